/*
 * Holds an account profile: a phone number, display names for linked WeChat, QQ and Alipay logins,
 * an Alipay open id, one bound flag per login method, an invitation code, a level and an
 * invitation link. It extends the data-binding BaseObservable. Every setter except setId stores
 * its value and then calls notifyPropertyChanged with a numeric property id, so views bound to the
 * @Bindable getters can refresh.
 */
package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class Account extends BaseObservable {
    private Long id;
    private String telephone;
    private String wechat_name;
    private String qq_name;
    private String alipay_name;
    private String alipay_openid;
    private boolean bound_telephone;
    private boolean bound_wechat;
    private boolean bound_qq;
    private boolean bound_alipay;
    /**
     * Held as an int, so leading zeros are not kept and values are limited to the int range.
     */
    private int invitation_code;
    private int level;
    private String invitation_url;

    /**
     * Assigns all thirteen fields directly without raising change notifications. Parameters follow
     * the field order, so swapping two arguments of the same type, such as the four booleans,
     * still compiles.
     */
    public Account(Long id, String telephone, String wechat_name, String qq_name, String alipay_name, String alipay_openid, boolean bound_telephone, boolean bound_wechat, boolean bound_qq, boolean bound_alipay, int invitation_code, int level, String invitation_url) {
        this.id = id;
        this.telephone = telephone;
        this.wechat_name = wechat_name;
        this.qq_name = qq_name;
        this.alipay_name = alipay_name;
        this.alipay_openid = alipay_openid;
        this.bound_telephone = bound_telephone;
        this.bound_wechat = bound_wechat;
        this.bound_qq = bound_qq;
        this.bound_alipay = bound_alipay;
        this.invitation_code = invitation_code;
        this.level = level;
        this.invitation_url = invitation_url;
    }

    /**
     * A no-argument constructor for callers that fill fields through setters. References start
     * null, booleans false and ints 0.
     */
    public Account() {
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        // The value is assigned before the notification because observers read the property back
        // through its getter when notified. The id passed must be the one data binding uses for
        // this property, or bound views will not refresh.
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getQq_name() {
        return qq_name;
    }

    public void setQq_name(String qq_name) {
        this.qq_name = qq_name;
        notifyPropertyChanged(99);
    }

    @Bindable
    public String getAlipay_openid() {
        return alipay_openid;
    }

    public void setAlipay_openid(String alipay_openid) {
        this.alipay_openid = alipay_openid;
        notifyPropertyChanged(5);
    }

    @Bindable
    public boolean isBound_qq() {
        return bound_qq;
    }

    public void setBound_qq(boolean bound_qq) {
        this.bound_qq = bound_qq;
        notifyPropertyChanged(10);
    }

    @Bindable
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
        notifyPropertyChanged(133);
    }

    @Bindable
    public String getWechat_name() {
        return wechat_name;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
        notifyPropertyChanged(152);
    }

    @Bindable
    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
        notifyPropertyChanged(4);
    }

    @Bindable
    public boolean isBound_telephone() {
        return bound_telephone;
    }

    public void setBound_telephone(boolean bound_telephone) {
        this.bound_telephone = bound_telephone;
        notifyPropertyChanged(11);
    }

    @Bindable
    public boolean isBound_wechat() {
        return bound_wechat;
    }

    public void setBound_wechat(boolean bound_wechat) {
        this.bound_wechat = bound_wechat;
        notifyPropertyChanged(12);
    }

    @Bindable
    public boolean isBound_alipay() {
        return bound_alipay;
    }

    public void setBound_alipay(boolean bound_alipay) {
        this.bound_alipay = bound_alipay;
        notifyPropertyChanged(9);
    }

    @Bindable
    public int getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(int invitation_code) {
        this.invitation_code = invitation_code;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getInvitation_url() {
        return invitation_url;
    }

    public void setInvitation_url(String invitation_url) {
        this.invitation_url = invitation_url;
        notifyPropertyChanged(55);
    }

    @Bindable
    public Long getId() {
        return id;
    }

    /**
     * Unlike every other setter here, no notifyPropertyChanged follows, so views bound to getId
     * only see a new value when they re-read it.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public boolean getBound_telephone() {
        return bound_telephone;
    }

    public boolean getBound_wechat() {
        return bound_wechat;
    }

    public boolean getBound_qq() {
        return bound_qq;
    }

    public boolean getBound_alipay() {
        return bound_alipay;
    }
}
