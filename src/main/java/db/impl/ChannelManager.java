/*
 * Stores channels and channel videos through two greenDAO DAOs taken from DBManager's session when
 * the single instance is first built; both DAOs are public fields, so other code can use them
 * directly. Single and batch writes go through the reactive wrappers and start as soon as the
 * method subscribes. Their callbacks arrive on the Android main thread and only log failures, so
 * callers get no result. Reads either load one channel synchronously or return a not-yet-run
 * Observable of rows sorted by priority. runInTx and callInTx run caller code inside a transaction
 * on the channel DAO's session.
 */
package db.impl;

import android.support.annotation.NonNull;

import db.dao.ChannelDao;
import db.dao.ChannelVideoDao;
import db.manager.DBManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.Callable;

import model.Channel;
import model.ChannelVideo;

import org.greenrobot.greendao.rx.RxDao;

import utils.LogUtil;

public class ChannelManager {
    private static volatile ChannelManager mInstance;
    public ChannelDao mChannelDao;
    public ChannelVideoDao mChannelVideoDao ;

    private ChannelManager(){
        mChannelDao = DBManager.getDaoSession().getChannelDao();
        mChannelVideoDao =  DBManager.getDaoSession().getChannelVideoDao();
    }

    /**
     * The runnable executes within one database transaction on the channel DAO's session, and
     * greenDAO does not commit it if the runnable throws.
     */
    public void runInTx(Runnable runnable){
        mChannelDao.getSession().runInTx(runnable);
    }

    /**
     * Returns the callable's value from inside a transaction; a checked exception from the
     * callable is rethrown unchecked instead of being declared.
     */
    public <T> T callInTx(Callable<T> callable) {
        return mChannelDao.getSession().callInTxNoException(callable);
    }

    /**
     * Same double-checked locking as the other managers: the inner null test stops racing threads
     * from building two instances.
     */
    public static ChannelManager getInstance() {
        if( mInstance == null ) {
            synchronized (ChannelManager.class) {
                if (mInstance == null) {
                    mInstance = new ChannelManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * This is a synchronous load by primary key, and greenDAO returns null when no row has that
     * id.
     */
    public Channel getChannel(Long id){
        return mChannelDao.load(id);
    }

    /**
     * This is an async write observed on the main thread. A failure is logged; success is silent
     * to callers.
     */
    public void insertOrReplace(Channel channel){

        mChannelDao.rx().insertOrReplace(channel).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<Channel>() {
                    @Override
                    public void onNext(Channel channel) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The whole list is written in one transaction, so a failure part way stores none of it; the
     * error is only logged.
     */
    public void insertOrReplaceInTx(List<Channel> channels  ){
        mChannelDao.rx().insertOrReplaceInTx(channels).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<Iterable<Channel>>() {
                    @Override
                    public void onNext(Iterable<Channel> ChannelRxes) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void insertVideoOrReplaceInTx(List<ChannelVideo> videos ){

        mChannelVideoDao.rx().insertOrReplaceInTx(videos).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<Iterable<ChannelVideo>>() {
                    @Override
                    public void onNext(Iterable<ChannelVideo> channelVideos) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void updateInTx(List<Channel> channels){

        // Updates existing rows matched by their keys; as with the inserts, a failure is only
        // logged and never reaches the caller.
        mChannelDao.rx().updateInTx(channels).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<Iterable<Channel>>() {
                    @Override
                    public void onNext(Iterable<Channel> channels1) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * A failed delete is logged, as are failures of the other channel writes here.
     */
    public void deleteInTx(@NonNull List<Channel> channels){
        mChannelDao.rx().deleteInTx(channels).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public Observable<List<Channel>> getChannels(){
        // Nothing is read until the Observable is subscribed, and the list comes back sorted by
        // Priority, lowest first.
        return  mChannelDao.queryBuilder().orderAsc(ChannelDao.Properties.Priority).rx().list();
    }

    public Observable<List<ChannelVideo>> getVideoChannels(){
        // Channel videos come back by ascending Priority and are read lazily, like getChannels.
        return  mChannelVideoDao.queryBuilder().orderAsc(ChannelVideoDao.Properties.Priority).rx().list();
    }
    public RxDao<Channel,Long> getChannelDaoRx(){
        return mChannelDao.rx();
    }
}
