/*
 * Routes the top bar's left-button tap into the activity's own back handling.
 */
package com.melvabex.discovermodule.liujianfang

import com.melvabex.joke.baselibrary.widget.Topbar

class BackClickListener(private val activity: LiujianfangWebDetailActivity) : Topbar.OnClickTopbarLeftListener {
    override fun onClickTopbarLeft() {
        activity.onBackPressed()
    }
}
