/*
 * Opens the photo viewer from three kinds of host: a RecyclerView, a single View, or a
 * LinearLayout of framed images. Each entry builds and starts a Diooto with the indicator hidden,
 * photo type and immersive mode. It picks a load listener that decides which URL the big image
 * shows first. It then looks up BrowsePhotoService through Router and passes it the BrowseInfo,
 * the clicked view, longPicHeight, the Diooto's config and an optional JokeArticle. Each entry
 * returns true only when that service was found.
 */
package com.melvabex.joke.componentservice.module.browsephoto;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseMedia;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseType;
import com.melvabex.joke.baselibrary.utils.jumpPic.Diooto;
import com.melvabex.joke.componentservice.R;
import com.melvabex.joke.componentservice.db.table.JokeArticle;

import java.util.List;

/**
 * 打开图片浏览的入口
 */

public class BrowsePhotoLauncher {
    private static final String BROWSE_PATH = "/aaa/bbb/brose";
    public static final String BROWSE_TAG = "brose";
    public static final String BROWSE_BEAN_KEY = "browsePhotoBean";
    public static final String CLICK_POSITION_KEY = "clickphotoposition";
    public static final String IMG_POSITION_KEY = "imgcurrentposition";
    public static final String BROWSE_ARTICLE_ID_KEY = "browse_articid";
    public static final String DITO_TAG = "dito";
    public static final String JOKE_ARTICLE_KEY = "jokeArticle";

    /**
     * 从recyclerview中打开图片
     */
    public static boolean openFromRecyclerView(Context context,
                                               BrowseInfo browseParams,
                                               View view, int longPicHeight,
                                               RecyclerView recyclerView) {
        // Same as openFromRecyclerViewWithBean with no article, so the service receives null for
        // jokeArticle.
        return openFromRecyclerViewWithBean(context, browseParams, view, longPicHeight, recyclerView, null);
    }

    /**
     * 从Recyclerview中打开图片，如果传递数据就添加数据
     */
    public static boolean openFromRecyclerViewWithBean(Context context,
                                                       BrowseInfo browseParams,
                                                       View view, int longPicHeight,
                                                       RecyclerView recyclerView,
                                                       JokeArticle jokeArticle) {
        int childCount = recyclerView.getChildCount();
        View[] views = new View[childCount];
        int[] widths = new int[childCount];
        int[] heights = new int[childCount];
        for (int i = 0; i < childCount; i++) {
            SimpleDraweeView imageView = recyclerView.getChildAt(i).findViewById(R.id.sdv);
            views[i] = imageView;
            widths[i] = 1920;
            heights[i] = 720;
        }
        // Views are taken from the RecyclerView by the R.id.sdv id, and ThumbLoadListener makes
        // the big image first display the thumb URL of the media at the shown position. start()
        // runs before the service lookup, so it happens even when this method returns false.
        Diooto diooto = new Diooto(context).indicatorVisibility(View.GONE)
                .type(BrowseType.PHOTO)
                .immersive(true)
                .position(longPicHeight, 0)
                .views(recyclerView, R.id.sdv)
                .loadPhotoBeforeShowBigImage(new ThumbLoadListener(browseParams))

                .start();

        // The service is found by its simple class name and is null when no module has registered
        // it; then nothing is handed over and false is returned.
        BrowsePhotoService service = (BrowsePhotoService) Router.getInstance().getService(BrowsePhotoService.class.getSimpleName());
        if (service != null) {
            service.startBrowsePhoto(context,
                    browseParams,
                    view,
                    longPicHeight,
                    diooto.diootoConfig,
                    jokeArticle);
            return true;
        }
        return false;
    }


    /**
     * 打开单独的ImageView中的图片
     */
    public static boolean openFromSingleView(Context context,
                                             BrowseInfo browseParams,
                                             int longPicHeight, View view) {
        // A single view at position 0; OriginalLoadListener loads the full URL from getUrl rather
        // than the thumb, so the media list needs an entry at index 0.
        Diooto diooto = new Diooto(context).indicatorVisibility(View.GONE)
                .type(BrowseType.PHOTO)
                .immersive(true)
                .position(0)
                .views(view)
                .loadPhotoBeforeShowBigImage(new OriginalLoadListener(browseParams))
                .start();

        BrowsePhotoService service = (BrowsePhotoService) Router.getInstance().getService(BrowsePhotoService.class.getSimpleName());
        if (service != null) {
            // Unlike the RecyclerView path, no JokeArticle is passed here.
            service.startBrowsePhoto(context,
                    browseParams,
                    view,
                    longPicHeight,
                    diooto.diootoConfig, null);
            return true;
        }
        return false;
    }


    /**
     * 从linearlayout中打开图片
     */

    public static boolean openFromLinearLayout(Context context,
                                               BrowseInfo browseParams,
                                               View view, int longPicHeight,
                                               LinearLayout linearLayout) {
        // These setters change the caller's BrowseInfo, so share and download stay hidden on that
        // object after this call returns, for any later use of it.
        browseParams.setHiddenShare(true);
        browseParams.setHiddenDownLoad(true);
        List<BrowseMedia> browseMediaList = browseParams.browseMediaList;


        // size stays 0 whenever ObjectUtils.isEmpty returns true for the list. That gives zero-length arrays and
        // a loop that never runs.
        int size = 0;
        if (!ObjectUtils.isEmpty(browseMediaList)) {
            size = browseMediaList.size();
        }

        View[] views = new View[size];
        int[] widths = new int[size];
        int[] heights = new int[size];


        // Expects the first size children of linearLayout to be FrameLayouts holding an
        // R.id.imageView; with three media items it reads children 0, 1 and 2, and a missing child
        // gives null from getChildAt and fails at findViewById.
        for (int i = 0; i < size; i++) {
            FrameLayout frameLayout = (FrameLayout) linearLayout.getChildAt(i);
            MyLoadImageView imageView = frameLayout.findViewById(R.id.imageView);
            views[i] = imageView;
            widths[i] = 1920;
            heights[i] = 720;
        }

        // Here the collected image views are passed directly, and PreviewLoadListener shows each
        // item's thumb URL first.
        Diooto diooto = new Diooto(context).indicatorVisibility(View.GONE)
                .type(BrowseType.PHOTO)
                .immersive(true)
                .position(longPicHeight, 0)
                .views(views)
                .loadPhotoBeforeShowBigImage(new PreviewLoadListener(browseParams))
                .start();

        BrowsePhotoService service = (BrowsePhotoService) Router.getInstance().getService(BrowsePhotoService.class.getSimpleName());
        if (service != null) {
            service.startBrowsePhoto(context,
                    browseParams,
                    view,
                    longPicHeight,
                    diooto.diootoConfig,
                    null);
            return true;
        }
        return false;
    }
}
