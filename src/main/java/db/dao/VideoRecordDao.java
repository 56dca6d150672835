/*
 * Maps VideoRecord objects to the VIDEO_RECORD table for greenDAO. Each row holds a channel code,
 * two long ids, a refresh time, a page number, a JSON text and a time, keyed by news_Id in the
 * column "id". Ordinals, cursor offsets and bind indices line up as in the other DAOs: offset n,
 * bind index n + 1. Only the key, channelCode and json may be NULL; the long and int fields are
 * primitives that are bound and read without null checks.
 */
package db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import model.VideoRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VIDEO_RECORD".
*/
public class VideoRecordDao extends AbstractDao<VideoRecord, Long> {

    public static final String TABLENAME = "VIDEO_RECORD";

    /**
     * Properties of entity VideoRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Despite its name, this property is the table key and is stored in the column "id".
         */
        public final static Property News_Id = new Property(0, Long.class, "news_Id", true, "id");
        public final static Property ChannelCode = new Property(1, String.class, "channelCode", false, "CHANNEL_CODE");
        /**
         * The long fields sit in INTEGER NOT NULL columns; SQLite integers hold 64 bits, so a Java
         * long round-trips unchanged.
         */
        public final static Property Max_information_id = new Property(2, long.class, "max_information_id", false, "MAX_INFORMATION_ID");
        public final static Property Min_information_id = new Property(3, long.class, "min_information_id", false, "MIN_INFORMATION_ID");
        public final static Property Refreshtime = new Property(4, long.class, "refreshtime", false, "REFRESHTIME");
        public final static Property Page = new Property(5, int.class, "page", false, "PAGE");
        public final static Property Json = new Property(6, String.class, "json", false, "JSON");
        public final static Property Time = new Property(7, long.class, "time", false, "TIME");
    }


    public VideoRecordDao(DaoConfig config) {
        super(config);
    }
    
    public VideoRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, unlike TASK and USER,
        // which use a plain INTEGER PRIMARY KEY.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_RECORD\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: news_Id
                "\"CHANNEL_CODE\" TEXT," + // 1: channelCode
                "\"MAX_INFORMATION_ID\" INTEGER NOT NULL ," + // 2: max_information_id
                "\"MIN_INFORMATION_ID\" INTEGER NOT NULL ," + // 3: min_information_id
                "\"REFRESHTIME\" INTEGER NOT NULL ," + // 4: refreshtime
                "\"PAGE\" INTEGER NOT NULL ," + // 5: page
                "\"JSON\" TEXT," + // 6: json
                "\"TIME\" INTEGER NOT NULL );"); // 7: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoRecord entity) {
        // Clearing first keeps a null channelCode or json as NULL rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        Long news_Id = entity.getNews_Id();
        if (news_Id != null) {
            stmt.bindLong(1, news_Id);
        }
 
        String channelCode = entity.getChannelCode();
        if (channelCode != null) {
            stmt.bindString(2, channelCode);
        }
        // Bind indices 3 to 6 are ordinals 2 to 5 plus one; the int page is widened to long for
        // binding.
        stmt.bindLong(3, entity.getMax_information_id());
        stmt.bindLong(4, entity.getMin_information_id());
        stmt.bindLong(5, entity.getRefreshtime());
        stmt.bindLong(6, entity.getPage());
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(7, json);
        }
        // time has ordinal 7, so it binds to index 8, the last parameter.
        stmt.bindLong(8, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoRecord entity) {
        // Must stay identical to the DatabaseStatement version above.
        stmt.clearBindings();
 
        Long news_Id = entity.getNews_Id();
        if (news_Id != null) {
            stmt.bindLong(1, news_Id);
        }
 
        String channelCode = entity.getChannelCode();
        if (channelCode != null) {
            stmt.bindString(2, channelCode);
        }
        stmt.bindLong(3, entity.getMax_information_id());
        stmt.bindLong(4, entity.getMin_information_id());
        stmt.bindLong(5, entity.getRefreshtime());
        stmt.bindLong(6, entity.getPage());
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(7, json);
        }
        stmt.bindLong(8, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VideoRecord readEntity(Cursor cursor, int offset) {
        // Example: with offset 3, the key is read from cursor column 3, channelCode from 4, json
        // from 9 and time from 10.
        VideoRecord entity = new VideoRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // news_Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // channelCode
            cursor.getLong(offset + 2), // max_information_id
            cursor.getLong(offset + 3), // min_information_id
            cursor.getLong(offset + 4), // refreshtime
            cursor.getInt(offset + 5), // page
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // json
            cursor.getLong(offset + 7) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VideoRecord entity, int offset) {
        // Fills an existing VideoRecord in place, using the same offsets as the constructor form.
        entity.setNews_Id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannelCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMax_information_id(cursor.getLong(offset + 2));
        entity.setMin_information_id(cursor.getLong(offset + 3));
        entity.setRefreshtime(cursor.getLong(offset + 4));
        entity.setPage(cursor.getInt(offset + 5));
        entity.setJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTime(cursor.getLong(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VideoRecord entity, long rowId) {
        // With AUTOINCREMENT, the rowId stored here is larger than any id this table has used
        // before.
        entity.setNews_Id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VideoRecord entity) {
        if(entity != null) {
            // A null entity yields a null key rather than an exception.
            return entity.getNews_Id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoRecord entity) {
        // A null news_Id means the record has not been inserted yet.
        return entity.getNews_Id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that VideoRecord entities may be refreshed in place through the three-argument
        // readEntity.
        return true;
    }
    
}
