package db.impl;

import db.dao.UserDao;
import db.manager.DBManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import model.User;

import org.greenrobot.greendao.rx.RxDao;

import utils.LogUtil;

/**
 * Singleton over the User table (the logged-in user); every instance method goes through the one
 * DAO fetched from the shared DBManager session.
 */
public class UserManager {

    private static volatile UserManager instance;

    private UserDao dao;

    private UserManager() {
        dao = DBManager.getDaoSession().getUserDao();
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * The write runs through RxDao and its result is observed on the main thread. Errors are only
     * logged.
     */
    public void insertOrReplace(User user) {
        dao.rx().insertOrReplace(user).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<User>() {

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("onError==" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(User user) {
                    }
                });
    }

    /**
     * 清除本地用户信息: on logout every stored user row goes, synchronously.
     */
    public void deleteInTx(User user) {
        dao.deleteAll();
    }

    public RxDao<User, Long> getUserDaoRx() {
        return dao.rx();
    }
}
