/*
 * Shows a merge list's detail page. A header is built once, from the list data of the first
 * successful load, and added to the recycler view. The collect state is drawn by
 * refreshCollectStatus, first during header setup and again whenever onCollectResult reports a new
 * status. Each redraw updates both the header button and the top-bar icon looked up in initView.
 * newInstance links the fragment and presenter to each other and passes the collection id in the
 * arguments.
 */
package com.melvabex.joke.jokemodule.merge.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.melvabex.joke.base.baselibrary.image.ImageManager
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView
import com.melvabex.joke.baselibrary.base.BaseActivity
import com.melvabex.joke.baselibrary.base.BasePresenterImpl
import com.melvabex.joke.baselibrary.widget.gridview.RandomColorDrawable
import com.melvabex.joke.componentservice.db.table.ArticleMergeList
import com.melvabex.joke.componentservice.db.table.ArticleMergeListDetail
import com.melvabex.joke.componentservice.module.userinfo.UserInfoServiceHelper
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.merge.MergeListDetailFragment

class MyMergelistDetailFragment : MergeListDetailFragment<MyMergelistDetailContract.Presenter>(), MyMergelistDetailContract.View {

    /**
     * Stays null until the first onLoadSuccess. It acts as the flag that guards the one-time
     * header build and the early return in refreshCollectStatus.
     */
    var headerView: View? = null

    var mivCover: MyLoadImageView? = null
    var tvMergelistName: TextView? = null
    var tvMergelistAuthor: TextView? = null
    var tvMergelistNum: TextView? = null
    var llCollect: LinearLayout? = null
    var ivCollect: ImageView? = null
    var tvCollect: TextView? = null

    var llTitle: RelativeLayout? = null
    var ivBack: ImageView? = null
    var tvName: TextView? = null
    var ivCollectTop : ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.joke_my_mergelist_fragment
    }

    @Override
    override fun onLoadSuccess(articleMergeListDetail: ArticleMergeListDetail, direction: String) {
        super.onLoadSuccess(articleMergeListDetail, direction)
        // Only the first successful load builds the header. Later loads in any direction keep the
        // header text and listeners from that first response.
        if (headerView == null) {
            getHeaderView()
            initHeaderView(articleMergeListDetail.collection)
            recyclerView?.addHeaderView(headerView)
        }

    }

    @Override
    override fun onCollectResult(status: Int) {
        super.onCollectResult(status)
        // Stores the new status on collectionInfo, skipped if it is null, before redrawing. The
        // redraw does nothing until the header exists.
        collectionInfo?.status = status
        refreshCollectStatus(status)
    }

    // Inflates the list header and looks up its views
    fun getHeaderView() {
        // The recycler view is passed as parent so the header gets matching layout params, but
        // attachToRoot is false because addHeaderView does the attaching.
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.joke_mergelist_detail_header_layout, recyclerView, false)

        mivCover = headerView?.findViewById(R.id.miv_cover)
        tvMergelistName = headerView?.findViewById(R.id.tv_mergelist_name)
        tvMergelistAuthor = headerView?.findViewById(R.id.tv_mergelist_author)
        tvMergelistNum = headerView?.findViewById(R.id.tv_mergelist_num)
        llCollect = headerView?.findViewById(R.id.ll_collect)
        ivCollect = headerView?.findViewById(R.id.iv_collect)
        tvCollect = headerView?.findViewById(R.id.tv_collect)
    }

    fun initHeaderView(articleMergeList: ArticleMergeList) {
        ImageManager.createRequest(mActivity)
                .setUrl(articleMergeList.coverUrl)
                .setPlaceholder(RandomColorDrawable())
                .setCornersRadius(SizeUtils.dp2px(4f).toFloat())
                .setImageView(mivCover).load()

        tvMergelistName?.text = articleMergeList.title
        tvMergelistAuthor?.text = articleMergeList.author.nickName + " >"
        tvMergelistNum?.text = "更新至" + articleMergeList.maxCollectionIndex + "集"

        // Sets the button's look to match the status from the loaded data before its listeners are
        // attached.
        refreshCollectStatus(articleMergeList.status)

        tvMergelistAuthor?.setOnClickListener(AuthorClickListener(this, articleMergeList))

        // The listener keeps this articleMergeList, and its status field decides between collect
        // and uncollect on each tap.
        llCollect?.setOnClickListener(CollectClickListener(this, articleMergeList))

        // The collect button is hidden on the user's own merge lists
        val authorId = articleMergeList.author?.userId
        val localSaveUserId = UserInfoServiceHelper.getInstance().userId
        // When the author id equals the logged-in user's id, the button is hidden. For example,
        // author "42" with local user "42" gives GONE.
        if (authorId == localSaveUserId) {
            llCollect?.visibility = View.GONE
        } else {
            llCollect?.visibility = View.VISIBLE
        }
    }

    override fun refreshCollectStatus(status: Int) {
        // Before the header is built, its views are still null, so there is nothing to update.
        if (headerView == null) {
            return
        }

        // Status 1 draws the collected look, and any other value draws the uncollected look. The
        // fragment must be attached, since a null context makes the !! below throw.
        if (status == 1) {
            ivCollect?.isSelected = true
            ivCollectTop?.isSelected = true

            tvCollect?.text = "已收藏"
            tvCollect?.setTextColor(context?.resources?.getColor(R.color.text_color_5)!!)
            llCollect?.setBackgroundResource(R.drawable.joke_mergelist_detail_collect_ll_bg)
        } else {
            ivCollect?.isSelected = false
            ivCollectTop?.isSelected = false

            tvCollect?.text = "收藏合集"
            tvCollect?.setTextColor(context?.resources?.getColor(R.color.common_white)!!)
            llCollect?.setBackgroundResource(R.drawable.joke_mergelist_detail_collect_ll_bg_unselect)
        }
    }

    @Override
    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)

        // These top-bar views come from the root layout rather than the header, so they exist
        // before any load finishes.
        ivBack = rootView?.findViewById(R.id.iv_back)
        tvName = rootView?.findViewById(R.id.tv_mergelist_title)
        ivCollectTop = rootView?.findViewById(R.id.iv_top_collect)
        llTitle = rootView?.findViewById(R.id.ll_title)

    }

    @Override
    override fun initValues(arguments: Bundle?) {
        super.initValues(arguments)

        recyclerView?.addOnScrollListener(ListHeaderScrollListener(this))

        // Uses ivCollectTop from initView. If it were still null here, the top-bar click listener
        // would not be set.
        ivCollectTop?.setOnClickListener(TopBarCollectClickListener(this))

        adapter?.mergeListListener = ArticleItemClickListener(this)

        ivBack?.setOnClickListener(CloseClickListener(this))
    }

    // Gives the click listeners access to the host activity of the base fragment
    internal fun hostActivity(): BaseActivity? = mActivity

    companion object {

        /**
         * Builds the fragment together with its presenter and links them both ways. The id is
         * stored under the "collection_id" key.
         */
        fun newInstance(collectionId: String) : MyMergelistDetailFragment {
            val bundle = Bundle()
            bundle.putString("collection_id", collectionId)
            val fragment = MyMergelistDetailFragment()
            val presenter = MergeListDetailPresenter()
            fragment.setPresenter(presenter)
            presenter.setView(fragment)
            fragment.arguments = bundle
            return fragment
        }
    }

}
