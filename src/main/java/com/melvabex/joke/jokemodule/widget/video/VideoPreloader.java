/*
 * Preloads upcoming videos, either through AliPlayerProvider or through TTVideoEngine preload
 * tasks, depending on VideoPlayerManager's player state. State 5 routes single URLs to
 * AliPlayerProvider.addUrl. State 6 lets preloadUrls queue engine tasks for the items after the
 * current position. preloadedUrls, shared across calls, keeps at most the configured number of
 * URLs, newest first. The oldest entry's task is cancelled when that limit is passed.
 */
package com.melvabex.joke.jokemodule.widget.video;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.ss.ttvideoengine.PreloaderURLItem;
import com.ss.ttvideoengine.TTVideoEngine;
import com.melvabex.joke.baselibrary.widget.video.manager.VideoPlayerManager;
import com.melvabex.joke.baselibrary.widget.video.player.AliPlayerProvider;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

//预加载管理类
public class VideoPreloader {

    /**
     * Created lazily on first getInstance call and then shared by every caller.
     */
    private static VideoPreloader instance;
    /**
     * Null until the first preloadUrls call that passes its checks, and newest-first after that.
     * isPreloaded treats null as an empty list.
     */
    private LinkedList<String> preloadedUrls;

    private VideoPreloader() {
    }

    public static VideoPreloader getInstance() {
        if (instance == null) {
            synchronized (VideoPreloader.class) {
                if (instance == null) {
                    instance = new VideoPreloader();
                }
            }
        }
        return instance;
    }

    /**
     * 预加载列表中视频的Url
     */
    public void preloadJokes(List<JokeArticle> jokeArticleList) {
        for (JokeArticle jokeArticle : jokeArticleList) {
            // Entries for which ObjectUtils.isEmpty holds on the article or its resource are skipped. Only type 1
            // resources are cached, by their mp4 URL.
            if (ObjectUtils.isEmpty(jokeArticle) || ObjectUtils.isEmpty(jokeArticle.resource)) {
                continue;
            }
            // The resource's video and its URLs are used without null checks, so a type 1 resource
            // missing them throws.
            if (1 == jokeArticle.resource.getType()) {
                MediaResource.VideoItem videoItem = jokeArticle.resource.getVideo();
                cacheVideoUrl(videoItem.getUrls().getMp4());
            }
        }
    }

    /**
     * 预加载资源列表从某个位置开始的接下来ConfigRouter.getConfig().getTTPlayerPreloadMaxLength()个资源
     */
    public void preloadJokesAt(List<JokeArticle> jokeArticleList, int position) {
        if (ObjectUtils.isEmpty(jokeArticleList)) {
            return;
        }
        if (position >= jokeArticleList.size()) {
            return;
        }
        // One entry per article, with an empty string where reading the URL threw. Indices thus
        // match article positions, and preloadUrls skips the empty entries.
        List<String> urls = new ArrayList<>();
        for (JokeArticle jokeArticle : jokeArticleList) {
            String url = "";
            try {
                MediaResource.VideoItem.VideoUrls videoItem = jokeArticle.getResource().getVideo().getUrls();
                // Uses getMp4_h265 when ObjectUtils.isNotEmpty holds for it, otherwise getMp4.
                if (ObjectUtils.isNotEmpty(videoItem.getMp4_h265())) {
                    url = videoItem.getMp4_h265();
                } else {
                    url = videoItem.getMp4();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            urls.add(url);
        }
        // The list is passed whole with the original position, so counting starts after that
        // article.
        preloadUrls(urls, position);
    }

    /**
     * 预加载评论列表视频Url
     */
    public void preloadFeedItems(List<CommentDetail> resultBeanList) {
        // Like preloadJokes but for comments: null or empty entries and resources are skipped, and
        // only type 1 resources are cached by mp4 URL.
        for (CommentDetail commentDetail : resultBeanList) {
            if (ObjectUtils.isEmpty(commentDetail)) {
                continue;
            }
            if (ObjectUtils.isEmpty(commentDetail.resource)) {
                continue;
            }
            if (1 == commentDetail.resource.getType()) {
                MediaResource.VideoItem videoItem = commentDetail.resource.getVideo();
                String url = videoItem.getUrls().getMp4();
                cacheVideoUrl(url);
            }
        }
    }

    public void preloadVideo(MediaResource.VideoItem videoItem) {
        if (ObjectUtils.isEmpty(videoItem)) {
            return;
        }
        // Assumes getUrls() is non-null; only the item itself is checked.
        String url = videoItem.getUrls().getMp4();
        cacheVideoUrl(url);
    }

    public void cacheVideoUrl(String url) {
        // URLs are handed over only in player state 5; in any other state the call does nothing.
        if (VideoPlayerManager.getInstance().getPlayerState() == 5) {
            AliPlayerProvider.getInstance().addUrl(url);
        }
    }

    public boolean isPreloaded(String preloadUrl) {
        if (null != preloadedUrls) return preloadedUrls.contains(preloadUrl);
        return false;
    }

    /**
     * 预加载资源列表中当前位置之后的
     * ConfigRouter.getConfig().getTTPlayerPreloadMaxLength()个资源
     *
     * @param urls     资源列表
     * @param position 当前播放资源位置
     */
    public void preloadUrls(List<String> urls, int position) {
        // Engine tasks are queued only in player state 6, so preloadUrls and cacheVideoUrl act in
        // different player states.
        if (VideoPlayerManager.getInstance().getPlayerState() != 6) {
            return;
        }
        if (ObjectUtils.isEmpty(urls)) {
            return;
        }
        if (position >= urls.size()) {
            return;
        }
        if (null == preloadedUrls) preloadedUrls = new LinkedList<>();
        // With position 2 and a max length of 3, indices 3, 4 and 5 are tried, and the loop stops
        // at 6.
        int start = position + 1;
        int end = start;
        for (; end < urls.size(); end++) {
            if (end >= start + ConfigRouter.getConfig().getTTPlayerPreloadMaxLength()) {
                break;
            }
            String preloadUrl = urls.get(end);
            if (ObjectUtils.isEmpty(preloadUrl)) {
                continue;
            }
            // URLs already in the list are skipped and stay where they are; they are not moved to
            // the front.
            if (preloadedUrls.contains(preloadUrl)) {
                continue;
            }

            // The task key is the MD5 of the URL, so a task can be cancelled later just from its
            // URL.
            String preloadTaskKey = EncryptUtils.encryptMD5ToString(preloadUrl);
            preloadedUrls.addFirst(preloadUrl);
            LogUtils.d("TTPreCache",
                    "TTVideoEngineLog 加入预缓存：" + preloadUrl);
            PreloaderURLItem preloaderItem = new PreloaderURLItem(
                    preloadTaskKey, "",
                    ConfigRouter.getConfig().getTTPlayerPreloadCacheSize(),
                    new String[]{preloadUrl});
            // Each task gets its own callback holding this URL, for logging and the optional
            // memory-cache hand-off.
            preloaderItem.setCallBackListener(new PreloadItemCallback(this, preloadUrl));
            TTVideoEngine.addTask(preloaderItem);
            // With a max length of 3, adding a fourth URL removes the oldest from the tail and
            // cancels its engine task under the same MD5 key.
            if (preloadedUrls.size() > ConfigRouter.getConfig().getTTPlayerPreloadMaxLength()) {
                String removeUrl = preloadedUrls.removeLast();
                TTVideoEngine.cancelPreloadTask(EncryptUtils.encryptMD5ToString(removeUrl));
                LogUtils.d("TTPreCache",
                        "TTVideoEngineLog 从预缓存中移除：" + removeUrl);
            }


        }

    }
}
