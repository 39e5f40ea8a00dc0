package com.melvabex.joke.jokemodule.widget.svga

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.opensource.svgaplayer.SVGAImageView

/**
 * 附加到窗口时，若当前可见则调用 startAnimation()。
 */
class MyNotClearSVGAImageView : SVGAImageView {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Calls startAnimation() each time the view is attached while VISIBLE; INVISIBLE or GONE views skip it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == View.VISIBLE) {
            startAnimation()
        }
    }
}
