/*
 * Keeps the locally stored account through one greenDAO account DAO, taken from DBManager's
 * session when the single instance is first built. Inserts go through the DAO's reactive wrapper
 * and report back on the Android main thread. Reads and clearing run synchronously on the caller's
 * thread.
 */
package db.impl;

import db.dao.AccountDao;
import db.manager.DBManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import model.Account;

import org.greenrobot.greendao.rx.RxDao;

import utils.LogUtil;

public class AccountMananger {

    private static volatile AccountMananger instance;

    private AccountDao dao ;

    private AccountMananger(){
       dao = DBManager.getDaoSession().getAccountDao();
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two racing threads from
     * each building an instance, and the volatile field publishes the finished object to them.
     */
    public static AccountMananger getInstance() {
        if( instance == null ){
            synchronized( AccountMananger.class ){
                if( instance == null ){
                    instance = new AccountMananger();
                }
            }
        }
        return instance ;
    }



    public void insertOrReplace(Account account){
        // Only failures and completion are logged, and the saved account handed to onNext is
        // ignored, so callers learn nothing of the result.
        dao.rx().insertOrReplace(account).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Account>() {

            @Override
            public void onError(Throwable e) {
                LogUtil.d("onError==" + e.getMessage());
            }

            @Override
            public void onComplete() {
                LogUtil.d("onComplete==");
            }

            @Override
            public void onNext(Account account) {

            }
        });
    }

    /**
     * 清楚本地用户信息
     * @param account
     */
    public void deleteInTx(Account account){
        dao.deleteAll();
    }

    public Account getAccount(){

        List<Account >  accounts = dao.loadAll() ;
        // With no rows this returns null; otherwise it returns the last row in load order, e.g.
        // index 2 of three rows.
        if( accounts != null && accounts.size() > 0){
            return accounts.get(accounts.size()-1) ;
        }else{
            return null ;
        }
    }

    public RxDao<Account,Long> getAccountRxDao(){
        return dao.rx();
    }

}
