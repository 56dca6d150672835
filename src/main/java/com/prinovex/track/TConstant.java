/*
 * Shared SDK settings: JSON key names used by EventDecorator, logging and shut-off switches,
 * thresholds, per-user values copied into every event, and the collector and IP lookup URLs. The
 * non-final fields are static state read at event time, so changing them affects only later
 * events.
 */
package com.prinovex.track;

public class TConstant {

    /**
     * log tag
     */
    public static final String TAG = "TCEvent-->";

    /**
     * 存储事件名 事件(event)
     */
    static final String EVENT_TYPE_EVENT = "event";
    /**
     * 存储事件名 页面
     */
    static final String EVENT_TYPE_PV = "screenview";
    /**
     * 存储事件名 曝光
     */
    static final String EVENT_TYPE_EXPOSE = "show";
    /**
     * 默认无值的事件
     */
    static final String EVENT_TYPE_DEFAULT = "default";

    /*存储事件公共字段名*/
    static final String EVENT_ID = "id";

    /**
     * Filled with yyyyMMdd from EventDecorator.getDate.
     */
    static final String EVENT_LOG_DATE = "log_date";
    /**
     * Filled with Unix time in seconds from EventDecorator.getTime.
     */
    static final String EVENT_LOG_TIME = "log_time";

    static final String EVENT_FROM_URL = "from_url";
    static final String EVENT_FROM_URL_TYPE_ID = "from_url_type_id";
    static final String EVENT_TO_URL = "to_url";
    static final String EVENT_TO_URL_TYPE_ID = "to_url_type_id";

    static final String EVENT_FROM_DIV = "from_div";

    static final String EVENT_EVENTNAME = "event_name";

    static final String EVENT_DETAIL = "detail";

    /**
     * 调试模式,开启后输出日志(默认关闭)
     */
    static volatile boolean DEVELOP_MODE = false;

    /**
     * 全局关闭开关,为true时不记录事件(默认false)
     */
    static volatile boolean SWITCH_OFF = false;

    /**
     * 累计事件达到该个数时触发上报
     */
    static int PUSH_CUT_NUMBER = 100;
    /**
     * 提交时间间隔
     */
    static double PUSH_CUT_DATE = 1.0;
    /**
     * 会话间隔,超过后重新生成sid(单位、分钟)
     */
    static int PUSH_FINISH_DATE = 1;
    static String PUSH_T_USER_ID = "";//记录用户id
    /**
     * Null until set; org.json removes a key when put with null, so qudao is then absent from the
     * event.
     */
    static String PUSH_T_CHANNEL ;//记录渠道号(外部传递)
    static String PUSH_T_VERSION = "1.0.0";//记录版本号(外部传递)
    /**
     * Sent unchanged as isnew in every event.
     */
    static String PUSH_T_IS_NEW = "0";//设备首次激活标识(外部传递)
    static String PUSH_T_USER_PHONE = "";//用户绑定的手机号码
    /**
     * 接收流数据的收集器
     */
    static String COLLECT_URL = "http://bigdata.tracker.example/stream/tracking/file";
    /**
     * 查询本机外网ip的地址(TCEventManager.init设置)
     */
    static String IP_URL;
}
