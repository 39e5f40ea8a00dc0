/*
 * Lets a RecyclerView show fixed views above and below its real list. setAdapter wraps the given
 * adapter in the long-lived HeaderAndFooterAdapter. The wrapper counts headers, then inner items,
 * then footers, gives each header and footer its own view type, and passes every other position to
 * the inner adapter after shifting it. ForwardObserver relays the inner adapter's change
 * notifications with the same shift. Adding or removing a header or footer refreshes the whole
 * list.
 */
package com.melvabex.joke.baselibrary.widget.rerycleview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header views before and footer views after the items of its adapter. The
 * adapter set is wrapped in mAdapter, so list positions count the headers.
 */
public class HeaderAndFooterRecycleView extends RecyclerView {

    /**
     * One wrapper lasts for the view's lifetime and keeps its headers and footers across
     * setAdapter calls.
     */
    public HeaderAndFooterAdapter mAdapter = new HeaderAndFooterAdapter();

    public HeaderAndFooterRecycleView(@NonNull Context context) {
        super(context);
    }

    public HeaderAndFooterRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderAndFooterRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // A null adapter is wrapped too, so headers and footers stay on screen with no items
        // between them.
        mAdapter.setInner(adapter);
        super.setAdapter(mAdapter);
    }

    public void addHeaderView(View view) {
        mAdapter.headers.add(view);
        mAdapter.notifyDataSetChanged();
    }

    public void removeHeaderView(View view) {
        // Only a view that was actually in the list triggers a refresh.
        if (mAdapter.headers.remove(view)) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first header view, or null.
     */
    public View getHeader() {
        return mAdapter.headers.isEmpty() ? null : mAdapter.headers.get(0);
    }

    public void addFooterView(View view) {
        mAdapter.footers.add(view);
        mAdapter.notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        if (mAdapter.footers.remove(view)) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first footer view, or null.
     */
    public View getFooter() {
        return mAdapter.footers.isEmpty() ? null : mAdapter.footers.get(0);
    }

    /**
     * Headers, then the inner adapter's items, then footers. Header and footer rows use view types
     * below HEADER_TYPE_BASE / FOOTER_TYPE_BASE, so inner view types must stay above them.
     */
    public static class HeaderAndFooterAdapter extends Adapter<ViewHolder> {
        /**
         * Header i gets type Integer.MIN_VALUE + i and footer j gets Integer.MIN_VALUE / 2 + j, so
         * the two ranges stay apart unless a list grows past about a billion views.
         */
        private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;
        private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE / 2;

        final List<View> headers = new ArrayList<>();
        final List<View> footers = new ArrayList<>();
        private Adapter inner;
        private final AdapterDataObserver forward = new ForwardObserver(this);

        /**
         * The forwarding observer moves from the old inner adapter to the new one, so only the
         * current adapter's changes reach the list.
         */
        void setInner(Adapter adapter) {
            if (inner != null) {
                inner.unregisterAdapterDataObserver(forward);
            }
            inner = adapter;
            if (inner != null) {
                inner.registerAdapterDataObserver(forward);
            }
            notifyDataSetChanged();
        }

        public Adapter getInnerAdapter() {
            return inner;
        }

        public int getHeaderCount() {
            return headers.size();
        }

        public int getFooterCount() {
            return footers.size();
        }

        int innerCount() {
            return inner == null ? 0 : inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return headers.size() + innerCount() + footers.size();
        }

        /**
         * Example with 2 headers, 5 items and 1 footer: position 1 is header type MIN_VALUE + 1,
         * and position 4 is inner position 2. Position 7 gives inner position 5, past the 5 items,
         * so it is footer 0.
         */
        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return HEADER_TYPE_BASE + position;
            }
            int innerPosition = position - headers.size();
            if (innerPosition < innerCount()) {
                return inner.getItemViewType(innerPosition);
            }
            return FOOTER_TYPE_BASE + innerPosition - innerCount();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The type alone identifies which header or footer view belongs in the holder; any
            // other type is created by the inner adapter.
            if (viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + headers.size()) {
                return new FixedViewHolder(wrap(parent, headers.get(viewType - HEADER_TYPE_BASE)));
            }
            if (viewType >= FOOTER_TYPE_BASE && viewType < FOOTER_TYPE_BASE + footers.size()) {
                return new FixedViewHolder(wrap(parent, footers.get(viewType - FOOTER_TYPE_BASE)));
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header and footer holders are bound by making sure their frame holds exactly the
            // right view; the inner adapter binds only its own holders at positions inside its
            // range.
            int innerPosition = position - headers.size();
            if (holder instanceof FixedViewHolder) {
                // A negative inner position means a header at the same list position; otherwise
                // the footer index is what remains after the inner items.
                View view = innerPosition < 0 ? headers.get(position) : footers.get(innerPosition - innerCount());
                FrameLayout frame = (FrameLayout) holder.itemView;
                // The view may have moved into another frame since this holder was made, so it is
                // detached from its current parent and put back.
                if (frame.getChildCount() != 1 || frame.getChildAt(0) != view) {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    frame.removeAllViews();
                    frame.addView(view);
                }
            }
            if (!(holder instanceof FixedViewHolder) && innerPosition >= 0 && innerPosition < innerCount()) {
                inner.onBindViewHolder(holder, innerPosition);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            // Lifecycle callbacks reach the inner adapter only for its own holders, never for
            // header or footer frames.
            if (!(holder instanceof FixedViewHolder) && inner != null) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder) && inner != null) {
                inner.onViewDetachedFromWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder) && inner != null) {
                inner.onViewRecycled(holder);
            }
        }

        /**
         * A header or footer view is moved into a fresh full-width holder each time one is made.
         */
        private static View wrap(ViewGroup parent, View view) {
            // A view can have only one parent, so it is detached first; the frame fills the list's
            // width and wraps its height.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            frame.addView(view);
            return frame;
        }
    }

    /**
     * Marks the holders of header and footer frames, so binding and lifecycle calls can tell them
     * from the inner adapter's holders.
     */
    static class FixedViewHolder extends ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Passes the inner adapter's changes on, shifted past the headers.
     */
    static class ForwardObserver extends AdapterDataObserver {
        final HeaderAndFooterAdapter adapter;

        ForwardObserver(HeaderAndFooterAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged() {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Inner position p becomes list position p plus the header count; e.g. inner 0 with 2
            // headers becomes 2.
            adapter.notifyItemRangeChanged(positionStart + adapter.getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            adapter.notifyItemRangeChanged(positionStart + adapter.getHeaderCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            adapter.notifyItemRangeInserted(positionStart + adapter.getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            adapter.notifyItemRangeRemoved(positionStart + adapter.getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move is not mapped to shifted positions; the whole list is refreshed instead.
            adapter.notifyDataSetChanged();
        }
    }
}
