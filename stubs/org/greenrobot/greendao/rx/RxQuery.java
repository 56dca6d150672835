// Stand-in for greenDAO 3.2.2's org.greenrobot.greendao.rx.RxQuery, which returns RxJava 1 types:
// same constructors (the served Query.__InternalRx() calls (Query, rx.Scheduler)), RxJava 2 results.
// Queries and RxDao operations given a scheduler share RxJava 2's one single thread, so they run one
// after another in the order they were subscribed (a later read cannot pass an earlier write).
package org.greenrobot.greendao.rx;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.greendao.query.Query;

/**
 * list() runs the query when subscribed, through the query's copy for the running thread (a
 * greenDAO Query belongs to the thread that built it): on the shared single thread when given a
 * scheduler (QueryBuilder.rx()), on the subscribing thread without one (rxPlain()).
 */
public class RxQuery<T> {

    private final Query<T> query;
    private final rx.Scheduler scheduler;

    public RxQuery(Query<T> query) {
        this(query, null);
    }

    public RxQuery(Query<T> query, rx.Scheduler scheduler) {
        this.query = query;
        this.scheduler = scheduler;
    }

    public Observable<List<T>> list() {
        Observable<List<T>> observable = Observable.fromCallable(() -> query.forCurrentThread().list());
        return scheduler != null ? observable.subscribeOn(Schedulers.single()) : observable;
    }
}
