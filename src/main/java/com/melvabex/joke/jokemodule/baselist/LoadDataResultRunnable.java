/*
 * Applies a finished load to the list fragment. A refresh preloads newData, replaces the adapter
 * data with it, resumes video pre-caching only when the list is really in front, and calls
 * autoPlay. A load-more preloads moreData and notifies the adapter about the tail range. When
 * detailList is not empty, a refresh clears the list helper's references, while a load-more
 * appends the page to detailList and posts a SerializablePlaceholder event.
 */
package com.melvabex.joke.jokemodule.baselist;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListAdapter;
import com.melvabex.joke.jokemodule.comment2.SerializablePlaceholder;
import com.melvabex.joke.jokemodule.widget.video.VideoPreloader;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

class LoadDataResultRunnable implements Runnable {

    final JokeListFragment fragment;
    final boolean refresh;
    final List newData;
    final List moreData;

    LoadDataResultRunnable(JokeListFragment fragment, boolean refresh, List newData, List moreData) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.newData = newData;
        this.moreData = moreData;
    }

    public void run() {
        this.fragment.showLoadSuccess();
        if (this.refresh) {
            VideoPreloader.getInstance().preloadJokes(this.newData);
            this.fragment.adapter.setData(this.newData);
            // This gate decides only whether pre-caching resumes. autoPlay below is called whether
            // or not it passes.
            if (ActivityUtils.getTopActivity() == this.fragment.getActivity() && this.fragment.isVisible() && !this.fragment.isRemoving() && this.fragment.isResumed() && this.fragment.getUserVisibleHint() && (this.fragment.getParentFragment() == null || this.fragment.getParentFragment() != null && this.fragment.getParentFragment().getUserVisibleHint()) && !JokeListFragment.isDetailShowing(this.fragment.getActivity())) {
                MyVideoManager.resumeCurrentPreCache();
            }

            this.fragment.autoPlay();
        } else {
            VideoPreloader.getInstance().preloadJokes(this.moreData);
            JokeListAdapter adapter = this.fragment.adapter;
            // This expects moreData to sit at the end of the adapter list already. For example,
            // with 30 items of which 10 are new, the range starts at 20 and covers 10 items.
            adapter.notifyItemRangeChanged(adapter.getDataList().size() - this.moreData.size(), this.moreData.size());
        }

        // CollectionUtils.isEmpty treats null as empty, so a null detailList skips this whole
        // block.
        if (!CollectionUtils.isEmpty(this.fragment.detailList)) {
            if (this.refresh) {
                this.fragment.getListHelper().clearReferences();
            } else {
                this.fragment.detailList.addAll(this.moreData);
                EventBus.getDefault().post(new SerializablePlaceholder());
            }
        }

    }
}
