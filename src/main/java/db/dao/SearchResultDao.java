/*
 * Records searches in SEARCH_RESULT as SearchResult objects via greenDAO's AbstractDao: a key, a
 * searched_user id, a searched_at number and the keyword. All four fields are boxed or String, so
 * every one is null-checked when bound and when read, and every column except the key accepts
 * NULL. The column order search_id, searched_user, searched_at, keyword ties Properties,
 * createTable, the bind slots and the cursor offsets together.
 */
package db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import model.SearchResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEARCH_RESULT".
*/
public class SearchResultDao extends AbstractDao<SearchResult, Long> {

    public static final String TABLENAME = "SEARCH_RESULT";

    /**
     * Properties of entity SearchResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Key property; its column is id.
         */
        public final static Property Search_id = new Property(0, Long.class, "search_id", true, "id");
        public final static Property Searched_user = new Property(1, Long.class, "searched_user", false, "SEARCHED_USER");
        /**
         * A Long stored in an INTEGER column; a null value stays NULL rather than becoming 0.
         */
        public final static Property Searched_at = new Property(2, Long.class, "searched_at", false, "SEARCHED_AT");
        public final static Property Keyword = new Property(3, String.class, "keyword", false, "KEYWORD");
    }


    public SearchResultDao(DaoConfig config) {
        super(config);
    }
    
    public SearchResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT means ids of deleted searches are never handed out again, as SQLite tracks
        // the largest id used.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_RESULT\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: search_id
                "\"SEARCHED_USER\" INTEGER," + // 1: searched_user
                "\"SEARCHED_AT\" INTEGER," + // 2: searched_at
                "\"KEYWORD\" TEXT);"); // 3: keyword
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_RESULT\"";
        db.execSQL(sql);
    }

    /**
     * Slots 1 to 4 follow Property order, and each null field leaves its slot unbound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchResult entity) {
        // Unbound slots are NULL only because bindings are cleared here; otherwise the previous
        // entity's user or time would carry into this row.
        stmt.clearBindings();
 
        Long search_id = entity.getSearch_id();
        if (search_id != null) {
            // A null search_id inserts NULL into id, and SQLite generates the key.
            stmt.bindLong(1, search_id);
        }
 
        Long searched_user = entity.getSearched_user();
        if (searched_user != null) {
            stmt.bindLong(2, searched_user);
        }
 
        Long searched_at = entity.getSearched_at();
        if (searched_at != null) {
            stmt.bindLong(3, searched_at);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(4, keyword);
        }
    }

    /**
     * SQLiteStatement twin of the method above; both must bind the same slots.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchResult entity) {
        stmt.clearBindings();
 
        Long search_id = entity.getSearch_id();
        if (search_id != null) {
            stmt.bindLong(1, search_id);
        }
 
        Long searched_user = entity.getSearched_user();
        if (searched_user != null) {
            stmt.bindLong(2, searched_user);
        }
 
        Long searched_at = entity.getSearched_at();
        if (searched_at != null) {
            stmt.bindLong(3, searched_at);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(4, keyword);
        }
    }

    /**
     * The key sits at offset+0; NULL there yields null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * With offset 0, columns 0 to 3 fill the constructor in order; each is NULL-checked because
     * none is declared NOT NULL.
     */
    @Override
    public SearchResult readEntity(Cursor cursor, int offset) {
        SearchResult entity = new SearchResult(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // search_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // searched_user
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // searched_at
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // keyword
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object, writing null into any field whose column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, SearchResult entity, int offset) {
        entity.setSearch_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearched_user(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSearched_at(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setKeyword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * id aliases the rowid, so the insert's rowId becomes search_id.
     */
    @Override
    protected final Long updateKeyAfterInsert(SearchResult entity, long rowId) {
        entity.setSearch_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchResult entity) {
        if(entity != null) {
            return entity.getSearch_id();
        } else {
            return null;
        }
    }

    /**
     * Assumes a non-null entity; returns false until a key is assigned.
     */
    @Override
    public boolean hasKey(SearchResult entity) {
        return entity.getSearch_id() != null;
    }

    /**
     * Returns true so loaded search results can be updated in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
