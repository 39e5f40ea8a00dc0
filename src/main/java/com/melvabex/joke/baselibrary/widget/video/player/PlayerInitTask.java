/*
 * Runnable that SyncPlayerManager posts to the main looper. It builds a list player from the
 * factory, wraps it, and stores it in the owner's player field, attaching the owner's surface if
 * that surface is valid. It then applies the data source, looping and speed from the GSY model in
 * the message. Last, it sets the owner's initDone flag under the owner's lock and notifies, which
 * releases the thread blocked in initVideoPlayer.
 */
package com.melvabex.joke.baselibrary.widget.video.player;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.utils.RawDataSourceProvider;

import java.io.IOException;

/**
 * 创建并配置播放器，完成后唤醒等待中的线程
 */
class PlayerInitTask implements Runnable {

    final SyncPlayerManager owner;
    final Context context;
    final Message message;

    PlayerInitTask(SyncPlayerManager owner, Context context, Message message) {
        this.owner = owner;
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        LogUtils.d("thread Name::" + Thread.currentThread().getName());
        LogUtils.d("initVideoPlayer");
        // Each run creates a new list player from the factory instead of taking the provider's
        // shared one.
        AliListPlayer aliListPlayer = AliPlayerFactory.createAliListPlayer(context);
        owner.player = new AliMediaPlayer(context, aliListPlayer);
        if (owner.surface != null && owner.surface.isValid()) {
            owner.player.setSurface(owner.surface);
        }
        GSYModel gsyModel = (GSYModel) message.obj;
        String url = gsyModel.d();
        try {
            // Source selection matches AliPlayerManager: an empty URL is passed as it is,
            // android.resource URIs go through a raw data source, and anything else is set as a
            // plain URL.
            if (TextUtils.isEmpty(url)) {
                owner.player.setDataSource(url);
            } else {
                Uri uri = Uri.parse(url);
                if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
                    RawDataSourceProvider rawDataSourceProvider = RawDataSourceProvider.create(context, uri);
                    owner.player.setDataSource(rawDataSourceProvider);
                } else {
                    owner.player.setDataSource(url);
                }
            }
            owner.player.setLooping(gsyModel.f());
            if (gsyModel.c() != 1 && gsyModel.c() > 0) {
                owner.player.setSpeed(gsyModel.c());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Setting the flag and notifying inside the lock, after all setup, means the woken thread
        // finds the player field already assigned.
        synchronized (owner.lock) {
            owner.initDone = true;
            owner.lock.notifyAll();
        }
    }
}
