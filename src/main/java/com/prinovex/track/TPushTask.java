/*
 * Uploads the accumulated event log file to the collector. pushEvent returns early without a
 * context, without a network connection or when no log file exists. A successful response deletes
 * the file and resets EventDecorator's event counter; a failed upload leaves the file, so its
 * events go out with later ones on the next push.
 */
package com.prinovex.track;

import android.content.Context;

import com.prinovex.track.http.TCallBack;
import com.prinovex.track.http.THttpUtil;
import com.prinovex.track.utils.TDeviceUtils;
import com.prinovex.track.utils.TFileUtils;

import java.io.File;

class TPushTask {

    /**
     * 事件提交
     * 上传本地日志文件,并清理上传成功的数据(避免循环上传同一批数据)
     */
    static synchronized void pushEvent() {
        TLogger.logWrite(TConstant.TAG, " timer schedule pushEvent run  on thread-->" + Thread.currentThread().getName());
        Context context = TCEventManager.getContext();
        if (context == null) {
            TLogger.logWrite(TConstant.TAG, " TCEventManager.getContext() is null--");
            return;
        }
        if (!TDeviceUtils.isNetworkConnected(context)) {
            TLogger.logWrite(TConstant.TAG, "网络未连接");
            return;
        }
        // Plain string concatenation, so this matches the file EventTask writes only if
        // getAppTcLogDir returns a path ending in a separator.
        File file = new File(TFileUtils.getAppTcLogDir(TCEventManager.getContext()) + "tc_log.txt");
        if (!file.exists()) {
            TLogger.logWrite(TConstant.TAG, "log_file == null  cancel push");
            return;
        }

        THttpUtil.uploadFile(TConstant.COLLECT_URL, file, "file", "file/*", new TCallBack.TCallBackString() {
            @Override
            public void onFailure(int errorNum, String eMsg) {
                TLogger.logWrite(TConstant.TAG, "uploadFile onFailure-->" + errorNum + " -" + eMsg);
            }

            @Override
            public void onResponse(String result) {
                TLogger.logWrite(TConstant.TAG, "uploadFile success-" + result);
                //成功推送后清空文件并重置计数
                TFileUtils.deleteFile(TFileUtils.getAppTcLogDir(TCEventManager.getContext()), "tc_log.txt");
                EventDecorator.clearEventNum();
            }
        });
    }

}
