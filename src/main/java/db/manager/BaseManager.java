/*
 * Wraps a greenDAO AbstractDao for entity type T keyed by K, giving one place to save, insert,
 * update, delete, load and count rows. Each operation comes in a blocking form that calls mDao
 * directly and an Rx form that calls the same dao operation through getDaoRx(). Array and List
 * overloads use the dao's InTx methods, so each batch runs in one database transaction.
 */
package db.manager;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.rx.RxDao;

/**
 * 基础管理类
 **/
public class BaseManager<T, K> {
    /**
     * Every method goes through this dao; it is public, so callers can also use it directly.
     */
    public AbstractDao<T, K> mDao;

    public BaseManager(AbstractDao dao) {
        this.mDao = dao;
    }

    /**
     * Every Rx method goes through here; the returned Observables run the dao call only when
     * subscribed.
     */
    public RxDao<T, K> getDaoRx() {
        return mDao.rx();
    }

    /**
     * 保存
     */
    public void save(T t) {
        // greenDAO's save updates the row when the entity already has a key and inserts it
        // otherwise.
        mDao.save(t);
    }

    public Observable<T> saveRx(T t) {
        return getDaoRx().save(t);
    }

    /**
     * 批量保存
     */
    public void save(T... t) {
        // All entities are written in one transaction, so an exception part way rolls back the
        // whole batch.
        mDao.saveInTx(t);
    }

    public Observable<Object[]> saveRX(T... t) {
        return getDaoRx().saveInTx(t);
    }

    public void save(List<T> t) {
        mDao.saveInTx(t);
    }

    public Observable<Iterable<T>> saveRx(List<T> t) {
        return getDaoRx().saveInTx(t);
    }

    /**
     * 插入，某些情况下比save方法效率更高。
     * 但是在注意，使用时，必须在插入数据前检查是否存在，因为如果存在就有可能重复插入。
     */
    public void insert(T t) {
        // Unlike insertOrReplace, nothing here handles a row that already exists, hence the check
        // advised above.
        mDao.insert(t);
    }

    public Observable<T> insertRx(T t) {
        return getDaoRx().insert(t);
    }

    public void insert(T... t) {
        mDao.insertInTx(t);
    }

    public Observable<Object[]> insertRx(T... t) {
        return getDaoRx().insertInTx(t);
    }

    public void insert(List<T> t) {
        mDao.insertInTx(t);
    }

    public Observable<Iterable<T>> insertRx(List<T> t) {
        return getDaoRx().insertInTx(t);
    }

    /**
     * 插入或替换
     */
    public void insertOrReplace(T t) {
        // Uses SQL INSERT OR REPLACE, so an existing row with the same key is overwritten by this
        // entity.
        mDao.insertOrReplace(t);
    }

    public Observable<T> insertOrReplaceRx(T t) {
        return getDaoRx().insertOrReplace(t);
    }

    public void insertOrReplace(T... t) {
        mDao.insertOrReplaceInTx(t);
    }

    public Observable<Object[]> insertOrReplaceRx(T... t) {
        return getDaoRx().insertOrReplaceInTx(t);
    }

    public void insertOrReplace(List<T> t) {
        mDao.insertOrReplaceInTx(t);
    }

    public Observable<Iterable<T>> insertOrReplaceRx(List<T> t) {
        return getDaoRx().insertOrReplaceInTx(t);
    }

    /**
     * 根据ID删除数据
     */
    public void deleteByKey(K key) {
        // A key with no matching row is not an error; nothing is removed.
        mDao.deleteByKey(key);
    }

    public Observable<Void> deleteByKeyRx(K key) {
        return getDaoRx().deleteByKey(key);
    }

    public void delete(T t) {
        mDao.delete(t);
    }

    public Observable<Void> deleteRx(T t) {
        return getDaoRx().delete(t);
    }

    public void delete(T... t) {
        mDao.deleteInTx(t);
    }

    public Observable<Void> deleteRx(T... t) {
        return getDaoRx().deleteInTx(t);
    }

    public void delete(List<T> t) {
        mDao.deleteInTx(t);
    }

    public Observable<Void> deleteRx(List<T> t) {
        return getDaoRx().deleteInTx(t);
    }

    /**
     * 删除全部数据
     */
    public void deleteAll() {
        // Empties the whole table for T.
        mDao.deleteAll();
    }

    public Observable<Void> deleteAllRx() {
        return getDaoRx().deleteAll();
    }

    /**
     * 更新
     */
    public void update(T t) {
        // Matches the row by the entity's key, so the entity must already have one set.
        mDao.update(t);
    }

    public Observable<T> updateRx(T t) {
        return getDaoRx().update(t);
    }

    public void update(T... t) {
        mDao.updateInTx(t);
    }

    public Observable<Object[]> updateRx(T... t) {
        return getDaoRx().updateInTx(t);
    }

    public void update(List<T> t) {
        mDao.updateInTx(t);
    }

    public Observable<Iterable<T>> updateRx(List<T> t) {
        return getDaoRx().updateInTx(t);
    }


    /**
     * 查询
     */
    public T query(K key) {
        // Returns null when no row has this key.
        return mDao.load(key);
    }

    public Observable<T> queryRx(K key) {
        return getDaoRx().load(key);
    }

    public List<T> queryAll() {
        return mDao.loadAll();
    }

    public Observable<List<T>> queryAllRx() {
        return getDaoRx().loadAll();
    }

    public List<T> query(String where, String... selectionArg) {
        // where is appended after the dao's SELECT ... FROM part, so it must carry its own WHERE
        // keyword, e.g. "WHERE T.NAME = ?" with selectionArg {"x"}.
        return mDao.queryRaw(where, selectionArg);
    }

    public QueryBuilder<T> queryBuilder(){
        return mDao.queryBuilder();
    }

    /**
     * 获取当前的数据条数
     */
    public long count() {
        return mDao.count();
    }

    public Observable<Long> countRx() {
        return getDaoRx().count();
    }

    /**
     * 更新Entity
     */
    public void refresh(T t) {
        // Reloads the entity's fields from its row, discarding unsaved in-memory changes.
        mDao.refresh(t);
    }

    public Observable<T> refreshRx(T t) {
        return getDaoRx().refresh(t);
    }


    /**
     * 分离Entity与Session的关系
     */
    public void detach(T t) {
        // After detaching, a later load builds a new object instead of returning this one.
        mDao.detach(t);
    }

    /**
     * 分离所有Entity与Session的关系
     */
    public void detachAll() {
        mDao.detachAll();
    }
}
