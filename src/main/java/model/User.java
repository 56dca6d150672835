package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * Observable user profile, also stored as the UserDao entity and embedded (as Gson text) in
 * Information.creator and Comment.commentator. sex is 1 for male and 2 for female. Each setter
 * notifies with the generated id for its property, so only views bound to it re-read.
 */
public class User extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 3087463924367561285L;
    private Long user_id;
    private String nickname;
    private String avatar;
    private int sex;

    /**
     * Assigns every field directly and fires no change events.
     */
    public User(Long user_id, String nickname, String avatar, int sex) {
        this.user_id = user_id;
        this.nickname = nickname;
        this.avatar = avatar;
        this.sex = sex;
    }

    public User() {
    }

    @Bindable
    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
        notifyPropertyChanged(141);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(8);
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(123);
    }
}
