/*
 * Shows a full-screen, swipeable pager of photos for one post, with a page counter and share,
 * save, like and comment controls laid over it. start() packs a BrowseInfo, a BrowseType and an
 * optional JokeArticle into the intent, and initData reads them back before setting up the status
 * bar, the pager and the action views. The back key never closes the screen directly: it asks the
 * current page fragment to drag back, and onBrowseFinish performs the exit and clears the static
 * Diooto listeners. The EventBus registration made in initData is paired with the unregistration
 * in onDestroy, which also trims the Sketch memory cache on older devices.
 */
package com.melvabex.joke.browsephoto;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RomUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseType;
import com.melvabex.joke.baselibrary.utils.jumpPic.Diooto;
import com.melvabex.joke.baselibrary.utils.jumpPic.ViewOriginModel;
import com.melvabex.joke.browsephoto.util.AnalyticsReporter;
import com.melvabex.joke.browsephoto.weiget.SensitiveViewPager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleHolder;
import com.melvabex.joke.componentservice.module.share.ShareService;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.Sketch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/aaa/bbb/brose", desc = "这是浏览大图的界面")
public class BrowsePhotosActivity extends BaseActivity {

    /**
     * Read from the intent in initData; the pager's starting page comes from ditoBean instead.
     */
    int clickPhotoPosition = 0;
    @BindView(R2.id.status_bar_view)
    View statusBarView;
    @BindView(R2.id.tv_pageNumber)
    TextView tv_pageNumber;
    @BindView(R2.id.iv_share_photo)
    ImageView iv_share_photo;
    @BindView(R2.id.vp_browse_photo)
    SensitiveViewPager mViewPager;
    @BindView(R2.id.iv_save_photo)
    ImageView iv_save_photo;
    @BindView(R2.id.ll_bottom_indicator)
    LinearLayout ll_bottom_indicator;

    @BindView(R2.id.tv_fullpic_digg)
    TextView tv_fullpic_digg;                  //点赞
    @BindView(R2.id.tv_fullscreen_comment)
    TextView tv_fullscreen_comment;            //评论

    /**
     * Indexed by the pager's current item in onKeyDown and onBrowseFinish, so it must hold an
     * entry at that index whenever those run; initData only creates it empty.
     */
    List<BrowsePhotosFragment> fragments;
    BrowseInfo browsePhotoBean;
    JokeArticle jokeArticle;//一些逻辑的判断.

    /**
     * Origin rectangles of the thumbnail views, taken from ditoBean in initData.
     */
    List<ViewOriginModel> contentViewOriginModels;
    BrowseType ditoBean;
    BrowsePhotosFragment currentFragment;


    @Override
    public boolean shouldRegisterEventBus() {
        // Returns false even though initData registers this activity with EventBus itself and
        // onDestroy unregisters it, so the @Subscribe method below still receives events.
        return false;
    }

    private void clearImageCache() {
        // Runs only on API 23 and below. memClass is the per-app heap in megabytes, so maxSize is
        // a fifth of it in bytes. For example, 192 MB gives 201326592 / 5 = 40265318, and the
        // cache is cleared once its size exceeds about 36238786.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            final int memClass = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
            int maxSize = Math.min(1024 * 1024 * memClass, Integer.MAX_VALUE) / 5;

            // 旧设备上内存缓存接近上限时清空
            if (Sketch.with(getApplicationContext()).getConfiguration().getMemoryCache().getSize() > maxSize * 0.9) {
                Sketch.with(getApplicationContext()).getConfiguration().getMemoryCache().clear();
            }
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Registered before any view work and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initStatusBar();
        browsePhotoBean = (BrowseInfo) getIntent().getSerializableExtra("browsePhotoBean");
        clickPhotoPosition = getIntent().getIntExtra("clickphotoposition", 0);
        ditoBean = (BrowseType) getIntent().getSerializableExtra("dito");
        jokeArticle = (JokeArticle) getIntent().getSerializableExtra("jokeArticle");
        fragments = new ArrayList<>();
        // ditoBean must be present in the intent, or this line throws a NullPointerException.
        contentViewOriginModels = ditoBean.getContentViewOriginModels();

        // Concatenation runs left to right, so position + 1 is added as numbers first: position 2
        // in a list of 5 shows "3/5".
        tv_pageNumber.setText(browsePhotoBean.getPosition() + 1 + "/" + browsePhotoBean.getBrowseMediaList().size());
        mViewPager.setAdapter(new PhotosPagerAdapter(this, getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
        // The starting page comes from ditoBean's position, while browsePhotoBean's position only
        // feeds the counter text above.
        mViewPager.setCurrentItem(ditoBean.getPosition());
        refreshActionViews();
        bindClickListeners();


        // Reports that the viewer was opened; onBrowseFinish reports the matching close event.
        AnalyticsReporter.reportArticleEvent244(browsePhotoBean);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    /**
     * Every branch hides the status bar except the RomUtils.isVivo() branch below API 28, which paints the
     * bars black instead. On the RomUtils.isHuawei() branch at API 26 or lower, no bar setup runs at all.
     */
    private void initStatusBar() {
        if (ImmersionBar.hasNotchScreen(activity)) { //判断是否是有刘海的页面

            if (RomUtils.isHuawei()) {
                if (Build.VERSION.SDK_INT > 26) {
                    if (ImmersionBar.hasNotchScreen(activity)) {
                        ImmersionBar.with(activity).statusBarView(statusBarView).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
                    } else {
                        ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
                    }
                }
            } else if (RomUtils.isVivo()) {
                if (android.os.Build.VERSION.SDK_INT >= 28) {
                    ImmersionBar.with(activity).statusBarView(statusBarView).
                            statusBarColor(R.color.black).
                            navigationBarColor(R.color.black).
                            barColor(R.color.black).
                            hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
                } else {
                    // On Vivo below API 28, this styles the bars of whatever activity is on top of
                    // the stack, with dark status and navigation icons and without fitting system
                    // windows.
                    ImmersionBar.isSupportNavigationIconDark();
                    ImmersionBar.with(ActivityUtils.getTopActivity()).statusBarColor(com.melvabex.joke.baselibrary.R.color.black).statusBarDarkFont(true).barColor(R.color.black).navigationBarColor(com.melvabex.joke.baselibrary.R.color.black).navigationBarDarkIcon(true).fitsSystemWindows(false).init();
                }

            } else {
                ImmersionBar.with(activity).statusBarView(statusBarView).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            }

        } else {
            //对没有缺口的屏幕做操作
            ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        }
    }

    private void bindClickListeners() {
        tv_fullpic_digg.setOnClickListener(new LikeClickListener(this));
        tv_fullscreen_comment.setOnClickListener(new JokeDetailClickListener(this));
        iv_save_photo.setOnClickListener(new SavePermissionClickListener(this));
        iv_share_photo.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * The share and save buttons follow the hide flags on browsePhotoBean. The like and comment
     * counts appear only when a JokeArticle was passed, and the like button is selected when the
     * article is already liked.
     */
    private void refreshActionViews() {
        if (browsePhotoBean.getHiddenShare()) {
            iv_share_photo.setVisibility(View.GONE);
        } else {
            iv_share_photo.setVisibility(View.VISIBLE);
        }

        if (browsePhotoBean.isHiddenDownLoad()) {
            iv_save_photo.setVisibility(View.GONE);
        } else {
            iv_save_photo.setVisibility(View.VISIBLE);
        }

        //刷新点赞,评论,是否已点赞
        if (jokeArticle != null) {
            tv_fullpic_digg.setVisibility(View.VISIBLE);
            tv_fullscreen_comment.setVisibility(View.VISIBLE);
            tv_fullpic_digg.setText(CountFormatUtils.formatCount(jokeArticle.getLikeCount()));
            tv_fullpic_digg.setSelected(jokeArticle.liked);
            tv_fullscreen_comment.setText(CountFormatUtils.formatCount(jokeArticle.getCommentCount()));
        } else {
            tv_fullpic_digg.setVisibility(View.GONE);
            tv_fullscreen_comment.setVisibility(View.GONE);
        }
    }

    /**
     * context must be an Activity, because it is cast for overridePendingTransition. Fast repeated
     * taps are dropped by the double-click guard before any intent is built. The extra keys must
     * match the ones initData reads.
     */
    public static void start(Context context, BrowseInfo browsePhotoBean, View clickV, int clickphotoposition, BrowseType dito, JokeArticle jokeArticle) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = BaseActivity.createIntent(context, BrowsePhotosActivity.class);
        intent.putExtra("clickphotoposition", clickphotoposition);
        browsePhotoBean.setBrowseMediaList(browsePhotoBean.getBrowseMediaList());
        intent.putExtra("browsePhotoBean", browsePhotoBean);
        intent.putExtra("dito", dito);
        intent.putExtra("jokeArticle", jokeArticle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share service is looked up by its simple class name. When no such service is
        // registered the result is ignored; otherwise the service receives it so QQ share
        // callbacks can complete.
        ShareService shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (shareService != null) {
            shareService.initQQshareCallBack(BrowsePhotosActivity.this, requestCode, resultCode, data);
        }
    }

    //点赞状态变化后刷新
    @Subscribe
    public void onBrowseLikeChangeEvent(ArticleHolder event) {
        // Ignores events without an article; only the like count and selected state are refreshed,
        // and the comment count is left unchanged.
        if (event != null && event.article != null) {
            tv_fullpic_digg.setText(CountFormatUtils.formatCount(event.article.likeCount));
            tv_fullpic_digg.setSelected(event.article.liked);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Trims the image memory cache after unregistering; see clearImageCache for the threshold.
        clearImageCache();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { //监听手机的返回键
        // Back is consumed here. Instead of finishing, the current page's drag view is sent back
        // through resetDrag, and true marks the key as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 这里重写返回键
            fragments.get(mViewPager.getCurrentItem()).resetDrag();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //返回键由onKeyDown处理
    @Override
    public void onBackPressed() {

    }

    /**
     * 退出浏览大图界面.
     */
    public void onBrowseFinish() {
        // The finish listener, if set, receives the drag view of the page being shown. The Diooto
        // listeners are static fields, so they are cleared here to keep them from outliving this
        // screen.
        if (Diooto.onFinishListener != null) {
            Diooto.onFinishListener.finish(fragments.get(mViewPager.getCurrentItem()).getDragView());
        }
        //清除所有的监听
        Diooto.onLoadPhotoBeforeShowBigImageListener = null;
        Diooto.onShowToMaxFinishListener = null;
        Diooto.onProvideViewListener = null;
        Diooto.onFinishListener = null;

        // Closes with no window animation, then reports the close event that pairs with the open
        // event in initData.
        finish();
        BrowsePhotosActivity.this.overridePendingTransition(0, 0);
        AnalyticsReporter.reportArticleEvent245(browsePhotoBean);
    }

}
