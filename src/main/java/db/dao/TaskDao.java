/*
 * Maps Task objects to rows of the TASK table for greenDAO's AbstractDao. Properties fixes each
 * field's ordinal and column name, and createTable and dropTable issue the DDL. The bindValues
 * pair writes an entity into an insert or update statement, while readKey and the readEntity pair
 * turn a cursor row back into a Task. All of them share one column order: property ordinal n is
 * cursor offset n and statement bind index n + 1, so a column that is added or moved must change
 * in every method at once. After an insert, updateKeyAfterInsert stores the id SQLite chose back
 * into the entity.
 */
package db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import model.Task;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TASK".
*/
public class TaskDao extends AbstractDao<Task, Long> {

    /**
     * This name must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TASK";

    /**
     * Properties of entity Task.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key property is stored in the column "id", not "TASK_ID"; MigrationManager matches
         * columns by this exact name when it copies rows.
         */
        public final static Property Task_id = new Property(0, Long.class, "task_id", true, "id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Icon_url = new Property(2, String.class, "icon_url", false, "ICON_URL");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        /**
         * Primitive int fields map to INTEGER NOT NULL columns, while the boxed key and the String
         * fields map to columns that allow NULL.
         */
        public final static Property Increased_money = new Property(4, int.class, "increased_money", false, "INCREASED_MONEY");
        public final static Property Increased_coin = new Property(5, int.class, "increased_coin", false, "INCREASED_COIN");
        public final static Property Current_progress = new Property(6, int.class, "current_progress", false, "CURRENT_PROGRESS");
        public final static Property Total_times = new Property(7, int.class, "total_times", false, "TOTAL_TIMES");
        public final static Property Is_show = new Property(8, int.class, "is_show", false, "IS_SHOW");
        public final static Property Action_name = new Property(9, String.class, "action_name", false, "ACTION_NAME");
        public final static Property Action = new Property(10, String.class, "action", false, "ACTION");
    }


    public TaskDao(DaoConfig config) {
        super(config);
    }
    
    public TaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the call does nothing when the table is already there;
        // MigrationManager passes false because it has just dropped the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "id" is an INTEGER PRIMARY KEY, so it aliases SQLite's rowid: an insert with no id gets
        // one assigned. Without AUTOINCREMENT, the id of a deleted highest row can be handed out
        // again.
        db.execSQL("CREATE TABLE " + constraint + "\"TASK\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: task_id
                "\"TITLE\" TEXT," + // 1: title
                "\"ICON_URL\" TEXT," + // 2: icon_url
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"INCREASED_MONEY\" INTEGER NOT NULL ," + // 4: increased_money
                "\"INCREASED_COIN\" INTEGER NOT NULL ," + // 5: increased_coin
                "\"CURRENT_PROGRESS\" INTEGER NOT NULL ," + // 6: current_progress
                "\"TOTAL_TIMES\" INTEGER NOT NULL ," + // 7: total_times
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 8: is_show
                "\"ACTION_NAME\" TEXT," + // 9: action_name
                "\"ACTION\" TEXT);"); // 10: action
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Task entity) {
        // The statement is reused across entities, so bindings are cleared first; a null field is
        // then skipped and its parameter stays NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long task_id = entity.getTask_id();
        // A null task_id leaves parameter 1 NULL, so SQLite assigns the rowid, which
        // updateKeyAfterInsert copies back.
        if (task_id != null) {
            stmt.bindLong(1, task_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String icon_url = entity.getIcon_url();
        if (icon_url != null) {
            stmt.bindString(3, icon_url);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        // Bind indices 5 to 9 are ordinals 4 to 8 plus one; these primitives are always bound,
        // which the NOT NULL columns require.
        stmt.bindLong(5, entity.getIncreased_money());
        stmt.bindLong(6, entity.getIncreased_coin());
        stmt.bindLong(7, entity.getCurrent_progress());
        stmt.bindLong(8, entity.getTotal_times());
        stmt.bindLong(9, entity.getIs_show());
 
        String action_name = entity.getAction_name();
        if (action_name != null) {
            stmt.bindString(10, action_name);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(11, action);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement version, for a raw Android SQLiteStatement;
     * the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Task entity) {
        stmt.clearBindings();
 
        Long task_id = entity.getTask_id();
        if (task_id != null) {
            stmt.bindLong(1, task_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String icon_url = entity.getIcon_url();
        if (icon_url != null) {
            stmt.bindString(3, icon_url);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        stmt.bindLong(5, entity.getIncreased_money());
        stmt.bindLong(6, entity.getIncreased_coin());
        stmt.bindLong(7, entity.getCurrent_progress());
        stmt.bindLong(8, entity.getTotal_times());
        stmt.bindLong(9, entity.getIs_show());
 
        String action_name = entity.getAction_name();
        if (action_name != null) {
            stmt.bindString(10, action_name);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(11, action);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so a row with columns before
        // it can still be read; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Task readEntity(Cursor cursor, int offset) {
        // Example: at offset 0, a row with id 7, TITLE "Sign in" and ICON_URL NULL gives task_id
        // 7, title "Sign in" and icon_url null; the int columns need no null check because the
        // schema declares them NOT NULL.
        Task entity = new Task(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // task_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon_url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.getInt(offset + 4), // increased_money
            cursor.getInt(offset + 5), // increased_coin
            cursor.getInt(offset + 6), // current_progress
            cursor.getInt(offset + 7), // total_times
            cursor.getInt(offset + 8), // is_show
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // action_name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // action
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Task entity, int offset) {
        // Fills an existing Task in place, using the same offsets as the constructor form above.
        entity.setTask_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon_url(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIncreased_money(cursor.getInt(offset + 4));
        entity.setIncreased_coin(cursor.getInt(offset + 5));
        entity.setCurrent_progress(cursor.getInt(offset + 6));
        entity.setTotal_times(cursor.getInt(offset + 7));
        entity.setIs_show(cursor.getInt(offset + 8));
        entity.setAction_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAction(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Task entity, long rowId) {
        // rowId is the id SQLite reported for the insert; in a table with an INTEGER PRIMARY KEY
        // it equals the "id" column.
        entity.setTask_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Task entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getTask_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Task entity) {
        // A null task_id means the Task has not been stored yet; unlike getKey, this method needs
        // a non-null entity.
        return entity.getTask_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that Task entities may be updated in place, which the three-argument readEntity
        // does.
        return true;
    }
    
}
