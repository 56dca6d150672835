/*
 * Receives an asynchronous load's outcome: a wrapped result, or the failure cause.
 */
package source.base;

import model.result.Result;

public interface DataCallBack<T> {

    void onDataLoaded(Result<T> t);

    void onDataNotAvailable(Throwable throwable);
}
