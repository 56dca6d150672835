/*
 * Maps Message entities to and from the MESSAGE table for greenDAO's AbstractDao, keyed by a
 * nullable Long id. Property ordinals fix the column order; bindValues writes a field at index
 * ordinal + 1, and readEntity reads it at offset + ordinal. Its id column uses AUTOINCREMENT, and
 * read is stored as a plain int. After an insert, the new row id is written back into the entity.
 */
package db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import model.Message;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE".
*/
public class MessageDao extends AbstractDao<Message, Long> {

    /**
     * Matches the quoted name hard-coded in createTable and dropTable; neither of them reads this
     * constant.
     */
    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 5 match createTable's column order and readEntity's offsets, and bind
         * indexes are one higher.
         */
        public final static Property Message_id = new Property(0, Long.class, "message_id", true, "id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Mode_id = new Property(2, int.class, "mode_id", false, "MODE_ID");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Icon_url = new Property(4, String.class, "icon_url", false, "ICON_URL");
        /**
         * An int column, bound and read as a number with no boolean conversion.
         */
        public final static Property Read = new Property(5, int.class, "read", false, "READ");
    }


    public MessageDao(DaoConfig config) {
        super(config);
    }
    
    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing an id, even after the highest row is deleted. An
        // insert with a null id gets the next unused value.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: message_id
                "\"TITLE\" TEXT," + // 1: title
                "\"MODE_ID\" INTEGER NOT NULL ," + // 2: mode_id
                "\"CONTENT\" TEXT," + // 3: content
                "\"ICON_URL\" TEXT," + // 4: icon_url
                "\"READ\" INTEGER NOT NULL );"); // 5: read
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // The statement is reused and null strings are skipped rather than bound, so clearing
        // stops a previous message's values from carrying over.
        stmt.clearBindings();
 
        Long message_id = entity.getMessage_id();
        if (message_id != null) {
            stmt.bindLong(1, message_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        // mode_id and read are primitives and are always bound, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getMode_id());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String icon_url = entity.getIcon_url();
        if (icon_url != null) {
            stmt.bindString(5, icon_url);
        }
        stmt.bindLong(6, entity.getRead());
    }

    /**
     * Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; the two must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        stmt.clearBindings();
 
        Long message_id = entity.getMessage_id();
        if (message_id != null) {
            stmt.bindLong(1, message_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getMode_id());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String icon_url = entity.getIcon_url();
        if (icon_url != null) {
            stmt.bindString(5, icon_url);
        }
        stmt.bindLong(6, entity.getRead());
    }

    /**
     * A NULL id gives null, marking a message that has no row yet.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads each field at column offset + ordinal; for example, offset 2 puts id at column 2 and
     * read at column 7.
     */
    @Override
    public Message readEntity(Cursor cursor, int offset) {
        Message entity = new Message(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // message_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.getInt(offset + 2), // mode_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon_url
            cursor.getInt(offset + 5) // read
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing message from the same column layout.
     */
    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        entity.setMessage_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMode_id(cursor.getInt(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRead(cursor.getInt(offset + 5));
     }
    
    /**
     * Writes the new row id into the entity, so hasKey returns true afterwards and later updates
     * target that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        entity.setMessage_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Message entity) {
        if(entity != null) {
            return entity.getMessage_id();
        } else {
            return null;
        }
    }

    /**
     * Reads entity without a null check, so callers pass a non-null message.
     */
    @Override
    public boolean hasKey(Message entity) {
        return entity.getMessage_id() != null;
    }

    /**
     * Returning true allows AbstractDao to update existing messages.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
