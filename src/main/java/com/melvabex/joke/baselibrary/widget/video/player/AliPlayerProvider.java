/*
 * Keeps one list player for the process, together with a registry that gives each signed video URL
 * a random uid, in the order URLs are added. getOrCreatePlayer builds and configures the player on
 * first use from the player options, and on every call it re-applies the hardware-decoder switch.
 * addUrl signs a URL, skips it if its cleaned form already has a uid, and otherwise records it and
 * queues it on the player. getUid and getUidByOffset look uids up by the cleaned URL.
 */
package com.melvabex.joke.baselibrary.widget.video.player;

import android.content.Context;
import android.os.Environment;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * AliPlayerProvider 通过context获取 创建播放器的逻辑
 */
public class AliPlayerProvider {

    /**
     * Keyed by the cleaned signed URL, so getUid and the other lookups must clean with the same
     * signer for a match.
     */
    private final HashMap<String, String> uidByUrl = new HashMap<>();
    /**
     * Cleaned URLs in the order they were added. getUidByOffset works on positions in this list,
     * and addUrl's check keeps each URL in it once.
     */
    private final List<String> urlList = new ArrayList<>();
    private AliListPlayer player;
    private static AliPlayerProvider instance;

    private AliPlayerProvider() {

    }

    public static AliPlayerProvider getInstance() {

        // Lazy creation, with a second check inside the class lock so that concurrent first calls
        // create only one instance.
        if (null == instance) {
            synchronized (AliPlayerProvider.class) {
                if (null == instance) {
                    instance = new AliPlayerProvider();
                }
            }
        }
        return instance;
    }

    public String getUid(String url) {
        return uidByUrl.get(UrlSigner.getInstance().cleanUrl(url));
    }

    public AliListPlayer getOrCreatePlayer(Context context) {
        if (player == null) {
            LogUtils.d("创建 AliListPlayer");
            player = AliPlayerFactory.createAliListPlayer(context);
            PlayerOption op = PlayerOptionManager.getInstance().getOption();
            LogUtils.d(op.toString());
            //设置自动播放
            player.setAutoPlay(true);
            //设置预加载个数
            player.setPreloadCount(op.preloadCount);
            //设置最大预加载限制
            player.setMaxPreloadMemorySizeMB(op.maxPreloadMemorySizeMB);
            //获取播放器配置
            PlayerConfig config = player.getConfig();
            //停止时清除最后一帧
            config.mClearFrameWhenStop = true;
            //网络超时时间
            config.mNetworkTimeout = op.networkTimeout;
            //网络重试次数
            config.mNetworkRetryCount = op.networkRetryCount;
            //最大缓冲区时长
            config.mMaxBufferDuration = op.maxBufferDuration;
            //高缓冲时长
            config.mHighBufferDuration = op.highBufferDuration;
            //起播缓冲区时长
            config.mStartBufferDuration = op.startBufferDuration;

            //设置播放器配置
            player.setConfig(config);
            //设置缓存配置
            CacheConfig cacheConfig = new CacheConfig();
            // The cache sits under this app's own directory on external storage, in cache/video.
            cacheConfig.mDir = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/cache/video";
            cacheConfig.mEnable = true;
            cacheConfig.mMaxSizeMB = op.maxSizeMB;
            cacheConfig.mMaxDurationS = op.maxDurationS;
            player.setCacheConfig(cacheConfig);
        }
        // Read on every call, so a changed preference takes effect the next time the player is
        // requested. Decoding is hardware only when both the option and the user preference are
        // true.
        boolean enable = PlayerOptionManager.getInstance().getOption().enableHardwareDecoder;
        player.enableHardwareDecoder(enable && AppPreferences.isHardwareDecoderEnabled());
        return player;
    }

    public void addUrl(String url) {
        // Null or empty URLs are dropped before signing.
        if (ObjectUtils.isEmpty(url)) {
            return;
        }
        String fakeUrl = UrlSigner.getInstance().signUrlTypeOne(url);
        // A URL whose cleaned signed form already has a uid is logged and skipped, so it is queued
        // on the player only once.
        if (!ObjectUtils.isEmpty(uidByUrl.get(UrlSigner.getInstance().cleanUrl(fakeUrl)))) {
            LogUtils.d("url 重复添加:" + fakeUrl);
            return;
        }
        AliListPlayer aliListPlayer = AliPlayerProvider.getInstance().getOrCreatePlayer(Utils.getApp());
        String uuid = UUID.randomUUID().toString();
        // The maps store the cleaned form, while the player receives the full signed URL together
        // with the same uid.
        uidByUrl.put(UrlSigner.getInstance().cleanUrl(fakeUrl), uuid);
        urlList.add(UrlSigner.getInstance().cleanUrl(fakeUrl));
        LogUtils.d("uid：" + uuid);
        aliListPlayer.addUrl(fakeUrl, uuid);
    }

    /**
     * Finds the cleaned URL's index, prefers index + offset and falls back to index - offset. For
     * example, with 5 URLs, index 3 and offset 2, position 5 is not below size 5, so position 1's
     * uid is returned. With index 0 and offset 6, both 6 and -6 are out of range, so the result is
     * an empty string.
     */
    public String getUidByOffset(String url, int offset) {
        String fakeUrl = UrlSigner.getInstance().cleanUrl(url);
        int index = urlList.indexOf(fakeUrl);
        //向后偏移的视频
        int i = index + offset;
        //向前偏移的视频
        int i2 = index - offset;
        if (urlList.size() > i) {
            i2 = i;
        } else if (i2 < 0) {
            //前后都越界
            return "";
        }
        return uidByUrl.get(urlList.get(i2));
    }


}
