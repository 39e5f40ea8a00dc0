/*
 * Default Gloading adapter inflating one layout per status from the holder's context. The loading
 * view logs clicks, the failed view and the empty view's reload text run the holder's retry task,
 * and success yields a gone placeholder; an unknown status returns null.
 */
package com.melvabex.joke.baselibrary.base.a;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.billy.android.loading.Gloading;
import com.melvabex.joke.baselibrary.R;

public class DefaultGloadingAdapter implements Gloading.Adapter {

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        View tmpView = null;
        LogClickListener clickListener = new LogClickListener(this);
        switch (status) {
            case Gloading.STATUS_LOADING:
                tmpView = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_loading, null);
                tmpView.setOnClickListener(clickListener);
                break;
            case Gloading.STATUS_LOAD_FAILED:
                tmpView = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_fail, null);
                tmpView.setOnClickListener(new FailRetryListener(this, holder));
                break;
            case Gloading.STATUS_EMPTY_DATA:
                tmpView = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_empty_data, null);
                // Only the reload text takes clicks here, not the whole empty view.
                TextView tvReload = tmpView.findViewById(R.id.tv_reload);
                tvReload.setOnClickListener(new EmptyRetryListener(this, holder));
                break;
            case Gloading.STATUS_LOAD_SUCCESS:
                // A gone view stands in for success so no state view covers the wrapped content.
                tmpView = new View(holder.getContext());
                tmpView.setVisibility(View.GONE);
            default:
                break;
        }
        return tmpView;
    }
}
