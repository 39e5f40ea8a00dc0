/*
 * Builds analytics records and hands them off. Each public method creates an ActionLog with a
 * fixed integer code, fills fields from its arguments, and passes the log to
 * AnalysisManager.getInstance().recordAction. The fields come either directly from the arguments
 * or, for a JokeArticle, through ArticleTableMapper.fillActionLog. Article lists are flattened
 * into id strings: joinArticleIds separates ids with semicolons, while reportEvent493 and
 * reportEvent512 build comma lists inline. The only shared state is lastCommentReportTime, which
 * reportReadingCommentThrottled reads and writes to space out 701 reports. A few methods return
 * early without recording when their input is null or empty.
 */
package com.melvabex.joke.jokemodule.analytics;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.widget.video.manager.BufferingStatsManager;
import com.melvabex.joke.baselibrary.widget.video.manager.VideoPlayerManager;
import com.melvabex.joke.componentservice.convert.ArticleTableMapper;
import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.List;

/**
 * Every member is static, so callers report events without creating an instance, and no method
 * depends on a prior call except the throttle in reportReadingCommentThrottled.
 */
public class EventReporter {
    /**
     * Epoch milliseconds of the last 701 report sent through reportReadingCommentThrottled. It
     * starts at 0, so the first throttled call passes the interval check for any realistic clock.
     * Because it is public and static, any writer shifts the throttle window for all callers.
     */
    public static long lastCommentReportTime;

    /**
     * Sets only the article id. Calling this directly skips the throttle and leaves
     * lastCommentReportTime unchanged, so a later throttled call may still report right away.
     */
    public static void reportEvent701(String articleId) {
        ActionLog actionLog = new ActionLog(701);
        actionLog.setArticleId(articleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Records the code with no extra fields. The same bare pattern repeats in the methods for 530,
     * 531, 611, 380, 381, 377, 376, 378, 520, 500, 540, 478, 479, 4, 5, 575 and 187.
     */
    public static void reportEvent219() {
        AnalysisManager.getInstance().recordAction(new ActionLog(219));
    }

    public static void reportEvent530() {
        ActionLog actionLog = new ActionLog(530);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent531() {
        ActionLog actionLog = new ActionLog(531);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Hidden(不可见) Show(可见)
     */
    public static void reportAdVisibilityEvent613(boolean visibility) {
        ActionLog actionLog = new ActionLog(613);
        // Only the ad description is set, with one of two fixed strings chosen by the boolean.
        actionLog.setAdDesc(visibility ? "Show" : "Hidden");
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportAdEvent611() {
        ActionLog actionLog = new ActionLog(611);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportCategoryEvent22(String category) {
        // The category string is passed to the setter unchanged.
        ActionLog actionLog = new ActionLog(22);
        actionLog.setCategory(category);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Unlike reportArticlesEvent242, this does not check the list first. A null or empty list
     * therefore still sets the article id, to the "" that joinArticleIds returns early.
     */
    public static void reportCategoryArticlesEvent3(List<JokeArticle> articles, String category) {
        ActionLog actionLog = new ActionLog(3);
        actionLog.setArticleId(joinArticleIds(articles));
        actionLog.setCategory(category);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Constructs the log, lets ArticleTableMapper.fillActionLog copy the article's fields, then
     * records it. Most single-article methods below repeat these three steps with only the code
     * changing; which fields end up filled is decided by the mapper.
     */
    public static void reportEvent12(JokeArticle articles) {
        ActionLog actionLog = new ActionLog(12);
        ArticleTableMapper.fillActionLog(actionLog, articles);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent21(JokeArticle article) {
        ActionLog actionLog = new ActionLog(21);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportArticlesEvent242(List<JokeArticle> articles, String category) {
        ActionLog actionLog = new ActionLog(242);
        // With a null or empty list the article id setter is skipped, so the id keeps whatever the
        // constructor left. The category is set in either case.
        if (!ObjectUtils.isEmpty(articles)) {
            actionLog.setArticleId(EventReporter.joinArticleIds(articles));
        }
        actionLog.setCategory(category);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * The error must be non-null, because getMessage is called on it. Its message becomes the
     * reason after the mapper has filled the article fields.
     */
    public static void reportResponseEvent20(JokeArticle articles, ApiError error) {
        ActionLog actionLog = new ActionLog(20);
        ArticleTableMapper.fillActionLog(actionLog, articles);
        actionLog.setReason(error.getMessage());
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent11(JokeArticle article) {
        ActionLog actionLog = new ActionLog(11);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent13(JokeArticle article) {
        ActionLog actionLog = new ActionLog(13);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent17(JokeArticle article) {
        ActionLog actionLog = new ActionLog(17);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent18(JokeArticle articles) {
        ActionLog actionLog = new ActionLog(18);
        ArticleTableMapper.fillActionLog(actionLog, articles);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent19(JokeArticle articles) {
        ActionLog actionLog = new ActionLog(19);
        ArticleTableMapper.fillActionLog(actionLog, articles);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent211(JokeArticle article) {
        ActionLog actionLog = new ActionLog(211);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent210(JokeArticle article) {
        ActionLog actionLog = new ActionLog(210);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent147(JokeArticle article) {
        ActionLog actionLog = new ActionLog(147);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent151(JokeArticle article) {
        ActionLog actionLog = new ActionLog(151);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent75(JokeArticle article, String reason) {
        ActionLog actionLog = new ActionLog(75);
        // The reason is set before fillActionLog runs, while reportResponseEvent20 sets it after.
        // If the mapper also writes the reason, this order decides which value stays.
        actionLog.setReason(reason);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * The comment must be non-null. Its content, read through a getter, becomes the title, and its
     * owning article id becomes the article id. reportEvent651 does the same under code 651.
     */
    public static void reportEvent650(JokeComment articles) {
        ActionLog actionLog = new ActionLog(650);
        actionLog.setTitle(articles.getContent());
        actionLog.setArticleId(articles.getBelongArticleId());
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent651(JokeComment articles) {
        ActionLog logAction = new ActionLog(651);
        logAction.setTitle(articles.getContent());
        logAction.setArticleId(articles.getBelongArticleId());
        AnalysisManager.getInstance().recordAction(logAction);
    }

    /**
     * Reads the comment's content and belongArticleId fields directly instead of through getters,
     * and adds the error message as the reason. Both arguments must be non-null.
     */
    public static void reportEvent150(JokeComment article, ApiError error) {
        ActionLog actionLog = new ActionLog(150);
        actionLog.setTitle(article.content);
        actionLog.setArticleId(article.belongArticleId);
        actionLog.setReason(error.getMessage());
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent191(JokeArticle articleId) {
        ActionLog actionLog = new ActionLog(191);
        ArticleTableMapper.fillActionLog(actionLog, articleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent190(JokeArticle article) {
        ActionLog actionLog = new ActionLog(190);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * articleTo supplies only the recommended article id, which is set before the mapper fills the
     * rest from article. articleTo must be non-null.
     */
    public static void reportRecommendEvent705(JokeArticle article, JokeArticle articleTo) {
        ActionLog actionLog = new ActionLog(705);
        actionLog.setRecommendArticleId(articleTo.articleId);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent189(JokeArticle articleId) {
        ActionLog actionLog = new ActionLog(189);
        ArticleTableMapper.fillActionLog(actionLog, articleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent181(JokeArticle articles) {
        ActionLog actionLog = new ActionLog(181);
        ArticleTableMapper.fillActionLog(actionLog, articles);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent182(JokeArticle articles) {
        ActionLog actionLog = new ActionLog(182);
        ArticleTableMapper.fillActionLog(actionLog, articles);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent380() {
        ActionLog actionLog = new ActionLog(380);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent381() {
        ActionLog actionLog = new ActionLog(381);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent377() {
        ActionLog actionLog = new ActionLog(377);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent376() {
        ActionLog actionLog = new ActionLog(376);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent378() {
        ActionLog actionLog = new ActionLog(378);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * The argument named articleId is stored as the game id, not the article id.
     * reportGameEvent375 does the same.
     */
    public static void reportGameEvent374(String articleId) {
        ActionLog actionLog = new ActionLog(374);
        actionLog.setGameId(articleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportGameEvent375(String articleId) {
        ActionLog actionLog = new ActionLog(375);
        actionLog.setGameId(articleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Both strings are stored unchanged, each in its own field.
     */
    public static void reportCategoryReasonEvent243(String reason, String category) {
        ActionLog actionLog = new ActionLog(243);
        actionLog.setCategory(category);
        actionLog.setReason(reason);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * The search text is stored as given. reportSearchContentEvent522 differs only in its code.
     */
    public static void reportSearchContentEvent521(String searchContent) {
        ActionLog actionLog = new ActionLog(521);
        actionLog.setSearchContent(searchContent);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportSearchContentEvent522(String searchContent) {
        ActionLog actionLog = new ActionLog(522);
        actionLog.setSearchContent(searchContent);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent520() {
        ActionLog actionLog = new ActionLog(520);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Maps error_code to ad source, postion to ad type, errorMessage to ad description, and
     * feedType to feed type. The methods for 312 and 313 below use exactly this mapping with a
     * different code.
     */
    public static void reportAdEvent311(String error_code, int postion, String errorMessage, String feedType) {
        ActionLog actionLog = new ActionLog(311);
        actionLog.setFeedType(feedType);
        actionLog.setAdType(postion);
        actionLog.setAdSource(error_code);
        actionLog.setAdDesc(errorMessage);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportAdEvent312(String error_code, int postion, String errorMessage, String feedType) {
        ActionLog actionLog = new ActionLog(312);
        actionLog.setFeedType(feedType);
        actionLog.setAdType(postion);
        actionLog.setAdSource(error_code);
        actionLog.setAdDesc(errorMessage);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Shares code 313 with reportAdErrorEvent313, but fills the ad description rather than the
     * dislike reason.
     */
    public static void reportAdEvent313(String error_code, int postion, String errorMessage, String feedType) {
        ActionLog actionLog = new ActionLog(313);
        actionLog.setFeedType(feedType);
        actionLog.setAdType(postion);
        actionLog.setAdSource(error_code);
        actionLog.setAdDesc(errorMessage);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportAdDislikeEvent314(String adAppID, String code, String errorMessage, String feedType) {
        ActionLog actionLog = new ActionLog(314);
        actionLog.setFeedType(feedType);
        actionLog.setAdSource(adAppID);
        // The code and message are folded into one string: code "7" and message "timeout" give
        // "code:7,msg:timeout". adAppID goes to the ad source field.
        actionLog.setDisLikeReason("code:" + code + ",msg:" + errorMessage);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent500() {
        ActionLog actionLog = new ActionLog(500);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportGameEvent371(JokeArticle article) {
        final ActionLog actionLog = new ActionLog(371);
        // The article and its games list must be non-null, and the list must have at least one
        // entry. Only the first game's id is used.
        actionLog.setArticleId(article.articleId);
        // Concatenating with "" turns whatever getGameId returns into its string form.
        // reportGameEvent372 does the same under code 372.
        actionLog.setGameId(article.games.get(0).getGameId() + "");
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportGameEvent372(JokeArticle article) {
        final ActionLog actionLog = new ActionLog(372);
        actionLog.setArticleId(article.articleId);
        actionLog.setGameId(article.games.get(0).getGameId() + "");
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent250(JokeArticle article) {
        ActionLog actionLog = new ActionLog(250);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportTopicEvent307(String openId) {
        ActionLog actionLog = new ActionLog(307);
        // The openId argument is stored as the topic id.
        actionLog.setTopicId(openId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent541(String articleId) {
        ActionLog actionLog = new ActionLog(541);
        // The argument named articleId goes into the other-use id field, not the article id.
        // reportEvent533 and reportEvent534 do the same.
        actionLog.setOtherUseId(articleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent540() {
        ActionLog actionLog = new ActionLog(540);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent542(JokeArticle article) {
        ActionLog actionLog = new ActionLog(542);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent532(String otherUseId) {
        ActionLog actionLog = new ActionLog(532);
        actionLog.setOtherUseId(otherUseId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent533(String articleId) {
        ActionLog actionLog = new ActionLog(533);
        actionLog.setOtherUseId(articleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent534(String articleId) {
        ActionLog actionLog = new ActionLog(534);
        actionLog.setOtherUseId(articleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent564(String dlkm, JokeArticle article) {
        ActionLog actionLog = new ActionLog(564);
        // dlkm is stored as the other-use id before the mapper fills the article fields.
        actionLog.setOtherUseId(dlkm);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent565(String dlkm, String articleId) {
        ActionLog actionLog = new ActionLog(565);
        // dlkm becomes the other-use id, and the plain articleId string is set directly without
        // the mapper.
        actionLog.setOtherUseId(dlkm);
        actionLog.setArticleId(articleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent551(JokeArticle article) {
        ActionLog actionLog = new ActionLog(551);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent550(JokeArticle article) {
        ActionLog actionLog = new ActionLog(550);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportVideoErrorEvent(JokeArticle article) {
        // Code 280 is used even though the method name carries no number.
        ActionLog actionLog = new ActionLog(280);
        ArticleTableMapper.fillActionLog(actionLog, article);
        // The error info is read from the VideoPlayerManager singleton at call time. Concatenating
        // with "" makes it a string, so a null value is stored as "null".
        actionLog.setVideoErrorInfo("" + VideoPlayerManager.getInstance().getVideoErrorInfo());
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent580(JokeArticle article, String state) {
        ActionLog actionLog = new ActionLog(580);
        ArticleTableMapper.fillActionLog(actionLog, article);
        // The caller's state string is set after the mapper, as the video UI state.
        actionLog.setVideoUiState(state);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent586(JokeArticle article) {
        ActionLog actionLog = new ActionLog(586);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent247(JokeArticle articles) {
        // Returns without recording anything when ObjectUtils.isEmpty(articles) is true.
        if (ObjectUtils.isEmpty(articles)) {
            return;
        }
        ActionLog actionLog = new ActionLog(247);
        ArticleTableMapper.fillActionLog(actionLog, articles);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent330(JokeArticle articles) {
        ActionLog actionLog = new ActionLog(330);
        ArticleTableMapper.fillActionLog(actionLog, articles);
        // The items list must be non-empty, since only the first item's id and price are read.
        actionLog.setGoodId(articles.items.get(0).getId());
        // The price is turned into a string by concatenating it with "". The methods for 331 and
        // 332 read the first item the same way.
        actionLog.setGoodPrice(articles.items.get(0).getPriceYuan() + "");
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportGoodsEvent331(JokeArticle article) {
        ActionLog actionLog = new ActionLog(331);
        ArticleTableMapper.fillActionLog(actionLog, article);
        actionLog.setGoodId(article.items.get(0).getId());
        actionLog.setGoodPrice(article.items.get(0).getPriceYuan() + "");
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportGoodsEvent332(JokeArticle article) {
        ActionLog actionLog = new ActionLog(332);
        ArticleTableMapper.fillActionLog(actionLog, article);
        actionLog.setGoodId(article.items.get(0).getId());
        actionLog.setGoodPrice(article.items.get(0).getPriceYuan() + "");
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent579(String articleId) {
        ActionLog actionLog = new ActionLog(579);
        // Only the article id string is set; no mapper call.
        actionLog.setArticleId(articleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent561(JokeArticle article) {
        ActionLog actionLog = new ActionLog(561);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent281(JokeArticle article) {
        ActionLog actionLog = new ActionLog(281);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportGameEvent379(String gameId) {
        ActionLog actionLog = new ActionLog(379);
        // Stores the given game id unchanged.
        actionLog.setGameId(gameId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent477(JokeArticle article) {
        ActionLog actionLog = new ActionLog(477);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent478() {
        ActionLog actionLog = new ActionLog(478);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent479() {
        ActionLog actionLog = new ActionLog(479);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent491(List<JokeArticle> articles) {
        ActionLog actionLog = new ActionLog(491);
        // As in reportArticlesEvent242, the article id stays unset when ObjectUtils.isEmpty(articles) is true.
        if (!ObjectUtils.isEmpty(articles)) {
            actionLog.setArticleId(EventReporter.joinArticleIds(articles));
        }
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent492(ApiError error) {
        ActionLog actionLog = new ActionLog(492);
        // The error must be non-null; its message becomes the reason.
        actionLog.setReason(error.getMessage());
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent4() {
        ActionLog actionLog = new ActionLog(4);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent5() {
        ActionLog actionLog = new ActionLog(5);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent493(JokeArticle article, List<JokeArticle> articles) {
        // Returns early when the article or its recommended list is null. get(0) below also needs
        // that list to hold at least one element.
        if (article == null || article.getRecommendArticle() == null)
            return;
        ActionLog actionLog = new ActionLog(493);
        ArticleTableMapper.fillActionLog(actionLog, article);
        // Only the first recommended article's id is kept as the single recommend id. The full
        // list passed as articles goes into the id array below.
        actionLog.setRecommendArticleId(article.getRecommendArticle().get(0).articleId);
        StringBuilder builder = new StringBuilder();
        // Ids are joined with commas, and no separator follows the last one, so ids x, y and z
        // give "x,y,z". When ObjectUtils.isNotEmpty(articles) is false, the array is set to "".
        if (ObjectUtils.isNotEmpty(articles)) {
            for (int i = 0; i < articles.size(); i++) {
                builder.append(articles.get(i).getArticleId());
                if (i != articles.size() - 1) {
                    builder.append(",");
                }
            }
        }
        actionLog.setRecommendArticleIdArray(builder.toString());
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent494(JokeArticle article, JokeArticle recommendArticle) {
        // Only recommendArticle is checked for null; article is handed to the mapper either way.
        if (recommendArticle == null)
            return;
        ActionLog actionLog = new ActionLog(494);
        ArticleTableMapper.fillActionLog(actionLog, article);
        actionLog.setRecommendArticleId(recommendArticle.articleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent510(JokeArticle article, JokeArticle recommendArticle) {
        ActionLog actionLog = new ActionLog(510);
        // There is no null check here, so recommendArticle must be non-null before its articleId
        // is read.
        actionLog.setRecommendArticleId(recommendArticle.articleId);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent511(JokeArticle article) {
        ActionLog actionLog = new ActionLog(511);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent512(JokeArticle article, List<JokeArticle> articles) {
        ActionLog actionLog = new ActionLog(512);
        StringBuilder builder = new StringBuilder();
        // Builds the same comma list as reportEvent493, for example "x,y", but without an early
        // return. A null or empty list sets the array to "". The array is set before the mapper
        // fills the article fields.
        if (ObjectUtils.isNotEmpty(articles)) {
            for (int i = 0; i < articles.size(); i++) {
                builder.append(articles.get(i).getArticleId());
                if (i != articles.size() - 1) {
                    builder.append(",");
                }
            }
        }
        actionLog.setRecommendArticleIdArray(builder.toString());
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportSearchEventDefault300(String otherUseId, JokeArticle article, String searchContent) {
        // Forwards with "" as the recommend article id. reportSearchEventDefault301 does the same
        // for code 301.
        reportSearchEvent300(otherUseId, article, searchContent, "");
    }

    public static void reportSearchEventDefault301(String otherUseId, JokeArticle article, String searchContent) {
        reportSearchEvent301(otherUseId, article, searchContent, "");
    }

    public static void reportFromArticleEvent563(JokeArticle article, String fromArticleId) {
        ActionLog actionLog = new ActionLog(563);
        ArticleTableMapper.fillActionLog(actionLog, article);
        actionLog.setFromArticleId(fromArticleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent575() {
        ActionLog actionLog = new ActionLog(575);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * 按配置的间隔节流上报 701 事件
     */
    public static void reportReadingCommentThrottled(String articleId) {
        // The interval is read from ConfigRouter on every call, so a config change applies from
        // the next call on.
        long throttleInterval = ConfigRouter.getConfig().getReadingCommentInterval();
        long currentTime = System.currentTimeMillis();
        // A strict greater-than is used. With an interval of 3000 and a last report at 10000, a
        // call at 13000 (difference 3000) is skipped, while one at 13500 (difference 3500)
        // reports.
        if (currentTime - lastCommentReportTime > throttleInterval) {
            EventReporter.reportEvent701(articleId);
            // The timestamp moves only when a report is sent, so skipped calls do not push the
            // window forward.
            lastCommentReportTime = currentTime;
        }
    }

    public static void reportJokeEvent149(JokeComment jokeComment) {
        ActionLog actionLog = new ActionLog(149);
        // The comment's content becomes the title and its belongArticleId the article id, read as
        // fields. reportJokeEvent148 repeats this under code 148.
        actionLog.setTitle(jokeComment.content);
        actionLog.setArticleId(jokeComment.belongArticleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportJokeEvent148(JokeComment jokeComment) {
        ActionLog actionLog = new ActionLog(148);
        actionLog.setTitle(jokeComment.content);
        actionLog.setArticleId(jokeComment.belongArticleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportSearchEvent300(String otherUseId, JokeArticle article, String searchContent, String recommendArticleId) {
        ActionLog actionLog = new ActionLog(300);
        ArticleTableMapper.fillActionLog(actionLog, article);
        // Each argument fills one field, and the recommend id keeps whatever the caller passed,
        // including the "" from the Default wrapper. reportSearchEvent301 is identical apart from
        // its code.
        actionLog.setOtherUseId(otherUseId);
        actionLog.setSearchContent(searchContent);
        actionLog.setRecommendArticleId(recommendArticleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportSearchEvent301(String otherUseId, JokeArticle article, String searchContent, String recommendArticleId) {
        ActionLog actionLog = new ActionLog(301);
        ArticleTableMapper.fillActionLog(actionLog, article);
        actionLog.setOtherUseId(otherUseId);
        actionLog.setSearchContent(searchContent);
        actionLog.setRecommendArticleId(recommendArticleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportArticlesEvent501(List<JokeArticle> articles) {
        ActionLog actionLog = new ActionLog(501);
        // As in reportArticlesEvent242, the article id stays unset when ObjectUtils.isEmpty(articles) is true.
        if (!ObjectUtils.isEmpty(articles)) {
            actionLog.setArticleId(EventReporter.joinArticleIds(articles));
        }
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportAdDislikeEvent310(String adAppId, String dislikeReason, int position, String dao_liu_url) {
        ActionLog actionLog = new ActionLog(310);
        // The dao_liu_url argument is stored as the feed type, adAppId as the ad source, and
        // position as the ad type.
        actionLog.setFeedType(dao_liu_url);
        actionLog.setAdSource(adAppId);
        actionLog.setDisLikeReason(dislikeReason);
        actionLog.setAdType(position);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent187() {
        ActionLog actionLog = new ActionLog(187);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent246(JokeArticle article) {
        ActionLog actionLog = new ActionLog(246);
        ArticleTableMapper.fillActionLog(actionLog, article);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportAdErrorEvent313(String positionId, int position, int code, String message, String dao_liu_url) {
        // Shares code 313 with reportAdEvent313 but fills different fields. positionId goes to the
        // ad source, and code and message are folded into the dislike reason as in
        // reportAdDislikeEvent314, so 5 and "no fill" give "code:5,msg:no fill".
        ActionLog actionLog = new ActionLog(313);
        actionLog.setFeedType(dao_liu_url);
        actionLog.setAdSource(positionId);
        actionLog.setAdType(position);
        actionLog.setDisLikeReason("code:" + code + ",msg:" + message);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportRecommendEvent527(String launch_url, JokeArticle argId) {
        ActionLog actionLog = new ActionLog(527);
        ArticleTableMapper.fillActionLog(actionLog, argId);
        // launch_url is stored as the recommended article id, after the mapper has filled the
        // article fields from argId.
        actionLog.setRecommendArticleId(launch_url);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportArticleRecommendEvent528(String requestUrl, String launchUrl, String source) {
        ActionLog actionLog = new ActionLog(528);
        // The three strings go into the article id, recommend id and other-use id fields
        // respectively.
        actionLog.setArticleId(requestUrl);
        actionLog.setRecommendArticleId(launchUrl);
        actionLog.setOtherUseId(source);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent578(long time, String url, String source) {
        ActionLog actionLog = new ActionLog(578);
        // The time argument is stored as the action duration without conversion.
        actionLog.setActionDuration(time);
        // Stores 1 when BufferingStatsManager reports smooth playback, otherwise 3. The value is
        // read from the singleton at the moment of the call.
        int network = BufferingStatsManager.getInstance().isSmoothPlayback()
                ? 1
                : 3;
        actionLog.setNetEnvironment(network);
        actionLog.setVisitUrl(url);
        // The source string goes into the article id field, and url into the visit URL.
        actionLog.setArticleId(source);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * 用分号拼接文章ID
     */
    private static String joinArticleIds(List<JokeArticle> articles) {
        // Ids are joined with semicolons here, unlike the comma lists built in reportEvent493 and
        // reportEvent512. When ObjectUtils.isEmpty(articles) is true the result is "".
        if (ObjectUtils.isEmpty(articles)) {
            return "";
        }
        StringBuilder idBuilder = new StringBuilder();
        for (JokeArticle article : articles) {
            // Every id is followed by ";", including the last one, which the return statement then
            // trims.
            idBuilder.append(article.getArticleId()).append(";");
        }
        // The substring removes the trailing separator: ids "a" and "b" build "a;b;" and return
        // "a;b".
        return idBuilder.length() != 0 ? idBuilder.substring(0, idBuilder.length() - 1) : "";
    }
}
