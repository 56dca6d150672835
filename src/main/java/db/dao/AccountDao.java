/*
 * Maps the Account entity to the ACCOUNT table through greenDAO. Properties fixes each field's
 * 0-based ordinal and column name, and createTable builds columns in that order. bindValues fills
 * statement parameters at ordinal plus one, and readEntity reads cursor columns at offset plus
 * ordinal. These must stay in step, so adding or reordering a column means changing all of them
 * together. The id column is the row key; after an insert, the row id SQLite assigns is written
 * back into the entity.
 */
package db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import model.Account;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ACCOUNT".
*/
public class AccountDao extends AbstractDao<Account, Long> {

    public static final String TABLENAME = "ACCOUNT";

    /**
     * Properties of entity Account.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key maps to lowercase column "id" while every other column is upper case; the true
         * flag marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Telephone = new Property(1, String.class, "telephone", false, "TELEPHONE");
        public final static Property Wechat_name = new Property(2, String.class, "wechat_name", false, "WECHAT_NAME");
        public final static Property Qq_name = new Property(3, String.class, "qq_name", false, "QQ_NAME");
        public final static Property Alipay_name = new Property(4, String.class, "alipay_name", false, "ALIPAY_NAME");
        public final static Property Alipay_openid = new Property(5, String.class, "alipay_openid", false, "ALIPAY_OPENID");
        /**
         * The four bound flags are booleans stored as INTEGER NOT NULL holding 1 or 0.
         */
        public final static Property Bound_telephone = new Property(6, boolean.class, "bound_telephone", false, "BOUND_TELEPHONE");
        public final static Property Bound_wechat = new Property(7, boolean.class, "bound_wechat", false, "BOUND_WECHAT");
        public final static Property Bound_qq = new Property(8, boolean.class, "bound_qq", false, "BOUND_QQ");
        public final static Property Bound_alipay = new Property(9, boolean.class, "bound_alipay", false, "BOUND_ALIPAY");
        /**
         * invitation_code and level are primitive ints, so their columns are NOT NULL and are read
         * with getInt.
         */
        public final static Property Invitation_code = new Property(10, int.class, "invitation_code", false, "INVITATION_CODE");
        public final static Property Level = new Property(11, int.class, "level", false, "LEVEL");
        public final static Property Invitation_url = new Property(12, String.class, "invitation_url", false, "INVITATION_URL");
    }


    /**
     * Builds the DAO from its config alone; the two-argument form below also attaches a
     * DaoSession.
     */
    public AccountDao(DaoConfig config) {
        super(config);
    }
    
    public AccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "id" is declared INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so an insert
        // with a NULL id gets the next row id assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TELEPHONE\" TEXT," + // 1: telephone
                "\"WECHAT_NAME\" TEXT," + // 2: wechat_name
                "\"QQ_NAME\" TEXT," + // 3: qq_name
                "\"ALIPAY_NAME\" TEXT," + // 4: alipay_name
                "\"ALIPAY_OPENID\" TEXT," + // 5: alipay_openid
                "\"BOUND_TELEPHONE\" INTEGER NOT NULL ," + // 6: bound_telephone
                "\"BOUND_WECHAT\" INTEGER NOT NULL ," + // 7: bound_wechat
                "\"BOUND_QQ\" INTEGER NOT NULL ," + // 8: bound_qq
                "\"BOUND_ALIPAY\" INTEGER NOT NULL ," + // 9: bound_alipay
                "\"INVITATION_CODE\" INTEGER NOT NULL ," + // 10: invitation_code
                "\"LEVEL\" INTEGER NOT NULL ," + // 11: level
                "\"INVITATION_URL\" TEXT);"); // 12: invitation_url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Account entity) {
        // Statements are reused, so bindings are cleared first; otherwise a null field skipped
        // below would keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter index is ordinal plus one (id has ordinal 0, so index 1); a null id stays
            // unbound as NULL so SQLite assigns the row id.
            stmt.bindLong(1, id);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(2, telephone);
        }
 
        String wechat_name = entity.getWechat_name();
        if (wechat_name != null) {
            stmt.bindString(3, wechat_name);
        }
 
        String qq_name = entity.getQq_name();
        if (qq_name != null) {
            stmt.bindString(4, qq_name);
        }
 
        String alipay_name = entity.getAlipay_name();
        if (alipay_name != null) {
            stmt.bindString(5, alipay_name);
        }
 
        String alipay_openid = entity.getAlipay_openid();
        if (alipay_openid != null) {
            stmt.bindString(6, alipay_openid);
        }
        // Booleans are bound as 1 or 0, for example a bound telephone of true stores 1.
        stmt.bindLong(7, entity.getBound_telephone() ? 1L: 0L);
        stmt.bindLong(8, entity.getBound_wechat() ? 1L: 0L);
        stmt.bindLong(9, entity.getBound_qq() ? 1L: 0L);
        stmt.bindLong(10, entity.getBound_alipay() ? 1L: 0L);
        // Primitive fields are always bound, so these columns never receive NULL, which matches
        // their NOT NULL declaration.
        stmt.bindLong(11, entity.getInvitation_code());
        stmt.bindLong(12, entity.getLevel());
 
        String invitation_url = entity.getInvitation_url();
        if (invitation_url != null) {
            stmt.bindString(13, invitation_url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Account entity) {
        // Cleared for the same reason as above: skipped null fields must not inherit earlier
        // values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(2, telephone);
        }
 
        String wechat_name = entity.getWechat_name();
        if (wechat_name != null) {
            stmt.bindString(3, wechat_name);
        }
 
        String qq_name = entity.getQq_name();
        if (qq_name != null) {
            stmt.bindString(4, qq_name);
        }
 
        String alipay_name = entity.getAlipay_name();
        if (alipay_name != null) {
            stmt.bindString(5, alipay_name);
        }
 
        String alipay_openid = entity.getAlipay_openid();
        if (alipay_openid != null) {
            stmt.bindString(6, alipay_openid);
        }
        stmt.bindLong(7, entity.getBound_telephone() ? 1L: 0L);
        stmt.bindLong(8, entity.getBound_wechat() ? 1L: 0L);
        stmt.bindLong(9, entity.getBound_qq() ? 1L: 0L);
        stmt.bindLong(10, entity.getBound_alipay() ? 1L: 0L);
        stmt.bindLong(11, entity.getInvitation_code());
        stmt.bindLong(12, entity.getLevel());
 
        String invitation_url = entity.getInvitation_url();
        if (invitation_url != null) {
            stmt.bindString(13, invitation_url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns start partway through a row; if Account's columns
        // begin at 5, the key comes from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Account readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order; nullable columns become null when SQL NULL, while NOT
        // NULL columns are read directly.
        Account entity = new Account(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // telephone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // wechat_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // qq_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // alipay_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // alipay_openid
            cursor.getShort(offset + 6) != 0, // bound_telephone
            cursor.getShort(offset + 7) != 0, // bound_wechat
            cursor.getShort(offset + 8) != 0, // bound_qq
            cursor.getShort(offset + 9) != 0, // bound_alipay
            cursor.getInt(offset + 10), // invitation_code
            cursor.getInt(offset + 11), // level
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // invitation_url
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Account entity, int offset) {
        // Refreshes an existing instance in place from the cursor instead of creating a new one,
        // using the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTelephone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWechat_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQq_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlipay_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlipay_openid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBound_telephone(cursor.getShort(offset + 6) != 0);
        entity.setBound_wechat(cursor.getShort(offset + 7) != 0);
        entity.setBound_qq(cursor.getShort(offset + 8) != 0);
        entity.setBound_alipay(cursor.getShort(offset + 9) != 0);
        entity.setInvitation_code(cursor.getInt(offset + 10));
        entity.setLevel(cursor.getInt(offset + 11));
        entity.setInvitation_url(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Account entity, long rowId) {
        // Writes the new row id into the entity so it carries its key after insert; the same value
        // is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Account entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Account entity) {
        // An entity whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks rows of this table as updatable through the DAO.
        return true;
    }
    
}
