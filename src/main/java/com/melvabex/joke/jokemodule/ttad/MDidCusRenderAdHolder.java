/*
 * Renders a custom-layout native ad inside a feed list, a Baidu one by default, and holds the
 * layout helpers that subclasses such as HwAdViewHolder reuse. bind resets the container, then
 * bindBaiduAd fills the author and text, sizes the container and picks a video or image layout by
 * style type. It then shows the two ad logos and wires up the dislike menu. adjustContainerWidth
 * and applyVideoSize pass the image size through fitImageSize, which changes the layout params in
 * place, and then write those params back.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobads.component.XNativeView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.qq.e.ads.nativ.MediaView;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.utils.FrescoImageLoader;
import com.melvabex.joke.baselibrary.widget.FollowArrowView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.DislikePopupManager;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

/**
 * 处理各种广告样式
 */
public class MDidCusRenderAdHolder extends FeedAdViewHolder {

    @BindView(2131427704)
    MyLoadImageView imageView;

    @BindView(2131428490)
    public TextView mTvNickname;

    @BindView(2131427621)
    public HeaderView mHeaderImageView;

    @BindView(2131427752)
    FollowArrowView mIvHomeDelete;

    @BindView(2131427880)
    LinearLayout llItemJokeAuthor;

    @BindView(2131428170)
    TextView textContent;

    @BindView(2131428032)
    RelativeLayout rlContainer;

    @BindView(2131428575)
    XNativeView mdidVideoView;

    @BindView(2131427613)
    MediaView gdtMediaView;

    @BindView(2131427888)
    LinearLayout llNative;

    @BindView(2131427949)
    MyLoadImageView nativeBaiduLogo;

    @BindView(2131427948)
    MyLoadImageView nativeAdlogo;

    /**
     * Assigned only on the first video bind at position 0; this class never clears it afterwards.
     */
    private XNativeView cachedVideoView;

    private Space spaceView;

    public MDidCusRenderAdHolder(View itemView) {
        super(itemView);
        // The spacer is looked up directly in the constructor rather than through the binding
        // class.
        spaceView = itemView.findViewById(R.id.space);
    }

    @Override
    public void bind(FeedAdViewHolder feedAdViewHolder, JokeArticle article, int position, AdDislikeListener dislikeListener) {
        resetContainer(article, dislikeListener);

        // The cast assumes a Baidu NativeResponse; subclasses override bind for other ad types.
        bindBaiduAd(feedAdViewHolder, (NativeResponse) article.nativeExpressAd, position);
    }

    protected void applyVideoSize(int imageWidth, int imageHeight) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mdidVideoView.getLayoutParams();
        // The cast requires the video view's parent to be a RelativeLayout; any other parent
        // throws ClassCastException.
        fitImageSize(imageWidth, imageHeight, params);

        mdidVideoView.setLayoutParams(params);
    }

    private void bindBaiduAd(FeedAdViewHolder feedAdViewHolder, final NativeResponse item, int position) {
        // gdtMediaView belongs to another ad SDK that shares this layout, and it stays hidden for
        // Baidu ads.
        gdtMediaView.setVisibility(View.GONE);

        String authorIcon = item.getIconUrl();
        String nickname = item.getTitle();
        String content = item.getDesc();

        bindAuthorAndContent(authorIcon, nickname, content);

        int imageHeight = item.getMainPicHeight();
        int imageWidth = item.getMainPicWidth();

        adjustContainerWidth(imageWidth, imageHeight);

        int styleType = toStyleType(item.getStyleType());

        // 1 为视频样式
        if (styleType == 1) {
            // The video style shows the native video view and hides the still image, though
            // loadCoverImage may show the image again for a portrait cover.
            mdidVideoView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);

            applyVideoSize(imageWidth, imageHeight);

            // Only portrait covers get a blurred image; see loadCoverImage.
            loadCoverImage(imageWidth, imageHeight, item.getImageUrl());

            mdidVideoView.setVideoMute(true);
            mdidVideoView.setNativeItem(item);
            mdidVideoView.setNativeViewClickListener(new BaiduNativeClickListener(this));

            // Both branches render the same view; the first branch also records it in
            // cachedVideoView.
            if (cachedVideoView == null && position == 0) {
                this.cachedVideoView = mdidVideoView;
                cachedVideoView.render();
            } else {
                mdidVideoView.render();
            }

        } else {
            mdidVideoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);

            FrescoImageLoader.loadImage(imageView, item.getImageUrl());
        }

        nativeBaiduLogo.setVisibility(View.VISIBLE);
        nativeAdlogo.setVisibility(View.VISIBLE);
        FrescoImageLoader.loadImage(nativeBaiduLogo, item.getBaiduLogoUrl());
        FrescoImageLoader.loadImage(nativeAdlogo, item.getAdLogoUrl());

        bindDislikeButton("百青藤", toStyleType(item.getStyleType()));
    }

    protected void bindAuthorAndContent(String authorIcon, String nickname, String content) {
        UserInfo userInfo = new UserInfo();
        userInfo.setHeadPic(authorIcon);
        mHeaderImageView.bindUserInfo(userInfo);
        mHeaderImageView.setSexVisibility(View.GONE);
        mHeaderImageView.setHeaderSize(44, 44);

        mTvNickname.setText(nickname);

        mIvHomeDelete.setVisibility(View.VISIBLE);

        // isNotEmpty treats null and an empty string alike, so both hide the text row.
        if (ObjectUtils.isNotEmpty(content)) {
            textContent.setText(content);
            textContent.setVisibility(View.VISIBLE);
        } else {
            textContent.setVisibility(View.GONE);
        }
    }

    protected void adjustContainerWidth(int width, int height) {
        // The cast requires rlContainer's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlContainer.getLayoutParams();
        fitImageSize(width, height, params);

        // Portrait images replace the fitted width with ScreenUtils.getAppScreenWidth(). For example, 720x1280 takes that
        // width, while 1280x720 keeps the fitted one.
        if (width < height) { // 竖图
            params.width = ScreenUtils.getAppScreenWidth();
        }

        rlContainer.setLayoutParams(params);
    }

    protected void loadCoverImage(int width, int height, String image) {
        // A width equal to the height counts as landscape here, as it does in
        // adjustContainerWidth, so a 720x720 cover gets no blurred image.
        if (width < height) {
            imageView.setVisibility(View.VISIBLE);
            JokeVideoPlayer.loadBlurImage(imageView, image, 10, 30, false);
        }
    }

    protected void bindDislikeButton(String srcName, int styleType) {
        // A new DislikePopupManager is created on every bind and attached to mIvHomeDelete with
        // the inherited dislikeListener field.
        DislikePopupManager mDislikePopupManager = new DislikePopupManager();
        mDislikePopupManager.bindAdDislike(mIvHomeDelete, srcName, styleType, dislikeListener);
    }
}
