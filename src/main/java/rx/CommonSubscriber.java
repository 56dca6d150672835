/*
 * Abstract RxJava ResourceSubscriber base that holds an error message and a show-error flag, both
 * fixed at construction; onComplete does nothing, so subclasses implement only onNext and onError.
 */
package rx;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * describe: Subscriber订阅操作管理封装，统一处理
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    /**
     * Stays true unless a boolean constructor passes false.
     */
    private boolean isShowErrorState = true;

    private String mErrorMsg;

    protected CommonSubscriber() {

    }

    protected CommonSubscriber(String msg) {
        mErrorMsg = msg;
    }

    protected CommonSubscriber(String msg, boolean isShow) {
        mErrorMsg = msg;
        isShowErrorState = isShow;
    }

    protected CommonSubscriber(boolean isShow) {
        isShowErrorState = isShow;
    }

    @Override
    public void onComplete() {

    }

}
