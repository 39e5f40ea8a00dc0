/*
 * Finishes the fragment's host activity on tap; a null or non-Activity context makes the tap do
 * nothing.
 */
package com.melvabex.joke.jokemodule.merge.detail

import android.app.Activity
import android.view.View

class CloseClickListener(private val fragment: MyMergelistDetailFragment) : View.OnClickListener {


    override fun onClick(v: View?) {
        val context = fragment.context
        if (context is Activity)
            context.finish()
    }



}
