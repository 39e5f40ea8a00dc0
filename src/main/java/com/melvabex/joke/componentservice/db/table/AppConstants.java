/*
 * Collects app-wide constants and, when the class loads, serializes four option objects and a list
 * of comment hints into JSON strings. Class initialization runs the five build methods in the
 * order of their field initializers. The ad, video and share builders each create their option
 * object, call its init method so the JSON reflects what that method sets, log the JSON at debug
 * level and return it. The remaining fields are fixed numbers, flags and strings that callers read
 * directly.
 */
package com.melvabex.joke.componentservice.db.table;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.melvabex.joke.baselibrary.ad.AdOption;
import com.melvabex.joke.baselibrary.widget.video.manager.IjkPlayerOption;
import com.melvabex.joke.baselibrary.widget.video.player.PlayerOption;
import com.melvabex.joke.componentservice.module.share.bean.WeChatOptions;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 应用程序常量配置类
 */
public class AppConstants {

	/**
	 * These initializers run during class initialization, before the declarations further down, so
	 * each builder finds its option field still null. The option fields must have no initializer
	 * of their own; one added later would run afterwards and overwrite the object the builder
	 * stored.
	 */
	public static final String DNS_CACHE_CONFIG_JSON = buildDnsCacheConfigJson();
	public static final String VIDEO_CONFIG_JSON = buildVideoConfigJson();
	public static final String AD_CONFIG_JSON = buildAdConfigJson();
	public static final String SHARE_CONFIG_JSON = buildShareConfigJson();
	public static final String COMMENT_HINTS_JSON = buildCommentHintsJson();

	/* =======================
	 * 列表与缓存
	 * ======================= */
	public static final int DEFAULT_INDEX = 0;
	public static final int PAGE_SIZE = 10;
	public static final int REFRESH_COUNT = 15;
	public static final int LOAD_MORE_COUNT = 15;
	public static final int MAX_HISTORY_SIZE = 50;
	public static final int CACHE_EXPIRE_SECONDS = 60;
	public static final int SPLASH_RETRY_COUNT = 2;
	public static final int PRELOAD_COUNT = 2;
	public static final long RETRY_INTERVAL_SECONDS = 3L;
	public static final int MAX_VIDEO_RETRY = 5; // 视频重试次数

	/* =======================
	 * 媒体控制
	 * ======================= */
	public static final boolean ENABLE_PRELOAD = false;
	public static final boolean ENABLE_AUTO_PLAY = true;
	public static final int PLAY_MODE_LOOP = 1;
	public static final int PLAY_MODE_SINGLE = 2;
	public static final float VIDEO_ASPECT_RATIO = 1.8F;
	public static final int DEFAULT_TIMEOUT_SECONDS = 30;

	/* =======================
	 * 内容与分享
	 * ======================= */
	public static final boolean ENABLE_SHARE = true;
	public static final int SHARE_STYLE_CARD = 1;
	public static final String EMPTY_STRING = "";

	/* =======================
	 * 用户与认证
	 * ======================= */
	public static final int LOGIN_TYPE_PHONE = 1;
	public static final String DEFAULT_VERIFY_CODE = "123456";

	/* =======================
	 * 搜索与热点
	 * ======================= */
	public static final boolean ENABLE_HISTORY = true;
	public static final int HOT_LIST_SIZE = 20;
	public static final int SEARCH_TYPE_TOPIC = 1;
	public static final int SEARCH_TYPE_USER = 2;

	/* =======================
	 * 下载与上传
	 * ======================= */
	public static final int MIN_CONCURRENT_DOWNLOADS = 2;
	public static final int MAX_CONCURRENT_DOWNLOADS = 2;
	public static final int UPLOAD_MAX_COUNT = 2;
	/**
	 * 512 * 1024 = 524288 bytes, computed in int arithmetic well within range.
	 */
	public static final int MAX_CACHE_FILE_BYTES = 512 * 1024;

	/* =======================
	 * 直播
	 * ======================= */
	public static final boolean ENABLE_LIVE = false;

	/* =======================
	 * 内容导航与布局
	 * ======================= */
	public static final int TYPE_ARTICLE = 1;
	public static final int TYPE_VIDEO = 2;
	public static final int VIEW_MODE_LIST = 1;
	public static final int VIEW_MODE_GRID = 3;
	public static final int LIST_COLUMN_COUNT = 3;

	/* =======================
	 * 状态管理与筛选
	 * ======================= */
	public static final int STATUS_ONLINE = 1;
	public static final int SORT_BY_TIME = 1;

	/* =======================
	 * 举报与安全
	 * ======================= */
	public static final boolean ENABLE_REPORT = true;
	public static final int REPORT_LEVEL = 2;

	/* =======================
	 * 时间与延时
	 * ======================= */
	public static final int DEBOUNCE_MS = 500;
	public static final int CLICK_DEBOUNCE_MS = 500;
	/**
	 * 24 * 60 * 60 * 1000 = 86400000, written as a long literal.
	 */
	public static final long ONE_DAY_MILLIS = 86400000L;

	/* =======================
	 * UI交互
	 * ======================= */
	public static final int SCROLL_DEBOUNCE_MS = 500;
	public static final boolean ENABLE_DARK_MODE = false;

	/* =======================
	 * 推送与直播
	 * ======================= */
	public static final boolean ENABLE_PUSH_PREVIEW = false;

	/* =======================
	 * 安全与合规
	 * ======================= */
	public static final boolean ENABLE_LOCATION = false;

	/* =======================
	 * 富媒体展示
	 * ======================= */
	public static final int COMMENT_PAGE_SIZE = 60;

	/* =======================
	 * 数据统计
	 * ======================= */
	public static final boolean ENABLE_DEBUG_LOG = false;

	/* =======================
	 * 内容管理
	 * ======================= */
	public static final int MAX_TAG_COUNT = 5;

	/* =======================
	 * 广告
	 * ======================= */
	public static final boolean ENABLE_FEED_CACHE = true;
    public static final boolean ENABLE_AUTO_UPDATE = false;
    public static final boolean ENABLE_TOPIC_SEARCH = false;
    public static final boolean ENABLE_GUEST_MODE = false;
    public static final boolean ENABLE_OFFLINE_MODE = false;
	public static final boolean ENABLE_AD_PREFETCH = false;

	/**
	 * 广告超时时间（毫秒）
	 */
	public static final long AD_LOAD_TIMEOUT_MS = 5000L;

    // DNS cache option for the player
    private static List<IjkPlayerOption> dnsCacheOptions;
    /**
     * These fields cache the option objects behind the JSON strings above. Each builder is private
     * and called only from its static field initializer, so it runs once and its null check always
     * creates the object.
     */
    private static PlayerOption videoOption;
    private static AdOption adOption;
    private static WeChatOptions shareOption;

	public static final int IMAGE_QUALITY_LOW = 1;
	public static final int IMAGE_QUALITY_HIGH = 2;

	public static final int MAX_TITLE_LENGTH = 200;

	// SHARE
	public static final int SHARE_CHANNEL_WECHAT = 1;
	public static final int SHARE_CHANNEL_QQ = 2;
	public static final int SHARE_CHANNEL_WEIBO = 3;

    // Net
    public static final int NET_MODE_WIFI = 2;

    // Sign-in entry icon URL
    public static final String SIGN_IN_ICON_URL = "https://file.app.example/activitiy_home_icon_signin.png";
    public static final String BUOY_ICON_URL = "https://file.app.example/image_buoy_up%403x.png";

    // Comment hint list in serialized form
    private static String buildCommentHintsJson() {
        List<String> hints = new ArrayList<>();
        hints.add("成为神评后，还有专属头像框哦~");
        hints.add("说归说，笑归笑，别拿正事开玩笑");
        hints.add("期待你的神评论");
        hints.add("说亿点好听的");
        // Gson writes the list as a JSON array of strings in the order the four hints were added.
        return GsonUtils.toJson(hints);
    }

    private static String buildAdConfigJson() {
        if (adOption == null) {
            adOption = new AdOption();
            // initAdOption runs before toJson, so the serialized text reflects whatever that
            // method sets on the new object.
            adOption.initAdOption();
        }
        String adConfigJson = GsonUtils.toJson(adOption);
        LogUtils.d("json：" + adConfigJson);
        return adConfigJson;
    }

    private static String buildVideoConfigJson() {
        if (videoOption == null) {
            videoOption = new PlayerOption();
            // As with the ad option, initDefaultOption runs before toJson so its settings appear
            // in the JSON.
            videoOption.initDefaultOption();
        }
        String videoConfigJson = GsonUtils.toJson(videoOption);
        LogUtils.d("json：" + videoConfigJson);
        return videoConfigJson;
    }

    private static String buildDnsCacheConfigJson() {
        if (dnsCacheOptions == null) {
            dnsCacheOptions = new ArrayList<>();
            // Adds one option in ijkplayer's format category named dns_cache_clear; unlike the ad,
            // video and share builders, this JSON is returned without a debug log.
            dnsCacheOptions.add(new IjkPlayerOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1, 1));
        }
        return GsonUtils.toJson(dnsCacheOptions);
    }

    private static String buildShareConfigJson() {
        if (shareOption == null) {
            shareOption = new WeChatOptions();
            // init runs before toJson, and the result is logged in the same way as the ad and
            // video JSON.
            shareOption.init();
        }
        String shareConfigJson = GsonUtils.toJson(shareOption);
        LogUtils.d("json：" + shareConfigJson);
        return shareConfigJson;
    }

}
