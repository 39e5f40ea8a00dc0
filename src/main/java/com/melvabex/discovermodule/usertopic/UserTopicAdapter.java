/*
 * Adapter for a user's followed-topic list. It adds nothing to BaseDiscoverAdapter and only passes
 * the context on.
 */
package com.melvabex.discovermodule.usertopic;

import android.content.Context;

import com.melvabex.discovermodule.adapter.BaseDiscoverAdapter;

/**
 * 用户话题列表Adapter
 *
 */

public class UserTopicAdapter extends BaseDiscoverAdapter {
    public UserTopicAdapter(Context context) {
        super(context);
    }



}
