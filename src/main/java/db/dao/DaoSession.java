/*
 * Holds one unit of work against the database. The constructor copies each of the thirteen DAO
 * configs from the master's map, gives each copy its own identity cache of the requested scope,
 * builds the DAO on that copy, and registers it under its entity class. The getters return these
 * fixed instances, and clear() empties every cache without touching stored rows. Because the
 * configs are copies, two sessions from the same master do not share cached entities.
 */
package db.dao;

import java.util.Map;

import model.Account;
import model.Channel;
import model.ChannelVideo;
import model.Information;
import model.Message;
import model.News;
import model.NewsRecord;
import model.PhotosRecord;
import model.SearchKeyword;
import model.SearchResult;
import model.Task;
import model.User;
import model.VideoRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One private config per DAO, cloned in the constructor; each carries the identity cache that
     * clear() empties.
     */
    private final DaoConfig accountDaoConfig;
    private final DaoConfig channelDaoConfig;
    private final DaoConfig channelVideoDaoConfig;
    private final DaoConfig informationDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig newsDaoConfig;
    private final DaoConfig newsRecordDaoConfig;
    private final DaoConfig photosRecordDaoConfig;
    private final DaoConfig searchKeywordDaoConfig;
    private final DaoConfig searchResultDaoConfig;
    private final DaoConfig taskDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig videoRecordDaoConfig;

    /**
     * Created once per session and returned by the getters, so callers get the same DAO object
     * every time within a session.
     */
    private final AccountDao accountDao;
    private final ChannelDao channelDao;
    private final ChannelVideoDao channelVideoDao;
    private final InformationDao informationDao;
    private final MessageDao messageDao;
    private final NewsDao newsDao;
    private final NewsRecordDao newsRecordDao;
    private final PhotosRecordDao photosRecordDao;
    private final SearchKeywordDao searchKeywordDao;
    private final SearchResultDao searchResultDao;
    private final TaskDao taskDao;
    private final UserDao userDao;
    private final VideoRecordDao videoRecordDao;

    /**
     * daoConfigMap comes from DaoMaster, keyed by DAO class; newSession() passes
     * IdentityScopeType.Session as type unless the caller supplies one.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning first matters: initialising the scope on the master's own config would put a
        // single cache in the shared map and mix entities across sessions. If AccountDao was not
        // registered on the master, get returns null and clone throws NullPointerException; the
        // same holds for every block below.
        accountDaoConfig = daoConfigMap.get(AccountDao.class).clone();
        // With Session scope, loading the same key twice returns the same Account object; with
        // None, each load builds a new object.
        accountDaoConfig.initIdentityScope(type);

        channelDaoConfig = daoConfigMap.get(ChannelDao.class).clone();
        channelDaoConfig.initIdentityScope(type);

        channelVideoDaoConfig = daoConfigMap.get(ChannelVideoDao.class).clone();
        channelVideoDaoConfig.initIdentityScope(type);

        informationDaoConfig = daoConfigMap.get(InformationDao.class).clone();
        informationDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        newsDaoConfig = daoConfigMap.get(NewsDao.class).clone();
        newsDaoConfig.initIdentityScope(type);

        newsRecordDaoConfig = daoConfigMap.get(NewsRecordDao.class).clone();
        newsRecordDaoConfig.initIdentityScope(type);

        photosRecordDaoConfig = daoConfigMap.get(PhotosRecordDao.class).clone();
        photosRecordDaoConfig.initIdentityScope(type);

        searchKeywordDaoConfig = daoConfigMap.get(SearchKeywordDao.class).clone();
        searchKeywordDaoConfig.initIdentityScope(type);

        searchResultDaoConfig = daoConfigMap.get(SearchResultDao.class).clone();
        searchResultDaoConfig.initIdentityScope(type);

        taskDaoConfig = daoConfigMap.get(TaskDao.class).clone();
        taskDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        videoRecordDaoConfig = daoConfigMap.get(VideoRecordDao.class).clone();
        videoRecordDaoConfig.initIdentityScope(type);

        // Built only after every config has its scope; each DAO gets its own config copy and a
        // reference to this session.
        accountDao = new AccountDao(accountDaoConfig, this);
        channelDao = new ChannelDao(channelDaoConfig, this);
        channelVideoDao = new ChannelVideoDao(channelVideoDaoConfig, this);
        informationDao = new InformationDao(informationDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        newsDao = new NewsDao(newsDaoConfig, this);
        newsRecordDao = new NewsRecordDao(newsRecordDaoConfig, this);
        photosRecordDao = new PhotosRecordDao(photosRecordDaoConfig, this);
        searchKeywordDao = new SearchKeywordDao(searchKeywordDaoConfig, this);
        searchResultDao = new SearchResultDao(searchResultDaoConfig, this);
        taskDao = new TaskDao(taskDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        videoRecordDao = new VideoRecordDao(videoRecordDaoConfig, this);

        // Maps each entity class to its DAO so the inherited generic methods that take an entity
        // or its class can pick the right DAO; for example, inserting a News object through the
        // session is routed to newsDao.
        registerDao(Account.class, accountDao);
        registerDao(Channel.class, channelDao);
        registerDao(ChannelVideo.class, channelVideoDao);
        registerDao(Information.class, informationDao);
        registerDao(Message.class, messageDao);
        registerDao(News.class, newsDao);
        registerDao(NewsRecord.class, newsRecordDao);
        registerDao(PhotosRecord.class, photosRecordDao);
        registerDao(SearchKeyword.class, searchKeywordDao);
        registerDao(SearchResult.class, searchResultDao);
        registerDao(Task.class, taskDao);
        registerDao(User.class, userDao);
        registerDao(VideoRecord.class, videoRecordDao);
    }
    
    /**
     * Only drops cached objects; rows stay in the database and a later load reads them fresh, so
     * references held from before no longer match newly loaded instances.
     */
    public void clear() {
        accountDaoConfig.clearIdentityScope();
        channelDaoConfig.clearIdentityScope();
        channelVideoDaoConfig.clearIdentityScope();
        informationDaoConfig.clearIdentityScope();
        messageDaoConfig.clearIdentityScope();
        newsDaoConfig.clearIdentityScope();
        newsRecordDaoConfig.clearIdentityScope();
        photosRecordDaoConfig.clearIdentityScope();
        searchKeywordDaoConfig.clearIdentityScope();
        searchResultDaoConfig.clearIdentityScope();
        taskDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        videoRecordDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor; it stays the same for the session's whole
     * lifetime.
     */
    public AccountDao getAccountDao() {
        return accountDao;
    }

    public ChannelDao getChannelDao() {
        return channelDao;
    }

    public ChannelVideoDao getChannelVideoDao() {
        return channelVideoDao;
    }

    public InformationDao getInformationDao() {
        return informationDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public NewsDao getNewsDao() {
        return newsDao;
    }

    public NewsRecordDao getNewsRecordDao() {
        return newsRecordDao;
    }

    public PhotosRecordDao getPhotosRecordDao() {
        return photosRecordDao;
    }

    public SearchKeywordDao getSearchKeywordDao() {
        return searchKeywordDao;
    }

    public SearchResultDao getSearchResultDao() {
        return searchResultDao;
    }

    public TaskDao getTaskDao() {
        return taskDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    /**
     * No lazy creation happens in any getter; all thirteen DAOs already exist once the constructor
     * returns.
     */
    public VideoRecordDao getVideoRecordDao() {
        return videoRecordDao;
    }

}
