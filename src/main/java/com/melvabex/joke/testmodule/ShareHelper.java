/*
 * Builds and launches social shares through the Umeng ShareAction API for one Activity. The
 * single-purpose methods each build one media object (a web link, image, emoji or video) and share
 * it to a fixed platform with the caller's callback. share2 is the general path: it writes default
 * title and content into the ShareContent, sets the logo icon, then dispatches on share type to
 * shareWeb, shareImage or shareVideo, which apply per-platform text, title and thumbnail rules.
 * Two static checks scan installed packages for a client. The last non-null callback given to
 * share2 is kept and returned by getListener.
 */
package com.melvabex.joke.testmodule;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.luck.picture.lib.permissions.RxPermissions;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;

import java.io.File;
import java.util.List;

public class ShareHelper {
    /**
     * Share type codes matched against ShareContent.getShareType() in share2; SHARE_TYPE_NONE and
     * any code without a case there share nothing.
     */
    public static final int SHARE_TYPE_NONE = 0;
    public static final int SHARE_TYPE_DEFAULT = 1;
    /**
     * Web is an alias of the default type, so both select shareWeb.
     */
    public static final int SHARE_TYPE_WEB = SHARE_TYPE_DEFAULT;// 1:网页link
    public static final int SHARE_TYPE_IMAGE = 2;// 2:图片
    public static final int SHARE_TYPE_EMOJI = 3;
    public static final int SHARE_TYPE_FILE = 4;
    public static final int SHARE_TYPE_VIDEO = 5;// 5:视频
    /**
     * The default title and slogan read the same string resource, so either fallback yields the
     * same text; all three strings are read once when the class loads.
     */
    private static final String defaultTitle = StringUtils.getString(R.string.share_slogan);
    public static final String defaultSlogan = StringUtils.getString(R.string.share_slogan);
    public static final String defaultSignature = StringUtils.getString(R.string.default_user_signature);
    private Activity activity;
    /**
     * Last non-null callback given to share2; it stays null until then and is only ever replaced,
     * never cleared.
     */
    private UMShareListener shareListener;

    /**
     * The activity builds each ShareAction and, through its application context, loads images;
     * shareVideo also casts it to FragmentActivity for QQ and QZONE.
     */
    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    //// Begin 微信分享
    public void shareWeixinImage(File uri, UMShareListener listener) {

        UMImage image = new UMImage(activity.getApplicationContext(), uri);//资源文件
        // The same file serves as both the full image and its thumbnail.
        image.setThumb(new UMImage(activity.getApplicationContext(), uri));
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(listener)
                .share();

    }

    public void shareWeixinScaledImage(File uri, UMShareListener listener) {

        UMImage image = new UMImage(activity.getApplicationContext(), uri);//资源文件
        image.setThumb(new UMImage(activity.getApplicationContext(), uri));
        // This compression style is the only difference from shareWeixinImage.
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(listener)
                .share();

    }


    /**
     * Sends a file as a WEIXIN emoji, using the same file as its thumbnail.
     */
    public void shareEmoji(File file, UMShareListener listener) {
        UMEmoji umEmoji = new UMEmoji(activity.getApplicationContext(),file);
        umEmoji.setThumb(new UMImage(activity.getApplicationContext(),file));
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umEmoji)
                .setCallback(listener)
                .share();
    }


    public void shareWeixinVideo(String videoUrl, String videoThumb, String videoTitle, UMShareListener listener) {
        UMVideo video = new UMVideo(videoUrl);
        // The video title is always the default title; the videoTitle argument goes into the
        // description instead.
        video.setTitle(defaultTitle);
        video.setDescription(videoTitle);
        UMImage thumb =  new UMImage(activity.getApplicationContext(),videoThumb);
        video.setThumb(thumb);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(video)
                .setCallback(listener)
                .share();
    }

    public void shareWebToCircle(String url, String largeImageUrl, String title, UMShareListener listener){
        UMWeb web = new UMWeb(url);
            web.setThumb(new UMImage(activity.getApplicationContext(), largeImageUrl));
        web.setTitle(TextUtils.isEmpty(title) ? defaultSlogan : title);//标题
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }

    //// End 微信分享


    //// Begin Sina分享
    public void shareSinaImageUrl(String url, UMShareListener listener) {

        // Unlike the other image helpers, this one takes a URL string and sets no thumbnail.
        final UMImage image = new UMImage(activity.getApplicationContext(), url);//资源文件
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                .withMedia(image)
                .setCallback(listener)
                .share();
    }

    public void shareSinaWeb(String url, String largeImageUrl, String title, String content, UMShareListener listener){
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(activity, largeImageUrl));
        web.setTitle(TextUtils.isEmpty(title) ? defaultTitle : title);
        web.setDescription(TextUtils.isEmpty(content) ? defaultSlogan : content);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }
    /**
     * 标题和内容都写入title，内容覆盖标题
     */
    public void shareSinaWebTitleOnly(String url, String largeImageUrl, String title, String content, UMShareListener listener){
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(activity.getApplicationContext(), largeImageUrl));
        web.setTitle(TextUtils.isEmpty(title) ? defaultTitle : title);
        // Example: with title "A" and an empty content, the final title is the slogan, not "A".
        web.setTitle(TextUtils.isEmpty(content) ? defaultSlogan : content);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }
    //// End Sina分享


    //// Begin QQ分享
    public void shareQqImage(File uri, UMShareListener listener) {
        // Same image-plus-own-thumbnail shape as shareWeixinImage, sent to QQ.
        UMImage image = new UMImage(activity.getApplicationContext(), uri);//资源文件
        image.setThumb(new UMImage(activity.getApplicationContext(), uri));
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(image)
                .setCallback(listener)
                .share();
    }

    public void shareQqWeb(String url, String largeImageUrl, String title, String content, UMShareListener listener){
        UMWeb web = new UMWeb(url);
        web.setTitle(TextUtils.isEmpty(title) ? defaultTitle : title);
        web.setDescription(TextUtils.isEmpty(content) ? defaultSlogan : content);
        web.setThumb(new UMImage(activity.getApplicationContext(), largeImageUrl));
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }

    //// End QQ分享

    //// Begin QQ空间

    public void shareQzoneImage(File uri, UMShareListener listener) {

        UMImage image = new UMImage(activity.getApplicationContext(), uri);//资源文件
        image.setThumb(new UMImage(activity.getApplicationContext(), uri));
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
                .withMedia(image)
                .setCallback(listener)
                .share();
    }

    ///   End QQ空间


    private void shareImage(SHARE_MEDIA shareMedia, ShareContent shareContent, ShareAction shareAction) {
        // Builds the image from photoFile, thumbUrl or logo icon, applies platform rules, then
        // calls share() on the action share2 prepared; content goes out as text only for SINA and
        // as the image title only for WEIXIN_CIRCLE.
        String content = shareContent.getContent();
        UMImage umImage = createShareImage(shareContent);
        // The thumbnail comes from createThumbImage, which signs thumbUrl like createShareImage does.
        umImage.setThumb(createThumbImage(shareContent));
        // Compress style 0 means SCALE and 1 means QUALITY; any other value leaves the image's
        // default style untouched.
        switch (shareContent.getCompressStyle()) {
            case 0:
                umImage.compressStyle = UMImage.CompressStyle.SCALE;
                break;
            case 1:
                umImage.compressStyle = UMImage.CompressStyle.QUALITY;
                break;
        }

        // A platform without a case still reaches share() below, but with no media attached.
        switch (shareMedia) {
            case QQ:
                // -1 is PackageManager.PERMISSION_DENIED; without storage write permission the
                // thumbnail is dropped and the image is shared alone.
                if (ContextCompat.checkSelfPermission(this.activity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                    umImage.setThumb(null);
                }

                shareAction.withMedia(umImage);
                break;
            case QZONE:
                // Same storage-permission rule as for QQ.
                if (ContextCompat.checkSelfPermission(this.activity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                    umImage.setThumb(null);
                }

                shareAction.withMedia(umImage);
                break;
            case SINA:
                // SINA alone receives the content as text beside the image.
                shareAction.withText(content).withMedia(umImage);
                break;
            case WEIXIN:
                shareAction.withMedia(umImage);
                break;
            case WEIXIN_CIRCLE:
                umImage.setTitle(content);
                shareAction.withMedia(umImage);
                break;
        }

        // share() runs once after the switch, with whatever callback share2 attached.
        shareAction.share();
    }

    private void shareVideo(SHARE_MEDIA shareMedia, ShareContent shareContent, ShareAction shareAction) {
        // Unlike shareImage and shareWeb, each case calls share() itself, because QQ and QZONE
        // hand the action to a permission subscriber instead.
        final String content = shareContent.getContent();
        final String title = shareContent.getTitle();
        final UMVideo umVideo = new UMVideo(shareContent.getLinkUrl());
        umVideo.setTitle(title);
        umVideo.setDescription(content);
        umVideo.setThumb(createThumbImage(shareContent));
        switch (shareMedia){
            case QQ:
                // The cast requires the helper's activity to be a FragmentActivity; a plain
                // Activity would throw ClassCastException here.
                RxPermissions permissionRequester = new RxPermissions((FragmentActivity) activity);
                // A finishing activity gets no permission request and no share.
                if (this.activity.isFinishing()) {
                    return;
                }
                // The consumer receives this helper, the prepared action and the video; nothing in
                // this method calls share() for QQ.
                permissionRequester.request("android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(new ShareVideoPermissionConsumer(this, shareAction, umVideo));
                break;
            case QZONE:
                RxPermissions permissionRequester1 = new RxPermissions((FragmentActivity) activity);
                if (this.activity.isFinishing()){
                    return;
                }
                // Same hand-off as QQ, using the QZONE consumer.
                permissionRequester1.request("android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(new QzoneShareVideoPermissionConsumer(this, shareAction, umVideo));
                break;
            case SINA:
                // SINA sends the title as text, while WEIXIN below sends the content; platforms
                // without a case share nothing.
                shareAction.withText(title).withMedia(umVideo).share();
                break;
            case WEIXIN:
                shareAction.withText(content).withMedia(umVideo).share();
                break;
            case WEIXIN_CIRCLE:
                umVideo.setTitle(title);
                shareAction.withMedia(umVideo).share();
                break;
        }
    }

    private void shareWeb(SHARE_MEDIA shareMedia, ShareContent shareContent, ShareAction shareAction) {
        // Builds a link card with title, content and thumbnail, then applies the
        // storage-permission thumbnail rule for QQ and QZONE and sends content as text for SINA
        // and WEIXIN.
        final String title = shareContent.getTitle();
        final String content = shareContent.getContent();
        final UMWeb umWeb = new UMWeb(shareContent.getLinkUrl());
        umWeb.setTitle(title);
        umWeb.setDescription(content);
        umWeb.setThumb(createThumbImage(shareContent));
        switch (shareMedia) {
            case QQ:
                // Same check as in shareImage: with storage write denied, the card goes out
                // without a thumbnail.
                if (ContextCompat.checkSelfPermission(this.activity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                    umWeb.setThumb(null);
                }

                shareAction.withMedia(umWeb);
                break;
            case QZONE:
                if (ContextCompat.checkSelfPermission(this.activity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                    umWeb.setThumb(null);
                }

                shareAction.withMedia(umWeb);
                break;
            case SINA:
                shareAction.withText(content).withMedia(umWeb);
                break;
            case WEIXIN:
                shareAction.withText(content).withMedia(umWeb);
                break;
            case WEIXIN_CIRCLE:
                umWeb.setTitle(title);
                shareAction.withMedia(umWeb);
                break;
        }

        // As in shareImage, share() runs even for a platform with no case, with no media attached.
        shareAction.share();
    }

    /**
     * Returns the callback kept by share2, or null if share2 never received one.
     */
    public UMShareListener getListener() {
        return shareListener;
    }

    @NonNull
    private UMImage createShareImage(ShareContent shareContent) {
        UMImage shareImage;
        // Picks the image source in order: an existing photoFile, then a signed thumbUrl, then
        // logoIcon, and throws if none is available. For example, a photoFile missing from disk
        // plus an empty thumbUrl falls through to the logo.
        if (shareContent.getPhotoFile() != null && shareContent.getPhotoFile().exists()) {
            shareImage = new UMImage(activity.getApplicationContext(), shareContent.getPhotoFile());
        } else if (!TextUtils.isEmpty(shareContent.getThumbUrl())) {
            shareImage = new UMImage(activity.getApplicationContext(), UrlSigner.getInstance().signUrlTypeTwo(shareContent.getThumbUrl()));
        } else {
            if (shareContent.getLogoIcon() == 0) {
                // A zero logoIcon is treated as unset; share2 sets R.drawable.icon_logo before
                // building any image.
                throw new NullPointerException("请设置图片属性:photoFile、thumbUrl或logoIcon");
            }
            shareImage = new UMImage(activity.getApplicationContext(), shareContent.getLogoIcon());
        }
        return shareImage;
    }

    @NonNull
    private UMImage createThumbImage(ShareContent shareContent) {
        UMImage shareImage;
        // Same order as createShareImage minus photoFile, so the thumbnail is never taken from a
        // local file.
        if (!TextUtils.isEmpty(shareContent.getThumbUrl())) {
            shareImage = new UMImage(activity.getApplicationContext(), UrlSigner.getInstance().signUrlTypeTwo(shareContent.getThumbUrl()));
        } else {
            if (shareContent.getLogoIcon() == 0) {
                throw new NullPointerException("请设置图片属性:thumbUrl或logoIcon");
            }
            shareImage = new UMImage(activity.getApplicationContext(), shareContent.getLogoIcon());
        }
        return shareImage;
    }

    /**
     * 检测是否安装了微信客户端
     *
     * @param context 上下文
     * @return 安装了返回true，没有安装返回false
     */
    public static boolean isWeixinInstalled(Context context) {
        // Scans every installed package and compares names one by one, casting each element of the
        // raw list; returns false when the package manager yields null.
        List pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {

            for (int i = 0; i < pinfo.size(); i++) {
                String pn = ((PackageInfo) pinfo.get(i)).packageName;
                //判断是否安装了微信客户端
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean isQqInstalled(Context context) {
        // Same scan as isWeixinInstalled, with a different package name.
        List pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {

            for (int i = 0; i < pinfo.size(); i++) {
                String pn = ((PackageInfo) pinfo.get(i)).packageName;
                //判断是否安装了QQ客户端
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void share2(SHARE_MEDIA shareMedia, final ShareContent shareContent, UMShareListener shareListener) {
        // The platform is fixed on the action here; the type methods add media and, except for
        // video on QQ and QZONE, call share().
        ShareAction shareAction = new ShareAction(this.activity).setPlatform(shareMedia);
        // A null callback neither replaces the kept listener nor sets one on the action, so
        // getListener can still return an earlier call's callback.
        if (shareListener != null) {
            this.shareListener = shareListener;
            shareAction.setCallback(shareListener);
        }

        // The passed ShareContent is changed in place: title and content are rewritten before
        // dispatch and stay rewritten for the caller.
        if (shareContent.isCommentShare()) {
            String content = shareContent.getContent();
            // Video comments (type 5) and comments with empty text both get the fixed comment text
            // as content.
            if (shareContent.getShareType() == 5 || TextUtils.isEmpty(content)) {
                content = "这条评论绝对亮瞎你的眼，不信你看看";
            }

            String title = shareContent.getTitle();
            title = TextUtils.isEmpty(title) ? defaultTitle : title;
            shareContent.setTitle(title);
            shareContent.setContent(content);
        } else {
            String title = shareContent.getTitle();
            title = TextUtils.isEmpty(title) ? defaultTitle : title;
            // Non-comment shares always send the slogan as content, discarding whatever content
            // was set.
            String content = defaultSlogan;
            shareContent.setTitle(title);
            shareContent.setContent(content);
        }
        // Set on every call so createShareImage and createThumbImage fall back to the logo when
        // photoFile and thumbUrl are missing.
        shareContent.setLogoIcon(R.drawable.icon_logo);
        // Example: type 2, 3 or 4 goes to shareImage, 1 to shareWeb and 5 to shareVideo; 0 or any
        // other code matches no case and nothing is shared, although title and content were
        // already rewritten.
        switch (shareContent.getShareType()) {
            case SHARE_TYPE_DEFAULT:
                shareWeb(shareMedia, shareContent, shareAction);
                break;
            case SHARE_TYPE_IMAGE:
                shareImage(shareMedia, shareContent, shareAction);
                break;
            case SHARE_TYPE_VIDEO:
                shareVideo(shareMedia, shareContent, shareAction);
                break;
            case SHARE_TYPE_EMOJI:
                shareImage(shareMedia, shareContent, shareAction);
                break;
            case SHARE_TYPE_FILE:
                shareImage(shareMedia, shareContent, shareAction);
                break;
        }

    }
}
