/*
 * Feed row for a self-served ad that shows either a still image or an auto-playing video. bind
 * reads the AdInfo from the article and resets the container. It then shows the video player when
 * videoUrl is non-empty and the image otherwise, and wires four click listeners that each receive
 * this holder. The IAutoPlayer methods let list auto-play start, stop and locate the player, gated
 * by canAutoPlay. trackAdShow, canAutoPlay, downloadOrOpenApp and showDislikeDialog read adData,
 * so they need bind to have stored a non-null ad first.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.melvabex.joke.base.baselibrary.image.ImageManager;
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor;
import com.melvabex.joke.baselibrary.widget.dialog.DownloadConfirmDialog;
import com.melvabex.joke.baselibrary.widget.dialog.DownloadDialogUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.AdInfo;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.baselist.autoplay.IAutoPlayer;
import com.melvabex.joke.jokemodule.widget.video.CustomAdVideoPlayer;

public class CustomAdViewHolder extends MDidCusRenderAdHolder implements IAutoPlayer {
	@BindView(R.id.tv_custom_adlogo) public TextView tvLogo;
	@BindView(R.id.tv_download) public TextView tvDownload;
	@BindView(R.id.custom_video_player) public CustomAdVideoPlayer customAdVideoPlayer;
	/**
	 * Set on each bind from the article's nativeExpressAd, and null until then.
	 */
	private AdInfo adData;
	private int position;
	@BindView(R.id.view_click_mask) public View clickMask;
	@BindView(R.id.head_view) public View headerView;

	public CustomAdViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void autoPlay() {
		// Starts only when the player is not already playing, so repeated auto-play calls do not
		// restart the video.
		if (customAdVideoPlayer != null && !customAdVideoPlayer.isInPlayingState()) {
			customAdVideoPlayer.startPlayLogic();
		}
	}

	@Override
	public void autoStop() {
		// Releases the player only while it is in a playing state.
		if (customAdVideoPlayer.isInPlayingState()) {
			customAdVideoPlayer.release();
		}
	}

	public void trackAdShow() {
		AdInfo adInfo = this.adData;
		// Reports the ad as shown, with its fields packed into one string by AdInfoExtractor.
		EventReporter.reportAdEvent311("自定义广告", 2, AdInfoExtractor.getInstance().buildAdInfoString(adInfo.title, adInfo.description, adInfo.packageName, adInfo.packageName, adInfo.imgUrl, adInfo.videoUrl, adInfo.downloadUrl), "");
	}

	@Override
	public boolean canAutoPlay() {
		// Auto-play is offered only for ads with a non-empty videoUrl, which matches the layout
		// choice in bind.
		return ObjectUtils.isNotEmpty(adData.videoUrl);
	}

	@Override
	public boolean forceAutoPlay() {
		return true;
	}

	@Override
	public int getCurrentPosition() {
		return position;
	}

	@Override
	public View getPlayerView() {
		return customAdVideoPlayer;
	}

	@Override
	public void release() {
		customAdVideoPlayer.release();
	}

	@Override
	public void bind(FeedAdViewHolder feedAdViewHolder, JokeArticle jokeArticle, int position, AdDislikeListener dislikeListener) {
		adData = (AdInfo) jokeArticle.nativeExpressAd;
		// Runs before the null check, so it is applied even to rows whose article carries no ad.
		resetContainer(jokeArticle, dislikeListener);
		if (adData == null) {
			return;
		}
		AdInfo adInfo = adData;
		// 广告作者和作者头像，标题，描述
		bindAuthorAndContent(adInfo.smallIconUrl, adInfo.title, adInfo.description);
		tvLogo.setVisibility(View.VISIBLE);
		// 三种布局，广点通， 视频 ，图片
		gdtMediaView.setVisibility(View.GONE);
		customAdVideoPlayer.setVisibility(View.GONE);
		imageView.setVisibility(View.GONE);
		// For example, an ad with an empty videoUrl loads imgUrl into imageView, while one with a
		// videoUrl sets up the player and passes imgUrl along.
		if (ObjectUtils.isEmpty(adData.videoUrl)) {
			imageView.setVisibility(View.VISIBLE);
			ImageManager.createRequest(feedAdViewHolder.itemView.getContext()).setUrl(adInfo.imgUrl).setImageView(imageView).load();
		} else {
			customAdVideoPlayer.setVisibility(View.VISIBLE);
			CustomAdVideoPlayer customAdVideoPlayer = this.customAdVideoPlayer;
			customAdVideoPlayer.setUpAdVideo(adInfo.videoUrl, adInfo.imgUrl);
		}
		bindDislikeButton("自定义广告", 2);
		// The download button, the whole row, the click mask and the header each get their own
		// listener bound to this holder.
		tvDownload.setOnClickListener(new CustomAdClickListener(this));
		feedAdViewHolder.itemView.setOnClickListener(new CustomAdSecondaryClickListener(this));
		clickMask.setOnClickListener(new CustomAdTertiaryClickListener(this));
		headerView.setOnClickListener(new CustomAdQuaternaryClickListener(this));
	}

	public void downloadOrOpenApp() {
		// Falls back to "com.melvabex.joke" when ObjectUtils.isNotEmpty(packageName) is false.
		String pkgName = ObjectUtils.isNotEmpty(adData.packageName) ? adData.packageName : "com.melvabex.joke";
		// A null result starts a download of downloadUrl with this holder's listener. Otherwise
		// the package name goes to AppUtils.launchApp.
		if (AppUtils.getAppInfo(pkgName) == null) {
			ToastUtils.showShort("正在下载");
			FileDownloader.getImpl().create(adData.downloadUrl).setListener(new DownloadTaskListener(this)).start();
		} else {
			AppUtils.launchApp(pkgName);
		}
	}

	/**
	 * Reports the dislike event with the same packed ad fields as trackAdShow. It then shows a
	 * DownloadConfirmDialog built from the ad's showAppInfo, with a callback bound to this holder.
	 */
	final void showDislikeDialog() {
		AdInfoExtractor extractor = AdInfoExtractor.getInstance();
		AdInfo adInfo = this.adData;
		EventReporter.reportAdEvent312("自定义广告", 2, extractor.buildAdInfoString(adInfo.title, adInfo.description, adInfo.packageName, adInfo.packageName, adInfo.imgUrl, adInfo.videoUrl, adInfo.downloadUrl), "");

		new DownloadDialogUtils.Builder();
		DownloadConfirmDialog downloadDialog = new DownloadConfirmDialog(itemView.getContext(), this.adData.showAppInfo, new CustomAdDownloadConfirmCallback(this));
		downloadDialog.show();
	}
}
