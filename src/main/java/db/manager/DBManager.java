package db.manager;

import android.content.Context;

import db.dao.DaoMaster;
import db.dao.DaoSession;

/**
 * Holds the one DaoSession of the app database. init must run once (MyApplication.onCreate)
 * before any manager asks for the session.
 */
public class DBManager {

    private static final String DB_NAME = "prinovex.db";

    private static DaoSession daoSession;

    public static void init(Context context) {
        DBOpenManager helper = DBOpenManager.getInstance(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
