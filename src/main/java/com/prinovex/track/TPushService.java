/*
 * Singleton that hands each upload request to the shared single-thread pool, so
 * TPushTask.pushEvent runs off the caller's thread and in strict order with any other queued
 * tracking work.
 */
package com.prinovex.track;

import com.prinovex.track.thread.TCPoolExecutor;

/**
 * 上报服务:在后台线程执行日志文件的上传
 */
class TPushService {

    private static final TPushService instance = new TPushService();

    private TPushService() {
    }

    static TPushService getSingleInstance() {
        return instance;
    }

    void excutePushEvent() {
        TCPoolExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                TPushTask.pushEvent();
            }
        });
    }
}
