/*
 * Builds the signed query for one category's room list and fetches it on the IO scheduler. Each
 * result is handed on the main thread to LoadDataObserver, which updates mData and advances
 * mPageNum.
 */
package com.melvabex.discovermodule.liujianfang.list

import com.blankj.utilcode.util.EncryptUtils
import com.melvabex.joke.baselibrary.base.BaseMvpPresenter
import com.melvabex.joke.componentservice.http.ApiServiceManager
import com.melvabex.joke.componentservice.http.model.LiujianfangListResult
import com.melvabex.joke.componentservice.module.discover.bean.DiscoverRequestInfo as LiveCategory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LiujianfangListPresenter(var liveCategory: LiveCategory) : BaseMvpPresenter<LiujianfangListContract.View>(),
    LiujianfangListContract.Presenter {

    override fun start() {

    }

    override fun destroy() {
    }

    /**
     * Holds the next page to request. It is reset to 0 on refresh and incremented by
     * LoadDataObserver after each response.
     */
    var mPageNum: Int = 0
    /**
     * Holds the accumulated rooms. LoadDataObserver replaces it on refresh and appends to it on
     * load-more. It stays null until the first non-empty refresh.
     */
    var mData: MutableList<LiujianfangListResult.RoomListBean>? = null
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mPageNum = 0
        }
        val map = generateListParam(mPageNum)
        ApiServiceManager.getInstance().articleApi.getMyLiveBroadcastList(map)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoadDataObserver(this, isRefresh))


    }

    fun generateListParam(pageNum: Int): HashMap<String, String> {
        val map = HashMap<String, String>()
        // Category params go in first, so a category key named page, tm, coopsrc or flag is
        // overwritten by the values put below.
        liveCategory.requestParams.forEach {
            val key: String = it.paramKey
            val value: String = it.paramValue
            map.put(key, value)
        }
        map.put("page", "" + pageNum)
        // Seconds since the epoch; the same value feeds both tm and the flag hash, so the two
        // always match.
        val timeStamp = System.currentTimeMillis() / 1000
        map.put("tm", "" + timeStamp)
        map.put("coopsrc", coopSource)
        // request signature: lower-case MD5 of source, timestamp and key
        val flag = EncryptUtils.encryptMD5ToString(coopSource + "" + timeStamp + liveKey).lowercase()
        map.put("flag", flag)
        return map
    }

    companion object {
        fun getCoopSource() = coopSource
        fun getLiveKey() = liveKey

        private const val coopSource: String = "YOUR_COOP_SOURCE"
        private const val liveKey: String = "YOUR_LIVE_KEY"
    }
}
