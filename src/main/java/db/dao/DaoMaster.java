/*
 * Sets up the greenDAO database: static helpers create or drop all thirteen entity tables,
 * OpenHelper creates them in a new database, and DevOpenHelper rebuilds them when the stored
 * version is below SCHEMA_VERSION. A DaoMaster wraps an open database, registers each DAO class,
 * and hands out DaoSession objects built from that registration map.
 */
package db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    //增加表后记得数据库版本号+1
    public static final int SCHEMA_VERSION = 16;

    /**
     * Passes ifNotExists unchanged to each DAO; keep this list, dropAllTables and the
     * constructor's registrations in step so every registered DAO has a table.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AccountDao.createTable(db, ifNotExists);
        ChannelDao.createTable(db, ifNotExists);
        ChannelVideoDao.createTable(db, ifNotExists);
        InformationDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        NewsDao.createTable(db, ifNotExists);
        NewsRecordDao.createTable(db, ifNotExists);
        PhotosRecordDao.createTable(db, ifNotExists);
        SearchKeywordDao.createTable(db, ifNotExists);
        SearchResultDao.createTable(db, ifNotExists);
        TaskDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        VideoRecordDao.createTable(db, ifNotExists);
    }

    /**
     * Passing ifExists as true, as onUpgrade does, lets a table that was never created be skipped
     * instead of failing the DROP.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        AccountDao.dropTable(db, ifExists);
        ChannelDao.dropTable(db, ifExists);
        ChannelVideoDao.dropTable(db, ifExists);
        InformationDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        NewsDao.dropTable(db, ifExists);
        NewsRecordDao.dropTable(db, ifExists);
        PhotosRecordDao.dropTable(db, ifExists);
        SearchKeywordDao.dropTable(db, ifExists);
        SearchResultDao.dropTable(db, ifExists);
        TaskDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        VideoRecordDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs for a freshly created database and again after dropAllTables, so no table
            // exists yet and IF NOT EXISTS is not needed.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // All stored rows are lost: a device on version 15 that opens a build with version 16
            // ends up with empty tables.
            dropAllTables(db, true);
            // Reusing onCreate makes the rebuilt tables identical to those of a fresh install.
            onCreate(db);
        }
    }

    /**
     * Wraps the platform database in StandardDatabase and delegates to the Database constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registration stores a DaoConfig under the DAO class in the inherited daoConfigMap;
     * DaoSession looks them up by class, so a DAO left out here breaks session creation.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AccountDao.class);
        registerDaoClass(ChannelDao.class);
        registerDaoClass(ChannelVideoDao.class);
        registerDaoClass(InformationDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(NewsDao.class);
        registerDaoClass(NewsRecordDao.class);
        registerDaoClass(PhotosRecordDao.class);
        registerDaoClass(SearchKeywordDao.class);
        registerDaoClass(SearchResultDao.class);
        registerDaoClass(TaskDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(VideoRecordDao.class);
    }

    public DaoSession newSession() {
        // Session scope returns the same object when a row with the same key is loaded twice in
        // one session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * getWritableDb runs onCreate or the dropping onUpgrade before the master is built; a new
     * helper and master are made on each call.
     */
    public static DaoSession newDevSession(Context context, String name) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, name);
        Database db  = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        return daoSession;
    }
    
}
