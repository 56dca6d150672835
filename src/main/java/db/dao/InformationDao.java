/*
 * Maps Information entities to and from rows of the INFORMATION table for greenDAO's AbstractDao,
 * keyed by a nullable Long id. Properties fixes each field's ordinal and column name. createTable
 * lays out the columns in that same order, bindValues writes an entity into a statement at index
 * ordinal + 1, and both readEntity forms read it back from a cursor at offset + ordinal. Four
 * fields hold lists or a User and are stored as TEXT through converter instances that the DAO
 * keeps. After an insert, the new row id is written back into the entity, which from then on
 * counts as keyed.
 */
package db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import model.Information;
import model.User;
import model.converter.CoverImagePropertyConverter;
import model.converter.CoverIntegerPropertyConverter;
import model.converter.UserPropertyConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INFORMATION".
*/
public class InformationDao extends AbstractDao<Information, Long> {

    /**
     * Matches the quoted table name hard-coded in createTable and dropTable; neither of them reads
     * this constant.
     */
    public static final String TABLENAME = "INFORMATION";

    /**
     * Properties of entity Information.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 24 match both the column order in createTable and the cursor offsets in
         * readEntity, and bind indexes are one higher. Moving one entry means editing all of these
         * places together.
         */
        public final static Property Information_id = new Property(0, Long.class, "information_id", true, "id");
        public final static Property Channel_id = new Property(1, Long.class, "channel_id", false, "CHANNEL_ID");
        /**
         * Primitive int and boolean properties map to NOT NULL columns and are always bound; the
         * Long and String ones may be left NULL.
         */
        public final static Property Information_type = new Property(2, int.class, "information_type", false, "INFORMATION_TYPE");
        public final static Property Video_id = new Property(3, int.class, "video_id", false, "VIDEO_ID");
        public final static Property Platform_id = new Property(4, int.class, "platform_id", false, "PLATFORM_ID");
        public final static Property Video_size = new Property(5, String.class, "video_size", false, "VIDEO_SIZE");
        public final static Property Share_url = new Property(6, String.class, "share_url", false, "SHARE_URL");
        public final static Property Comment_count = new Property(7, int.class, "comment_count", false, "COMMENT_COUNT");
        public final static Property Like_count = new Property(8, int.class, "like_count", false, "LIKE_COUNT");
        public final static Property View_count = new Property(9, int.class, "view_count", false, "VIEW_COUNT");
        public final static Property Cover_type = new Property(10, int.class, "cover_type", false, "COVER_TYPE");
        public final static Property Video_type = new Property(11, int.class, "video_type", false, "VIDEO_TYPE");
        public final static Property Favorite_count = new Property(12, int.class, "favorite_count", false, "FAVORITE_COUNT");
        public final static Property Title = new Property(13, String.class, "title", false, "TITLE");
        public final static Property Channel_name = new Property(14, String.class, "channel_name", false, "CHANNEL_NAME");
        public final static Property Url = new Property(15, String.class, "url", false, "URL");
        public final static Property Content = new Property(16, String.class, "content", false, "CONTENT");
        public final static Property Created_at = new Property(17, Long.class, "created_at", false, "CREATED_AT");
        public final static Property Source = new Property(18, String.class, "source", false, "SOURCE");
        /**
         * Stored as INTEGER 1 or 0; bindValues and readEntity convert in each direction.
         */
        public final static Property Favored = new Property(19, boolean.class, "favored", false, "FAVORED");
        public final static Property Liked = new Property(20, boolean.class, "liked", false, "LIKED");
        /**
         * Declared as String because the column holds the converter's text form; the entity's own
         * field is a List.
         */
        public final static Property Cover_images = new Property(21, String.class, "cover_images", false, "COVER_IMAGES");
        public final static Property Keywords = new Property(22, String.class, "keywords", false, "KEYWORDS");
        public final static Property Tag = new Property(23, String.class, "tag", false, "TAG");
        /**
         * Also a String column, holding the converter's text for a User object.
         */
        public final static Property Creator = new Property(24, String.class, "creator", false, "CREATOR");
    }

    /**
     * Each converted column has its own converter instance. Cover images and keywords both use
     * CoverImagePropertyConverter to turn a List<String> into TEXT and back.
     */
    private final CoverImagePropertyConverter cover_imagesConverter = new CoverImagePropertyConverter();
    private final CoverImagePropertyConverter keywordsConverter = new CoverImagePropertyConverter();
    /**
     * The tag converter handles a List<Integer> and the creator converter a User; both produce the
     * String bound in bindValues.
     */
    private final CoverIntegerPropertyConverter tagConverter = new CoverIntegerPropertyConverter();
    private final UserPropertyConverter creatorConverter = new UserPropertyConverter();


    public InformationDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also gives AbstractDao the owning DaoSession.
     */
    public InformationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The id column is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is SQLite's rowid
        // alias. An insert with id unbound gets a new rowid, and that value may reuse the id of a
        // deleted highest row.
        db.execSQL("CREATE TABLE " + constraint + "\"INFORMATION\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: information_id
                "\"CHANNEL_ID\" INTEGER," + // 1: channel_id
                "\"INFORMATION_TYPE\" INTEGER NOT NULL ," + // 2: information_type
                "\"VIDEO_ID\" INTEGER NOT NULL ," + // 3: video_id
                "\"PLATFORM_ID\" INTEGER NOT NULL ," + // 4: platform_id
                "\"VIDEO_SIZE\" TEXT," + // 5: video_size
                "\"SHARE_URL\" TEXT," + // 6: share_url
                "\"COMMENT_COUNT\" INTEGER NOT NULL ," + // 7: comment_count
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 8: like_count
                "\"VIEW_COUNT\" INTEGER NOT NULL ," + // 9: view_count
                "\"COVER_TYPE\" INTEGER NOT NULL ," + // 10: cover_type
                "\"VIDEO_TYPE\" INTEGER NOT NULL ," + // 11: video_type
                "\"FAVORITE_COUNT\" INTEGER NOT NULL ," + // 12: favorite_count
                "\"TITLE\" TEXT," + // 13: title
                "\"CHANNEL_NAME\" TEXT," + // 14: channel_name
                "\"URL\" TEXT," + // 15: url
                "\"CONTENT\" TEXT," + // 16: content
                "\"CREATED_AT\" INTEGER," + // 17: created_at
                "\"SOURCE\" TEXT," + // 18: source
                "\"FAVORED\" INTEGER NOT NULL ," + // 19: favored
                "\"LIKED\" INTEGER NOT NULL ," + // 20: liked
                "\"COVER_IMAGES\" TEXT," + // 21: cover_images
                "\"KEYWORDS\" TEXT," + // 22: keywords
                "\"TAG\" TEXT," + // 23: tag
                "\"CREATOR\" TEXT);"); // 24: creator
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INFORMATION\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from entity at parameter index ordinal + 1, because
     * SQLite binding is 1-based. For example, title (ordinal 13) is bound at 14 and creator (24)
     * at 25. This overload takes greenDAO's DatabaseStatement wrapper, and the SQLiteStatement
     * overload below must stay in step with it.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Information entity) {
        // Statements are reused across entities, and null fields are skipped rather than bound.
        // Without clearing first, a null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite chooses the rowid on insert.
        Long information_id = entity.getInformation_id();
        if (information_id != null) {
            stmt.bindLong(1, information_id);
        }
 
        Long channel_id = entity.getChannel_id();
        if (channel_id != null) {
            stmt.bindLong(2, channel_id);
        }
        // Primitive fields are bound without a null check, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getInformation_type());
        stmt.bindLong(4, entity.getVideo_id());
        stmt.bindLong(5, entity.getPlatform_id());
 
        String video_size = entity.getVideo_size();
        if (video_size != null) {
            stmt.bindString(6, video_size);
        }
 
        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(7, share_url);
        }
        stmt.bindLong(8, entity.getComment_count());
        stmt.bindLong(9, entity.getLike_count());
        stmt.bindLong(10, entity.getView_count());
        stmt.bindLong(11, entity.getCover_type());
        stmt.bindLong(12, entity.getVideo_type());
        stmt.bindLong(13, entity.getFavorite_count());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(14, title);
        }
 
        String channel_name = entity.getChannel_name();
        if (channel_name != null) {
            stmt.bindString(15, channel_name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(16, url);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(17, content);
        }
 
        Long created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindLong(18, created_at);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(19, source);
        }
        // true becomes 1 and false becomes 0; readEntity turns these back into a boolean with !=
        // 0.
        stmt.bindLong(20, entity.getFavored() ? 1L: 0L);
        stmt.bindLong(21, entity.getLiked() ? 1L: 0L);
 
        // A list or User is converted only when it is non-null, so a null field is stored as NULL
        // and the converter never receives null. An empty list still goes through the converter.
        List<String> cover_images = entity.getCover_images();
        if (cover_images != null) {
            stmt.bindString(22, cover_imagesConverter.convertToDatabaseValue(cover_images));
        }
 
        List<String> keywords = entity.getKeywords();
        if (keywords != null) {
            stmt.bindString(23, keywordsConverter.convertToDatabaseValue(keywords));
        }
 
        List<Integer> tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(24, tagConverter.convertToDatabaseValue(tag));
        }
 
        User creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(25, creatorConverter.convertToDatabaseValue(creator));
        }
    }

    /**
     * Same column mapping and null handling as the DatabaseStatement overload, applied to
     * Android's SQLiteStatement directly.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Information entity) {
        stmt.clearBindings();
 
        Long information_id = entity.getInformation_id();
        if (information_id != null) {
            stmt.bindLong(1, information_id);
        }
 
        Long channel_id = entity.getChannel_id();
        if (channel_id != null) {
            stmt.bindLong(2, channel_id);
        }
        stmt.bindLong(3, entity.getInformation_type());
        stmt.bindLong(4, entity.getVideo_id());
        stmt.bindLong(5, entity.getPlatform_id());
 
        String video_size = entity.getVideo_size();
        if (video_size != null) {
            stmt.bindString(6, video_size);
        }
 
        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(7, share_url);
        }
        stmt.bindLong(8, entity.getComment_count());
        stmt.bindLong(9, entity.getLike_count());
        stmt.bindLong(10, entity.getView_count());
        stmt.bindLong(11, entity.getCover_type());
        stmt.bindLong(12, entity.getVideo_type());
        stmt.bindLong(13, entity.getFavorite_count());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(14, title);
        }
 
        String channel_name = entity.getChannel_name();
        if (channel_name != null) {
            stmt.bindString(15, channel_name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(16, url);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(17, content);
        }
 
        Long created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindLong(18, created_at);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(19, source);
        }
        stmt.bindLong(20, entity.getFavored() ? 1L: 0L);
        stmt.bindLong(21, entity.getLiked() ? 1L: 0L);
 
        List<String> cover_images = entity.getCover_images();
        if (cover_images != null) {
            stmt.bindString(22, cover_imagesConverter.convertToDatabaseValue(cover_images));
        }
 
        List<String> keywords = entity.getKeywords();
        if (keywords != null) {
            stmt.bindString(23, keywordsConverter.convertToDatabaseValue(keywords));
        }
 
        List<Integer> tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(24, tagConverter.convertToDatabaseValue(tag));
        }
 
        User creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(25, creatorConverter.convertToDatabaseValue(creator));
        }
    }

    /**
     * Reads the key from the first of this entity's columns. It checks isNull first, so a NULL id
     * gives null rather than whatever getLong would return.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the cursor row, reading each field at column offset + ordinal. The
     * offset is non-zero when this entity's columns follow other columns in the row; for example,
     * offset 5 puts id at column 5 and creator at column 29. Nullable columns are tested with
     * isNull so that they come back as null.
     */
    @Override
    public Information readEntity(Cursor cursor, int offset) {
        Information entity = new Information(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // information_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // channel_id
            cursor.getInt(offset + 2), // information_type
            cursor.getInt(offset + 3), // video_id
            cursor.getInt(offset + 4), // platform_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // video_size
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // share_url
            cursor.getInt(offset + 7), // comment_count
            cursor.getInt(offset + 8), // like_count
            cursor.getInt(offset + 9), // view_count
            cursor.getInt(offset + 10), // cover_type
            cursor.getInt(offset + 11), // video_type
            cursor.getInt(offset + 12), // favorite_count
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // title
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // channel_name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // url
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // content
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // created_at
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // source
            cursor.getShort(offset + 19) != 0, // favored
            cursor.getShort(offset + 20) != 0, // liked
            cursor.isNull(offset + 21) ? null : cover_imagesConverter.convertToEntityProperty(cursor.getString(offset + 21)), // cover_images
            cursor.isNull(offset + 22) ? null : keywordsConverter.convertToEntityProperty(cursor.getString(offset + 22)), // keywords
            cursor.isNull(offset + 23) ? null : tagConverter.convertToEntityProperty(cursor.getString(offset + 23)), // tag
            cursor.isNull(offset + 24) ? null : creatorConverter.convertToEntityProperty(cursor.getString(offset + 24)) // creator
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place, using the same column layout as the method above. Every
     * field is overwritten, and NULL columns set the matching field to null.
     */
    @Override
    public void readEntity(Cursor cursor, Information entity, int offset) {
        entity.setInformation_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannel_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setInformation_type(cursor.getInt(offset + 2));
        entity.setVideo_id(cursor.getInt(offset + 3));
        entity.setPlatform_id(cursor.getInt(offset + 4));
        entity.setVideo_size(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShare_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setComment_count(cursor.getInt(offset + 7));
        entity.setLike_count(cursor.getInt(offset + 8));
        entity.setView_count(cursor.getInt(offset + 9));
        entity.setCover_type(cursor.getInt(offset + 10));
        entity.setVideo_type(cursor.getInt(offset + 11));
        entity.setFavorite_count(cursor.getInt(offset + 12));
        entity.setTitle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChannel_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setContent(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCreated_at(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setSource(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Any non-zero stored value reads as true, so both 1 and other integers give true.
        entity.setFavored(cursor.getShort(offset + 19) != 0);
        entity.setLiked(cursor.getShort(offset + 20) != 0);
        // A NULL column gives a null list without calling the converter, mirroring bindValues,
        // which never passes null to a converter.
        entity.setCover_images(cursor.isNull(offset + 21) ? null : cover_imagesConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setKeywords(cursor.isNull(offset + 22) ? null : keywordsConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setTag(cursor.isNull(offset + 23) ? null : tagConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setCreator(cursor.isNull(offset + 24) ? null : creatorConverter.convertToEntityProperty(cursor.getString(offset + 24)));
     }
    
    /**
     * Runs after an insert with the new row id. For example, inserting an entity with a null id
     * that SQLite stores as row 42 sets its id to 42, so hasKey is then true.
     */
    @Override
    protected final Long updateKeyAfterInsert(Information entity, long rowId) {
        entity.setInformation_id(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one whose id has not been set yet.
     */
    @Override
    public Long getKey(Information entity) {
        if(entity != null) {
            return entity.getInformation_id();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads entity without a null check, so callers pass a non-null entity. A
     * null id means the entity has no row yet.
     */
    @Override
    public boolean hasKey(Information entity) {
        return entity.getInformation_id() != null;
    }

    /**
     * Returning true lets AbstractDao run update statements for these entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
