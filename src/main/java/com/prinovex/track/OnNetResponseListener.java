/*
 * Callback contract for an upload's success, failure or custom error code.
 */
package com.prinovex.track;

interface OnNetResponseListener {

    /**
     * post成功
     */
    void onPushSuccess();

    /**
     * post失败
     */
    void onPushFailed();

    /**
     * 自定义异常事件
     */
    void onPushEorr(int code);
}
