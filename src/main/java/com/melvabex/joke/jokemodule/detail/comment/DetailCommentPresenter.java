/*
 * Presenter for a detail page's comment list. It loads pages of comments over the network, can
 * fetch feed ads for the first page, and forwards the results to the view. On a refresh that
 * qualifies for ads, the ad load starts first and the comment request right after, and both
 * callbacks get the same HashMap. mergeCommentAndAd mixes the two only once that map holds three
 * entries. A counter and a timestamp in SharedPreferences cap ad requests per day, and digg,
 * undigg and delete hand their outcome to separate callback classes.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.ad.AdBean;
import com.melvabex.joke.baselibrary.ad.AdFetcher;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.data.engine.ArticleDataEngine;
import com.melvabex.joke.jokemodule.data.engine.DataEngineFactory;
import com.melvabex.joke.jokemodule.ttad.AdManager;

import java.util.HashMap;
import java.util.List;

public class DetailCommentPresenter extends BasePresenterImpl<JokeCommentContract.View> implements JokeCommentContract.Presenter {
    /**
     * Paging offset sent with each comment request. This class resets it to 0 on refresh and
     * otherwise sends it as it stands, so it must be advanced between pages elsewhere.
     */
    int offset;
    /**
     * Ad slots for the first comment page, read once from the ad options when the presenter is
     * built. A null or empty list turns ads off in getCommentList.
     */
    protected List<AdBean.AdDetailBean> firstCommentAdList;

    private static final String adRequestTimesKey = "SP_KEY_AD_REQUEST_TIMES";

    private static final String adLastTimestampKey = "sp_key_ad_last_timestamp";

    public DetailCommentPresenter() {
        firstCommentAdList = AdFetcher.getInstance().getAdOption().getFirstCommentAdList();
    }

    /**
     * Reads the count through getAdRequestTimes before incrementing, so a count left over from an
     * earlier day restarts at 1 rather than continuing.
     */
    private void recordAdRequest() {
        int times = getAdRequestTimes();
        times++;
        SPUtils.getInstance().put(adRequestTimesKey, times);
        // The timestamp is rewritten on every request, and that keeps today's counter from being
        // reset on the next read.
        SPUtils.getInstance().put(adLastTimestampKey, System.currentTimeMillis());

    }

    // The request counter only counts for today; it is reset once the last request is older.
    private int getAdRequestTimes() {
        long lastTimestamp = SPUtils.getInstance().getLong(adLastTimestampKey);
        if (TimeUtils.isToday(lastTimestamp)) {
            return SPUtils.getInstance().getInt(adRequestTimesKey);
        } else {
            SPUtils.getInstance().put(adRequestTimesKey, 0);
            return 0;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void cancelCommentDigg(final String appId, String userId, String commentId, final JokeComment commentBean, final ImageView imageView, final TextView textView) {
        // The comment and its icon and count views go to CancelDiggCallback, which acts on the
        // server's answer.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().cancelDiggComment(appId, userId, commentId),
                new CancelDiggCallback(this, commentBean, imageView, textView));

    }

    @Override
    public void deleteComment(JokeComment commentBean, final int position) {

        // Deletion goes through the article data engine rather than ApiServiceManager, and the row
        // position travels with the callback.
        DeleteCommentCallback callback = new DeleteCommentCallback(this, position);
        articleDataEngine.deleteCommentById(commentBean.commentId, callback);
    }

    @Override
    public void diggComment(String appId, String userId, String commentId, final JokeComment commentBean, final ImageView imageView, final TextView textView) {

        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().diggComment(appId, userId, commentId),
                new DiggCallback(this, commentBean, imageView, textView));
    }

    @Override
    public void getCommentList(long appId, String commentType, String commentId,
                               final boolean isRefresh, boolean needAd) {

        HashMap<String, Object> hashMap = new HashMap<>();

        int currentReqAdTime = getAdRequestTimes();
        // Strict greater-than lets one request past the limit. With a limit of 3, counts 0 to 3
        // still load, the fourth request raises the count to 4, and only then are ads skipped for
        // the rest of the day.
        boolean overReqAdTime = currentReqAdTime > ConfigRouter.getConfig().getCommentAdReqLimit();

        // Ads are fetched only on a refresh with ads wanted, a non-empty slot list and quota left,
        // so loading a further page never requests ads.
        if (!ObjectUtils.isEmpty(firstCommentAdList) && isRefresh && needAd && !overReqAdTime) {
            loadAd(hashMap, firstCommentAdList, isRefresh);
        } else {
            // Without an ad load, the map still gets a null under "reqAd" before the comment
            // callback receives it.
            hashMap.put("reqAd", null);
        }

        requestCommentList(hashMap, appId, commentType, commentId, isRefresh);
    }

    private void requestCommentList(final HashMap<String, Object> hashMap, long appId,
                                    String sort, String commentId, final boolean isRefresh) {

        // A refresh restarts paging from the first comment.
        if (isRefresh) {
            offset = 0;
        }

        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getCommentList(appId, sort, offset, commentId),
                new CommentListCallback(this, hashMap, isRefresh));
    }

    protected void loadAd(final HashMap<String, Object> hashMap, List<AdBean.AdDetailBean> adDetailBeans, final boolean isRefresh) {
        // The count is recorded before the load starts, so failed or empty ad loads still use up
        // the daily quota.
        recordAdRequest();
        // The start time is handed to AdMixtureCallback along with the shared map and refresh
        // flag.
        final long adStartTime = System.currentTimeMillis();
        AdManager.getInstance().loadFeedAds(adDetailBeans, new AdMixtureCallback(this, adStartTime, hashMap, isRefresh));
    }

    protected void mergeCommentAndAd(HashMap<String, Object> hashMap, boolean isRefresh) {
        LogUtils.d("开始合并mergeCommentAndAd hashMap size :" + hashMap.size());
        // Merge only once the ad list, the ad bean and the comments have all arrived.
        if (hashMap.size() != 3) return;
        // These casts are unchecked, so each value must be stored under its key with exactly this
        // type, or a ClassCastException appears here.
        List<AdBean.AdDetailBean> adBeans = (List) hashMap.get("reqAd");
        AdBean adBean = (AdBean) hashMap.get("reqAdBean");
        List<JokeComment> commentsBeans = (List<JokeComment>) hashMap.get("reqArticle");
        // The mixed list is delivered to AdListCallback, which carries the refresh flag along.
        AdManager.getInstance().mixAds(
                1,
                adBean,
                (List) commentsBeans,
                (List) adBeans,
                new AdListCallback(this, isRefresh)
        );
    }


    void showCommentList(List<JokeComment> datas, boolean isRefresh) {

        // isRefresh is passed to the view unchanged.
        getView().showCommentListSuccessed(datas, isRefresh);

    }


    /**
     * Although declared last, this initializer runs before the constructor body, so the engine
     * exists before any deleteComment call.
     */
    private ArticleDataEngine articleDataEngine = DataEngineFactory.getInstance().create(ArticleDataEngine.class);
}
