/*
 * Plays the video of a joke article on top of GSYVideoPlayer's standard player. setupVideo binds a
 * video item and its article, loads the cover and a blurred copy through Fresco, and sets up lazy
 * playback through a MyVideoManager looked up by the video's mp4 URL. Play, pause, error and
 * completion go through setStateAndUi, which runs timers, audio focus and media release before
 * resolveUIState and the changeUiTo* overrides choose the visible controls, tips and end screens.
 * Positions are saved in PlayStateCodes on pause, release and early completion and read back in
 * prepareVideo as the seek-on-start offset. Fullscreen and small-window copies are further
 * instances of this class; cloneParams moves article, listeners and speed into them, and the
 * manager's listener and last listener are swapped so callbacks reach the visible one.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.bean.ErrorCode;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.common.util.UriUtil;
import com.facebook.datasource.RetainingDataSourceSupplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.luojilab.component.componentlib.router.Router;
import com.shuyu.gsyvideoplayer.d.SmallVideoTouch;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.utils.TimeFormatUtils;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;
import com.melvabex.joke.baselibrary.widget.gridview.RandomColorDrawable;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.baselibrary.widget.video.manager.ProxyCacheManager;
import com.melvabex.joke.baselibrary.widget.video.manager.VideoPlayerHandler;
import com.melvabex.joke.baselibrary.widget.video.manager.VideoPlayerManager;
import com.melvabex.joke.componentservice.db.table.CollectionInfo;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.componentservice.convert.NetworkReporter;
import com.melvabex.joke.componentservice.log.sink.report.ErrorReporter;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.RecommendLoader;
import com.melvabex.joke.jokemodule.comment2.CommentPlaceholder;
import com.melvabex.joke.jokemodule.homelist.attention.HomeAttentionTipManager;
import com.melvabex.joke.jokemodule.merge.videofull.JokeVideoFullMergelistDialog;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.widget.business.JokeBusinessFloatImg;
import com.melvabex.joke.jokemodule.widget.horizontalrecommend.AutoPlayNextView;
import com.melvabex.joke.jokemodule.widget.horizontalrecommend.HorizontalRecommendAdapter;
import com.melvabex.joke.jokemodule.widget.horizontalrecommend.HorizontalRecommendView;
import com.melvabex.joke.jokemodule.widget.horizontalrecommend.OnAutoPlayNextListener;
import com.melvabex.joke.jokemodule.widget.recommend.RecommendView;
import com.melvabex.joke.jokemodule.widget.video.cache.VideoPreCacheManager;
import com.melvabex.joke.jokemodule.widget.video.fullscreen.HistoryRecorder;
import com.melvabex.joke.jokemodule.widget.video.fullscreen.LandscapeOrientationHelper;
import com.melvabex.joke.jokemodule.widget.video.fullscreen.PlayStateCodes;
import com.melvabex.joke.jokemodule.widget.video.fullscreen.PlayStateTracker;
import com.melvabex.joke.jokemodule.widget.video.listener.CompleteShareClickListener;
import com.melvabex.joke.jokemodule.widget.video.listener.ReCommendInfoListener;
import com.melvabex.joke.jokemodule.widget.video.listener.VideoPlayingControlListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import moe.codeest.enviews.ENDownloadView;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IjkMediaMeta;
import tv.danmaku.ijk.media.player.MediaInfo;

/**
 * Implements AttentionUserCallback so the follow button on the completion card reports back
 * through onResult and the two logging hooks below.
 */
public class JokeVideoPlayer extends StandardGSYVideoPlayer implements VideoPlayerHandler, AttentionUserCallback {

    /**
     * Pass count and radius handed to IterativeBoxBlurPostProcessor by loadBlurCover for the
     * blurred backdrop.
     */
    public static final int BLUR_ITERATIONS = 10;
    public static final int BLUR_RADIUS = 30;
    /**
     * Preferences key written by showSpeedGuide before the guide shows, so the guide appears once
     * per stored preferences.
     */
    public static final String SPEED_GUIDE_KEY = "SP_KEY_HAS_SHOW_SPEED_GUIDE";
    /**
     * Speed used by long-press fast play; setSpeedPlaying lets this value through instead of
     * replacing it with userSpeed.
     */
    public static final float FAST_SPEED = 2.0f;
    /**
     * Milliseconds given to setDismissControlTime in setupVideo; the same value then also times
     * the preparing timeout in scheduleDismissTask.
     */
    protected static final int DISMISS_DELAY = 3000;
    /**
     * Static, so the mute tip is shown at most once per process across every player instance.
     */
    protected static boolean muteTipShown = false;
    public ImageView mStartButton;
    protected ImageView replayIcon;
    protected ImageView likeIcon;
    protected ImageView dislikeIcon;
    protected ImageView collectIcon;
    protected ImageView moreIcon;
    public VideoLandAttentionView landAttentionView;
    protected View fullReplayView;
    protected ImageView placeHolderIcon;
    public SimpleDraweeView thumbView;
    public SimpleDraweeView blurThumbView;
    public TextView previewDurationText;
    public LinearLayout bottomLayout;
    public FrameLayout surfaceContainer;
    public JokeBusinessFloatImg businessFloatImg;
    public RelativeLayout allContentLayout;
    protected LinearLayout completeLayout;
    public View fullscreenBgView;
    protected long progressTimestamp;
    protected HomeAttentionTipManager.OnVideoPlayAttentionCompleteListener attentionCompleteListener;
    VideoInteractionHelper playerHelper;
    /**
     * Marks a player whose completion should auto-play the next merge-list article;
     * hasNextInMergeList also reads it from the list player while this instance is the fullscreen
     * copy.
     */
    public boolean mergeAutoPlay;
    public JokeVideoPersonallyAdView personalAdView;
    /**
     * Pending hide of the speed tip; showSpeedTip disposes it before starting a new one so an
     * older timer cannot hide the newer text early.
     */
    Disposable speedHintDisposable;
    /**
     * Time of the last surface update that passed the 100 ms throttle in onSurfaceUpdated.
     */
    protected long lastSurfaceUpdateTime;
    protected TextView speedGuideText;
    protected TextView noSoundTipText;
    protected TextView mergeListEnterText;
    protected LinearLayout speedFlagLayout;
    protected VideoPlayingControlListener controlListener;
    protected GestureDetector gestureDetector;
    protected CompleteShareClickListener completeShareListener;
    /**
     * Timer thread that fires PreparingTimeoutTask; scheduleDismissTask replaces it and
     * cancelPreparingTimer cancels and clears it.
     */
    protected Timer dismissTimer;
    public JokePlaySpeedDialog speedDialog;
    public JokeVideoFullMergelistDialog mergeListFragment;
    private TextView attentionBtnText;
    private TextView attentionNumText;
    private AutoPlayNextView autoPlayNextView;
    /**
     * Cleared when showCompleteView is told to skip recommendations; prepareVideo sets it back to
     * true for each new play.
     */
    protected boolean recommendEnabled = true;

    /**
     * fullFlag goes to the base constructor as the fullscreen flag, which getLayoutId then reads
     * to choose the landscape layout.
     */
    public JokeVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public JokeVideoPlayer(Context context) {
        super(context);
    }

    public JokeVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts the random-colour placeholder on the separate icon view when one is given, otherwise
     * into the drawee hierarchy, so it appears in just one of the two places.
     */
    public static void applyPlaceholder(GenericDraweeHierarchyBuilder builder, ImageView placeHolderIcon) {
        if (placeHolderIcon != null) {
            placeHolderIcon.setBackground(new RandomColorDrawable());
        } else {
            builder.setPlaceholderImage(new RandomColorDrawable());
        }
    }

    /**
     * Writes the non-WiFi play permission to the shared service; canShowRecommend and
     * hasRecommendList read the same value back.
     */
    public static void setNextAutoPlay(boolean b) {
        MyServiceManager.getInstance().setAllowPlayVideoNOWIFI(b);
    }

    /**
     * Returns the orientation helper to portrait first so the proxy player's fullscreen starts
     * from portrait, then opens fullscreen on the proxy with actionBar false and statusBar true.
     */
    public void enterFullscreenWith(JokeVideoPlayer proxyPlayer, OrientationUtils proxyOrientation) {
        if (proxyOrientation != null) {
            //转成竖屏
            backToPortrait(proxyOrientation);
        }
        //直接横屏
        proxyPlayer.startWindowFullscreen(this.getContext(), false, true);
    }

    public void backToPortrait(OrientationUtils orientationUtils) {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    /**
     * Creates a player on the same context and copies article, video, listeners and speed into it
     * through cloneParams; the new player is not yet attached to any parent.
     */
    public JokeVideoPlayer cloneToNewPlayer() {
        JokeVideoPlayer proxyPlayer = new JokeVideoPlayer(getContext());
        JokeVideoPlayer.this.cloneParams(JokeVideoPlayer.this, proxyPlayer);
        return proxyPlayer;
    }

    /**
     * True when merge-list auto-play applies and the article has a collection and a loaded next
     * article; article must be non-null here.
     */
    public boolean hasNextInMergeList() {
        // The override of cloneParams does not copy mergeAutoPlay, so a fullscreen instance reads
        // it from the player the manager keeps as last listener.
        boolean isMergeLand = isIfCurrentIsFullscreen() && VideoPlayerManager.getInstance().lastListener() != null && VideoPlayerManager.getInstance().lastListener() instanceof JokeVideoPlayer && ((JokeVideoPlayer) VideoPlayerManager.getInstance().lastListener()).mergeAutoPlay;
        if ((mergeAutoPlay || isMergeLand) && article.collection != null && article.nextMergelistArticle != null) {
            return true;
        }
        return false;
    }

    public void hideCompleteView() {
        hideEndViews(true);
    }

    public void hideEndViews(boolean hideMore) {
        // Several end views are not cached in init, so each is found on first use and kept in its
        // field for later calls.
        if (completeLayout == null) {
            completeLayout = (LinearLayout) findViewById(R.id.ll_complate);
        }

        if (fullReplayView == null) {
            fullReplayView = findViewById(R.id.view_full_replay);
        }

        if (completeBgView == null) {
            completeBgView = findViewById(R.id.viewVdeioComplateBg);
        }

        if (replayIcon == null) {
            replayIcon = findViewById(R.id.iv_replay);
        }

        if (weixinBtn == null) {
            weixinBtn = (TextView) findViewById(R.id.weixin);
        }

        if (wxCircleBtn == null) {
            wxCircleBtn = (TextView) findViewById(R.id.wxcircle);
        }

        if (qqBtn == null) {
            qqBtn = (TextView) findViewById(R.id.qq);
        }

        if (qqZoneBtn == null) {
            qqZoneBtn = (TextView) findViewById(R.id.qqzone);
        }

        if (completeLayout.getVisibility() != GONE) {
            completeLayout.setVisibility(GONE);
        }
        if (fullReplayView.getVisibility() != GONE) {
            fullReplayView.setVisibility(GONE);
        }
        if (completeBgView.getVisibility() != GONE) {
            completeBgView.setVisibility(GONE);
        }
        if (attentionCompleteLayout != null) {
            attentionCompleteLayout.setVisibility(GONE);
        }

        if (recommendView != null) {
            recommendView.setVisibility(GONE);
        }
        if (horizontalRecommendView != null) {
            horizontalRecommendView.setVisibility(GONE);
        }

        // hideMore false leaves the auto-play-next view visible so setIsDraging can hide only its
        // controls.
        if (autoPlayNextView != null && hideMore) {
            autoPlayNextView.setVisibility(GONE);
        }
    }

    /**
     * End-screen views found lazily by hideEndViews and showCompleteView; weiboBtn is looked up
     * only by showCompleteView.
     */
    private RelativeLayout attentionCompleteLayout;
    private TextView weixinBtn;
    private TextView wxCircleBtn;
    private TextView qqBtn;
    private TextView qqZoneBtn;
    private View completeBgView;
    private TextView weiboBtn;

    /**
     * No separate placeholder icon is passed, so the random-colour placeholder goes into the
     * drawee hierarchy.
     */
    public static void loadCoverImage(SimpleDraweeView simpleDraweeView, MediaResource.VideoItem video) {
        loadCoverWithPlaceholder(simpleDraweeView, video, null);
    }

    /**
     * A null drawee returns at once. The cover URL is signed by UrlSigner, fetched at full-fetch
     * level and shown fit-centre with a centred placeholder; animated covers do not auto-play, and
     * a ThumbSimpleDraweeView also gets the video's width and height as its ratio.
     */
    public static void loadCoverWithPlaceholder(SimpleDraweeView simpleDraweeView, MediaResource.VideoItem video,
            ImageView placeHolderIcon) {
        if (simpleDraweeView == null) {
            return;
        }
        simpleDraweeView.setVisibility(VISIBLE);
        GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyBuilder.newInstance(simpleDraweeView.getContext()
                .getResources());
        applyPlaceholder(builder, placeHolderIcon);
        builder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        builder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        simpleDraweeView.setHierarchy(builder.build());
        // The controller reads from this supplier, which wraps the single pipeline request built
        // on the next line.
        RetainingDataSourceSupplier supplier = new RetainingDataSourceSupplier<>();
        supplier.replaceSupplier(Fresco.getImagePipeline()
                .getDataSourceSupplier(ImageRequest.fromUri(UriUtil.parseUriOrNull(UrlSigner.getInstance()
                        .signUrlTypeTwo(video.getCover_url()))), null, ImageRequest.RequestLevel.FULL_FETCH));
        AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setDataSourceSupplier(supplier);
        controllerBuilder.setAutoPlayAnimations(false);
        simpleDraweeView.setController(controllerBuilder.build());
        if (simpleDraweeView instanceof ThumbSimpleDraweeView) {
            ((ThumbSimpleDraweeView) simpleDraweeView).setRatio(video.getW(), video.getH());
        }
    }

    /**
     * Builds a Fresco request for the signed URL with an iterative box blur post-processor;
     * resetHierarchy true first installs a default hierarchy. The old controller is passed for
     * reuse. Any exception, for example from a null view, is printed and swallowed, so the view
     * keeps its previous image.
     */
    public static void loadBlurImage(SimpleDraweeView simpleDraweeView, String url, int iterations, int blurRadius,
            boolean resetHierarchy) {
        try {
            if (resetHierarchy) {
                simpleDraweeView.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(simpleDraweeView.getContext()
                        .getResources()).build());
            }
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(UrlSigner.getInstance()
                    .signUrlTypeTwo(url))).setPostprocessor(new IterativeBoxBlurPostProcessor(iterations, blurRadius)).build();
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setOldController(simpleDraweeView.getController()).setImageRequest(request).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.video_icon_full;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.video_icon_nofull;
    }

    /**
     * Fullscreen instances inflate the landscape layout, which holds the like, dislike, collect
     * and merge-list views that bindLandscapeUi wires.
     */
    @Override
    public int getLayoutId() {
        if (mIfCurrentIsFullscreen)
            return R.layout.joke_video_player_layout_land;
        return R.layout.joke_video_player_layout;
    }

    /**
     * IDs the base class uses to find the fullscreen and small-window players inside the activity
     * content view.
     */
    @Override
    protected int getFullId() {
        return MyVideoManager.FULL_VIEW_ID;
    }

    @Override
    protected int getSmallId() {
        return MyVideoManager.SMALL_VIEW_ID;
    }

    /**
     * Each video URL gets its own manager from MyVideoManager, given the application context on
     * every call; videoBean must be set before this runs or the URL lookup throws.
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        MyVideoManager.getCustomManager(videoBean.getUrls().getMp4()).initContext(getContext().getApplicationContext());
        return MyVideoManager.getCustomManager(videoBean.getUrls().getMp4());
    }

    /**
     * Caches the custom layout's views after the base inflates the layout, creates the interaction
     * helper, and turns off the base touch-widget gestures in both modes so onTouch decides which
     * surface gestures apply.
     */
    @Override
    protected void init(Context context) {
        super.init(context);

        this.allContentLayout = findViewById(R.id.rl_video_all_content);
        this.thumbView = findViewById(R.id.video_thumb);
        this.blurThumbView = findViewById(R.id.video_thumb_blur);
        this.previewDurationText = findViewById(R.id.tv_video_preview_duration);
        this.fullscreenBgView = findViewById(R.id.viewFullscreenBg);
        this.mStartButton = findViewById(R.id.start);
        this.bottomLayout = findViewById(R.id.layout_bottom);
        this.replayIcon = findViewById(R.id.iv_replay);
        this.fullReplayView = findViewById(R.id.view_full_replay);
        this.surfaceContainer = findViewById(R.id.surface_container);
        this.businessFloatImg = findViewById(R.id.joke_business_layout);
        this.recommendView = findViewById(R.id.recommendView);
        this.autoPlayNextView = findViewById(R.id.auto_play_next);
        this.speedFlagLayout = findViewById(R.id.ll_speed_flag);
        this.speedGuideText = findViewById(R.id.tv_speed_guide);
        this.noSoundTipText = findViewById(R.id.tv_nosound_tip);
        this.playSpeedTipText = findViewById(R.id.tv_play_speed_tip);
        this.horizontalRecommendView = findViewById(R.id.horizontalview);
        this.playSpeedText = findViewById(R.id.tv_play_speed);
        this.mergeListEnterText = findViewById(R.id.tv_fullscreen_mergelist_enter);
        this.likeIcon = findViewById(R.id.iv_like);
        this.dislikeIcon = findViewById(R.id.iv_dislike);
        this.collectIcon = findViewById(R.id.iv_collect);
        this.moreIcon = findViewById(R.id.iv_more);
        this.landAttentionView = findViewById(R.id.video_land_attention);
        this.placeHolderIcon = findViewById(R.id.iv_place_holder);
        this.personalAdView = findViewById(R.id.joke_video_personally_ad_view);
        this.playerHelper = new VideoInteractionHelper(this);

        // Needs replayIcon and fullReplayView found above; bindClickListeners dereferences both.
        bindClickListeners();
        // The thumbnail layout stays visible and clickable so onClick can start play from a thumb
        // tap.
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
            mThumbImageViewLayout.setOnClickListener(this);
        }
        this.setIsTouchWiget(false);
        this.setIsTouchWigetFull(false);
        // Surface events from onTouch are fed to this detector, which reports gestures to
        // VideoGestureListener.
        gestureDetector = new GestureDetector(getContext().getApplicationContext(), new VideoGestureListener(this));
    }

    /**
     * While the shared manager reports pause the base cover initialisation is skipped.
     */
    @Override
    protected void initCover() {
        if (!isManagerPaused()) {
            super.initCover();
        }
    }

    public void playPauseAnimation() {
        playStartButtonAnimation(R.raw.video_btn_dynamic_pause);
    }

    public void playPlayAnimation() {
        playStartButtonAnimation(R.raw.video_btn_dynamic_play);
    }

    public void playStartButtonAnimation(int rawRes) {
    }

    /**
     * Reloads the cover into thumbView, with placeHolderIcon taking the placeholder colour.
     */
    public void updateThumbs() {
        loadCoverWithPlaceholder(thumbView, videoBean, placeHolderIcon);
    }

    /**
     * Skipped when either the blur view or the video item is missing.
     */
    public void loadBlurCover() {
        if (blurThumbView != null && videoBean != null) {
            loadBlurImage(blurThumbView, videoBean.getCover_url(), BLUR_ITERATIONS, BLUR_RADIUS, false);
        }
    }

    /**
     * Clears keep-screen-on only when the player's context is itself an Activity.
     */
    private void clearKeepScreenOn() {
        if (mContext instanceof Activity)
            ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Checks network availability on an I/O thread and hands the result to ErrorToastConsumer on
     * the main thread; onError calls it after a playback failure.
     */
    private void checkNetworkAsync() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                emitter.onNext(NetworkUtils.isAvailable());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorToastConsumer(this));
    }

    /**
     * Refreshes every system bar through StatusBarHelper; called after entering the small window
     * or fullscreen.
     */
    private void resetPlaybackCache() {
        StatusBarHelper.getInstance().refreshAllBars();
    }

    /**
     * Last playback position in ms seen by setProgressAndTime, used to measure the step between
     * ticks.
     */
    protected int lastProgressTime;

    /**
     * Replaces any pending timer, then fires PreparingTimeoutTask after mDismissControlTime; with
     * the DISMISS_DELAY set in setupVideo that is 3000 ms after preparing begins.
     */
    protected void scheduleDismissTask() {
        cancelPreparingTimer();
        dismissTimer = new Timer();
        preparingTimeoutTask = new PreparingTimeoutTask();
        dismissTimer.schedule(preparingTimeoutTask, mDismissControlTime);
    }

    /**
     * Sends the article with its current UI label, fullscreen or normalPlayUiState, to
     * PlayStateTracker.
     */
    public void reportUiState() {
        PlayStateTracker.getInstance().trackPlay(article, getCurrentPlayUiState());
    }

    /**
     * A progress change pauses the current manager listener only while the app is in the
     * background.
     */
    protected void notifyListenerPause() {
        if (!AppUtils.isAppForeground() && getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onVideoPause();
        }
    }

    /**
     * Fullscreen returns the fixed fullscreen label; otherwise the caller-settable
     * normalPlayUiState, which defaults to a generic other-state label.
     */
    public String getCurrentPlayUiState() {
        if (isIfCurrentIsFullscreen()) {
            return "全屏播放";
        }

        return normalPlayUiState;
    }

    /**
     * 底部是否可见
     */
    public boolean isBottomVisible() {
        return mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
    }

    /**
     * Cancels the history record scheduled by reportPlayStart; both act only after
     * setUploadPlayHistory(true).
     */
    public void reportPlayEnd() {
        if (uploadPlayHistory && article != null) {
            HistoryRecorder.getInstance().cancelRecord(article.getArticleId());
        }
    }

    public void reportStatsStop() {
        PlayStateTracker.getInstance().cancelPending();
    }

    /**
     * onCompletion and releaseVideos guard this with state checks so it runs only after an active
     * play; onAutoCompletion calls it directly.
     */
    protected void recordStop() {
        if (article != null) {
            EventReporter.reportEvent281(article);
        }
    }

    /**
     * Adds FLAG_KEEP_SCREEN_ON to the activity window only when the flag is missing; called on
     * prepare and on throttled surface updates.
     */
    private void keepScreenOn() {
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            if ((attrs.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != WindowManager.LayoutParams
                    .FLAG_KEEP_SCREEN_ON) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /**
     * resolveNormalVideoShow calls this on the fullscreen player being closed before the normal
     * player requests focus again.
     */
    public void releaseAudioFocus() {
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    protected TextView playSpeedTipText;

    /**
     * Set in resolveUIState every time the state becomes preparing or playing.
     */
    public long lastPlayStartTime;

    /**
     * Task owned by dismissTimer; cancelPreparingTimer cancels both together.
     */
    protected PreparingTimeoutTask preparingTimeoutTask;

    HorizontalRecommendAdapter.OnRecommendArticleClickListener recommendArticleClickListener;

    /**
     * In fullscreen shows the horizontal list when enough recommendations exist, else leaves
     * fullscreen; in portrait shows the single recommendation card.
     */
    private void handleRecommendClick() {
        if (isIfCurrentIsFullscreen()) {
            if (hasRecommendList()) {
                showFullRecommendList();
            } else {
                this.backFromFull(getContext());
            }
        } else {
            showRecommendCard();
        }
    }

    /**
     * article.recommendArticle must be set; the list gets this player, the shared click listener
     * and a replay listener, then exposure is reported for the whole list.
     */
    private void showFullRecommendList() {
        List<JokeArticle> recommonds = article.recommendArticle;
        horizontalRecommendView.bindArticle(article, recommonds);
        horizontalRecommendView.setVideoPlayer(this);
        horizontalRecommendView.setVisibility(VISIBLE);
        horizontalRecommendView.setOnRecommendArticleClickListener(recommendArticleClickListener);
        horizontalRecommendView.setReplayOnCLickLinstener(new VideoReplayListener(this));

        EventReporter.reportEvent493(article, article.getRecommendArticle());
    }

    /**
     * Shows the first recommended article when the list is non-empty, otherwise hides the card.
     */
    private void showRecommendCard() {
        if (this.article != null && ObjectUtils.isNotEmpty(this.article.recommendArticle)) {
            recommendView.bindArticle(this.article, this.article.recommendArticle.get(0));
            recommendView.setVisibility(VISIBLE);
            recommendView.setRecommendActionListener(new VideoRecommendListener(this));
        } else {
            recommendView.setVisibility(GONE);
        }
    }

    /**
     * Old texture views are removed first so one render view sits in the container; rotation comes
     * from MyVideoManager when that is the manager, else mRotate.
     */
    @Override
    protected void addTextureView() {
        removeTextureViews();
        if (mTextureView == null) {
            mTextureView = new VideoRenderProvider();
        }
        int rotate = mRotate;
        if (getGSYVideoManager() instanceof MyVideoManager)
            rotate = ((MyVideoManager) getGSYVideoManager()).getVideoRotation();
        mTextureView.addView(getContext(), mTextureViewContainer, rotate, this, this, mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    /**
     * Delegates fullscreen exit to MyVideoManager's static helper with the given context.
     */
    @Override
    public boolean backFromFull(Context context) {
        return MyVideoManager.backFromFullscreen(context);
    }

    /**
     * Finds the fullscreen player in the content view. With the full animation on, a delayed
     * transition moves it back to the saved list-item position and size and the normal view is
     * restored 400 ms later; without it the restore runs after 50 ms. With no fullscreen player,
     * resolveNormalVideoShow runs at once with null views.
     */
    @Override
    protected void backToNormal() {
        ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
        View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            GSYVideoPlayer gsyVideoPlayer = (GSYVideoPlayer) oldF;
            if (mShowFullAnimation) {
                com.transitionseverywhere.TransitionManager.beginDelayedTransition(vp);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) gsyVideoPlayer.getLayoutParams();
                lp.setMargins(mListItemRect[0], mListItemRect[1], 0, 0);
                lp.width = mListItemSize[0];
                lp.height = mListItemSize[1];
                lp.gravity = Gravity.NO_GRAVITY;
                gsyVideoPlayer.setLayoutParams(lp);
                postDelayed(new ResolveNormalShowTask(this, oldF, vp, gsyVideoPlayer), 400);
            } else {
                postDelayed(new ResolveNormalShowRunnable(this, oldF, vp, gsyVideoPlayer), 50);
            }
        } else {
            resolveNormalVideoShow(null, vp, null);
        }
    }

    /**
     * Removes the parent of the view with this id, the wrapper FrameLayout that startSmallWindow
     * adds, from the content view; a failing removeView is printed and ignored.
     */
    private void removeVideo(ViewGroup vp, int id) {
        View old = vp.findViewById(id);
        if (old != null && old.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) old.getParent();
            try {
                vp.removeView(viewGroup);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when the process-wide VideoPlayerManager reports pause; initCover, setupVideo and the
     * texture attach points branch on it.
     */
    private boolean isManagerPaused() {
        return VideoPlayerManager.getInstance().getPlayerState() == CURRENT_STATE_PAUSE;
    }

    /**
     * 小窗口效果
     */
    public GSYBaseVideoPlayer startSmallWindow(Point downPoint, boolean full, boolean moveToLeft, int statusBarHeight, String orientationPref) {
        // Removes any earlier floating window before building a new player inside a full-size
        // FrameLayout in the activity content view; returns null if building throws.
        ViewGroup decor = (ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
        //移除已有的浮窗
        removeVideo(decor, getSmallId());
        // Clears this player's render view so the floating player's addTextureView owns the
        // surface.
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0)
            mTextureViewContainer.removeAllViews();
        try {
            JokeVideoPlayer player = new JokeVideoPlayer(getActivityContext());
            player.videoBean = this.videoBean;
            player.article = this.article;
            player.setId(getSmallId());
            FrameLayout.LayoutParams flContainerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout frameLayout = new FrameLayout(mContext);
            // downPoint is used as a size, not a position: x is the window width and y its height,
            // anchored top-right below statusBarHeight.
            FrameLayout.LayoutParams lpPlayerContainer = new FrameLayout.LayoutParams(downPoint.x, downPoint.y);
            int screenWidth = CommonUtil.getScreenWidth(mContext);
            int screenHeight = CommonUtil.getScreenHeight(mContext);
            // Gaps passed to SmallVideoTouch. Example: a 1080 px wide screen and downPoint.x 400
            // give a right gap of 680 px.
            int itemMarginRight = screenWidth - downPoint.x;
            int itemMarginBottom = screenHeight - downPoint.y;

            lpPlayerContainer.topMargin = statusBarHeight;
            lpPlayerContainer.gravity = Gravity.TOP | Gravity.RIGHT;

            frameLayout.addView(player, lpPlayerContainer);
            decor.addView(frameLayout, flContainerLayoutParams);

            // Playback state is copied into the floating player before it attaches its render
            // view.
            cloneParams(this, player);
            player.setIsTouchWiget(false);
            player.hideDurationText();
            player.addTextureView();
            player.onClickUiToggle();
            player.setVideoAllCallBack(mVideoAllCallBack);
            player.setSmallVideoTextureView(new SmallVideoTouch(player, itemMarginRight, itemMarginBottom));
            // This player becomes last listener and the floating one becomes listener, so manager
            // callbacks now drive the window; hideSmallVideo reverses the pair.
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(player);
            if (mVideoAllCallBack != null) {
                Debuger.printfError("onEnterSmallWidget");
                mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, player);
            }
            resetPlaybackCache();
            return player;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses startSmallWindow: removes the floating window, takes the manager's saved last
     * state, copies the floating player's params back, restores the listener from last listener
     * and clears it, then rebuilds UI and render view. Exceptions are printed and swallowed.
     */
    @Override
    public void hideSmallVideo() {
        try {
            ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
            GSYVideoPlayer smallPlayer = (GSYVideoPlayer) vp.findViewById(getSmallId());
            removeVideo(vp, getSmallId());
            mCurrentState = getGSYVideoManager().getLastState();
            if (smallPlayer != null) {
                cloneParams(smallPlayer, this);
            }
            getGSYVideoManager().setListener(getGSYVideoManager().lastListener());
            getGSYVideoManager().setLastListener(null);
            LogUtils.d("当前状态：" + mCurrentState);
            setStateAndUi(mCurrentState);
            addTextureView();
            mSaveChangeViewTIme = System.currentTimeMillis();
            if (mVideoAllCallBack != null) {
                Debuger.printfLog("onQuitSmallWidget");
                mVideoAllCallBack.onQuitSmallWidget(mOriginUrl, mTitle, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * startPrepare calls this on the previous listener when another player takes the shared
     * manager; it also runs on the base completion paths.
     */
    @Override
    public void onCompletion() {
        // A stop is recorded only if the player was between start and completion.
        if (getCurrentState() != CURRENT_STATE_AUTO_COMPLETE && getCurrentState() != CURRENT_STATE_NORMAL) {
            recordStop();
        }

        // Position 0 is taken as nothing to resume; any other position is saved unless the video
        // had auto-completed. Example: stopped at 12000 ms while playing stores 12000, which the
        // next prepareVideo uses as seek-on-start.
        int lastTime = getCurrentPositionWhenPlaying();
        boolean isPlayedCompletely = lastTime == 0;
        if (!isPlayedCompletely && getCurrentState() != CURRENT_STATE_AUTO_COMPLETE) {
            PlayStateCodes.putCode(mOriginUrl, lastTime);
        }

        super.onCompletion();
        // Zeroed after the base completion so cloneParams copies 0 rather than the finished
        // position.
        mCurrentPosition = 0;
        reportPlayEnd();
        reportStatsStop();
        if (article != null) {
            PlayStateTracker.getInstance().clearPlayedStates(article.getArticleId());
        }
    }

    @Override
    public void onBackFullscreen() {
        super.onBackFullscreen();
    }

    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
    }

    /**
     * The report check uses the requested speed before substitution. Example: userSpeed and mSpeed
     * both 1.5, a call with 1.0 reports nothing and plays at 1.5; a long press asking for 2.0
     * reports and plays at 2.0.
     */
    @Override
    public void setSpeedPlaying(float speed, boolean pitchUp) {
        // 非1.0倍速且倍速有变化时进行统计
        if (speed != 1.0f && mSpeed != speed) {
            EventReporter.reportEvent586(article);
        }
        // 非二倍速时使用用户设置的倍速
        if (speed != FAST_SPEED && speed != userSpeed) {
            speed = userSpeed;
        }
        super.setSpeedPlaying(speed, pitchUp);
    }

    /**
     * Prepares the floating-window look: progress, fullscreen button, times and start button
     * hidden and their touch or click handling removed, a black background shown, and the close
     * button wired to CloseSmallVideoClickListener.
     */
    @Override
    protected void setSmallVideoTextureView() {
        if (mProgressBar != null) {
            mProgressBar.setOnTouchListener(null);
            mProgressBar.setVisibility(INVISIBLE);
        }

        if (fullscreenBgView != null) {
            fullscreenBgView.setBackgroundResource(R.color.black);
            fullscreenBgView.setVisibility(VISIBLE);
        }

        if (mFullscreenButton != null) {
            mFullscreenButton.setOnTouchListener(null);
            mFullscreenButton.setVisibility(INVISIBLE);
        }

        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setVisibility(INVISIBLE);
        }

        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setVisibility(INVISIBLE);
        }

        if (mStartButton != null) {
            mStartButton.setVisibility(GONE);
        }

        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(null);
        }

        if (mSmallClose != null) {
            mSmallClose.setVisibility(VISIBLE);
            mSmallClose.setOnClickListener(new CloseSmallVideoClickListener(this));
        }
    }

    /**
     * Sets the state field with no timers or UI update, unlike setStateAndUi.
     */
    @Override
    public void setState(int state) {
        this.mCurrentState = state;
    }

    /**
     * Follows the base state switch: state-specific work (timers, audio focus, network listener,
     * media release) runs first, then resolveUIState picks the visible controls.
     */
    @Override
    public void setStateAndUi(int state) {
        // A reset to normal after auto-completion is ignored, so the completion screen and state
        // stay.
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE && state == CURRENT_STATE_NORMAL) {
            return;
        }
        mCurrentState = state;
        // mHadPrepared is cleared so the next startAfterPrepared prepares again; for the normal
        // state only when this player is the manager's listener.
        if ((mCurrentState == CURRENT_STATE_NORMAL && isCurrentMediaListener()) || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == CURRENT_STATE_ERROR) {
            mHadPrepared = false;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
                if (isCurrentMediaListener()) {
                    cancelProgressTimer();
                    releasePauseCover();
                    mSaveChangeViewTIme = 0;
                }
                if (mAudioManager != null) {
                    mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
                }
                releaseNetWorkState();
                break;
            case CURRENT_STATE_PREPAREING:
                resetProgressAndTime();
                break;
            case CURRENT_STATE_PLAYING:
                startProgressTimer();
                break;
            case CURRENT_STATE_PAUSE:
                cancelProgressTimer();
                break;
            case CURRENT_STATE_ERROR:
                if (isCurrentMediaListener()) {
                    getGSYVideoManager().releaseMediaPlayer();
                }
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
                resetProgressAndTime();
                break;
        }
        resolveUIState(state);
    }

    /**
     * Error shows the error UI followed by the normal UI. Preparing and playing start the
     * auto-hide timer, and every other listed state cancels the preparing timeout so a pending
     * PreparingTimeoutTask does not fire.
     */
    @Override
    protected void resolveUIState(int state) {
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                cancelDismissControlViewTimer();
                cancelPreparingTimer();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                cancelPreparingTimer();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                cancelPreparingTimer();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                changeUiToNormal();
                //错误的时候，将触摸显示控制关闭
                cancelDismissControlViewTimer();
                cancelPreparingTimer();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                cancelPreparingTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                cancelPreparingTimer();
                break;
        }

        // Taken for every preparing or playing request, repeats included.
        if (state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING) {
            lastPlayStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Besides the base reset, hides end views and tips, clears the user-toggle flag and removes
     * the texture view, so the next play attaches a fresh render view.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        LogUtils.d("视频显示控制--------正常");
        hideCompleteView();
        controlsUserToggled = false;
        setViewShowState(speedGuideText, GONE);
        setViewShowState(noSoundTipText, GONE);
        setViewShowState(playSpeedTipText, GONE);
        removeTextureViews();
    }

    /**
     * Unless the user toggled controls, playing hides the start button; right after a seek the
     * bottom bar stays visible once and seekDragging is cleared, otherwise the bottom bar hides
     * and only the thin progress bar shows.
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        setViewShowState(previewDurationText, INVISIBLE);
        hideCompleteView();
        if (!controlsUserToggled) {
            if (seekDragging) {
                setViewShowState(mStartButton, INVISIBLE);
                setViewShowState(mBottomContainer, VISIBLE);
                seekDragging = false;
                LogUtils.d("视频显示控制--------拖动seek播放");
            } else {
                LogUtils.d("视频显示控制--------播放");
                setViewShowState(mBottomContainer, INVISIBLE);
                setViewShowState(mStartButton, INVISIBLE);
                setViewShowState(previewDurationText, INVISIBLE);
                setViewShowState(mBottomProgressBar, VISIBLE);
            }
        }

        // The control listener hears of shown controls only when the bottom bar ended up visible.
        if (controlListener != null && mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
            controlListener.onControlChanged(true);
        }

        showMuteTipIfNeeded();
    }

    /**
     * Shows the no-sound tip when the music stream volume is zero, once per process since
     * muteTipShown is static; HidePViewConsumer runs on the main thread 3 s later.
     */
    public void showMuteTipIfNeeded() {
        if (!muteTipShown && ((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE))
                .getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
            muteTipShown = true;
            setViewShowState(noSoundTipText, View.VISIBLE);
            Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HidePViewConsumer(this));
        }
    }

    /**
     * Used on pause, resume and auto-completion to clear the bottom layout and the preview
     * duration.
     */
    public void hideBottomAndDuration() {
        setViewShowState(bottomLayout, View.INVISIBLE);
        hideDurationText();
    }

    /**
     * canShowRecommend has checked the list is non-empty, so the first article is safe to take; it
     * goes into the auto-play-next view with its countdown started, and exposure is reported for
     * that one item. In fullscreen the view's blurred thumb is hidden.
     */
    protected void showCompleteRecommend() {
        if (canShowRecommend()) {
            if (isIfCurrentIsFullscreen()) {
                autoPlayNextView.thumbBlurView.setVisibility(GONE);
            }

            List<JokeArticle> recommends = article.getRecommendArticle();
            JokeArticle recommend = recommends.get(0);
            autoPlayNextView.setAutoPlayNextListener(autoPlayNextListener);
            autoPlayNextView.setCompleteShareClickListener(completeShareListener);
            LogUtils.d("testProgress", "setup : ");
            autoPlayNextView.setVisibility(VISIBLE);
            autoPlayNextView.showControls();
            autoPlayNextView.showNext(recommend, this, isIfCurrentIsFullscreen());
            LogUtils.d("testProgress", "startPlayNextTimer : ");
            autoPlayNextView.startPlayNextTimer();
            EventReporter.reportEvent493(article, article.getRecommendArticle().subList(0, 1));
        }
    }

    /**
     * Does not call the base; it sets completion visibilities itself, resets the loading indicator
     * and calls updateStartImage, which in the auto-complete state opens the end overlay through
     * showCompleteOverlay.
     */
    @Override
    protected void changeUiToCompleteShow() {
        Debuger.printfLog("changeUiToCompleteShow");
        LogUtils.d("视频显示控制---完成");
        hideDurationText();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        // The thumbnail layout and cover are shown again so the cover sits behind the end views.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(thumbView, VISIBLE);

        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();

        setViewShowState(speedGuideText, GONE);
        setViewShowState(noSoundTipText, GONE);
        setViewShowState(playSpeedTipText, GONE);
    }

    /**
     * Only hides controls and end views and starts the preparing timeout; the base preparing UI
     * appears later through PreparingTimeoutTask if the state is still preparing.
     */
    @Override
    protected void changeUiToPreparingShow() {
        scheduleDismissTask();

        hideCompleteView();
        LogUtils.d("视频显示控制--------准备");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * The control listener is told the controls are gone after the base clears them.
     */
    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        if (controlListener != null) {
            controlListener.onControlChanged(false);
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        LogUtils.d("视频显示控制--------暂停");
        hideDurationText();
    }

    @Override
    public void changeTextureViewShowType() {
        super.changeTextureViewShowType();
    }

    /**
     * 隐藏所有悬浮层
     */
    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();

        // Keeps the control listener informed whenever every widget is hidden.
        if (controlListener != null) {
            controlListener.onControlChanged(false);
        }
    }

    /**
     * Cancels and clears both the timer and its task; with nothing pending it does nothing.
     */
    protected void cancelPreparingTimer() {
        if (dismissTimer != null) {
            dismissTimer.cancel();
            dismissTimer = null;
        }

        if (preparingTimeoutTask != null) {
            preparingTimeoutTask.cancel();
            preparingTimeoutTask = null;
        }
    }

    /**
     * Same rule as the playing UI, but seekDragging is not cleared here, so the next playing UI
     * still keeps the bottom bar for the seek.
     */
    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!controlsUserToggled) {
            if (seekDragging) {
                setViewShowState(mStartButton, INVISIBLE);
                setViewShowState(mBottomContainer, VISIBLE);
                LogUtils.d("视频显示控制--------缓冲播放");
            } else {
                setViewShowState(mBottomContainer, INVISIBLE);
                setViewShowState(mStartButton, INVISIBLE);
            }
        }
    }

    /**
     * By state: normal or error starts play, with a data-use dialog only when both checks ask for
     * it; playing pauses with stats and callbacks; paused resumes; auto-complete resets the saved
     * position to 0 and starts over. An empty URL only logs.
     */
    @Override
    public void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(com.shuyu.gsyvideoplayer.R.string.no_url));
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            resetRecommendAndReport();
            if (isShowNetConfirm()) {
                if (isDataConfirmRequired()) {
                    showWifiDialog();
                } else {
                    startButtonLogic();
                }
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            playPauseAnimation();
            hideBottomAndDuration();
            reportPauseStats();
            // A failed pause is printed and the UI still switches to paused.
            try {
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                hideBottomAndDuration();
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            playPlayAnimation();
            EventReporter.reportEvent190(article);
            hideBottomAndDuration();
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            try {
                onVideoResume();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            resetRecommendAndReport();
            // Saving 0 makes the seek-on-start 0, and startAfterPrepared seeks only positive
            // values, so replay starts from the beginning.
            PlayStateCodes.putCode(mOriginUrl, 0);
            startButtonLogic();
        }
    }

    /**
     * While dragging, hides controls, tips and end views but keeps the auto-play-next view with
     * only its controls hidden; on release the UI for the current state is applied again.
     */
    public void setIsDraging(boolean isDragging) {
        this.dragging = isDragging;
        if (isDragging) {
            hideAllWidget();
            hideEndViews(false);
            if (autoPlayNextView != null) {
                autoPlayNextView.hideControls();
            }
            setViewShowState(noSoundTipText, GONE);
        } else {
            resolveUIState(mCurrentState);
        }
    }

    /**
     * Requests to hide the thumbnail layout through this method are dropped; onSurfaceUpdated
     * hides it directly once frames arrive.
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        if (view != null && view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * Sizes the fullscreen player to fill its frame and installs a LandscapeOrientationHelper,
     * sharing it and the recommendation and auto-play listeners with the new player. With the full
     * animation, rotation and showing happen in FullVideoShowRunnable after 300 ms; otherwise
     * autoFullReverse rotates straight to landscape once and is cleared, or the helper rotates as
     * a click would.
     */
    @Override
    protected void resolveFullVideoShow(Context context, final GSYBaseVideoPlayer gsyVideoPlayer,
                                        FrameLayout frameLayout) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) gsyVideoPlayer.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        gsyVideoPlayer.setLayoutParams(lp);
        gsyVideoPlayer.setIfCurrentIsFullscreen(true);

        //全屏旋转
        mOrientationUtils = new LandscapeOrientationHelper((Activity) context, gsyVideoPlayer);
        mOrientationUtils.setEnable(isRotateViewAuto());
        mOrientationUtils.setRotateWithSystem(mRotateWithSystem);
        if (gsyVideoPlayer instanceof JokeVideoPlayer) {
            JokeVideoPlayer player = (JokeVideoPlayer) gsyVideoPlayer;
            player.mOrientationUtils = mOrientationUtils;
            player.setOnHorizontalRecommendArticleClickListener(recommendArticleClickListener);
            player.setOnAutoPlayNextListener(autoPlayNextListener);
        }

        // isVerticalFullByVideoSize is overridden to return false, so the runnable is told the
        // video is not vertical.
        final boolean isVertical = isVerticalFullByVideoSize();
        final boolean isLock = isLockLandByAutoFullSize();
        if (isShowFullAnimation()) {//非全屏切换到全屏
            postDelayed(new FullVideoShowRunnable(this, isVertical, isLock, gsyVideoPlayer, frameLayout), 300);
        } else {//直接切换到全屏
            if (autoFullReverse && mOrientationUtils instanceof LandscapeOrientationHelper) {
                ((LandscapeOrientationHelper) mOrientationUtils).switchToLandscape(true);
                autoFullReverse = false;
            } else {
                mOrientationUtils.resolveByClick();
            }

            gsyVideoPlayer.setVisibility(VISIBLE);
            frameLayout.setVisibility(VISIBLE);
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfError("onEnterFullscreen");
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, gsyVideoPlayer);
        }
        mIfCurrentIsFullscreen = true;
        checkoutState();
    }

    public void setOnAutoPlayNextListener(OnAutoPlayNextListener listener) {
        this.autoPlayNextListener = listener;
    }

    /**
     * Reports startup time measured from prepareStartTime, set at the end of prepareVideo, with
     * URL and article id (empty strings when missing), before the base handles preparation.
     */
    @Override
    public void onPrepared() {
        String videoUrl = "";
        if (videoBean != null) {
            videoUrl = videoBean.getUrls().getMp4();
        }

        String articleID = "";
        if (article != null) {
            articleID = article.articleId;
        }
        LogUtils.d("TTPreCache", "TTVideoEngineLog 视频起播时长：" + (System.currentTimeMillis() - prepareStartTime));
        EventReporter.reportEvent578(System.currentTimeMillis() - prepareStartTime, videoUrl, articleID);

        super.onPrepared();
    }

    /**
     * Without a network only a toast appears. Otherwise a dialog warns about mobile data; confirm
     * goes to ResumePlayClickListener and cancel to DismissClickListener.
     */
    @Override
    protected void showWifiDialog() {
        if (!com.shuyu.gsyvideoplayer.utils.NetworkUtils.isAvailable(mContext)) {
            ToastUtils.showShort(getResources().getString(com.shuyu.gsyvideoplayer.R.string.no_net));
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());

        builder.setMessage("您正在使用移动网络,继续播放将消耗您的流量");
        builder.setPositiveButton(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi_confirm), new ResumePlayClickListener(this));
        builder.setNegativeButton(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi_cancel), new DismissClickListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // AlertDialog returns its buttons only after show, so the recolouring follows show.
        Button negBtn = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button posBtn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        negBtn.setTextColor(getResources().getColor(R.color.app_primary_color));
        posBtn.setTextColor(getResources().getColor(R.color.app_primary_color));
    }

    @Override
    public String getCurrentMediaUrl() {
        return ObjectUtils.isNotEmpty(videoBean) ? videoBean.getUrls().getMp4() : "";
    }

    /**
     * Before the decoder reports a size the base returns 0, and the size stored on the video item
     * is used instead; width below works the same way.
     */
    @Override
    public int getCurrentVideoHeight() {
        int height = super.getCurrentVideoHeight();
        if (height == 0 && videoBean != null) {
            height = videoBean.getH();
        }
        return height;
    }

    @Override
    public int getCurrentVideoWidth() {
        int width = super.getCurrentVideoWidth();
        if (width == 0 && videoBean != null) {
            width = videoBean.getW();
        }
        return width;
    }

    /**
     * Speed, preload, keep-screen-on and the resume offset are applied before the base prepare;
     * the startup timestamp is taken after it; per-play flags are reset last so this play's cover
     * check starts fresh.
     */
    @Override
    protected void prepareVideo() {
        setSpeedPlaying(userSpeed, true);
        VideoPreloader.getInstance().preloadVideo(videoBean);
        keepScreenOn();
        // The saved position becomes seek-on-start; -1 from errors or auto-completion and 0 from
        // replay are not sought, since startAfterPrepared seeks only positive values.
        int cacheTime = PlayStateCodes.getCode(mOriginUrl);
        setSeekOnStart(cacheTime);

        // Stops a background pre-cache of the same URL before this player loads it.
        VideoPreCacheManager.getInstance().cancelCache(videoBean.getUrls().getMp4());

        // History is not saved after setCanSaveHistory(false) or with no bound article.
        if (canSaveHistory && article != null) {
            // 用户观看行为更新
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().saveMyHistory(article.getArticleId()), null);
        }

        super.prepareVideo();

        reportPlayCount();

        prepareStartTime = System.currentTimeMillis();

        // Shown while the preference check returns false and the device is connected but not on
        // WiFi; the preference is then written true.
        if (!AppPreferences.shouldShowNotWifiToast() && !NetworkUtils.isWifiConnected() && NetworkUtils.isConnected()) {
            ToastUtils.showShort("当前为非wifi环境，请注意流量消耗");
            AppPreferences.setShowNotWifiToast(true);
        }

        // Posts a CommentPlaceholder event on the default EventBus for subscribers elsewhere.
        EventBus.getDefault().post(new CommentPlaceholder());

        reportPlayStart();

        recommendEnabled = true;
        reportUiState();

        // Both are cleared so the 1500 ms cover-not-moving check in setProgressAndTime can run
        // once for this play.
        surfaceReady = false;
        coverStaticReported = false;
    }

    /**
     * Schedules a history record for the article and URL; needs videoBean set and
     * uploadPlayHistory true.
     */
    public void reportPlayStart() {
        if (uploadPlayHistory && article != null) {
            HistoryRecorder.getInstance().scheduleRecord(article.getArticleId(), videoBean.getUrls().getMp4());
        }
    }

    /**
     * Reports an event and asks the server to add one play; both steps need an article.
     */
    protected void reportPlayCount() {
        if (article != null) {
            EventReporter.reportVideoErrorEvent(article);
        }

        if (article != null) {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().addPlayNum(article.getArticleId()), null);
        }
    }

    public boolean isRecommendShowing() {
        return recommendView != null && recommendView.getVisibility() == View.VISIBLE;
    }

    /**
     * 请求音频焦点
     */
    public void requestPlayAudioFocus() {
        // Transient focus, the same mode startPrepare and onVideoResume request.
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * Saves the position for a later resume, records a stop only if play was active, resets to
     * normal, then releases the shared media player.
     */
    @Override
    protected void releaseVideos() {
        int playPosition = getCurrentPositionWhenPlaying();
        PlayStateCodes.putCode(mOriginUrl, playPosition);
        if (getCurrentState() != CURRENT_STATE_NORMAL && getCurrentState() != CURRENT_STATE_PAUSE
                && getCurrentState() != CURRENT_STATE_AUTO_COMPLETE) {
            recordStop();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        getGSYVideoManager().releaseMediaPlayer();
    }

    /**
     * 切出全屏时重置状态并显示控件
     */
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // oldF is the fullscreen player being removed: it gives up audio focus and cancels its
        // auto-play countdown before this player requests focus.
        if (oldF instanceof JokeVideoPlayer) {
            JokeVideoPlayer player = (JokeVideoPlayer) oldF;
            player.releaseAudioFocus();
            if (player.getAutoPlayNextView() != null) {
                player.getAutoPlayNextView().cancelNextPlay();
            }
        }

        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // May be null, as backToNormal passes null when no fullscreen player exists; the cast
        // accepts null.
        JokeVideoPlayer normalPlayer = (JokeVideoPlayer) gsyVideoPlayer;
        if (normalPlayer != null) {
            normalPlayer.dismissProgressDialog();
            normalPlayer.dismissVolumeDialog();
            normalPlayer.dismissBrightnessDialog();
        }

        // Lets control visibility follow state again on the normal player.
        controlsUserToggled = false;
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        requestLayout();
        // 还原时隐藏分享view
        ShareService shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (shareService != null) {
            shareService.dismissShareDialog();
        }
    }

    /**
     * Bound by setupVideo and copied by cloneParams; much of this class expects both to be set.
     */
    public JokeArticle article;
    public MediaResource.VideoItem videoBean;
    protected TextView playSpeedText;
    /**
     * Label sent with play-state reports when not in fullscreen.
     */
    public String normalPlayUiState = "其他状态";
    /**
     * Speed the user picked; setupVideo resets it to 1.0 for each new video, and setSpeedPlaying
     * falls back to it for any speed but FAST_SPEED.
     */
    public float userSpeed = 1.0f;
    private RecommendView recommendView;
    private HorizontalRecommendView horizontalRecommendView;

    /**
     * Logs the URL, so videoBean must be set; the answer comes from the base isInPlayingState.
     */
    @Override
    public boolean isPlaying() {
        LogUtils.d("isPlaying mJokeMedia url:" + videoBean.getUrls().getMp4() + " -- mCurrentState :" + mCurrentState);
        return isInPlayingState();
    }

    /**
     * Asks only for remote URLs, off WiFi, with the tip enabled and no cached preview for the URL;
     * file and android.resource URLs skip it.
     */
    @Override
    protected boolean isShowNetConfirm() {
        return !mOriginUrl.startsWith("file")
                && !mOriginUrl.startsWith("android.resource")
                && !CommonUtil.isWifiConnected(getContext())
                && mNeedShowWifiTip
                && !getGSYVideoManager().cachePreview(mContext.getApplicationContext(), mCachePath, mOriginUrl);
    }

    /**
     * Prepares first if needed, starts the manager, then applies a positive seek-on-start once and
     * zeroes it. The texture view is added here unless the manager is paused, in which case
     * startPrepare added it. A pause asked for before preparation finished is applied now. Any
     * exception falls back to normal.
     */
    @Override
    public void startAfterPrepared() {
        if (!mHadPrepared) {
            prepareVideo();
        }
        try {
            if (getGSYVideoManager() != null) {
                getGSYVideoManager().start();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);

            if (getGSYVideoManager() != null && mSeekOnStart > 0) {
                getGSYVideoManager().seekTo(mSeekOnStart);
                mSeekOnStart = 0;
            }
            if (!isManagerPaused()) {
                addTextureView();
            }
            createNetWorkState();
            listenerNetWorkState();
            mHadPlay = true;
            if (mTextureView != null) {
                mTextureView.onResume();
            }
            if (mPauseBeforePrepared) {
                onVideoPause();
                mPauseBeforePrepared = false;
            }
            Debuger.printfLog("Sample startAfterPrepared");
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    /**
     * Does nothing while the app is in the background.
     */
    @Override
    public void startPlayLogic() {
        if (!AppUtils.isAppForeground()) {
            return;
        }
        JokeArticle.resetRecommendInfo(article);
        super.startPlayLogic();
    }

    /**
     * Takes over the shared manager: a different previous listener gets onCompletion, so it saves
     * its position and resets; then this player becomes listener, requests transient focus, keeps
     * the screen on and asks the manager to prepare with headers, an empty map when none.
     * getActivityContext must be an Activity.
     */
    @Override
    protected void startPrepare() {
        // Makes the next progress tick record playStartTime for the cover-not-moving check.
        startPlayPending = true;
        if (getGSYVideoManager().listener() != null && getGSYVideoManager().listener() != this) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        ((Activity) getActivityContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBackUpPlayingBufferState = -1;
        // When the manager has already prepared this URL the start button is hidden at once.
        if (getGSYVideoManager() instanceof MyVideoManager
                && ((MyVideoManager) getGSYVideoManager()).isPreparedFor(mUrl)) {
            setViewShowState(mStartButton, GONE);
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // With a paused manager the texture is attached now, before prepare, instead of in
        // startAfterPrepared.
        if (isManagerPaused()) {
            addTextureView();
        }
        GSYVideoViewBridge videoManager = getGSYVideoManager();
        Map<String, String> headData = mMapHeadData;
        videoManager.prepare(mUrl, headData == null ? new HashMap<String, String>() : headData, mLooping, mSpeed, mCache,
                mCachePath);
    }

    @Override
    public void startProgressTimer() {
        super.startProgressTimer();
    }

    /**
     * Each progress update drives the bars and times, the business float, attention play-time,
     * recommendation loading and the cover-not-moving report.
     */
    @Override
    protected void setProgressAndTime(int progress, int secProgress, final int currentTime, int totalTime) {
        // May start recommendation and merge-list loading once playback passes the configured
        // percent.
        getRelatedInfo();

        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (mProgressBar != null && mTotalTimeTextView != null && mCurrentTimeTextView != null) {
            if (!mTouchingProgressBar) {
                // Zero progress is not applied, and the bar is left alone while the user touches
                // it.
                if (progress != 0) mProgressBar.setProgress(progress);
            }
            // Buffer percent comes from the manager, falls back to the passed value when zero or
            // below, and is raised to 100 above 94. Example: 96 shows as 100; 94 stays 94.
            int secProgressInt = getGSYVideoManager().getBufferedPercentage();
            if (secProgressInt <= 0) {
                secProgressInt = secProgress;
            }
            if (secProgressInt > 94) {
                secProgressInt = 100;
            }
            setSecondaryProgress(secProgressInt);

            mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
            if (mBottomProgressBar != null) {
                mBottomProgressBar.setProgress(progress);
                setSecondaryProgress(secProgressInt);
            }

            // Appears after 5 s of playback and only when the article has items; the GONE check
            // stops it being shown again each tick.
            if (businessFloatImg != null && businessFloatImg.getVisibility() == GONE && currentTime > 5000) {
                if (article != null && ObjectUtils.isNotEmpty(article.items)) {
                    businessFloatImg.show();
                }
            }

            if (videoBean != null) {
                LogUtils.d("currentTime : " + currentTime + " -- lastProgressCurrentTime : " + lastProgressTime);
                // Play time is counted in steps capped at 1000 ms. Example: last 3000 and current
                // 3300 adds 300; a seek from 3000 to 60000 adds 1000.
                long timeDiff = Math.abs(currentTime - lastProgressTime);
                if (timeDiff > 1000) {
                    timeDiff = 1000;
                }
                lastProgressTime = currentTime;
                // When accumulatePlayTime returns true the attention listener is notified.
                if (HomeAttentionTipManager.getInstance().accumulatePlayTime(article, timeDiff)) {
                    if (attentionCompleteListener != null) {
                        attentionCompleteListener.onVideoAttentionComplete();
                    }
                }
            }

            // The first tick after startPrepare or resume marks when playback started.
            if (startPlayPending) {
                playStartTime = System.currentTimeMillis();
                startPlayPending = false;
            }
            // If 1500 ms pass after that mark while playing and no surface update has arrived,
            // event579 is reported once for this play.
            if (System.currentTimeMillis() - playStartTime > 1500 && article != null && !coverStaticReported && !surfaceReady && mCurrentState == CURRENT_STATE_PLAYING) {
                LogUtils.wTag("封面不动", "上传日志");
                coverStaticReported = true;
                EventReporter.reportEvent579(article.getArticleId());
            }
        }
    }

    /**
     * Set by onSurfaceUpdated and cleared in prepareVideo.
     */
    private boolean surfaceReady;

    /**
     * Keeps event579 to one report per prepareVideo.
     */
    private boolean coverStaticReported;

    /**
     * Copies this class's state (article, video, listeners, recommendation and surface flags,
     * speed) before the base copy, and closes the source's speed dialog and merge-list dialog so
     * neither stays over the other instance.
     */
    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        if (from instanceof JokeVideoPlayer && to instanceof JokeVideoPlayer) {
            JokeVideoPlayer syncPlayer = (JokeVideoPlayer) to;
            JokeVideoPlayer normalPlayer = (JokeVideoPlayer) from;

            syncPlayer.article = normalPlayer.article;
            syncPlayer.videoBean = normalPlayer.videoBean;

            syncPlayer.recommendArticleClickListener = normalPlayer.recommendArticleClickListener;

            syncPlayer.mCurrentPosition = normalPlayer.mCurrentPosition;
            syncPlayer.completeShareListener = normalPlayer.completeShareListener;
            syncPlayer.autoPlayNextListener = normalPlayer.autoPlayNextListener;

            syncPlayer.recommendEnabled = normalPlayer.recommendEnabled;

            syncPlayer.surfaceReady = normalPlayer.surfaceReady;
            syncPlayer.coverStaticReported = normalPlayer.coverStaticReported;

            // 用户设置的倍速
            syncPlayer.userSpeed = normalPlayer.userSpeed;

            syncPlayer.showRecommend = normalPlayer.showRecommend ;
            // Also refreshes the target's speed label.
            syncPlayer.setUserCurrentSpeed(normalPlayer.userSpeed);
            if (normalPlayer.speedDialog != null) {
                final Dialog speedDialog = normalPlayer.speedDialog;
                if (normalPlayer.speedDialog.isShowing()) {
                    speedDialog.dismiss();
                }
            }

            if (normalPlayer.mergeListFragment != null) {
                JokeVideoFullMergelistDialog mergelist = normalPlayer.mergeListFragment;
                mergelist.dismiss();
            }
        }

        super.cloneParams(from, to);
    }

    public AutoPlayNextView getAutoPlayNextView() {
        return autoPlayNextView;
    }

    public RecommendView getRecommendView() {
        return recommendView;
    }

    public FrameLayout getSurfaceContainer() {
        return surfaceContainer;
    }

    /**
     * Edits the tip container's margins in place without setLayoutParams; the new bottom margin
     * applies on the next layout pass.
     */
    public void setSpeedGuideMerginBottom(int value) {
        LinearLayout layout = (LinearLayout) findViewById(R.id.ll_tip_container);
        if (layout == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        params.setMargins(SizeUtils.dp2px(14.0F), 0, 0, value);
    }

    protected void reportPauseStats() {
        if (article != null) {
            EventReporter.reportEvent191(article);
        }
    }

    /**
     * Clears played states, then stops if another fullscreen player is showing and this is not it;
     * otherwise fires the start callback from the normal state or the start-error callback from
     * any other, and prepares.
     */
    @Override
    public void startButtonLogic() {
        if (article != null) {
            PlayStateTracker.getInstance().clearPlayedStates(article.getArticleId());
        }

        // getContext must be an Activity for this check.
        if (MyVideoManager.isFullscreenShowing((Activity) getContext()) && !isIfCurrentIsFullscreen()) {
            return;
        }

        if (mVideoAllCallBack != null && mCurrentState == CURRENT_STATE_NORMAL) {
            Debuger.printfLog("onClickStartIcon");
            mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
        } else if (mVideoAllCallBack != null) {
            Debuger.printfLog("onClickStartError");
            mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    /**
     * prepareStartTime times startup to onPrepared; playStartTime marks the first progress tick of
     * a play; uploadPlayHistory gates the history record calls.
     */
    private long prepareStartTime;
    private long playStartTime;
    private boolean uploadPlayHistory;

    /**
     * Marks a seek so the next playing or buffering UI keeps the bottom bar, and clears the user
     * toggle.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        LogUtils.d("视频显示控制---进度条拖动");
        seekDragging = true;
        controlsUserToggled = false;
        super.onStartTrackingTouch(seekBar);
    }

    /**
     * Converts the bar's percent to a position and seeks only after playback has started. Example:
     * progress 40 on a 60000 ms video seeks to 24000 ms. The one-time speed guide follows.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LogUtils.d("视频显示控制---进度条停止");
        seekDragging = true;
        controlsUserToggled = false;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (isIfCurrentIsFullscreen()) {
                Debuger.printfLog("onClickSeekbarFullscreen");
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                Debuger.printfLog("onClickSeekbar");
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        if (getGSYVideoManager() != null && mHadPlay) {
            try {
                int time = seekBar.getProgress();
                mCurrentPosition = time * getDuration() / 100;
                getGSYVideoManager().seekTo(mCurrentPosition);
            } catch (Exception e) {
                Debuger.printfWarning(e.toString());
            }
        }
        showSpeedGuide();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        System.currentTimeMillis();
        long lastTimestamp = progressTimestamp;
        // Each progress change pauses the listener when the app is in the background.
        notifyListenerPause();
    }

    /**
     * The flag is stored before the guide appears, so it shows once; HideOViewConsumer runs on the
     * main thread 5 s later.
     */
    public void showSpeedGuide() {
        if (SPUtils.getInstance().getBoolean(SPEED_GUIDE_KEY)) {
            return;
        }

        SPUtils.getInstance().put(SPEED_GUIDE_KEY, true);
        setViewShowState(speedGuideText, VISIBLE);
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HideOViewConsumer(this));
    }

    /**
     * Builds a prefix (restored for 1.0, enabled otherwise), the speed and a fixed suffix,
     * colouring from index 3 up to the x. Example: 1.5 gives 已开启1.5x倍速播放 with characters 3 to 5,
     * the 1.5, coloured. An earlier hide timer is disposed so the new tip stays its full 3 s.
     */
    public void showSpeedTip(float speed) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (speed == 1.0F) {
            builder.append("已恢复");
        } else {
            builder.append("已开启");
        }
        builder.append("" + speed);
        builder.append("x倍速播放");
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_primary_color)), 3,
                builder.toString().indexOf("x"), 34);
        playSpeedTipText.setText(builder);
        playSpeedTipText.setVisibility(VISIBLE);
        if (speedHintDisposable != null && !speedHintDisposable.isDisposed()) {
            speedHintDisposable.dispose();
        }
        speedHintDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HideQViewConsumer(this));
    }

    /**
     * Text size is 12 for status 2, 14 otherwise. The fan count moves only when the status
     * changes: to 1 or 2 adds one, to any other value subtracts one. Example: 0 to 1 turns 99 into
     * 100, and 1 to 0 back to 99. The new status is stored before the service refreshes the
     * button.
     */
    @Override
    public void onResult(int followStatus) {
        if (article != null && article.getAuthor() != null) {
            if (attentionBtnText != null) {
                if (followStatus == 2) {
                    attentionBtnText.setTextSize(12.0F);
                } else {
                    attentionBtnText.setTextSize(14.0F);
                }
            }
            if (attentionNumText != null) {
                if (article.getAuthor().getFollowStatus() != followStatus) {
                    if (followStatus == 1 || followStatus == 2) {
                        article.getAuthor().setFansNum(article.getAuthor().getFansNum() + 1);
                    } else {
                        article.getAuthor().setFansNum(article.getAuthor().getFansNum() - 1);
                    }
                }
                attentionNumText.setText(CountFormatUtils.formatCount(article.getAuthor().getFansNum()) + "人关注");
            }

            article.getAuthor().setFollowStatus(followStatus);

            UserServiceManager.getInstance().refreshAttentionUser(article.getAuthor(), attentionBtnText, this);
        }
    }

    /**
     * Both logging hooks report an event with the source and return true.
     */
    @Override
    public boolean onAttentionLog(String from) {
        EventReporter.reportSearchEventDefault300(from, article, null);
        return true;
    }

    @Override
    public boolean onCancelAttentionLog(String from) {
        EventReporter.reportSearchEventDefault301(from, article, null);
        return true;
    }

    /**
     * Runs on the Timer thread, so the base UI change is posted to the view's thread; nothing
     * happens if the state has moved on from preparing.
     */
    private class PreparingTimeoutTask extends TimerTask {
        @Override
        public void run() {
            if (JokeVideoPlayer.this.mCurrentState == CURRENT_STATE_PREPAREING) {
                // 准备时间过长时显示基类的准备中界面
                JokeVideoPlayer.this.post(new Runnable() {
                    @Override
                    public void run() {
                        JokeVideoPlayer.super.changeUiToPreparingShow();
                    }
                });
            }
        }
    }

    public void hideDurationText() {
        if (previewDurationText != null && previewDurationText.getVisibility() != GONE) {
            previewDurationText.setVisibility(GONE);
        }
    }

    /**
     * Pulls state from another player into this one through cloneParams.
     */
    public void copyFromPlayer(JokeVideoPlayer orgPlayer) {
        cloneParams(orgPlayer, this);
    }

    public boolean getSpeedFlagVisible() {
        return speedFlagLayout != null && speedFlagLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * The speed is stored before the label null check, so it is kept even without a label.
     * Example: 1.5 shows 1.5x in the primary colour; 1.0 shows the plain speed text in white.
     */
    public void setUserCurrentSpeed(float speed) {
        this.userSpeed = speed;
        if (playSpeedText == null) {
            return;
        }

        if (userSpeed != 1.0F) {
            playSpeedText.setText(speed + "x");
            playSpeedText.setTextColor(mContext.getResources().getColor(R.color.app_primary_color));
        } else {
            playSpeedText.setText("倍速");
            playSpeedText.setTextColor(mContext.getResources().getColor(R.color.common_white));
        }
    }

    public HorizontalRecommendView getHorizontalRecommendView() {
        return horizontalRecommendView;
    }

    private ReCommendInfoListener recommendInfoListener;
    private boolean showAttention = true;

    /**
     * Percent played is position over duration times 100, truncated. Example: 45000 of 60000 ms is
     * 75, so a configured 70 starts loading. A zero duration gives NaN at position 0 (cast to 0)
     * and infinity otherwise (cast to Integer.MAX_VALUE).
     */
    protected void getRelatedInfo() {
        int mProgressFloor = (int) (getCurrentPositionWhenPlaying() * 1.0f / getDuration() * 100);
        int loadProgress = ConfigRouter.getConfig().getRecommendVideoRequestPercent();
        if (mProgressFloor >= loadProgress) {
            LogUtils.d("TestRecommend 请求推荐信息 mShowRecommend : " + showRecommend);
            //加载下部推荐
            if (showRecommend) {
                // Bottom recommendations load only if none are loaded yet and getLoadRecommendInfo
                // is false; the merge-list request below runs on every qualifying tick.
                if (JokeArticle.allowGetRecommend(article) && article.recommendArticle == null) {
                    if (!article.getLoadRecommendInfo()) {
                        RecommendLoader.getInstance().loadRecommendInfo(article);
                    }
                }
            }
            //加载合辑推荐
            RecommendLoader.getInstance().loadNextMergelist(article);
        }
    }

    public void setShowAttention(boolean isShown) {
        this.showAttention = isShown;
    }

    public void setShowRecommendInfoListener(ReCommendInfoListener listener) {
        this.recommendInfoListener = listener;
    }

    /**
     * Start button toggles through clickStartIcon; a surface tap in error retries; the thumb
     * starts play from normal or toggles controls after completion; other surface taps fire the
     * blank-click callback and restart auto-hide.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (mHideKey && mIfCurrentIsFullscreen) {
            CommonUtil.hideNavKey(mContext);
        }
        if (id == com.shuyu.gsyvideoplayer.R.id.start) {
            clickStartIcon();
        } else if (id == com.shuyu.gsyvideoplayer.R.id.surface_container && mCurrentState == CURRENT_STATE_ERROR) {
            if (mVideoAllCallBack != null) {
                Debuger.printfLog("onClickStartError");
                mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            }
            prepareVideo();
        } else if (id == R.id.thumb) {
            if (!mThumbPlay) {
                return;
            }
            if (TextUtils.isEmpty(mUrl)) {
                Debuger.printfError("********" + getResources().getString(com.shuyu.gsyvideoplayer.R.string.no_url));
                return;
            }
            if (mCurrentState == CURRENT_STATE_NORMAL) {
                // A local file URL or WiFi skips the check; off WiFi without a required
                // confirmation play starts directly.
                if (!mUrl.startsWith("file") && !CommonUtil.isWifiConnected(getActivityContext()) && mNeedShowWifiTip) {
                    if (!isDataConfirmRequired()) {
                        startPlayLogic();
                        return;
                    }
                    showWifiDialog();
                    return;
                }
                startPlayLogic();
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                onClickUiToggle();
            }
        } else if (id == com.shuyu.gsyvideoplayer.R.id.surface_container) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickBlankFullscreen");
                    mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickBlank");
                    mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
                }
            }
            startDismissControlViewTimer();
        }
    }

    /**
     * With the fullscreen lock on only the lock button shows; otherwise controlsUserToggled is set
     * so playing and buffering UI stop overriding the user's choice until a seek, a reset or
     * leaving fullscreen clears it.
     */
    @Override
    public void onClickUiToggle() {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            controlsUserToggled = true;
            super.onClickUiToggle();
        }
    }

    /**
     * With the fullscreen lock on, any touch only toggles the lock button. Touches on the
     * fullscreen button are left to its click handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LogUtils.d("onTouch", "ACTION_UP");
        int id = v.getId();
        float x = event.getX();
        float y = event.getY();
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            onClickUiToggle();
            startDismissControlViewTimer();
            return true;
        }
        if (id == com.shuyu.gsyvideoplayer.R.id.fullscreen) {
            return false;
        }
        if (id == com.shuyu.gsyvideoplayer.R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchSurfaceDown(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = x - mDownX;
                    float deltaY = y - mDownY;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);
                    // Forcing these flags reduces the check to fullscreen plus no gesture chosen
                    // yet, so the position, volume or brightness choice happens only in
                    // fullscreen.
                    mIsTouchWiget = false;
                    mIsTouchWigetFull = true;
                    if ((mIfCurrentIsFullscreen && mIsTouchWigetFull || mIsTouchWiget && !mIfCurrentIsFullscreen)
                            && !mChangePosition && !mChangeVolume && !mBrightness) {
                        touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
                    }
                    touchSurfaceMove(deltaX, deltaY, y);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // After completion the lift is swallowed and the gesture detector does not see
                    // it.
                    if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                        LogUtils.d("CURRENT_STATE_AUTO_COMPLETE");
                        return true;
                    }
                    startDismissControlViewTimer();
                    // 倍速标签显示时（长按倍速中）不处理抬起
                    if (!getSpeedFlagVisible()) {
                        touchSurfaceUp();
                    }
                    startProgressTimer();
                    // With navigation-key hiding active the lift ends here, before the speed
                    // restore.
                    if (mHideKey && mShowVKey) {
                        return true;
                    }
                    // Ends long-press fast play by going back to the user's speed, then hides the
                    // speed flag.
                    if (mCurrentState == CURRENT_STATE_PLAYING) {
                        setSpeedPlaying(userSpeed, true);
                    }
                    setViewShowState(speedFlagLayout, GONE);
                    break;
            }
            // Every surface event that reaches this point also goes to the gesture detector.
            gestureDetector.onTouchEvent(event);
        } else if (id == com.shuyu.gsyvideoplayer.R.id.progress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A seek-bar press cancels auto-hide and then falls into the move case.
                    cancelDismissControlViewTimer();
                    // fall through
                case MotionEvent.ACTION_MOVE:
                    cancelProgressTimer();
                    // Stops each ancestor from intercepting the drag, so a scrolling parent does
                    // not take it; released on up or cancel.
                    for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startDismissControlViewTimer();
                    startProgressTimer();
                    for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    mBrightnessData = -1.0F;
                    break;
            }
        }
        return false;
    }

    /**
     * Set through setIsDraging by outside code.
     */
    protected boolean dragging;

    public boolean isDragging() {
        return dragging;
    }

    /**
     * True after the user toggled controls by tap; playing and buffering UI then leave control
     * visibility alone.
     */
    protected boolean controlsUserToggled;
    /**
     * Copied by cloneParams; getRelatedInfo loads bottom recommendations only while true.
     */
    public boolean showRecommend = true;

    private boolean startPlayPending;

    /**
     * Needs a non-empty list the article allows and the non-WiFi play permission. In fullscreen it
     * also needs the recommend auto-play setting and a network rule: on WiFi the WiFi auto-play
     * setting, off WiFi the other auto-play setting.
     */
    public boolean canShowRecommend() {
        boolean devicePermission = (
                JokeArticle.allowGetRecommend(article)
                        && ObjectUtils.isNotEmpty(article.recommendArticle)
                        && MyServiceManager.getInstance().getAllowPlayVideoNOWIFI());

        //全屏根据设置的联网、非联网播放判断
        if (isIfCurrentIsFullscreen()) {
            boolean networkPermission = ((MyServiceManager.getInstance().getAutoPlayVideoWIFI() && NetworkUtils.isWifiConnected()) || (!NetworkUtils.isWifiConnected() && MyServiceManager.getInstance().getAllowAutoPlayVideoWIFI()));
            return networkPermission && MyServiceManager.getInstance().allowAutoPlayRecommendVideo() && devicePermission;
        } else {
            return devicePermission;
        }
    }

    public static boolean isDataConfirmRequired() {
        return false;
    }

    /**
     * True for non-negative states other than normal, auto-complete, error and pause, so
     * preparing, playing and buffering count as active.
     */
    public boolean isActiveState(int state) {
        return state >= 0 && state != CURRENT_STATE_NORMAL && state != CURRENT_STATE_AUTO_COMPLETE
                && state != CURRENT_STATE_ERROR && state != CURRENT_STATE_PAUSE;
    }

    /**
     * System UI flags saved while portrait before fullscreen; -1 until the first save.
     */
    int savedSystemUiVisibility = -1;

    /**
     * On API 26 with an activity orientation of behind, shows a toast and returns null. Otherwise
     * the base builds the fullscreen player, which gets lock, drawables, article and landscape UI;
     * this player gives up audio focus and its countdown, and a UI-state report follows if already
     * playing.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, final boolean actionBar, final boolean statusBar) {
        if (ScreenUtils.isPortrait()) {
            savedSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
        }

        if (context instanceof Activity) {
            int requestedOrientation = ((Activity) context).getRequestedOrientation();
            if (Build.VERSION.SDK_INT == 26 && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
                ToastUtils.showShort("当前8.0系统版本不支持全屏");
                return null;
            }
        }
        EventReporter.reportEvent189(article);
        final GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            final StandardGSYVideoPlayer gsyVideoPlayer = (StandardGSYVideoPlayer) gsyBaseVideoPlayer;
            gsyVideoPlayer.setLockClickListener(mLockClickListener);
            gsyVideoPlayer.setNeedLockFull(isNeedLockFull());
            initFullUI(gsyVideoPlayer);
            resetPlaybackCache();
            if (mAudioManager != null) {
                mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
            }

            if (autoPlayNextView != null) {
                autoPlayNextView.cancelNextPlay();
            }

            if (gsyVideoPlayer.getCurrentState() == CURRENT_STATE_PLAYING && gsyVideoPlayer instanceof JokeVideoPlayer) {
                ((JokeVideoPlayer) gsyVideoPlayer).reportUiState();
            }
        }
        // The saved value is not reset, so later entries reuse the last portrait flags.
        if (savedSystemUiVisibility != -1) {
            mSystemUiVisibility = savedSystemUiVisibility;
        }

        if (speedDialog != null && speedDialog.isShowing()) {
            speedDialog.dismiss();
        }

        return gsyBaseVideoPlayer;
    }

    /**
     * Copies optional drawables, and dialog colours only when both are non-negative, then binds
     * article and video to the fullscreen player, which reloads cover and blur and wires its
     * landscape controls. The cast expects that player to be a JokeVideoPlayer.
     */
    private void initFullUI(StandardGSYVideoPlayer gsyVideoPlayer) {
        if (mBottomProgressDrawable != null) {
            gsyVideoPlayer.setBottomProgressBarDrawable(mBottomProgressDrawable);
        }
        if (mBottomShowProgressDrawable != null && mBottomShowProgressThumbDrawable != null) {
            gsyVideoPlayer.setBottomShowProgressBarDrawable(mBottomShowProgressDrawable, mBottomShowProgressThumbDrawable);
        }
        if (mVolumeProgressDrawable != null) {
            gsyVideoPlayer.setDialogVolumeProgressBar(mVolumeProgressDrawable);
        }
        if (mDialogProgressBarDrawable != null) {
            gsyVideoPlayer.setDialogProgressBar(mDialogProgressBarDrawable);
        }
        if (mDialogProgressHighLightColor >= 0 && mDialogProgressNormalColor >= 0) {
            gsyVideoPlayer.setDialogProgressColor(mDialogProgressHighLightColor, mDialogProgressNormalColor);
        }

        //同步配置
        final JokeVideoPlayer syncPlayer = (JokeVideoPlayer) gsyVideoPlayer;

        syncPlayer.article = article;
        syncPlayer.videoBean = videoBean;
        syncPlayer.updateThumbs();
        syncPlayer.loadBlurCover();
        syncPlayer.bindLandscapeUi();
    }

    /**
     * Fullscreen only: fills title and like, dislike and collect states from the article, routes
     * those and the more button to one click listener, binds the author to the attention view, and
     * shows the merge-list entry for collection articles. article must be set before the title is
     * filled.
     */
    protected void bindLandscapeUi() {
        if (isIfCurrentIsFullscreen()) {
            JokeVideoControlClickListener clickListener = new JokeVideoControlClickListener(this);
            TextView titleTextView = getTitleTextView();
            if (titleTextView != null) {
                titleTextView.setText(article.getTextContent());
            }
            if (likeIcon != null) {
                likeIcon.setSelected(article.liked);
                likeIcon.setOnClickListener(clickListener);
            }
            if (dislikeIcon != null) {
                dislikeIcon.setSelected(article.disliked);
                dislikeIcon.setOnClickListener(clickListener);
            }
            if (collectIcon != null) {
                collectIcon.setSelected(article.collected);
                collectIcon.setOnClickListener(clickListener);
            }
            if (moreIcon != null) {
                moreIcon.setOnClickListener(clickListener);
            }
            if (landAttentionView != null) {
                landAttentionView.bindData(article.getAuthor(), this);
            }
            if (article != null && article.collection != null && mergeListEnterText != null) {
                mergeListEnterText.setVisibility(VISIBLE);
                mergeListEnterText.setOnClickListener(new HideWidgetClickListener(this));
            }
        }
    }

    /**
     * Opens the merge-list sheet at the article's collection index; it shows only when the context
     * is a BaseActivity, whose fragment manager hosts it. The instance is kept so cloneParams and
     * onAutoCompletion can dismiss it.
     */
    protected void showMergeListDialog() {
        CollectionInfo collection = article.collection;
        if (collection != null) {
            mergeListFragment = JokeVideoFullMergelistDialog.Companion.newInstance(collection.collectionId,
                    article.articleId, collection.collectionIndex);
            if (getContext() instanceof BaseActivity) {
                mergeListFragment.show(((BaseActivity) getContext()).getSupportFragmentManager(),
                        JokeVideoFullMergelistDialog.class.getSimpleName());
                mergeListFragment.setMergelistListener(new MergeListClickListener(this));
            }
        }
    }

    @Override
    public void startDismissControlViewTimer() {
        super.startDismissControlViewTimer();
    }

    /**
     * Clears recommendation info and reports the play-click event, only when an article is bound.
     */
    protected void resetRecommendAndReport() {
        if (article != null) {
            JokeArticle.resetRecommendInfo(article);
            EventReporter.reportEvent190(article);
        }
    }

    /**
     * Set when a seek starts or ends; the next playing UI clears it after keeping the bottom bar
     * visible.
     */
    protected boolean seekDragging = false;

    @Override
    public void setSeekOnStart(long seekOnStart) {
        super.setSeekOnStart(seekOnStart);
    }

    public void showCompleteOverlay() {
        showCompleteView(true);
    }

    /**
     * Picks one end screen in order: next merge-list article (posted through a Handler on the
     * calling thread's looper), the recommendation countdown when allowed and enabled, then in
     * portrait the follow card or the share panel, in fullscreen the horizontal list or exit. The
     * personal ad shows only in the portrait card or panel case; allowRecommend false disables
     * recommendations until the next prepareVideo.
     */
    public void showCompleteView(boolean allowRecommend) {
        hideCompleteView();
        if (!allowRecommend) {
            recommendEnabled = false;
        }
        boolean hasNextMerge = hasNextInMergeList();
        boolean showAd = true;
        if (hasNextMerge) {
            new Handler().post(new AutoPlayNextRunnable(this));
            showAd = false;
        } else if (canShowRecommend() && recommendEnabled) {
            showCompleteRecommend();
            showAd = false;
        } else if (!isIfCurrentIsFullscreen()) {
            // The follow card needs attention enabled, an author flagged for recommendation, and a
            // follow status other than 1 or 2.
            if (showAttention && article != null && article.getAuthor() != null && article.getAuthor().getRecommend()
                    && article.getAuthor().getFollowStatus() != 1 && article.getAuthor().getFollowStatus() != 2) {
                if (attentionCompleteLayout == null) {
                    attentionCompleteLayout = (RelativeLayout) findViewById(R.id.rl_complete_attention);
                }
                attentionCompleteLayout.setVisibility(VISIBLE);
                HeaderView headerView = (HeaderView) attentionCompleteLayout.findViewById(R.id.headerView);
                headerView.bindUserInfo(article.getAuthor());
                headerView.setAuthIconMargins(0, 0, SizeUtils.dp2px(1.0F), SizeUtils.dp2px(1.0F));
                headerView.setHeaderSize(61, 61);
                attentionBtnText = (TextView) attentionCompleteLayout.findViewById(R.id.tv_attention_btn);
                attentionNumText = (TextView) attentionCompleteLayout.findViewById(R.id.tv_attention_num);
                // Called with the current status, so the fan count is unchanged and only the
                // button and count text are formatted.
                onResult(article.getAuthor().getFollowStatus());
                ImageView attentionReplay = (ImageView) attentionCompleteLayout.findViewById(R.id.iv_attention_replay);
                ImageView attentionShare = (ImageView) attentionCompleteLayout.findViewById(R.id.iv_attention_share);
                attentionReplay.setOnClickListener(new AttentionReplayClickListener(this));
                attentionCompleteLayout.setOnClickListener(new RecommendRestartListener(this));
                attentionShare.setOnClickListener(new JokeVideoCompleteShareListener(this));
                ((TextView) attentionCompleteLayout.findViewById(R.id.tv_nickname))
                        .setText(article.getAuthor() == null ? "匿名用户" : article.getAuthor().getNickName());
                ((LinearLayout) attentionCompleteLayout.findViewById(R.id.ll_author))
                        .setOnClickListener(new JokeVideoAuthorClickListener(this));
                if (completeShareListener != null) {
                    completeShareListener.onVideoShareViewShow();
                }
            } else {
                // Share panel: views are found lazily and each share button gets its own listener.
                if (completeLayout == null) {
                    completeLayout = (LinearLayout) findViewById(R.id.ll_complate);
                }
                completeLayout.setVisibility(VISIBLE);
                if (fullReplayView == null) {
                    fullReplayView = findViewById(R.id.view_full_replay);
                }
                if (completeBgView == null) {
                    completeBgView = findViewById(R.id.viewVdeioComplateBg);
                }
                if (replayIcon == null) {
                    replayIcon = (ImageView) findViewById(R.id.iv_replay);
                }
                if (weixinBtn == null) {
                    weixinBtn = (TextView) findViewById(R.id.weixin);
                }
                if (wxCircleBtn == null) {
                    wxCircleBtn = (TextView) findViewById(R.id.wxcircle);
                }
                if (qqBtn == null) {
                    qqBtn = (TextView) findViewById(R.id.qq);
                }
                if (qqZoneBtn == null) {
                    qqZoneBtn = (TextView) findViewById(R.id.qqzone);
                }
                if (weiboBtn == null) {
                    weiboBtn = (TextView) findViewById(R.id.weibo);
                }
                if (completeLayout.getVisibility() != VISIBLE) {
                    completeLayout.setVisibility(VISIBLE);
                }
                if (fullReplayView.getVisibility() != VISIBLE) {
                    fullReplayView.setVisibility(VISIBLE);
                }
                if (completeBgView.getVisibility() != VISIBLE) {
                    completeBgView.setVisibility(VISIBLE);
                }
                weixinBtn.setOnClickListener(new JokeVideoShareTypeThreeListener(this));
                wxCircleBtn.setOnClickListener(new JokeVideoShareTypeFourListener(this));
                weiboBtn.setOnClickListener(new JokeVideoShareTypeFiveListener(this));
                qqBtn.setOnClickListener(new JokeVideoShareTypeOneListener(this));
                qqZoneBtn.setOnClickListener(new JokeVideoShareTypeTwoListener(this));
                if (completeShareListener != null) {
                    completeShareListener.onVideoShareViewShow();
                }
            }
        } else {
            // More than four recommendations give the horizontal list; fewer leave fullscreen.
            if (hasRecommendList()) {
                showFullRecommendList();
            } else {
                backFromFull(getContext());
            }
            showAd = false;
        }
        if (personalAdView != null && showAd) {
            personalAdView.showAd(article);
        }
    }

    /**
     * Play icon with 50 dp padding for normal, error and pause; pause icon with no padding while
     * playing; normal also shows the duration. Auto-complete hides the button and opens the end
     * overlay, which is how completion reaches showCompleteView. Other states hide the end views.
     */
    @Override
    public void updateStartImage() {
        if (startImageLocked) {
            return;
        }
        int start_image = R.drawable.video_btn_play;
        int padding = SizeUtils.dp2px(50.0F);
        int wh = mContext.getResources().getDimensionPixelSize(R.dimen.joke_video_start_icon_wh);
        if (mCurrentState == CURRENT_STATE_NORMAL) {
            if (previewDurationText.getVisibility() != VISIBLE) {
                previewDurationText.setVisibility(VISIBLE);
            }
            start_image = R.drawable.video_btn_play;
            mStartButton.setImageResource(start_image);
            mStartButton.setPadding(padding, padding, padding, padding);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mStartButton != null) {
                mStartButton.setVisibility(GONE);
            }
            showCompleteOverlay();
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            start_image = R.drawable.video_btn_play;
            mStartButton.setImageResource(start_image);
            mStartButton.setPadding(padding, padding, padding, padding);
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            start_image = R.drawable.video_btn_pause;
            mStartButton.setImageResource(start_image);
            mStartButton.setPadding(0, 0, 0, 0);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            start_image = R.drawable.video_btn_play;
            mStartButton.setImageResource(start_image);
            mStartButton.setPadding(padding, padding, padding, padding);
        } else {
            hideCompleteView();
        }
        mStartButton.requestLayout();
    }

    private boolean startImageLocked = false;

    /**
     * Replay icon and replay overlay get their restart listeners; the speed label gets
     * HideWidgetsClickListener when present.
     */
    public void bindClickListeners() {
        replayIcon.setOnClickListener(new StartIconClickListener(this));

        fullReplayView.setOnClickListener(new FullReplayClickListener(this));

        if (playSpeedText != null) {
            playSpeedText.setOnClickListener(new HideWidgetsClickListener(this));
        }
    }

    public void loadVideoBean(MediaResource.VideoItem videoItem, JokeArticle article) {
        setupVideo(videoItem, article, true);
    }

    /**
     * A new item resets speed to 1.0, sets up lazy play with caching only when the manager is not
     * paused and config allows, loads cover and blur, shows or hides the thumb and duration,
     * applies the 3000 ms auto-hide, pause cover and size-based fullscreen, and prepares the
     * business float.
     */
    public void setupVideo(MediaResource.VideoItem videoItem, JokeArticle article, boolean showThumb) {
        // Compares references, so an equal but distinct object counts as a new video; the same
        // object only reapplies the UI state.
        if (videoBean == videoItem) {
            initUIState();
            return;
        }

        this.videoBean = videoItem;
        this.article = article;

        // 新加载重置倍速为1.0
        setUserCurrentSpeed(1.0F);
        boolean isCache = !isManagerPaused() && ConfigRouter.getConfig().getVideo_cache();
        super.setUpLazy(videoItem.getUrls().getMp4(), isCache, null, null, null);

        initUIState();

        // 全屏绑定
        if (isIfCurrentIsFullscreen()) {
            // A fullscreen instance rebinds its landscape controls to the new article.
            bindLandscapeUi();
        }

        updateThumbs();
        loadBlurCover();
        if (showThumb) {
            setViewShowState(thumbView, View.VISIBLE);
        } else {
            setViewShowState(thumbView, GONE);
        }
        updateDurationText(false);

        setDismissControlTime(DISMISS_DELAY);
        setShowPauseCover(true);
        setAutoFullWithSize(true);
        setShowFullAnimation(false);
        hideCompleteView();

        //悬浮信息
        setViewShowState(businessFloatImg, View.GONE);
        if (article != null && ObjectUtils.isNotEmpty(article.items)) {
            businessFloatImg.setup(article);
        }

        // Cancels a countdown left from the previous video.
        if (autoPlayNextView != null) {
            autoPlayNextView.cancelNextPlay();
        }
    }

    /**
     * Formats the video duration into the preview text; isHide true updates the text without
     * forcing it visible.
     */
    public void updateDurationText(boolean isHide) {
        if (videoBean != null && previewDurationText != null) {
            previewDurationText.setText(TimeFormatUtils.formatDurationHms(videoBean.getDur(), true));

            if (!isHide) {
                if (previewDurationText.getVisibility() != VISIBLE) {
                    previewDurationText.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * One-shot flag consumed by resolveFullVideoShow to rotate straight to landscape.
     */
    protected boolean autoFullReverse;

    public void setAutoFullScreenReverse(boolean autoFullReverse) {
        this.autoFullReverse = autoFullReverse;
    }

    /**
     * mTextureView is nulled with the views so the next addTextureView creates a new render
     * provider.
     */
    public void removeTextureViews() {
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
            mTextureView = null;
        }
    }

    /**
     * Opens a speed dialog seeded with userSpeed and the fullscreen mode; the instance is kept for
     * later dismissal.
     */
    protected void showSpeedDialog() {
        speedDialog = new JokePlaySpeedDialog(getContext(), 0, isIfCurrentIsFullscreen(), userSpeed);
        speedDialog.setSpeedChangedListener(new SpeedChangeListener(this));
        speedDialog.show();
    }

    /**
     * Needs more than four items, so at least five, and non-WiFi play permission; article must be
     * set.
     */
    public boolean hasRecommendList() {
        List<JokeArticle> recommonds = article.recommendArticle;
        return MyServiceManager.getInstance().getAllowPlayVideoNOWIFI() && ObjectUtils.isNotEmpty(recommonds) && recommonds.size() > 4;
    }

    /**
     * Reports resume, restarts the history record and UI report, and drops a pending early pause.
     * From pause it restarts the manager, moves to playing, requests transient focus unless the
     * player releases on focus loss, and zeroes the stored position; startPlayPending restarts the
     * cover check.
     */
    @Override
    public void onVideoResume(boolean seek) {
        //statistic
        EventReporter.reportEvent551(article);
        reportPlayStart();
        reportUiState();

        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            startPlayPending = true;
            try {
                if (getGSYVideoManager() != null) {
                    getGSYVideoManager().start();
                    setStateAndUi(CURRENT_STATE_PLAYING);
                    if (mAudioManager != null && !mReleaseWhenLossAudio) {
                        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    }
                    mCurrentPosition = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A completed player ignores pause. Otherwise the position is saved for resume before the base
     * pause, then history and stats stop.
     */
    @Override
    public void onVideoPause() {
        if (getCurrentState() == CURRENT_STATE_AUTO_COMPLETE) {
            return;
        }
        EventReporter.reportEvent550(article);
        int playPosition = getCurrentPositionWhenPlaying();
        PlayStateCodes.putCode(mOriginUrl, playPosition);
        super.onVideoPause();
        reportPlayEnd();
        reportStatsStop();
    }

    /**
     * State is set to normal before the base reset runs.
     */
    @Override
    public void onVideoReset() {
        mCurrentState = CURRENT_STATE_NORMAL;
        super.onVideoReset();
    }

    /**
     * The saved position is cleared to -1 first, so even the ignored codes 38 and -38 make the
     * next play start from the beginning. Other errors check the network, enter the error state,
     * delete cache, log and report with stream codec names from the media info when available, and
     * send an error report chosen by the code.
     */
    @Override
    public void onError(int what, int extra) {
        try {
            //出错时清空记录
            PlayStateCodes.putCode(mOriginUrl, -1);
            if (what == 38 || what == -38) {
                return;
            }

            checkNetworkAsync();
            setStateAndUi(CURRENT_STATE_ERROR);
            deleteCacheFileWhenError();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            }
            StringBuilder mediaInfoText = new StringBuilder();
            if (getGSYVideoManager() instanceof MyVideoManager) {
                try {
                    MediaInfo mediaInfo = ((MyVideoManager) getGSYVideoManager()).getPlayerManager().getMediaPlayer().getMediaInfo();
                    if (mediaInfo.mMeta != null && mediaInfo.mMeta.mStreams != null) {
                        for (IjkMediaMeta.IjkStreamMeta imsm : mediaInfo.mMeta.mStreams) {
                            mediaInfoText.append("stream codecName : " + imsm.mCodecName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LogUtils.e("url=" + mOriginUrl + ",,what==" + what + ",,extra==" + extra + ",mediaInfo=" + mediaInfoText.toString());
            NetworkReporter.reportNetworkState(mOriginUrl,
                    "what==" + what + ",,extra==" + extra + ",mediaInfo=" + mediaInfoText.toString());

            ProxyCacheManager.deleteCacheFiles(mOriginUrl);

            //上报一个特殊错误
            if (what == ErrorCode.ERROR_DEMUXER_OPENSTREAM.getValue()) {
                ErrorReporter.reportError(getContext(), "无法打开视频流", new Exception("" + what));
            } else {
                ErrorReporter.reportError(getContext(), "视频播放出错", new Exception("" + what));
            }
            if (VideoPlayerManager.getInstance().getPlayerState() == CURRENT_STATE_AUTO_COMPLETE && what == -30001) {
                MyVideoManager.setCacheSize(5);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Outside fullscreen the player takes exactly the size its parent offers and measures the
     * surface container to the same size, replacing what the base measured.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isIfCurrentIsFullscreen() && surfaceContainer != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
            int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            surfaceContainer.measure(childWidthSpec, childHeightSpec);
        }
    }

    /**
     * Landscape enters fullscreen if not already there; portrait leaves fullscreen and re-enables
     * the orientation helper.
     */
    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
            boolean hideActionBar, boolean hideStatusBar) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isIfCurrentIsFullscreen()) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (isIfCurrentIsFullscreen()) {
                backFromFull(activity);
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }

    /**
     * Every surface update marks the surface ready for the cover check; the rest runs at most once
     * per 100 ms. Example: frames 16 ms apart run it about every seventh frame.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        long now = System.currentTimeMillis();
        long diff = now - lastSurfaceUpdateTime;
        surfaceReady = true;
        if (diff > 100) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                if (getCurrentState() == CURRENT_STATE_PLAYING) {
                    // Set directly because setViewShowState drops requests to hide the thumbnail
                    // layout.
                    mThumbImageViewLayout.setVisibility(INVISIBLE);
                }
            }

            //保持屏幕常亮
            keepScreenOn();

            //记录时间
            lastSurfaceUpdateTime = now;
        }
    }

    /**
     * Saves -1 so the next prepare does not resume mid-video, lets the base complete, then records
     * the stop, hides the bottom bar, allows recommendation reload, ends history and stats, hides
     * the speed flag, clears played states and closes open dialogs.
     */
    @Override
    public void onAutoCompletion() {
        PlayStateCodes.putCode(mOriginUrl, -1);
        super.onAutoCompletion();
        mCurrentPosition = 0;
        recordStop();
        dismissBottomLayout();
        if (article != null) {
            article.setLoadRecommendInfo(false);
        }

        reportPlayEnd();
        reportStatsStop();

        setViewShowState(speedFlagLayout, GONE);

        if (article != null) {
            PlayStateTracker.getInstance().clearPlayedStates(article.getArticleId());
        }

        if (isIfCurrentIsFullscreen()) {
            if (speedDialog != null && speedDialog.isShowing()) {
                speedDialog.dismiss();
            }
        }

        if (mergeListFragment != null) {
            mergeListFragment.dismiss();
        }
    }

    public void dismissBottomLayout() {
        hideBottomAndDuration();
    }

    ShareDialogListener shareDialogListener = new VideoShareListener(this);

    /**
     * Gates the server history save in prepareVideo.
     */
    public boolean canSaveHistory = true;

    public void setCanSaveHistory(boolean canSaveHistory) {
        this.canSaveHistory = canSaveHistory;
    }

    protected int tickInterval = 300;

    /**
     * Reattaches the render view, takes back manager callbacks, then syncs the UI with the manager
     * state.
     */
    public void restoreFromSmallWindow() {
        addTextureView();
        getGSYVideoManager().setListener(this);
        checkoutState();
    }

    /**
     * Returns false, so fullscreen is set up as landscape whatever the video size.
     */
    @Override
    public boolean isVerticalFullByVideoSize() {
        return false;
    }

    /**
     * Clears the progress-touch flag at the start of a surface gesture so setProgressAndTime keeps
     * moving the bar.
     */
    @Override
    protected void touchSurfaceDown(float x, float y) {
        super.touchSurfaceDown(x, y);
        LogUtils.d("touchSurfaceDown");
        mTouchingProgressBar = false;
    }

    /**
     * Surface moves reach the base only for a position-change gesture and not while the speed flag
     * shows, so volume and brightness drags are not passed on.
     */
    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        if (mChangePosition && !getSpeedFlagVisible()) {
            super.touchSurfaceMove(deltaX, deltaY, y);
        }
    }

    /**
     * Shared with fullscreen copies through cloneParams and resolveFullVideoShow.
     */
    OnAutoPlayNextListener autoPlayNextListener;

    @Override
    protected void touchDoubleUp() {
        super.touchDoubleUp();
    }

    public void setOnHorizontalRecommendArticleClickListener(HorizontalRecommendAdapter.OnRecommendArticleClickListener listener) {
        recommendArticleClickListener = listener;
    }

    public void setOnVideoPlayAttentionCompleteListener(HomeAttentionTipManager.OnVideoPlayAttentionCompleteListener attentionCompleteListener) {
        this.attentionCompleteListener = attentionCompleteListener;
    }

    /**
     * Also pushed into the auto-play-next view when present; showCompleteRecommend sets it again
     * each time.
     */
    public void setCompleteShareClickListener(CompleteShareClickListener listener) {
        completeShareListener = listener;
        if (getAutoPlayNextView() != null) {
            getAutoPlayNextView().setCompleteShareClickListener(listener);
        }
    }

    public void setControlListener(VideoPlayingControlListener controlListener) {
        this.controlListener = controlListener;
    }

    /**
     * Edits margins in place; the new top margin applies on the next layout pass.
     */
    public void setSpeedFlagMerginTop(int marginTop) {
        LinearLayout layout = speedFlagLayout;
        if (layout == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        params.setMargins(SizeUtils.dp2px(20.0F), marginTop, 0, 0);
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        return true;
    }

    @Override
    public void setStartAfterPrepared(boolean needCheck) {
        super.setStartAfterPrepared(needCheck);
    }

    /**
     * Sets both mUrl and mOriginUrl; PlayStateCodes and error reports key on mOriginUrl.
     */
    public void setSwitchUrl(String url) {
        this.mUrl = url;
        this.mOriginUrl = url;

    }

    public void setSwitchTitle(String title) {
        this.mTitle = title;
    }

    public void setSwitchCache(boolean cache) {
        this.mCache = cache;
    }

    /**
     * Enables history scheduling in reportPlayStart and cancelling in reportPlayEnd.
     */
    public void setUploadPlayHistory(boolean uploadPlayHistory) {
        this.uploadPlayHistory = uploadPlayHistory;
    }
}
