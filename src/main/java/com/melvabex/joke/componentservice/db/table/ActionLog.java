/*
 * Holds one logged user action as a mutable bean: the device and app it came from, the action's
 * type, timing and network, and optional context for articles, topics, reports, ads, goods, games,
 * pushes and search. Callers fill it in one of two ways: the no-arg or actionType-only constructor
 * followed by setters, or the all-fields constructor. Either way, values are stored exactly as
 * given, with no checks and no derived values. The only logic is isDiamondLog, which classifies a
 * record by an actionType range, and toString, which renders every field.
 */
package com.melvabex.joke.componentservice.db.table;

import java.io.Serializable;

/**
 * Serializable works because every instance field is a String, a primitive or a Long, and each of
 * these serializes itself; a new field of a non-serializable type would make writing an instance
 * fail with NotSerializableException.
 */
public class ActionLog implements Serializable {
    /**
     * Pins the serialization stream version, so data written before a compatible field change
     * still reads back; changing this value makes previously serialized instances fail to load
     * with InvalidClassException.
     */
    public static final long serialVersionUID = 536871008L;
    /**
     * 用户行为类型
     */
    private int actionType;

    /**
     * Id 主键
     */
    private Long id;
    /**
     * Free text stored alongside actionType; nothing here keeps the two consistent, and
     * isDiamondLog ignores this field entirely.
     */
    private String actionName;
    /**
     * app 版本号
     */
    private String appVersion;
    /**
     * 渠道号
     */
    private String channel;
    /**
     * Imei
     */
    private String imei;
    /**
     * oaid
     */
    private String oaid;
    /**
     * 用户唯一标示
     */
    private String uuid;

    /**
     * 用户 ID
     */
    private String userId;
    /**
     * android 设备号
     */
    private String androidId;
    /**
     * 手机品牌
     */
    private String mobileBrand;
    /**
     * 手机型号
     */
    private String mobileModel;
    /**
     * android 系统版本号
     */
    private String androidVersion;
    /**
     * android 系统版本码
     */
    private String androidVersionCode;
    /**
     * 操作时间（ms）
     */
    private long operationTime;
    /**
     * A String label independent of the int netEnvironment below; neither is derived from or
     * checked against the other.
     */
    private String netType;
    /**
     * 操作原因
     */
    private String reason;
    //文章 id
    private String articleId;
    //文章分类
    private String category;
    /**
     * 文章类型
     */
    private String articleType;
    //文章标题
    private String title;
    //文章发布时间
    private long publishTime;
    //话题名字
    private String topicName;

    /**
     * 链接地址
     */
    private String linkUrl;
    /**
     * 是否是补充数据
     */
    private boolean isSupplement;

    //被看视频时长
    private int videoDuration;
    //行为时长
    private long actionDuration;
    //页面名字（所有埋点添加）
    private String pageName;

    /**
     * 段子 中用户ID
     */
    private String jokeUserId;

    /**
     * 扩展参数
     */
    private String extraInfo;
    private String topPage;
    /**
     * The accessors keep the underscore as getTemp_uuid and setTemp_uuid, and toString prints the
     * key as temp_uuid, so renaming the field means renaming those, the constructor parameter and
     * the toString key together.
     */
    private String temp_uuid;
    /**
     * 手机IP地址
     */
    private String ip;
    /**
     * 访问节点
     */
    private String visitNode;
    /**
     * 访问 URL
     */
    private String visitUrl;
    /**
     * 当前使用用户的ID （示例：当解锁登录系统时候,uuid =U1a2b3c  other_user_id = 13545）
     */
    private String otherUseId;
    /**
     * 话题 id
     */
    private String topicId;
    /**
     * 当前页面
     */
    private String currentPage;
    /**
     * 段子中的用户名
     */
    private String jokeNickname;
    /**
     * 用户 token
     */
    private String token;
    /**
     * 视频播放错误信息
     */
    private String videoErrorInfo;

    /**
     * 举报类型，包括：举报评论 、视频不当、用户不当、广告内容不当、其他
     */
    private String reportType;
    /**
     * 举报原因，包括：色情低俗、淫秽色情、广告骚扰、人身攻击、欺诈、侵权、侮辱歧视、恶意谩骂、违法信息、泄露个人隐私 、误导青少年、物品下架、其他)
     */
    private String reportReason;
    /**
     * 举报的文章 ID，画廊详情id，评论用户 Id，评论 ID
     */
    private String reportContentId;
    /**
     * 被举报内容的作者 ID
     */
    private String reportContentAuthorId;
    /**
     * 什么 id 进去的，这个 id 是多少（比如从新闻详情的相关推荐进去的，这个值就是当前新闻的id）值为： 分类：分类名称 文章ID 话题：topic+话题 ID 推荐：推荐 +articleId（新闻 1/视频 2）+具体新闻 ID
     */
    private String fromArticleId;


    /**
     * 广告来源，穿山甲，腾讯等
     */
    private String adSource;
    /**
     * 广告描述
     */
    private String adDesc;
    /**
     * 广告类型（新闻，视频）
     */
    private int adType;
    /**
     * Feed流类型 （推荐，视频)
     */
    private String feedType;

    /**
     * 不喜欢理由
     */
    private String disLikeReason;

    /**
     * 商品 id
     */
    private String goodId;

    /**
     * 商品价格
     */
    private String goodPrice;


    /**
     * 游戏 ID
     */
    private String gameId;


    /**
     * 打开的推送类型 （游戏，新闻，新闻评论，消息通知）
     */
    private String pushType;
    /**
     * 当前网络环境
     */
    private int netEnvironment;
    /**
     * 推荐的文章 ID
     */
    private String recommendArticleId;
    /**
     * 推荐的文章数组
     */
    private String recommendArticleIdArray;

    /**
     * 搜索内容
     */
    private String searchContent;
    /**
     * 前后台时间
     */
    private long backgroundTime;
    /**
     * 工作态，(前台 后台 )
     */
    private String switchPageName;
    /**
     * Stored as plain text; no set of allowed states is checked anywhere in this class.
     */
    private String videoUiState;

    /**
     * deviceStatus's accessors sit above its declaration, which compiles because instance methods
     * may refer to fields declared later in the class; moving either part changes nothing.
     */
    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    /**
     * 前后台
     */
    private String deviceStatus;

    /**
     * Three distinct int codes; nothing in this class compares netEnvironment against them, so
     * setNetEnvironment and the full constructor accept any int, including 0, which is also what
     * an unset netEnvironment reads.
     */
    public static final int GOOD_NET = 1;
    public static final int NO_NET = 2;
    public static final int WEAK_NET = 3;


    public String getVideoUiState() {
        return videoUiState;
    }

    public void setVideoUiState(String videoUiState) {
        this.videoUiState = videoUiState;
    }

    public long getBackgroundTime() {
        return backgroundTime;
    }

    public void setBackgroundTime(long backgroundTime) {
        this.backgroundTime = backgroundTime;
    }

    public void setSwitchPageName(String switchPageName) {
        this.switchPageName = switchPageName;
    }

    public String getSwitchPageName() {
        return switchPageName;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getFromArticleId() {
        return fromArticleId;
    }

    /**
     * The composite format described on the field is neither built nor checked here; the value is
     * stored as passed.
     */
    public void setFromArticleId(String fromArticleId) {
        this.fromArticleId = fromArticleId;
    }

    /**
     * Separate from recommendArticleIdArray; setting one never touches the other.
     */
    public String getRecommendArticleId() {
        return recommendArticleId;
    }

    public void setRecommendArticleId(String recommendArticleId) {
        this.recommendArticleId = recommendArticleId;
    }

    /**
     * Despite the name, this is a single String; any list encoding inside it is the caller's
     * choice and is never split or parsed here.
     */
    public String getRecommendArticleIdArray() {
        return recommendArticleIdArray;
    }

    public void setRecommendArticleIdArray(String recommendArticleIdArray) {
        this.recommendArticleIdArray = recommendArticleIdArray;
    }

    public int getNetEnvironment() {
        return netEnvironment;
    }

    public void setNetEnvironment(int netEnvironment) {
        this.netEnvironment = netEnvironment;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    //游戏 ID

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }


    //商品 id

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    //商品价格
    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    //不喜欢理由

    public String getDisLikeReason() {
        return disLikeReason;
    }

    public void setDisLikeReason(String disLikeReason) {
        this.disLikeReason = disLikeReason;
    }


    //Feed流类型 （推荐，视频)

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    //广告类型（新闻，视频）

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    //广告描述
    public String getAdDesc() {
        return adDesc;
    }

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    //广告来源，穿山甲，腾讯等
    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }


    //被举报内容的作者 ID

    public String getReportContentAuthorId() {
        return reportContentAuthorId;
    }

    public void setReportContentAuthorId(String reportContentAuthorId) {
        this.reportContentAuthorId = reportContentAuthorId;
    }

    //举报的文章 ID，画廊详情id，评论用户 Id，评论 ID
    public String getReportContentId() {
        return reportContentId;
    }

    public void setReportContentId(String reportContentId) {
        this.reportContentId = reportContentId;
    }
    //举报原因，包括：色情低俗、淫秽色情、广告骚扰、人身攻击、欺诈、侵权、侮辱歧视、恶意谩骂、违法信息、泄露个人隐私 、误导青少年、物品下架、其他)
    public String getReportReason() {
        return reportReason;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }


    //举报类型，包括：举报评论 、视频不当、用户不当、广告内容不当、其他
    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    //视频播放错误信息

    public String getVideoErrorInfo() {
        return videoErrorInfo;
    }

    public void setVideoErrorInfo(String videoErrorInfo) {
        this.videoErrorInfo = videoErrorInfo;
    }
    //用户 token

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    //段子中的用户名

    public String getJokeNickname() {
        return jokeNickname;
    }

    public void setJokeNickname(String jokeNickname) {
        this.jokeNickname = jokeNickname;
    }
    //当前页面

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

//    话题 id
    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
    //当前使用用户的ID （示例：当解锁登录系统时候,uuid =U1a2b3c  other_user_id = 13545）

    public String getOtherUseId() {
        return otherUseId;
    }

    public void setOtherUseId(String otherUseId) {
        this.otherUseId = otherUseId;
    }
    //访问 URL

    public String getVisitUrl() {
        return visitUrl;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }
    //访问节点

    public String getVisitNode() {
        return visitNode;
    }

    public void setVisitNode(String visitNode) {
        this.visitNode = visitNode;
    }

    //手机IP地址

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }


    public String getTemp_uuid() {
        return temp_uuid;
    }

    public void setTemp_uuid(String temp_uuid) {
        this.temp_uuid = temp_uuid;
    }

    public String getTopPage() {
        return topPage;
    }

    public void setTopPage(String topPage) {
        this.topPage = topPage;
    }

    //扩展参数

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

//段子 中用户ID

    public String getJokeUserId() {
        return jokeUserId;
    }

    public void setJokeUserId(String jokeUserId) {
        this.jokeUserId = jokeUserId;
    }


    //页面名字（所有埋点添加）

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    //行为时长

    public long getActionDuration() {
        return actionDuration;
    }

    public void setActionDuration(long actionDuration) {
        this.actionDuration = actionDuration;
    }

    /**
     * Held as int while actionDuration is long, so a caller with a long duration must narrow it,
     * and a cast wraps to a negative number above Integer.MAX_VALUE (2147483647).
     */
    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * isSupplement() and getIsSupplement() read the same field, so code or tools looking for
     * either getter name see one value.
     */
    public boolean isSupplement() {
        return isSupplement;
    }

    public boolean getIsSupplement() {
        return isSupplement;
    }

    /**
     * setIsSupplement and setSupplement both write that one field; when both are called, the later
     * call wins.
     */
    public void setIsSupplement(boolean supplement) {
        isSupplement = supplement;
    }

    public void setSupplement(boolean supplement) {
        isSupplement = supplement;
    }

    //链接地址
    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }


    //话题名字
    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }


    //文章发布时间
    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    //文章标题
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    //文章类型
    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    //文章分类
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }


//    文章 id

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    //    操作原因

    /**
     * 操作原因
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


//    操作时间（ms）

    /**
     * 操作时间（ms）
     */
    public long getOperationTime() {
        // A primitive long, so an unset time reads 0 and cannot be told apart from an explicit 0;
        // the same holds for publishTime, actionDuration, backgroundTime and the int fields.
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }


    //用户行为类型
    public int getActionType() {
        // isDiamondLog reads actionType only through this getter.
        return actionType;
    }

    /**
     * The check in isDiamondLog reads the current value on each call, so changing actionType after
     * construction changes what it reports.
     */
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }


//    Id 主键

    /**
     * Id 主键
     */
    public Long getId() {
        // Returns a boxed Long that stays null until setId or the full constructor supplies one;
        // assigning the null result to a primitive long throws NullPointerException.
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getActionName() {
        return this.actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

//    app 版本号

    /**
     * app 版本号
     */
    public String getAppVersion() {
        return this.appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

//    渠道号

    /**
     * 渠道号
     */
    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

//    Imei

    /**
     * Imei
     */
    public String getImei() {
        return this.imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

//    oaid

    /**
     * oaid
     */
    public String getOaid() {
        return this.oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

//    用户唯一标示

    /**
     * 用户唯一标示
     */
    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

//    用户 ID

    /**
     * 用户 ID
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

//    android 设备号

    /**
     * android 设备号
     */
    public String getAndroidId() {
        return this.androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

//    手机品牌

    /**
     * 手机品牌
     */
    public String getMobileBrand() {
        return this.mobileBrand;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

//    手机型号

    /**
     * 手机型号
     */
    public String getMobileModel() {
        return this.mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

//    android 系统版本号

    /**
     * android 系统版本号
     */
    public String getAndroidVersion() {
        return this.androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

//    android 系统版本码

    /**
     * android 系统版本码
     */
    public String getAndroidVersionCode() {
        return this.androidVersionCode;
    }

    public void setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    /**
     * Leaves every numeric field at 0, isSupplement false, and id and all String fields null.
     */
    public ActionLog() {
    }

    /**
     * Sets only actionType and leaves the rest at the defaults above; for example, new
     * ActionLog(720).isDiamondLog() returns true.
     */
    public ActionLog(int actionType) {
        this.actionType = actionType;
    }

    /**
     * Stores each parameter in the field of the same name, with no checks. The parameter order
     * differs from the field declarations (id comes before actionType), and many neighbouring
     * parameters are Strings, so swapping two arguments still compiles and silently files values
     * under the wrong field. A new field needs a parameter here, an assignment and an entry in
     * toString.
     */
    public ActionLog(Long id, int actionType, String actionName, String appVersion, String channel, String imei, String oaid, String uuid, String userId, String androidId, String mobileBrand, String mobileModel, String androidVersion, String androidVersionCode, long operationTime, String netType, String reason, String articleId, String category, String articleType, String title, long publishTime, String topicName, String linkUrl, boolean isSupplement, int videoDuration, long actionDuration, String pageName, String jokeUserId, String extraInfo, String topPage, String temp_uuid, String ip, String visitNode, String visitUrl, String otherUseId, String topicId, String currentPage, String jokeNickname, String token, String videoErrorInfo, String reportType, String reportReason, String reportContentId, String reportContentAuthorId, String fromArticleId, String adSource, String adDesc, int adType, String feedType, String disLikeReason, String goodId, String goodPrice, String gameId, String pushType, int netEnvironment, String recommendArticleId, String recommendArticleIdArray, String searchContent, long backgroundTime, String switchPageName, String videoUiState, String deviceStatus) {
        this.id = id;
        this.actionType = actionType;
        this.actionName = actionName;
        this.appVersion = appVersion;
        this.channel = channel;
        this.imei = imei;
        this.oaid = oaid;
        this.uuid = uuid;
        this.userId = userId;
        this.androidId = androidId;
        this.mobileBrand = mobileBrand;
        this.mobileModel = mobileModel;
        this.androidVersion = androidVersion;
        this.androidVersionCode = androidVersionCode;
        this.operationTime = operationTime;
        this.netType = netType;
        this.reason = reason;
        this.articleId = articleId;
        this.category = category;
        this.articleType = articleType;
        this.title = title;
        this.publishTime = publishTime;
        this.topicName = topicName;
        this.linkUrl = linkUrl;
        this.isSupplement = isSupplement;
        this.videoDuration = videoDuration;
        this.actionDuration = actionDuration;
        this.pageName = pageName;
        this.jokeUserId = jokeUserId;
        this.extraInfo = extraInfo;
        this.topPage = topPage;
        this.temp_uuid = temp_uuid;
        this.ip = ip;
        this.visitNode = visitNode;
        this.visitUrl = visitUrl;
        this.otherUseId = otherUseId;
        this.topicId = topicId;
        this.currentPage = currentPage;
        this.jokeNickname = jokeNickname;
        this.token = token;
        this.videoErrorInfo = videoErrorInfo;
        this.reportType = reportType;
        this.reportReason = reportReason;
        this.reportContentId = reportContentId;
        this.reportContentAuthorId = reportContentAuthorId;
        this.fromArticleId = fromArticleId;
        this.adSource = adSource;
        this.adDesc = adDesc;
        this.adType = adType;
        this.feedType = feedType;
        this.disLikeReason = disLikeReason;
        this.goodId = goodId;
        this.goodPrice = goodPrice;
        this.gameId = gameId;
        this.pushType = pushType;
        this.netEnvironment = netEnvironment;
        this.recommendArticleId = recommendArticleId;
        this.recommendArticleIdArray = recommendArticleIdArray;
        this.searchContent = searchContent;
        this.backgroundTime = backgroundTime;
        this.switchPageName = switchPageName;
        this.videoUiState = videoUiState;
        this.deviceStatus = deviceStatus;
    }

    @Override
    public String toString() {
        // Wraps String values in single quotes and leaves numbers, booleans and id bare, so an
        // unset String prints as 'null' and an empty one as ''. For example, new ActionLog(3)
        // starts "ActionLog{id=null, actionType=3, actionName='null', ...". Fields appear in the
        // same order as the full constructor's parameters.
        return "ActionLog{" +
                "id=" + id +
                ", actionType=" + actionType +
                ", actionName='" + actionName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", channel='" + channel + '\'' +
                ", imei='" + imei + '\'' +
                ", oaid='" + oaid + '\'' +
                ", uuid='" + uuid + '\'' +
                ", userId='" + userId + '\'' +
                ", androidId='" + androidId + '\'' +
                ", mobileBrand='" + mobileBrand + '\'' +
                ", mobileModel='" + mobileModel + '\'' +
                ", androidVersion='" + androidVersion + '\'' +
                ", androidVersionCode='" + androidVersionCode + '\'' +
                ", operationTime=" + operationTime +
                ", netType='" + netType + '\'' +
                ", reason='" + reason + '\'' +
                ", articleId='" + articleId + '\'' +
                ", category='" + category + '\'' +
                ", articleType='" + articleType + '\'' +
                ", title='" + title + '\'' +
                ", publishTime=" + publishTime +
                ", topicName='" + topicName + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", isSupplement=" + isSupplement +
                ", videoDuration=" + videoDuration +
                ", actionDuration=" + actionDuration +
                ", pageName='" + pageName + '\'' +
                ", jokeUserId='" + jokeUserId + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                ", topPage='" + topPage + '\'' +
                ", temp_uuid='" + temp_uuid + '\'' +
                ", ip='" + ip + '\'' +
                ", visitNode='" + visitNode + '\'' +
                ", visitUrl='" + visitUrl + '\'' +
                ", otherUseId='" + otherUseId + '\'' +
                ", topicId='" + topicId + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", jokeNickname='" + jokeNickname + '\'' +
                ", token='" + token + '\'' +
                ", videoErrorInfo='" + videoErrorInfo + '\'' +
                ", reportType='" + reportType + '\'' +
                ", reportReason='" + reportReason + '\'' +
                ", reportContentId='" + reportContentId + '\'' +
                ", reportContentAuthorId='" + reportContentAuthorId + '\'' +
                ", fromArticleId='" + fromArticleId + '\'' +
                ", adSource='" + adSource + '\'' +
                ", adDesc='" + adDesc + '\'' +
                ", adType=" + adType +
                ", feedType='" + feedType + '\'' +
                ", disLikeReason='" + disLikeReason + '\'' +
                ", goodId='" + goodId + '\'' +
                ", goodPrice='" + goodPrice + '\'' +
                ", gameId='" + gameId + '\'' +
                ", pushType='" + pushType + '\'' +
                ", netEnvironment=" + netEnvironment +
                ", recommendArticleId='" + recommendArticleId + '\'' +
                ", recommendArticleIdArray='" + recommendArticleIdArray + '\'' +
                ", searchContent='" + searchContent + '\'' +
                ", backgroundTime=" + backgroundTime +
                ", switchPageName='" + switchPageName + '\'' +
                ", videoUiState='" + videoUiState + '\'' +
                ", deviceStatus='" + deviceStatus + '\'' +
                '}';
    }

    /**
     * Passes this to the static form, so the null branch there never applies here.
     */
    public boolean isDiamondLog(){
        return isDiamondLog(this);
    }

    /**
     * Returns false for a null log; otherwise it returns true only when actionType lies between
     * 710 and 750.
     */
    public static boolean isDiamondLog(ActionLog log) {
        if (log == null) {
            return false;
        }

        // Both bounds are inclusive and cover 41 codes: 709 gives false, 710 and 750 give true,
        // 751 gives false.
        return log.getActionType() >= 710 && log.getActionType() <= 750;
    }

}
