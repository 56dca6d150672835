/*
 * Runnable that records one event: it builds the JSON through EventDecorator, asks an IP lookup
 * service for the external address, then appends the JSON to tc_log.txt and counts it toward the
 * upload threshold. Both the success and failure callbacks write the event, so a failed lookup
 * only drops the ip field.
 */
package com.prinovex.track;

import android.text.TextUtils;

import com.prinovex.track.http.TCallBack;
import com.prinovex.track.http.THttpUtil;
import com.prinovex.track.utils.TFileUtils;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报任务
 * <p/>
 * 生成事件json,获取ip后写入本地日志文件
 */

public class EventTask implements Runnable {

    private String from_url;
    private String to_url;
    private String from_url_type_id;
    private String to_url_type_id;
    private String from_div;
    private String eventName;
    private Map detail;

    /**
     * Argument order matches EventDecorator.generateJson, which run passes the fields to
     * unchanged.
     */
    public EventTask(String from_url, String from_url_type_id, String to_url, String to_url_type_id, String eventName, String from_div, Map detail) {
        this.from_url = from_url;
        this.to_url = to_url;
        this.from_url_type_id = from_url_type_id;
        this.to_url_type_id = to_url_type_id;
        this.from_div = from_div;
        this.eventName = eventName;
        this.detail = detail;
    }

    @Override
    public void run() {
        String TAG = TConstant.TAG;
        // Both checks run before any JSON is built, so a disabled or uninitialised SDK writes
        // nothing.
        if (!TCEventManager.hasInit) {
            TLogger.logError(TAG, "please init TCEventManager!");
            return;
        }
        if (TConstant.SWITCH_OFF) {
            TLogger.logWrite(TAG, "the sdk is SWITCH_OFF");
            return;
        }
        try {
            // Final so both anonymous callbacks can add to and write the same object.
            final JSONObject logJson = EventDecorator.generateJson(from_url, from_url_type_id, to_url, to_url_type_id, eventName, from_div, detail);
            //通过网络接口去获取ip推送
            THttpUtil.get(TConstant.IP_URL, new TCallBack.TCallBackString() {
                @Override
                public void onFailure(int errorCode, String msg) {
                    pushLog(logJson.toString());
                }

                @Override
                public void onResponse(String json) {
                    try {
                        String newJson = json.substring(json.indexOf("{"),json.indexOf("}")+1);
                        JSONObject fromObject = new JSONObject(newJson);
                        // optString gives "" when cip is missing, so ip is then written as an
                        // empty string.
                        String ip = fromObject.optString("cip");
                        logJson.put("ip",ip);
                    } catch (JSONException | RuntimeException e) {
                        e.printStackTrace();
                    }
                    pushLog(logJson.toString());

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips empty input; otherwise appends the line to the log file and then increments the
     * counter that may trigger an upload.
     */
    private void pushLog(String log_json) {
        String TAG = TConstant.TAG;
        if (TextUtils.isEmpty(log_json)) {
            TLogger.logWrite(TAG, " log_json == null");
            return;
        }
        TLogger.logWrite(TAG, " event " + log_json);
        //写入数据
        File file = TFileUtils.createFile(TFileUtils.getAppTcLogDir(TCEventManager.getContext()), "tc_log.txt");
        TFileUtils.writeFile(log_json, file, true);
        EventDecorator.pushEventByNum();
    }
}
