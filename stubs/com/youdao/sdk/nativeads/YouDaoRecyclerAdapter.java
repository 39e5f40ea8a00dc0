/* Stand-in for the Youdao ad SDK (not served on Maven Central). The adapter that
 * interleaves ads with the app's rows. No ad ever loads (loadAds answers onAdFailed), so it shows the
 * app's adapter unchanged and passes its changes on. */
package com.youdao.sdk.nativeads;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.youdao.sdk.common.YoudaoSDK;

public class YouDaoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> original;
    private YouDaoNativeAdLoadedListener adLoadedListener;

    @SuppressWarnings("unchecked")
    public YouDaoRecyclerAdapter(Activity activity, RecyclerView.Adapter<?> original,
                                 YouDaoNativeAdPositioning.YouDaoClientPositioning positioning) {
        this.original = (RecyclerView.Adapter<RecyclerView.ViewHolder>) original;
        original.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public void setAdLoadedListener(YouDaoNativeAdLoadedListener listener) {
        this.adLoadedListener = listener;
    }

    public void registerAdRenderer(YouDaoNativeMultiAdRenderer renderer) {
    }

    /**
     * This stub requests nothing from the network. With a listener set, it always answers
     * onAdFailed(NETWORK_NO_FILL) on the main thread. With no listener set, it does nothing.
     */
    public void loadAds(String unitId) {
        YouDaoNativeAdLoadedListener listener = adLoadedListener;
        if (listener != null) {
            YoudaoSDK.post(() -> listener.onAdFailed(NativeErrorCode.NETWORK_NO_FILL));
        }
    }

    @Override
    public int getItemCount() {
        // No ad rows are ever inserted, so positions, counts and view types pass straight through
        // from the wrapped adapter.
        return original.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return original.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return original.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        original.onBindViewHolder(holder, position);
    }
}
