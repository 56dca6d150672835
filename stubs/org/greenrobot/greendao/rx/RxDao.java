// Stand-in for greenDAO 3.2.2's org.greenrobot.greendao.rx.RxDao, which returns RxJava 1 types:
// same constructors (the served AbstractDao.rx() calls (AbstractDao, rx.Scheduler)), RxJava 2 results.
// Operations and RxQuery lists given a scheduler share RxJava 2's one single thread, so they run one
// after another in the order they were subscribed (a later read cannot pass an earlier write).
package org.greenrobot.greendao.rx;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

/**
 * Each call runs the DAO operation when subscribed: on the shared single thread when the DAO came
 * from rx() (given RxJava 1's io scheduler), on the subscribing thread when from rxPlain() (no
 * scheduler). RxJava 2 cannot emit null, so an operation whose answer is null or Void (a load of
 * a missing key, every delete) completes without a value.
 */
public class RxDao<T, K> {

    private final AbstractDao<T, K> dao;
    private final rx.Scheduler scheduler;

    public RxDao(AbstractDao<T, K> dao) {
        this(dao, null);
    }

    public RxDao(AbstractDao<T, K> dao, rx.Scheduler scheduler) {
        this.dao = dao;
        this.scheduler = scheduler;
    }

    private <R> Observable<R> wrap(Callable<R> callable) {
        Observable<R> observable = Maybe.fromCallable(callable).toObservable();
        return scheduler != null ? observable.subscribeOn(Schedulers.single()) : observable;
    }

    public Observable<List<T>> loadAll() {
        return wrap(dao::loadAll);
    }

    public Observable<T> load(final K key) {
        return wrap(() -> dao.load(key));
    }

    public Observable<T> refresh(final T entity) {
        return wrap(() -> {
            dao.refresh(entity);
            return entity;
        });
    }

    public Observable<T> insert(final T entity) {
        return wrap(() -> {
            dao.insert(entity);
            return entity;
        });
    }

    public Observable<Iterable<T>> insertInTx(final Iterable<T> entities) {
        return wrap(() -> {
            dao.insertInTx(entities);
            return entities;
        });
    }

    @SafeVarargs
    public final Observable<Object[]> insertInTx(final T... entities) {
        return wrap(() -> {
            dao.insertInTx(entities);
            return (Object[]) entities;
        });
    }

    public Observable<T> insertOrReplace(final T entity) {
        return wrap(() -> {
            dao.insertOrReplace(entity);
            return entity;
        });
    }

    public Observable<Iterable<T>> insertOrReplaceInTx(final Iterable<T> entities) {
        return wrap(() -> {
            dao.insertOrReplaceInTx(entities);
            return entities;
        });
    }

    @SafeVarargs
    public final Observable<Object[]> insertOrReplaceInTx(final T... entities) {
        return wrap(() -> {
            dao.insertOrReplaceInTx(entities);
            return (Object[]) entities;
        });
    }

    public Observable<T> save(final T entity) {
        return wrap(() -> {
            dao.save(entity);
            return entity;
        });
    }

    public Observable<Iterable<T>> saveInTx(final Iterable<T> entities) {
        return wrap(() -> {
            dao.saveInTx(entities);
            return entities;
        });
    }

    @SafeVarargs
    public final Observable<Object[]> saveInTx(final T... entities) {
        return wrap(() -> {
            dao.saveInTx(entities);
            return (Object[]) entities;
        });
    }

    public Observable<T> update(final T entity) {
        return wrap(() -> {
            dao.update(entity);
            return entity;
        });
    }

    public Observable<Iterable<T>> updateInTx(final Iterable<T> entities) {
        return wrap(() -> {
            dao.updateInTx(entities);
            return entities;
        });
    }

    @SafeVarargs
    public final Observable<Object[]> updateInTx(final T... entities) {
        return wrap(() -> {
            dao.updateInTx(entities);
            return (Object[]) entities;
        });
    }

    public Observable<Void> delete(final T entity) {
        return wrap(() -> {
            dao.delete(entity);
            return null;
        });
    }

    public Observable<Void> deleteByKey(final K key) {
        return wrap(() -> {
            dao.deleteByKey(key);
            return null;
        });
    }

    public Observable<Void> deleteAll() {
        return wrap(() -> {
            dao.deleteAll();
            return null;
        });
    }

    public Observable<Void> deleteInTx(final Iterable<T> entities) {
        return wrap(() -> {
            dao.deleteInTx(entities);
            return null;
        });
    }

    @SafeVarargs
    public final Observable<Void> deleteInTx(final T... entities) {
        return wrap(() -> {
            dao.deleteInTx(entities);
            return null;
        });
    }

    public Observable<Long> count() {
        return wrap(dao::count);
    }
}
