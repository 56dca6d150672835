/*
 * Stores PhotosRecord objects in PHOTOS_RECORD via greenDAO callbacks from AbstractDao. The layout
 * is a key, a page number, two information ids, a refresh time, a JSON text column and a time;
 * unlike NewsRecord there is no channel code, so page sits at ordinal 1. Properties, createTable,
 * both bindValues overloads and both readEntity methods depend on that single order.
 */
package db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import model.PhotosRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PHOTOS_RECORD".
*/
public class PhotosRecordDao extends AbstractDao<PhotosRecord, Long> {

    public static final String TABLENAME = "PHOTOS_RECORD";

    /**
     * Properties of entity PhotosRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Primary key, kept in the column named id.
         */
        public final static Property Photos_Id = new Property(0, Long.class, "photos_Id", true, "id");
        public final static Property Page = new Property(1, int.class, "page", false, "PAGE");
        public final static Property Max_information_id = new Property(2, long.class, "max_information_id", false, "MAX_INFORMATION_ID");
        public final static Property Min_information_id = new Property(3, long.class, "min_information_id", false, "MIN_INFORMATION_ID");
        public final static Property Refreshtime = new Property(4, long.class, "refreshtime", false, "REFRESHTIME");
        public final static Property Json = new Property(5, String.class, "json", false, "JSON");
        public final static Property Time = new Property(6, long.class, "time", false, "TIME");
    }


    public PhotosRecordDao(DaoConfig config) {
        super(config);
    }
    
    public PhotosRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows; apart from the key, only
        // JSON may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTOS_RECORD\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: photos_Id
                "\"PAGE\" INTEGER NOT NULL ," + // 1: page
                "\"MAX_INFORMATION_ID\" INTEGER NOT NULL ," + // 2: max_information_id
                "\"MIN_INFORMATION_ID\" INTEGER NOT NULL ," + // 3: min_information_id
                "\"REFRESHTIME\" INTEGER NOT NULL ," + // 4: refreshtime
                "\"JSON\" TEXT," + // 5: json
                "\"TIME\" INTEGER NOT NULL );"); // 6: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTOS_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * The slot equals the ordinal plus one, e.g. json at ordinal 5 binds to slot 6 and time to
     * slot 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotosRecord entity) {
        // Clearing first means a null json leaves slot 6 NULL rather than the previous record's
        // text.
        stmt.clearBindings();
 
        Long photos_Id = entity.getPhotos_Id();
        // Without a key, slot 1 stays NULL and the insert receives a fresh id.
        if (photos_Id != null) {
            stmt.bindLong(1, photos_Id);
        }
        // Primitive fields always bind, matching the NOT NULL columns; 0 is written as 0.
        stmt.bindLong(2, entity.getPage());
        stmt.bindLong(3, entity.getMax_information_id());
        stmt.bindLong(4, entity.getMin_information_id());
        stmt.bindLong(5, entity.getRefreshtime());
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(6, json);
        }
        stmt.bindLong(7, entity.getTime());
    }

    /**
     * Parallel to the DatabaseStatement version for Android's SQLiteStatement; the slot layouts
     * must match.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotosRecord entity) {
        stmt.clearBindings();
 
        Long photos_Id = entity.getPhotos_Id();
        if (photos_Id != null) {
            stmt.bindLong(1, photos_Id);
        }
        stmt.bindLong(2, entity.getPage());
        stmt.bindLong(3, entity.getMax_information_id());
        stmt.bindLong(4, entity.getMin_information_id());
        stmt.bindLong(5, entity.getRefreshtime());
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(6, json);
        }
        stmt.bindLong(7, entity.getTime());
    }

    /**
     * The key is at offset+0, e.g. column 2 when the block starts at offset 2.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a record from seven consecutive columns; only id and json are NULL-checked.
     */
    @Override
    public PhotosRecord readEntity(Cursor cursor, int offset) {
        PhotosRecord entity = new PhotosRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // photos_Id
            cursor.getInt(offset + 1), // page
            cursor.getLong(offset + 2), // max_information_id
            cursor.getLong(offset + 3), // min_information_id
            cursor.getLong(offset + 4), // refreshtime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // json
            cursor.getLong(offset + 6) // time
        );
        return entity;
    }
     
    /**
     * Overwrites all seven fields of the given instance with the current row.
     */
    @Override
    public void readEntity(Cursor cursor, PhotosRecord entity, int offset) {
        entity.setPhotos_Id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPage(cursor.getInt(offset + 1));
        entity.setMax_information_id(cursor.getLong(offset + 2));
        entity.setMin_information_id(cursor.getLong(offset + 3));
        entity.setRefreshtime(cursor.getLong(offset + 4));
        entity.setJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.getLong(offset + 6));
     }
    
    /**
     * The id column is the rowid, so the insert's rowId is the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(PhotosRecord entity, long rowId) {
        entity.setPhotos_Id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PhotosRecord entity) {
        if(entity != null) {
            return entity.getPhotos_Id();
        } else {
            return null;
        }
    }

    /**
     * entity must not be null here; getKey is the null-tolerant counterpart.
     */
    @Override
    public boolean hasKey(PhotosRecord entity) {
        return entity.getPhotos_Id() != null;
    }

    /**
     * Returns true so loaded records can be updated and refreshed.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
