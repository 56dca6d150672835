/*
 * A started, unbound service that uploads a log file from external storage to the server and
 * deletes the file once the server responds. onStartCommand re-arms deleteFlag and sends message
 * 0. The handler then runs the upload on the main thread, and a successful response posts the
 * delete back to the same handler.
 */
package log;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.prinovex.track.http.TCallBack;
import com.prinovex.track.http.THttpUtil;

import java.io.File;

import constant.Constant;

public class LogService extends Service {

    /**
     * uploadFlag gates each upload. deleteFlag lets at most one delete run per start command.
     */
    boolean uploadFlag = true;
    boolean deleteFlag = true;

    private String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/maimeng/log/log.txt";

    /**
     * 上传任务
     */
    Runnable uploadRunnable = new Runnable() {
        @Override
        public void run() {
            File file = new File(path);
            // When no file exists, nothing is sent.
            if(uploadFlag && file.exists()){
                // THttpUtil posts on okhttp's thread; the file is deleted once the server took it.
                THttpUtil.uploadFile(Constant.SERVER_URL + "log/upload", file, "file", "text/plain", new TCallBack.TCallBackString() {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                    }

                    @Override
                    public void onResponse(String result) {
                        // Posting to the handler moves the delete back to the main thread, so
                        // deleteFlag is only touched there.
                        handler.post(deleteRunnable);
                    }
                });
            }
        }
    };
    /**
     * 删除任务
     */
    Runnable deleteRunnable = new Runnable() {
        @Override
        public void run() {
            if(deleteFlag){
                new File(path).delete();
                // Clearing the flag stops later responses from deleting a file that was written
                // after this delete.
                deleteFlag = false;
            }
        }
    };

    /**
     * The no-argument Handler binds to the creating thread's looper, which is the main thread for
     * a service, so both tasks start there.
     */
    android.os.Handler handler = new android.os.Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 triggers an upload, matching what onStartCommand sends.
            if(msg.what == 0){
                uploadRunnable.run();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Re-arming here lets each start delete the file once its upload succeeds.
        deleteFlag = true;
        handler.sendEmptyMessage(0);
        return super.onStartCommand(intent, flags, startId);
    }
}
