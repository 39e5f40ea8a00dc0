/*
 * Hosts a MyMergelistDetailFragment for one collection. start stores the collection id in the
 * intent under "collection_id", and createFragment reads that same key back to build the fragment,
 * so the two keys must stay equal.
 */
package com.melvabex.joke.jokemodule.merge.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;

public class MyMergelistDetailActivity extends BaseMvpActivity<MyMergelistDetailFragment> {

    public static void start(Context context, String collectionId) {
        Intent intent = BaseActivity.createIntent(context, MyMergelistDetailActivity.class);
        intent.putExtra("collection_id", collectionId);
        context.startActivity(intent);
    }

    /**
     * Nothing extra is done once the fragment is ready.
     */
    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, MyMergelistDetailFragment fragment) {

    }

    @Override
    protected MyMergelistDetailFragment createFragment() {
        String likeList = getIntent().getStringExtra("collection_id");
        return MyMergelistDetailFragment.Companion.newInstance(likeList);
    }

}
