// Stand-in for com.yalantis.ucrop.UCrop: "cropping" hands the chosen image back unchanged. start()
// copies the source to the destination and delivers onActivityResult(REQUEST_CROP, ...) to the
// Activity on the main looper, with the destination as the output; a missing or empty source
// answers RESULT_ERROR with no output.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /**
     * The image is handed back as chosen, so the ratio is not applied.
     */
    public UCrop withAspectRatio(float x, float y) {
        return this;
    }

    /**
     * No crop screen is shown, so the options are not applied.
     */
    public UCrop withOptions(Options options) {
        return this;
    }

    public void start(final Activity activity) {
        final Intent data = new Intent();
        int resultCode;
        try {
            copy(activity, source, destination);
            data.putExtra(EXTRA_OUTPUT_URI, destination);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            resultCode = RESULT_ERROR;
        }
        final int code = resultCode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliverResult(activity, code, data);
            }
        });
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /**
     * The destination is a file uri, as the crop result is a file. A source without bytes fails.
     */
    private static void copy(Activity activity, Uri from, Uri to) throws Exception {
        InputStream in = activity.getContentResolver().openInputStream(from);
        OutputStream out = new FileOutputStream(to.getPath());
        try {
            byte[] buffer = new byte[8192];
            int n, total = 0;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                total += n;
            }
            if (total == 0) {
                throw new java.io.IOException("the source holds no image");
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * Activity.onActivityResult is protected; it is called as the system would after a crop screen.
     */
    private static void deliverResult(Activity activity, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, REQUEST_CROP, resultCode, data);
        } catch (Exception e) {
            throw new IllegalStateException("cannot deliver the crop result", e);
        }
    }

    /**
     * Settings of the crop screen; kept, though no crop screen is shown.
     */
    public static class Options {

        private int cropGridRows;
        private int cropGridColumns;

        public void setCropGridRowCount(int count) {
            cropGridRows = count;
        }

        public void setCropGridColumnCount(int count) {
            cropGridColumns = count;
        }
    }
}
