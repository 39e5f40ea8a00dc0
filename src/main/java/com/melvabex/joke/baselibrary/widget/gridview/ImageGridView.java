/*
 * Hosts one RecyclerView that shows GridViewItem images and is built through a
 * GridViewLayoutFactory, a default one when none is set. The first setData creates the
 * RecyclerView and adapter and makes the RecyclerView the only child. Later calls let the factory
 * swap the layout manager, then pass the measured width and the new list to the adapter. onMeasure
 * hands the width to the adapter and measures again when the adapter reports a change. The touch
 * fields are shared with EmptyAreaTouchListener.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>图片gridview，可根据数据类型选择加载相适配的view</p>
 */
public class ImageGridView extends FrameLayout implements IGridViewControl {

    /**
     * 通过 layoutType 来构建相应的 gridview
     */
    private int                layoutType = 2;
    /**
     * The list last passed to setData, never null after that call; it serves as the old data on
     * the next layout manager update.
     */
    private List<GridViewItem> data;
    private GridViewAdapter    adapter;
    private GridViewListener   listener;
    /**
     * False until setupRecyclerView first builds the views; clearing it makes the next setData
     * rebuild everything.
     */
    private boolean initialized;

    public RecyclerView recyclerView;

    public ImageGridView(@NonNull Context context, GridViewLayoutFactory layoutFactory) {
        super(context);
        this.layoutFactory = layoutFactory;
    }

    public ImageGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageGridView(@NonNull Context context) {
        super(context);
    }

    /**
     * Handed to the adapter only when the adapter is created, so setHExceptw takes effect only if
     * it is called before the first setData or before a factory change.
     */
    private float exceptSpace;

    @Override
    public void appendItem(GridViewItem item) {
        // Before the first setData there is no adapter, so the item is dropped after logging.
        if (getAdapter() == null) {
            LogUtils.e("ImageGridView not initOrUpdate");
            return;
        }
        getAdapter().addItem(item);
    }

    @Override
    public void deleteItem(int position) {
        if (getAdapter() == null) {
            LogUtils.e("ImageGridView not initOrUpdate");
            return;
        }
        getAdapter().removeItem(position);
    }

    protected GridViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List<GridViewItem> getData() {
        return data;
    }

    /**
     * Collects the view with id sdv from each child the layout manager currently holds;
     * recyclerView is created by setData, so setData must run first.
     */
    public List<View> getViewList() {
        List<View> viewList = new ArrayList<>();
        RecyclerView recyclerView = this.recyclerView;
        for (int i = 0; i < recyclerView.getLayoutManager().getChildCount(); i++) {
            View childAt = recyclerView.getLayoutManager().getChildAt(i);
            View sdv = childAt.findViewById(R.id.sdv);
            viewList.add(sdv);
        }
        return viewList;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // A second measure pass runs only when setItemWidth returns true, so the items are
        // measured against the new width.
        if (getAdapter() != null && getAdapter().setItemWidth(measuredWidth)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setData(List<GridViewItem> newData) {
        if (newData == null) {
            newData = new ArrayList<>();
        }
        List<GridViewItem> mData = newData;
        setupRecyclerView(getContext(), mData);
        // getMeasuredWidth is 0 before the first measure pass; onMeasure passes the real width
        // once it runs.
        getAdapter().updateItemWidth(getMeasuredWidth(), false);
        getAdapter().setData(mData);
    }

    @Override
    public void setGridViewLayoutFactory(GridViewLayoutFactory gridViewLayoutFactory) {
        this.layoutFactory = gridViewLayoutFactory;
        // Clearing initialized and calling setData with the adapter's current list make the new
        // factory build a fresh RecyclerView and adapter, replacing the old child.
        if (initialized) {
            // 强制 layoutFactory 修改生效
            initialized = false;
            setData(getAdapter().getDataList());
        }
    }

    @Override
    public void setGridViewLayoutType(int layoutType) {
        // The current adapter takes the value as its column count at once; the stored value is
        // used by the factory on the next setData.
        if (getAdapter() != null) {
            getAdapter().setColumnCount(layoutType);
        }
        this.layoutType = layoutType;
    }

    @Override
    public void setGridViewListener(GridViewListener gridViewListener) {
        // Kept so that createAdapter can attach it to an adapter created later.
        listener = gridViewListener;
        if (getAdapter() != null) {
            getAdapter().setListener(gridViewListener);
        }
    }

    @Override
    public void setHExceptw(float exceptSpace) {
        this.exceptSpace = exceptSpace;
    }

    public void setOnRecyclerViewEmptyClickListener(OnRecyclerViewEmptyClick emptyClickListener) {
        this.emptyClickListener = emptyClickListener;
    }

    private void setupRecyclerView(Context context, List<GridViewItem> newData) {
        // The touch slop is read before the touch listener can use it. The adapter gets its ratio
        // and column count before it is attached. removeAllViews keeps the new RecyclerView as the
        // only child.
        if (!initialized) {
            this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            this.recyclerView = createRecyclerView(context, newData);
            this.recyclerView.setNestedScrollingEnabled(false);

            this.adapter = createAdapter(context);

            if (adapter == null) {
                throw new RuntimeException("GridViewAdapter 不可以为空");
            }
            setRecyclerViewEmptyClick(this.recyclerView);
            this.adapter.setAspectRatio(exceptSpace);
            this.adapter.setColumnCount(layoutType);
            this.recyclerView.setAdapter(adapter);
            removeAllViews();
            addView(this.recyclerView);

            initialized = true;
        } else {
            // Runs before data is overwritten below, because this.data serves as the old list.
            updateLayoutManager(recyclerView, this.data, newData);
        }
        this.data = newData;
    }

    /**
     * Written and read by EmptyAreaTouchListener: the press coordinates and the platform's scaled
     * touch slop in pixels.
     */
    float downX, downY;
    int touchSlop;
    protected OnRecyclerViewEmptyClick emptyClickListener;

    private void setRecyclerViewEmptyClick(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setOnTouchListener(new EmptyAreaTouchListener(this));
    }

    /**
     * 空白item的点击监听
     */
    public interface OnRecyclerViewEmptyClick {
        void onRecyclerViewEmptyClickListener();
    }

    // layout 生成完全委托给 factory

    private GridViewLayoutFactory layoutFactory;

    @NonNull
    protected RecyclerView createRecyclerView(Context context, List<GridViewItem> data) {
        return getLayoutFactory().createRecyclerView(context, data, layoutType);
    }

    protected void updateLayoutManager(RecyclerView recyclerView, List<GridViewItem> oldData,
            List<GridViewItem> newData) {
        getLayoutFactory().updateLayoutManager(recyclerView, oldData, newData, layoutType);
    }

    /**
     * 获取布局工厂，未设置时使用默认工厂
     */
    private GridViewLayoutFactory getLayoutFactory() {
        // The constructors that take no factory rely on this default.
        if (layoutFactory == null) {
            layoutFactory = new GridViewLayoutFactory();
        }
        return layoutFactory;
    }

    @NonNull
    protected GridViewAdapter createAdapter(Context context) {
        GridViewAdapter adapter = getLayoutFactory().createAdapter(context);
        if (listener != null) {
            adapter.setListener(listener);
        }
        return adapter;
    }

}
