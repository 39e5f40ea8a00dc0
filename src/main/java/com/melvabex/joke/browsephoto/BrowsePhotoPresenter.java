/*
 * Presenter for the photo browser that turns like, save and share actions into network requests,
 * file downloads or a share dialog, each answered by a small callback class holding this
 * presenter. Save results return through getView(), and a share completed in the dialog comes back
 * here as shareArticle. start and destroy are empty, so the presenter keeps no state between
 * calls.
 */
package com.melvabex.joke.browsephoto;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.SavePhotoUtil;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseMedia;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;
import com.melvabex.joke.browsephoto.util.AnalyticsReporter;

public class BrowsePhotoPresenter extends BasePresenterImpl<BrowsePhotoContract.View> implements BrowsePhotoContract.Presenter {

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Sends only the article id; ShareArticleCallback leaves both outcomes empty.
     */
    public void shareArticle(ShareContent shareContent) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().shareJokeArticle(shareContent.getArticleId()), new ShareArticleCallback(this));
    }

    @Override
    public void likeArtic(final JokeArticle article, final TextView likeView) {

        // The current liked flag picks the request, and the flag and count change only in the
        // success callback, so a failed request leaves the view as it was.
        if(article.liked) {//取消赞
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().cancelLikeJokeArticle(article.articleId), new CancelLikeCallback(this, article, likeView));
        }else{//赞
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().likeJokeArticle(article.articleId), new LikeCallback(this, article, likeView));
        }
    }

    @Override
    public void savePhoto(BrowseInfo mBrowseInfo, Context context, int clickPhotoPosition) {
        // clickPhotoPosition has to be a valid index into browseMediaList.
        BrowseMedia mBrowseMedia = mBrowseInfo.browseMediaList.get(clickPhotoPosition);
        // Type 1 takes the GIF download path after a short toast; any other type is loaded and
        // saved as jpg.
        if (mBrowseMedia.getType() == 1) {
            ToastUtils.showShort("下载中...");
            SavePhotoUtil.downloadGif(context, mBrowseMedia.getDownLoadUrl(), true, new SavePhotoResultListener(this));
        } else {
            SavePhotoUtil.loadAndSavePhoto(mBrowseMedia.getDownLoadUrl(), context, "jpg"
                    , new SavePhotoResultListenerAlt(this));
        }
        // The analytics event fires as soon as saving starts, before its outcome is known.
        AnalyticsReporter.reportArticleEvent153(mBrowseInfo);
    }

    @Override
    public void share(BrowseInfo browsePhotoBean, Context context) {
        final ShareContent article = MediaConverter.toShareFromBrowse(browsePhotoBean, false);
        article.setFromBrowse(true);
        ShareService service = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (service != null) {
            // context is cast to Activity; if the router has no share service registered, no
            // dialog appears.
            service.showdialog(article, (Activity) context, new ShareDialogCallback(this, article));
        }
    }
}
