/*
 * Adds a callback for locally loaded data alongside the final outcome.
 */
package source.base;

import model.result.Result;

public interface DataPreLoadCallBack<T> extends DataCallBack<T> {

    public void onLocalDataLoaded(Result<T> localData);
}
