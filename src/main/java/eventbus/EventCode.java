/*
 * Defines distinct integer codes that tag events, one each for the news page, video page, main
 * page and login.
 */
package eventbus;

public class EventCode {
    public static final int EVENT_NEWS_INFORMATION = 0x22;
    //视频页面
    public static final int EVENT_VIDEO_INFORMATION = 0x11;

    //主页
    public static final int EVENT_TO_MAINPAGE = 0x33;
    //登录相关事件
    public static final int EVENT_TO_LOGINOUT = 0x44;
}
