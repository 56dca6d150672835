/*
 * Receives Getui SDK callbacks as a GTIntentService and turns each pass-through payload into a
 * system notification. onReceiveMessageData decodes the payload bytes to a string and hands it to
 * buildNotification. That method parses the string into PushData, picks a target screen from
 * push_type and data_type, and posts a notification that opens the screen when tapped. The
 * NotificationManager is fetched lazily and kept in a field, and the incrementing counters
 * notifiRequestID and notifiID on MyApplication supply the request codes and notification ids. The
 * other callbacks do nothing, except onReceiveClientId, which only logs the id.
 */
package push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.home.news.NewsActivity;
import com.prinovex.android.personal.message.MessageActivity;
import com.prinovex.android.web.WebViewActivity;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import model.PushData;

import utils.GsonUtils;
import utils.LogUtil;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class GeTuiIntentService extends GTIntentService {

    /**
     * Fetched on first use in buildNotification and reused for later messages, so it stays null
     * until a payload arrives.
     */
    private NotificationManager mNotifyMgr;

    /**
     * Left empty, because the process id is not used.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    /**
     * 此方法用于接收和处理透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // A null payload is dropped without any notification.
        if (payload != null) {
            // Decoded with the platform default charset, since no charset is passed to the String
            // constructor.
            String data = new String(payload);
            buildNotification(data);
        }
    }

    /**
     * 接收并处理 cid
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Logs the client id only, and nothing here stores or sends it.
        LogUtil.e("onReceiveClientId -> " + "clientid = " + clientid);
    }

    /**
     * cid 离线上线通知
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    /*
     * 接收透传消息：创建通知并显示，点通知后打开activity
     */
    private void buildNotification(String msg) {
        // Null or empty text returns early, before any parsing or notification work.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Any exception from parsing or building lands in the catch below, and the message is
        // dropped. For example, if parsing yields null, the first getter call throws.
        try {
            PushData pushData = (PushData) GsonUtils.gsonToBean(msg, PushData.class);
            if (mNotifyMgr == null) {
                mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The single-argument NotificationCompat.Builder constructor sets no notification
            // channel id.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setContentTitle(pushData.getTitle());
            builder.setContentText(pushData.getContent());
            // DEFAULT_ALL turns on the default sound, vibration and lights together.
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setSmallIcon(R.mipmap.ktt);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ktt));
            // push_type chooses the category and data_type the item within it. For example,
            // push_type 2 with data_type 2 opens NewsActivity with data_id, while push_type 1 with
            // data_type 2 leaves intent null.
            int pushType = pushData.getPush_type();
            Intent intent = null;
            switch (pushType) {
                case 1://应用内资讯
                    int dataType = pushData.getData_type();
                    switch (dataType) {
                        case 1://资讯
                            intent = new Intent(GeTuiIntentService.this, NewsActivity.class);
                            // data_id is widened to long before putExtra, so the receiving screen
                            // must read a long extra; reading it as an int extra would return the
                            // default instead.
                            intent.putExtra("data_id", (long) pushData.getData_id());
                            break;
                        case 2://活动
                            // No screen is set in this case, so the notification is still posted
                            // but carries no tap target.
                            break;
                        default:
                            //no thing
                    }
                    break;
                case 2://项目消息
                    switch (pushData.getData_type()) {
                        case 1://资讯
                            intent = new Intent(GeTuiIntentService.this, NewsActivity.class);
                            intent.putExtra("data_id", (long) pushData.getData_id());
                            break;
                        case 2://活动
                            intent = new Intent(GeTuiIntentService.this, NewsActivity.class);
                            intent.putExtra("data_id", (long) pushData.getData_id());
                            break;
                        default://no thing
                    }
                    break;
                case 3://用户消息 --- 跳转消息中心
                    // Both user message kinds open MessageActivity with no extras.
                    int userType = pushData.getData_type();
                    switch (userType) {
                        case 1://私信
                            intent = new Intent(GeTuiIntentService.this, MessageActivity.class);
                            break;
                        case 2://通知
                            intent = new Intent(GeTuiIntentService.this, MessageActivity.class);
                            break;
                        default://no thing
                    }
                    break;
                case 4://跳转链接
                    // data_type 1 loads the url in the in-app WebViewActivity. Every other value
                    // hands the parsed Uri to whatever app handles ACTION_VIEW for it.
                    if (pushData.getData_type() == 1) {//默认链接
                        intent = new Intent(GeTuiIntentService.this, WebViewActivity.class);
                        intent.putExtra("web_url", pushData.getUrl());
                    } else {//三方链接
                        // Uri.parse throws on a null url, which the outer catch turns into a
                        // dropped notification.
                        Uri uri = Uri.parse(pushData.getUrl());
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                    }
                    break;
                default:
                    //no thing
            }
            // A null intent still yields a posted notification, just without a content intent.
            if (intent != null) {
                PendingIntent pendingIntent = PendingIntent.
                        getActivity(this, MyApplication.notifiRequestID++, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                builder.setContentIntent(pendingIntent);
            }
            builder.setTicker("");
            // PRIORITY_HIGH ranks this notification above default-priority ones.
            builder.setPriority(Notification.PRIORITY_HIGH);
            // Auto-cancel removes the notification once a tap triggers its content intent.
            builder.setAutoCancel(true);
            Notification notify = builder.build();
            // Each post uses the next id from the shared counter, so new pushes stack as separate
            // notifications instead of replacing earlier ones.
            mNotifyMgr.notify(MyApplication.notifiID++, notify);
        } catch (Exception e) {
            // Only the exception message is logged, and the stack trace is not.
            LogUtil.e("Exception+"+e.getMessage());
        }
    }

    /**
     * Notification messages shown by Getui itself are ignored on arrival and on click, so only
     * pass-through payloads produce notifications here.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    /**
     * Command results are ignored.
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

}
