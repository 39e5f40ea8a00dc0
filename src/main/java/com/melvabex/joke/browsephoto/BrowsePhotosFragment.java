/*
 * One page of the photo viewer: it shows a single image inside a DragDiootoView, which drives the
 * transition from the thumbnail's position and the drag gestures. newInstance packs the url,
 * position, type, thumbnail origin and BrowseInfo into arguments. initView reads them, builds a
 * MyLargeImageView and adds it to the drag view, and initData picks the load path. When the signed
 * url is already in Sketch's disk cache, the image is displayed straight into the large view;
 * otherwise source bounds are set and show starts. Resume, pause and the pager's visible hint
 * pause or resume block decoding and GIF playback.
 */
package com.melvabex.joke.browsephoto;

import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseMedia;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseType;
import com.melvabex.joke.baselibrary.utils.jumpPic.Diooto;
import com.melvabex.joke.baselibrary.utils.jumpPic.DragDiootoView;
import com.melvabex.joke.baselibrary.utils.jumpPic.SketchConfigurator;
import com.melvabex.joke.baselibrary.utils.jumpPic.ViewOriginModel;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;
import com.melvabex.joke.browsephoto.weiget.MyLargeImageView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;

import me.panpf.sketch.Sketch;
import me.panpf.sketch.SketchImageView;
import me.panpf.sketch.cache.BitmapPool;
import me.panpf.sketch.cache.DiskCache;
import me.panpf.sketch.drawable.SketchGifDrawable;
import me.panpf.sketch.drawable.SketchRefDrawable;
import me.panpf.sketch.drawable.SketchBitmapDrawable;
import me.panpf.sketch.drawable.SketchRefBitmap;
import me.panpf.sketch.request.CancelCause;
import me.panpf.sketch.request.LoadRequest;
import me.panpf.sketch.request.LoadResult;
import me.panpf.sketch.util.SketchUtils;
import me.panpf.sketch.zoom.ImageZoomer;

public class BrowsePhotosFragment extends PresenterFragment<BrowsePhotoContract.Presenter> implements BrowsePhotoContract.View {

    public MyLargeImageView largeImageView;
    @BindView(R2.id.loading_layout)
    FrameLayout loadingLayout;
    public String imageUrl;
    public int position;
    public boolean shouldShowAnimation = false;
    public int photoType = BrowseType.PHOTO;//记录要查看的大图的发布方式.
    public ViewOriginModel imageModel;
    @BindView(R2.id.dragDiootoView)
    DragDiootoView dragDiootoView;
    /**
     * hasDiskCache is set in initData and picks the load path in loadImageIfCached; isLongPic
     * comes from the arguments and turns on read mode in setupLargeImage.
     */
    public boolean hasDiskCache, isLongPic;
    private BrowseInfo browseBean;
    /**
     * Kept so onDestroyView can cancel a load still in flight.
     */
    LoadRequest sketchRequest;

    @Override
    public void savePhotoSuccess() {
        ToastUtils.showShort("已保存至" + StringUtils.getString(R.string.save_path) + "文件夹");
    }

    @Override
    public void savePhotoFailed(Error error) {

    }

    @Override
    protected String getEventTag() {
        return "大图界面";
    }


    /**
     * Does nothing when detached or before initView has created largeImageView. Despite its name
     * it always loads: a disk-cache hit goes through setupLargeImage, and a miss goes through a
     * standalone Sketch load.
     */
    final void loadImageIfCached() {
        if (getContext() == null || largeImageView == null)
            return;

        if (hasDiskCache) {
            setupLargeImage();
        } else {
            loadWithSketch();
        }
    }

    /**
     * The listeners are attached before displayImage starts the request. Read mode is applied only
     * when the arguments marked the picture as long.
     */
    private void setupLargeImage() {
        largeImageView.setDisplayListener(new FragmentDisplayListener(this));
        largeImageView.setDownloadProgressListener(new FragmentDownloadProgressListener(this));
        largeImageView.getOptions().setDecodeGifImage(true);
        largeImageView.setZoomEnabled(true);
        if (isLongPic) {
            ImageZoomer imageZoomer = largeImageView.getZoomer();
            if (imageZoomer != null) {
                imageZoomer.setReadMode(true);
            }
        }

        largeImageView.displayImage(imageUrl);
    }

    /**
     * The request is kept in sketchRequest for cancellation, and GIF decoding is requested so
     * animated images come back as a GIF drawable.
     */
    private void loadWithSketch() {
        sketchRequest = Sketch.with(getContext())
                .load(imageUrl, new FragmentLoadListener(this))
                .downloadProgressListener(new DownloadProgressListenerImpl(this))
                .decodeGifImage()
                .commit();
    }

    final void onSketchLoaded(LoadRequest request, LoadResult result, SketchImageView view) {
        // Reports the decoded image size to the drag view first. Unlike setupLargeImage, read mode
        // is turned on here for every picture, not only long ones.
        dragDiootoView.setImageSize(result.getImageAttrs().getWidth(), result.getImageAttrs().getHeight(), false, false);
        largeImageView.setZoomEnabled(true);

        ImageZoomer imageZoomer = largeImageView.getZoomer();
        if (imageZoomer != null) {
            imageZoomer.setReadMode(true);
        }

        Drawable showDrawable;
        // When the result carries no drawable, a new one is built from the result. It is stored
        // under request.getKey() only if that is non-null.
        if (result.getGifDrawable() != null) {
            showDrawable = (Drawable) result.getGifDrawable();
        } else {
            BitmapPool pool = request.getConfiguration().getBitmapPool();
            SketchRefBitmap refDrawable = new SketchRefBitmap(
                    result.getBitmap(), request.getKey(), request.getUri(), result.getImageAttrs(), pool);
            // Marks the new reference-counted bitmap as waiting to be used so it is held until
            // shown; the hold is released at the end of this method.
            refDrawable.setIsWaitingUse(String.format("%s:waitingUse:new", request.getLogName()), true);
            if (request.getKey() != null) {
                request.getConfiguration().getMemoryCache().put(request.getKey(), refDrawable);
            }
            showDrawable = new SketchBitmapDrawable(refDrawable, result.getImageFrom());
        }

        // A recycled bitmap cannot be drawn, so the method stops before touching the views or the
        // source bounds.
        if (showDrawable instanceof BitmapDrawable && ((BitmapDrawable) showDrawable).getBitmap().isRecycled()) {
            return;
        }

        int width = showDrawable.getIntrinsicWidth();
        int height = showDrawable.getIntrinsicHeight();
        // Source bounds pair the thumbnail's on-screen rectangle from imageModel with the
        // drawable's intrinsic size.
        dragDiootoView.setSourceBounds(imageModel.getLeft(),
                imageModel.getTop(),
                imageModel.getWidth(),
                imageModel.getHeight(),
                width,
                height);
        largeImageView.clearAnimation();
        largeImageView.setImageDrawable(showDrawable);
        // A GIF is stopped first and then set to follow page visibility, so it plays only while
        // this page is visible; setPageVisible updates that later.
        if (showDrawable instanceof SketchGifDrawable) {
            SketchGifDrawable drawable = (SketchGifDrawable) showDrawable;
            drawable.stop();
            drawable.followPageVisible(true, false);
        }

        // Releases the waiting-use hold taken when the drawable was created, now that the view
        // holds it.
        if (showDrawable instanceof SketchRefDrawable) {
            ((SketchRefDrawable) showDrawable)
                    .setIsWaitingUse(String.format("%s:waitingUse:finish", request.getLogName()), false);
        }
    }

    protected void setPageVisible(boolean isPageVisible) {
        // Skipped until zoom is enabled on the large view. Hidden pages pause block decoding and
        // their GIF, and getLastDrawable reaches a GIF even when the view's drawable wraps it.
        if (largeImageView == null || !largeImageView.isZoomEnabled()) {
            return;
        }

        ImageZoomer imageZoomer = largeImageView.getZoomer();
        if (imageZoomer != null) {
            imageZoomer.getBlockDisplayer().setPause(!isPageVisible);
        }

        Drawable largeDrawable = SketchUtils.getLastDrawable(largeImageView.getDrawable());
        if (largeDrawable instanceof SketchGifDrawable) {
            ((SketchGifDrawable) largeDrawable).followPageVisible(isPageVisible, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.browsephoto_fragment_image;
    }

    /**
     * 屏幕旋转后要重新配置数据
     **/
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dragDiootoView.notifySizeConfig();
    }

    @Override
    public void onDestroyView() {
        // Cancels and drops any Sketch load still running before the view hierarchy is destroyed.
        if (sketchRequest != null) {
            sketchRequest.cancel(CancelCause.ON_DETACHED_FROM_WINDOW);
            sketchRequest = null;
        }

        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();

        // Only the page the pager marks visible changes state here; off-screen pages keep whatever
        // setUserVisibleHint gave them.
        if (getUserVisibleHint()) {
            setPageVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint()) {
            setPageVisible(true);
        }
    }

    /**
     * 重置拖拽大图View
     */
    public void resetDrag() {
        dragDiootoView.backToMin();
    }

    /**
     * 获取拖拽大图View
     */
    public DragDiootoView getDragView() {
        return dragDiootoView;
    }

    /**
     * 判断当前页面是否可见
     */
    public boolean isPageShowing() {
        // True only while the fragment is resumed and marked visible by the pager; initView uses
        // it to decide whether block decoding starts paused.
        return isResumed() && getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the fragment is resumed, the hint is only recorded, and onResume applies it
        // later.
        if (isResumed()) {
            setPageVisible(isVisibleToUser);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View v) {
        BrowsePhotoPresenter presenter = new BrowsePhotoPresenter();
        presenter.setView(this);
        this.setPresenter(presenter);
        // Without arguments browseBean stays null and the media lookup below throws, so the
        // fragment must be created through newInstance. The url is signed before use, and the
        // signed form is also the disk-cache key checked in initData.
        if (getArguments() != null) {
            imageUrl = UrlSigner.getInstance().signUrlTypeTwo(getArguments().getString("url"));
            position = getArguments().getInt("position");
            shouldShowAnimation = getArguments().getBoolean("shouldShowAnimation");
            photoType = getArguments().getInt("type");
            imageModel = (ViewOriginModel) getArguments().getSerializable("model");
            isLongPic = getArguments().getBoolean("islong");
            browseBean = (BrowseInfo) getArguments().getSerializable("browse");
        }

        dragDiootoView.setPhoto(photoType == BrowseType.PHOTO);
        largeImageView = new MyLargeImageView(getContext());
        SketchConfigurator sketchConfigurator = new SketchConfigurator();
        Sketch.with(getContext()).getConfiguration().a(sketchConfigurator);
        largeImageView.getOptions().setDecodeGifImage(true);
        largeImageView.setZoomEnabled(true);
        // Read mode here follows the media entry's type at this position, not the islong argument.
        // Block decoding starts paused unless the page is already showing.
        if (browseBean.getBrowseMediaList().get(position).getType() == BrowseMedia.LONG_PIC) {
            ImageZoomer imageZoomer = largeImageView.getZoomer();
            if (imageZoomer != null) {
                imageZoomer.setReadMode(true);
                imageZoomer.getBlockDisplayer().setPause(!isPageShowing());
            }
        }

        // Width over height as a float decides the flag: 1200x800 gives 1.5, so the view is added
        // with true, and a square or tall image gives false. A zero height makes the ratio
        // infinite, or NaN when the width is also zero, and NaN compares as false.
        if (browseBean.getBrowseMediaList().get(position).getW() / (float) browseBean.getBrowseMediaList().get(position).getH() > 1) {
            dragDiootoView.addContentChildView(largeImageView, true);
        } else {
            dragDiootoView.addContentChildView(largeImageView, false);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getContext() == null || getActivity() == null) {
            return;
        }

        // The pre-show listener receives the content view with this page's position. When the
        // content is not a SketchImageView, it receives the second child of the content parent
        // with index 0, and that child is then made visible.
        if (Diooto.onLoadPhotoBeforeShowBigImageListener != null) {
            if (dragDiootoView.getContentView() instanceof SketchImageView) {
                Diooto.onLoadPhotoBeforeShowBigImageListener.loadView(((SketchImageView) dragDiootoView.getContentView()), position);
            } else if (dragDiootoView.getContentParentView().getChildAt(1) instanceof SketchImageView) {
                Diooto.onLoadPhotoBeforeShowBigImageListener.loadView(((SketchImageView) dragDiootoView.getContentParentView().getChildAt(1)), 0);
                dragDiootoView.getContentParentView().getChildAt(1).setVisibility(View.VISIBLE);
            }
        }
        dragDiootoView.setOnShowFinishListener(new ShowFinishListener(this));
        DiskCache diskCache = Sketch.with(getContext()).getConfiguration().getDiskCache();
        //是否有磁盘缓存
        hasDiskCache = photoType == BrowseType.PHOTO && diskCache.exist(imageUrl);
        // A cache hit loads at once without calling show here; a miss only sets source bounds and
        // calls show.
        if (hasDiskCache) {
            LogUtils.e("初始化查看缓存" + hasDiskCache);
            loadImageIfCached();
        } else {
            LogUtils.e("初始化查看缓存" + hasDiskCache);
            if (browseBean.getBrowseMediaList().get(position).getW() / (float) browseBean.getBrowseMediaList().get(position).getH() > 1) {
                if (browseBean.getBrowseMediaList().size() > 1) {
                    // Landscape images in a set of more than one start from a box a fifth of the
                    // media's size at the thumbnail's corner, so 1200x800 starts as 240x160. A
                    // single landscape image or a tall one uses the thumbnail's own size.
                    dragDiootoView.setSourceBounds(imageModel.getLeft(),
                            imageModel.getTop(),
                            browseBean.getBrowseMediaList().get(position).getW() / 5,
                            browseBean.getBrowseMediaList().get(position).getH() / 5);
                } else {
                    dragDiootoView.setSourceBounds(imageModel.getLeft(),
                            imageModel.getTop(),
                            imageModel.getWidth(),
                            imageModel.getHeight());
                }
            } else {
                dragDiootoView.setSourceBounds(imageModel.getLeft(),
                        imageModel.getTop(),
                        imageModel.getWidth(),
                        imageModel.getHeight());
            }

            dragDiootoView.show(!shouldShowAnimation, false);
        }
        // The drag, finish, release and drag-complete listeners are set after the load path has
        // been chosen.
        dragDiootoView.setOnDragListener(new DragListener(this));
        dragDiootoView.setOnFinishListener(new FinishListener(this));
        dragDiootoView.setOnReleaseListener(new ReleaseListener(this));
        dragDiootoView.setDragCompleteLinstenter(new DragCompleteListenerImpl(this));

    }

    /**
     * The argument keys must match the reads in initView, and viewType is stored under "type".
     */
    public static BrowsePhotosFragment newInstance(String url, int position, int viewType, boolean showAnimation, ViewOriginModel viewOriginModel, boolean isLongPic, BrowseInfo browsePhotoBean, JokeArticle jokeArticle) {
        Bundle bundle = new Bundle();
        BrowsePhotosFragment imgFragment = new BrowsePhotosFragment();
        bundle.putString("url", url);
        bundle.putInt("position", position);
        bundle.putBoolean("shouldShowAnimation", showAnimation);//是否需要动画.
        bundle.putInt("type", viewType);
        bundle.putSerializable("model", viewOriginModel);
        bundle.putBoolean("islong", isLongPic);//是否是长图
        bundle.putSerializable("browse", browsePhotoBean);
        bundle.putSerializable("jokeArticle", jokeArticle);
        imgFragment.setArguments(bundle);
        return imgFragment;
    }

}
