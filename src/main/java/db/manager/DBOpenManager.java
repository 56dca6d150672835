/*
 * Opens the greenDAO database through DaoMaster.OpenHelper as one lazily created shared instance.
 * On a schema upgrade it hands each listed DAO class to MigrationManager, one after another in a
 * fixed order.
 */
package db.manager;

import android.content.Context;
import android.util.Log;

import db.dao.AccountDao;
import db.dao.DaoMaster;
import db.dao.InformationDao;
import db.dao.MessageDao;
import db.dao.NewsRecordDao;
import db.dao.PhotosRecordDao;
import db.dao.TaskDao;
import db.dao.UserDao;

import org.greenrobot.greendao.database.Database;

public class DBOpenManager extends DaoMaster.OpenHelper {

    private static final String TAG = "DbOpenHelper";

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DBOpenManager uniqueInstance;

    public DBOpenManager(Context context, String name) {
        super(context, name);
    }

    /**
     * Only the first call's context and name are used; later calls return that same instance
     * whatever arguments they pass.
     */
    public static DBOpenManager getInstance(Context context, String name) {
        if (uniqueInstance == null) {
            synchronized (DBOpenManager.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new DBOpenManager(context, name);
                }
            }
        }
        return uniqueInstance;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Equal versions mean there is nothing to migrate, so return early.
        if (oldVersion == newVersion) {
            Log.i(TAG, "数据库是最新版本" + oldVersion + "，不需要升级");
            return;
        }
        Log.d(TAG, "数据库从版本" + oldVersion + "升级到版本" + newVersion);

        try {
            // One try wraps every step, so an exception stops the remaining migrations and is only
            // printed; onUpgrade still returns normally.
            MigrationManager.getInstance().migrate(db, UserDao.class);
            MigrationManager.getInstance().migrate(db, InformationDao.class);
            MigrationManager.getInstance().migrate(db, AccountDao.class);
            MigrationManager.getInstance().migrate(db, PhotosRecordDao.class);
            MigrationManager.getInstance().migrate(db, NewsRecordDao.class);
            MigrationManager.getInstance().migrate(db, TaskDao.class);
            MigrationManager.getInstance().migrate(db, MessageDao.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
