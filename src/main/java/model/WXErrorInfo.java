package model;

/**
 * WeChat error answer, also the answer of /sns/auth (errcode 0 when the token is valid).
 */
public class WXErrorInfo {
    private int errcode;
    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
