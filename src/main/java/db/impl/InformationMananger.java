/*
 * Stores and pages information rows through one greenDAO DAO held by a lazily built single
 * instance. Batch writes go through the reactive wrapper and only log failures on the main thread.
 * getInformations queries synchronously on the calling thread.
 */
package db.impl;

import db.dao.InformationDao;
import db.manager.DBManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import model.Information;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.rx.RxDao;

import utils.LogUtil;

public class InformationMananger {

    private static volatile InformationMananger instance;

    private InformationDao dao;

    private InformationMananger(){
        dao = DBManager.getDaoSession().getInformationDao() ;
    }

    public static InformationMananger getInstance(){
        if(instance ==  null ){
            synchronized(InformationMananger.class){
                if( instance == null ){
                    instance = new InformationMananger();
                }
            }
        }
        return instance ;
    }


    public void insertOrReplaceInTx(List<Information> informations  ){
        dao.rx().insertOrReplaceInTx(informations).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<Iterable<Information>>() {
                    @Override
                    public void onNext(Iterable<Information> ChannelRxes) {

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


    public RxDao<Information,Long> getInformationRx(){
        return dao.rx() ;
    }


    public List<Information> getInformations(long columnId , int serviceType , long max_id ,long min_id){
        // Both conditions must hold: rows belong to the given channel and have the given
        // information type.
        QueryBuilder<Information> builder = dao.queryBuilder().where(InformationDao.Properties.Channel_id.eq(columnId) , InformationDao.Properties.Information_type.eq(serviceType));
        // With min_id above zero, the page continues below that id, newest first: min_id 500
        // yields up to ten rows with ids 499 downward. With min_id zero or less, no id filter or
        // sort is added, so the ten rows follow the database's return order.
        if( min_id  > 0  ){
            builder.where(InformationDao.Properties.Information_id.lt(min_id));
            builder.orderDesc(InformationDao.Properties.Information_id);
        }
        return builder.limit(10).list();

    }

}
