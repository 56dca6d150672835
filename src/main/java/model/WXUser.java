/*
 * Plain holder filled by field name, so each field must keep the exact spelling of its JSON key; a
 * key missing from the answer leaves a string null, an int at 0 and the list null.
 */
package model;

import java.util.List;

/**
 * WeChat user info answer of /sns/userinfo; sex is 1 for male and 2 for female.
 */
public class WXUser {
    private String openid;
    private String nickname;
    /**
     * Uses the same 1/2 coding as User.sex, so the value can be copied across unchanged; a missing
     * key leaves 0, which is neither.
     */
    private int sex;
    private String province;
    private String city;
    private String country;
    /**
     * A URL string to load, not image data.
     */
    private String headimgurl;
    /**
     * Null when the answer has no privilege key, so check it before iterating; an empty array
     * gives an empty list.
     */
    private List<String> privilege;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public List<String> getPrivilege() {
        return privilege;
    }

    public void setPrivilege(List<String> privilege) {
        this.privilege = privilege;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
