/*
 * Persists News objects in the NEWS table as a greenDAO AbstractDao subclass. The base class
 * drives it: it binds entity fields to statements through bindValues, reads rows back through
 * readEntity, and keeps keys in step via readKey, getKey and updateKeyAfterInsert. Every column,
 * including CHANNEL_ID, COMMENT_QTY and CREATED_AT, is nullable, so each field is checked for null
 * when written and when read. Properties ordinals, DDL column order, bind slots and cursor offsets
 * must stay aligned: news_id 0, channel_id 1, title 2, cover_image 3, comment_qty 4, created_at 5.
 */
package db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import model.News;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NEWS".
*/
public class NewsDao extends AbstractDao<News, Long> {

    /**
     * The DDL quotes this name literally, so changing one without the other splits them.
     */
    public static final String TABLENAME = "NEWS";

    /**
     * Properties of entity News.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key column is named id, not NEWS_ID.
         */
        public final static Property News_id = new Property(0, Long.class, "news_id", true, "id");
        public final static Property Channel_id = new Property(1, Long.class, "channel_id", false, "CHANNEL_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Cover_image = new Property(3, String.class, "cover_image", false, "COVER_IMAGE");
        /**
         * Stored as TEXT, so comparisons and ordering in queries are by string, e.g. "9" sorts
         * after "10".
         */
        public final static Property Comment_qty = new Property(4, String.class, "comment_qty", false, "COMMENT_QTY");
        public final static Property Created_at = new Property(5, String.class, "created_at", false, "CREATED_AT");
    }


    public NewsDao(DaoConfig config) {
        super(config);
    }
    
    public NewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is INTEGER PRIMARY KEY without AUTOINCREMENT, making it an alias of the rowid; no
        // column is declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: news_id
                "\"CHANNEL_ID\" INTEGER," + // 1: channel_id
                "\"TITLE\" TEXT," + // 2: title
                "\"COVER_IMAGE\" TEXT," + // 3: cover_image
                "\"COMMENT_QTY\" TEXT," + // 4: comment_qty
                "\"CREATED_AT\" TEXT);"); // 5: created_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds "IF EXISTS " so dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS\"";
        db.execSQL(sql);
    }

    /**
     * Fills slots 1 to 6 in Property order; a null field is simply skipped.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, News entity) {
        // Skipping only works because the previous entity's bindings are cleared first; otherwise
        // a null title would insert the last title written.
        stmt.clearBindings();
 
        Long news_id = entity.getNews_id();
        // A null news_id leaves slot 1 NULL, so SQLite assigns the next rowid on insert.
        if (news_id != null) {
            stmt.bindLong(1, news_id);
        }
 
        Long channel_id = entity.getChannel_id();
        if (channel_id != null) {
            stmt.bindLong(2, channel_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String cover_image = entity.getCover_image();
        if (cover_image != null) {
            stmt.bindString(4, cover_image);
        }
 
        String comment_qty = entity.getComment_qty();
        if (comment_qty != null) {
            stmt.bindString(5, comment_qty);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, News entity) {
        stmt.clearBindings();
 
        Long news_id = entity.getNews_id();
        if (news_id != null) {
            stmt.bindLong(1, news_id);
        }
 
        Long channel_id = entity.getChannel_id();
        if (channel_id != null) {
            stmt.bindLong(2, channel_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String cover_image = entity.getCover_image();
        if (cover_image != null) {
            stmt.bindString(4, cover_image);
        }
 
        String comment_qty = entity.getComment_qty();
        if (comment_qty != null) {
            stmt.bindString(5, comment_qty);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * With offset 3, for example, news_id is read from column 3 and created_at from column 8.
     */
    @Override
    public News readEntity(Cursor cursor, int offset) {
        News entity = new News(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // news_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // channel_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cover_image
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // comment_qty
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // created_at
        );
        return entity;
    }
     
    /**
     * Refills an existing instance, setting each field even when the column is NULL, so stale
     * values are not kept.
     */
    @Override
    public void readEntity(Cursor cursor, News entity, int offset) {
        entity.setNews_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannel_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCover_image(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setComment_qty(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreated_at(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Because id aliases the rowid, the returned rowId equals the stored id.
     */
    @Override
    protected final Long updateKeyAfterInsert(News entity, long rowId) {
        entity.setNews_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(News entity) {
        if(entity != null) {
            return entity.getNews_id();
        } else {
            return null;
        }
    }

    /**
     * Calls a getter directly, so entity must not be null.
     */
    @Override
    public boolean hasKey(News entity) {
        return entity.getNews_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
