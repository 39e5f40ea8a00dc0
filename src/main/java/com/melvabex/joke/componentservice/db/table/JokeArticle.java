/*
 * Models one feed item, either an article or an ad slot, carrying both its content and the screen
 * state built around it. Content fields such as text, media, author, counters and flags come in
 * through the long constructor or setters. Ad data goes through the IAdContainer methods, which
 * read and write the same nativeExpressAd and codeIdDesc fields as the plain accessors. Static
 * helpers take a possibly null article and return a default, so callers can read author, video or
 * navigation data without null checks. Loaded recommendations and the next merged article are
 * cached on the object and cleared with the reset helpers.
 */
package com.melvabex.joke.componentservice.db.table;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.module.joke.bean.CouponItem;
import com.melvabex.joke.componentservice.module.joke.bean.GameInfo;
import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;
import com.melvabex.joke.componentservice.module.joke.bean.ILikeAction;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

import java.io.Serializable;
import java.util.List;

/**
 * 文章实体
 */
public class JokeArticle implements Serializable, IAdContainer, ILikeAction {
    /**
     * jumpDetail and jumpMoreList compare jump against these values. Any other jump value,
     * including the default 0, matches neither.
     */
    private static final int JUMP_DETAIL = 1;
    private static final int JUMP_MORE_LIST = 2;
    /**
     * 获取推荐列表，1，是
     */
    public static final int GET_RECOMMEND = 1;
    public static final long serialVersionUID = 666980;
    /**
     * 个性化广告跳转，下载
     */
    public final static int PERSONALLY_TYPE_DOWNLOAD = 1;
    /**
     * 个性化广告跳转，网页链接
     */
    public final static int PERSONALLY_TYPE_GOTO_WEB = 2;
    /**
     * setAd and setIsAd both write this one field.
     */
    public boolean isAd;
    public String codeIdDesc;
    /**
     * Typed as Object, so callers cast it to whatever ad object they stored. getNativeAd and
     * getNativeExpressAd, and likewise setNativeAd and setNativeExpressAd, are two names for this
     * same field.
     */
    public Object nativeExpressAd;
    public PersonallyAdInfo personallyAdInfo;
    /**
     * Marks that recommendations were loaded. resetRecommendInfo clears it together with
     * recommendArticle.
     */
    public boolean loadRecommendInfo;
    /**
     * Paired with nextMergelistArticle; resetNextMergelistInfo clears both.
     */
    public boolean loadNextMergelistInfo;
    /**
     * This id is a primitive long, so an unset id reads as 0, unlike the String articleId, which
     * stays null.
     */
    public long id;
    public JokeArticle nextMergelistArticle;
    /**
     * 创建时间
     */
    public Long createTime;
    public List<JokeArticle> recommendArticle;
    /**
     * 文章ID
     */
    public String articleId;
    private String extraInfo;
    public int shareCount;
    public int commentCount;
    public int likeCount;
    /**
     * allowGetRecommend compares this with GET_RECOMMEND, and only the value 1 passes.
     */
    public int getRecommend;
    //1文章详情,2文章列表
    public int jump;
    /**
     * 已点赞
     */
    public boolean liked;
    /**
     * 已收藏
     */
    public boolean collected;
    public boolean disliked;
    /**
     * A primitive boolean, although getHaveGodComment returns it boxed and one setHaveGodComment
     * overload takes a Boolean.
     */
    public boolean haveGodComment;
    /**
     * 视频播放次数
     */
    public int playNum;
    public String feedType;
    public String categoryCode;
    private String categoryForCache;
    public String textContent;
    /**
     * May be null or hold no video. The static helpers check MediaResource.isVideoEmpty before
     * reading any video field.
     */
    public MediaResource resource;
    public long sourceTimeCreated;
    private String cesInfo;
    /**
     * 文章阅读时间
     */
    public Long articleReadTime;
    public int likeActionNum;
    public int readHere;
    private List<String> highLights;
    public List<JokeComment> godComments;
    public List<CouponItem> items;
    public List<GameInfo> games;
    public CollectionInfo collection;
    public TopicDetail topic;
    /**
     * 删除标志
     */
    public boolean deleted;
    /**
     * Read through getAuthor, which substitutes UserInfo.getDefaultUser() when this is null.
     */
    private UserInfo author;
    private int topArticle;
    private boolean verify;
    /**
     * 未过审原因
     */
    public String noPassReason;

    /**
     * Sets only the fields it lists. codeIdDesc, nativeExpressAd, personallyAdInfo,
     * loadNextMergelistInfo, nextMergelistArticle, recommendArticle, feedType, cesInfo,
     * highLights, godComments, items, games, collection and topic keep their defaults unless set
     * later. The argument order differs from the field declaration order, so callers have to match
     * this signature position by position.
     */
    public JokeArticle(boolean isAd, String articleId, long id, String categoryCode, String textContent,
            MediaResource resource, UserInfo author, Long createTime, int likeCount,
            int commentCount, int shareCount, boolean liked, boolean disliked, boolean collected,
            boolean haveGodComment, boolean deleted, Long articleReadTime, long sourceTimeCreated, int likeActionNum,
            int getRecommend, int readHere, int jump, int playNum, boolean loadRecommendInfo, int topArticle,
            String extraInfo, String categoryForCache, boolean verify, String noPassReason) {
        this.isAd = isAd;
        this.articleId = articleId;
        this.id = id;
        this.categoryCode = categoryCode;
        this.textContent = textContent;
        this.resource = resource;
        this.author = author;
        this.createTime = createTime;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.shareCount = shareCount;
        this.liked = liked;
        this.disliked = disliked;
        this.collected = collected;
        this.haveGodComment = haveGodComment;
        this.deleted = deleted;
        this.articleReadTime = articleReadTime;
        this.sourceTimeCreated = sourceTimeCreated;
        this.likeActionNum = likeActionNum;
        this.getRecommend = getRecommend;
        this.readHere = readHere;
        this.jump = jump;
        this.playNum = playNum;
        this.loadRecommendInfo = loadRecommendInfo;
        this.topArticle = topArticle;
        this.extraInfo = extraInfo;
        this.categoryForCache = categoryForCache;
        this.verify = verify;
        this.noPassReason = noPassReason;
    }

    /**
     * Leaves every field at its Java default, for example jump 0 and author null.
     */
    public JokeArticle() {
    }

    /**
     * For example, getRecommend 1 gives true, while 0, 2 or a null article give false.
     */
    public static boolean allowGetRecommend(JokeArticle article) {
        return (article != null) && (GET_RECOMMEND == article.getRecommend);
    }

    /**
     * Returns an empty string for a null article or a null topic. StringUtils.null2Length0 also
     * turns a null title into an empty string.
     */
    public static String getDiscoverTitle(JokeArticle article) {
        return (article != null) && (article.getTopicV() != null) ? StringUtils.null2Length0(article.getTopicV().getDiscoverTitle()) : "";
    }

    /**
     * Returns the video duration only when the article exists and MediaResource.isVideoEmpty
     * reports video data. Otherwise it returns 0, so 0 also stands for an article without video.
     */
    public static int getDuration(JokeArticle article) {
        if ((article != null) && (!MediaResource.isVideoEmpty(article.resource))) {
            return article.getResource().getVideo().getDur();
        }
        return 0;
    }

    /**
     * getAuthor already replaces a missing author with UserInfo.getDefaultUser(), so for a
     * non-null article the status normally comes from that default user. 4 is returned only for a
     * null article or a null result from getAuthor.
     */
    public static int getFollowStatus(JokeArticle article) {
        return (article != null) && (article.getAuthor() != null) ? article.getAuthor().getFollowStatus() : 4;
    }

    /**
     * getNickName and getUserId follow the same pattern: a null article or author gives an empty
     * string, and a null field value is also turned into an empty string.
     */
    public static String getHeadPic(JokeArticle article) {
        return (article != null) && (article.getAuthor() != null) ? StringUtils.null2Length0(article.getAuthor().getHeadPic()) : "";
    }

    public static String getNickName(JokeArticle article) {
        return (article != null) && (article.getAuthor() != null) ? StringUtils.null2Length0(article.getAuthor().getNickName()) : "";
    }

    public static String getUserId(JokeArticle article) {
        return (article != null) && (article.getAuthor() != null) ? StringUtils.null2Length0(article.getAuthor().getUserId()) : "";
    }

    /**
     * The cover URL is returned as stored, without StringUtils.null2Length0. The empty string is
     * only for a null article or an empty video.
     */
    public static String getVideoCoverUrl(JokeArticle article) {
        if ((article != null) && (!MediaResource.isVideoEmpty(article.resource))) {
            return article.getResource().getVideo().getCover_url();
        }
        return "";
    }

    /**
     * For example, jump 1 gives true here and false from jumpMoreList, and jump 2 gives the
     * reverse.
     */
    public static boolean jumpDetail(JokeArticle article) {
        return (article != null) && (JUMP_DETAIL == article.jump);
    }

    public static boolean jumpMoreList(JokeArticle article) {
        return (article != null) && (JUMP_MORE_LIST == article.jump);
    }

    /**
     * Clears the cached next article and its loaded flag together, so the flag never reports a
     * load whose result was dropped. A null article is ignored.
     */
    public static void resetNextMergelistInfo(JokeArticle article) {
        if (article == null) {
            return;
        }
        article.setLoadNextMergelistInfo(false);
        article.setNextMergelistArticle(null);
    }

    /**
     * Same pattern for recommendations: the flag and the list are cleared as a pair, and a null
     * article is ignored.
     */
    public static void resetRecommendInfo(JokeArticle article) {
        if (article == null) {
            return;
        }
        article.setLoadRecommendInfo(false);
        article.setRecommendArticle(null);
    }

    public String getArticleId() {
        return this.articleId;
    }

    public Long getArticleReadTime() {
        return this.articleReadTime;
    }

    /**
     * A stored null is replaced by UserInfo.getDefaultUser(), so the static helpers see that
     * default user instead of null.
     */
    public UserInfo getAuthor() {
        return this.author == null ? UserInfo.getDefaultUser() : this.author;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public String getCategoryForCache() {
        return this.categoryForCache;
    }

    public String getCesInfo() {
        return this.cesInfo;
    }

    @Override
    public String getCodeIdDesc() {
        return this.codeIdDesc;
    }

    public boolean getCollected() {
        return this.collected;
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public boolean getDeleted() {
        return this.deleted;
    }

    public boolean getDisliked() {
        return this.disliked;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public int getGetRecommend() {
        return this.getRecommend;
    }

    public List<JokeComment> getGodComments() {
        return this.godComments;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getHaveGodComment() {
        return this.haveGodComment;
    }

    public List<String> getHightLights() {
        return this.highLights;
    }

    public long getId() {
        return this.id;
    }

    public boolean getIsAd() {
        return this.isAd;
    }

    public int getJump() {
        return this.jump;
    }

    @Override
    public int getLikeActionNum() {
        return this.likeActionNum;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public boolean getLiked() {
        return this.liked;
    }

    public boolean getLoadRecommendInfo() {
        return this.loadRecommendInfo;
    }

    /**
     * Interface view of nativeExpressAd; it reads the same field as getNativeExpressAd.
     */
    @Override
    public Object getNativeAd() {
        return this.nativeExpressAd;
    }

    public Object getNativeExpressAd() {
        return this.nativeExpressAd;
    }

    public JokeArticle getNextMergelistArticle() {
        return this.nextMergelistArticle;
    }

    public String getNoPassReason() {
        return this.noPassReason;
    }

    public int getPlayNum() {
        return this.playNum;
    }

    public int getReadHere() {
        return this.readHere;
    }

    public List<JokeArticle> getRecommendArticle() {
        return this.recommendArticle;
    }

    public MediaResource getResource() {
        return this.resource;
    }

    public int getShareCount() {
        return this.shareCount;
    }

    public long getSourceTimeCreated() {
        return this.sourceTimeCreated;
    }

    public String getTextContent() {
        return this.textContent;
    }

    public int getTopArticle() {
        return this.topArticle;
    }

    public TopicDetail getTopicV() {
        return this.topic;
    }

    public boolean getVerify() {
        return this.verify;
    }

    public boolean isCollected() {
        return this.collected;
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    public boolean isDisliked() {
        return this.disliked;
    }

    @Override
    public boolean isLiked() {
        return this.liked;
    }

    public boolean isLoadNextMergelistInfo() {
        return this.loadNextMergelistInfo;
    }

    /**
     * True only when games is a non-null, non-empty list, since ObjectUtils.isNotEmpty covers both
     * cases.
     */
    public boolean judgeIsGame() {
        return ObjectUtils.isNotEmpty(this.games);
    }

    /**
     * Same effect as setIsAd.
     */
    public void setAd(boolean ad) {
        isAd = ad;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleReadTime(Long articleReadTime) {
        this.articleReadTime = articleReadTime;
    }

    public void setAuthor(UserInfo author) {
        this.author = author;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryForCache(String categoryForCache) {
        this.categoryForCache = categoryForCache;
    }

    public void setCesInfo(String cesInfo) {
        this.cesInfo = cesInfo;
    }

    @Override
    public void setCodeIdDesc(String codeIdDesc) {
        this.codeIdDesc = codeIdDesc;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDisliked(boolean disliked) {
        this.disliked = disliked;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setGetRecommend(int getRecommend) {
        this.getRecommend = getRecommend;
    }

    public void setGodComments(List<JokeComment> godComments) {
        this.godComments = godComments;
    }

    /**
     * The argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setHaveGodComment(Boolean haveGodComment) {
        this.haveGodComment = haveGodComment;
    }

    /**
     * Boolean.valueOf boxes the value, which is then unboxed again into the primitive field, so
     * the stored result equals the argument.
     */
    public void setHaveGodComment(boolean haveGodComment) {
        this.haveGodComment = Boolean.valueOf(haveGodComment);
    }

    public void setHightLights(List<String> highLights) {
        this.highLights = highLights;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsAd(boolean isAd) {
        this.isAd = isAd;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    @Override
    public void setLikeActionNum(int likeActionNum) {
        this.likeActionNum = likeActionNum;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLoadNextMergelistInfo(boolean loadNextMergelistInfo) {
        this.loadNextMergelistInfo = loadNextMergelistInfo;
    }

    public void setLoadRecommendInfo(boolean loadRecommendInfo) {
        this.loadRecommendInfo = loadRecommendInfo;
    }

    /**
     * Writes the same field as setNativeExpressAd, so whichever of the two setters runs last
     * decides the value.
     */
    @Override
    public void setNativeAd(Object nativeAd) {
        this.nativeExpressAd = nativeAd;
    }

    public void setNativeExpressAd(Object ttNativeExpressAd) {
        this.nativeExpressAd = ttNativeExpressAd;
    }

    public void setNextMergelistArticle(JokeArticle nextMergelistArticle) {
        this.nextMergelistArticle = nextMergelistArticle;
    }

    public void setNoPassReason(String noPassReason) {
        this.noPassReason = noPassReason;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public void setReadHere(int readHere) {
        this.readHere = readHere;
    }

    public void setRecommendArticle(List<JokeArticle> recommendArticle) {
        this.recommendArticle = recommendArticle;
    }

    public void setResource(MediaResource resource) {
        this.resource = resource;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSourceTimeCreated(long sourceTimeCreated) {
        this.sourceTimeCreated = sourceTimeCreated;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setTopArticle(int topArticle) {
        this.topArticle = topArticle;
    }

    public void setTopicV(TopicDetail topic) {
        this.topic = topic;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    /**
     * Serializable holder for one ad's image URL, package name, target URL, type, and whether it
     * has been shown. The outer article holds it in personallyAdInfo, which neither outer
     * constructor sets.
     */
    public static class PersonallyAdInfo
            implements Serializable {
        public static final long serialVersionUID = 1000929;
        public boolean hasShowPersonallyAd;
        public String personallyAdImgUrl;
        public String personallyAdPackageName;
        public String personallyAdTurnUrl;
        /**
         * The outer class defines PERSONALLY_TYPE_DOWNLOAD and PERSONALLY_TYPE_GOTO_WEB for this
         * field, but the setter accepts any int without checking.
         */
        public int personallyAdType;

        public String getPersonallyAdImgUrl() {
            return personallyAdImgUrl;
        }

        public String getPersonallyAdPackageName() {
            return personallyAdPackageName;
        }

        public String getPersonallyAdTurnUrl() {
            return personallyAdTurnUrl;
        }

        public int getPersonallyAdType() {
            return personallyAdType;
        }

        public boolean isHasShowPersonallyAd() {
            return hasShowPersonallyAd;
        }

        public void setHasShowPersonallyAd(boolean hasShowPersonallyAd) {
            this.hasShowPersonallyAd = hasShowPersonallyAd;
        }

        public void setPersonallyAdImgUrl(String personallyAdImgUrl) {
            this.personallyAdImgUrl = personallyAdImgUrl;
        }

        public void setPersonallyAdPackageName(String personallyAdPackageName) {
            this.personallyAdPackageName = personallyAdPackageName;
        }

        public void setPersonallyAdTurnUrl(String personallyAdTurnUrl) {
            this.personallyAdTurnUrl = personallyAdTurnUrl;
        }

        public void setPersonallyAdType(int personallyAdType) {
            this.personallyAdType = personallyAdType;
        }
    }
}
