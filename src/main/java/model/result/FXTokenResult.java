package model.result;

/**
 * The video player's access token (not wrapped in Result); time is its expiry in epoch seconds.
 */
public class FXTokenResult {
    private String access_token;
    private long time;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
