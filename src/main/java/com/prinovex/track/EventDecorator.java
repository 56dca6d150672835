/*
 * Builds the JSON body of each tracked event and keeps the process-wide state behind it in static
 * fields. Most methods are static synchronized on the class, so the session id and cookie are only
 * written under one lock. getSID compares the current time with old_date, which
 * refreshCurrentEventDate sets, and starts a new session after a long enough gap. pushEventByNum
 * counts written events and asks TPushService to upload once a threshold is reached. initCookie is
 * meant to run once before getRequestCookies is used.
 */
package com.prinovex.track;

import android.text.TextUtils;

import com.prinovex.track.bean.EventBean;
import com.prinovex.track.utils.TDeviceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理器
 * <p/>
 * 负责获取经包装的事件包体,主要是:计数cookie,获取uuid,id,时间标识,时间格式化,json组装,cookie拼装
 */
class EventDecorator {

    private static final String TAG = TConstant.TAG;
    /**
     * Events written since the last reset; cleared by pushEventByNum at the threshold and by a
     * successful upload in TPushTask.
     */
    private static final AtomicInteger eventNum = new AtomicInteger(0);//event流量数目
    /**
     * Raised by getHnbCount and set back to 0 whenever getSID starts a new session.
     */
    private static final AtomicInteger hitsCount = new AtomicInteger(0);//已使用hits计数
    /**
     * Parsed by compareDate as yyyy-MM-dd HH:mm:ss; the early default makes the first getSID call
     * see a gap far beyond any cutoff, so a sid is created.
     */
    private static volatile String old_date = "2010-01-01 00:00:00";//用于记录上一次事件提交的时间
    /**
     * Stays empty until the first getSID call finds the gap exceeded.
     */
    private static volatile String sid = "";//只是一个时间戳(也可能也会重新初始化)
    private static String cookie = "";//cookie
    private static String salt = "d41d8cd98f00b204e9800998ecf84";
    private static String uuid = "";
    private static String ip ="";

    /**
     * 初始化cookie(设计上,仅限初始化的时候调用一次,之后调用只是为了获取)
     *
     * @param url
     */
    public synchronized static void initCookie(String url) {
        // Starts again from url, so a repeat call replaces the cookie instead of appending; for
        // url "a;" the result is "a;sv=1.5.4;st=android;", since URL encoding leaves the dots
        // unchanged.
        cookie = url;
        cookie += "sv=" + getURLEncode("1.5.4") + ";";//sdk version
        cookie += "st=" + getURLEncode("android") + ";";//sdk type
        TLogger.logWrite(TAG, "initCookie successful--> " + cookie);
    }


    /**
     * 获取经包装的事件数据json
     * log_date, --------事件发生时间(年月日)
     * log_time,
     * from_url,
     * from_url_type_id,------------ 源页面系统id
     * to_url,
     * to_url_type_id,--------------目标页面系统id
     * from_div,
     * event_name, -------- 事件名称
     * user_id,
     * devicetype,
     * uuid,
     * session_id,
     * isnew,
     * qudao, ----------渠道号
     * version,
     * systemversion,
     * user_agent, ------手机型号(helio p10-l)
     * mobile,
     * network,
     * detail----------上报数据
     *
     * @return json
     */
    public synchronized static JSONObject generateJson(String from_url, String from_url_type_id, String to_url, String to_url_type_id,
                                                       String event_name, String from_div, Map diy) {
        // A JSONException aborts the remaining puts, so the caller may get a partly filled object
        // rather than null.
        JSONObject logJson = new JSONObject();//json包体

        try {

            logJson.put(TConstant.EVENT_LOG_DATE, getDate());//计算时间
            logJson.put(TConstant.EVENT_LOG_TIME, getTime());

            logJson.put(TConstant.EVENT_FROM_URL, from_url);
            logJson.put(TConstant.EVENT_FROM_URL_TYPE_ID, from_url_type_id);

            logJson.put(TConstant.EVENT_TO_URL, to_url);
            logJson.put(TConstant.EVENT_TO_URL_TYPE_ID, to_url_type_id);

            logJson.put(TConstant.EVENT_FROM_DIV, from_div);
            logJson.put(TConstant.EVENT_EVENTNAME, event_name);
            logJson.put("user_id", TConstant.PUSH_T_USER_ID);//用户ID
            logJson.put("devicetype", "android");
            logJson.put("uuid", getUUID());
            // May start a new session and reset the hits count as a side effect.
            logJson.put("session_id", getSID());

            logJson.put("isnew", TConstant.PUSH_T_IS_NEW);
            logJson.put("qudao", TConstant.PUSH_T_CHANNEL);

            logJson.put("version", TConstant.PUSH_T_VERSION);//安卓渠道版本号
            logJson.put("systemversion", TDeviceUtils.getAndroidVersion());//系统版本
            logJson.put("user_agent", TDeviceUtils.getDeviceModel());
            logJson.put("mobile", TConstant.PUSH_T_USER_PHONE);
            logJson.put("network", TDeviceUtils.getNetwork(TDeviceUtils.getNetworkType()));//网络情况(wifi 2g 3g)


            // A null map still yields an empty detail object, so the detail key is present either
            // way.
            if (diy != null) {
                logJson.put(TConstant.EVENT_DETAIL, new JSONObject(diy));
            } else {
                logJson.put(TConstant.EVENT_DETAIL, new JSONObject());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return logJson;
    }



    /**
     * 选取当前时区的当前时间
     * @return yyyy-MM-dd HH:mm:ss
     */
    synchronized static String getNowDate() {
        // A new formatter per call, as SimpleDateFormat keeps internal state and is not safe to
        // share across threads; it uses the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date());
    }

    /**
     * 选取当前时区的当前年月日
     * @return yyyyMMdd
     */
    synchronized static String getDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(new Date());
    }

    /**
     * 获取当前时间戳(秒)
     */
    synchronized static String getTime() {
        // Integer division drops the milliseconds: 12345999 ms gives "12345".
        return System.currentTimeMillis() / 1000 + "";
    }

    /**
     * 判断设备id
     */
    synchronized static String getUUID() {
        // Cached after the first non-empty result; an empty result is looked up again on the next
        // call.
        if (TextUtils.isEmpty(uuid)) {
            uuid = TDeviceUtils.getUniqueID(TCEventManager.getContext());
        }
        return uuid;
    }

    /**
     * 获取本机IP
     */
    synchronized static String getIp() {
        // Not cached: every call queries the device again and overwrites ip.
        ip = TDeviceUtils.getIpAddress();
        return ip;
    }

    /**
     * 获取时间戳
     */
    public static synchronized String getIT() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 生成唯一性的sid
     */
    private static synchronized String getNewUniqueSid() {
        // Math.random is in [0, 1), so c falls in 1000 to 9999 and always has four digits; a
        // millisecond time 1234567 with c 4821 gives "12345674821".
        int c = (int) (Math.random() * 9000.0 + 1000.0);
        return "" + System.currentTimeMillis() + c;
    }

    /**
     * 唯一性tid
     */
    public static String getTID() {
        return "UA-1000000-2";
    }

    /**
     * hits出现次数
     */
    public static synchronized String getHnbCount() {
        // Increments before reading, so the first call after a reset returns "1".
        return "" + hitsCount.incrementAndGet();
    }

    /**
     * Not synchronized; old_date is volatile, so other threads see the new value.
     */
    public static void refreshCurrentEventDate() {
        old_date = getNowDate();
    }

    /**
     * 获取cookie等发包数据,以及其他一些基础信息
     */
    private synchronized static EventBean generateCommonData(Map diy) {
        EventBean bean = new EventBean();
        bean.setV("1.5.4");
        bean.setIt(getIT());//产生请求的Unix时间戳
        bean.setTid(getTID());//资源ID
        bean.setSid(getSID());//会话ID
        bean.setHnb(getHnbCount());
        bean.setDs("app");
        // Runs after getSID, so the session check compares against the previous event's time, not
        // this one's.
        refreshCurrentEventDate();//刷新时间
        return bean;
    }

    public static String getRequestCookies() {
        // Only logs; an empty cookie is still returned.
        if (cookie.isEmpty()) {
            TLogger.logError(TAG, "cookie is empty ");
        }
        return cookie;
    }

    /**
     * 事件计数,达到阈值后触发上报
     */
    synchronized static void pushEventByNum() {
        // With a threshold of 100, the 100th call requests an upload and the counter goes back to
        // 0 right after the request, whatever its outcome.
        addEventNum();
        int count = getEventNum();
        if (count >= TConstant.PUSH_CUT_NUMBER) {
            TPushService.getSingleInstance().excutePushEvent();
            clearEventNum();
        }
    }

    public static synchronized String getSID() {
        String new_date = getNowDate();

        //距上次事件超过间隔后,重新生成sid并将hits计数清零
        if (compareDate(new_date, old_date, TConstant.PUSH_FINISH_DATE)) {
            sid = "" + getNewUniqueSid();
            hitsCount.set(0);

        }
        return sid;
    }

    /**
     * 获取当前累计的event个数
     */
    public static int getEventNum() {
        return eventNum.get();
    }


    /**
     * 计数器自增
     */
    public static void addEventNum() {
        eventNum.incrementAndGet();
    }

    /**
     * 计数器置0
     */
    public static void clearEventNum() {
        eventNum.set(0);
    }

    /**
     * 判断两个日期之间相隔是否超过给定的分钟数,解析失败时返回true
     *
     * @param nowDate    当前时间
     * @param oldDate    过去时间
     * @param cutOff_min 判断间隔(分钟)
     */
    private static synchronized boolean compareDate(String nowDate, String oldDate, int cutOff_min) {
        // Times have second resolution; the gap must be strictly greater, so exactly 60 s with a
        // 1-minute cutoff keeps the session, and a negative gap from a clock set back returns
        // false.
        SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now;
        Date old;
        try {
            now = simp.parse(nowDate);
            old = simp.parse(oldDate);
            long l = now.getTime() - old.getTime();
            return l > 1000 * 60 * cutOff_min;
        } catch (Exception e) {
            e.printStackTrace();
            TLogger.logWrite(TAG, e.getMessage());
        }
        // Reached only on a parse failure, which then counts as an expired session.
        return true;
    }

    public static String getURLEncode(String s) {
        // Stays empty if the encoding call throws, so callers receive "" rather than null.
        String result = "";
        try {
            result = URLEncoder.encode(s, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
