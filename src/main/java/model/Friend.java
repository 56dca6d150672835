/*
 * Describes one invited friend: an invite id, the friend's user details in a nested UserBean,
 * their earnings in a nested EarningsBean, a phone number, a promotion threshold, and the invite
 * and join times kept as strings. Unlike the observable models, it is a plain bean with getters
 * and setters and no change notifications, so views showing it must be refreshed by other means.
 */
package model;

public class Friend {
    private int invite_id;
    /**
     * Both nested beans stay null until their setters run, because the implicit default
     * constructor does not create them. Callers must check getUser() and getEarnings() before
     * dereferencing.
     */
    private UserBean user;
    private EarningsBean earnings;
    private String telephone;
    /**
     * An int with no validation here; negative values are stored as given.
     */
    private int promote_threshold;
    /**
     * Both times are kept as raw strings, so any parsing or ordering depends on their text format,
     * which this class does not check.
     */
    private String invited_at;
    private String joined_at;

    public int getInvite_id() {
        return invite_id;
    }

    public void setInvite_id(int invite_id) {
        this.invite_id = invite_id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public EarningsBean getEarnings() {
        return earnings;
    }

    public void setEarnings(EarningsBean earnings) {
        this.earnings = earnings;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getPromote_threshold() {
        return promote_threshold;
    }

    public void setPromote_threshold(int promote_threshold) {
        this.promote_threshold = promote_threshold;
    }

    public String getInvited_at() {
        return invited_at;
    }

    public void setInvited_at(String invited_at) {
        this.invited_at = invited_at;
    }

    public String getJoined_at() {
        return joined_at;
    }

    public void setJoined_at(String joined_at) {
        this.joined_at = joined_at;
    }

    /**
     * A static nested class, so it can be created without a Friend. It holds the invited user's
     * id, nickname, avatar, an int sex code, and login and logout times as strings.
     */
    public static class UserBean {
        private int user_id;
        private String nickname;
        private String avatar;
        private int sex;
        /**
         * An int, like the invitation_code in Account.
         */
        private int invite_code;
        private String last_login_on;
        private String last_out_on;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(int invite_code) {
            this.invite_code = invite_code;
        }

        public String getLast_login_on() {
            return last_login_on;
        }

        public void setLast_login_on(String last_login_on) {
            this.last_login_on = last_login_on;
        }

        public String getLast_out_on() {
            return last_out_on;
        }

        public void setLast_out_on(String last_out_on) {
            this.last_out_on = last_out_on;
        }
    }

    /**
     * Four income figures held as plain ints, with no unit or formatting helper here, unlike
     * Asset's display methods.
     */
    public static class EarningsBean {
        private int contribu_income;
        private int week_income;
        private int current_income;
        private int expected_income;

        public int getContribu_income() {
            return contribu_income;
        }

        public void setContribu_income(int contribu_income) {
            this.contribu_income = contribu_income;
        }

        public int getWeek_income() {
            return week_income;
        }

        public void setWeek_income(int week_income) {
            this.week_income = week_income;
        }

        public int getCurrent_income() {
            return current_income;
        }

        public void setCurrent_income(int current_income) {
            this.current_income = current_income;
        }

        public int getExpected_income() {
            return expected_income;
        }

        public void setExpected_income(int expected_income) {
            this.expected_income = expected_income;
        }
    }
}
