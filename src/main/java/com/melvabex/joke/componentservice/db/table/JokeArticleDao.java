/*
 * Stores JokeArticle objects in the JOKE_ARTICLE table through greenDAO, with one column per field
 * in a fixed order of 29. That order is shared by createTable, the Properties ordinals, the cursor
 * offsets in readKey and both readEntity methods, and the statement slots in both bindValues
 * methods, where each slot is the column index plus one. Booleans are kept as INTEGER 1 or 0.
 * Resource and author are turned into TEXT by the two converters on write and turned back on read.
 * The key is the text articleId rather than a row id, so inserts never assign it.
 */
package com.melvabex.joke.componentservice.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.module.joke.bean.ResourceConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "JOKE_ARTICLE".
 */
public class JokeArticleDao extends AbstractDao<JokeArticle, String> {

    public static final String TABLENAME = "JOKE_ARTICLE";

    /** Properties of entity JokeArticle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and its cursor offset in
         * readEntity, so a new column has to change all of these together. Only articleId is
         * flagged as the primary key.
         */
        public final static Property isAd = new Property(0, boolean.class, "isAd", false, "IS_AD");
        public final static Property articleId = new Property(1, String.class, "articleId", true, "ARTICLE_ID");
        /**
         * This id is an ordinary NOT NULL column, not the table key; lookups by key use articleId.
         */
        public final static Property id = new Property(2, long.class, "id", false, "ID");
        public final static Property categoryCode = new Property(3, String.class, "categoryCode", false, "CATEGORY_CODE");
        public final static Property textContent = new Property(4, String.class, "textContent", false, "TEXT_CONTENT");
        /**
         * Typed String to match the TEXT column, which holds the converter's text form of the
         * MediaResource rather than the object itself.
         */
        public final static Property resource = new Property(5, String.class, "resource", false, "RESOURCE");
        public final static Property author = new Property(6, String.class, "author", false, "AUTHOR");
        public final static Property createTime = new Property(7, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property likeCount = new Property(8, int.class, "likeCount", false, "LIKE_COUNT");
        public final static Property commentCount = new Property(9, int.class, "commentCount", false, "COMMENT_COUNT");
        public final static Property shareCount = new Property(10, int.class, "shareCount", false, "SHARE_COUNT");
        public final static Property liked = new Property(11, boolean.class, "liked", false, "LIKED");
        public final static Property disliked = new Property(12, boolean.class, "disliked", false, "DISLIKED");
        public final static Property collected = new Property(13, boolean.class, "collected", false, "COLLECTED");
        public final static Property haveGodComment = new Property(14, boolean.class, "haveGodComment", false, "HAVE_GOD_COMMENT");
        public final static Property deleted = new Property(15, boolean.class, "deleted", false, "DELETED");
        public final static Property articleReadTime = new Property(16, Long.class, "articleReadTime", false, "ARTICLE_READ_TIME");
        public final static Property sourceTimeCreated = new Property(17, long.class, "sourceTimeCreated", false, "SOURCE_TIME_CREATED");
        public final static Property likeActionNum = new Property(18, int.class, "likeActionNum", false, "LIKE_ACTION_NUM");
        public final static Property getRecommend = new Property(19, int.class, "getRecommend", false, "GET_RECOMMEND");
        public final static Property readHere = new Property(20, int.class, "readHere", false, "READ_HERE");
        public final static Property jump = new Property(21, int.class, "jump", false, "JUMP");
        public final static Property playNum = new Property(22, int.class, "playNum", false, "PLAY_NUM");
        public final static Property loadRecommendInfo = new Property(23, boolean.class, "loadRecommendInfo", false, "LOAD_RECOMMEND_INFO");
        public final static Property topArticle = new Property(24, int.class, "topArticle", false, "TOP_ARTICLE");
        public final static Property extraInfo = new Property(25, String.class, "extraInfo", false, "EXTRA_INFO");
        public final static Property categoryForCache = new Property(26, String.class, "categoryForCache", false, "CATEGORY_FOR_CACHE");
        public final static Property verify = new Property(27, boolean.class, "verify", false, "VERIFY");
        public final static Property noPassReason = new Property(28, String.class, "noPassReason", false, "NO_PASS_REASON");
    }
    
    /**
     * One pair per DAO instance, used by both bindValues overloads and both readEntity methods to
     * turn resource and author into TEXT and back.
     */
    private final ResourceConverter resourceConverter = new ResourceConverter();
    private final UserInfoConverter authorConverter = new UserInfoConverter();

    public JokeArticleDao(DaoConfig config) {
        super(config);
    }

    public JokeArticleDao(DaoConfig config, DbSession session) {
        super(config, session);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Apart from ARTICLE_ID, the NOT NULL columns back primitive fields, which always have a
        // value to bind. The nullable columns are the strings, the two converted objects and the
        // two Long times, whose fields can be null.
        db.execSQL("CREATE TABLE " + constraint + "\"JOKE_ARTICLE\" (" + //
                "\"IS_AD\" INTEGER NOT NULL ," + // 0: isAd
                "\"ARTICLE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 1: articleId
                "\"ID\" INTEGER NOT NULL ," + // 2: id
                "\"CATEGORY_CODE\" TEXT," + // 3: categoryCode
                "\"TEXT_CONTENT\" TEXT," + // 4: textContent
                "\"RESOURCE\" TEXT," + // 5: resource
                "\"AUTHOR\" TEXT," + // 6: author
                "\"CREATE_TIME\" INTEGER," + // 7: createTime
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 8: likeCount
                "\"COMMENT_COUNT\" INTEGER NOT NULL ," + // 9: commentCount
                "\"SHARE_COUNT\" INTEGER NOT NULL ," + // 10: shareCount
                "\"LIKED\" INTEGER NOT NULL ," + // 11: liked
                "\"DISLIKED\" INTEGER NOT NULL ," + // 12: disliked
                "\"COLLECTED\" INTEGER NOT NULL ," + // 13: collected
                "\"HAVE_GOD_COMMENT\" INTEGER NOT NULL ," + // 14: haveGodComment
                "\"DELETED\" INTEGER NOT NULL ," + // 15: deleted
                "\"ARTICLE_READ_TIME\" INTEGER," + // 16: articleReadTime
                "\"SOURCE_TIME_CREATED\" INTEGER NOT NULL ," + // 17: sourceTimeCreated
                "\"LIKE_ACTION_NUM\" INTEGER NOT NULL ," + // 18: likeActionNum
                "\"GET_RECOMMEND\" INTEGER NOT NULL ," + // 19: getRecommend
                "\"READ_HERE\" INTEGER NOT NULL ," + // 20: readHere
                "\"JUMP\" INTEGER NOT NULL ," + // 21: jump
                "\"PLAY_NUM\" INTEGER NOT NULL ," + // 22: playNum
                "\"LOAD_RECOMMEND_INFO\" INTEGER NOT NULL ," + // 23: loadRecommendInfo
                "\"TOP_ARTICLE\" INTEGER NOT NULL ," + // 24: topArticle
                "\"EXTRA_INFO\" TEXT," + // 25: extraInfo
                "\"CATEGORY_FOR_CACHE\" TEXT," + // 26: categoryForCache
                "\"VERIFY\" INTEGER NOT NULL ," + // 27: verify
                "\"NO_PASS_REASON\" TEXT);"); // 28: noPassReason
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails in execSQL; true turns
        // that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JOKE_ARTICLE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, JokeArticle entity) {
        // Clearing first matters because the statement is reused: a field skipped below as null
        // must reach the row as NULL, not as the value bound for the previous article.
        stmt.clearBindings();

        // Booleans are written as 1 or 0; readEntity turns them back with getShort != 0.
        stmt.bindLong(1, entity.getIsAd() ? 1L : 0L);

        String articleId = entity.getArticleId();
        // A null articleId stays unbound and reaches the NOT NULL primary key column as NULL,
        // which SQLite rejects, so the id must be set before inserting.
        if (articleId != null) {
            stmt.bindString(2, articleId);
        }
        // Slots are 1-based, so column 2 (id) goes to slot 3. Every later field follows the same
        // column-index-plus-one rule, ending with column 28 in slot 29.
        stmt.bindLong(3, entity.getId());

        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(4, categoryCode);
        }

        String textContent = entity.getTextContent();
        if (textContent != null) {
            stmt.bindString(5, textContent);
        }
 
        MediaResource resource = entity.getResource();
        // The object is stored as the converter's string. A null resource leaves RESOURCE as NULL
        // and reads back as null without calling the converter; author below works the same way.
        if (resource != null) {
            stmt.bindString(6, resourceConverter.convertToDatabaseValue(resource));
        }
 
        UserInfo author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(7, authorConverter.convertToDatabaseValue(author));
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(8, createTime);
        }
        // The counters are ints widened to long for binding and are read back with getInt.
        stmt.bindLong(9, entity.getLikeCount());
        stmt.bindLong(10, entity.getCommentCount());
        stmt.bindLong(11, entity.getShareCount());
        stmt.bindLong(12, entity.getLiked() ? 1L : 0L);
        stmt.bindLong(13, entity.getDisliked() ? 1L : 0L);
        stmt.bindLong(14, entity.getCollected() ? 1L : 0L);
        stmt.bindLong(15, entity.getHaveGodComment() ? 1L : 0L);
        stmt.bindLong(16, entity.getDeleted() ? 1L : 0L);
 
        Long articleReadTime = entity.getArticleReadTime();
        if (articleReadTime != null) {
            stmt.bindLong(17, articleReadTime);
        }
        stmt.bindLong(18, entity.getSourceTimeCreated());
        stmt.bindLong(19, entity.getLikeActionNum());
        stmt.bindLong(20, entity.getGetRecommend());
        stmt.bindLong(21, entity.getReadHere());
        stmt.bindLong(22, entity.getJump());
        stmt.bindLong(23, entity.getPlayNum());
        stmt.bindLong(24, entity.getLoadRecommendInfo() ? 1L : 0L);
        stmt.bindLong(25, entity.getTopArticle());
 
        String extraInfo = entity.getExtraInfo();
        if (extraInfo != null) {
            stmt.bindString(26, extraInfo);
        }
 
        String categoryForCache = entity.getCategoryForCache();
        if (categoryForCache != null) {
            stmt.bindString(27, categoryForCache);
        }
        stmt.bindLong(28, entity.getVerify() ? 1L: 0L);
 
        String noPassReason = entity.getNoPassReason();
        if (noPassReason != null) {
            stmt.bindString(29, noPassReason);
        }
        
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, JokeArticle entity) {
        // Android SQLiteStatement version of the binding above. Every slot number and null check
        // must match the DatabaseStatement overload, or the two write paths would store different
        // rows.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getIsAd() ? 1L : 0L);

        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(2, articleId);
        }
        stmt.bindLong(3, entity.getId());

        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(4, categoryCode);
        }

        String textContent = entity.getTextContent();
        if (textContent != null) {
            stmt.bindString(5, textContent);
        }
 
        MediaResource resource = entity.getResource();
        if (resource != null) {
            stmt.bindString(6, resourceConverter.convertToDatabaseValue(resource));
        }
 
        UserInfo author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(7, authorConverter.convertToDatabaseValue(author));
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(8, createTime);
        }
        stmt.bindLong(9, entity.getLikeCount());
        stmt.bindLong(10, entity.getCommentCount());
        stmt.bindLong(11, entity.getShareCount());
        stmt.bindLong(12, entity.getLiked() ? 1L : 0L);
        stmt.bindLong(13, entity.getDisliked() ? 1L : 0L);
        stmt.bindLong(14, entity.getCollected() ? 1L : 0L);
        stmt.bindLong(15, entity.getHaveGodComment() ? 1L : 0L);
        stmt.bindLong(16, entity.getDeleted() ? 1L : 0L);
 
        Long articleReadTime = entity.getArticleReadTime();
        if (articleReadTime != null) {
            stmt.bindLong(17, articleReadTime);
        }
        stmt.bindLong(18, entity.getSourceTimeCreated());
        stmt.bindLong(19, entity.getLikeActionNum());
        stmt.bindLong(20, entity.getGetRecommend());
        stmt.bindLong(21, entity.getReadHere());
        stmt.bindLong(22, entity.getJump());
        stmt.bindLong(23, entity.getPlayNum());
        stmt.bindLong(24, entity.getLoadRecommendInfo() ? 1L : 0L);
        stmt.bindLong(25, entity.getTopArticle());
 
        String extraInfo = entity.getExtraInfo();
        if (extraInfo != null) {
            stmt.bindString(26, extraInfo);
        }
 
        String categoryForCache = entity.getCategoryForCache();
        if (categoryForCache != null) {
            stmt.bindString(27, categoryForCache);
        }
        stmt.bindLong(28, entity.getVerify() ? 1L: 0L);
 
        String noPassReason = entity.getNoPassReason();
        if (noPassReason != null) {
            stmt.bindString(29, noPassReason);
        }
        
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is in column 1, not 0, because IS_AD comes first. With offset 0 this reads
        // column 1, and a NULL there gives a null key.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    /** @inheritdoc */
    @Override
    public JokeArticle readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order.
        // Nullable columns are checked with isNull first because getLong returns a primitive and
        // could never yield null for a NULL column.
        JokeArticle entity = new JokeArticle( //
            cursor.getShort(offset + 0) != 0, // isAd
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // articleId
            cursor.getLong(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // categoryCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // textContent
            cursor.isNull(offset + 5) ? null : resourceConverter.convertToEntityProperty(cursor.getString(offset + 5)), // resource
            cursor.isNull(offset + 6) ? null : authorConverter.convertToEntityProperty(cursor.getString(offset + 6)), // author
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // createTime
            cursor.getInt(offset + 8), // likeCount
            cursor.getInt(offset + 9), // commentCount
            cursor.getInt(offset + 10), // shareCount
            cursor.getShort(offset + 11) != 0, // liked
            cursor.getShort(offset + 12) != 0, // disliked
            cursor.getShort(offset + 13) != 0, // collected
            cursor.getShort(offset + 14) != 0, // haveGodComment
            cursor.getShort(offset + 15) != 0, // deleted
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // articleReadTime
            cursor.getLong(offset + 17), // sourceTimeCreated
            cursor.getInt(offset + 18), // likeActionNum
            cursor.getInt(offset + 19), // getRecommend
            cursor.getInt(offset + 20), // readHere
            cursor.getInt(offset + 21), // jump
            cursor.getInt(offset + 22), // playNum
            cursor.getShort(offset + 23) != 0, // loadRecommendInfo
            cursor.getInt(offset + 24), // topArticle
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // extraInfo
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // categoryForCache
            cursor.getShort(offset + 27) != 0, // verify
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // noPassReason
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, JokeArticle entity, int offset) {
        // Refills an existing article in place from the row at offset, overwriting every field
        // including the key, with the same conversions as the constructing readEntity.
        entity.setIsAd(cursor.getShort(offset + 0) != 0);
        entity.setArticleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setId(cursor.getLong(offset + 2));
        entity.setCategoryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTextContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setResource(cursor.isNull(offset + 5) ? null : resourceConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setAuthor(cursor.isNull(offset + 6) ? null : authorConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setLikeCount(cursor.getInt(offset + 8));
        entity.setCommentCount(cursor.getInt(offset + 9));
        entity.setShareCount(cursor.getInt(offset + 10));
        entity.setLiked(cursor.getShort(offset + 11) != 0);
        entity.setDisliked(cursor.getShort(offset + 12) != 0);
        entity.setCollected(cursor.getShort(offset + 13) != 0);
        entity.setHaveGodComment(cursor.getShort(offset + 14) != 0);
        entity.setDeleted(cursor.getShort(offset + 15) != 0);
        entity.setArticleReadTime(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setSourceTimeCreated(cursor.getLong(offset + 17));
        entity.setLikeActionNum(cursor.getInt(offset + 18));
        entity.setGetRecommend(cursor.getInt(offset + 19));
        entity.setReadHere(cursor.getInt(offset + 20));
        entity.setJump(cursor.getInt(offset + 21));
        entity.setPlayNum(cursor.getInt(offset + 22));
        entity.setLoadRecommendInfo(cursor.getShort(offset + 23) != 0);
        entity.setTopArticle(cursor.getInt(offset + 24));
        entity.setExtraInfo(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCategoryForCache(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setVerify(cursor.getShort(offset + 27) != 0);
        entity.setNoPassReason(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(JokeArticle entity, long rowId) {
        // The key is the caller-supplied articleId, so the SQLite row id from the insert is
        // ignored and the entity is left unchanged.
        return entity.getArticleId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(JokeArticle entity) {
        // Returns null for a null entity instead of failing; hasKey below has no such check.
        if(entity != null) {
            return entity.getArticleId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(JokeArticle entity) {
        // An article counts as keyed whenever articleId is set, even if no row with that id has
        // been stored yet.
        return entity.getArticleId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Enables update calls on this DAO, which match the row by articleId.
        return true;
    }
  
}
