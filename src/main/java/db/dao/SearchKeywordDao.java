/*
 * Persists SearchKeyword objects, each a keyword string with an int search_quantity, in
 * SEARCH_KEYWORD through greenDAO's AbstractDao. Columns are ordered id, KEYWORD, SEARCH_QUANTITY
 * in Properties, the DDL and the bind slots, while the entity constructor takes id,
 * search_quantity, keyword, so readEntity reads the cursor out of column order.
 */
package db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import model.SearchKeyword;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEARCH_KEYWORD".
*/
public class SearchKeywordDao extends AbstractDao<SearchKeyword, Long> {

    public static final String TABLENAME = "SEARCH_KEYWORD";

    /**
     * Properties of entity SearchKeyword.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Key property, stored in the column named id.
         */
        public final static Property Keyword_id = new Property(0, Long.class, "keyword_id", true, "id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property Search_quantity = new Property(2, int.class, "search_quantity", false, "SEARCH_QUANTITY");
    }


    public SearchKeywordDao(DaoConfig config) {
        super(config);
    }
    
    public SearchKeywordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps ids of deleted keywords from being reused; the count is NOT NULL
        // while the keyword text may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_KEYWORD\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: keyword_id
                "\"KEYWORD\" TEXT," + // 1: keyword
                "\"SEARCH_QUANTITY\" INTEGER NOT NULL );"); // 2: search_quantity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_KEYWORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchKeyword entity) {
        // Clearing first keeps a null keyword from carrying over the previous entity's text in
        // slot 2.
        stmt.clearBindings();
 
        Long keyword_id = entity.getKeyword_id();
        if (keyword_id != null) {
            stmt.bindLong(1, keyword_id);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        // search_quantity is always bound to slot 3, so a count of 0 is stored as 0.
        stmt.bindLong(3, entity.getSearch_quantity());
    }

    /**
     * Same slots as the DatabaseStatement overload; edit both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchKeyword entity) {
        stmt.clearBindings();
 
        Long keyword_id = entity.getKeyword_id();
        if (keyword_id != null) {
            stmt.bindLong(1, keyword_id);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        stmt.bindLong(3, entity.getSearch_quantity());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 holds the key; NULL maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * The argument order follows the constructor, not the columns: search_quantity comes from
     * offset+2 before keyword from offset+1.
     */
    @Override
    public SearchKeyword readEntity(Cursor cursor, int offset) {
        SearchKeyword entity = new SearchKeyword(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // keyword_id
            cursor.getInt(offset + 2), // search_quantity
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // keyword
        );
        return entity;
    }
     
    /**
     * Sets fields by name, so it reads in column order, unlike the constructor call above.
     */
    @Override
    public void readEntity(Cursor cursor, SearchKeyword entity, int offset) {
        entity.setKeyword_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSearch_quantity(cursor.getInt(offset + 2));
     }
    
    /**
     * id is the rowid, so the new rowId is written back as keyword_id.
     */
    @Override
    protected final Long updateKeyAfterInsert(SearchKeyword entity, long rowId) {
        entity.setKeyword_id(rowId);
        return rowId;
    }
    
    /**
     * Null-tolerant, returning null for a null entity.
     */
    @Override
    public Long getKey(SearchKeyword entity) {
        if(entity != null) {
            return entity.getKeyword_id();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity; a null keyword_id means not yet inserted.
     */
    @Override
    public boolean hasKey(SearchKeyword entity) {
        return entity.getKeyword_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
