/*
 * Posts a local image as a multipart upload through the shared HttpUtils client, parses the JSON
 * reply and hands the URL or an error message to the callback. The singleton holds only the
 * main-thread Handler that every callback is posted through.
 */
package utils;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import constant.Constant;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import source.remote.http.HttpUtils;

/**
 * Uploads an image to the server's upload path (multipart field "file") and hands back the URL
 * it answers with. Callbacks run on the main thread.
 */
public class OSSHelper {
    private static OSSHelper instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OSSHelper getInstance() {
        if (instance == null) {
            instance = new OSSHelper();
        }
        return instance;
    }

    /**
     * dirPrefix (e.g. "avatar/") names the server folder and is sent as the "dir" field.
     */
    public void asyncPutObjectWithServerCallback(String localPath, String dirPrefix, final ResultCallback<String> callback) {
        File file = new File(localPath);
        // The file is read when the request body is sent, not while it is built here.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("dir", dirPrefix)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder().url(Constant.SERVER_URL + "upload").post(body).build();
        HttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The IOException's message is passed on unchanged.
                mainHandler.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it; with no body the text is "", which
                // fails to parse and falls to the status message.
                String text = response.body() == null ? "" : response.body().string();
                String url = null;
                String message;
                try {
                    // Success needs code 0 and a data object with a url; otherwise the server's
                    // message is passed on, so a reply with code 1 and message "too large" calls
                    // onError("too large").
                    JSONObject json = new JSONObject(text);
                    message = json.optString("message");
                    JSONObject data = json.optJSONObject("data");
                    if (json.optInt("code") == 0 && data != null && data.has("url")) {
                        url = data.getString("url");
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON, such as an HTML error page, reports the status
                    // instead, for example "HTTP 502".
                    message = "HTTP " + response.code();
                }
                // Copied into finals for the lambda that is posted to the main thread.
                final String result = url;
                final String error = message;
                mainHandler.post(() -> {
                    if (result != null) {
                        callback.onSuccess(result);
                    } else {
                        callback.onError(error);
                    }
                });
            }
        });
    }

    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onError(String msg);
    }
}
