/*
 * Lists a collection's articles and shows a header with the collection title, the latest episode
 * count and a collect toggle. newInstance links a new VideoFullPresenter and the fragment to each
 * other. initView binds the header views. initValues builds the adapter, calls presenter.loadData
 * and stores the selected article id. Each successful load fills the header, but only the first
 * one scrolls the list to the selected article. refreshCollectStatus switches the collect button
 * between its two states.
 */
package com.melvabex.joke.jokemodule.merge.videofull

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.melvabex.joke.componentservice.db.table.ArticleMergeListDetail
import com.melvabex.joke.componentservice.db.table.JokeArticle
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.merge.MergeListDetailAdapter
import com.melvabex.joke.jokemodule.merge.MergeListDetailFragment

/**
 * 横屏时合集dialog的内容Fragment
 */
class JokeVideoFullScreenFragment : MergeListDetailFragment<JokeVideoFullScreenContract.Presenter>(), JokeVideoFullScreenContract.View {

    /**
     * Stays false until the first successful load; after that, later loads leave the user's scroll
     * position alone.
     */
    var firstScroll: Boolean = false
    var tvMergelistName: TextView? = null
    var tvMergelistChapter: TextView? = null
    var llCollect: LinearLayout? = null
    var ivCollect: ImageView? = null
    var tvCollect: TextView? = null
    /**
     * Placeholder image that showLoadSuccess hides; like the other header views it is null until
     * initView binds it, so every use checks for null.
     */
    var ivFirstBg: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.joke_video_fullscreen_mergelist_fragment
    }

    override fun onLoadSuccess(articleMergeListDetail: ArticleMergeListDetail, direction: String) {
        super.onLoadSuccess(articleMergeListDetail, direction)
        if (tvMergelistName != null) tvMergelistName!!.text = articleMergeListDetail.collection.title
        if (tvMergelistChapter != null) tvMergelistChapter!!.text = "·更新至" + articleMergeListDetail.collection.maxCollectionIndex + "集"
        // This searches the adapter's data list after super.onLoadSuccess has run with the new
        // detail.
        if (!firstScroll) {
            var firstVisibileItemPosition = 0
            // There is no break, so the last matching index wins. The target is one row above the
            // match, clamped at 0: a match at 5 scrolls to 4, and a match at 0 or no match scrolls
            // to 0.
            for (i in 0 until adapter!!.getDataList()!!.size) {
                if ((adapter?.getDataList()?.get(i) as JokeArticle?)?.articleId == adapter?.selectArticleId) {
                    firstVisibileItemPosition = Math.max(0, i - 1)
                }
            }
            recyclerView?.scrollToPosition(firstVisibileItemPosition)
        }
        firstScroll = true
    }

    override fun generateAdapter(): MergeListDetailAdapter {
        return VideoFullFeedAdapter()
    }

    override fun showLoadSuccess() {
        super.showLoadSuccess()
        if (ivFirstBg != null) ivFirstBg!!.visibility = View.GONE
    }

    override fun refreshCollectStatus(status: Int) {
        // Only 1 shows the collected state; any other value shows the uncollected one.
        if (status == 1) {
            if (ivCollect != null)
                ivCollect!!.isSelected = true
            if (tvCollect != null)
                tvCollect!!.text = "已收藏"
        } else {
            if (ivCollect != null)
                ivCollect!!.isSelected = false
            if (tvCollect != null)
                tvCollect!!.text = "收藏合集"
        }
    }

    override fun initView(bundle: Bundle?, view: View?) {
        super.initView(bundle, view)
        tvMergelistName = view?.findViewById(R.id.tv_mergelist_name)
        tvMergelistChapter = view?.findViewById(R.id.tv_mergelist_chapter)
        llCollect = view?.findViewById(R.id.ll_collect)
        ivCollect = view?.findViewById(R.id.iv_collect)
        tvCollect = view?.findViewById(R.id.tv_collect)
        ivFirstBg = view?.findViewById(R.id.iv_first_bg)
    }

    override fun initValues(bundle: Bundle?) {
        // The adapter must exist before it is attached and given the listener. The hosting dialog
        // sets mergeListListener before it adds this fragment.
        adapter = generateAdapter()
        adapter?.mergeListListener = mergeListListener
        recyclerView?.adapter = adapter
        collectionId = bundle?.getString("collection_id").toString()
        // "collection_id" must match the key written by both newInstance methods. A missing index
        // falls back to 0.
        presenter.loadData(collectionId, bundle?.getInt(ARG_COLLECTION_INDEX) ?: 0, "mix")

        llCollect?.setOnClickListener(CollectClickListener(this))
        adapter?.selectArticleId = bundle?.getString(ARG_SELECTED_ARTICLE_ID)
    }

    companion object {

        /**
         * These keys are shared with JokeVideoFullMergelistDialog.newInstance, which writes the
         * same bundle.
         */
        const val ARG_SELECTED_ARTICLE_ID = "param_selected_article_id"
        const val ARG_COLLECTION_INDEX = "param_collection_index"

        fun newInstance(collectionId: String, articleId: String, collectionIndex: Int): JokeVideoFullScreenFragment {
            val bundle = Bundle()
            bundle.putString("collection_id", collectionId)
            bundle.putString(JokeVideoFullScreenFragment.ARG_SELECTED_ARTICLE_ID, articleId)
            bundle.putInt(JokeVideoFullScreenFragment.ARG_COLLECTION_INDEX, collectionIndex)
            return newInstance(bundle)
        }

        /**
         * Links the presenter and view to each other before the fragment is added, because
         * initValues calls presenter.loadData right away. The bundle becomes the fragment's
         * arguments unchanged.
         */
        fun newInstance(bundle: Bundle?): JokeVideoFullScreenFragment {
            val jokeVideoFullScreenFragment = JokeVideoFullScreenFragment()
            val videoFullPresenter = VideoFullPresenter()
            jokeVideoFullScreenFragment.setPresenter(videoFullPresenter)
            videoFullPresenter.setView(jokeVideoFullScreenFragment)
            jokeVideoFullScreenFragment.arguments = bundle
            return jokeVideoFullScreenFragment
        }
    }
}
