/*
 * Key listener for the web view that consumes the back key only after a successful load, handing
 * it to the activity, and lets other keys pass through.
 */
package com.melvabex.joke.mymodule.view

import android.view.KeyEvent
import com.melvabex.joke.baselibrary.widget.ProgressWebView

/**
 * 功能描述：刮刮卡返回键监听器
 */
class ScratchTicketKeyListener constructor(private val activity: ScratchTicketActivity) :ProgressWebView.OnKeyDownListener{

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && ScratchTicketActivity.getLoadSuccess(activity)) {
            ScratchTicketActivity.invokeHandleBack(activity)
            return true
        }
        // Returning false leaves the key to default handling, including back before a successful
        // load.
        return false
    }
}
