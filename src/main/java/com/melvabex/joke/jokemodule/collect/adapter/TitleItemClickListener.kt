/*
 * Reports its fixed title index to the adapter's onTitleViewClick, and skips clicks while that
 * callback is null.
 */
package com.melvabex.joke.jokemodule.collect.adapter

import android.view.View

class TitleItemClickListener(val adapter: CollectPageTitleAdapter, val position:Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onTitleViewClick?.onTitleViewClick(position)
    }

}
