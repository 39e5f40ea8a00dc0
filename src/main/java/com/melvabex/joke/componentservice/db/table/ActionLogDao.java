/*
 * Maps ActionLog objects to and from rows of the ACTION_LOG SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. The static Properties list gives each of the 63 columns an
 * ordinal, a Java type and a column name. createTable and dropTable manage the schema, the two
 * bindValues overloads write an entity into a prepared statement, and readKey and the two
 * readEntity methods read cursor columns back. One ordinal fixes a column's place everywhere:
 * CREATE TABLE position, statement parameter ordinal + 1, and cursor column offset + ordinal.
 * After an insert, updateKeyAfterInsert copies the row id SQLite assigned back into the entity.
 */
package com.melvabex.joke.componentservice.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The type arguments make ActionLog the entity and Long the key, so readKey, getKey and
 * updateKeyAfterInsert all return Long. A null Long stands for an entity that has no row yet.
 * Adding or reordering a column means changing Properties, createTable, both bindValues bodies,
 * both readEntity methods and the ActionLog constructor together, or values land in the wrong
 * columns.
 */
public class ActionLogDao extends org.greenrobot.greendao.AbstractDao<ActionLog, Long> {

    /**
     * The same name appears as a quoted literal in createTable and dropTable. Renaming it in only
     * one place would leave the DAO and the schema code working on different tables.
     */
    public static final String TABLENAME = "ACTION_LOG";

    /**
     * Properties of entity ActionLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. Id is the only entry with the flag set to true, and its column is "_id", the
         * INTEGER PRIMARY KEY AUTOINCREMENT column in createTable. It uses boxed Long so it can
         * stay null before the first insert.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive-typed properties such as int ActionType cannot hold null. Their columns are
         * INTEGER NOT NULL and bindValues binds them on every write, whereas String properties map
         * to nullable TEXT and are bound only when set.
         */
        public final static org.greenrobot.greendao.Property ActionType = new org.greenrobot.greendao.Property(1, int.class, "actionType", false, "ACTION_TYPE");
        public final static org.greenrobot.greendao.Property ActionName = new org.greenrobot.greendao.Property(2, String.class, "actionName", false, "ACTION_NAME");
        public final static org.greenrobot.greendao.Property AppVersion = new org.greenrobot.greendao.Property(3, String.class, "appVersion", false, "APP_VERSION");
        public final static org.greenrobot.greendao.Property Channel = new org.greenrobot.greendao.Property(4, String.class, "channel", false, "CHANNEL");
        /**
         * Imei through AndroidVersionCode, ordinals 5 to 13, are nullable Strings. Each binds at
         * parameter ordinal + 1, so Imei goes to parameter 6 and AndroidVersionCode to 14.
         */
        public final static org.greenrobot.greendao.Property Imei = new org.greenrobot.greendao.Property(5, String.class, "imei", false, "IMEI");
        public final static org.greenrobot.greendao.Property Oaid = new org.greenrobot.greendao.Property(6, String.class, "oaid", false, "OAID");
        public final static org.greenrobot.greendao.Property Uuid = new org.greenrobot.greendao.Property(7, String.class, "uuid", false, "UUID");
        public final static org.greenrobot.greendao.Property UserId = new org.greenrobot.greendao.Property(8, String.class, "userId", false, "USER_ID");
        public final static org.greenrobot.greendao.Property AndroidId = new org.greenrobot.greendao.Property(9, String.class, "androidId", false, "ANDROID_ID");
        public final static org.greenrobot.greendao.Property MobileBrand = new org.greenrobot.greendao.Property(10, String.class, "mobileBrand", false, "MOBILE_BRAND");
        public final static org.greenrobot.greendao.Property MobileModel = new org.greenrobot.greendao.Property(11, String.class, "mobileModel", false, "MOBILE_MODEL");
        public final static org.greenrobot.greendao.Property AndroidVersion = new org.greenrobot.greendao.Property(12, String.class, "androidVersion", false, "ANDROID_VERSION");
        public final static org.greenrobot.greendao.Property AndroidVersionCode = new org.greenrobot.greendao.Property(13, String.class, "androidVersionCode", false, "ANDROID_VERSION_CODE");
        /**
         * OperationTime, a long at ordinal 14, is parameter 15 in bindValues and cursor column
         * offset + 14 in readEntity. Being primitive, an unset value is stored as 0, not NULL.
         */
        public final static org.greenrobot.greendao.Property OperationTime = new org.greenrobot.greendao.Property(14, long.class, "operationTime", false, "OPERATION_TIME");
        public final static org.greenrobot.greendao.Property NetType = new org.greenrobot.greendao.Property(15, String.class, "netType", false, "NET_TYPE");
        public final static org.greenrobot.greendao.Property Reason = new org.greenrobot.greendao.Property(16, String.class, "reason", false, "REASON");
        public final static org.greenrobot.greendao.Property ArticleId = new org.greenrobot.greendao.Property(17, String.class, "articleId", false, "ARTICLE_ID");
        public final static org.greenrobot.greendao.Property Category = new org.greenrobot.greendao.Property(18, String.class, "category", false, "CATEGORY");
        public final static org.greenrobot.greendao.Property ArticleType = new org.greenrobot.greendao.Property(19, String.class, "articleType", false, "ARTICLE_TYPE");
        public final static org.greenrobot.greendao.Property Title = new org.greenrobot.greendao.Property(20, String.class, "title", false, "TITLE");
        /**
         * PublishTime is another primitive long with a NOT NULL column, at ordinal 21. That makes
         * it parameter 22 and cursor column offset + 21.
         */
        public final static org.greenrobot.greendao.Property PublishTime = new org.greenrobot.greendao.Property(21, long.class, "publishTime", false, "PUBLISH_TIME");
        public final static org.greenrobot.greendao.Property TopicName = new org.greenrobot.greendao.Property(22, String.class, "topicName", false, "TOPIC_NAME");
        public final static org.greenrobot.greendao.Property LinkUrl = new org.greenrobot.greendao.Property(23, String.class, "linkUrl", false, "LINK_URL");
        /**
         * SQLite has no boolean type, so IsSupplement is stored in an INTEGER NOT NULL column.
         * bindValues writes 1 or 0, and readEntity turns any nonzero stored value back into true.
         */
        public final static org.greenrobot.greendao.Property IsSupplement = new org.greenrobot.greendao.Property(24, boolean.class, "isSupplement", false, "IS_SUPPLEMENT");
        /**
         * VideoDuration is an int while ActionDuration is a long, though both columns are INTEGER
         * NOT NULL. readEntity reads them with getInt and getLong, so the Java types here decide
         * how wide the value read back is.
         */
        public final static org.greenrobot.greendao.Property VideoDuration = new org.greenrobot.greendao.Property(25, int.class, "videoDuration", false, "VIDEO_DURATION");
        public final static org.greenrobot.greendao.Property ActionDuration = new org.greenrobot.greendao.Property(26, long.class, "actionDuration", false, "ACTION_DURATION");
        public final static org.greenrobot.greendao.Property PageName = new org.greenrobot.greendao.Property(27, String.class, "pageName", false, "PAGE_NAME");
        public final static org.greenrobot.greendao.Property JokeUserId = new org.greenrobot.greendao.Property(28, String.class, "jokeUserId", false, "JOKE_USER_ID");
        public final static org.greenrobot.greendao.Property ExtraInfo = new org.greenrobot.greendao.Property(29, String.class, "extraInfo", false, "EXTRA_INFO");
        public final static org.greenrobot.greendao.Property TopPage = new org.greenrobot.greendao.Property(30, String.class, "topPage", false, "TOP_PAGE");
        /**
         * The field name keeps its underscore, so the ActionLog accessors are getTemp_uuid and
         * setTemp_uuid. The column is TEMP_UUID.
         */
        public final static org.greenrobot.greendao.Property Temp_uuid = new org.greenrobot.greendao.Property(31, String.class, "temp_uuid", false, "TEMP_UUID");
        public final static org.greenrobot.greendao.Property Ip = new org.greenrobot.greendao.Property(32, String.class, "ip", false, "IP");
        public final static org.greenrobot.greendao.Property VisitNode = new org.greenrobot.greendao.Property(33, String.class, "visitNode", false, "VISIT_NODE");
        public final static org.greenrobot.greendao.Property VisitUrl = new org.greenrobot.greendao.Property(34, String.class, "visitUrl", false, "VISIT_URL");
        public final static org.greenrobot.greendao.Property OtherUseId = new org.greenrobot.greendao.Property(35, String.class, "otherUseId", false, "OTHER_USE_ID");
        public final static org.greenrobot.greendao.Property TopicId = new org.greenrobot.greendao.Property(36, String.class, "topicId", false, "TOPIC_ID");
        public final static org.greenrobot.greendao.Property CurrentPage = new org.greenrobot.greendao.Property(37, String.class, "currentPage", false, "CURRENT_PAGE");
        public final static org.greenrobot.greendao.Property JokeNickname = new org.greenrobot.greendao.Property(38, String.class, "jokeNickname", false, "JOKE_NICKNAME");
        public final static org.greenrobot.greendao.Property Token = new org.greenrobot.greendao.Property(39, String.class, "token", false, "TOKEN");
        public final static org.greenrobot.greendao.Property VideoErrorInfo = new org.greenrobot.greendao.Property(40, String.class, "videoErrorInfo", false, "VIDEO_ERROR_INFO");
        public final static org.greenrobot.greendao.Property ReportType = new org.greenrobot.greendao.Property(41, String.class, "reportType", false, "REPORT_TYPE");
        public final static org.greenrobot.greendao.Property ReportReason = new org.greenrobot.greendao.Property(42, String.class, "reportReason", false, "REPORT_REASON");
        public final static org.greenrobot.greendao.Property ReportContentId = new org.greenrobot.greendao.Property(43, String.class, "reportContentId", false, "REPORT_CONTENT_ID");
        public final static org.greenrobot.greendao.Property ReportContentAuthorId = new org.greenrobot.greendao.Property(44, String.class, "reportContentAuthorId", false, "REPORT_CONTENT_AUTHOR_ID");
        public final static org.greenrobot.greendao.Property FromArticleId = new org.greenrobot.greendao.Property(45, String.class, "fromArticleId", false, "FROM_ARTICLE_ID");
        public final static org.greenrobot.greendao.Property AdSource = new org.greenrobot.greendao.Property(46, String.class, "adSource", false, "AD_SOURCE");
        public final static org.greenrobot.greendao.Property AdDesc = new org.greenrobot.greendao.Property(47, String.class, "adDesc", false, "AD_DESC");
        /**
         * AdType, at ordinal 48, is a primitive int. It sits between the nullable AdDesc and
         * FeedType strings and is bound on every write at parameter 49.
         */
        public final static org.greenrobot.greendao.Property AdType = new org.greenrobot.greendao.Property(48, int.class, "adType", false, "AD_TYPE");
        public final static org.greenrobot.greendao.Property FeedType = new org.greenrobot.greendao.Property(49, String.class, "feedType", false, "FEED_TYPE");
        public final static org.greenrobot.greendao.Property DisLikeReason = new org.greenrobot.greendao.Property(50, String.class, "disLikeReason", false, "DIS_LIKE_REASON");
        public final static org.greenrobot.greendao.Property GoodId = new org.greenrobot.greendao.Property(51, String.class, "goodId", false, "GOOD_ID");
        public final static org.greenrobot.greendao.Property GoodPrice = new org.greenrobot.greendao.Property(52, String.class, "goodPrice", false, "GOOD_PRICE");
        public final static org.greenrobot.greendao.Property GameId = new org.greenrobot.greendao.Property(53, String.class, "gameId", false, "GAME_ID");
        public final static org.greenrobot.greendao.Property PushType = new org.greenrobot.greendao.Property(54, String.class, "pushType", false, "PUSH_TYPE");
        /**
         * NetEnvironment is an int at ordinal 55, so it binds at parameter 56 and reads from
         * cursor column offset + 55.
         */
        public final static org.greenrobot.greendao.Property NetEnvironment = new org.greenrobot.greendao.Property(55, int.class, "netEnvironment", false, "NET_ENVIRONMENT");
        public final static org.greenrobot.greendao.Property RecommendArticleId = new org.greenrobot.greendao.Property(56, String.class, "recommendArticleId", false, "RECOMMEND_ARTICLE_ID");
        public final static org.greenrobot.greendao.Property RecommendArticleIdArray = new org.greenrobot.greendao.Property(57, String.class, "recommendArticleIdArray", false, "RECOMMEND_ARTICLE_ID_ARRAY");
        public final static org.greenrobot.greendao.Property SearchContent = new org.greenrobot.greendao.Property(58, String.class, "searchContent", false, "SEARCH_CONTENT");
        /**
         * BackgroundTime, a long at ordinal 59, is the last primitive column. It binds at
         * parameter 60.
         */
        public final static org.greenrobot.greendao.Property BackgroundTime = new org.greenrobot.greendao.Property(59, long.class, "backgroundTime", false, "BACKGROUND_TIME");
        public final static org.greenrobot.greendao.Property SwitchPageName = new org.greenrobot.greendao.Property(60, String.class, "switchPageName", false, "SWITCH_PAGE_NAME");
        public final static org.greenrobot.greendao.Property VideoUiState = new org.greenrobot.greendao.Property(61, String.class, "videoUiState", false, "VIDEO_UI_STATE");
        /**
         * DeviceStatus has the highest ordinal, 62, giving 63 columns in all. A new property would
         * take ordinal 63, parameter 64 and cursor column offset + 63.
         */
        public final static org.greenrobot.greendao.Property DeviceStatus = new org.greenrobot.greendao.Property(62, String.class, "deviceStatus", false, "DEVICE_STATUS");
    }


    /**
     * Passes only the DaoConfig to AbstractDao, with no session.
     */
    public ActionLogDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DbSession on to AbstractDao along with the config.
     */
    public ActionLogDao(org.greenrobot.greendao.internal.DaoConfig config, DbSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL reads CREATE TABLE IF NOT EXISTS "ACTION_LOG" (...),
        // which does nothing on a database that already has the table. With false, an existing
        // table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns appear in Property ordinal order, as the trailing notes show. Because _id is
        // INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns it when an insert leaves it NULL, and
        // AUTOINCREMENT stops it from reusing ids of deleted rows. Every primitive field maps to
        // INTEGER NOT NULL, and every String field maps to plain TEXT that allows NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTION_LOG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACTION_TYPE\" INTEGER NOT NULL ," + // 1: actionType
                "\"ACTION_NAME\" TEXT," + // 2: actionName
                "\"APP_VERSION\" TEXT," + // 3: appVersion
                "\"CHANNEL\" TEXT," + // 4: channel
                "\"IMEI\" TEXT," + // 5: imei
                "\"OAID\" TEXT," + // 6: oaid
                "\"UUID\" TEXT," + // 7: uuid
                "\"USER_ID\" TEXT," + // 8: userId
                "\"ANDROID_ID\" TEXT," + // 9: androidId
                "\"MOBILE_BRAND\" TEXT," + // 10: mobileBrand
                "\"MOBILE_MODEL\" TEXT," + // 11: mobileModel
                "\"ANDROID_VERSION\" TEXT," + // 12: androidVersion
                "\"ANDROID_VERSION_CODE\" TEXT," + // 13: androidVersionCode
                "\"OPERATION_TIME\" INTEGER NOT NULL ," + // 14: operationTime
                "\"NET_TYPE\" TEXT," + // 15: netType
                "\"REASON\" TEXT," + // 16: reason
                "\"ARTICLE_ID\" TEXT," + // 17: articleId
                "\"CATEGORY\" TEXT," + // 18: category
                "\"ARTICLE_TYPE\" TEXT," + // 19: articleType
                "\"TITLE\" TEXT," + // 20: title
                "\"PUBLISH_TIME\" INTEGER NOT NULL ," + // 21: publishTime
                "\"TOPIC_NAME\" TEXT," + // 22: topicName
                "\"LINK_URL\" TEXT," + // 23: linkUrl
                "\"IS_SUPPLEMENT\" INTEGER NOT NULL ," + // 24: isSupplement
                "\"VIDEO_DURATION\" INTEGER NOT NULL ," + // 25: videoDuration
                "\"ACTION_DURATION\" INTEGER NOT NULL ," + // 26: actionDuration
                "\"PAGE_NAME\" TEXT," + // 27: pageName
                "\"JOKE_USER_ID\" TEXT," + // 28: jokeUserId
                "\"EXTRA_INFO\" TEXT," + // 29: extraInfo
                "\"TOP_PAGE\" TEXT," + // 30: topPage
                "\"TEMP_UUID\" TEXT," + // 31: temp_uuid
                "\"IP\" TEXT," + // 32: ip
                "\"VISIT_NODE\" TEXT," + // 33: visitNode
                "\"VISIT_URL\" TEXT," + // 34: visitUrl
                "\"OTHER_USE_ID\" TEXT," + // 35: otherUseId
                "\"TOPIC_ID\" TEXT," + // 36: topicId
                "\"CURRENT_PAGE\" TEXT," + // 37: currentPage
                "\"JOKE_NICKNAME\" TEXT," + // 38: jokeNickname
                "\"TOKEN\" TEXT," + // 39: token
                "\"VIDEO_ERROR_INFO\" TEXT," + // 40: videoErrorInfo
                "\"REPORT_TYPE\" TEXT," + // 41: reportType
                "\"REPORT_REASON\" TEXT," + // 42: reportReason
                "\"REPORT_CONTENT_ID\" TEXT," + // 43: reportContentId
                "\"REPORT_CONTENT_AUTHOR_ID\" TEXT," + // 44: reportContentAuthorId
                "\"FROM_ARTICLE_ID\" TEXT," + // 45: fromArticleId
                "\"AD_SOURCE\" TEXT," + // 46: adSource
                "\"AD_DESC\" TEXT," + // 47: adDesc
                "\"AD_TYPE\" INTEGER NOT NULL ," + // 48: adType
                "\"FEED_TYPE\" TEXT," + // 49: feedType
                "\"DIS_LIKE_REASON\" TEXT," + // 50: disLikeReason
                "\"GOOD_ID\" TEXT," + // 51: goodId
                "\"GOOD_PRICE\" TEXT," + // 52: goodPrice
                "\"GAME_ID\" TEXT," + // 53: gameId
                "\"PUSH_TYPE\" TEXT," + // 54: pushType
                "\"NET_ENVIRONMENT\" INTEGER NOT NULL ," + // 55: netEnvironment
                "\"RECOMMEND_ARTICLE_ID\" TEXT," + // 56: recommendArticleId
                "\"RECOMMEND_ARTICLE_ID_ARRAY\" TEXT," + // 57: recommendArticleIdArray
                "\"SEARCH_CONTENT\" TEXT," + // 58: searchContent
                "\"BACKGROUND_TIME\" INTEGER NOT NULL ," + // 59: backgroundTime
                "\"SWITCH_PAGE_NAME\" TEXT," + // 60: switchPageName
                "\"VIDEO_UI_STATE\" TEXT," + // 61: videoUiState
                "\"DEVICE_STATUS\" TEXT);"); // 62: deviceStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true builds DROP TABLE IF EXISTS "ACTION_LOG", which is harmless when the table
        // is absent. False makes execSQL fail in that case. When the table exists, all its rows go
        // with it either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTION_LOG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ActionLog entity) {
        // A reused prepared statement keeps parameter values from its previous execution. Clearing
        // them first turns every parameter back into NULL, so each null field skipped below is
        // stored as NULL rather than as the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so it stays NULL and SQLite assigns the next row
        // id, which updateKeyAfterInsert then copies into the entity. A non-null id is written as
        // given, for example to update or replace an existing row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLite numbers parameters from 1, so each parameter index is the Property ordinal plus
        // one. actionType, with ordinal 1, binds at 2 and needs no null check because it is a
        // primitive int.
        stmt.bindLong(2, entity.getActionType());
 
        // Every String field follows this pattern: bind only when non-null, otherwise keep the
        // NULL left by clearBindings. An empty string is not null, so it is stored as empty TEXT
        // rather than NULL.
        String actionName = entity.getActionName();
        if (actionName != null) {
            stmt.bindString(3, actionName);
        }
 
        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(4, appVersion);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(5, channel);
        }
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(6, imei);
        }
 
        String oaid = entity.getOaid();
        if (oaid != null) {
            stmt.bindString(7, oaid);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(8, uuid);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
 
        String androidId = entity.getAndroidId();
        if (androidId != null) {
            stmt.bindString(10, androidId);
        }
 
        String mobileBrand = entity.getMobileBrand();
        if (mobileBrand != null) {
            stmt.bindString(11, mobileBrand);
        }
 
        String mobileModel = entity.getMobileModel();
        if (mobileModel != null) {
            stmt.bindString(12, mobileModel);
        }
 
        String androidVersion = entity.getAndroidVersion();
        if (androidVersion != null) {
            stmt.bindString(13, androidVersion);
        }
 
        String androidVersionCode = entity.getAndroidVersionCode();
        if (androidVersionCode != null) {
            stmt.bindString(14, androidVersionCode);
        }
        // operationTime is a primitive long, so it is bound on every call. Ordinal 14 gives
        // parameter 15.
        stmt.bindLong(15, entity.getOperationTime());
 
        String netType = entity.getNetType();
        if (netType != null) {
            stmt.bindString(16, netType);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(17, reason);
        }
 
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(18, articleId);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(19, category);
        }
 
        String articleType = entity.getArticleType();
        if (articleType != null) {
            stmt.bindString(20, articleType);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(21, title);
        }
        // publishTime, ordinal 21, binds at 22 on every call. Its NOT NULL column would reject a
        // missing value, so it is never skipped.
        stmt.bindLong(22, entity.getPublishTime());
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(23, topicName);
        }
 
        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(24, linkUrl);
        }
        // The boolean becomes 1L for true and 0L for false to fit the INTEGER column. readEntity
        // reverses this with getShort(...) != 0.
        stmt.bindLong(25, entity.getIsSupplement() ? 1L: 0L);
        // The int videoDuration widens to long for bindLong without changing its value; negative
        // durations keep their sign. actionDuration on the next line is already a long.
        stmt.bindLong(26, entity.getVideoDuration());
        stmt.bindLong(27, entity.getActionDuration());
 
        String pageName = entity.getPageName();
        if (pageName != null) {
            stmt.bindString(28, pageName);
        }
 
        String jokeUserId = entity.getJokeUserId();
        if (jokeUserId != null) {
            stmt.bindString(29, jokeUserId);
        }
 
        String extraInfo = entity.getExtraInfo();
        if (extraInfo != null) {
            stmt.bindString(30, extraInfo);
        }
 
        String topPage = entity.getTopPage();
        if (topPage != null) {
            stmt.bindString(31, topPage);
        }
 
        String temp_uuid = entity.getTemp_uuid();
        if (temp_uuid != null) {
            stmt.bindString(32, temp_uuid);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(33, ip);
        }
 
        String visitNode = entity.getVisitNode();
        if (visitNode != null) {
            stmt.bindString(34, visitNode);
        }
 
        String visitUrl = entity.getVisitUrl();
        if (visitUrl != null) {
            stmt.bindString(35, visitUrl);
        }
 
        String otherUseId = entity.getOtherUseId();
        if (otherUseId != null) {
            stmt.bindString(36, otherUseId);
        }
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(37, topicId);
        }
 
        String currentPage = entity.getCurrentPage();
        if (currentPage != null) {
            stmt.bindString(38, currentPage);
        }
 
        String jokeNickname = entity.getJokeNickname();
        if (jokeNickname != null) {
            stmt.bindString(39, jokeNickname);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(40, token);
        }
 
        String videoErrorInfo = entity.getVideoErrorInfo();
        if (videoErrorInfo != null) {
            stmt.bindString(41, videoErrorInfo);
        }
 
        String reportType = entity.getReportType();
        if (reportType != null) {
            stmt.bindString(42, reportType);
        }
 
        String reportReason = entity.getReportReason();
        if (reportReason != null) {
            stmt.bindString(43, reportReason);
        }
 
        String reportContentId = entity.getReportContentId();
        if (reportContentId != null) {
            stmt.bindString(44, reportContentId);
        }
 
        String reportContentAuthorId = entity.getReportContentAuthorId();
        if (reportContentAuthorId != null) {
            stmt.bindString(45, reportContentAuthorId);
        }
 
        String fromArticleId = entity.getFromArticleId();
        if (fromArticleId != null) {
            stmt.bindString(46, fromArticleId);
        }
 
        String adSource = entity.getAdSource();
        if (adSource != null) {
            stmt.bindString(47, adSource);
        }
 
        String adDesc = entity.getAdDesc();
        if (adDesc != null) {
            stmt.bindString(48, adDesc);
        }
        // adType, an int at ordinal 48, is bound unconditionally at parameter 49, between the
        // nullable adDesc and feedType strings.
        stmt.bindLong(49, entity.getAdType());
 
        String feedType = entity.getFeedType();
        if (feedType != null) {
            stmt.bindString(50, feedType);
        }
 
        String disLikeReason = entity.getDisLikeReason();
        if (disLikeReason != null) {
            stmt.bindString(51, disLikeReason);
        }
 
        String goodId = entity.getGoodId();
        if (goodId != null) {
            stmt.bindString(52, goodId);
        }
 
        String goodPrice = entity.getGoodPrice();
        if (goodPrice != null) {
            stmt.bindString(53, goodPrice);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(54, gameId);
        }
 
        String pushType = entity.getPushType();
        if (pushType != null) {
            stmt.bindString(55, pushType);
        }
        // netEnvironment, ordinal 55, always binds at parameter 56.
        stmt.bindLong(56, entity.getNetEnvironment());
 
        String recommendArticleId = entity.getRecommendArticleId();
        if (recommendArticleId != null) {
            stmt.bindString(57, recommendArticleId);
        }
 
        String recommendArticleIdArray = entity.getRecommendArticleIdArray();
        if (recommendArticleIdArray != null) {
            stmt.bindString(58, recommendArticleIdArray);
        }
 
        String searchContent = entity.getSearchContent();
        if (searchContent != null) {
            stmt.bindString(59, searchContent);
        }
        // backgroundTime, ordinal 59, always binds at parameter 60.
        stmt.bindLong(60, entity.getBackgroundTime());
 
        String switchPageName = entity.getSwitchPageName();
        if (switchPageName != null) {
            stmt.bindString(61, switchPageName);
        }
 
        String videoUiState = entity.getVideoUiState();
        if (videoUiState != null) {
            stmt.bindString(62, videoUiState);
        }
 
        // deviceStatus is the last column: ordinal 62, parameter 63. The highest parameter index
        // bound anywhere here must equal the column count in createTable, 63.
        String deviceStatus = entity.getDeviceStatus();
        if (deviceStatus != null) {
            stmt.bindString(63, deviceStatus);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, written against Android's own
     * SQLiteStatement. AbstractDao can call either overload depending on which statement type it
     * holds, so both bodies must keep the same indexes and null handling. Otherwise the same
     * entity would be stored differently depending on the path taken.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ActionLog entity) {
        // Resets all 63 parameters to NULL so that a nullable field skipped below never carries a
        // value from an earlier row written with this statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL so SQLite's AUTOINCREMENT picks the row id.
        // updateKeyAfterInsert later stores that id in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter index = ordinal + 1, the same as in the other overload.
        stmt.bindLong(2, entity.getActionType());
 
        // A null String is skipped, leaving NULL in the column. An empty string is bound and
        // stored as empty TEXT.
        String actionName = entity.getActionName();
        if (actionName != null) {
            stmt.bindString(3, actionName);
        }
 
        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(4, appVersion);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(5, channel);
        }
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(6, imei);
        }
 
        String oaid = entity.getOaid();
        if (oaid != null) {
            stmt.bindString(7, oaid);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(8, uuid);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
 
        String androidId = entity.getAndroidId();
        if (androidId != null) {
            stmt.bindString(10, androidId);
        }
 
        String mobileBrand = entity.getMobileBrand();
        if (mobileBrand != null) {
            stmt.bindString(11, mobileBrand);
        }
 
        String mobileModel = entity.getMobileModel();
        if (mobileModel != null) {
            stmt.bindString(12, mobileModel);
        }
 
        String androidVersion = entity.getAndroidVersion();
        if (androidVersion != null) {
            stmt.bindString(13, androidVersion);
        }
 
        String androidVersionCode = entity.getAndroidVersionCode();
        if (androidVersionCode != null) {
            stmt.bindString(14, androidVersionCode);
        }
        // operationTime, ordinal 14, is always bound at parameter 15.
        stmt.bindLong(15, entity.getOperationTime());
 
        String netType = entity.getNetType();
        if (netType != null) {
            stmt.bindString(16, netType);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(17, reason);
        }
 
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(18, articleId);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(19, category);
        }
 
        String articleType = entity.getArticleType();
        if (articleType != null) {
            stmt.bindString(20, articleType);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(21, title);
        }
        // publishTime is always bound at parameter 22.
        stmt.bindLong(22, entity.getPublishTime());
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(23, topicName);
        }
 
        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(24, linkUrl);
        }
        // Stores the boolean as 1 or 0, matching the other overload and the getShort(...) != 0
        // read in readEntity.
        stmt.bindLong(25, entity.getIsSupplement() ? 1L: 0L);
        stmt.bindLong(26, entity.getVideoDuration());
        stmt.bindLong(27, entity.getActionDuration());
 
        String pageName = entity.getPageName();
        if (pageName != null) {
            stmt.bindString(28, pageName);
        }
 
        String jokeUserId = entity.getJokeUserId();
        if (jokeUserId != null) {
            stmt.bindString(29, jokeUserId);
        }
 
        String extraInfo = entity.getExtraInfo();
        if (extraInfo != null) {
            stmt.bindString(30, extraInfo);
        }
 
        String topPage = entity.getTopPage();
        if (topPage != null) {
            stmt.bindString(31, topPage);
        }
 
        String temp_uuid = entity.getTemp_uuid();
        if (temp_uuid != null) {
            stmt.bindString(32, temp_uuid);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(33, ip);
        }
 
        String visitNode = entity.getVisitNode();
        if (visitNode != null) {
            stmt.bindString(34, visitNode);
        }
 
        String visitUrl = entity.getVisitUrl();
        if (visitUrl != null) {
            stmt.bindString(35, visitUrl);
        }
 
        String otherUseId = entity.getOtherUseId();
        if (otherUseId != null) {
            stmt.bindString(36, otherUseId);
        }
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(37, topicId);
        }
 
        String currentPage = entity.getCurrentPage();
        if (currentPage != null) {
            stmt.bindString(38, currentPage);
        }
 
        String jokeNickname = entity.getJokeNickname();
        if (jokeNickname != null) {
            stmt.bindString(39, jokeNickname);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(40, token);
        }
 
        String videoErrorInfo = entity.getVideoErrorInfo();
        if (videoErrorInfo != null) {
            stmt.bindString(41, videoErrorInfo);
        }
 
        String reportType = entity.getReportType();
        if (reportType != null) {
            stmt.bindString(42, reportType);
        }
 
        String reportReason = entity.getReportReason();
        if (reportReason != null) {
            stmt.bindString(43, reportReason);
        }
 
        String reportContentId = entity.getReportContentId();
        if (reportContentId != null) {
            stmt.bindString(44, reportContentId);
        }
 
        String reportContentAuthorId = entity.getReportContentAuthorId();
        if (reportContentAuthorId != null) {
            stmt.bindString(45, reportContentAuthorId);
        }
 
        String fromArticleId = entity.getFromArticleId();
        if (fromArticleId != null) {
            stmt.bindString(46, fromArticleId);
        }
 
        String adSource = entity.getAdSource();
        if (adSource != null) {
            stmt.bindString(47, adSource);
        }
 
        String adDesc = entity.getAdDesc();
        if (adDesc != null) {
            stmt.bindString(48, adDesc);
        }
        // adType is always bound at parameter 49.
        stmt.bindLong(49, entity.getAdType());
 
        String feedType = entity.getFeedType();
        if (feedType != null) {
            stmt.bindString(50, feedType);
        }
 
        String disLikeReason = entity.getDisLikeReason();
        if (disLikeReason != null) {
            stmt.bindString(51, disLikeReason);
        }
 
        String goodId = entity.getGoodId();
        if (goodId != null) {
            stmt.bindString(52, goodId);
        }
 
        String goodPrice = entity.getGoodPrice();
        if (goodPrice != null) {
            stmt.bindString(53, goodPrice);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(54, gameId);
        }
 
        String pushType = entity.getPushType();
        if (pushType != null) {
            stmt.bindString(55, pushType);
        }
        // netEnvironment is always bound at parameter 56.
        stmt.bindLong(56, entity.getNetEnvironment());
 
        String recommendArticleId = entity.getRecommendArticleId();
        if (recommendArticleId != null) {
            stmt.bindString(57, recommendArticleId);
        }
 
        String recommendArticleIdArray = entity.getRecommendArticleIdArray();
        if (recommendArticleIdArray != null) {
            stmt.bindString(58, recommendArticleIdArray);
        }
 
        String searchContent = entity.getSearchContent();
        if (searchContent != null) {
            stmt.bindString(59, searchContent);
        }
        // backgroundTime is always bound at parameter 60.
        stmt.bindLong(60, entity.getBackgroundTime());
 
        String switchPageName = entity.getSwitchPageName();
        if (switchPageName != null) {
            stmt.bindString(61, switchPageName);
        }
 
        String videoUiState = entity.getVideoUiState();
        if (videoUiState != null) {
            stmt.bindString(62, videoUiState);
        }
 
        // The last column, ordinal 62, binds at parameter 63, the same as in the DatabaseStatement
        // overload.
        String deviceStatus = entity.getDeviceStatus();
        if (deviceStatus != null) {
            stmt.bindString(63, deviceStatus);
        }
    }

    /**
     * Reads only the key column. It sits at offset + 0 because Id has ordinal 0, which lets a
     * query that places these columns after others still find it. A NULL column yields null, where
     * Cursor.getLong alone could report 0 and pass for a real id.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * An entity has a key exactly when its boxed id is non-null. An id of 0 still counts as a key,
     * so only a null id marks an ActionLog as not yet inserted.
     */
    @Override
    public boolean hasKey(ActionLog entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public ActionLog readEntity(Cursor cursor, int offset) {
        // Builds a new ActionLog from one row, reading the column at offset + n for ordinal n. For
        // example, with offset 5, deviceStatus comes from cursor column 67. Nullable String and id
        // columns are checked with isNull so SQL NULL becomes Java null, while primitive columns
        // are read directly, relying on their NOT NULL constraints. The arguments must follow the
        // ActionLog constructor's parameter order exactly; most are Strings, so a swap would
        // compile and silently exchange fields.
        ActionLog entity = new ActionLog(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // actionType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // actionName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appVersion
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // channel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imei
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // oaid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // uuid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // androidId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mobileBrand
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // mobileModel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // androidVersion
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // androidVersionCode
            cursor.getLong(offset + 14), // operationTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // netType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // reason
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // articleId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // category
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // articleType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // title
            cursor.getLong(offset + 21), // publishTime
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // topicName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // linkUrl
            cursor.getShort(offset + 24) != 0, // isSupplement
            cursor.getInt(offset + 25), // videoDuration
            cursor.getLong(offset + 26), // actionDuration
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // pageName
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // jokeUserId
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // extraInfo
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // topPage
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // temp_uuid
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // ip
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // visitNode
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // visitUrl
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // otherUseId
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // topicId
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // currentPage
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // jokeNickname
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // token
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // videoErrorInfo
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // reportType
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // reportReason
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // reportContentId
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // reportContentAuthorId
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // fromArticleId
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // adSource
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // adDesc
            cursor.getInt(offset + 48), // adType
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // feedType
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // disLikeReason
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // goodId
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // goodPrice
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // gameId
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // pushType
            cursor.getInt(offset + 55), // netEnvironment
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // recommendArticleId
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // recommendArticleIdArray
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // searchContent
            cursor.getLong(offset + 59), // backgroundTime
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // switchPageName
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // videoUiState
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62) // deviceStatus
        );
        // The entity is newly built here and holds no reference back to the cursor.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ActionLog entity, int offset) {
        // Fills an existing ActionLog from a row, using the same column layout and null handling
        // as the constructor-based readEntity. Every field is overwritten, so a value set locally
        // survives only if the row holds it. For example, a deviceStatus set in memory becomes
        // null if DEVICE_STATUS is NULL in the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Primitive columns are read without an isNull check, which relies on their NOT NULL
        // constraints.
        entity.setActionType(cursor.getInt(offset + 1));
        entity.setActionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChannel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImei(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOaid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUuid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAndroidId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMobileBrand(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMobileModel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAndroidVersion(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAndroidVersionCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // operationTime comes from cursor column offset + 14, matching ordinal 14.
        entity.setOperationTime(cursor.getLong(offset + 14));
        entity.setNetType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setReason(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setArticleId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCategory(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setArticleType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTitle(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // publishTime comes from offset + 21.
        entity.setPublishTime(cursor.getLong(offset + 21));
        entity.setTopicName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLinkUrl(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Any nonzero stored value reads as true, and 0 reads as false.
        entity.setIsSupplement(cursor.getShort(offset + 24) != 0);
        // videoDuration is read with getInt and actionDuration with getLong, matching the int and
        // long types declared in Properties.
        entity.setVideoDuration(cursor.getInt(offset + 25));
        entity.setActionDuration(cursor.getLong(offset + 26));
        entity.setPageName(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setJokeUserId(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setExtraInfo(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTopPage(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setTemp_uuid(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setIp(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setVisitNode(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setVisitUrl(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setOtherUseId(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setTopicId(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setCurrentPage(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setJokeNickname(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setToken(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setVideoErrorInfo(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setReportType(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setReportReason(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setReportContentId(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setReportContentAuthorId(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setFromArticleId(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setAdSource(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setAdDesc(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setAdType(cursor.getInt(offset + 48));
        entity.setFeedType(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setDisLikeReason(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setGoodId(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setGoodPrice(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setGameId(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setPushType(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setNetEnvironment(cursor.getInt(offset + 55));
        entity.setRecommendArticleId(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setRecommendArticleIdArray(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setSearchContent(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        // backgroundTime comes from offset + 59, the last primitive column.
        entity.setBackgroundTime(cursor.getLong(offset + 59));
        entity.setSwitchPageName(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setVideoUiState(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        // deviceStatus comes from offset + 62, the highest column this DAO reads; a row with fewer
        // columns after offset would fail here.
        entity.setDeviceStatus(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ActionLog entity, long rowId) {
        // AbstractDao calls this after an insert with the new row id. Storing it in the entity
        // makes hasKey and getKey report the entity as persisted, and the returned Long is the key
        // AbstractDao uses from then on. For example, the first insert into a new table gives
        // rowId 1, after which entity.getId() returns 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ActionLog entity) {
        // A null entity yields a null key instead of throwing, and so does an entity whose id was
        // never set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that ActionLog objects can be changed in place. The setters that the
        // second readEntity and updateKeyAfterInsert call on existing entities depend on that.
        return true;
    }
    

}
