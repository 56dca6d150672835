/*
 * Wraps one shared OkHttp client for asynchronous GET and multipart file upload. Both methods
 * enqueue the call and pass the outcome to StringCallback, which makes one TCallBackString call on
 * OkHttp's worker thread. Connection failures and body-read errors report ERROR_NETWORK with the
 * exception message. Responses outside 2xx report the HTTP status code and reason phrase, and
 * success delivers the whole body as a String.
 */
package com.prinovex.track.http;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 异步网络请求(okhttp),结果在okhttp的线程上回调
 */
public class THttpUtil {

    /**
     * 网络异常等没有http状态码的失败
     */
    public static final int ERROR_NETWORK = -1;

    /**
     * A single client shares one connection pool and dispatcher across all requests; connecting
     * may take up to 15 seconds and each read up to 30.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static void get(String url, TCallBack.TCallBackString callBack) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new StringCallback(callBack));
    }

    /**
     * 以multipart表单上传文件
     *
     * @param formKey  表单字段名
     * @param mimeType 文件类型
     */
    public static void uploadFile(String url, File file, String formKey, String mimeType, TCallBack.TCallBackString callBack) {
        // The part carries the file's own name as its filename; the file is read from disk only
        // when OkHttp writes the request body.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(formKey, file.getName(), RequestBody.create(MediaType.parse(mimeType), file))
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new StringCallback(callBack));
    }

    private static class StringCallback implements Callback {

        private final TCallBack.TCallBackString callBack;

        StringCallback(TCallBack.TCallBackString callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            callBack.onFailure(ERROR_NETWORK, e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try {
                // isSuccessful covers codes 200 to 299, so a 404 reaches the callback as
                // onFailure(404, reason phrase).
                if (response.isSuccessful()) {
                    String body;
                    try {
                        // string() reads the entire body into memory; a failure here is reported
                        // with the same ERROR_NETWORK code as a connection failure.
                        body = response.body().string();
                    } catch (IOException e) {
                        callBack.onFailure(ERROR_NETWORK, e.getMessage());
                        return;
                    }
                    callBack.onResponse(body);
                } else {
                    callBack.onFailure(response.code(), response.message());
                }
            } finally {
                // Runs on every path, including the early return after a read error, so the
                // response and its connection are always released.
                response.close();
            }
        }
    }
}
