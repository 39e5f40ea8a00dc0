/*
 * Stores UserInfo objects in the USER_INFO SQLite table as a greenDAO data access object, keyed by
 * the text column USER_ID. One fixed column order ties the code together: Properties ordinals, the
 * CREATE TABLE column list, the 1-based statement bind indices and the 0-based cursor offsets all
 * describe the same 34 columns in the same sequence. Writes go through bindValues, which puts each
 * entity field into its statement slot. Reads go through readEntity, which either builds a new
 * UserInfo or overwrites an existing one from a cursor row. Two converter instances turn the
 * highlight list and the badge object into text and back.
 */
package com.melvabex.joke.componentservice.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The second type argument is String because the primary key is the text userId, not a numeric row
 * id.
 */
public class UserInfoDao extends AbstractDao<UserInfo, String> {
    /**
     * Must match the quoted table name written literally in createTable and dropTable; renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "USER_INFO";
    /**
     * Shared by both bindValues overloads and both readEntity overloads for column HIGH_LIGHTS, so
     * the write and read forms of the list always go through the same converter.
     */
    private final StringListConverter highLightsConverter = new StringListConverter();
    /**
     * Used for column BADGES at cursor offset 29 and bind index 30; a null BadgeInfo is never
     * passed to it in either direction.
     */
    private final BadgeInfoConverter badgesConverter = new BadgeInfoConverter();

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only this property passes true as the primary-key flag. Each ordinal equals the cursor
         * offset and is one less than the bind index. For example, mobile has ordinal 5, is read
         * at offset + 5 and is bound at index 6.
         */
        public final static Property userIdProperty = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property idProperty = new Property(1, String.class, "id", false, "ID");
        public final static Property nickNameProperty = new Property(2, String.class, "nickName", false, "NICK_NAME");
        public final static Property headPicProperty = new Property(3, String.class, "headPic", false, "HEAD_PIC");
        public final static Property timeCreatedProperty = new Property(4, long.class, "timeCreated", false, "TIME_CREATED");
        public final static Property mobileProperty = new Property(5, String.class, "mobile", false, "MOBILE");
        public final static Property sexProperty = new Property(6, int.class, "sex", false, "SEX");
        public final static Property signatureProperty = new Property(7, String.class, "signature", false, "SIGNATURE");
        public final static Property tokenProperty = new Property(8, String.class, "token", false, "TOKEN");
        public final static Property uuidProperty = new Property(9, String.class, "uuid", false, "UUID");
        /**
         * These three use the Boolean wrapper rather than boolean, so their columns are nullable
         * and a null field round-trips as SQL NULL instead of false.
         */
        public final static Property bindingMobileProperty = new Property(10, Boolean.class, "bindingMobile", false, "BINDING_MOBILE");
        public final static Property bindingWeChatProperty = new Property(11, Boolean.class, "bindingWeChat", false, "BINDING_WE_CHAT");
        public final static Property bindingQqProperty = new Property(12, Boolean.class, "bindingQq", false, "BINDING_QQ");
        public final static Property followNumProperty = new Property(13, int.class, "followNum", false, "FOLLOW_NUM");
        public final static Property fansNumProperty = new Property(14, int.class, "fansNum", false, "FANS_NUM");
        public final static Property upNumProperty = new Property(15, int.class, "upNum", false, "UP_NUM");
        public final static Property followStatusProperty = new Property(16,int.class, "followStatus", false, "FOLLOW_STATUS");
        public final static Property systemTimeProperty = new Property(17,long.class, "systemTime", false, "SYSTEM_TIME");
        public final static Property primaryPersonalTagProperty = new Property(18,String.class, "primaryPersonalTag", false, "PRIMARY_PERSONAL_TAG");
        public final static Property personalityTagProperty = new Property(19,String.class, "personalityTag", false, "PERSONALITY_TAG");
        public final static Property firstPageUrlProperty = new Property(20,String.class, "firstPageUrl", false, "FIRST_PAGE_URL");
        public final static Property personPageUrlProperty = new Property(21,String.class, "personPageUrl", false, "PERSON_PAGE_URL");
        /**
         * Declared as String although the entity holds a List of String, because the column stores
         * the converter's text form of the list.
         */
        public final static Property highLightsProperty = new Property(22,String.class, "highLights", false, "HIGH_LIGHTS");
        public final static Property registerTypeProperty = new Property(23,String.class, "registerType", false, "REGISTER_TYPE");
        public final static Property registerTimeProperty = new Property(24,long.class, "registerTime", false, "REGISTER_TIME");
        public final static Property sortIdProperty = new Property(25,long.class, "sortId", false, "SORT_ID");
        /**
         * Primitive boolean, so the column is NOT NULL and always receives 1 or 0 on write.
         */
        public final static Property isRealProperty = new Property(26,boolean.class, "isReal", false, "IS_REAL");
        public final static Property recommendProperty = new Property(27,boolean.class, "recommend", false, "RECOMMEND");
        public final static Property statusProperty = new Property(28,int.class, "status", false, "STATUS");
        public final static Property badgesProperty = new Property(29,String.class, "badges", false, "BADGES");
        public final static Property pushStatusProperty = new Property(30,int.class, "pushStatus", false, "PUSH_STATUS");
        public final static Property pendantUrlProperty = new Property(31,String.class, "pendantUrl", false, "PENDANT_URL");
        public final static Property pendantUrlSvgaProperty = new Property(32,String.class, "pendantUrlSvga", false, "PENDANT_URL_SVGA");
        /**
         * Ordinal 33 is the last, giving 34 properties in total; any new column must take ordinal
         * 34, bind index 35 and cursor offset 34.
         */
        public final static Property accompanyDaysProperty = new Property(33,int.class, "accompanyDays", false, "ACCOMPANY_DAYS");
    };


    /**
     * Builds the DAO from a configuration alone, with no session attached.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to the base class together with the configuration.
     */
    public UserInfoDao(DaoConfig config, DbSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "USER_INFO", so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive entity fields map to NOT NULL columns and reference fields to nullable ones.
        // This matches the reads, which skip the isNull check only for the NOT NULL columns.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"ID\" TEXT," + // 1: id
                "\"NICK_NAME\" TEXT," + // 2: nickName
                "\"HEAD_PIC\" TEXT," + // 3: headPic
                "\"TIME_CREATED\" INTEGER NOT NULL ," + // 4: timeCreated
                "\"MOBILE\" TEXT," + // 5: mobile
                "\"SEX\" INTEGER NOT NULL ," + // 6: sex
                "\"SIGNATURE\" TEXT," + // 7: signature
                "\"TOKEN\" TEXT," + // 8: token
                "\"UUID\" TEXT," + // 9: uuid
                "\"BINDING_MOBILE\" INTEGER," + // 10: bindingMobile
                "\"BINDING_WE_CHAT\" INTEGER," + // 11: bindingWeChat
                "\"BINDING_QQ\" INTEGER," + // 12: bindingQq
                "\"FOLLOW_NUM\" INTEGER NOT NULL ," + // 13: followNum
                "\"FANS_NUM\" INTEGER NOT NULL ," + // 14: fansNum
                "\"UP_NUM\" INTEGER NOT NULL ," + // 15: upNum
                "\"FOLLOW_STATUS\" INTEGER NOT NULL ," + // 16: followStatus
                "\"SYSTEM_TIME\" INTEGER NOT NULL ," + // 17: systemTime
                "\"PRIMARY_PERSONAL_TAG\" TEXT," + // 18: primaryPersonalTag
                "\"PERSONALITY_TAG\" TEXT," + // 19: personalityTag
                "\"FIRST_PAGE_URL\" TEXT," + // 20: firstPageUrl
                "\"PERSON_PAGE_URL\" TEXT," + // 21: personPageUrl
                "\"HIGH_LIGHTS\" TEXT," + // 22: highLights
                "\"REGISTER_TYPE\" TEXT," + // 23: registerType
                "\"REGISTER_TIME\" INTEGER NOT NULL ," +  // 24: registerTime
                "\"SORT_ID\" INTEGER NOT NULL ," +  //25: sortId
                "\"IS_REAL\" INTEGER NOT NULL ," +  //26: isReal
                "\"RECOMMEND\" INTEGER NOT NULL ," +  //27: recommend
                "\"STATUS\" INTEGER NOT NULL ," +  //28: status
                "\"BADGES\" TEXT," +// 29: badges
                "\"PUSH_STATUS\" INTEGER NOT NULL ," +  //30: pushStatus
                "\"PENDANT_URL\" TEXT," + // 31: pendantUrl
                "\"PENDANT_URL_SVGA\" TEXT," + // 32: pendantUrlSvga
                "\"ACCOMPANY_DAYS\" INTEGER NOT NULL );");  //33: accompanyDays
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no table present, execSQL fails. With true the statement is DROP
        // TABLE IF EXISTS "USER_INFO" and a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the first entity column, so it is read at offset + 0. A non-zero offset
        // lets the same row be read when the entity's columns start further along in a wider
        // result.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserInfo entity) {
        // An entity counts as keyed only when userId is set. The key is not generated by the
        // database, so the caller must supply it.
        return entity.getUserId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Null references are skipped rather than bound as NULL. Without clearing first, a reused
        // statement would keep the previous entity's value in that slot. After clearing, unbound
        // parameters are NULL in SQLite.
        stmt.clearBindings();
 
        // Index 1 is the USER_ID primary key column, which is declared NOT NULL, so an entity
        // without a userId leaves this slot NULL and the write is rejected by the table.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String headPic = entity.getHeadPic();
        if (headPic != null) {
            stmt.bindString(4, headPic);
        }
        // Primitive fields are bound unconditionally, since their columns are NOT NULL and the
        // value can never be null.
        stmt.bindLong(5, entity.getTimeCreated());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
        stmt.bindLong(7, entity.getSex());
 
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(8, signature);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(10, uuid);
        }
 
        Boolean bindingMobile = entity.getBindingMobile();
        if (bindingMobile != null) {
            // SQLite has no boolean type, so true is stored as 1 and false as 0. A null Boolean
            // leaves the slot unbound and therefore NULL.
            stmt.bindLong(11, bindingMobile ? 1L: 0L);
        }
 
        Boolean bindingWeChat = entity.getBindingWeChat();
        if (bindingWeChat != null) {
            stmt.bindLong(12, bindingWeChat ? 1L: 0L);
        }
 
        Boolean bindingQq = entity.getBindingQq();
        if (bindingQq != null) {
            stmt.bindLong(13, bindingQq ? 1L: 0L);
        }
        // Indices 14 to 18 are the five NOT NULL numeric columns FOLLOW_NUM through SYSTEM_TIME,
        // in that order.
        stmt.bindLong(14, entity.getFollowNum());
        stmt.bindLong(15, entity.getFansNum());
        stmt.bindLong(16, entity.getUpNum());
        stmt.bindLong(17, entity.getFollowStatus());
        stmt.bindLong(18, entity.getSystemTime());

        String primaryPersonalTag = entity.getPrimaryPersonalTag();
        if (primaryPersonalTag != null) {
            stmt.bindString(19, primaryPersonalTag);
        }

        String personalityTag = entity.getPersonalityTag();
        if (personalityTag != null) {
            stmt.bindString(20, personalityTag);
        }

        String firstPageUrl = entity.getFirstPageUrl();
        if (firstPageUrl != null) {
            stmt.bindString(21, firstPageUrl);
        }

        String personPageUrl = entity.getPersonPageUrl();
        if (personPageUrl != null) {
            stmt.bindString(22, personPageUrl);
        }

        List<String> highLightsList = entity.getHighLights();
        if (highLightsList != null) {
            // The list is stored as whatever text the converter produces. A null list is stored as
            // NULL, so a null list and an empty list stay distinct on the way back.
            stmt.bindString(23, highLightsConverter.convertToDatabaseValue(highLightsList));
        }

        String registerType = entity.getRegisterType();
        if (registerType != null) {
            stmt.bindString(24, registerType);
        }
        stmt.bindLong(25,entity.getRegisterTime());
        stmt.bindLong(26,entity.getSortId());
        // Booleans map to 1 or 0. Reading back treats any non-zero value as true.
        stmt.bindLong(27, entity.getIsReal() ? 1L: 0L);
        stmt.bindLong(28, entity.getRecommend() ? 1L: 0L);
        stmt.bindLong(29, entity.getStatus());
        BadgeInfo badges = entity.getBadges();
        if (badges != null) {
            // Index 30 is BADGES; the badge object is stored as converter text, the same way as
            // the highlight list.
            stmt.bindString(30, badgesConverter.convertToDatabaseValue(badges));
        }
        stmt.bindLong(31,entity.getPushStatus());
        String pendantUrl = entity.getPendantUrl();
        if (pendantUrl != null) {
            stmt.bindString(32, pendantUrl);
        }
        String pendantUrlSvga = entity.getPendantUrlSvga();
        if (pendantUrlSvga != null) {
            stmt.bindString(33, pendantUrlSvga);
        }
        // Index 34 is the final placeholder, one per column, matching the 34 properties.
        stmt.bindLong(34,entity.getAccompanyDays());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Same bindings as the DatabaseStatement overload, for Android's own statement type. Any
        // change to one overload must be copied to the other, or the two write paths will store
        // different rows.
        stmt.clearBindings();
 
        // Same rule as the other overload: a null userId leaves the NOT NULL key slot unbound, so
        // the write is rejected.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String headPic = entity.getHeadPic();
        if (headPic != null) {
            stmt.bindString(4, headPic);
        }
        stmt.bindLong(5, entity.getTimeCreated());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
        stmt.bindLong(7, entity.getSex());
 
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(8, signature);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(10, uuid);
        }
 
        Boolean bindingMobile = entity.getBindingMobile();
        if (bindingMobile != null) {
            stmt.bindLong(11, bindingMobile ? 1L: 0L);
        }
 
        Boolean bindingWeChat = entity.getBindingWeChat();
        if (bindingWeChat != null) {
            stmt.bindLong(12, bindingWeChat ? 1L: 0L);
        }
 
        Boolean bindingQq = entity.getBindingQq();
        if (bindingQq != null) {
            stmt.bindLong(13, bindingQq ? 1L: 0L);
        }
        stmt.bindLong(14, entity.getFollowNum());
        stmt.bindLong(15, entity.getFansNum());
        stmt.bindLong(16, entity.getUpNum());
        stmt.bindLong(17, entity.getFollowStatus());
        // Bind index 18 receives systemTime here exactly as in the other overload; only the
        // spacing differs.
        stmt.bindLong(18,entity.getSystemTime());

        String primaryPersonalTag = entity.getPrimaryPersonalTag();
        if (primaryPersonalTag != null) {
            stmt.bindString(19, primaryPersonalTag);
        }

        String personalityTag = entity.getPersonalityTag();
        if (personalityTag != null) {
            stmt.bindString(20, personalityTag);
        }

        String firstPageUrl = entity.getFirstPageUrl();
        if (firstPageUrl != null) {
            stmt.bindString(21, firstPageUrl);
        }
        String personPageUrl = entity.getPersonPageUrl();
        if (personPageUrl != null) {
            stmt.bindString(22, personPageUrl);
        }

        List<String> highLightsList = entity.getHighLights();
        if (highLightsList != null) {
            // Same converter instance as the other overload, so both write paths produce the same
            // text for a given list.
            stmt.bindString(23, highLightsConverter.convertToDatabaseValue(highLightsList));
        }

        String registerType = entity.getRegisterType();
        if (registerType != null) {
            stmt.bindString(24, registerType);
        }
        stmt.bindLong(25,entity.getRegisterTime());
        stmt.bindLong(26,entity.getSortId());
        stmt.bindLong(27, entity.getIsReal() ? 1L: 0L);
        stmt.bindLong(28, entity.getRecommend() ? 1L: 0L);
        stmt.bindLong(29, entity.getStatus());
        BadgeInfo badges = entity.getBadges();
        if (badges != null) {
            // A null BadgeInfo leaves index 30 NULL, which readEntity turns back into null without
            // calling the converter.
            stmt.bindString(30, badgesConverter.convertToDatabaseValue(badges));
        }
        stmt.bindLong(31,entity.getPushStatus());
        String pendantUrl = entity.getPendantUrl();
        if (pendantUrl != null) {
            stmt.bindString(32, pendantUrl);
        }
        String pendantUrlSvga = entity.getPendantUrlSvga();
        if (pendantUrlSvga != null) {
            stmt.bindString(33, pendantUrlSvga);
        }
        // Kept as the final binding so the two overloads stay index-for-index identical.
        stmt.bindLong(34,entity.getAccompanyDays());
    }

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 34 columns in order to the UserInfo constructor, so
        // the argument order must match that constructor exactly. Nullable columns are checked
        // with isNull first. NOT NULL columns are read directly. Boolean columns are read with
        // getShort and compared with 0. For example, a stored 1 at offset 26 gives isReal true,
        // and a NULL at offset 10 gives a null bindingMobile.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headPic
            cursor.getLong(offset + 4), // timeCreated
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobile
            cursor.getInt(offset + 6), // sex
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // signature
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // token
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uuid
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // bindingMobile
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // bindingWeChat
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // bindingQq
            cursor.getInt(offset + 13), // followNum
            cursor.getInt(offset + 14), // fansNum
            cursor.getInt(offset + 15), // upNum
            cursor.getInt(offset + 16), // followStatus
            cursor.getLong(offset + 17), //systemTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), //primaryPersonalTag
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), //personalityTag
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), //firstPageUrl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), //personPageUrl
            cursor.isNull(offset + 22) ? null : highLightsConverter.convertToEntityProperty(cursor.getString(offset + 22)), //highLights
            cursor.isNull(offset + 23)? null : cursor.getString(offset + 23),  //registerType
            cursor.getLong(offset + 24), //registerTime
            cursor.getLong(offset + 25), //sortId
            cursor.getShort(offset + 26) != 0, //isReal
            cursor.getShort(offset + 27) != 0, //recommend
            cursor.getInt(offset + 28), //status
            cursor.isNull(offset + 29)? null : badgesConverter.convertToEntityProperty(cursor.getString(offset + 29)), //badges
            cursor.getInt(offset + 30), //pushStatus
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // pendantUrl
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // pendantUrlSvga
            cursor.getInt(offset + 33) // accompanyDays
        );
        // The entity returned here holds only the row's values; nothing else is set on it by this
        // method.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Overwrites every field of an existing object from the row, using the same offsets and
        // null rules as the constructing overload. Nullable fields are reset to null when their
        // column is NULL, rather than keeping old values.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadPic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimeCreated(cursor.getLong(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSex(cursor.getInt(offset + 6));
        entity.setSignature(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setToken(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // A NULL column gives a null Boolean, not false, which keeps the "unknown" state written
        // by bindValues.
        entity.setBindingMobile(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setBindingWeChat(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setBindingQq(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setFollowNum(cursor.getInt(offset + 13));
        entity.setFansNum(cursor.getInt(offset + 14));
        entity.setUpNum(cursor.getInt(offset + 15));
        entity.setFollowStatus(cursor.getInt(offset + 16));
        // Offset 17 is SYSTEM_TIME, read as a long with no null check because the column is NOT
        // NULL.
        entity.setSystemTime(cursor.getLong(offset + 17));
        entity.setPrimaryPersonalTag(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPersonalityTag(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFirstPageUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPersonPageUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // The converter is called only for a non-NULL column, so it never receives null text from
        // this method.
        entity.setHighLights(cursor.isNull(offset + 22) ? null : highLightsConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setRegisterType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setRegisterTime(cursor.getLong(offset + 24));
        entity.setSortId(cursor.getLong(offset + 25));
        // Offsets 26 and 27 are NOT NULL, so they are decoded without an isNull check. Any
        // non-zero stored value becomes true.
        entity.setIsReal(cursor.getShort(offset + 26)!= 0);
        entity.setRecommend(cursor.getShort(offset + 27)!= 0);
        entity.setStatus(cursor.getInt(offset + 28));
        // A NULL BADGES column leaves the entity's badges null without calling the converter.
        entity.setBadges(cursor.isNull(offset + 29)? null : badgesConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setPushStatus(cursor.getInt(offset + 30));
        entity.setPendantUrl(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPendantUrlSvga(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // Offset 33 is the last column, one less than the final bind index 34.
        entity.setAccompanyDays(cursor.getInt(offset + 33));
    }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(UserInfo entity, long rowId) {
        // The SQLite rowId is ignored, because the key is the text userId that the entity already
        // carries before insertion.
        return entity.getUserId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserInfo entity) {
        // Returns null for a null entity instead of failing, and otherwise returns the userId,
        // which may itself be null.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows the framework to update existing rows of this table by key.
        return true;
    }
    

}
