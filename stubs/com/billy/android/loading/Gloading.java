// Stand-in for Gloading (com.billy.android:gloading is not on Maven Central). from(adapter); wrap(activity) /
// wrap(view) puts the content in a frame (the activity's content frame, or a new frame in the view's place) where
// the adapter's view for each status is shown over it.
package com.billy.android.loading;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Gloading {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private final Adapter adapter;

    private Gloading(Adapter adapter) {
        this.adapter = adapter;
    }

    public static Gloading from(Adapter adapter) {
        return new Gloading(adapter);
    }

    public Holder wrap(Activity activity) {
        return new Holder(adapter, activity, (ViewGroup) activity.findViewById(android.R.id.content));
    }

    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) wrapper.setLayoutParams(lp);
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter adapter;
        private final Context context;
        private final ViewGroup wrapper;
        private final SparseArray<View> statusViews = new SparseArray<>();
        private Runnable retryTask;
        private View current;
        private int status;

        Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            this.adapter = adapter;
            this.context = context;
            this.wrapper = wrapper;
        }

        public Context getContext() { return context; }

        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        public Runnable getRetryTask() { return retryTask; }

        public ViewGroup getWrapper() { return wrapper; }

        public void showEmpty() { show(STATUS_EMPTY_DATA); }

        public void showLoadFailed() { show(STATUS_LOAD_FAILED); }

        public void showLoadSuccess() { show(STATUS_LOAD_SUCCESS); }

        public void showLoading() { show(STATUS_LOADING); }

        private void show(int status) {
            if (this.status == status || wrapper == null) return;
            this.status = status;
            View convertView = statusViews.get(status);
            if (convertView == null) convertView = current;
            // Gloading catches and logs any exception thrown while the adapter's view is fetched
            // and added; this stub lets it reach the caller.
            View view = adapter.getView(this, convertView, status);
            if (view == null) return;
            if (view != current || wrapper.indexOfChild(view) < 0) {
                if (current != null) wrapper.removeView(current);
                // Gloading also raises a newly added status view's elevation to the maximum on
                // Lollipop and later so it draws above the content; this stub only adds it as the
                // last child.
                wrapper.addView(view);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (wrapper.indexOfChild(view) != wrapper.getChildCount() - 1) {
                view.bringToFront();
            }
            current = view;
            statusViews.put(status, view);
        }
    }
}
