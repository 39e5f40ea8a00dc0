/*
 * Shows a room's mobile page in a web view titled with the room's username, and ticks a timer
 * while the screen is in the foreground. start puts a RoomListBean into the intent, and initData
 * reads it back. initData then sets up the top bar, loads the link with a Referer header and
 * installs UrlInterceptClient for payment links. onResume starts a one-minute interval whose
 * observer stores its Disposable in disposable, and onPause disposes the one stored there.
 */
package com.melvabex.discovermodule.liujianfang

import android.content.Context
import android.os.Bundle
import com.melvabex.discovermodule.R
import com.melvabex.joke.baselibrary.base.BaseActivity
import com.melvabex.joke.baselibrary.widget.ProgressWebView
import com.melvabex.joke.baselibrary.widget.Topbar
import com.melvabex.joke.componentservice.http.model.LiujianfangListResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit

class LiujianfangWebDetailActivity : BaseActivity() {
    var mDetailBean: LiujianfangListResult.RoomListBean? = null
    var disposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.discover_liujianfang_web_detail
    }

    override fun onBackPressed() {
        // Back first walks the web view's page history and closes the activity only when no
        // earlier page is left.
        if ((findViewById(R.id.webview) as ProgressWebView).canGoBack()) {
            (findViewById(R.id.webview) as ProgressWebView).goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The nullable cast turns a missing extra into null instead of throwing.
        mDetailBean = intent?.getSerializableExtra(detailBeanKey) as LiujianfangListResult.RoomListBean?

        (findViewById(R.id.topbar) as Topbar).setTitleText(mDetailBean?.username)
        (findViewById(R.id.topbar) as Topbar).setOnClickTopbarLeftListener(BackClickListener(this))
        (findViewById(R.id.webview) as ProgressWebView).settings.domStorageEnabled = true
        // Headers passed to loadUrl go with this load request.
        val additionalHttpHeaders = HashMap<String, String>()
        additionalHttpHeaders.put("Referer", "http://m.6.cn")
        (findViewById(R.id.webview) as ProgressWebView).loadUrl("" + mDetailBean?.linkm + "?src=YOUR_SRC_ID&nap=6", additionalHttpHeaders)
        (findViewById(R.id.webview) as ProgressWebView).webViewClient = UrlInterceptClient(this@LiujianfangWebDetailActivity)
    }

    override fun onPause() {
        super.onPause()
        endWatchingTimer()
    }

    override fun onResume() {
        super.onResume()
        startWatchingTimer()
    }

    fun endWatchingTimer() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * The first tick arrives one minute after resume, so a shorter visit records nothing.
     * subscribe returns nothing here; the Disposable reaches the activity through
     * WatchTimerObserver.onSubscribe.
     */
    fun startWatchingTimer() {
        Observable.interval(1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WatchTimerObserver(this))
    }

    companion object {

        var detailBeanKey = "param_detail_bean"

        fun start(context: Context, detailBean: LiujianfangListResult.RoomListBean) {
            val intent = BaseActivity.createIntent(context, LiujianfangWebDetailActivity::class.java)
            intent.putExtra(detailBeanKey, detailBean)
            context.startActivity(intent)
        }

    }

}
