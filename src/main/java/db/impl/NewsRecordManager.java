/*
 * Caches news list pages per channel code through one greenDAO DAO behind a lazily built single
 * instance. Each record holds the raw JSON, page number, id bounds and refresh time. Every read
 * and write here is synchronous on the caller's thread, and the lookups return null when no record
 * matches.
 */
package db.impl;

import db.dao.NewsRecordDao;
import db.manager.DBManager;

import java.util.List;

import model.NewsRecord;

public class NewsRecordManager {
    
    private static volatile NewsRecordManager instance;
    
    private NewsRecordDao dao ;
    
    private NewsRecordManager(){
        dao = DBManager.getDaoSession().getNewsRecordDao() ;
    }
    
    public static NewsRecordManager getInstance() {
        if( instance == null ){
            synchronized( NewsRecordManager .class ){
                if( instance == null ){
                    instance = new NewsRecordManager();
                }
            }
        }
        return instance ;
    }
    
    public NewsRecord getLastNewsRecord(String channelCode) {
        // No sort is requested, so "first" means the first row the database returns for this
        // channel.
        List<NewsRecord >  pats = dao.queryBuilder()
                .where(NewsRecordDao.Properties.ChannelCode.eq(channelCode))
                .list() ;
        if( pats != null && pats.size() > 0){
            return pats.get(0) ;
        }else{
            return null ;
        }
    }
    
    public NewsRecord getLatestNewsRecord(String channelCode) {
        List<NewsRecord >  pats = dao.queryBuilder()
                .where(NewsRecordDao.Properties.ChannelCode.eq(channelCode))
                .list() ;
        if( pats != null && pats.size() > 0){
            // Takes the final row of the same unsorted result, e.g. index 3 when four records
            // exist.
            return pats.get(pats.size()-1) ;
        }else{
            return null ;
        }
        
    }
    /**
     * Both filters apply; if several records share a channel and page, the first one returned
     * wins.
     */
    public NewsRecord getNewsRecord(String channelCode , int page) {
        List<NewsRecord >  pats = dao.queryBuilder()
                .where(NewsRecordDao.Properties.ChannelCode.eq(channelCode))
                .where(NewsRecordDao.Properties.Page.eq(page))
                .list() ;
        if( pats != null && pats.size() > 0){
            return pats.get(0) ;
        }else{
            return null ;
        }
    }
    

    public void insertOrReplace(String channelCode , int pagers ,String json ,long maxId,long minId , long refreshTime  ){
        try{
            NewsRecord rccord = new NewsRecord();
            rccord.setChannelCode(channelCode);
            rccord.setJson(json);
            rccord.setPage(pagers);
            // The stored time is the moment of this write, separate from refreshTime, which the
            // caller supplies.
            rccord.setTime(System.currentTimeMillis());
            rccord.setMax_information_id(maxId);
            rccord.setMin_information_id(minId);
            rccord.setRefreshtime(refreshTime);
            dao.insertOrReplace(rccord) ;
        }catch(Exception e ){
            e.printStackTrace() ;
        }

    }
}
