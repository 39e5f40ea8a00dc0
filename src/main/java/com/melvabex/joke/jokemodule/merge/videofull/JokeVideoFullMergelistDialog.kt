/*
 * Shows the collection list as a panel on the right over the full-screen player. The dialog window
 * is pinned to the right edge, fills the height, is 295dp wide, does not dim what is behind it and
 * has a transparent background. newInstance packs the collection id, selected article id and
 * collection index into the arguments. initValues passes that bundle to
 * JokeVideoFullScreenFragment.newInstance and adds the result to the dialog's container through
 * the child fragment manager. The MergeListListener is kept here and copied into the inner
 * fragment whenever both exist.
 */
package com.melvabex.joke.jokemodule.merge.videofull

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.FragmentUtils
import com.melvabex.joke.baselibrary.utils.WindowUtils
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.merge.MergeListListener
import com.melvabex.joke.jokemodule.smallvideocomment.BaseDialogFragment

class JokeVideoFullMergelistDialog : BaseDialogFragment() {

    var mergeListListener: MergeListListener? = null
    var mergelistFragment: JokeVideoFullScreenFragment? = null

    /**
     * Forwards the listener at once if the inner fragment already exists; otherwise initValues
     * copies the stored listener when it creates the fragment.
     */
    fun setMergelistListener(listener: MergeListListener) {
        this.mergeListListener = listener
        mergelistFragment?.mergeListListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.joke_videoplayer_mergelist_dialog
    }

    override fun onStart() {
        val dialog = dialog!!
        WindowUtils.focusNotAllow(dialog.window)
        // DialogFragment shows its dialog inside super.onStart(), so the window calls before and
        // after it wrap that showing.
        super.onStart()
        WindowUtils.hideSystemUI(dialog.window)
        WindowUtils.clearFocusNotAllow(dialog.window)
        val window = dialog.window
        val p = window!!.attributes
        // 靠右显示，高度填满屏幕，宽度固定
        p.gravity = Gravity.RIGHT
        p.height = ViewGroup.LayoutParams.MATCH_PARENT
        // On a density-3 screen this gives 885 px.
        p.width = SizeUtils.dp2px(295f)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.attributes = p
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initValues(bundle: Bundle?) {
        mergelistFragment = JokeVideoFullScreenFragment.newInstance(bundle)
        mergelistFragment?.mergeListListener = mergeListListener
        FragmentUtils.add(childFragmentManager, mergelistFragment!!, R.id.fl_videoplayer_mergelist_dialog_container)
    }

    override fun initView(bundle: Bundle?, view: View?) {
    }

    companion object {

        fun newInstance(collectionId: String, selectedArticleId: String, collectionIndex: Int): JokeVideoFullMergelistDialog {
            val bundle = Bundle()
            bundle.putString("collection_id", collectionId)
            bundle.putString(JokeVideoFullScreenFragment.ARG_SELECTED_ARTICLE_ID, selectedArticleId)
            bundle.putInt(JokeVideoFullScreenFragment.ARG_COLLECTION_INDEX, collectionIndex)
            val fragment = JokeVideoFullMergelistDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
