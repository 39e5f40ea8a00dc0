package com.melvabex.joke.baselibrary.utils.jumpPic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvabex.joke.baselibrary.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

/**
 * Builds the settings (diootoConfig) for opening the photo browser from some thumbnails: which
 * thumbnails (their on-screen places become the pages' origins), the page to open, and the
 * browser's options. start() records the thumbnails' places. The static listeners are the
 * browser's hooks; the browser clears them when it closes.
 */
public class Diooto {

    public interface OnLoadPhotoBeforeShowBigImageListener {
        void loadView(SketchImageView sketchImageView, int position);
    }

    public interface OnFinishListener {
        void finish(DragDiootoView dragDiootoView);
    }

    public interface OnShowToMaxFinishListener {
        void onShowToMax(DragDiootoView dragDiootoView);
    }

    public interface OnProvideViewListener {
        View provideView(int position);
    }

    public static OnLoadPhotoBeforeShowBigImageListener onLoadPhotoBeforeShowBigImageListener;
    public static OnFinishListener onFinishListener;
    public static OnShowToMaxFinishListener onShowToMaxFinishListener;
    public static OnProvideViewListener onProvideViewListener;

    public BrowseType diootoConfig = new BrowseType();
    private final Context context;
    private View[] views = new View[0];

    public Diooto(Context context) {
        this.context = context;
    }

    public Diooto indicatorVisibility(int visibility) {
        diootoConfig.indicatorVisibility = visibility;
        return this;
    }

    public Diooto type(int type) {
        diootoConfig.type = type;
        return this;
    }

    public Diooto immersive(boolean immersive) {
        diootoConfig.immersive = immersive;
        return this;
    }

    public Diooto position(int position) {
        return position(position, 0);
    }

    /**
     * headerSize: list rows before the first thumbnail's row.
     */
    public Diooto position(int position, int headerSize) {
        diootoConfig.position = position;
        diootoConfig.headerSize = headerSize;
        return this;
    }

    public Diooto views(View... views) {
        this.views = views;
        return this;
    }

    /**
     * The view with viewId in each row of the list after the headers; rows not on screen give null.
     */
    public Diooto views(RecyclerView recyclerView, int viewId) {
        List<View> list = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int itemCount = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
        for (int i = diootoConfig.headerSize; i < itemCount; i++) {
            View row = layoutManager == null ? null : layoutManager.findViewByPosition(i);
            list.add(row == null ? null : row.findViewById(viewId));
        }
        this.views = list.toArray(new View[0]);
        return this;
    }

    public Diooto loadPhotoBeforeShowBigImage(OnLoadPhotoBeforeShowBigImageListener listener) {
        onLoadPhotoBeforeShowBigImageListener = listener;
        return this;
    }

    /**
     * Records where each thumbnail is on screen; a missing one gives an empty place at the screen's
     * centre.
     */
    public Diooto start() {
        int statusBar = diootoConfig.immersive || !(unwrap(context) instanceof Activity)
                ? 0 : ActivityUtils.getStatusBarHeight(context);
        List<ViewOriginModel> models = new ArrayList<>();
        for (View view : views) {
            ViewOriginModel model = new ViewOriginModel();
            if (view == null) {
                model.left = context.getResources().getDisplayMetrics().widthPixels / 2;
                model.top = context.getResources().getDisplayMetrics().heightPixels / 2;
            } else {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                model.left = location[0];
                model.top = location[1] - statusBar;
                model.width = view.getWidth();
                model.height = view.getHeight();
            }
            models.add(model);
        }
        diootoConfig.contentViewOriginModels = models;
        return this;
    }

    private static Context unwrap(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
