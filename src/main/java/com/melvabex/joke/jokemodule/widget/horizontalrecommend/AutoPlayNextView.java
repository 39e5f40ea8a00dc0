/*
 * An overlay that offers one article to play next, with its title, cover and blurred cover, a
 * replay button, a share button and a button that either cancels or plays now. It can also start
 * that article after a 5000 ms countdown. showNext stores the offered article and the player,
 * clears any countdown, loads the thumbnails and notifies the listener. startPlayNextTimer then
 * runs the countdown only when auto-next is enabled and the user's settings and the current
 * network allow it. The timer's result goes to an AutoPlayNextObserver built with this view.
 * replay, playNext and the share button stop any pending countdown through cancelNextPlay, and the
 * cancel buttons do so through cancelAutoPlay. Every outcome is passed on to
 * OnAutoPlayNextListener.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.baselibrary.widget.video.CustomCircleProgressBar;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;
import com.melvabex.joke.jokemodule.widget.video.listener.CompleteShareClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AutoPlayNextView extends FrameLayout implements View.OnClickListener {

    @BindView(R2.id.iv_cancel)
    public ImageView ivCancel;

    @BindView(R2.id.tv_title)
    public TextView tvTitle;

    @BindView(R2.id.iv_start_next)
    public ImageView ivStartNext;

    @BindView(R2.id.progress_start_next)
    public CustomCircleProgressBar nextProgressBar;

    @BindView(R2.id.tv_cancel_next)
    public TextView tvCancel;

    @BindView(R2.id.ll_bottom_container)
    public LinearLayout llBottomContainer;

    @BindView(R2.id.ll_autonext_replay)
    public LinearLayout llReplay;

    @BindView(R2.id.ll_autonext_share)
    public LinearLayout llShare;

    @BindView(R2.id.autoplay_video_thumb)
    public SimpleDraweeView videoThumb;

    @BindView(R2.id.autoplay_video_thumb_blur)
    public SimpleDraweeView thumbBlurView;


    /**
     * Set by setPlayNext; when true, tvCancel plays currentItem at once instead of cancelling.
     */
    protected boolean playNowMode;
    private CompleteShareClickListener completeShareListener;
    private OnAutoPlayNextListener autoPlayNextListener;

    /**
     * Gate for startPlayNextTimer. It starts false in initView, and only setAutoNextEnable changes
     * it.
     */
    protected boolean autoNextEnable;

    private JokeVideoPlayer videoPlayer;
    /**
     * The article offered for playing next, set by showNext. The title, the thumbnails and every
     * playNext call from the buttons use it.
     */
    JokeArticle currentItem;
    /**
     * The article the player held when showNext ran; here it is only passed as the first argument
     * of the analytics event.
     */
    JokeArticle nextItem;
    /**
     * Handle of the pending countdown. startPlayNextTimer will not start another while it is live,
     * and both cancel paths dispose it.
     */
    Disposable nextDisposable;


    public AutoPlayNextView(Context context) {
        super(context);
        initView(context);
    }

    public AutoPlayNextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AutoPlayNextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        View.inflate(context, R.layout.joke_layout_autoplay_next, this);
        // Binding has to follow inflation, because it looks up the inflated children. Without it,
        // the listener calls below would hit null fields.
        ButterKnife.bind(this,this);

        ivCancel.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        llReplay.setOnClickListener(this);
        ivStartNext.setOnClickListener(this);
        llShare.setOnClickListener(this);

        autoNextEnable = false;
    }

    public void showNext(JokeArticle jokeArticle, JokeVideoPlayer videoPlayer, boolean isPortrait) {
        this.currentItem = jokeArticle;
        this.videoPlayer = videoPlayer;
        // Taken from the player before any switch happens, so it names what is playing now, not
        // the offered article.
        this.nextItem = videoPlayer.article;

        // Clears a countdown left from an earlier offer and hides the ring before the new title
        // appears.
        cancelNextPlay();
        tvTitle.setText("接下来播放：" + jokeArticle.getTextContent());
        loadThumbs();
        if (autoPlayNextListener != null) {
            autoPlayNextListener.onAutoPlayShow();
        }
        // Landscape applies fixed dp margins to the title, bottom bar and cancel icon. A later
        // portrait call does not reset them. The casts require each view's parent in the layout to
        // be a LinearLayout or RelativeLayout as written.
        if (!isPortrait) {
            ((LinearLayout.LayoutParams) tvTitle.getLayoutParams()).setMargins(SizeUtils.dp2px(20), SizeUtils.dp2px(16), 0, 0);
            ((RelativeLayout.LayoutParams) llBottomContainer.getLayoutParams()).setMargins(SizeUtils.dp2px(20), 0, 0, SizeUtils.dp2px(12));
            ((LinearLayout.LayoutParams) ivCancel.getLayoutParams()).setMargins(SizeUtils.dp2px(20), SizeUtils.dp2px(11), SizeUtils.dp2px(11), 0);
        }
    }

    protected void loadThumbs() {
        // With no article or no video item, the previous thumbnails stay as they were.
        if (currentItem == null) {
            return;
        }
        MediaResource.VideoItem videoItem = currentItem.getResource().getVideo();
        if (videoItem == null) {
            return;
        }
        JokeVideoPlayer.loadCoverImage(videoThumb, videoItem);
        JokeVideoPlayer.loadBlurImage(thumbBlurView, videoItem.getCover_url(), 10, 30, false);
    }

    public void startPlayNextTimer() {
        // With auto-next off, the countdown never starts and the ring stays as it is.
        if (!autoNextEnable) {
            LogUtils.d("testProgress", "startPlayNextTimer autoNextEnable : " + autoNextEnable);
            return;
        }
        // Allowed when getAutoPlayVideoWIFI() is on and NetworkUtils.isWifiConnected() is true, or when isWifiConnected() is
        // false and getAllowAutoPlayVideoWIFI() is on.
        boolean isAllow = (MyServiceManager.getInstance().getAutoPlayVideoWIFI() && NetworkUtils.isWifiConnected())
                || (!NetworkUtils.isWifiConnected() && MyServiceManager.getInstance().getAllowAutoPlayVideoWIFI());
        // Besides the network rule above, the separate recommend auto-play setting must also be
        // on.
        if (isAllow && MyServiceManager.getInstance().allowAutoPlayRecommendVideo()) {
            // A countdown that is still live is left running rather than restarted from the
            // beginning.
            if (nextDisposable != null && !nextDisposable.isDisposed()) {
                LogUtils.d("testProgress", "startPlayNextTimer disposable : " + nextDisposable.isDisposed());
                return;
            }
            nextProgressBar.setVisibility(VISIBLE);
            nextProgressBar.setProgress(100);
            // Emits once after 5000 ms on a background scheduler and is delivered on the main
            // thread, so the observer can update views.
            io.reactivex.Observable.timer(5000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AutoPlayNextObserver(this));
        }
    }

    @Override
    public void onClick(View v) {
        // The same button means play now or cancel, depending on playNowMode as set by
        // setPlayNext.
        if (v.getId() == R.id.tv_cancel_next) {
            if (playNowMode) {
                EventReporter.reportEvent494(nextItem, currentItem);
                playNext(currentItem);
            } else {
                cancelAutoPlay();
            }
        } else if (v.getId() == R.id.iv_cancel) {
            cancelAutoPlay();
        } else if (v.getId() == R.id.ll_autonext_replay) {
            replay();
        } else if (v.getId() == R.id.iv_start_next) {
            EventReporter.reportEvent494(nextItem, currentItem);
            playNext(currentItem);
        } else if (v.getId() == R.id.ll_autonext_share) {
            // Sharing only stops the countdown; the listener is not told to cancel auto-play.
            if (completeShareListener != null) {
                completeShareListener.onCompleteShareClick();
            }
            cancelNextPlay();
        }
    }

    public void setAutoNextEnable(boolean autoNextEnable) {
        this.autoNextEnable = autoNextEnable;
        // Hides the ring whether the flag is turned on or off. Only a started countdown or
        // showControls shows it again.
        nextProgressBar.setVisibility(View.INVISIBLE);
    }

    public void setAutoPlayNextListener(OnAutoPlayNextListener autoPlayNextListener) {
        this.autoPlayNextListener = autoPlayNextListener;
    }

    public void setCompleteShareClickListener(CompleteShareClickListener completeShareClickListener) {
        this.completeShareListener = completeShareClickListener;
    }

    public void setPlayNext(boolean playNow) {
        this.playNowMode = playNow;
        if (this.playNowMode) {
            tvCancel.setText("立即播放");
        } else {
            tvCancel.setText("取消");
        }
    }

    /**
     * Restarts the current video before stopping the countdown, so the offered article cannot
     * start over the replay.
     */
    public void replay() {
        videoPlayer.startPlayLogic();
        cancelNextPlay();
        if (autoPlayNextListener != null) {
            autoPlayNextListener.onReplayClicked();
        }
    }

    /**
     * Quiet stop: it resets and hides the ring and disposes the timer without notifying the
     * listener, unlike cancelAutoPlay.
     */
    public void cancelNextPlay() {
        nextProgressBar.reset();
        nextProgressBar.setVisibility(View.INVISIBLE);
        if (nextDisposable != null) {
            LogUtils.d("testLOLO", "cancelCurrentNextPlay : " + nextDisposable.hashCode() + " -- isDisposed:" + nextDisposable.isDisposed());
        }
        if (nextDisposable != null && !nextDisposable.isDisposed()) {
            nextDisposable.dispose();
        }

    }

    public void playNext(JokeArticle jokeArticle) {
        // Nothing is reported when there is no listener or the article is null, but the countdown
        // is cancelled either way.
        if (autoPlayNextListener != null && jokeArticle != null) {
            autoPlayNextListener.onPlayNext(jokeArticle, videoPlayer);
        }
        cancelNextPlay();
    }

    /**
     * Unlike cancelNextPlay, this tells the listener which player was cancelled. It resets the
     * ring without changing its visibility.
     */
    public void cancelAutoPlay() {
        if (nextDisposable != null) {
            LogUtils.d("testLOLO", "cancelCurrentNextPlay : " + nextDisposable.hashCode() + " -- isDisposed:" + nextDisposable.isDisposed());
        }
        if (nextDisposable != null && !nextDisposable.isDisposed()) {
            nextDisposable.dispose();
        }

        if (autoPlayNextListener != null) {
            autoPlayNextListener.onAutoPlayCancel(videoPlayer);
        }

        nextProgressBar.reset();
    }

    /**
     * Hides every control but leaves both thumbnails visible.
     */
    public void hideControls() {
        ivCancel.setVisibility(GONE);
        tvTitle.setVisibility(GONE);
        ivStartNext.setVisibility(GONE);
        nextProgressBar.setVisibility(GONE);
        tvCancel.setVisibility(GONE);
        llBottomContainer.setVisibility(GONE);
        llReplay.setVisibility(GONE);
        llShare.setVisibility(GONE);
    }

    /**
     * Also shows the ring, even when no countdown is running.
     */
    public void showControls() {
        ivCancel.setVisibility(VISIBLE);
        tvTitle.setVisibility(VISIBLE);
        ivStartNext.setVisibility(VISIBLE);
        nextProgressBar.setVisibility(VISIBLE);
        tvCancel.setVisibility(VISIBLE);
        llBottomContainer.setVisibility(VISIBLE);
        llReplay.setVisibility(VISIBLE);
        llShare.setVisibility(VISIBLE);
    }

}
