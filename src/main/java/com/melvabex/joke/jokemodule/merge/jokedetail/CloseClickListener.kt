/*
 * Forwards a tap on the close icon to the fragment's mergeListListener, read at click time, so
 * nothing happens while that listener is null.
 */
package com.melvabex.joke.jokemodule.merge.jokedetail

import android.view.View

class CloseClickListener(fragment: JokeDetailMergeListDetailFragment) : View.OnClickListener {

    private val fragment: JokeDetailMergeListDetailFragment = fragment

    override fun onClick(v: View) {
        val mergeListListener = fragment.mergeListListener
        mergeListListener?.onJokeDetailBottomSheetDialogCloseClick()
    }
}
