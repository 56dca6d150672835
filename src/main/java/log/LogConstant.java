/*
 * Collects logging constants: numeric page types, event and action names, div and section names,
 * and numeric page codes. It also has a helper that builds a page URL from a string resource.
 */
package log;

import com.prinovex.android.application.MyApplication;

/**
 * 装载有关Log的常量的类
 */
public class LogConstant {
    /**
     * Page types numbered 1 to 7, each distinct so it can serve as a log category.
     */
    public static final int TYPE_HOME = 1;
    public static final int TYPE_LIST = 2;
    public static final int TYPE_DETAIL = 3;
    public static final int TYPE_VIEW = 4;
    public static final int TYPE_PUBLISH = 5;
    public static final int TYPE_WEBVIEW = 6;
    public static final int TYPE_OTHER = 7;
    /**
     * EVENT_COMMENT and TYPE_COMMENT hold the same string, so a logged value alone cannot tell
     * them apart.
     */
    public static final String EVENT_COMMENT = "comment";
    public static final String EVENT_FAVOR = "favor";
    public static final String EVENT_LOGIN = "login";
    public static final String EVENT_POST = "post";
    public static final String EVENT_AUTO = "auto";


    public static final String TYPE_COMMENT = "comment";
    public static final String TYPE_REPLAY = "replay";
    public static final String TYPE_DELETE = "delete";
    public static final String EVENT_ACTION = "action";


    /**
     * Names of page areas that are recorded with log events.
     */
    public static final String DIV_MORE = "more";
    public static final String DIV_CATALOGUE = "catalogue";
    public static final String DIV_CONTINUE = "continue";
    public static final String DIV_JUMP = "jump";


    public static final String SECTION_COMIC = "comic";
    public static final String SECTION_COMMUNITY = "community";
    public static final String SECTION_BOOKSHELF = "bookshelf";

    /**
     * 首页-更新(整个页面：1201)
     * 首页-推荐(整个页面：1201）
     */
    public static final int COMIC_UPDATE_CODE = 1201;

    /**
     * 漫画页面-漫画介绍 :1301
     */
    public static final int COMIC_CODE= 1301;

    /**
     * 漫画章节列表：1302
     */
    public static final int COMIC_CATALOGUE_CODE = 1302;

    /**
     * 阅读页面（整个页面）：1401
     */
    public static final int COMIC_READ_CODE = 1401;

    /**
     * 看漫画-我的历史（整个页面：5201）
     */
    public static final int HISTORY_CODE = 5201;

    /**
     * 看漫画-我的收藏（整个页面：5202）
     */
    public static final int FAVOURITE_CODE = 5202;

    public static final int DOWNLOAD_COMIC_CODE = 5301;

    /**
     * 社区:帖子列表
     */
    public static final int POST_CODE = 3312;

    /**
     * 社区:帖子楼层
     */
    public static final int POST_FLOOR_CODE = 3313;

    /**
     * 社区:发帖
     */
    public static final int POST_EDIT_CODE = 3511;



    /**
     * Formats the string resource resId with formatArgs through a static application context, so
     * no Activity is needed, but that field must be set first. An unknown resId throws
     * Resources.NotFoundException.
     */
    public static String getPageUrl(int resId, Object... formatArgs){
        return MyApplication.mAppContext.getString(resId, formatArgs);
    }

}
