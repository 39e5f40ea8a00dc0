/*
 * Static entry points that open joke module screens through RouterUtils, packing arguments into a
 * Bundle under the EXTRA_ keys declared here for the target screens to read back. Each method
 * returns false without navigating when ClickUtils reports a fast repeated click. The history and
 * collect lists first check UserServiceManager.hasTeen and, when it is true, call
 * UserRouter.openWelvoMex instead and return false. Joke detail does not use a route path: it
 * fetches JokeService from the Router and delegates to gotoJokeDetail.
 */
package com.melvabex.joke.componentservice.module.joke;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.convert.RouterUtils;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

public class JokeNavigator {

    /**
     * Module name paired with each PATH_ constant in RouterUtils.openRoute; it is public, so other
     * code can build routes into this module with it.
     */
    public static final String JOKE_MODULE = "joke";

    /**
     * These key strings must match what the receiving screens read, so renaming one without
     * changing its reader breaks the hand-off of that argument.
     */
    public static final String EXTRA_COMMENT_ID = "intent_key_comment_id";
    public static final String EXTRA_TOPIC_ID = "intent_key_topic_id";

    public static final String EXTRA_JOKE_MEDIA = "jokeMedia";
    public static final String EXTRA_HIDDEN_DOWNLOAD = "hiddenDownLoad";

    public static final String EXTRA_URL = "key_url";
    public static final String EXTRA_GAME_ID = "key_game_id";
    public static final String EXTRA_GAME_URL = "key_game_url";
    public static final String EXTRA_TITLE = "key_title";
    public static final String EXTRA_FROM_MSG_OR_COMMENT = "is_from_msg_or_comment";
    public static final String EXTRA_FROM_MSG_OR_COMMENT_ARTICLE_ID = "is_from_msg_or_comment_articleid";
    public static final String EXTRA_FROM_MSG_OR_CURRENT_COMMENT_ID = "is_from_msg_or_current_commentid";
    private static final String PATH_TOPIC = "/topic";
    private static final String PATH_HISTORY_LIST = "/historyList";
    private static final String PATH_JOKE_DETAIL = "/jokeDetail";
    private static final String PATH_COLLECT_LIST = "/collectList";
    private static final String PATH_MY_COMMENT = "/myCommentActivity";
    private static final String PATH_COMMENT_DETAIL = "/commentDetail";
    private static final String PATH_CARD_LIST = "/cardList";
    private static final String PATH_GAME_WEB = "/gameWebActivity";
    private static final String PATH_GAME_RANK = "/gameRankActivity";
    private static final String PATH_JOKE_LIKE_LIST = "/jokeLikeListActivity";
    private static final String PATH_COMMENT_DETAIL_VIDEO = "/commentDetailVideoActivity";

    /**
     * 话题
     *
     * @param mContext
     * @param topicDetail
     * @return
     */
    public static boolean openTopic(Context mContext, TopicDetail topicDetail) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        Bundle bundle = new Bundle();
        // The whole TopicDetail object is stored under EXTRA_TOPIC_ID, so despite the key name the
        // extra holds an object rather than an id string.
        bundle.putSerializable(EXTRA_TOPIC_ID, topicDetail);
        return RouterUtils.openRoute(mContext, JOKE_MODULE, PATH_TOPIC, bundle);
    }

    public static boolean openTopicByTypeId(Context mContext, String typeId) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        Bundle bundle = new Bundle();
        // Builds a TopicDetail carrying only the type id, so the topic screen receives the same
        // extra type as it gets from openTopic.
        TopicDetail topicDetail = new TopicDetail();
        topicDetail.setTopicTypeId(typeId);
        bundle.putSerializable(EXTRA_TOPIC_ID, topicDetail);
        return RouterUtils.openRoute(mContext, JOKE_MODULE, PATH_TOPIC, bundle);
    }


    /**
     * 历史记录
     *
     * @return
     */
    public static boolean openHistoryList(Context mContext) {
        // The hasTeen check runs before the double-click check, so in that mode openWelvoMex is
        // called even on a fast repeat, and the method returns false either way.
        if (UserServiceManager.getInstance().hasTeen()) {
            UserRouter.openWelvoMex(mContext);
            return false;
        }
        //这里拦截快速重复点击，防止多次跳转
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(mContext, JOKE_MODULE, PATH_HISTORY_LIST);
    }

    public static boolean openJokeLikeList(Context mContext) {
        //这里拦截快速重复点击，防止多次跳转
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(mContext, JOKE_MODULE, PATH_JOKE_LIKE_LIST);
    }

    /**
     * 我的评论页面
     */
    public static boolean openMyComment(Context mContext) {
        //这里拦截快速重复点击，防止多次跳转
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(mContext, JOKE_MODULE, PATH_MY_COMMENT);
    }

    /**
     * 卡片列表页
     *
     * @param mContext
     * @return
     */
    public static boolean openCardList(Context mContext) {
        //这里拦截快速重复点击，防止多次跳转
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(mContext, JOKE_MODULE, PATH_CARD_LIST);
    }

    /**
     * 打开趣事详情
     *
     * @param articleInfo
     */
    public static boolean openJokeDetail(Context context, JokeDetailArguments articleInfo) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        // If no JokeService is registered with the Router, the method returns false and opens
        // nothing; otherwise gotoJokeDetail's result is passed back as is.
        JokeService jokeService = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
        if (jokeService != null) {
            return jokeService.gotoJokeDetail(context, articleInfo);
        }
        return false;
    }

    /**
     * 收藏列表
     *
     * @param mContext
     * @return
     */
    public static boolean openCollectList(Context mContext) {
        if (UserServiceManager.getInstance().hasTeen()) {
            UserRouter.openWelvoMex(mContext);
            return false;
        }
        //这里拦截快速重复点击，防止多次跳转
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(mContext, JOKE_MODULE, PATH_COLLECT_LIST);
    }

    /**
     * 评论详情
     *
     * @param mContext
     * @return
     */
    public static boolean openCommentDetail(Context mContext, String id, String articleId, boolean fromMsgOrComment, String currentCommentId) {
        //这里拦截快速重复点击，防止多次跳转
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_COMMENT_ID, id);
        bundle.putSerializable(EXTRA_FROM_MSG_OR_COMMENT_ARTICLE_ID, articleId);
        // The primitive fromMsgOrComment is boxed to a Boolean so that it can go through
        // putSerializable.
        bundle.putSerializable(EXTRA_FROM_MSG_OR_COMMENT, fromMsgOrComment);
        bundle.putSerializable(EXTRA_FROM_MSG_OR_CURRENT_COMMENT_ID, currentCommentId);
        return RouterUtils.openRoute(mContext, JOKE_MODULE, PATH_COMMENT_DETAIL, bundle);
    }

    /**
     * 进入游戏web页
     *
     * @param mContext
     * @param url
     * @param title
     * @return
     */
    public static boolean openGameWeb(Context mContext, String url, String title) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        // The url is saved in MyServiceManager only after the double-click check, so a rejected
        // click leaves the stored game center url unchanged; openGameWebUrl never updates it.
        MyServiceManager.getInstance().setGameCenterUrl(url);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_TITLE, title);
        return RouterUtils.openRoute(mContext, JOKE_MODULE, PATH_GAME_WEB, bundle);
    }

    public static boolean openGameWebUrl(Context mContext, String url) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        // Same route as openGameWeb but with no title extra, so the web screen receives only the
        // url.
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        return RouterUtils.openRoute(mContext, JOKE_MODULE, PATH_GAME_WEB, bundle);
    }

    public static boolean openGameRank(Context mContext, String url, String id) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        // The game id goes in as a string under EXTRA_GAME_ID, next to the rank page url.
        bundle.putString(EXTRA_GAME_ID, id);
        return RouterUtils.openRoute(mContext, JOKE_MODULE, PATH_GAME_RANK, bundle);
    }

    /**
     * 进入评论视频页
     *
     * @param mContext
     * @return
     */
    public static boolean openCommentDetailVideo(Context mContext, MediaResource.VideoItem mediaResource, boolean hiddenDownLoad) {
        //这里拦截快速重复点击，防止多次跳转
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        Bundle bundle = new Bundle();
        // The video item goes in as a Serializable, and hiddenDownLoad as a primitive boolean, so
        // a reader using getBoolean gets false if the key is missing.
        bundle.putSerializable(EXTRA_JOKE_MEDIA, mediaResource);
        bundle.putBoolean(EXTRA_HIDDEN_DOWNLOAD, hiddenDownLoad);
        return RouterUtils.openRoute(mContext, JOKE_MODULE, PATH_COMMENT_DETAIL_VIDEO, bundle);
    }
}
