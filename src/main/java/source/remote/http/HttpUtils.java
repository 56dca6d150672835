package source.remote.http;

import android.content.Context;
import android.text.TextUtils;

import com.prinovex.android.application.MyApplication;

import constant.Constant;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import utils.AppUtils;
import utils.DeviceUtils;

/**
 * Builds the Retrofit services. The app API goes through one OkHttpClient that adds the session
 * token and the device headers to every request (the same headers the article WebView sends);
 * the WeChat OAuth API gets a plain client, so those headers never reach it. Both bases are
 * Constant.SERVER_URL.
 */
public class HttpUtils {

    private static volatile HttpUtils instance;

    private final OkHttpClient okHttpClient;
    private final RetrofitHttpClient server;
    private final RetrofitHttpClient wxServer;

    private HttpUtils() {
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(addHeaders(chain.request())))
                .build();
        server = create(okHttpClient);
        wxServer = create(new OkHttpClient());
    }

    public static HttpUtils getInstance() {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    private static RetrofitHttpClient create(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitHttpClient.class);
    }

    private static Request addHeaders(Request request) {
        MyApplication app = MyApplication.getInstance();
        Context context = app;
        Request.Builder builder = request.newBuilder();
        String token = app.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("X-Token", token);
        }
        header(builder, "X-Model", DeviceUtils.getModel());
        header(builder, "X-OS", "2");
        header(builder, "X-OS-Version", DeviceUtils.getSDKVersion() + "");
        header(builder, "X-API-Version", "1");
        header(builder, "X-Distribution", AppUtils.getAppMetaData(context, "TD_CHANNEL_ID"));
        header(builder, "X-Device", app.getClientId());
        header(builder, "X-IMEI", AppUtils.getIMEI(context));
        header(builder, "X-App-Version", AppUtils.getAppVersionName(context));
        return builder.build();
    }

    /**
     * OkHttp refuses null header values; a value the device does not have yet (the push client id
     * before registration) is left out.
     */
    private static void header(Request.Builder builder, String name, String value) {
        if (value != null) {
            builder.header(name, value);
        }
    }

    public RetrofitHttpClient getServer() {
        return server;
    }

    public RetrofitHttpClient getWXServer() {
        return wxServer;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
