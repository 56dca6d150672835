/*
 * Process-wide executor with exactly one worker thread and an unbounded queue, so submitted tasks
 * run one at a time in submission order.
 */
package com.prinovex.track.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 埋点任务线程池:单个后台线程,按提交顺序执行(日志文件的写入不会交错)
 */
public class TCPoolExecutor extends ThreadPoolExecutor {

    private static final TCPoolExecutor instance = new TCPoolExecutor();

    private TCPoolExecutor() {
        // Core and maximum size are both 1 and the queue has no capacity limit, so execute never
        // rejects a task for lack of room; the daemon thread does not keep the process alive.
        super(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "TCPoolExecutor");
                thread.setDaemon(true);
                return thread;
            }
        });
        // With core timeout enabled, the single thread exits after 30 idle seconds and is created
        // again on the next execute.
        allowCoreThreadTimeOut(true);
    }

    public static TCPoolExecutor getInstance() {
        return instance;
    }
}
