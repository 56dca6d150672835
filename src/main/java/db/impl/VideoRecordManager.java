/*
 * Caches video list pages per channel code through one greenDAO DAO behind a lazily built single
 * instance. Each record holds the raw JSON, page number, id bounds and refresh time. Reads and
 * writes run synchronously on the caller's thread, and each lookup returns null when nothing
 * matches.
 */
package db.impl;

import db.dao.VideoRecordDao;
import db.manager.DBManager;

import java.util.List;

import model.VideoRecord;

public class VideoRecordManager {
    
    private static volatile VideoRecordManager instance;
    
    private VideoRecordDao dao ;
    
    private VideoRecordManager(){
        dao = DBManager.getDaoSession().getVideoRecordDao() ;
    }
    
    /**
     * The inner null test under the lock keeps racing threads from creating two instances, and
     * volatile publishes the built object.
     */
    public static VideoRecordManager getInstance() {
        if( instance == null ){
            synchronized( VideoRecordManager .class ){
                if( instance == null ){
                    instance = new VideoRecordManager();
                }
            }
        }
        return instance ;
    }
    
    public VideoRecord getLastNewsRecord(String channelCode) {
        // No ordering is applied, so this is the first row the database returns for the channel
        // code.
        List<VideoRecord >  pats = dao.queryBuilder()
                .where(VideoRecordDao.Properties.ChannelCode.eq(channelCode))
                .list() ;
        if( pats != null && pats.size() > 0){
            return pats.get(0) ;
        }else{
            return null ;
        }
    }
    
    public VideoRecord getLatestNewsRecord(String channelCode) {
        List<VideoRecord >  pats = dao.queryBuilder()
                .where(VideoRecordDao.Properties.ChannelCode.eq(channelCode))
                .list() ;
        if( pats != null && pats.size() > 0){
            // Takes the last row of the same unsorted list, e.g. index 4 of five records.
            return pats.get(pats.size()-1) ;
        }else{
            return null ;
        }
        
    }
    public VideoRecord getNewsRecord(String channelCode , int page) {
        List<VideoRecord>  pats = dao.queryBuilder()
                .where(VideoRecordDao.Properties.ChannelCode.eq(channelCode))
                .where(VideoRecordDao.Properties.Page.eq(page))
                .list() ;
        if( pats != null && pats.size() > 0){
            return pats.get(0) ;
        }else{
            return null ;
        }
    }
    

    public void insertOrReplace(String channelCode , int pagers ,String json ,long maxId,long minId , long refreshTime  ){
        try{
            VideoRecord rccord = new VideoRecord();
            rccord.setChannelCode(channelCode);
            rccord.setJson(json);
            rccord.setPage(pagers);
            // Time records when this write happened, while refreshTime comes from the caller.
            rccord.setTime(System.currentTimeMillis());
            rccord.setMax_information_id(maxId);
            rccord.setMin_information_id(minId);
            rccord.setRefreshtime(refreshTime);
            dao.insertOrReplace(rccord) ;
        }catch(Exception e ){
            e.getStackTrace() ;
        }

    }
}
