/*
 * Adapts the share dialog's callbacks to one BottomViewSmallVideo. The favorite state is read from
 * the view's videoItem and changed through the view's item listener. A successful share notifies
 * that listener, raises the item's share count and posts an ArticleEvent on the default EventBus.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;

import org.greenrobot.eventbus.EventBus;

class ShareDialogCallback implements ShareDialogListener
{

    final BottomViewSmallVideo video;


    ShareDialogCallback(BottomViewSmallVideo bottomviewsmallvideo)
    {
        video = bottomviewsmallvideo;
    }

    @Override
    public void cancelFavorite()
    {
        // cancelFavorite and favorite make the identical collectArticle call, and nothing here
        // tells adding apart from removing.
        if (video.listener != null)
        {
            video.listener.collectArticle(video, video.videoItem);
        }
    }

    @Override
    public void favorite()
    {
        if (video.listener != null)
        {
            video.listener.collectArticle(video, video.videoItem);
        }
    }

    @Override
    public boolean isFavorite()
    {
        // Reads the collected field directly, so videoItem must be non-null when the dialog asks.
        return video.videoItem.collected;
    }

    @Override
    public void onClickDownloadVideo(String url)
    {
    }

    @Override
    public void onShareWindowDismiss()
    {
    }

    @Override
    public void shareSuccessed()
    {
        if (video.listener != null)
        {
            video.listener.shareArticle(video, video.videoItem);
        }
        LogUtils.e("shareSuccess" + video.videoItem.shareCount);
        // The count is raised locally whether or not a listener is set, for example from 7 to 8.
        // The posted event carries the updated item.
        video.videoItem.setShareCount(video.videoItem.shareCount + 1);
        EventBus.getDefault().post(new ArticleEvent(video.videoItem));
    }
}
