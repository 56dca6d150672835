package com.prinovex.track;

import com.prinovex.track.thread.TCPoolExecutor;

import java.util.Map;
import java.util.concurrent.FutureTask;

public final class TCEvent {

    /**
     * 发起上报
     *
     * @param from_url        从哪个url打开的(通常是手机端真实页面)
     * @param from_url_type_id   从什么类型的url打开的
     * @param to_url          要打开的url(通常是手机真实页面)
     * @param to_url_type_id       要打开的url类型
     * @param event_name      事件名称(包括一些自定义事件类型)
     */
    public static void event(String from_url, String from_url_type_id, String to_url, String to_url_type_id, String event_name) {
        event(from_url, from_url_type_id, to_url, to_url_type_id, event_name, "");
    }

    /**
     * @param from_url        从哪个url打开的(通常是手机端真实页面)
     * @param from_url_type_id   从什么类型的url打开的
     * @param to_url          要打开的url(通常是手机真实页面)
     * @param to_url_type_id       要打开的url类型
     * @param event_name      事件名称(包括一些自定义事件类型)
     * @param from_div     事件所在div分区
     */
    public static void event(String from_url, String from_url_type_id, String to_url, String to_url_type_id, String event_name, String from_div) {
        event(from_url, from_url_type_id, to_url, to_url_type_id, event_name, from_div, null);
    }

    /**
     * @param from_url        从哪个url打开的(通常是手机端真实页面)
     * @param from_url_type_id   从什么类型的url打开的
     * @param to_url          要打开的url(通常是手机真实页面)
     * @param to_url_type_id       要打开的url类型
     * @param event_name      事件名称(包括一些自定义事件类型)
     * @param from_div     事件所在div分区
     * @param diy             用户自定义数据
     */
    public static void event(String from_url, String from_url_type_id, String to_url, String to_url_type_id, String event_name, String from_div, Map diy) {
        try {
            EventTask eventTask = new EventTask(from_url, from_url_type_id, to_url, to_url_type_id, event_name, from_div, diy);
            FutureTask task = new FutureTask(eventTask, null);
            TCPoolExecutor.getInstance().execute(task);
        } catch (Exception e) {
            e.printStackTrace();
            TLogger.logWrite(TConstant.TAG, "event error " + e.getMessage());
        }
    }
}
