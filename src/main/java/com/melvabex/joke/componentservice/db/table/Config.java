/*
 * Holds the app's settings as one mutable bean. The settings cover feature switches, posting and
 * comment bans, video player and cache tuning, ad and share option strings, and home activity
 * entry data, each with an in-code default. An instance comes from the no-arg constructor or
 * buildDefaultConfig, which give all defaults, or from the all-fields constructor. It is then read
 * and changed through plain getters and setters. It can travel two ways: Java serialization, which
 * covers every field, and an Android Parcel, which carries only a fixed subset written and read in
 * matching order. A few check methods turn int codes into booleans.
 */
package com.melvabex.joke.componentservice.db.table;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The two interfaces behave differently for the same object. Serializable picks up any new field
 * automatically. A value that must survive a Parcel has to be added both to the Parcel constructor
 * and to writeToParcel.
 */
public class Config implements Parcelable, Serializable {
  /**
   * Fixed at 1L, so Java serialization still accepts a stream that lacks some field or has an
   * extra one. A field missing from the stream comes back as 0, false or null, not its initializer
   * value, because deserialization runs no Config constructor.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Rebuilds an instance by reading exactly the 18 values writeToParcel writes, in the same order
   * and with the same types. A Parcel has no field tags, so reordering or skipping one read shifts
   * every later read. Field initializers run before this body, so any field not read here arrives
   * at its declared default rather than the sender's value.
   */
  protected Config(Parcel in) {
    invariable_key = in.readString();
    upload_log_interval = in.readInt();
    page_size = in.readInt();
    preload_length = in.readInt();
    max_log_count = in.readInt();
    // Booleans travel as one byte each, and any non-zero byte reads as true, which matches the 1/0
    // written by writeToParcel.
    wifi_auto = in.readByte() != 0;
    article_prohibit_pic = in.readByte() != 0;
    article_prohibit_video = in.readByte() != 0;
    article_prohibit_text = in.readByte() != 0;
    comment_prohibit_text = in.readByte() != 0;
    comment_prohibit_pic = in.readByte() != 0;
    god_comment_num = in.readInt();
    // Parcel.readString returns null when null was written, so userId can come back null even
    // though its initializer is the empty string.
    userId = in.readString();
    hot_search_switch = in.readInt();
    preloadvideo = in.readInt();
    showShortVideo = in.readInt();
    autoPlay = in.readInt();
    // Last value in the Parcel layout. A newly parceled field belongs after this read and after
    // the matching write, so that both lists stay aligned.
    videoRequestRecommendLimit = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the wire format the Parcel constructor depends on: strings, ints and 1/0
    // bytes in exactly its read sequence. Several fields are never sent: every field declared
    // after videoRequestRecommendLimit, plus not_wifi_auto_play, recommend_enable, the two qiniu
    // values and longImgHExceptW.
    dest.writeString(invariable_key);
    dest.writeInt(upload_log_interval);
    dest.writeInt(page_size);
    dest.writeInt(preload_length);
    dest.writeInt(max_log_count);
    dest.writeByte((byte) (wifi_auto ? 1 : 0));
    dest.writeByte((byte) (article_prohibit_pic ? 1 : 0));
    dest.writeByte((byte) (article_prohibit_video ? 1 : 0));
    dest.writeByte((byte) (article_prohibit_text ? 1 : 0));
    dest.writeByte((byte) (comment_prohibit_text ? 1 : 0));
    dest.writeByte((byte) (comment_prohibit_pic ? 1 : 0));
    dest.writeInt(god_comment_num);
    dest.writeString(userId);
    dest.writeInt(hot_search_switch);
    dest.writeInt(preloadvideo);
    dest.writeInt(showShortVideo);
    dest.writeInt(autoPlay);
    dest.writeInt(videoRequestRecommendLimit);
  }

  @Override
  public int describeContents() {
    // Returns 0 because the Parcel holds only strings and primitives, with no file descriptors.
    return 0;
  }

  /**
   * Android looks up this public static field by name when it rebuilds a Config from a Parcel, so
   * its name, type and modifiers must stay as they are.
   */
  public static final Creator<Config> CREATOR = new ConfigCreator();

  public static Config buildDefaultConfig() {
    // Same as the no-arg constructor: every field holds its declared initializer. ijkOption and
    // allowShowSplashAd have no initializer, so they stay null.
    return new Config();
  }

  /**
   * First value in the Parcel layout. A Config rebuilt from a Parcel replaces this default with
   * whatever the sender held, including null.
   */
  private String invariable_key = "invariable_key_config";
  private int upload_log_interval = 15;
  private int page_size = 15;
  private int preload_length = 2;
  private int max_log_count = 50;//单条日志最大量
  private boolean wifi_auto = true;
  //禁止发送图文裁剪发送
  private boolean article_prohibit_pic = false;
  //禁止发送小视频
  private boolean article_prohibit_video = false;
  //禁止发送文字帖
  private boolean article_prohibit_text = false;
  //禁止评论文字贴
  private boolean comment_prohibit_text = false;
  //禁止评论图文贴
  private boolean comment_prohibit_pic = false;
  //神评人数
  public int god_comment_num = 1;
  //用于识别用户，进行分量统计
  private String userId = "";
  /**
   * Read through isHotWordOpen, which treats every value except 2 as on, so both the default 1 and
   * 0 mean open.
   */
  private int hot_search_switch = 1;
  /**
   * Only exactly 1 makes notWifiAutoPlay return true; the default 2 and any other value mean
   * manual. Not carried in a Parcel, so a rebuilt copy always holds 2.
   */
  private int not_wifi_auto_play = 2;   // 1 网络wifi自动播放,2 手动点击播放
  /**
   * Not parceled, so after a Parcel round trip it is always the default true. toString also leaves
   * it out.
   */
  private boolean recommend_enable = true;
  private int qiniu_theft_enable = 1; // 1开启七牛绑定防盗链 0关闭七牛防盗链
  /**
   * A long holding 60. The field comment gives minutes, so a caller that needs milliseconds must
   * convert; 60 minutes is 3,600,000 ms.
   */
  private long qiniu_effective_time = 60; //单位 min
  /**
   * Default ratio 1.8f. The full constructor fills it from its parameter named HLongerThanW, not
   * from one named after this field.
   */
  private float longImgHExceptW = 1.8f;
  /**
   * Both setPreloadvideo and setOpenPreloadvideo write this field, and isOpenPreloadVideo reads
   * it.
   */
  private int preloadvideo = 2;//1 开启预加载 2 不开启
  private int showShortVideo = 2;//1 显示小视频 2 不显示小视频
  /**
   * Backing store for both getAutoPlay/setAutoPlay and getForceAutoPlay/setForceAutoPlay. The two
   * pairs are interchangeable and always see the same value.
   */
  private int autoPlay = 2; //1 显示视频自动播放 不设置的话跟notWifiAutoPlay选项一样 , 2 不使用自动播放
  // 视频页点赞后请求推荐列表数量，0：不开启点赞后请求推荐列表
  @Deprecated
  private int videoRequestRecommendLimit = 5;
  /**
   * From this field down nothing is written to a Parcel. A Config rebuilt from one holds the
   * initializer values below whatever the sender had, for example teen_model_period 60 and
   * net_monitor_duration 10.
   */
  private int teen_model_period = 60; // 防沉迷使用时长单位：分钟
  private int diamond_pause_time = 0; // 闪屏间跳过时间广告间隔，多少次点击后跳过
  private int net_monitor_duration = 10;  //单位秒，网络检测释放视频持续时间
  private int max_buffer_count = 2;
  private int max_buffer_duration = 2;
  private int pre_cache_length = 500;
  private int play_cache_length = 500;
  // 视频缓存长度，Byte单位.
  private int downLoadLength = 500;
  // 开启钻石关闭增加进度条
  private boolean diamond_single_progress = false;
  // 开启视频缓存
  private boolean video_cache = true;
  //视频播放库
  private String ijkOption;
  //1使用阿里播放器，2使用IJK播放器
  private int switchAliPlayer = 1;
  //阿里播放器配置
  private String aliPlayerOption = AppConstants.VIDEO_CONFIG_JSON;
  //开启视频页完播后自动播放推荐
  private boolean autoPlayRecommendVideo = true;
  //请求推荐视频的概率(1%-100%)
  private int recommendVideoRequestPercent = 20;
  //开启网页文章CRASH日志统计
  private boolean enableWebCrashControl = true;
  //开启网页文章切换时关闭音频
  private boolean enableWebAudioMuted = true;
  //强制关闭webView
  private boolean forceDisableWeb = false;
  //观察视频多少毫秒后，添加历史
  private int videoPlayDurationToHistory = 200;

  /**
   * Deprecated, but the full constructor still sets it, and it is still serialized and shown in
   * toString. Its default comes from the same AppConstants constant as adOptionNew and
   * adOptionNew2.
   */
  @Deprecated
  private String adOption = AppConstants.AD_CONFIG_JSON;
  /**
   * The only boxed Boolean here. It has no initializer and no full-constructor parameter, so it
   * stays null until setAllowShowSplashAd is called. Unboxing the getter's result into a boolean
   * before then throws NullPointerException.
   */
  private Boolean allowShowSplashAd;

  @Deprecated
  private String adOptionNew = AppConstants.AD_CONFIG_JSON;
  /**
   * Not deprecated, unlike adOption and adOptionNew, yet it starts with the same AppConstants
   * value as both.
   */
  private String adOptionNew2 = AppConstants.AD_CONFIG_JSON;

  private String weChatOption = AppConstants.SHARE_CONFIG_JSON;

  //首页刮刮卡开关
  private boolean homeScratchTicket = false;
  //设置页刮刮卡开关
  private boolean settingScratchTicket = false;

  //自动跳过时间
  private long personallyAdCountDownTime = 3;
  //设置展示时间
  private int personallyAdShowTime = 3;
  //首页活动入口，弹窗图片显示URL
  private String homeActivityEnterIcon = "https://file.app.example/activitiy_home_icon_signin.png";
  //首页活动入口，按钮图片显示URL
  private String homeActivityEnterIconView = "https://file.app.example/activitiy_home_icon_signin.png";
  //首页活动入口，点击处理，1.打开签到宝 。2.直接打开URL
  private int homeFloatEnterType = 1;
  //首页活动入口，点击URL
  private String homeFloatEnterUrl = "";

  //是否开启直播
  private boolean live = false;
  //是否是安全用户，用于审核时屏蔽特定功能
  private boolean isSafeUser = false;

  //穿山甲配置
  private String TTLicense = "";
  /**
   * Both license strings default to empty and are not parceled, so code reading them from a Config
   * rebuilt from a Parcel gets empty strings.
   */
  private String TTLicense2 = "";
  //穿山甲 播放器，最大预加载视频数量
  private int TTPlayerPreloadMaxLength = 5;
  //穿山甲 播放器，最大预加载视频大小
  private int TTPlayerPreloadCacheSize = 512 * 1024;
  //邀请码
  private String invite = "123456";
  //活动
  private int activityVersion = 1; //1活动一 2活动二 3活动三
  //阅读时长评论发送间隔时间
  private long readingCommentInterval = 5000;
  //加入QQ群唯一标识，iOS用
  private String joinQQGroupKey = "";
  //QQ群号，Android用
  private String joinQQGroupNumber = "";
  //评论广告页请求次数限制, 出现插入时=插入个数
  private int commentAdReqLimit = 30;
  //配置接口更新时间
  private long updateConfigInterval = 24 * 60 * 60 * 1000L;
  //是否使穿山甲播放器启用内存缓存
  private boolean isUserTTPlayerMemoryCache = false;
  //写评论时的提示语
  private String writeCommentTips = AppConstants.COMMENT_HINTS_JSON;
  //H5主页网址
  private String HOST_H5 = "https://m.app.example/";

  /**
   * Assigns every field from a parameter, in the order the fields are declared, skipping
   * allowShowSplashAd, which stays null. Many neighbouring parameters share a type (runs of int,
   * boolean and String), so a call with two arguments swapped still compiles and silently fills
   * the wrong settings. Match positions against this list when adding a parameter.
   */
  public Config(String invariable_key, int upload_log_interval, int page_size,
      int preload_length, int max_log_count, boolean wifi_auto,
      boolean article_prohibit_pic, boolean article_prohibit_video,
      boolean article_prohibit_text, boolean comment_prohibit_text,
      boolean comment_prohibit_pic, int god_comment_num,
      String userId, int hot_search_switch, int not_wifi_auto_play,
      boolean recommend_enable, int qiniu_theft_enable, long qiniu_effective_time,
      float HLongerThanW, int preloadvideo, int showShortVideo, int autoPlay,
      int videoRequestRecommendLimit,int teen_model_period, int diamond_pause_time,
      int net_monitor_duration, int max_buffer_count, int max_buffer_duration,
      int pre_cache_length, int play_cache_length, int downLoadLength,
      boolean diamond_single_progress, boolean video_cache, String ijkOption,
      int switchAliPlayer, String aliPlayerOption, boolean autoPlayRecommendVideo,
      int recommendVideoRequestPercent, boolean enableWebCrashControl,
      boolean enableWebAudioMuted, boolean forceDisableWeb, int videoPlayDurationToHistory,
      String adOption, String adOptionNew, String adOptionNew2, String weChatOption, boolean homeScratchTicket, boolean settingScratchTicket,
      long personallyAdCountDownTime, int personallyAdShowTime, String homeActivityEnterIcon,
      String homeActivityEnterIconView, int homeFloatEnterType, String homeFloatEnterUrl,
      boolean live, boolean isSafeUser, String TTLicense, String TTLicense2, int TTPlayerPreloadMaxLength, int TTPlayerPreloadCacheSize, String invite,
      int activityVersion, long readingCommentInterval, String joinQQGroupKey, String joinQQGroupNumber, int commentAdReqLimit, long updateConfigInterval, boolean isUserTTPlayerMemoryCache, String writeCommentTips, String HOST_H5) {
    this.invariable_key = invariable_key;
    this.upload_log_interval = upload_log_interval;
    this.page_size = page_size;
    this.preload_length = preload_length;
    this.max_log_count = max_log_count;
    this.wifi_auto = wifi_auto;
    this.article_prohibit_pic = article_prohibit_pic;
    this.article_prohibit_video = article_prohibit_video;
    this.article_prohibit_text = article_prohibit_text;
    this.comment_prohibit_text = comment_prohibit_text;
    this.comment_prohibit_pic = comment_prohibit_pic;
    this.god_comment_num = god_comment_num;
    this.userId = userId;
    this.hot_search_switch = hot_search_switch;
    this.not_wifi_auto_play = not_wifi_auto_play;
    this.recommend_enable = recommend_enable;
    this.qiniu_theft_enable = qiniu_theft_enable;
    this.qiniu_effective_time = qiniu_effective_time;
    // The only assignment here whose parameter name differs from its field name.
    this.longImgHExceptW = HLongerThanW;
    this.preloadvideo = preloadvideo;
    this.showShortVideo = showShortVideo;
    this.autoPlay = autoPlay;
    this.videoRequestRecommendLimit = videoRequestRecommendLimit;
    this.teen_model_period = teen_model_period;
    this.diamond_pause_time = diamond_pause_time;
    this.net_monitor_duration = net_monitor_duration;
    this.max_buffer_count = max_buffer_count;
    this.max_buffer_duration = max_buffer_duration;
    this.pre_cache_length = pre_cache_length;
    this.play_cache_length = play_cache_length;
    this.downLoadLength = downLoadLength;
    this.diamond_single_progress = diamond_single_progress;
    this.video_cache = video_cache;
    this.ijkOption = ijkOption;
    this.switchAliPlayer = switchAliPlayer;
    this.aliPlayerOption = aliPlayerOption;
    this.autoPlayRecommendVideo = autoPlayRecommendVideo;
    this.recommendVideoRequestPercent = recommendVideoRequestPercent;
    this.enableWebCrashControl = enableWebCrashControl;
    this.enableWebAudioMuted = enableWebAudioMuted;
    this.forceDisableWeb = forceDisableWeb;
    this.videoPlayDurationToHistory = videoPlayDurationToHistory;
    this.adOption = adOption;
    this.adOptionNew = adOptionNew;
    this.adOptionNew2 = adOptionNew2;
    this.weChatOption = weChatOption;
    this.homeScratchTicket = homeScratchTicket;
    this.settingScratchTicket = settingScratchTicket;
    this.personallyAdCountDownTime = personallyAdCountDownTime;
    this.personallyAdShowTime = personallyAdShowTime;
    this.homeActivityEnterIcon = homeActivityEnterIcon;
    this.homeActivityEnterIconView = homeActivityEnterIconView;
    this.homeFloatEnterType = homeFloatEnterType;
    this.homeFloatEnterUrl = homeFloatEnterUrl;
    this.live = live;
    this.isSafeUser = isSafeUser;
    this.TTLicense = TTLicense;
    this.TTLicense2 = TTLicense2;
    this.TTPlayerPreloadMaxLength = TTPlayerPreloadMaxLength;
    // Default is 512 * 1024 = 524,288. It is stored as given with no range check.
    this.TTPlayerPreloadCacheSize = TTPlayerPreloadCacheSize;
    this.invite = invite;
    this.activityVersion = activityVersion;
    this.readingCommentInterval = readingCommentInterval;
    this.joinQQGroupKey = joinQQGroupKey;
    this.joinQQGroupNumber = joinQQGroupNumber;
    this.commentAdReqLimit = commentAdReqLimit;
    // Default is 24 * 60 * 60 * 1000L = 86,400,000, which is one day when read as milliseconds.
    // The L suffix makes the product a long.
    this.updateConfigInterval = updateConfigInterval;
    this.isUserTTPlayerMemoryCache = isUserTTPlayerMemoryCache;
    this.writeCommentTips = writeCommentTips;
    this.HOST_H5 = HOST_H5;
  }

  /**
   * Runs only the field initializers, so the result holds the same values as buildDefaultConfig().
   */
  public Config() {
  }

  public int getActivityVersion() {
    return activityVersion;
  }

  public void setActivityVersion(int activityVersion) {
    this.activityVersion = activityVersion;
  }

  /**
   * True only when activityVersion is 2; 1, 3 or any other value returns false.
   */
  public boolean isActivity2() {
    return activityVersion == 2;
  }

  public String getAdOption() {
    return adOption;
  }

  public void setAdOption(String adOption) {
    this.adOption = adOption;
  }

  public String getAdOptionNew() {
    return adOptionNew;
  }

  public String getAdOptionNew2() {
    return adOptionNew2;
  }

  public void setAdOptionNew(String adOptionNew) {
    this.adOptionNew = adOptionNew;
  }

  public void setAdOptionNew2(String adOptionNew2) {
    this.adOptionNew2 = adOptionNew2;
  }

  public String getAliPlayerOption() {
    return aliPlayerOption;
  }

  public void setAliPlayerOption(String aliPlayerOption) {
    this.aliPlayerOption = aliPlayerOption;
  }

  public Boolean getAllowShowSplashAd() {
    return allowShowSplashAd;
  }

  public void setAllowShowSplashAd(Boolean allowShowSplashAd) {
    this.allowShowSplashAd = allowShowSplashAd;
  }

  public boolean getArticle_prohibit_pic() {
    return article_prohibit_pic;
  }

  public void setArticle_prohibit_pic(boolean article_prohibit_pic) {
    this.article_prohibit_pic = article_prohibit_pic;
  }

  public boolean getArticle_prohibit_text() {
    return article_prohibit_text;
  }

  public void setArticle_prohibit_text(boolean article_prohibit_text) {
    this.article_prohibit_text = article_prohibit_text;
  }

  public boolean getArticle_prohibit_video() {
    return article_prohibit_video;
  }

  public void setArticle_prohibit_video(boolean article_prohibit_video) {
    this.article_prohibit_video = article_prohibit_video;
  }

  public int getAutoPlay() {
    return autoPlay;
  }

  public void setAutoPlay(int autoPlay) {
    this.autoPlay = autoPlay;
  }

  public boolean getAutoPlayRecommendVideo() {
    return autoPlayRecommendVideo;
  }

  public void setAutoPlayRecommendVideo(boolean autoPlayRecommendVideo) {
    this.autoPlayRecommendVideo = autoPlayRecommendVideo;
  }

  public int getCommentAdReqLimit() {
    return commentAdReqLimit;
  }

  public void setCommentAdReqLimit(int commentAdReqLimit) {
    this.commentAdReqLimit = commentAdReqLimit;
  }

  public boolean getComment_prohibit_pic() {
    return comment_prohibit_pic;
  }

  public void setComment_prohibit_pic(boolean comment_prohibit_pic) {
    this.comment_prohibit_pic = comment_prohibit_pic;
  }

  public boolean getComment_prohibit_text() {
    return comment_prohibit_text;
  }

  public void setComment_prohibit_text(boolean comment_prohibit_text) {
    this.comment_prohibit_text = comment_prohibit_text;
  }

  public int getDiamond_pause_time() {
    return diamond_pause_time;
  }

  public void setDiamond_pause_time(int diamond_pause_time) {
    this.diamond_pause_time = diamond_pause_time;
  }

  public boolean getDiamond_single_progress() {
    return diamond_single_progress;
  }

  public void setDiamond_single_progress(boolean diamond_single_progress) {
    this.diamond_single_progress = diamond_single_progress;
  }

  public int getDownLoadLength() {
    return downLoadLength;
  }

  public void setDownLoadLength(int downLoadLength) {
    this.downLoadLength = downLoadLength;
  }

  public boolean getEnableWebAudioMuted() {
    return enableWebAudioMuted;
  }

  public void setEnableWebAudioMuted(boolean enableWebAudioMuted) {
    this.enableWebAudioMuted = enableWebAudioMuted;
  }

  public boolean getEnableWebCrashControl() {
    return enableWebCrashControl;
  }

  public void setEnableWebCrashControl(boolean enableWebCrashControl) {
    this.enableWebCrashControl = enableWebCrashControl;
  }

  /**
   * @return 1:自动播放，2：手动播放
   */
  public int getForceAutoPlay() {
    // Reads the same field as getAutoPlay, so the two getters always agree.
    return autoPlay;
  }

  /**
   * Writes the same field as setAutoPlay, so whichever setter runs last wins.
   */
  public void setForceAutoPlay(int autoPlay) {
    this.autoPlay = autoPlay;
  }

  public boolean getForceDisableWeb() {
    return forceDisableWeb;
  }

  public void setForceDisableWeb(boolean forceDisableWeb) {
    this.forceDisableWeb = forceDisableWeb;
  }

  public int getGod_comment_num() {
    // god_comment_num is public, so code can also change it directly without going through this
    // setter.
    return god_comment_num;
  }

  public void setGod_comment_num(int god_comment_num) {
    this.god_comment_num = god_comment_num;
  }

  public String getHOST_H5() {
    return HOST_H5;
  }

  public void setHOST_H5(String HOST_H5) {
    this.HOST_H5 = HOST_H5;
  }

  public String getHomeActivityEnterIcon() {
    return homeActivityEnterIcon;
  }

  public void setHomeActivityEnterIcon(String homeActivityEnterIcon) {
    this.homeActivityEnterIcon = homeActivityEnterIcon;
  }

  public String getHomeActivityEnterIconView() {
    return homeActivityEnterIconView;
  }

  public void setHomeActivityEnterIconView(String homeActivityEnterIconView) {
    this.homeActivityEnterIconView = homeActivityEnterIconView;
  }

  public int getHomeFloatEnterType() {
    return homeFloatEnterType;
  }

  public void setHomeFloatEnterType(int homeFloatEnterType) {
    this.homeFloatEnterType = homeFloatEnterType;
  }

  public String getHomeFloatEnterUrl() {
    return homeFloatEnterUrl;
  }

  public void setHomeFloatEnterUrl(String homeFloatEnterUrl) {
    this.homeFloatEnterUrl = homeFloatEnterUrl;
  }

  public boolean getHomeScratchTicket() {
    return homeScratchTicket;
  }

  public void setHomeScratchTicket(boolean homeScratchTicket) {
    this.homeScratchTicket = homeScratchTicket;
  }

  public int getHot_search_switch() {
    return hot_search_switch;
  }

  public void setHot_search_switch(int hot_search_switch) {
    this.hot_search_switch = hot_search_switch;
  }

  /**
   * Null unless set, because the field has no initializer. It is serialized and printed in
   * toString but never parceled.
   */
  public String getIjkOption() {
    return ijkOption;
  }

  public void setIjkOption(String ijkOption) {
    this.ijkOption = ijkOption;
  }

  public String getInvariable_key() {
    return this.invariable_key;
  }

  public void setInvariable_key(String invariable_key) {
    this.invariable_key = invariable_key;
  }

  public String getInvite() {
    return invite;
  }

  public void setInvite(String invite) {
    this.invite = invite;
  }

  public boolean getIsSafeUser() {
    return isSafeUser;
  }

  public void setIsSafeUser(boolean isSafeUser) {
    this.isSafeUser = isSafeUser;
  }

  public boolean getIsUserTTPlayerMemoryCache() {
    return isUserTTPlayerMemoryCache;
  }

  public void setIsUserTTPlayerMemoryCache(boolean isUserTTPlayerMemoryCache) {
    this.isUserTTPlayerMemoryCache = isUserTTPlayerMemoryCache;
  }

  public String getJoinQQGroupKey() {
    return joinQQGroupKey;
  }

  public void setJoinQQGroupKey(String joinQQGroupKey) {
    this.joinQQGroupKey = joinQQGroupKey;
  }

  public String getJoinQQGroupNumber() {
    return joinQQGroupNumber;
  }

  public void setJoinQQGroupNumber(String joinQQGroupNumber) {
    this.joinQQGroupNumber = joinQQGroupNumber;
  }

  public boolean getLive() {
    return live;
  }

  public void setLive(boolean live) {
    this.live = live;
  }

  public float getLongImgHExceptW() {
    return longImgHExceptW;
  }

  public void setLongImgHExceptW(float longImgHExceptW) {
    this.longImgHExceptW = longImgHExceptW;
  }

  public int getMax_buffer_count() {
    return max_buffer_count;
  }

  public void setMax_buffer_count(int max_buffer_count) {
    this.max_buffer_count = max_buffer_count;
  }

  public int getMax_buffer_duration() {
    return max_buffer_duration;
  }

  public void setMax_buffer_duration(int max_buffer_duration) {
    this.max_buffer_duration = max_buffer_duration;
  }

  public int getMax_log_count() {
    return max_log_count;
  }

  public void setMax_log_count(int max_log_count) {
    this.max_log_count = max_log_count;
  }

  public int getNet_monitor_duration() {
    return net_monitor_duration;
  }

  public void setNet_monitor_duration(int net_monitor_duration) {
    this.net_monitor_duration = net_monitor_duration;
  }

  public int getNot_wifi_auto_play() {
    return not_wifi_auto_play;
  }

  public void setNot_wifi_auto_play(int not_wifi_auto_play) {
    this.not_wifi_auto_play = not_wifi_auto_play;
  }

  public int getPage_size() {
    return page_size;
  }

  public void setPage_size(int page_size) {
    this.page_size = page_size;
  }

  public long getPersonallyAdCountDownTime() {
    return personallyAdCountDownTime;
  }

  public void setPersonallyAdCountDownTime(long personallyAdCountDownTime) {
    this.personallyAdCountDownTime = personallyAdCountDownTime;
  }

  public int getPersonallyAdShowTime() {
    return personallyAdShowTime;
  }

  public void setPersonallyAdShowTime(int personallyAdShowTime) {
    this.personallyAdShowTime = personallyAdShowTime;
  }

  public int getPlay_cache_length() {
    return play_cache_length;
  }

  public void setPlay_cache_length(int play_cache_length) {
    this.play_cache_length = play_cache_length;
  }

  public int getPre_cache_length() {
    return pre_cache_length;
  }

  public void setPre_cache_length(int pre_cache_length) {
    this.pre_cache_length = pre_cache_length;
  }

  public int getPreload_length() {
    return preload_length;
  }

  public void setPreload_length(int preload_length) {
    this.preload_length = preload_length;
  }

  public int getPreloadvideo() {
    return preloadvideo;
  }

  public void setPreloadvideo(int preloadvideo) {
    this.preloadvideo = preloadvideo;
  }

  public boolean isOpenPreloadVideo() {
    // Strict equality with 1: the default 2, 0 or a negative value all mean off.
    return (this.preloadvideo == 1);
  }

  /**
   * Does the same as setPreloadvideo. It takes the raw int code, not a boolean.
   */
  public void setOpenPreloadvideo(int preloadvideo) {
    this.preloadvideo = preloadvideo;
  }

  public long getQiniu_effective_time() {
    return qiniu_effective_time;
  }

  public void setQiniu_effective_time(long qiniu_effective_time) {
    this.qiniu_effective_time = qiniu_effective_time;
  }

  public int getQiniu_theft_enable() {
    return qiniu_theft_enable;
  }

  public void setQiniu_theft_enable(int qiniu_theft_enable) {
    this.qiniu_theft_enable = qiniu_theft_enable;
  }

  public long getReadingCommentInterval() {
    return readingCommentInterval;
  }

  public void setReadingCommentInterval(long readingCommentInterval) {
    this.readingCommentInterval = readingCommentInterval;
  }

  public int getRecommendVideoRequestPercent() {
    return recommendVideoRequestPercent;
  }

  /**
   * Stored as given. Nothing here clamps it into the 1–100 range named in the field comment, so
   * readers must handle out-of-range values themselves.
   */
  public void setRecommendVideoRequestPercent(int recommendVideoRequestPercent) {
    this.recommendVideoRequestPercent = recommendVideoRequestPercent;
  }

  public boolean getRecommend_enable() {
    return recommend_enable;
  }

  public void setRecommend_enable(boolean recommend_enable) {
    this.recommend_enable = recommend_enable;
  }

  public boolean getSettingScratchTicket() {
    return settingScratchTicket;
  }

  public void setSettingScratchTicket(boolean settingScratchTicket) {
    this.settingScratchTicket = settingScratchTicket;
  }

  public int getShowShortVideo() {
    return showShortVideo;
  }

  public void setShowShortVideo(int showShortVideo) {
    this.showShortVideo = showShortVideo;
  }

  public int getSwitchAliPlayer() {
    return switchAliPlayer;
  }

  public void setSwitchAliPlayer(int switchAliPlayer) {
    this.switchAliPlayer = switchAliPlayer;
  }

  public String getTTLicense() {
    return TTLicense;
  }

  public void setTTLicense(String TTLicense) {
    this.TTLicense = TTLicense;
  }

  public String getTTLicense2() {
    return TTLicense2;
  }

  public void setTTLicense2(String TTLicense2) {
    this.TTLicense2 = TTLicense2;
  }

  public int getTTPlayerPreloadCacheSize() {
    return TTPlayerPreloadCacheSize;
  }

  public void setTTPlayerPreloadCacheSize(int TTPlayerPreloadCacheSize) {
    this.TTPlayerPreloadCacheSize = TTPlayerPreloadCacheSize;
  }

  public int getTTPlayerPreloadMaxLength() {
    return TTPlayerPreloadMaxLength;
  }

  public void setTTPlayerPreloadMaxLength(int TTPlayerPreloadMaxLength) {
    this.TTPlayerPreloadMaxLength = TTPlayerPreloadMaxLength;
  }

  public int getTeen_model_period() {
    return teen_model_period;
  }

  public void setTeen_model_period(int teen_model_period) {
    this.teen_model_period = teen_model_period;
  }

  public long getUpdateConfigInterval() {
    return updateConfigInterval;
  }

  public void setUpdateConfigInterval(long updateConfigInterval) {
    this.updateConfigInterval = updateConfigInterval;
  }

  public int getUpload_log_interval() {
    return upload_log_interval;
  }

  public void setUpload_log_interval(int upload_log_interval) {
    this.upload_log_interval = upload_log_interval;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public int getVideoPlayDurationToHistory() {
    return videoPlayDurationToHistory;
  }

  public void setVideoPlayDurationToHistory(int videoPlayDurationToHistory) {
    this.videoPlayDurationToHistory = videoPlayDurationToHistory;
  }

  public int getVideoRequestRecommendLimit() {
    return videoRequestRecommendLimit;
  }

  public void setVideoRequestRecommendLimit(int videoRequestRecommendLimit) {
    this.videoRequestRecommendLimit = videoRequestRecommendLimit;
  }

  public boolean getVideo_cache() {
    return video_cache;
  }

  public void setVideo_cache(boolean video_cache) {
    this.video_cache = video_cache;
  }

  public String getWeChatOption() {
    return weChatOption;
  }

  public void setWeChatOption(String weChatOption) {
    this.weChatOption = weChatOption;
  }

  public boolean getWifi_auto() {
    return wifi_auto;
  }

  public void setWifi_auto(boolean wifi_auto) {
    this.wifi_auto = wifi_auto;
  }

  public String getWriteCommentTips() {
    return writeCommentTips;
  }

  public void setWriteCommentTips(String writeCommentTips) {
    this.writeCommentTips = writeCommentTips;
  }

  public boolean isHotWordOpen() {
    // Computes hot_search_switch != 2: for example, 1 gives true, 0 gives true, and 2 gives false.
    return hot_search_switch != 2;
  }

  public boolean notWifiAutoPlay() {
    // Tests for equality with 1 only: 1 gives true, while 2 and 0 give false.
    return (this.not_wifi_auto_play == 1);
  }

  @Override public String toString() {
    // Joins most fields into one line for logging. recommend_enable, forceDisableWeb,
    // homeActivityEnterIconView, homeFloatEnterType and homeFloatEnterUrl are left out. String
    // fields are wrapped in single quotes, and a null string prints as null inside them.
    return "Config{" +
        "invariable_key='" + invariable_key + '\'' +
        ", upload_log_interval=" + upload_log_interval +
        ", page_size=" + page_size +
        ", preload_length=" + preload_length +
        ", max_log_count=" + max_log_count +
        ", wifi_auto=" + wifi_auto +
        ", article_prohibit_pic=" + article_prohibit_pic +
        ", article_prohibit_video=" + article_prohibit_video +
        ", article_prohibit_text=" + article_prohibit_text +
        ", comment_prohibit_text=" + comment_prohibit_text +
        ", comment_prohibit_pic=" + comment_prohibit_pic +
        ", god_comment_num=" + god_comment_num +
        ", userId='" + userId + '\'' +
        ", hot_search_switch=" + hot_search_switch +
        ", not_wifi_auto_play=" + not_wifi_auto_play +
        ", qiniu_theft_enable=" + qiniu_theft_enable +
        ", qiniu_effective_time=" + qiniu_effective_time +
        ", longImgHExceptW=" + longImgHExceptW +
        ", preloadvideo=" + preloadvideo +
        ", showShortVideo=" + showShortVideo +
        ", autoPlay=" + autoPlay +
        ", videoRequestRecommendLimit=" + videoRequestRecommendLimit +
        ", teen_model_period=" + teen_model_period +
        ", diamond_pause_time=" + diamond_pause_time +
        ", net_monitor_duration=" + net_monitor_duration +
        ", max_buffer_count=" + max_buffer_count +
        ", max_buffer_duration=" + max_buffer_duration +
        ", pre_cache_length=" + pre_cache_length +
        ", play_cache_length=" + play_cache_length +
        ", downLoadLength=" + downLoadLength +
        ", diamond_single_progress=" + diamond_single_progress +
        ", video_cache=" + video_cache +
        ", ijkOption='" + ijkOption + '\'' +
        ", switchAliPlayer=" + switchAliPlayer +
        ", aliPlayerOption='" + aliPlayerOption + '\'' +
        ", autoPlayRecommendVideo=" + autoPlayRecommendVideo +
        ", recommendVideoRequestPercent=" + recommendVideoRequestPercent +
        ", enableWebCrashControl=" + enableWebCrashControl +
        ", enableWebAudioMuted=" + enableWebAudioMuted +
        ", videoPlayDurationToHistory=" + videoPlayDurationToHistory +
        ", adOption='" + adOption + '\'' +
        ", allowShowSplashAd=" + allowShowSplashAd +
        ", adOptionNew='" + adOptionNew + '\'' +
        ", adOptionNew2='" + adOptionNew2 + '\'' +
        ", weChatOption='" + weChatOption + '\'' +
        ", homeScratchTicket=" + homeScratchTicket +
        ", settingScratchTicket=" + settingScratchTicket +
        ", personallyAdCountDownTime=" + personallyAdCountDownTime +
        ", personallyAdShowTime=" + personallyAdShowTime +
        ", homeActivityEnterIcon='" + homeActivityEnterIcon + '\'' +
        ", live=" + live +
        ", isSafeUser=" + isSafeUser +
        ", TTLicense='" + TTLicense + '\'' +
        ", TTLicense2='" + TTLicense2 + '\'' +
        ", TTPlayerPreloadMaxLength=" + TTPlayerPreloadMaxLength +
        ", TTPlayerPreloadCacheSize=" + TTPlayerPreloadCacheSize +
        ", invite='" + invite + '\'' +
        ", activityVersion=" + activityVersion +
        ", readingCommentInterval=" + readingCommentInterval +
        ", joinQQGroupKey='" + joinQQGroupKey + '\'' +
        ", joinQQGroupNumber='" + joinQQGroupNumber + '\'' +
        ", commentAdReqLimit=" + commentAdReqLimit +
        ", updateConfigInterval=" + updateConfigInterval +
        ", isUserTTPlayerMemoryCache=" + isUserTTPlayerMemoryCache +
        ", writeCommentTips='" + writeCommentTips + '\'' +
        ", HOST_H5='" + HOST_H5 + '\'' +
        '}';
  }
}
