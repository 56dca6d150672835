/*
 * Upgrades one greenDAO table per call, driven only by the DAO class. DaoConfig supplies the table
 * name and properties, reflection calls the DAO's static dropTable and createTable, and two
 * private queries check whether the table exists and list its old columns. Nothing is kept between
 * calls, so migrate can run for each DAO in turn on the same database.
 */
package db.manager;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Schema upgrade that keeps the rows: the table is copied to a temp table, dropped and created
 * again through the DAO's static dropTable/createTable, and the columns the old and new tables
 * share are copied back. A table that did not exist yet is just created.
 */
public class MigrationManager {

    private static volatile MigrationManager instance;

    public static MigrationManager getInstance() {
        if (instance == null) {
            synchronized (MigrationManager.class) {
                if (instance == null) {
                    instance = new MigrationManager();
                }
            }
        }
        return instance;
    }

    public void migrate(Database db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        // DaoConfig reads the table name and Property list from the DAO class, so the new schema
        // comes from the current DAO code.
        DaoConfig config = new DaoConfig(db, daoClass);
        String table = config.tablename;
        String temp = table + "_TEMP";
        boolean exists = tableExists(db, table);
        if (exists) {
            // Any leftover TABLE_TEMP is dropped so that CREATE TABLE AS succeeds; the copy must
            // exist before dropTable runs, or the rows are lost.
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            db.execSQL("CREATE TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
        }
        // Both methods are static, so the invoke target is null; the table has just been dropped,
        // so createTable needs no IF NOT EXISTS.
        daoClass.getMethod("dropTable", Database.class, boolean.class).invoke(null, db, true);
        daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
        if (!exists) {
            return;
        }
        List<String> oldColumns = getColumns(db, temp);
        List<String> common = new ArrayList<>();
        // Example: if the old TASK lacked ACTION, common holds every other quoted column and the
        // copied rows get NULL in ACTION.
        for (Property property : config.properties) {
            if (oldColumns.contains(property.columnName)) {
                common.add("\"" + property.columnName + "\"");
            }
        }
        // With no shared column, no rows are copied, but the temp table is still dropped.
        if (!common.isEmpty()) {
            String columns = TextUtils.join(",", common);
            db.execSQL("INSERT INTO \"" + table + "\" (" + columns + ") SELECT " + columns + " FROM \"" + temp + "\"");
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }

    private boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            // An empty cursor or a count of 0 both mean the table does not exist.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private List<String> getColumns(Database db, String table) {
        // LIMIT 0 returns no rows, but the cursor still reports the table's column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }
}
