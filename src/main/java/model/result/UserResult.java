package model.result;

import model.Account;
import model.User;

/**
 * Answer of login, bind and get_user: the session token (login only), the profile and the bound
 * accounts.
 */
public class UserResult {
    private String token;
    private User user;
    private Account account;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
