/*
 * Shows one collection's article list with a header and a collect toggle, driven by a presenter
 * that newInstance creates and links both ways to the fragment. The article id, collection id and
 * index travel as arguments. initView binds the header views, then initValues attaches the
 * adapter, starts the load and wires the close and collect clicks. The view callbacks
 * onLoadSuccess, which fills the header and scrolls once, and refreshCollectStatus, which updates
 * the collect control, update the screen.
 */
package com.melvabex.joke.jokemodule.merge.jokedetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvabex.joke.componentservice.db.table.ArticleMergeListDetail
import com.melvabex.joke.componentservice.db.table.JokeArticle
import com.melvabex.joke.componentservice.module.userinfo.UserInfoServiceHelper
import com.melvabex.joke.componentservice.module.userinfo.UserRouter
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.merge.MergeListDetailFragment

class JokeDetailMergeListDetailFragment : MergeListDetailFragment<JokeDetailMergeListDetailContract.Presenter>(),
    JokeDetailMergeListDetailContract.View {

    override fun getLayoutId(): Int {
        return R.layout.joke_detai_merge_list_detail_fragment
    }


    var tvMergelistName: TextView? = null
    var tvMergelistChapter: TextView? = null
    var ivClose: ImageView? = null
    var articleId: String? = ""
    var llCollect: LinearLayout? = null
    var ivCollect: ImageView? = null
    var tvCollect: TextView? = null


    /**
     * The header is filled on every successful load, but the scroll below runs only on the first
     * one, because firstScroll is set true afterwards.
     */
    override fun onLoadSuccess(articleMergeListDetail: ArticleMergeListDetail, direction: String) {
        super.onLoadSuccess(articleMergeListDetail, direction)
        tvMergelistName?.text = articleMergeListDetail.collection.title
        tvMergelistChapter?.text = "·更新至" + articleMergeListDetail.collection.maxCollectionIndex + "集"
        if (!firstScroll) {
            // Scroll so that the item before the selected article is at the top
            var selectIndex = 0
            // The last matching row wins. With the selected article at index 5, selectIndex
            // becomes 4. At index 0 it stays 0, and with no match the list scrolls to 0.
            for (index in adapter?.dataList?.indices!!) {
                val jokeArticle = adapter?.dataList?.get(index) as JokeArticle?
                if (jokeArticle?.articleId == adapter?.selectArticleId) {
                    selectIndex = Math.max(0, index - 1)
                }
            }
            recyclerView?.scrollToPosition(selectIndex)
        }
        firstScroll = true
    }

    /**
     * False until the first onLoadSuccess finishes; later loads do not scroll the list.
     */
    var firstScroll = false


    /**
     * Status 1 selects the icon and shows the collected label; any other value shows the
     * uncollected state.
     */
    override fun refreshCollectStatus(status: Int) {
        if (status == 1) {
            ivCollect?.isSelected = true
            tvCollect?.text = "已收藏"
        } else {
            ivCollect?.isSelected = false
            tvCollect?.text = "收藏合集"
        }

    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {

        super.initView(savedInstanceState, rootView)

        tvMergelistName = rootView?.findViewById(R.id.tv_mergelist_name)
        tvMergelistChapter = rootView?.findViewById(R.id.tv_mergelist_chapter)
        ivClose = rootView?.findViewById(R.id.iv_close)
        llCollect = rootView?.findViewById(R.id.ll_collect)
        ivCollect = rootView?.findViewById(R.id.iv_mergedetail_collect)
        tvCollect = rootView?.findViewById(R.id.tv_mergedetail_collect)
    }

    override fun initValues(arguments: Bundle?) {
        setLayoutManager(createLayoutManager())
        // The adapter receives the listener value present at this moment, so a listener assigned
        // later is not passed to it.
        adapter?.mergeListListener = mergeListListener
        recyclerView?.adapter = adapter

        collectionId = arguments?.getString("collection_id").toString()
        // The fallback of 1 applies only when arguments is null; a Bundle without this key makes
        // getInt return 0.
        val collectionIndex = arguments?.getInt(ARG_COLLECTION_INDEX) ?: 1

        presenter.loadData(collectionId, collectionIndex, "mix")
        showLoading()

        articleId = arguments?.getString(ARG_ARTICLE_ID)

        // onLoadSuccess matches rows against this id when it picks the first scroll position.
        adapter?.selectArticleId = articleId
        ivClose?.setOnClickListener(CloseClickListener(this))
        // Logged-in users toggle. Status 1 uncollects, and any other or missing status collects,
        // falling back to the argument collectionId. Logged-out users are sent to login instead.
        llCollect?.setOnClickListener {
            if (UserInfoServiceHelper.getInstance().isLogin) {
                if (collectionInfo?.status == 1) {
                    presenter.uncollectMergelist(collectionInfo?.collectionId!!)
                } else {
                    presenter.collectMergelist(collectionInfo?.collectionId ?: collectionId)
                }
            } else {
                UserRouter.openLogin(mActivity)
            }
        }

    }

    companion object {

        const val ARG_ARTICLE_ID = "param_article_id"
        const val ARG_COLLECTION_INDEX = "param_collection_index"

        /**
         * Packs the values under the same keys that initValues reads back, including the literal
         * "collection_id".
         */
        fun newInstance(articleId: String, collectionId: String, currentCollectionIndex: Int): JokeDetailMergeListDetailFragment {
            val args = Bundle()
            args.putString(ARG_ARTICLE_ID, articleId)
            args.putString("collection_id", collectionId)
            args.putInt(ARG_COLLECTION_INDEX, currentCollectionIndex)
            return newInstance(args)
        }

        fun newInstance(args: Bundle): JokeDetailMergeListDetailFragment {
            val fragment = JokeDetailMergeListDetailFragment()

            // Links the presenter and fragment in both directions before returning, so initValues
            // can call presenter.loadData.
            val presenter = JokeDetailMergeListPresenter()
            fragment.setPresenter(presenter)
            presenter.setView(fragment)

            fragment.setArguments(args)
            return fragment
        }
    }
}
