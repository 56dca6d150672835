package constant;

/**
 * App settings. Every server address derives from SERVER_URL, read from the system property
 * "prinovex.server" (it must end with "/"), so a run or test points the app at its own server.
 */
public class Constant {

    public static final String SERVER_URL = System.getProperty("prinovex.server", "http://127.0.0.1:8080/");

    // 邀请好友页
    public static final String WEB_INVITION_FRIEND = SERVER_URL + "web/invite.html";

    // 用户协议
    public static final String AGREEMENT_URL = SERVER_URL + "web/agreement.html";

    // Tencent (GDT) ad app id
    public static final String AD_TENCENT_APP_ID = "1100000000";

    // TalkingData app id
    public static final String TD_APP_ID = "PRINOVEX_TD_APP_ID";
}
