/*
 * Shows a collection list as a bottom sheet over a joke detail page. newInstance stores the
 * listener and sheet height and puts the article id, collection id and index into arguments. It
 * shows the dialog right away when given an AppCompatActivity. initViews wraps those arguments in
 * a child list fragment, hands it the listener and adds it to the root container.
 * configureBehavior makes the sheet hideable and pins the window to the bottom at full width and
 * the computed height.
 */
package com.melvabex.joke.jokemodule.merge.jokedetail

import android.content.Context
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.v4.app.DialogFragment
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.FragmentUtils
import com.melvabex.joke.baselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.merge.MergeListListener

class JokeDetailMergeListBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set only by newInstance and held in memory, not in the arguments bundle; initViews passes it
     * on to the child list fragment.
     */
    var mergelistListener: MergeListListener? = null

    override fun getLayoutId(): Int {
        return R.layout.joke_detail_mergelist_bottom_sheet_fragment
    }

    override fun initViews() {
        val args = arguments
        // With no arguments, no child fragment is created and the sheet stays empty.
        val detailMergeListFragmentOf = args?.let { JokeDetailMergeListDetailFragment.newInstance(it) }
        detailMergeListFragmentOf?.let {
            it.mergeListListener = mergelistListener
            FragmentUtils.add(childFragmentManager, it, R.id.fl_root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.joke_mergelist_dialog_style)
    }

    override fun configureBehavior(dialog: BottomSheetDialog?, behavior: BottomSheetBehavior<FrameLayout>?) {
        behavior!!.isHideable = true
        dialog!!.window!!.let {
            it.attributes.let {
                it.height = computeHeight()
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.gravity = Gravity.BOTTOM
                it
            }
        }.apply {
            dialog.window!!.attributes = this
        }
    }

    companion object {

        fun newInstance(context: Context
                        , articleId: String
                        , collectionId: String
                        , collectionIndex: Int
                        , sheetHeight: Int
                        , mergelistListener: MergeListListener): JokeDetailMergeListBottomSheetDialogFragment {
            val fragment = JokeDetailMergeListBottomSheetDialogFragment()
            fragment.mergelistListener = mergelistListener
            fragment.setCustomHeight(sheetHeight)
            val arguments = Bundle()
            arguments.putString("param_article_id", articleId)
            arguments.putString("collection_id", collectionId)
            arguments.putInt("param_collection_index", collectionIndex)
            fragment.arguments = arguments
            // For any other context the configured fragment is returned without being shown.
            if (context is AppCompatActivity)
                fragment.show(context.supportFragmentManager, "commentDetail")
            return fragment
        }
    }
}
