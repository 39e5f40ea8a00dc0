/*
 * A one-shot pre-draw hook that sizes an item's image view to a 4:3 width-to-height ratio once its
 * width is known. It then removes itself, so this runs only once per registration.
 */
package com.melvabex.discovermodule.liujianfang.list

import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class AspectRatioPreDrawListener(
    private val itemRef:Ref.ObjectRef<Any?>
): ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val width = (itemRef.element as ListAdapter.ItemHolder).imageView().width
        // The division happens first, so width 1080 gives 270 × 3 = 810, and width 1082 also gives
        // 810.
        val height = width/4*3
        (itemRef.element as ListAdapter.ItemHolder).imageView().layoutParams.height = height
        (itemRef.element as ListAdapter.ItemHolder).imageView().layoutParams.width = width
        (itemRef.element as ListAdapter.ItemHolder).imageView().requestLayout()
        (itemRef.element as ListAdapter.ItemHolder).imageView().viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
