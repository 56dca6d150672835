/*
 * Sends asynchronous GET and POST requests through OkHttp, with 30-second connect, write and read
 * timeouts. Redirect following is off, so a 3xx response reaches the callback as it is. Each call
 * builds the URL from the base URL and the FSHttpParams, sets the headers, adds a form body for
 * POST, and enqueues the request on the client. The Request.Builder and the headers and body
 * fields belong to the instance, so a header set or POST method left on the builder by one call is
 * still there for the next call on the same object.
 */
package com.milavia.tv.report;

import com.obrilor.commlib.util.FSHttpParams;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class FunOkHttpWrap {
    private OkHttpClient client;
    private Request.Builder builder;

    public FunOkHttpWrap() {
        builder = new Request.Builder();
        OkHttpClient.Builder option = new OkHttpClient.Builder();
        option.connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS);
        option.writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS);
        option.readTimeout(30, TimeUnit.SECONDS);
        option.followRedirects(false);
        option.followSslRedirects(false);
        client = option.build();
    }

    /**
     * Appends '?' only when the URL has none, then appends the encoded params; an empty URL gives
     * ''. A URL that already has a query gets the params appended with no separator added here. If
     * encoding throws, the URL is returned with only the '?' added.
     */
    public String buildUrl(String url, FSHttpParams params){
        if (url.isEmpty())
            return "";
        String strUrl = url;
        if (!strUrl.contains("?"))
            strUrl += "?";
        try {
            strUrl += FSHttpParams.newParams().mergeToEnd(params).encode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strUrl;
    }

    /**
     * An exception while preparing or enqueuing is passed to callback.onFailure with a null Call.
     * An exception that is not an IOException is first wrapped in one.
     */
    public void asynGet(String url, FSHttpParams params, Map<String, String> header, Callback callback) {
        try {
            headers = header;
            String strUrl = buildUrl(url, params);
            builder.url(strUrl);
            appendHeaders();
            request(callback);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailure(null, e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    protected Map<String, String> headers;
    protected Map<String, String> body;

    /**
     * Unlike asynGet, a failure before enqueuing is only printed, and the callback is never
     * called.
     */
    public void asynPost(String url, FSHttpParams params, Map<String, String> header, Map<String, String> postbody, Callback callback) {
        try {
            headers = header;
            body = postbody;
            String strUrl = buildUrl(url, params);
            builder.url(strUrl);
            appendHeaders();
            appendBody();
            request(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces every builder header with the map's entries. With a null or empty map, the builder
     * keeps the headers it already had. Headers.Builder.add throws on a null or illegal name or
     * value, and the caller's catch handles that.
     */
    private void appendHeaders() {
        Headers.Builder headerBuilder = new Headers.Builder();

        if (headers == null || headers.isEmpty())
            return;
        for (String key : headers.keySet()) {
            headerBuilder.add(key, headers.get(key));
        }
        builder.headers(headerBuilder.build());

    }

    /**
     * Joins the entries as key=value&key=value in map order and posts them as form data without
     * URL-encoding them. For example, {a=1, b=x y} is sent as 'a=1&b=x y'.
     */
    private void appendBody() {
        if (body == null || body.isEmpty()) {
            return;

        }

        StringBuilder strB = new StringBuilder();
        for (String key : body.keySet()) {
            strB.append(key);
            strB.append("=");
            strB.append(body.get(key));
            strB.append("&");
        }
        String unencodedBody = new String();
        if (strB.length()!=0){
            unencodedBody = strB.substring(0, strB.length() - 1);
        }
        RequestBody rb = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), unencodedBody);
        builder.post(rb);
    }

    /**
     * Builds the request from the shared builder and enqueues it. OkHttp runs the callback on its
     * dispatcher threads.
     */
    private void request(Callback callback) {
        Request request = builder.build();
        client.newCall(request).enqueue(callback);
    }
}
