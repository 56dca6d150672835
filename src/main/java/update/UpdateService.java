/*
 * The start intent carries every setting, from Builder.build into onStartCommand, which shows the
 * first notification and enqueues one OkHttp call. The network callback streams the body to a file
 * and reports through onProgress and then onSuccess or onError. These three share one
 * notificationBuilder under one notification id, and they post listener calls and finish to the
 * main thread. The downloading flag makes any start that arrives mid-download a no-op until finish
 * clears it.
 */
package update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new APK into the app's cache folder with a progress notification, then opens the
 * installer. Started through Builder.create(url)...build(context); a bound client can follow the
 * download through LocalBinder.setUpdateProgressListener.
 */
public class UpdateService extends Service {
    /**
     * Extra keys written by Builder.build and read back from the start intent by onStartCommand,
     * onSuccess and onError.
     */
    private static final String EXTRA_URL = "downloadUrl";
    private static final String EXTRA_ICO = "icoResId";
    private static final String EXTRA_ICO_SMALL = "icoSmallResId";
    private static final String EXTRA_SUCCESS_FLAG = "downloadSuccessNotificationFlag";
    private static final String EXTRA_ERROR_FLAG = "downloadErrorNotificationFlag";
    private static final String CHANNEL_ID = "app_update";
    /**
     * One id for every notification of the service, so progress, success and failure each replace
     * the previous one instead of stacking.
     */
    private static final int NOTIFICATION_ID = 0x55AA;

    /**
     * The OkHttp callback runs on a background thread, so listener calls and finish are posted
     * here to reach the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only through LocalBinder and possibly still null, so each use checks it; a client that
     * binds after the start has missed the start() call.
     */
    private UpdateProgressListener updateProgressListener;
    /**
     * True from an accepted start until finish runs on the main thread after success or error.
     */
    private boolean downloading;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Kept so the final notifications can read the flag extras and onError can copy it for the
     * retry.
     */
    private Intent startIntent;

    /**
     * Returned by onBind; binding only hands over the listener and starts no download.
     */
    public class LocalBinder extends Binder {
        public void setUpdateProgressListener(UpdateProgressListener listener) {
            updateProgressListener = listener;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or a start while a download runs, is dropped; START_NOT_STICKY keeps the
        // system from restarting the service with a null intent after it is killed.
        if (intent == null || downloading) {
            return START_NOT_STICKY;
        }
        downloading = true;
        startIntent = intent;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26 and must be created before posting there; low importance
        // keeps the frequent progress updates silent.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        // Both extras are 0 when Builder set no icon; the small icon then falls back to the app's
        // icon and no large icon is set.
        int icoSmallResId = intent.getIntExtra(EXTRA_ICO_SMALL, 0);
        int icoResId = intent.getIntExtra(EXTRA_ICO, 0);
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(icoSmallResId != 0 ? icoSmallResId : getApplicationInfo().icon)
                .setContentTitle("正在下载新版本")
                .setProgress(100, 0, false)
                .setOngoing(true);
        if (icoResId != 0) {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), icoResId));
        }
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        // Runs on the main thread before the request is built, so start() fires even when the URL
        // turns out to be invalid.
        onStart();
        download(intent.getStringExtra(EXTRA_URL));
        return START_NOT_STICKY;
    }

    private void download(String url) {
        Request request;
        try {
            // An invalid URL makes the builder throw; catching it shows the failure notification
            // instead of crashing the service.
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            onError();
            return;
        }
        File dir = new File(getCacheDir(), "update");
        // The URL's file name is kept only when it ends in .apk: a path ending /files/app-2.1.apk
        // saves as app-2.1.apk, while /download?id=5 gives "download" and so update.apk.
        String name = Uri.parse(url).getLastPathSegment();
        final File apk = new File(dir, name != null && name.endsWith(".apk") ? name : "update.apk");
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as failure; closing the response frees
                // the connection.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    onError();
                    return;
                }
                // contentLength is -1 when the server sends no length; percent then stays 0 and no
                // progress is reported before success.
                long total = body.contentLength();
                long done = 0;
                int lastPercent = 0;
                // The folder is created on the network thread just before writing, and a failure
                // to create it is reported like any download error.
                if (!dir.exists() && !dir.mkdirs()) {
                    response.close();
                    onError();
                    return;
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        // The multiply is done in long so large files cannot overflow; total
                        // 5,000,000 and done 150,000 give 150,000 * 100 / 5,000,000 = 3.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // Only a rise in whole percent is reported, so a large file causes about a
                        // hundred updates rather than one per 8 KB read.
                        if (percent > lastPercent) {
                            lastPercent = percent;
                            onProgress(percent);
                        }
                    }
                } catch (IOException e) {
                    // The partly written file stays until the next attempt, whose FileOutputStream
                    // truncates it.
                    onError();
                    return;
                } finally {
                    response.close();
                }
                // Reached only after the finally has closed the response and both streams, so the
                // installer gets a complete file.
                onSuccess(apk);
            }
        });
    }

    private void onStart() {
        if (updateProgressListener != null) {
            updateProgressListener.start();
        }
    }

    private void onProgress(final int percent) {
        // Runs on the OkHttp thread: the notification is updated directly, while the listener call
        // is posted to the main thread.
        notificationBuilder.setProgress(100, percent, false).setContentText(percent + "%");
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        mainHandler.post(() -> {
            if (updateProgressListener != null) {
                updateProgressListener.update(percent);
            }
        });
    }

    /**
     * The finished notification opens the installer; the installer is also opened at once.
     */
    private void onSuccess(File apk) {
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", apk)
                : Uri.fromFile(apk);
        // NEW_TASK is needed to start an Activity from a Service; the read grant lets the
        // installer open the content URI.
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // setProgress(0, 0, false) removes the bar; the defaults come from the success flag extra,
        // where 0 means no sound, vibration or light.
        notificationBuilder.setProgress(0, 0, false)
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentTitle("下载完成，点击安装")
                .setContentText(null)
                .setDefaults(startIntent.getIntExtra(EXTRA_SUCCESS_FLAG, 0))
                .setContentIntent(PendingIntent.getActivity(this, 0, install,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        mainHandler.post(() -> {
            // The installer opens at once; finish follows so that a later start can download
            // again.
            startActivity(install);
            if (updateProgressListener != null) {
                updateProgressListener.success();
            }
            finish();
        });
    }

    /**
     * The failure notification starts the same download again when tapped.
     */
    private void onError() {
        // A copy of the start intent with all extras, so a tap reruns onStartCommand with the same
        // URL, icons and flags.
        Intent retry = new Intent(startIntent);
        // With request code 0, FLAG_UPDATE_CURRENT replaces the extras of an earlier retry
        // PendingIntent; a mutability flag such as FLAG_IMMUTABLE is required from Android 12.
        notificationBuilder.setProgress(0, 0, false)
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentTitle("下载失败，点击重试")
                .setContentText(null)
                .setDefaults(startIntent.getIntExtra(EXTRA_ERROR_FLAG, 0))
                .setContentIntent(PendingIntent.getService(this, 0, retry,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        mainHandler.post(() -> {
            if (updateProgressListener != null) {
                updateProgressListener.error();
            }
            finish();
        });
    }

    private void finish() {
        // Cleared before stopSelf so that the retry intent, or any new start, is accepted.
        downloading = false;
        stopSelf();
    }

    /**
     * Ints left unset stay 0, which onStartCommand and the final notifications treat as defaults.
     */
    public static class Builder {
        private final String downloadUrl;
        private int icoResId;
        private int icoSmallResId;
        private int downloadSuccessNotificationFlag;
        private int downloadErrorNotificationFlag;

        private Builder(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public static Builder create(String downloadUrl) {
            return new Builder(downloadUrl);
        }

        public Builder setIcoResId(int icoResId) {
            this.icoResId = icoResId;
            return this;
        }

        public Builder setIcoSmallResId(int icoSmallResId) {
            this.icoSmallResId = icoSmallResId;
            return this;
        }

        /**
         * Notification defaults for the finished notification (-1 = all: sound, vibration, light).
         */
        public Builder setDownloadSuccessNotificationFlag(int flag) {
            this.downloadSuccessNotificationFlag = flag;
            return this;
        }

        public Builder setDownloadErrorNotificationFlag(int flag) {
            this.downloadErrorNotificationFlag = flag;
            return this;
        }

        /**
         * Starts the download service.
         */
        public Builder build(Context context) {
            Intent intent = new Intent(context, UpdateService.class)
                    .putExtra(EXTRA_URL, downloadUrl)
                    .putExtra(EXTRA_ICO, icoResId)
                    .putExtra(EXTRA_ICO_SMALL, icoSmallResId)
                    .putExtra(EXTRA_SUCCESS_FLAG, downloadSuccessNotificationFlag)
                    .putExtra(EXTRA_ERROR_FLAG, downloadErrorNotificationFlag);
            // Returns the builder, not the service, so the same settings can start another
            // download later.
            context.startService(intent);
            return this;
        }
    }
}
