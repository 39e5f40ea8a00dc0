/*
 * Adapter for the recommended topic list. It adds nothing to BaseDiscoverAdapter and only passes
 * the context on to its constructor.
 */
package com.melvabex.discovermodule.discovercommand;

import android.content.Context;

import com.melvabex.discovermodule.adapter.BaseDiscoverAdapter;

/**
 * 发现页 - 推荐列表Adapter
 *
 */

public class DiscoverCommandAdapter extends BaseDiscoverAdapter {
    public DiscoverCommandAdapter(Context context) {
        super(context);
    }



}
