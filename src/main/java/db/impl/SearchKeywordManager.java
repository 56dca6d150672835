/*
 * Keeps search keywords through one public greenDAO DAO behind a lazily built single instance.
 * Inserts and deletes go through the reactive wrapper and run once subscribed. Their callbacks
 * arrive on the Android main thread and mainly log failures. deleteAll and getSearchKeyword act
 * synchronously instead. runInTx and callInTx let callers group work in a transaction on the DAO's
 * session.
 */
package db.impl;

import android.support.annotation.NonNull;

import db.dao.SearchKeywordDao;
import db.manager.DBManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.Callable;

import model.SearchKeyword;

import org.greenrobot.greendao.rx.RxDao;

import utils.LogUtil;

public class SearchKeywordManager {
  private static volatile SearchKeywordManager mInstance;
  public SearchKeywordDao mSearchKeywordDao;

  private SearchKeywordManager(){
    mSearchKeywordDao = DBManager.getDaoSession().getSearchKeywordDao();
  }

  /**
   * The runnable runs inside one transaction, and greenDAO does not commit it if the runnable
   * throws.
   */
  public void runInTx(Runnable runnable){
    mSearchKeywordDao.getSession().runInTx(runnable);
  }

  /**
   * Returns the callable's result, with checked exceptions rethrown unchecked.
   */
  public <T> T callInTx(Callable<T> callable) {
    return mSearchKeywordDao.getSession().callInTxNoException(callable);
  }

  public static SearchKeywordManager getInstance() {
    if( mInstance == null ) {
      synchronized (SearchKeywordManager.class) {
        if (mInstance == null) {
          mInstance = new SearchKeywordManager();
        }
      }
    }
    return mInstance;
  }

  /**
   * This is a synchronous primary-key load that returns null when no row has that id.
   */
  public SearchKeyword getSearchKeyword(Long id){
    return mSearchKeywordDao.load(id);
  }

  public void insertOrReplace(SearchKeyword SearchKeyword){

    mSearchKeywordDao.rx().insertOrReplace(SearchKeyword).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(new DisposableObserver<SearchKeyword>() {
              @Override
              public void onNext(SearchKeyword SearchKeyword) {
                // Unlike the other writes here, a successful insert is logged with its keyword.
                LogUtil.i("insertOrReplaceinsertOrReplace==" + SearchKeyword.getKeyword());
              }

              @Override
              public void onError(Throwable e) {
                LogUtil.i("insertOrReplaceSearch:" + e.toString());
              }

              @Override
              public void onComplete() {

              }
            });
  }

  public void insertOrReplaceInTx(List<SearchKeyword> SearchKeywords  ){
    // The list is written in one transaction, and an error is only logged.
    mSearchKeywordDao.rx().insertOrReplaceInTx(SearchKeywords).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(new DisposableObserver<Iterable<SearchKeyword>>() {
              @Override
              public void onNext(Iterable<SearchKeyword> SearchKeywordRxes) {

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


  public void deleteInTx(@NonNull List<SearchKeyword> SearchKeywords){
    mSearchKeywordDao.rx().deleteInTx(SearchKeywords).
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

  public void deleteInTx(@NonNull SearchKeyword SearchKeyword){
    // This single-keyword overload subscribes to the reactive delete at once, and a failure is
    // only logged, like the list version.
    mSearchKeywordDao.rx().deleteInTx(SearchKeyword).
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

  public Observable<List<SearchKeyword>> getSearchKeywords(){
    // The query is sorted by Keyword_id ascending, and nothing is read until the Observable is
    // subscribed.
    return  mSearchKeywordDao.queryBuilder().
            orderAsc(SearchKeywordDao.Properties.Keyword_id).rx().list();
  }


  public RxDao<SearchKeyword,Long> getSearchKeywordDaoRx(){
    return mSearchKeywordDao.rx();
  }

  /**
   * Clears every keyword row synchronously on the calling thread, unlike the reactive deletes
   * above.
   */
  public void deleteAll(){
    mSearchKeywordDao.deleteAll();
  }
}
