/*
 * Result contract for THttpUtil, which calls one of these two methods for each request it starts.
 */
package com.prinovex.track.http;

/**
 * 网络请求回调,在请求线程上回调
 */
public interface TCallBack<T> {

    void onFailure(int errorCode, String msg);

    void onResponse(T result);

    /**
     * 以字符串形式返回响应体
     */
    interface TCallBackString extends TCallBack<String> {
    }
}
