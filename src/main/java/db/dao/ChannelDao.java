/*
 * Maps the Channel entity to the CHANNEL table through greenDAO. The entity's key field channel_id
 * is stored in the column named "id", so it is the row key and takes the SQLite-assigned row id
 * after an insert. Column order in createTable, parameter order in bindValues and cursor order in
 * readEntity all follow the ordinals in Properties, so a new or reordered column must change all
 * of them together.
 */
package db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import model.Channel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHANNEL".
*/
public class ChannelDao extends AbstractDao<Channel, Long> {

    public static final String TABLENAME = "CHANNEL";

    /**
     * Properties of entity Channel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property name channel_id maps to column "id"; the true flag marks it as the primary key.
         */
        public final static Property Channel_id = new Property(0, Long.class, "channel_id", true, "id");
        public final static Property Channel_name = new Property(1, String.class, "channel_name", false, "CHANNEL_NAME");
        public final static Property Priority = new Property(2, int.class, "priority", false, "PRIORITY");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
    }


    public ChannelDao(DaoConfig config) {
        super(config);
    }
    
    public ChannelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "id" INTEGER PRIMARY KEY aliases the SQLite rowid, so a NULL channel_id on insert
        // receives the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: channel_id
                "\"CHANNEL_NAME\" TEXT," + // 1: channel_name
                "\"PRIORITY\" INTEGER NOT NULL ," + // 2: priority
                "\"STATUS\" INTEGER NOT NULL );"); // 3: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANNEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Channel entity) {
        // Bindings are cleared first so a null channel name binds NULL rather than a previous
        // channel's value.
        stmt.clearBindings();
 
        Long channel_id = entity.getChannel_id();
        if (channel_id != null) {
            // Parameter index is ordinal plus one; a null channel_id stays NULL so SQLite assigns
            // the key.
            stmt.bindLong(1, channel_id);
        }
 
        String channel_name = entity.getChannel_name();
        if (channel_name != null) {
            stmt.bindString(2, channel_name);
        }
        // Priority and status are primitive ints, always bound, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getPriority());
        stmt.bindLong(4, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Channel entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; keep the
        // two identical.
        stmt.clearBindings();
 
        Long channel_id = entity.getChannel_id();
        if (channel_id != null) {
            stmt.bindLong(1, channel_id);
        }
 
        String channel_name = entity.getChannel_name();
        if (channel_name != null) {
            stmt.bindString(2, channel_name);
        }
        stmt.bindLong(3, entity.getPriority());
        stmt.bindLong(4, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset, for example column 3 when Channel's columns start at 3
        // in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Channel readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order; id and name become null for SQL NULL, while priority
        // and status are read directly.
        Channel entity = new Channel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // channel_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // channel_name
            cursor.getInt(offset + 2), // priority
            cursor.getInt(offset + 3) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Channel entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructor path.
        entity.setChannel_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannel_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPriority(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Channel entity, long rowId) {
        // Stores the new row id as channel_id so the entity carries its key after insert.
        entity.setChannel_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Channel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getChannel_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Channel entity) {
        // A channel whose channel_id is still null counts as having no key.
        return entity.getChannel_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks rows of this table as updatable through the DAO.
        return true;
    }
    
}
