/*
 * Maps Config objects to the 70-column CONFIG table through greenDAO's AbstractDao, keyed by the
 * text column INVARIABLE_KEY. createTable and dropTable manage the schema. The two bindValues
 * overloads copy an entity's fields into a statement for writing, and readKey and the two
 * readEntity overloads copy a cursor row back into Java values. All of these depend on one shared
 * column order: for each column, the Properties ordinal, its place in the CREATE statement, the
 * bind index minus one, the cursor index minus offset and the Config constructor argument position
 * must agree. A column added, removed or moved has to be changed in every one of these places
 * together.
 */
package com.melvabex.joke.componentservice.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is String, matching the TEXT primary key; the base class gets the key through
 * readKey, getKey, hasKey and updateKeyAfterInsert rather than from a numeric row id.
 */
public class ConfigDao extends AbstractDao<Config, String> {

    /**
     * Unquoted table name for callers; the SQL below writes it in double quotes, which SQLite
     * reads as the same identifier.
     */
    public static final String TABLENAME = "CONFIG";

    /**
     * Properties of entity Config.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes the ordinal, the Java type, the field name, a primary-key flag and
         * the column name; this is the only entry with the flag set, and ordinal 0 means it is
         * read at cursor offset + 0 and bound at statement index 1.
         */
        public final static Property Invariable_key = new Property(0, String.class, "invariable_key", true, "INVARIABLE_KEY");
        /**
         * int properties map to INTEGER NOT NULL columns, written with bindLong and read with
         * getInt; ordinal 1 here is read at offset + 1 and bound at index 2.
         */
        public final static Property Upload_log_interval = new Property(1, int.class, "upload_log_interval", false, "UPLOAD_LOG_INTERVAL");
        public final static Property Page_size = new Property(2, int.class, "page_size", false, "PAGE_SIZE");
        public final static Property Preload_length = new Property(3, int.class, "preload_length", false, "PRELOAD_LENGTH");
        public final static Property Max_log_count = new Property(4, int.class, "max_log_count", false, "MAX_LOG_COUNT");
        /**
         * First boolean property; booleans are kept in INTEGER columns as 1 or 0 and become
         * booleans again by testing the stored number against 0.
         */
        public final static Property Wifi_auto = new Property(5, boolean.class, "wifi_auto", false, "WIFI_AUTO");
        public final static Property Article_prohibit_pic = new Property(6, boolean.class, "article_prohibit_pic", false, "ARTICLE_PROHIBIT_PIC");
        public final static Property Article_prohibit_video = new Property(7, boolean.class, "article_prohibit_video", false, "ARTICLE_PROHIBIT_VIDEO");
        public final static Property Article_prohibit_text = new Property(8, boolean.class, "article_prohibit_text", false, "ARTICLE_PROHIBIT_TEXT");
        public final static Property Comment_prohibit_text = new Property(9, boolean.class, "comment_prohibit_text", false, "COMMENT_PROHIBIT_TEXT");
        public final static Property Comment_prohibit_pic = new Property(10, boolean.class, "comment_prohibit_pic", false, "COMMENT_PROHIBIT_PIC");
        public final static Property God_comment_num = new Property(11, int.class, "god_comment_num", false, "GOD_COMMENT_NUM");
        /**
         * First nullable column: ordinal 12 maps to bind index 13 and cursor index offset + 12,
         * and, like every String property except the key, its column has no NOT NULL, so it can
         * hold NULL.
         */
        public final static Property UserId = new Property(12, String.class, "userId", false, "USER_ID");
        public final static Property Hot_search_switch = new Property(13, int.class, "hot_search_switch", false, "HOT_SEARCH_SWITCH");
        public final static Property Not_wifi_auto_play = new Property(14, int.class, "not_wifi_auto_play", false, "NOT_WIFI_AUTO_PLAY");
        public final static Property Recommend_enable = new Property(15, boolean.class, "recommend_enable", false, "RECOMMEND_ENABLE");
        public final static Property Qiniu_theft_enable = new Property(16, int.class, "qiniu_theft_enable", false, "QINIU_THEFT_ENABLE");
        /**
         * A long property, bound with bindLong and read with getLong, so a value keeps its full
         * 64-bit range across a write and a read.
         */
        public final static Property Qiniu_effective_time = new Property(17, long.class, "qiniu_effective_time", false, "QINIU_EFFECTIVE_TIME");
        /**
         * The only float property: its column is REAL, it is widened to double for bindDouble and
         * narrowed again by getFloat on read. Column names split camel case with underscores, but
         * a run of capitals stays joined, so longImgHExceptW becomes LONG_IMG_HEXCEPT_W.
         */
        public final static Property LongImgHExceptW = new Property(18, float.class, "longImgHExceptW", false, "LONG_IMG_HEXCEPT_W");
        public final static Property Preloadvideo = new Property(19, int.class, "preloadvideo", false, "PRELOADVIDEO");
        /**
         * Example of the column naming used throughout: showShortVideo gets an underscore before
         * each capital, giving SHOW_SHORT_VIDEO; raw SQL must use the column name, not the field
         * name.
         */
        public final static Property ShowShortVideo = new Property(20, int.class, "showShortVideo", false, "SHOW_SHORT_VIDEO");
        public final static Property AutoPlay = new Property(21, int.class, "autoPlay", false, "AUTO_PLAY");
        public final static Property VideoRequestRecommendLimit = new Property(22, int.class, "videoRequestRecommendLimit", false, "VIDEO_REQUEST_RECOMMEND_LIMIT");
        public final static Property Teen_model_period = new Property(23, int.class, "teen_model_period", false, "TEEN_MODEL_PERIOD");
        public final static Property Diamond_pause_time = new Property(24, int.class, "diamond_pause_time", false, "DIAMOND_PAUSE_TIME");
        public final static Property Net_monitor_duration = new Property(25, int.class, "net_monitor_duration", false, "NET_MONITOR_DURATION");
        public final static Property Max_buffer_count = new Property(26, int.class, "max_buffer_count", false, "MAX_BUFFER_COUNT");
        public final static Property Max_buffer_duration = new Property(27, int.class, "max_buffer_duration", false, "MAX_BUFFER_DURATION");
        public final static Property Pre_cache_length = new Property(28, int.class, "pre_cache_length", false, "PRE_CACHE_LENGTH");
        public final static Property Play_cache_length = new Property(29, int.class, "play_cache_length", false, "PLAY_CACHE_LENGTH");
        public final static Property DownLoadLength = new Property(30, int.class, "downLoadLength", false, "DOWN_LOAD_LENGTH");
        public final static Property Diamond_single_progress = new Property(31, boolean.class, "diamond_single_progress", false, "DIAMOND_SINGLE_PROGRESS");
        public final static Property Video_cache = new Property(32, boolean.class, "video_cache", false, "VIDEO_CACHE");
        /**
         * A nullable String between two ints; its ordinal 33 makes it bind index 34, and the int
         * that follows takes index 35.
         */
        public final static Property IjkOption = new Property(33, String.class, "ijkOption", false, "IJK_OPTION");
        public final static Property SwitchAliPlayer = new Property(34, int.class, "switchAliPlayer", false, "SWITCH_ALI_PLAYER");
        public final static Property AliPlayerOption = new Property(35, String.class, "aliPlayerOption", false, "ALI_PLAYER_OPTION");
        public final static Property AutoPlayRecommendVideo = new Property(36, boolean.class, "autoPlayRecommendVideo", false, "AUTO_PLAY_RECOMMEND_VIDEO");
        public final static Property RecommendVideoRequestPercent = new Property(37, int.class, "recommendVideoRequestPercent", false, "RECOMMEND_VIDEO_REQUEST_PERCENT");
        public final static Property EnableWebCrashControl = new Property(38, boolean.class, "enableWebCrashControl", false, "ENABLE_WEB_CRASH_CONTROL");
        public final static Property EnableWebAudioMuted = new Property(39, boolean.class, "enableWebAudioMuted", false, "ENABLE_WEB_AUDIO_MUTED");
        public final static Property ForceDisableWeb = new Property(40, boolean.class, "forceDisableWeb", false, "FORCE_DISABLE_WEB");
        public final static Property VideoPlayDurationToHistory = new Property(41, int.class, "videoPlayDurationToHistory", false, "VIDEO_PLAY_DURATION_TO_HISTORY");
        /**
         * Ordinals 42 to 45 are four nullable Strings in a row, bound at indexes 43 to 46 and read
         * at offset + 42 to offset + 45.
         */
        public final static Property AdOption = new Property(42, String.class, "adOption", false, "AD_OPTION");
        public final static Property AdOptionNew = new Property(43, String.class, "adOptionNew", false, "AD_OPTION_NEW");
        public final static Property AdOptionNew2 = new Property(44, String.class, "adOptionNew2", false, "AD_OPTION_NEW2");
        public final static Property WeChatOption = new Property(45, String.class, "weChatOption", false, "WE_CHAT_OPTION");
        public final static Property HomeScratchTicket = new Property(46, boolean.class, "homeScratchTicket", false, "HOME_SCRATCH_TICKET");
        public final static Property SettingScratchTicket = new Property(47, boolean.class, "settingScratchTicket", false, "SETTING_SCRATCH_TICKET");
        /**
         * Another long property at ordinal 48; it is bound at index 49 and read with getLong,
         * while its neighbour at ordinal 49 is an int.
         */
        public final static Property PersonallyAdCountDownTime = new Property(48, long.class, "personallyAdCountDownTime", false, "PERSONALLY_AD_COUNT_DOWN_TIME");
        public final static Property PersonallyAdShowTime = new Property(49, int.class, "personallyAdShowTime", false, "PERSONALLY_AD_SHOW_TIME");
        public final static Property HomeActivityEnterIcon = new Property(50, String.class, "homeActivityEnterIcon", false, "HOME_ACTIVITY_ENTER_ICON");
        public final static Property HomeActivityEnterIconView = new Property(51, String.class, "homeActivityEnterIconView", false, "HOME_ACTIVITY_ENTER_ICON_VIEW");
        public final static Property HomeFloatEnterType = new Property(52, int.class, "homeFloatEnterType", false, "HOME_FLOAT_ENTER_TYPE");
        public final static Property HomeFloatEnterUrl = new Property(53, String.class, "homeFloatEnterUrl", false, "HOME_FLOAT_ENTER_URL");
        public final static Property Live = new Property(54, boolean.class, "live", false, "LIVE");
        public final static Property IsSafeUser = new Property(55, boolean.class, "isSafeUser", false, "IS_SAFE_USER");
        /**
         * The field name is all capitals followed by more letters, so the column becomes TTLICENSE
         * with no underscore, and the next property adds only the trailing 2.
         */
        public final static Property TTLicense = new Property(56, String.class, "TTLicense", false, "TTLICENSE");
        public final static Property TTLicense2 = new Property(57, String.class, "TTLicense2", false, "TTLICENSE2");
        public final static Property TTPlayerPreloadMaxLength = new Property(58, int.class, "TTPlayerPreloadMaxLength", false, "TTPLAYER_PRELOAD_MAX_LENGTH");
        public final static Property TTPlayerPreloadCacheSize = new Property(59, int.class, "TTPlayerPreloadCacheSize", false, "TTPLAYER_PRELOAD_CACHE_SIZE");
        public final static Property Invite = new Property(60, String.class, "invite", false, "INVITE");
        public final static Property ActivityVersion = new Property(61, int.class, "activityVersion", false, "ACTIVITY_VERSION");
        public final static Property ReadingCommentInterval = new Property(62, long.class, "readingCommentInterval", false, "READING_COMMENT_INTERVAL");
        public final static Property JoinQQGroupKey = new Property(63, String.class, "joinQQGroupKey", false, "JOIN_QQGROUP_KEY");
        public final static Property JoinQQGroupNumber = new Property(64, String.class, "joinQQGroupNumber", false, "JOIN_QQGROUP_NUMBER");
        public final static Property CommentAdReqLimit = new Property(65, int.class, "commentAdReqLimit", false, "COMMENT_AD_REQ_LIMIT");
        public final static Property UpdateConfigInterval = new Property(66, long.class, "updateConfigInterval", false, "UPDATE_CONFIG_INTERVAL");
        public final static Property IsUserTTPlayerMemoryCache = new Property(67, boolean.class, "isUserTTPlayerMemoryCache", false, "IS_USER_TTPLAYER_MEMORY_CACHE");
        public final static Property WriteCommentTips = new Property(68, String.class, "writeCommentTips", false, "WRITE_COMMENT_TIPS");
        /**
         * Last ordinal, 69. The field name already contains an underscore, and the column name
         * doubles it to HOST__H5, which must be written exactly so in the CREATE statement and in
         * any raw SQL.
         */
        public final static Property HOST_H5 = new Property(69, String.class, "HOST_H5", false, "HOST__H5");
    }


    /**
     * Constructor without a session; the other constructor also hands a session object to the base
     * class.
     */
    public ConfigDao(DaoConfig config) {
        // Passes config to AbstractDao unchanged; this class keeps no instance state of its own,
        // since every field it declares is static.
        super(config);
    }
    
    /**
     * Constructor for use within a session; daoSession goes to the base class as given.
     */
    public ConfigDao(DaoConfig config, DbSession daoSession) {
        // Only forwards both arguments; nothing else is set up here.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing CONFIG table is left exactly as it is, so columns
        // later added to this statement never reach a table created earlier; with false, running
        // this on an existing table makes execSQL raise an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the positions used by every bind and read method, and each
        // trailing comment gives that column's ordinal. Primitive fields get NOT NULL, String
        // fields other than the key allow NULL, booleans and whole numbers are INTEGER, and the
        // one float field is REAL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONFIG\" (" + //
                "\"INVARIABLE_KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: invariable_key
                "\"UPLOAD_LOG_INTERVAL\" INTEGER NOT NULL ," + // 1: upload_log_interval
                "\"PAGE_SIZE\" INTEGER NOT NULL ," + // 2: page_size
                "\"PRELOAD_LENGTH\" INTEGER NOT NULL ," + // 3: preload_length
                "\"MAX_LOG_COUNT\" INTEGER NOT NULL ," + // 4: max_log_count
                "\"WIFI_AUTO\" INTEGER NOT NULL ," + // 5: wifi_auto
                "\"ARTICLE_PROHIBIT_PIC\" INTEGER NOT NULL ," + // 6: article_prohibit_pic
                "\"ARTICLE_PROHIBIT_VIDEO\" INTEGER NOT NULL ," + // 7: article_prohibit_video
                "\"ARTICLE_PROHIBIT_TEXT\" INTEGER NOT NULL ," + // 8: article_prohibit_text
                "\"COMMENT_PROHIBIT_TEXT\" INTEGER NOT NULL ," + // 9: comment_prohibit_text
                "\"COMMENT_PROHIBIT_PIC\" INTEGER NOT NULL ," + // 10: comment_prohibit_pic
                "\"GOD_COMMENT_NUM\" INTEGER NOT NULL ," + // 11: god_comment_num
                "\"USER_ID\" TEXT," + // 12: userId
                "\"HOT_SEARCH_SWITCH\" INTEGER NOT NULL ," + // 13: hot_search_switch
                "\"NOT_WIFI_AUTO_PLAY\" INTEGER NOT NULL ," + // 14: not_wifi_auto_play
                "\"RECOMMEND_ENABLE\" INTEGER NOT NULL ," + // 15: recommend_enable
                "\"QINIU_THEFT_ENABLE\" INTEGER NOT NULL ," + // 16: qiniu_theft_enable
                "\"QINIU_EFFECTIVE_TIME\" INTEGER NOT NULL ," + // 17: qiniu_effective_time
                "\"LONG_IMG_HEXCEPT_W\" REAL NOT NULL ," + // 18: longImgHExceptW
                "\"PRELOADVIDEO\" INTEGER NOT NULL ," + // 19: preloadvideo
                "\"SHOW_SHORT_VIDEO\" INTEGER NOT NULL ," + // 20: showShortVideo
                "\"AUTO_PLAY\" INTEGER NOT NULL ," + // 21: autoPlay
                "\"VIDEO_REQUEST_RECOMMEND_LIMIT\" INTEGER NOT NULL ," + // 22: videoRequestRecommendLimit
                "\"TEEN_MODEL_PERIOD\" INTEGER NOT NULL ," + // 23: teen_model_period
                "\"DIAMOND_PAUSE_TIME\" INTEGER NOT NULL ," + // 24: diamond_pause_time
                "\"NET_MONITOR_DURATION\" INTEGER NOT NULL ," + // 25: net_monitor_duration
                "\"MAX_BUFFER_COUNT\" INTEGER NOT NULL ," + // 26: max_buffer_count
                "\"MAX_BUFFER_DURATION\" INTEGER NOT NULL ," + // 27: max_buffer_duration
                "\"PRE_CACHE_LENGTH\" INTEGER NOT NULL ," + // 28: pre_cache_length
                "\"PLAY_CACHE_LENGTH\" INTEGER NOT NULL ," + // 29: play_cache_length
                "\"DOWN_LOAD_LENGTH\" INTEGER NOT NULL ," + // 30: downLoadLength
                "\"DIAMOND_SINGLE_PROGRESS\" INTEGER NOT NULL ," + // 31: diamond_single_progress
                "\"VIDEO_CACHE\" INTEGER NOT NULL ," + // 32: video_cache
                "\"IJK_OPTION\" TEXT," + // 33: ijkOption
                "\"SWITCH_ALI_PLAYER\" INTEGER NOT NULL ," + // 34: switchAliPlayer
                "\"ALI_PLAYER_OPTION\" TEXT," + // 35: aliPlayerOption
                "\"AUTO_PLAY_RECOMMEND_VIDEO\" INTEGER NOT NULL ," + // 36: autoPlayRecommendVideo
                "\"RECOMMEND_VIDEO_REQUEST_PERCENT\" INTEGER NOT NULL ," + // 37: recommendVideoRequestPercent
                "\"ENABLE_WEB_CRASH_CONTROL\" INTEGER NOT NULL ," + // 38: enableWebCrashControl
                "\"ENABLE_WEB_AUDIO_MUTED\" INTEGER NOT NULL ," + // 39: enableWebAudioMuted
                "\"FORCE_DISABLE_WEB\" INTEGER NOT NULL ," + // 40: forceDisableWeb
                "\"VIDEO_PLAY_DURATION_TO_HISTORY\" INTEGER NOT NULL ," + // 41: videoPlayDurationToHistory
                "\"AD_OPTION\" TEXT," + // 42: adOption
                "\"AD_OPTION_NEW\" TEXT," + // 43: adOptionNew
                "\"AD_OPTION_NEW2\" TEXT," + // 44: adOptionNew2
                "\"WE_CHAT_OPTION\" TEXT," + // 45: weChatOption
                "\"HOME_SCRATCH_TICKET\" INTEGER NOT NULL ," + // 46: homeScratchTicket
                "\"SETTING_SCRATCH_TICKET\" INTEGER NOT NULL ," + // 47: settingScratchTicket
                "\"PERSONALLY_AD_COUNT_DOWN_TIME\" INTEGER NOT NULL ," + // 48: personallyAdCountDownTime
                "\"PERSONALLY_AD_SHOW_TIME\" INTEGER NOT NULL ," + // 49: personallyAdShowTime
                "\"HOME_ACTIVITY_ENTER_ICON\" TEXT," + // 50: homeActivityEnterIcon
                "\"HOME_ACTIVITY_ENTER_ICON_VIEW\" TEXT," + // 51: homeActivityEnterIconView
                "\"HOME_FLOAT_ENTER_TYPE\" INTEGER NOT NULL ," + // 52: homeFloatEnterType
                "\"HOME_FLOAT_ENTER_URL\" TEXT," + // 53: homeFloatEnterUrl
                "\"LIVE\" INTEGER NOT NULL ," + // 54: live
                "\"IS_SAFE_USER\" INTEGER NOT NULL ," + // 55: isSafeUser
                "\"TTLICENSE\" TEXT," + // 56: TTLicense
                "\"TTLICENSE2\" TEXT," + // 57: TTLicense2
                "\"TTPLAYER_PRELOAD_MAX_LENGTH\" INTEGER NOT NULL ," + // 58: TTPlayerPreloadMaxLength
                "\"TTPLAYER_PRELOAD_CACHE_SIZE\" INTEGER NOT NULL ," + // 59: TTPlayerPreloadCacheSize
                "\"INVITE\" TEXT," + // 60: invite
                "\"ACTIVITY_VERSION\" INTEGER NOT NULL ," + // 61: activityVersion
                "\"READING_COMMENT_INTERVAL\" INTEGER NOT NULL ," + // 62: readingCommentInterval
                "\"JOIN_QQGROUP_KEY\" TEXT," + // 63: joinQQGroupKey
                "\"JOIN_QQGROUP_NUMBER\" TEXT," + // 64: joinQQGroupNumber
                "\"COMMENT_AD_REQ_LIMIT\" INTEGER NOT NULL ," + // 65: commentAdReqLimit
                "\"UPDATE_CONFIG_INTERVAL\" INTEGER NOT NULL ," + // 66: updateConfigInterval
                "\"IS_USER_TTPLAYER_MEMORY_CACHE\" INTEGER NOT NULL ," + // 67: isUserTTPlayerMemoryCache
                "\"WRITE_COMMENT_TIPS\" TEXT," + // 68: writeCommentTips
                "\"HOST__H5\" TEXT);"); // 69: HOST_H5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing; with either flag every stored CONFIG row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIG\"";
        // Runs the statement at once on the given database.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Config entity) {
        // Clearing first matters because null Strings are skipped below rather than bound; a
        // cleared slot holds NULL, whereas without the clear a reused statement could still carry
        // the previous entity's value in that slot.
        stmt.clearBindings();
 
        // A null key is left unbound, so index 1 stays NULL; since the column is a NOT NULL
        // primary key, a statement writing that row then fails on the constraint in SQLite instead
        // of storing a row without a key.
        String invariable_key = entity.getInvariable_key();
        if (invariable_key != null) {
            stmt.bindString(1, invariable_key);
        }
        // Bind indexes are 1-based, one above the Property ordinal: ordinal 1 goes to index 2, and
        // so on up to ordinal 69 at index 70. Each int getter is widened to long for bindLong.
        stmt.bindLong(2, entity.getUpload_log_interval());
        stmt.bindLong(3, entity.getPage_size());
        stmt.bindLong(4, entity.getPreload_length());
        stmt.bindLong(5, entity.getMax_log_count());
        // true binds 1L and false binds 0L; readEntity turns the stored number back into a boolean
        // by comparing it with 0.
        stmt.bindLong(6, entity.getWifi_auto() ? 1L: 0L);
        stmt.bindLong(7, entity.getArticle_prohibit_pic() ? 1L: 0L);
        stmt.bindLong(8, entity.getArticle_prohibit_video() ? 1L: 0L);
        stmt.bindLong(9, entity.getArticle_prohibit_text() ? 1L: 0L);
        stmt.bindLong(10, entity.getComment_prohibit_text() ? 1L: 0L);
        stmt.bindLong(11, entity.getComment_prohibit_pic() ? 1L: 0L);
        // Last field before the first nullable String; the index sequence continues without a gap,
        // so any insertion above shifts every later index.
        stmt.bindLong(12, entity.getGod_comment_num());
 
        // Optional String: when null, index 13 is not bound and keeps the NULL left by
        // clearBindings, and readEntity maps that NULL back to null.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(13, userId);
        }
        stmt.bindLong(14, entity.getHot_search_switch());
        stmt.bindLong(15, entity.getNot_wifi_auto_play());
        stmt.bindLong(16, entity.getRecommend_enable() ? 1L: 0L);
        // Ordinal 16 is an int, bound at 17; the next field, ordinal 17, is a long and is passed
        // to bindLong without widening.
        stmt.bindLong(17, entity.getQiniu_theft_enable());
        stmt.bindLong(18, entity.getQiniu_effective_time());
        // The float getter is widened to double for bindDouble; the value lands in the REAL column
        // of ordinal 18.
        stmt.bindDouble(19, entity.getLongImgHExceptW());
        stmt.bindLong(20, entity.getPreloadvideo());
        stmt.bindLong(21, entity.getShowShortVideo());
        stmt.bindLong(22, entity.getAutoPlay());
        stmt.bindLong(23, entity.getVideoRequestRecommendLimit());
        stmt.bindLong(24, entity.getTeen_model_period());
        stmt.bindLong(25, entity.getDiamond_pause_time());
        stmt.bindLong(26, entity.getNet_monitor_duration());
        stmt.bindLong(27, entity.getMax_buffer_count());
        stmt.bindLong(28, entity.getMax_buffer_duration());
        stmt.bindLong(29, entity.getPre_cache_length());
        stmt.bindLong(30, entity.getPlay_cache_length());
        stmt.bindLong(31, entity.getDownLoadLength());
        stmt.bindLong(32, entity.getDiamond_single_progress() ? 1L: 0L);
        stmt.bindLong(33, entity.getVideo_cache() ? 1L: 0L);
 
        // Nullable option String at index 34; when the getter returns null the slot stays NULL.
        String ijkOption = entity.getIjkOption();
        if (ijkOption != null) {
            stmt.bindString(34, ijkOption);
        }
        // The int at ordinal 34 sits between two nullable Strings, so indexes 34 and 36 may be
        // NULL while 35 always carries a number.
        stmt.bindLong(35, entity.getSwitchAliPlayer());
 
        String aliPlayerOption = entity.getAliPlayerOption();
        if (aliPlayerOption != null) {
            stmt.bindString(36, aliPlayerOption);
        }
        stmt.bindLong(37, entity.getAutoPlayRecommendVideo() ? 1L: 0L);
        stmt.bindLong(38, entity.getRecommendVideoRequestPercent());
        stmt.bindLong(39, entity.getEnableWebCrashControl() ? 1L: 0L);
        stmt.bindLong(40, entity.getEnableWebAudioMuted() ? 1L: 0L);
        stmt.bindLong(41, entity.getForceDisableWeb() ? 1L: 0L);
        // Last field before four nullable Strings in a row at indexes 43 to 46; each is checked
        // for null separately, so any mix of set and unset values is stored as given.
        stmt.bindLong(42, entity.getVideoPlayDurationToHistory());
 
        String adOption = entity.getAdOption();
        if (adOption != null) {
            stmt.bindString(43, adOption);
        }
 
        String adOptionNew = entity.getAdOptionNew();
        if (adOptionNew != null) {
            stmt.bindString(44, adOptionNew);
        }
 
        String adOptionNew2 = entity.getAdOptionNew2();
        if (adOptionNew2 != null) {
            stmt.bindString(45, adOptionNew2);
        }
 
        String weChatOption = entity.getWeChatOption();
        if (weChatOption != null) {
            stmt.bindString(46, weChatOption);
        }
        // Two more booleans, ordinals 46 and 47, stored as 1 or 0.
        stmt.bindLong(47, entity.getHomeScratchTicket() ? 1L: 0L);
        stmt.bindLong(48, entity.getSettingScratchTicket() ? 1L: 0L);
        // ordinal 48 is a long, so the getter's value is bound as is; ordinal 49 right after it is
        // an int.
        stmt.bindLong(49, entity.getPersonallyAdCountDownTime());
        stmt.bindLong(50, entity.getPersonallyAdShowTime());
 
        String homeActivityEnterIcon = entity.getHomeActivityEnterIcon();
        if (homeActivityEnterIcon != null) {
            stmt.bindString(51, homeActivityEnterIcon);
        }
 
        String homeActivityEnterIconView = entity.getHomeActivityEnterIconView();
        if (homeActivityEnterIconView != null) {
            stmt.bindString(52, homeActivityEnterIconView);
        }
        // int between two groups of nullable Strings; index 53 always receives a number even when
        // both neighbours stay NULL.
        stmt.bindLong(53, entity.getHomeFloatEnterType());
 
        String homeFloatEnterUrl = entity.getHomeFloatEnterUrl();
        if (homeFloatEnterUrl != null) {
            stmt.bindString(54, homeFloatEnterUrl);
        }
        // Booleans at ordinals 54 and 55, bound as 1L or 0L.
        stmt.bindLong(55, entity.getLive() ? 1L: 0L);
        stmt.bindLong(56, entity.getIsSafeUser() ? 1L: 0L);
 
        String TTLicense = entity.getTTLicense();
        if (TTLicense != null) {
            stmt.bindString(57, TTLicense);
        }
 
        String TTLicense2 = entity.getTTLicense2();
        if (TTLicense2 != null) {
            stmt.bindString(58, TTLicense2);
        }
        // Two int fields at ordinals 58 and 59, bound at 59 and 60.
        stmt.bindLong(59, entity.getTTPlayerPreloadMaxLength());
        stmt.bindLong(60, entity.getTTPlayerPreloadCacheSize());
 
        String invite = entity.getInvite();
        if (invite != null) {
            stmt.bindString(61, invite);
        }
        // int at ordinal 61 followed by a long at ordinal 62.
        stmt.bindLong(62, entity.getActivityVersion());
        stmt.bindLong(63, entity.getReadingCommentInterval());
 
        String joinQQGroupKey = entity.getJoinQQGroupKey();
        if (joinQQGroupKey != null) {
            stmt.bindString(64, joinQQGroupKey);
        }
 
        String joinQQGroupNumber = entity.getJoinQQGroupNumber();
        if (joinQQGroupNumber != null) {
            stmt.bindString(65, joinQQGroupNumber);
        }
        // int at index 66, then a long at 67 and a boolean at 68.
        stmt.bindLong(66, entity.getCommentAdReqLimit());
        stmt.bindLong(67, entity.getUpdateConfigInterval());
        stmt.bindLong(68, entity.getIsUserTTPlayerMemoryCache() ? 1L: 0L);
 
        String writeCommentTips = entity.getWriteCommentTips();
        if (writeCommentTips != null) {
            stmt.bindString(69, writeCommentTips);
        }
 
        // Index 70 is the last slot, matching the 70 columns; the statement passed in must have at
        // least 70 parameters for these indexes to be valid.
        String HOST_H5 = entity.getHOST_H5();
        if (HOST_H5 != null) {
            stmt.bindString(70, HOST_H5);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Config entity) {
        // Same binding as the DatabaseStatement overload, written against Android's
        // SQLiteStatement directly; the two overloads must stay identical, or rows written through
        // one path would differ from rows written through the other.
        stmt.clearBindings();
 
        // As in the other overload, a null key leaves index 1 NULL, which the NOT NULL primary key
        // then rejects.
        String invariable_key = entity.getInvariable_key();
        if (invariable_key != null) {
            stmt.bindString(1, invariable_key);
        }
        stmt.bindLong(2, entity.getUpload_log_interval());
        stmt.bindLong(3, entity.getPage_size());
        stmt.bindLong(4, entity.getPreload_length());
        stmt.bindLong(5, entity.getMax_log_count());
        // Boolean to 1L or 0L, same as the first overload.
        stmt.bindLong(6, entity.getWifi_auto() ? 1L: 0L);
        stmt.bindLong(7, entity.getArticle_prohibit_pic() ? 1L: 0L);
        stmt.bindLong(8, entity.getArticle_prohibit_video() ? 1L: 0L);
        stmt.bindLong(9, entity.getArticle_prohibit_text() ? 1L: 0L);
        stmt.bindLong(10, entity.getComment_prohibit_text() ? 1L: 0L);
        stmt.bindLong(11, entity.getComment_prohibit_pic() ? 1L: 0L);
        stmt.bindLong(12, entity.getGod_comment_num());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(13, userId);
        }
        stmt.bindLong(14, entity.getHot_search_switch());
        stmt.bindLong(15, entity.getNot_wifi_auto_play());
        stmt.bindLong(16, entity.getRecommend_enable() ? 1L: 0L);
        stmt.bindLong(17, entity.getQiniu_theft_enable());
        stmt.bindLong(18, entity.getQiniu_effective_time());
        // float widened to double for the REAL column, matching the first overload.
        stmt.bindDouble(19, entity.getLongImgHExceptW());
        stmt.bindLong(20, entity.getPreloadvideo());
        stmt.bindLong(21, entity.getShowShortVideo());
        stmt.bindLong(22, entity.getAutoPlay());
        stmt.bindLong(23, entity.getVideoRequestRecommendLimit());
        stmt.bindLong(24, entity.getTeen_model_period());
        stmt.bindLong(25, entity.getDiamond_pause_time());
        stmt.bindLong(26, entity.getNet_monitor_duration());
        stmt.bindLong(27, entity.getMax_buffer_count());
        stmt.bindLong(28, entity.getMax_buffer_duration());
        stmt.bindLong(29, entity.getPre_cache_length());
        stmt.bindLong(30, entity.getPlay_cache_length());
        stmt.bindLong(31, entity.getDownLoadLength());
        stmt.bindLong(32, entity.getDiamond_single_progress() ? 1L: 0L);
        stmt.bindLong(33, entity.getVideo_cache() ? 1L: 0L);
 
        // Skipped when null, leaving index 34 as NULL from clearBindings.
        String ijkOption = entity.getIjkOption();
        if (ijkOption != null) {
            stmt.bindString(34, ijkOption);
        }
        stmt.bindLong(35, entity.getSwitchAliPlayer());
 
        String aliPlayerOption = entity.getAliPlayerOption();
        if (aliPlayerOption != null) {
            stmt.bindString(36, aliPlayerOption);
        }
        stmt.bindLong(37, entity.getAutoPlayRecommendVideo() ? 1L: 0L);
        stmt.bindLong(38, entity.getRecommendVideoRequestPercent());
        stmt.bindLong(39, entity.getEnableWebCrashControl() ? 1L: 0L);
        stmt.bindLong(40, entity.getEnableWebAudioMuted() ? 1L: 0L);
        stmt.bindLong(41, entity.getForceDisableWeb() ? 1L: 0L);
        stmt.bindLong(42, entity.getVideoPlayDurationToHistory());
 
        String adOption = entity.getAdOption();
        if (adOption != null) {
            stmt.bindString(43, adOption);
        }
 
        String adOptionNew = entity.getAdOptionNew();
        if (adOptionNew != null) {
            stmt.bindString(44, adOptionNew);
        }
 
        String adOptionNew2 = entity.getAdOptionNew2();
        if (adOptionNew2 != null) {
            stmt.bindString(45, adOptionNew2);
        }
 
        String weChatOption = entity.getWeChatOption();
        if (weChatOption != null) {
            stmt.bindString(46, weChatOption);
        }
        stmt.bindLong(47, entity.getHomeScratchTicket() ? 1L: 0L);
        stmt.bindLong(48, entity.getSettingScratchTicket() ? 1L: 0L);
        // long at ordinal 48 bound without narrowing.
        stmt.bindLong(49, entity.getPersonallyAdCountDownTime());
        stmt.bindLong(50, entity.getPersonallyAdShowTime());
 
        String homeActivityEnterIcon = entity.getHomeActivityEnterIcon();
        if (homeActivityEnterIcon != null) {
            stmt.bindString(51, homeActivityEnterIcon);
        }
 
        String homeActivityEnterIconView = entity.getHomeActivityEnterIconView();
        if (homeActivityEnterIconView != null) {
            stmt.bindString(52, homeActivityEnterIconView);
        }
        stmt.bindLong(53, entity.getHomeFloatEnterType());
 
        String homeFloatEnterUrl = entity.getHomeFloatEnterUrl();
        if (homeFloatEnterUrl != null) {
            stmt.bindString(54, homeFloatEnterUrl);
        }
        stmt.bindLong(55, entity.getLive() ? 1L: 0L);
        stmt.bindLong(56, entity.getIsSafeUser() ? 1L: 0L);
 
        String TTLicense = entity.getTTLicense();
        if (TTLicense != null) {
            stmt.bindString(57, TTLicense);
        }
 
        String TTLicense2 = entity.getTTLicense2();
        if (TTLicense2 != null) {
            stmt.bindString(58, TTLicense2);
        }
        stmt.bindLong(59, entity.getTTPlayerPreloadMaxLength());
        stmt.bindLong(60, entity.getTTPlayerPreloadCacheSize());
 
        String invite = entity.getInvite();
        if (invite != null) {
            stmt.bindString(61, invite);
        }
        stmt.bindLong(62, entity.getActivityVersion());
        stmt.bindLong(63, entity.getReadingCommentInterval());
 
        String joinQQGroupKey = entity.getJoinQQGroupKey();
        if (joinQQGroupKey != null) {
            stmt.bindString(64, joinQQGroupKey);
        }
 
        String joinQQGroupNumber = entity.getJoinQQGroupNumber();
        if (joinQQGroupNumber != null) {
            stmt.bindString(65, joinQQGroupNumber);
        }
        stmt.bindLong(66, entity.getCommentAdReqLimit());
        stmt.bindLong(67, entity.getUpdateConfigInterval());
        // boolean at ordinal 67 becomes 1L or 0L.
        stmt.bindLong(68, entity.getIsUserTTPlayerMemoryCache() ? 1L: 0L);
 
        String writeCommentTips = entity.getWriteCommentTips();
        if (writeCommentTips != null) {
            stmt.bindString(69, writeCommentTips);
        }
 
        String HOST_H5 = entity.getHOST_H5();
        if (HOST_H5 != null) {
            // Final slot, index 70, as in the other overload.
            stmt.bindString(70, HOST_H5);
        }
    }

    /**
     * Reads only the key, for cases where the base class needs the key without building a whole
     * entity.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, 0 for a plain query on CONFIG;
        // the key is at offset + 0, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Config readEntity(Cursor cursor, int offset) {
        // Values go to the Config constructor strictly by position in ordinal order, so the
        // constructor's parameter list must follow the same order. Example: if a query puts 10
        // columns of another table first, offset is 10 and USER_ID (ordinal 12) is read at index
        // 22. Booleans come from getShort compared with 0, so a stored 2 also reads as true, and
        // only String columns are checked with isNull.
        Config entity = new Config( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // invariable_key
            cursor.getInt(offset + 1), // upload_log_interval
            cursor.getInt(offset + 2), // page_size
            cursor.getInt(offset + 3), // preload_length
            cursor.getInt(offset + 4), // max_log_count
            cursor.getShort(offset + 5) != 0, // wifi_auto
            cursor.getShort(offset + 6) != 0, // article_prohibit_pic
            cursor.getShort(offset + 7) != 0, // article_prohibit_video
            cursor.getShort(offset + 8) != 0, // article_prohibit_text
            cursor.getShort(offset + 9) != 0, // comment_prohibit_text
            cursor.getShort(offset + 10) != 0, // comment_prohibit_pic
            cursor.getInt(offset + 11), // god_comment_num
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // userId
            cursor.getInt(offset + 13), // hot_search_switch
            cursor.getInt(offset + 14), // not_wifi_auto_play
            cursor.getShort(offset + 15) != 0, // recommend_enable
            cursor.getInt(offset + 16), // qiniu_theft_enable
            cursor.getLong(offset + 17), // qiniu_effective_time
            cursor.getFloat(offset + 18), // longImgHExceptW
            cursor.getInt(offset + 19), // preloadvideo
            cursor.getInt(offset + 20), // showShortVideo
            cursor.getInt(offset + 21), // autoPlay
            cursor.getInt(offset + 22), // videoRequestRecommendLimit
            cursor.getInt(offset + 23), // teen_model_period
            cursor.getInt(offset + 24), // diamond_pause_time
            cursor.getInt(offset + 25), // net_monitor_duration
            cursor.getInt(offset + 26), // max_buffer_count
            cursor.getInt(offset + 27), // max_buffer_duration
            cursor.getInt(offset + 28), // pre_cache_length
            cursor.getInt(offset + 29), // play_cache_length
            cursor.getInt(offset + 30), // downLoadLength
            cursor.getShort(offset + 31) != 0, // diamond_single_progress
            cursor.getShort(offset + 32) != 0, // video_cache
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // ijkOption
            cursor.getInt(offset + 34), // switchAliPlayer
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // aliPlayerOption
            cursor.getShort(offset + 36) != 0, // autoPlayRecommendVideo
            cursor.getInt(offset + 37), // recommendVideoRequestPercent
            cursor.getShort(offset + 38) != 0, // enableWebCrashControl
            cursor.getShort(offset + 39) != 0, // enableWebAudioMuted
            cursor.getShort(offset + 40) != 0, // forceDisableWeb
            cursor.getInt(offset + 41), // videoPlayDurationToHistory
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // adOption
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // adOptionNew
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // adOptionNew2
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // weChatOption
            cursor.getShort(offset + 46) != 0, // homeScratchTicket
            cursor.getShort(offset + 47) != 0, // settingScratchTicket
            cursor.getLong(offset + 48), // personallyAdCountDownTime
            cursor.getInt(offset + 49), // personallyAdShowTime
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // homeActivityEnterIcon
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // homeActivityEnterIconView
            cursor.getInt(offset + 52), // homeFloatEnterType
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // homeFloatEnterUrl
            cursor.getShort(offset + 54) != 0, // live
            cursor.getShort(offset + 55) != 0, // isSafeUser
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // TTLicense
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // TTLicense2
            cursor.getInt(offset + 58), // TTPlayerPreloadMaxLength
            cursor.getInt(offset + 59), // TTPlayerPreloadCacheSize
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // invite
            cursor.getInt(offset + 61), // activityVersion
            cursor.getLong(offset + 62), // readingCommentInterval
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // joinQQGroupKey
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // joinQQGroupNumber
            cursor.getInt(offset + 65), // commentAdReqLimit
            cursor.getLong(offset + 66), // updateConfigInterval
            cursor.getShort(offset + 67) != 0, // isUserTTPlayerMemoryCache
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // writeCommentTips
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69) // HOST_H5
        );
        // Returns a new object on each call; the overload below fills an existing Config instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Config entity, int offset) {
        // Fills a caller-supplied entity in place through setters, using the same offsets as the
        // constructor path, so the object ends up with every field replaced, the key included.
        entity.setInvariable_key(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // int column at offset + 1, matching bind index 2 on the write side.
        entity.setUpload_log_interval(cursor.getInt(offset + 1));
        entity.setPage_size(cursor.getInt(offset + 2));
        entity.setPreload_length(cursor.getInt(offset + 3));
        entity.setMax_log_count(cursor.getInt(offset + 4));
        // Non-zero means true, the reverse of the 1L/0L binding.
        entity.setWifi_auto(cursor.getShort(offset + 5) != 0);
        entity.setArticle_prohibit_pic(cursor.getShort(offset + 6) != 0);
        entity.setArticle_prohibit_video(cursor.getShort(offset + 7) != 0);
        entity.setArticle_prohibit_text(cursor.getShort(offset + 8) != 0);
        entity.setComment_prohibit_text(cursor.getShort(offset + 9) != 0);
        entity.setComment_prohibit_pic(cursor.getShort(offset + 10) != 0);
        entity.setGod_comment_num(cursor.getInt(offset + 11));
        // Only String columns are tested with isNull; a NULL USER_ID becomes a null field.
        entity.setUserId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHot_search_switch(cursor.getInt(offset + 13));
        entity.setNot_wifi_auto_play(cursor.getInt(offset + 14));
        entity.setRecommend_enable(cursor.getShort(offset + 15) != 0);
        entity.setQiniu_theft_enable(cursor.getInt(offset + 16));
        // Read with getLong to match the long that bindLong wrote.
        entity.setQiniu_effective_time(cursor.getLong(offset + 17));
        // getFloat narrows the double that SQLite holds for the REAL column.
        entity.setLongImgHExceptW(cursor.getFloat(offset + 18));
        entity.setPreloadvideo(cursor.getInt(offset + 19));
        entity.setShowShortVideo(cursor.getInt(offset + 20));
        entity.setAutoPlay(cursor.getInt(offset + 21));
        entity.setVideoRequestRecommendLimit(cursor.getInt(offset + 22));
        entity.setTeen_model_period(cursor.getInt(offset + 23));
        entity.setDiamond_pause_time(cursor.getInt(offset + 24));
        entity.setNet_monitor_duration(cursor.getInt(offset + 25));
        entity.setMax_buffer_count(cursor.getInt(offset + 26));
        entity.setMax_buffer_duration(cursor.getInt(offset + 27));
        entity.setPre_cache_length(cursor.getInt(offset + 28));
        entity.setPlay_cache_length(cursor.getInt(offset + 29));
        entity.setDownLoadLength(cursor.getInt(offset + 30));
        entity.setDiamond_single_progress(cursor.getShort(offset + 31) != 0);
        entity.setVideo_cache(cursor.getShort(offset + 32) != 0);
        // Nullable String at offset + 33, mapped to null when the column is NULL.
        entity.setIjkOption(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setSwitchAliPlayer(cursor.getInt(offset + 34));
        entity.setAliPlayerOption(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setAutoPlayRecommendVideo(cursor.getShort(offset + 36) != 0);
        entity.setRecommendVideoRequestPercent(cursor.getInt(offset + 37));
        entity.setEnableWebCrashControl(cursor.getShort(offset + 38) != 0);
        entity.setEnableWebAudioMuted(cursor.getShort(offset + 39) != 0);
        entity.setForceDisableWeb(cursor.getShort(offset + 40) != 0);
        entity.setVideoPlayDurationToHistory(cursor.getInt(offset + 41));
        // The four consecutive nullable Strings at offsets 42 to 45 are each checked separately.
        entity.setAdOption(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setAdOptionNew(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setAdOptionNew2(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setWeChatOption(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setHomeScratchTicket(cursor.getShort(offset + 46) != 0);
        entity.setSettingScratchTicket(cursor.getShort(offset + 47) != 0);
        // long at offset + 48, read with getLong.
        entity.setPersonallyAdCountDownTime(cursor.getLong(offset + 48));
        entity.setPersonallyAdShowTime(cursor.getInt(offset + 49));
        entity.setHomeActivityEnterIcon(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setHomeActivityEnterIconView(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setHomeFloatEnterType(cursor.getInt(offset + 52));
        entity.setHomeFloatEnterUrl(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        // Booleans at offsets 54 and 55, true when the stored value is non-zero.
        entity.setLive(cursor.getShort(offset + 54) != 0);
        entity.setIsSafeUser(cursor.getShort(offset + 55) != 0);
        entity.setTTLicense(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setTTLicense2(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setTTPlayerPreloadMaxLength(cursor.getInt(offset + 58));
        entity.setTTPlayerPreloadCacheSize(cursor.getInt(offset + 59));
        entity.setInvite(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setActivityVersion(cursor.getInt(offset + 61));
        // long at offset + 62.
        entity.setReadingCommentInterval(cursor.getLong(offset + 62));
        entity.setJoinQQGroupKey(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setJoinQQGroupNumber(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setCommentAdReqLimit(cursor.getInt(offset + 65));
        // long at offset + 66, followed by a boolean at offset + 67.
        entity.setUpdateConfigInterval(cursor.getLong(offset + 66));
        entity.setIsUserTTPlayerMemoryCache(cursor.getShort(offset + 67) != 0);
        entity.setWriteCommentTips(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        // Last column at offset + 69; the cursor must carry at least offset + 70 columns for this
        // read to be in range.
        entity.setHOST_H5(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Config entity, long rowId) {
        // The key is a text value held in the entity itself, so the SQLite rowId from the insert
        // is not used and the entity's own key is returned unchanged.
        return entity.getInvariable_key();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Config entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            // The stored key, which may itself be null for an entity that was never given one.
            return entity.getInvariable_key();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, telling the base class that Config instances may be changed after creation.
        return true;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Config entity) {
        // True only when the key field is set; the entity is dereferenced directly here, unlike in
        // getKey, so it must not be null.
        return entity.getInvariable_key() != null;
    }

}
