/*
 * Declares the main backend's HTTP endpoints as Retrofit service interfaces and exposes them
 * through the ApiGroup contract. Each method maps one request to an RxJava Observable of the
 * parsed response. getApiServiceList hands out the interface classes, getBaseUrl gives the host
 * that relative paths resolve against, and getInterceptor supplies an okhttp3 Interceptor for the
 * client. The interfaces hold no state and send nothing on their own: a request is only built when
 * a Retrofit proxy method is invoked, and only sent when the returned Observable is subscribed.
 * Nearly every response is wrapped in ApiResult; the one call with an absolute URL is the
 * exception.
 */
package com.melvabex.joke.componentservice.http.api;

import com.melvabex.joke.baselibrary.base.ApiResult;
import com.melvabex.joke.componentservice.db.table.ArticleCollectionResult;
import com.melvabex.joke.componentservice.db.table.CollectionInfo;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.JokeCategory;
import com.melvabex.joke.componentservice.db.table.ReissueReward;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.DefaultApiConfig;
import com.melvabex.joke.componentservice.http.model.ArticleListResult;
import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.http.model.InteractMessage;
import com.melvabex.joke.componentservice.http.model.LiujianfangListResult;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.http.model.MessageBean;
import com.melvabex.joke.componentservice.http.model.PublishCommentRequest;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.http.model.VersionInfo;
import com.melvabex.joke.componentservice.http.request.ArticleCesParam;
import com.melvabex.joke.componentservice.module.discover.bean.DiscoverRequestInfo;
import com.melvabex.joke.componentservice.module.joke.bean.AdInfo;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleCesInfo;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleFeed;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicsResponse;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.my.ChatMessage;
import com.melvabex.joke.componentservice.module.post.request.PostRequest;
import com.melvabex.joke.componentservice.module.search.SearchHotWordList;
import com.melvabex.joke.http.ApiGroup;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Holds no fields, and each getter builds or returns its value fresh, so one instance can be
 * shared or recreated with no difference in what the getters return.
 */
public class MainApiGroup implements ApiGroup {


    /**
     * Builds a new ArrayList on every call, so a caller that adds or removes entries cannot change
     * what the next call returns.
     */
    @Override
    public List<Class> getApiServiceList() {
        // The raw Class element type matches the overridden signature; nothing in the type checks
        // that the entries are interfaces, so a non-interface class added here would compile.
        List<Class> services = new ArrayList<>();
        // Each of the eleven nested service interfaces of this class is added exactly once, and
        // the order of the result follows these add calls. A new nested interface that is not
        // added here is not returned by this method.
        services.add(CommonApiService.class);
        services.add(ArticleApiService.class);
        services.add(UserApiService.class);
        services.add(QiNiuApiService.class);
        services.add(MyApiService.class);
        services.add(MessageApiService.class);
        services.add(PostApiService.class);
        services.add(DisscoverApiService.class);
        services.add(SearchApiService.class);
        services.add(SmallVideoApiService.class);
        services.add(ShareApiService.class);
        // The caller receives the list itself, not a copy.
        return services;
    }

    /**
     * The returned object is statically typed as an okhttp3 Interceptor, so whatever it adds to
     * requests or responses is defined in DefaultApiConfig, not here.
     */
    @Override
    public Interceptor getInterceptor() {
        // A fresh DefaultApiConfig is created on every call rather than cached, so two calls
        // return two distinct interceptor instances.
        return new DefaultApiConfig();
    }

    /**
     * Returns a constant that the endpoint paths below are resolved against.
     */
    @Override
    public String getBaseUrl() {
        return "https://api.app.example/";
    }

    public interface ShareApiService{
        /**
         * 创建短链接
         *
         */
        @GET("/api/v2/short/chain/link")
        Observable<ApiResult<String>> getShortUrl(@Query("type") String type,
                                           @Query("articleId") String articleId,
                                           @Query("commentId") String commentId);
    }

    /**
     * All four arguments go into the query string. pageSize and loadTimes are primitive ints and
     * are always sent, while a null String is left out. For example, getShortVideoList("a", 10, 2,
     * null) requests ?net=a&pageSize=10&loadTimes=2 with no category.
     */
    public interface SmallVideoApiService{
        /**
         * 获取小视频列表
         */
        @GET("/api/v3/article/shortVideoList")
        Observable<ApiResult<ArticleFeed>>getShortVideoList(@Query("net") String net,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("loadTimes") int loadTimes,
                                                     @Query("category") String category);

    }

    /**
     * Takes no arguments, so every call issues the identical GET, and any difference between
     * callers can only come from data attached to the request outside this interface.
     */
    public interface SearchApiService{
        /**
         * getting the hot words
         *
         */
        @GET("/api/v2/hotWord/getHotWordsNew")
        Observable<ApiResult<SearchHotWordList>> getHotWords();
    }

    /**
     * Sends the whole PostRequest as the body, serialized by whichever converter factory the
     * Retrofit instance was built with. The same request type is sent by MyApiService.feedBack to
     * a different endpoint.
     */
    public interface PostApiService {

        /**
         * The created article comes back as a db.table JokeArticle inside ApiResult.
         */
        @POST("/api/v2/article/publishContent")
        Observable<ApiResult<JokeArticle>> publishArticle(@Body PostRequest request);
    }

    /**
     * Topic lists plus follow and unfollow. The follow and unfollow calls change state but are
     * sent as GETs, with both ids in the query string. The id in both list calls is a primitive
     * int and is therefore always present in the URL.
     */
    public interface DisscoverApiService {
        /**
         * 获取话题列表
         */
        @GET("/api/v3/topic/getTopicList")
        Observable<ApiResult<List<TopicDetail>>> getTopicList(@Query("userId") String userId,
                                                       @Query("id") int id);

        /**
         * 获取用户关注话题列表
         */
        @GET("/api/v3/topic/getFollowTopicList")
        Observable<ApiResult<List<TopicDetail>>> getFollowTopicList(@Query("destUserId") String destUserId,
                                                             @Query("id") int id);

        /**
         * 取消 关注话题
         */
        @GET("/api/v3/topic/cancelFollowTopic")
        Observable<ApiResult<Object>> cancelAttentionTopic(@Query("userId") String userId, @Query("topicId") String topicId);

        /**
         * 关注话题
         */
        @GET("/api/v3/topic/followTopic")
        Observable<ApiResult<Object>> attentionTopic(@Query("userId") String userId, @Query("topicId") String topicId);
    }

    /**
     * Covers the unread count, the list of users behind likes, and the notification list. For
     * getMessageList, the Javadoc pairs each tag with its own kind of last-seen notifyId, so the
     * two arguments must describe the same kind of message. pageNo in getInteractMessageListUser
     * is a primitive int and is always sent.
     */
    public interface MessageApiService {
        /**
         * 获取未读消息数
         */
        @GET("/api/v2/notify/countUnReadNotify")
        Observable<ApiResult<MessageBean>> getUnReadMessageCount();

        /**
         * 点赞消息列表
         */
        @GET("/api/v2/notify/listUpUser")
        Observable<ApiResult<List<UserInfo>>> getInteractMessageListUser(@Query("pageNo") int pageNo, @Query("notifyId") String notifyId);

        /**
         * 通知消息列表(系统消息、关注消息)
         *
         * @param notifyId 通知类型（关注消息：lastMessageId，系统消息：lastSystemMessageId ）
         * @param tag （leaf ： 关注消息，folder：系统消息）
         */
        @GET("/api/v2/notify/listNotifyNew")
        Observable<ApiResult<List<InteractMessage>>> getMessageList(@Query("notifyId") String notifyId, @Query("tag") String tag);
    }

    public interface MyApiService {
        /**
         * 获取用户信息
         */
        @GET("api/v4/user/getUserInfoNew")
        Observable<ApiResult<com.melvabex.joke.componentservice.http.model.UserInfo>> getUserInfo(@Query("owerId") String userId);
        /**
         * 获取被赞配置
         */
        @GET("/api/v2/user/config/up/privacy/status")
        Observable<ApiResult<Integer>> getPraiseSetting();

        /**
         * 设置被赞配置
         */
        @FormUrlEncoded
        @POST("/api/v2/user/config/up/privacy")
        Observable<ApiResult<Integer>> praiseSetting(@Field("status") int status);

        /**
         * 获取最新App版本信息
         *
         * @param appCode 客户端版本码
         */
        @GET("/api/v2/version/getNewVersion")
        Observable<ApiResult<VersionInfo>> getAppVersionInfo(@Query("version") int appCode);

        /**
         * 反馈列表
         */
        @GET("/api/v2/feed/reply/list")
        Observable<ApiResult<List<ChatMessage>>> getFeedBackList(@Query("pageStart") int pageStart,
                                                          @Query("timeCreated") long timeCreated);

        /**
         * 反馈回复标记
         */
        @GET("/api/v2/feed/reply/mark")
        Observable<ApiResult<Boolean>> getFeedBackReply();

        @POST("/api/v2/user/checkPasswordForDebug")
        Observable<ApiResult<Boolean>> enterDebugMode(@Query("password") String password);

        /**
         * userMode is a primitive int and is always sent. The payload is typed as Object, so any
         * content the server returns has no model and must be inspected by the caller.
         */
        @POST("/api/v2/user/setUserLevel")
        Observable<ApiResult<Object>> setDebugUserLevel(@Query("userMode") int userMode);

        /**
         * Sends the same PostRequest type as PostApiService.publishArticle, but to the feedback
         * endpoint, and expects only a Boolean back instead of the created article.
         */
        @POST("api/v4/feed/insertNew")
        Observable<ApiResult<Boolean>> feedBack(@Body PostRequest request);

        /**
         * 设置push开关
         */
        @FormUrlEncoded
        @POST("/api/v2/user/config/follow/push")
        Observable<ApiResult<Boolean>> pushNotifyStatus(@Field("status") int status);

        @FormUrlEncoded
        @POST("/api/v2/user/config/activity/push")
        Observable<ApiResult<Boolean>> activityNotifyStatus(@Field("status") int status);
    }


    /**
     * Holds a single call that returns a token String inside ApiResult; this interface contains no
     * upload endpoint itself.
     */
    public interface QiNiuApiService {

        /**
         * No parameters, so every call issues the same GET.
         */
        @GET("/api/v2/token/getToken")
        Observable<ApiResult<String>> getToken();
    }


    public interface UserApiService {

        /**
         * Interface fields are implicitly public static final compile-time constants, so callers
         * inline their values; a change here only reaches callers once they are recompiled. The
         * same holds for the two constants below.
         */
        int STATUS_ZERO = 0;

        int STATUS_ONE = 1;

        int STATUS_TWO = 2;

        @POST("/api/v2/user/push/cancel")
        @FormUrlEncoded
        Observable<ApiResult<Boolean>> cancelPush(@Field("followId") String followId);

        /**
         * Reads teen-mode state as a Boolean, while the open and close calls below return Integer,
         * so the three results cannot be handled as one type.
         */
        @GET("/api/v2/user/config/teenmodel/status")
        Observable<ApiResult<Boolean>> getTeenStatus();

        /**
         * Verification is a GET, so the password becomes part of the URL query string, just as it
         * does in the open and close calls that follow.
         */
        @GET("/api/v2/user/config/teenmodel/check")
        Observable<ApiResult<Boolean>> checkTeenPassword(@Query("password") String password);


        /**
         * Takes the same password parameter as checkTeenPassword but is sent as a POST with no
         * body, and its payload is an Integer rather than a Boolean.
         */
        @POST("/api/v2/user/config/open/teenmodel")
        Observable<ApiResult<Integer>> openTeenPassword(@Query("password") String password);

        /**
         * Has exactly the same signature as openTeenPassword and differs only in path, so calling
         * one in place of the other would still compile.
         */
        @POST("/api/v2/user/config/close/teenmodel")
        Observable<ApiResult<Integer>> closeTeenPassword(@Query("password") String password);


        /**
         * Neither this call nor logoutAccount takes a parameter, so the account they act on is
         * identified only by data attached to the request outside this interface.
         */
        @POST("/api/v2/user/relieveCancelUser")
        Observable<ApiResult<Boolean>> giveUpLogoutAccount();

        /**
         * A bodiless POST with no parameters, returning a Boolean.
         */
        @POST("/api/v2/user/cancelUser")
        Observable<ApiResult<Boolean>> logoutAccount();

        /**
         * 上传通知提醒权限是否开启
         *
         * @param status 1开启 0 关闭
         */
        @POST("/api/v2/user/config/notice")
        Observable<ApiResult<Boolean>> uploadNotificationPermission(@Query("status") int status);

        /**
         * Takes no arguments and returns the created account as the same db.table UserInfo that
         * register and login return.
         */
        @POST("/api/v2/user/insertTempUser")
        Observable<ApiResult<UserInfo>> virtualRegister();

        /**
         * 校验手机号码是否注册
         *
         * @param mobile 手机号码
         */
        @GET("api/v2/user/checkMobile")
        Observable<ApiResult<Boolean>> checkPhoneNumIsRegister(@Query("mobile") String mobile);

        /**
         * 获取验证码
         *
         * @param mobile 手机号码
         * @param type   类型 login 登录, register 注册, captcha 验证码
         */
        @GET("api/v2/user/sendSms")
        Observable<ApiResult<Boolean>> getVerifyCode(@Query("mobile") String mobile, @Query("type") String type);

        /**
         * 校验验证码
         *
         * @param mobile 手机号码
         * @param code   验证码
         */
        @GET("api/v2/user/checkCaptcha")
        Observable<ApiResult<Boolean>> checkVerifyCode(@Query("mobile") String mobile, @Query("captcha") String code);

        /**
         * 注册
         *
         * @param mobile   手机号码
         * @param password 密码
         * @param captcha  验证码
         * @param userId   用户Id
         */
        @FormUrlEncoded
        @POST("api/v2/user/register")
        Observable<ApiResult<UserInfo>> register(@Field("mobile") String mobile, @Field("password") String password,
                                          @Field("captcha") String captcha, @Field("userId") String userId);

        /**
         * 登录
         *
         * @param identityType 登录模式
         * @param mobile       登录内容
         */
        @POST("api/v2/user/loginNew")
        @FormUrlEncoded
        Observable<ApiResult<UserInfo>> login(@Field("loginType") String identityType, @Field("content") String mobile);


        /**
         * 重置密码
         *
         * @param mobile      手机号码
         * @param newPassword 新密码
         * @param captcha     验证码
         */
        @POST("api/v2/user/resetPassword")
        @FormUrlEncoded
        Observable<ApiResult<Object>> resetPassword(@Field("mobile") String mobile, @Field("newPassword") String newPassword,
                                             @Field("captcha") String captcha);

        /**
         * 更新用户信息
         *
         * @param nickName  昵称
         * @param signature 个性签名
         * @param headUrl   头像地址
         * @param sex       性别
         */
        @POST("api/v2/user/updateUserInfo")
        @FormUrlEncoded
        Observable<ApiResult<UserInfo>> updateUserInfo(@Field("nickName") String nickName, @Field("headUrl") String headUrl,
                                                @Field("sex") int sex, @Field("signature") String signature);

        /**
         * 获取用户token
         */
        @GET("/api/v2/user/getToken")
        Observable<ApiResult<UserInfo>> getToken();

        /**
         * 获取已关注的用户列表
         */
        @GET("/api/v3/follow/relation/follow/list")
        Observable<ApiResult<List<UserInfo>>> getAttentionUserList(@Query("owerId") String userId, @Query("sortId") String uid);

        /**
         * 获取推荐用户列表列表
         *
         * @param targetUserId 用户id
         */
        @GET("/api/v2/user/recommendUser")
        Observable<ApiResult<List<UserInfo>>> getRecommendUserList(@Query("targetUserId") String targetUserId);


        /**
         * 获取Kol列表
         */
        @GET("/api/v3/user/getKOLAccount")
        Observable<ApiResult<List<UserInfo>>> getKOLUserList(@Query("lastRegisterTime") String date);

        /**
         * 关注用户
         *
         * @param follower id
         */
        @POST("/api/v3/follow/relation/with")
        Observable<ApiResult<Integer>> attentionUser(@Query("follower") String follower);

        /**
         * 取消关注用户
         *
         * @param follower id
         */
        @POST("/api/v3/follow/relation/cancle")
        Observable<ApiResult<Integer>> cancelAttentionUser(@Query("follower") String follower);


        /**
         * 获取粉丝列表
         */
        @GET("/api/v3/follow/relation/fans/list")
        Observable<ApiResult<List<UserInfo>>> getFansList(@Query("owerId") String userId, @Query("sortId") String uid);

        /**
         * 举报
         */
        @POST("/api/v2/user/report/save")
        @FormUrlEncoded
        Observable<ApiResult<Boolean>> getReport(@Field("articleId") String referId, @Field("reason") String reason, @Field("type") String type);
        /**
         * 获取评论信息
         */
        @GET("/api/v2/comment/history/list")
        Observable<ApiResult<List<CommentDetail>>> getMyCommentList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

        /**
         * 删除评论
         */
        @POST("/api/v2/comment/history/delete")
        @FormUrlEncoded
        Observable<ApiResult<Boolean>> deleteCommentById(@Field("commentId") String commentId);

        /**
         * 触发宝箱
         */
        @POST("/api/v2/excitation/video/do")
        @FormUrlEncoded
        Observable<ApiResult<Object>> getReWard(@Field("userId") String userId);

        /**
         * 宝箱双倍领取
         */
        @POST("/api/v3/excitation/video/doublePrize")
        @FormUrlEncoded
        Observable<ApiResult<Object>> getReWard2(@Field("userId") String userId, @Field("type") String type);

        /**
         * 领取失败宝箱
         */
        @POST("/api/v2/excitation/video/reissue")
        Observable<ApiResult<List<String>>> reissueReward(@Query("userId") String userId, @Body List<ReissueReward> list);

        /**
         * 领取失败宝箱V3
         */
        @POST("/api/v3/excitation/video/reissue")
        Observable<ApiResult<List<String>>> reissueReward2(@Query("userId") String userId, @Body List<ReissueReward> list);

        /**
         * 获取金币任务列表
         */
        @GET("/api/v2/activity/task/list")
        Observable<ApiResult<Object>> getTaskList(@Query("onlineSecond") long onlineSecond);

        /**
         * 获取金币任务列表 V3
         */
        @GET("/api/v3/activity/task/list")
        Observable<ApiResult<Object>> getTaskList2(@Query("onlineSecond") long onlineSecond,
                                            @Query("liveSecond") long liveSecond,
                                            @Query("live") boolean isLive);

        /**
         * 更新uuid
         */
        @FormUrlEncoded
        @POST("/api/v2/user/compatibleUuid")
        Observable<ApiResult<Boolean>> updateUuid(@Field("uuid") String uuid, @Field("oldUuid") String oldUuid);


        /**
         * 检查是否有关注用户
         */
        @GET("/api/v4/user/getIsFollowOther")
        Observable<ApiResult<Integer>> getHasAttentionUser();

        /**
         * 检测是否为本人电话号码
         */
        @FormUrlEncoded
        @POST("/api/v2/user/isHimselfMobile")
        Observable<ApiResult<Boolean>> checkIsBindPhone(@Field("destMobile") String mobile);

        /**
         * 更换绑定手机号
         */
        @FormUrlEncoded
        @POST("/api/v2/user/changeMobile")
        Observable<ApiResult<Boolean>> changePhone(@Field("destMobile") String mobile, @Field("captcha") String captcha);

        /**
         * 绑定账号
         */
        @FormUrlEncoded
        @POST("/api/v2/user/bindding")
        Observable<ApiResult<Boolean>> bind(@Field("bindingType") String type, @Field("bindingKey") String key, @Field("captcha") String captcha);

        /**
         * 查询用户是否绑定账号
         */
        @FormUrlEncoded
        @POST("/api/v2/user/isBindding")
        Observable<ApiResult<Boolean>> hasBind(@Field("bindingType") String type, @Field("bindingKey") String key);

        /**
         * 添加推送关注
         */
        @POST("/api/v2/user/push/insert")
        @FormUrlEncoded
        Observable<ApiResult<Boolean>> push(@Field("followId") String followId);

    }

    public interface CommonApiService {

        /**
         * A GET that reports a score change and returns an untyped Object payload.
         */
        @GET("/api/v2/dmp/game/updateScore")
        Observable<ApiResult<Object>> gameReport(@Query("gameId") Integer gameId);

        /**
         * appsInfo is a single String field, so any collection of apps must be serialized by the
         * caller before this call.
         */
        @FormUrlEncoded
        @POST("/api/v2/appInfo/gather")
        Observable<ApiResult<Object>> uploadInstallAppsInfo(@Field("userId") String userId, @Field("uuid") String uuid, @Field("appsInfo") String appsInfo);

    }


    public interface ArticleApiService {

        /**
         * String constants inlined at compile time into callers, as with the int constants in
         * UserApiService.
         */
        String UP_TYPE = "up";

        String DOWN_TYPE = "down";
        //混合列表
        String MIX_TYPE = "mix";
        //从推荐进入的场景
        String COMMEND_TYPE = "COMMEND";
        //从文章详情进入
        String ARTICLE_DETAIL_TYPE = "ARTICLE_DETAIL";

        /**
         * 关注列表
         *
         * @param lastArticleId 上次下拉上拉的时候最后一条数据的articleId
         * @param timeCreate    上次下拉上拉的时候最后一条数据的time
         */
        @GET("/api/v3/article/getFollowArticleNew")
        Observable<ApiResult<ArticleListResult>> getAttentionArticleList(@Query("loadTimes") int loadTimes,
                                                                  @Query("lastArticleId") String lastArticleId,
                                                                  @Query("kolId") String kolId,
                                                                  @Query("timeCreate") String timeCreate);

        /**
         * 关注阶段拉取是否有新内容
         */
        @GET("/api/v3/article/getHasUnread")
        Observable<ApiResult<Boolean>> getAttentionHasUnread();

        /**
         * 关注列表-更多
         */
        @GET("/api/v3/article/getKOLArticles")
        Observable<ApiResult<List<ArticleListBean>>> getAttentionMoreList(@Query("lastKOLTime") Long date);

        /**
         * Unpins an article with a POST whose only data is the articleId in the query string, and
         * reports success as a Boolean.
         */
        @POST("/api/v3/dynamics/article/cancel")
        Observable<ApiResult<Boolean>> cancelTopArticle(@Query("articleId") String articleId);

        /**
         * Counterpart of cancelTopArticle with the same signature; the two differ only in the last
         * path segment.
         */
        @POST("/api/v3/dynamics/article/top")
        Observable<ApiResult<Boolean>> topArticle(@Query("articleId") String articleId);


        /**
         * 清空历史记录
         */
        @GET("/api/v2/article/deleteMyHistory")
        Observable<ApiResult<List<JokeArticle>>> deleteMyHistory();

        /**
         * 删除卡片
         */
        @GET("/api/v2/article/delArticle")
        Observable<ApiResult<Object>> deleteCard(@Query("userId") String userId, @Query("articleId") String articleId);

        /**
         * 获取分类文章列表
         */
        @GET("api/v3/article/loadList")
        Observable<ApiResult<ArticleFeed>> getCategoryJokeList(@Query("category") String categroy,
                                                        @Query("userId") String userId,
                                                        @Query("net") String net,
                                                        @Query("loadTimes") int loadTimes);

        /**
         * 获取视频相关链接
         */
        @POST("/api/v2/ces/listCesInfos")
        Observable<ApiResult<List<ArticleCesInfo>>> getArticleCesList(@Body List<ArticleCesParam> list);

        /**
         * 获取用户历史记录
         *
         * @param lastArticleReadTime 最后一条记录的阅读时间
         */
        @GET("/api/v2/article/getMyHistory")
        Observable<ApiResult<List<JokeArticle>>> getMyHistory(@Query("lastArticleReadTime") String lastArticleReadTime);



        /**
         * 合集列表
         *
         * @param ownerId 用户ID
         * @param pageNo  当前第几页
         */
        @GET("/api/v2/article/collection/listUserCollect")
        Observable<ApiResult<List<CollectionInfo>>> getMergeListByCollect(@Query("ownerId") String ownerId, @Query("pageNo") int pageNo);

        /**
         * 合集列表
         *
         * @param ownerId 用户ID
         * @param pageNo  当前第几页
         */
        @GET("/api/v2/article/collection/listByUserId")
        Observable<ApiResult<List<CollectionInfo>>> getMergeListByUser(@Query("ownerId") String ownerId, @Query("pageNo") int pageNo);


        /**
         * 获取下一个合集的文章
         *
         * @param collectionId    合集ID
         * @param collectionIndex 文章索引
         */
        @GET("/api/v2/article/collection/getNextCollectionArticle")
        Observable<ApiResult<JokeArticle>> getNextMergelistArticle(@Query("collectionId") String collectionId, @Query("collectionIndex") int collectionIndex);

        /**
         * 收藏合集
         */
        @POST("/api/v2/article/collection/addToCollect")
        Observable<ApiResult<Object>> collectMergeList(@Query("collectionId") String collectionId);

        /**
         * 取消收藏合集
         */
        @POST("/api/v2/article/collection/cancelToCollect")
        Observable<ApiResult<Object>> unCollectMergeList(@Query("collectionId") String collectionId);


        /**
         * 根据合集ID获取文章
         *
         * @param collectionId    合集ID
         * @param collectionIndex 合集索引
         * @param direction       文章获取方向
         */
        @GET("/api/v2/article/collection/getByCollectionId")
        Observable<ApiResult<ArticleCollectionResult>> getArticleByMergeList(@Query("collectionId") String collectionId,
                                                                      @Query("collectionIndex") int collectionIndex,
                                                                      @Query("direction") String direction);

        /**
         * 点赞文章评论
         */
        @POST("/api/v2/comment/upComment")
        Observable<ApiResult<Object>> diggComment(@Query("articleId") String articleId, @Query("commentId") String commentId, @Query("userId") String owerId);

        /**
         * 取消点赞文章评论
         */
        @POST("/api/v2/comment/cancleUp")
        Observable<ApiResult<Object>> cancelDiggComment(@Query("articleId") String articleId, @Query("commentId") String commentId, @Query("userId") String owerId);

        /**
         * 评论文章,回复评论
         *
         * @param articleId 文章id
         * @param owerId    用户id
         * @param content   评论内容
         * @param replyId   回复的评论id
         * @param mediaList 用户上传的媒体文件列表
         */
        @POST("/api/v2/comment/cancleUp")
        Observable<ApiResult<JokeComment>> replyComment(@Query("articleId") String articleId, @Query("userId") String owerId,
                                                 @Query("content") String content, @Query("parentCommentId") String replyId,
                                                 @Query("mediaList") List<UploadMediaInfo> mediaList);

        /**
         * 评论文章
         */
        @POST("/api/v3/comment/addComment")
        Observable<ApiResult<JokeComment>> publishComment(@Body PublishCommentRequest request);

        /**
         * 获取文章评论的子评论
         *
         * @param articleId    文章id
         * @param commentId    主评论id
         * @param pageStart    分页加载
         * @param currentCommentId 用于滚动至特定评论
         */
        @GET("/api/v2/comment/reply/detail")
        Observable<ApiResult<List<JokeComment>>> getReplyCommentList(@Query("id") long id, @Query("articleId") String articleId,
                                                              @Query("commentId") String commentId, @Query("pageNo") int pageStart,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("currentCommentId") String currentCommentId);

        /**
         * 获取文章评论详情
         *
         * @param articleId 文章id
         * @param commentId 评论id
         */
        @GET("/api/v2/comment/getDetail/")
        Observable<ApiResult<JokeComment>> getCommentDetail(@Query("articleId") String articleId, @Query("commentId") String commentId);

        /**
         * 获取文章评论
         *
         * @param articleId 文章id
         * @param pageStart 分页加载
         * @param commentId 用于滚动至特定评论
         */
        @GET("/api/v3/comment/getCommentList")
        Observable<ApiResult<List<JokeComment>>> getCommentList(@Query("id") long id, @Query("articleId") String articleId,
                                                         @Query("pageStart") int pageStart, @Query("commentId") String commentId);

        /**
         * 文章播放次数统计
         *
         * @param articleId 文章id
         */
        @GET("/api/v2/article/addPlayNum")
        Observable<ApiResult<String>> addPlayNum(@Query("articleId") String articleId);

        /**
         * 获取梗列表类型列表
         */
        @GET("/api/v2/category/getTypeList")
        Observable<ApiResult<List<JokeCategory>>> getJokeTypes();

        /**
         * 文章详情
         *
         * @param articleId 文章ID
         */
        @GET("/api/v2/article/getDetail")
        Observable<ApiResult<JokeArticle>> getJokeDetail(@Query("articleId") String articleId, @Query("fromRecommend") boolean fromRecommend);

        /**
         * 赞文章
         */
        @GET("/api/v2/article/up")
        Observable<ApiResult<Object>> likeJokeArticle(@Query("articleId") String articleId);

        /**
         * V1 获取推荐视频列表
         */
        @GET("/api/v2/article/getDetailRecommendArticle")
        Observable<ApiResult<List<JokeArticle>>> getRecommendVideoList(@Query("articleId") String articleId, @Query("pageNo") int pageNo, @Query("source") String source);

        /**
         * V2 获取推荐视频列表
         */
        @GET("/api/v3/article/listRecommendArticle")
        Observable<ApiResult<List<JokeArticle>>> getRecommendVideoListNew(@Query("articleId") String articleId, @Query("scene") String scene);

        /**
         * v3版本 获取推荐卡片
         */
        @GET("/api/v3/article/getRecommendArticle")
        Observable<ApiResult<List<JokeArticle>>> getRecommendArticle(@Query("articleId") String articleId);

        /**
         * 取消赞文章
         */
        @GET("/api/v2/article/cancelUp")
        Observable<ApiResult<Object>> cancelLikeJokeArticle(@Query("articleId") String articleId);

        /**
         * 踩文章
         */
        @GET("/api/v2/article/down")
        Observable<ApiResult<Object>> dislikeJokeArticle(@Query("articleId") String articleId);

        /**
         * 取消踩文章
         */
        @GET("/api/v2/article/cancelDown")
        Observable<ApiResult<Object>> cancelDislikeJokeArticle(@Query("articleId") String articleId);

        /**
         * 收藏文章
         */
        @GET("/api/v2/article/addToCollect")
        Observable<ApiResult<Object>> collectJokeArticle(@Query("articleId") String articleId);

        /**
         * 获取喜欢列表
         */
        @GET("/api/v3/article/upArticleList")
        Observable<ApiResult<List<JokeArticle>>> getJokeLikeList(@Query("lastArticleId") String lastArticleId);

        /**
         * 取消收藏文章
         */
        @GET("/api/v2/article/deleteUserCollect")
        Observable<ApiResult<Object>> cancelCollectJokeArticle(@Query("articleId") String articleId);

        /**
         * 分享文章
         */
        @GET("/api/v2/article/share")
        Observable<ApiResult<Object>> shareJokeArticle(@Query("articleId") String articleId);

        /**
         * 获取文章收藏列表
         *
         * @param lastStartArticleId 上拉的时候最后一条文章id
         */
        @GET("/api/v2/article/myCollect")
        Observable<ApiResult<List<JokeArticle>>> getCollectList(@Query("lastArticleId") String lastStartArticleId);

        /**
         * 写stragety_history
         */
        @GET("/api/v2/article/writeStrategyHistory")
        Observable<ApiResult<Object>> writeStrategyHistory(@Query("articleId") String articleId);


        /**
         * 获取广告信息
         */
        @GET("/api/v2/advertiser/detail")
        Observable<ApiResult<AdInfo>> getCustomAdBean();

        /**
         * 写历史记录
         */
        @GET("/api/v2/article/saveMyHistory")
        Observable<ApiResult<Object>> saveMyHistory(@Query("articleId") String articleId);

        /**
         * 获取六间房列表
         */
        @GET("/api/v2/live/sixRoom/list")
        Observable<ApiResult<LiujianfangListResult>> getMyLiveBroadcastList(@QueryMap Map<String, String> options);


        /**
         * 获取直播间分类
         */
        @GET("/api/v2/live/list")
        Observable<ApiResult<List<DiscoverRequestInfo>>> getLiveBroadcastCategory();

        /**
         * 获取六间房列表
         */
        @GET("http://v.6.cn/coop/pub/getLiveList.php")
        Observable<LiujianfangListResult> getLiveBroadcastList(@QueryMap Map<String, String> options);

        /**
         * 按标题搜索文章
         */
        @GET("/api/v2/article/searchBytitle")
        Observable<ApiResult<List<JokeArticle>>> getSearchArticleList(@Query("searchContent") String searchContent, @Query("pageNo") int pageNo,
                                                               @Query("playNum") int playNum, @Query("articleType") String articleType);

        /**
         * 按昵称搜索用户
         */
        @GET("/api/v2/user/searchByNickName")
        Observable<ApiResult<List<UserInfo>>> getSearchUserList(@Query("searchContent") String searchContent, @Query("pageNo") int pageNo);

        /**
         * 获取话题详情
         */
        @GET("/api/v3/topic/getTopicDetail")
        Observable<ApiResult<TopicDetail>> getTopicDetail(@Query("topicId") String topicId);

        /**
         * 获取话题下的文章列表
         */
        @GET("/api/v3/topic/getTopicArticleListByTopicId")
        Observable<ApiResult<List<JokeArticle>>> getTopicDetailList(@Query("userId") String userId, @Query("topicId") String topicId,
                                                             @Query("lastArticleTime") long lastArticleTime);

        @FormUrlEncoded
        @POST("/api/v2/user/shield")
        Observable<ApiResult<Object>> shieldUser(@Field("shieldUserId") String userId);

        /**
         * 获取文章主页发布的文章
         *
         * @param lastArticleId 页码
         * @param lastPageId    每页数量
         */
        @FormUrlEncoded
        @POST("api/v2/article/getMyArticleList")
        Observable<ApiResult<List<JokeArticle>>> getMyCardList(@Field("userId") String userId, @Field("pageNo") int lastArticleId, @Field("pageSize") int lastPageId);

        /**
         * 获取发过文章的用户列表
         */
        @GET("/api/v3/article/getHomeAttentionKOLArticles")
        Observable<ApiResult<List<ArticleListBean>>> getHomeAttentionKOLArticles();

        /**
         * v3版本 获取动态点赞文章列表
         */
        @GET("/api/v3/dynamics/upArticle/list")
        Observable<ApiResult<DynamicsResponse>> getDynamicLikeArticle(@Query("owerId") String owerId, @Query("upLastArticleId") String upLastArticleId);

        /**
         * v4 获取动态我的文章列表
         */
        @GET("/api/v4/dynamics/article/list/new")
        Observable<ApiResult<DynamicsResponse>> getDynamicMyArticle(@Query("owerId") String owerId, @Query("lastArticleId") String lastArticleId, @Query("articlePageStart") int articlePageStart);

        /**
         * v3版本 获取动态我的评论列表
         */
        @GET("/api/v3/dynamics/comment/list")
        Observable<ApiResult<DynamicsResponse>> getDynamicMyComment(@Query("owerId") String owerId, @Query("lastCommentId") Integer commentId, @Query("commentPageStart") Integer commentPageStart);
    }

}
