/*
 * Adapts any stream item to the DataCallBack<Result> contract: onNext wraps each item, whatever
 * its type, as the data of a new Result and reports it as loaded, with no code check, while
 * non-null errors go to onDataNotAvailable.
 */
package source.remote.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import model.result.Result;

import source.base.DataCallBack;

public class CusWXObserver<T> implements Observer<T> {
    private DataCallBack<Result> callback;

    public CusWXObserver(DataCallBack<Result> mCallback) {
        callback = mCallback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        Result result = new Result();
        result.setData(t);
        callback.onDataLoaded(result);
    }

    @Override
    public void onError(Throwable e) {
        // Every error is passed to the callback, with or without a message.
        if (e != null) {
            callback.onDataNotAvailable(e);
        }
    }

    @Override
    public void onComplete() {

    }
}
