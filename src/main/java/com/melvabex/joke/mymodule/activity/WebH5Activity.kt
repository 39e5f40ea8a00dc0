/*
 * Hosts an H5 page in a ProgressWebView, passed in through the "webUrl" extra, and exposes a
 * native bridge object to it under the name "android". Before the page loads, the cookie store is
 * cleared and then seeded with the user id, token, first URL and app version code. EventBus events
 * drive API calls through MyApiHelper, and their callbacks send results back into the page by
 * loading javascript: URLs. The fields pause, rewardJson, signOpenSystemNotify and loadSuccess are
 * shared between lifecycle callbacks, event handlers and the nested client classes, so that
 * replies are held back or sent at the right moment.
 */
package com.melvabex.joke.mymodule.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.AppUtils
import com.melvabex.joke.baselibrary.base.BaseActivity
import com.melvabex.joke.baselibrary.utils.StatusBarHelper
import com.melvabex.joke.baselibrary.utils.ActivityHelper
import com.melvabex.joke.baselibrary.utils.ClickUtils
import com.melvabex.joke.baselibrary.utils.NotificationPermissionUtils
import com.melvabex.joke.baselibrary.widget.ProgressWebView
import com.melvabex.joke.baselibrary.widget.ProgressWebView.OnKeyDownListener
import com.melvabex.joke.componentservice.event.BindPhoneSuccessEvent
import com.melvabex.joke.componentservice.event.GetRewardEvent
import com.melvabex.joke.componentservice.event.GetTaskListEvent
import com.melvabex.joke.componentservice.event.H5GetSystemNotifyStatusEvent
import com.melvabex.joke.componentservice.http.ApiError
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback
import com.melvabex.joke.componentservice.module.userinfo.UserInfoServiceHelper
import com.melvabex.joke.mymodule.AnalyticsEvents
import com.melvabex.joke.mymodule.R
import com.melvabex.joke.mymodule.MyApiHelper
import com.melvabex.joke.mymodule.reward.FetchRewardVideoAd
import com.melvabex.joke.mymodule.view.ScratchTicketJsInterface

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

import com.luojilab.router.facade.annotation.RouteNode

@RouteNode(desc = "web活动页", path = "/WebH5Activity")
class WebH5Activity : BaseActivity() {
    /**
     * Set in initData and read by isSameHost. It is an empty string when the extra is missing.
     */
    private lateinit var curUrl: String

    /**
     * Created in initData and registered with the page. onGetRewardEvent reads its videoType, so a
     * reward event must not arrive before initData has run.
     */
    private lateinit var scratchTicketJsInterface: ScratchTicketJsInterface

    /**
     * Holds one reward payload that arrived while the activity was paused. A later reward
     * overwrites an earlier one that has not been delivered.
     */
    private var rewardJson: String? = null

    /**
     * Starts true and is set false on any onReceivedError. Nothing here sets it back to true, so
     * after one error the back key is no longer handed to the page.
     */
    private var loadSuccess = true

    // 页面暂停期间收到的奖励结果先缓存，onResume时再回传给H5
    var pause = false

    /**
     * Registering here means subscriptions are live from the moment the layout is requested until
     * onDestroy unregisters.
     */
    override fun getLayoutId(): Int {
        EventBus.getDefault().register(this)
        return R.layout.my_activity_scratch_ticket
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        pause = true
    }

    override fun onResume() {
        super.onResume()

        // Delivers a reward cached while paused and then clears it. For example, a reward arriving
        // in the background is stored by getReward and reaches the page here on return.
        if (!ObjectUtils.isEmpty(rewardJson) and pause) {
            getRewardNativeCallToJS(rewardJson)
            rewardJson = null
        }
        pause = false

        // signOpenSystemNotify is true only after the user was sent to the notification settings.
        // On return, the page is told the current state either way, and the flag is cleared so
        // ordinary resumes report nothing.
        val notificationEnable = NotificationPermissionUtils.areNotificationsEnabled(activity)
        if (signOpenSystemNotify && notificationEnable) {
            getNotifyStatusNativeCallToJs(true)
        }
        if (signOpenSystemNotify && !notificationEnable) {
            getNotifyStatusNativeCallToJs(false)
        }
        signOpenSystemNotify = false
    }

    /**
     * The JSON is spliced unquoted into the call as a JS literal. A null string produces
     * getTaskList(null).
     */
    private fun getTaskListNativeCallToJs(taskListJson: String?) {
        (findViewById(R.id.progressWebView) as ProgressWebView).loadUrl("javascript:getTaskList($taskListJson)")
    }

    private fun getTaskListFailedNativeCallToJs() {
        (findViewById(R.id.progressWebView) as ProgressWebView).loadUrl("javascript:getTaskListFailed()")
    }

    /**
     * Set when notification settings were opened for the page, and consumed by the next onResume.
     */
    private var signOpenSystemNotify = false

    private fun getNotifyStatusNativeCallToJs(systemStatus: Boolean) {
        (findViewById(R.id.progressWebView) as ProgressWebView)
            .loadUrl("javascript:getNotifyStatus($systemStatus)")
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarHelper.getInstance().setTransparentDarkFontBar()
        // A missing extra becomes an empty string, which skips cookie setup and the page load
        // below.
        curUrl = intent.getStringExtra("webUrl") ?: ""
        FetchRewardVideoAd.instanceLazy.preLoad(activity)
        val cookieManager = CookieManager.getInstance()

        // Old cookies are wiped before fresh ones are written. On API 21+ this uses the
        // asynchronous removeAllCookies plus flush. Older versions remove only session cookies and
        // then sync.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        } else {
            cookieManager.removeSessionCookie()
            val cookieSyncMngr = CookieSyncManager.getInstance()
            cookieSyncMngr.sync()
        }

        cookieManager.setAcceptCookie(true)
        // The bridge is attached before loadUrl so the first page load can see it.
        scratchTicketJsInterface = ScratchTicketJsInterface(activity)
        (findViewById(R.id.progressWebView) as ProgressWebView).addJavascriptInterface(
            scratchTicketJsInterface, "android"
        )
        val webSettings = (findViewById(R.id.progressWebView) as ProgressWebView).getSettings()
        webSettings.javaScriptEnabled = true
        if(!ObjectUtils.isEmpty(curUrl)){
            // Only URLs beginning with "http" (including https) are loaded. Any other value leaves
            // the view empty.
            if(curUrl.startsWith("http")){
                // A Max-Age of 864000 seconds is 10 days, and 864000 * 1 below is the same value.
                val userIdCookie = "userId=" + UserInfoServiceHelper.getInstance().getUserId() + ";Max-Age=864000;path=/"
                val tokenCookie = "token=" + UserInfoServiceHelper.getInstance().getToken() + ";Max-Age=864000;path=/"
                val firstOpenUrlCookie = "firstOpenUrl=" + curUrl + ";Max-Age=" + 864000 * 1 + ";path=/"
                val versionCookie = "versionCode=" + AppUtils.getAppVersionCode() + ";Max-Age=864000;path=/"



                // The cookies are scoped to curUrl and written before the load, so the first
                // request carries them.
                cookieManager.setCookie(curUrl,userIdCookie)
                cookieManager.setCookie(curUrl,tokenCookie)
                cookieManager.setCookie(curUrl,firstOpenUrlCookie)
                cookieManager.setCookie(curUrl,versionCookie)





                if (Build.VERSION.SDK_INT >= 21) {
                    cookieManager.flush()
                } else {
                    CookieSyncManager.getInstance().sync()
                }


                // Logs only whether any cookie is now present, not the token or id values.
                LogUtils.d("cookie set:" + (cookieManager.getCookie(curUrl) != null))
                (findViewById(R.id.progressWebView) as ProgressWebView).loadUrl(curUrl)
            }
        }
        (findViewById(R.id.progressWebView) as ProgressWebView).webViewClient =
            WebH5ViewClient(this@WebH5Activity)
        (findViewById(R.id.progressWebView) as ProgressWebView).setOnKeyDownListener(WebKeyDownListener(this@WebH5Activity))


    }

    /**
     * While paused, the serialized result is parked for onResume instead of being sent to a page
     * that is not visible.
     */
    private fun getReward(result: Any?) {
        val reward: String = GsonUtils.toJson(result)
        if (pause) {
            rewardJson = reward
        } else {
            getRewardNativeCallToJS(reward)
        }
    }

    /**
     * Like the task list call, the JSON is inserted raw as the JS argument.
     */
    private fun getRewardNativeCallToJS(rewardJson: String?) {
        (findViewById(R.id.progressWebView) as ProgressWebView).loadUrl("javascript:getReward($rewardJson)")
    }

    private fun bindPhoneSuccessNativeCallToJs() {
        (findViewById(R.id.progressWebView) as ProgressWebView).loadUrl("javascript:bindPhoneSuccess()")
    }

    /**
     * The back key is delegated to the page script, and nothing here finishes the activity.
     */
    private fun handleBackNativeCallToJS() {
        (findViewById(R.id.progressWebView) as ProgressWebView).loadUrl("javascript:handleBack()")
    }

    /**
     * A nested class that reaches the activity only through the instance passed in.
     */
    private class WebH5ViewClient(private val activity: WebH5Activity) : WebViewClient() {

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // On API 23+ this overload also fires for subresource failures, so one failed asset
            // disables page-handled back.
            setLoadSuccess(activity, false)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Delegates to the string overload so both API paths apply the same host rule.
            return shouldOverrideUrlLoading(view, request?.url?.toString())
        }

        private fun isSameHost(url: String?): Boolean {
            val host = Uri.parse(activity.curUrl).host ?: return false
            return url != null && host.equals(Uri.parse(url).host, ignoreCase = true)
        }

        // Links on the opened page's host stay in this view (and its native bridge); all others
        // go to an external app.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null URL is swallowed, so nothing is loaded.
            if (url == null) return true
            if (isSameHost(url)) {
                view?.loadUrl(url)
            } else {
                // Foreign links open in whatever app handles ACTION_VIEW. If no app can, the tap
                // does nothing.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // no application can handle this link
                }
            }
            // Always returns true, so the WebView never navigates by itself and same-host pages
            // load through the explicit loadUrl above.
            return true;
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // A null result from the cache interceptor lets the WebView fetch over the network as
            // usual.
            val webResourceResponse =
                WebViewCacheInterceptorInst.getInstance().interceptRequest(request)
            LogUtils.d(
                "shouldInterceptRequest url:" + request?.getUrl()
                    .toString() + " , \n interceptRequest : " + webResourceResponse
            )
            return webResourceResponse
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            val webResourceResponse = WebViewCacheInterceptorInst.getInstance().interceptRequest(url)
            return webResourceResponse
        }
    }

    /**
     * Hands the back key to the page only when loading has not failed. Otherwise it returns false
     * and leaves the event unconsumed.
     */
    private class WebKeyDownListener(private val activity: WebH5Activity) : OnKeyDownListener {

        override fun onKeyDown(keycode: Int, event: KeyEvent): Boolean {
            if (keycode == KeyEvent.KEYCODE_BACK && isLoadSuccess(activity)) {
                forwardHandleBack(activity)
                return true
            }
            return false
        }

    }

    private class TaskListCallback(private val activity: WebH5Activity) : NetCallback<Any> {
        override fun onSucceed(`object`: Any?) {
            val json = GsonUtils.toJson(`object`)
            forwardTaskList(activity, json)
        }

        /**
         * Shows the error message, or a null message if no error object came back, and tells the
         * page the list failed so it can react.
         */
        override fun onFailed(data: ApiError?) {
            ToastUtils.showShort(data?.message)
            forwardTaskListFailed(activity)
        }

    }

    private class RewardCallback(private val activity: WebH5Activity) : NetCallback<Any> {

        override fun onSucceed(`object`: Any?) {
            forwardReward(activity, `object`)
        }

        /**
         * Unlike the task list callback, a failed claim is not reported to the page. Only a toast
         * and an analytics event follow.
         */
        override fun onFailed(data: ApiError?) {
            ToastUtils.showShort(data?.message)
            AnalyticsEvents.reportEvent615()
        }
    }

    /**
     * Routes calls from the nested classes into the activity's private state and JS calls.
     */
    companion object {

        private fun isLoadSuccess(activity: WebH5Activity): Boolean {
            return activity.loadSuccess
        }

        private fun setLoadSuccess(activity: WebH5Activity, loadSuccess: Boolean) {
            activity.loadSuccess = loadSuccess
        }

        private fun forwardHandleBack(activity: WebH5Activity) {
            activity.handleBackNativeCallToJS()
        }

        private fun forwardReward(activity: WebH5Activity, `object`: Any?) {
            activity.getReward(`object`)
        }

        private fun forwardTaskList(activity: WebH5Activity, json: String?) {
            activity.getTaskListNativeCallToJs(json)
        }

        private fun forwardTaskListFailed(activity: WebH5Activity) {
            activity.getTaskListFailedNativeCallToJs()
        }
    }



    /**
     * This handler has no thread mode, so it runs on the posting thread. Rapid repeat events are
     * dropped by the double-click guard before the claim request is made.
     */
    @Subscribe
    fun onGetRewardEvent(event: GetRewardEvent) {
        if (ClickUtils.isFastDoubleClick()) {
            return
        }
        MyApiHelper.claimReward(scratchTicketJsInterface.videoType, RewardCallback(this@WebH5Activity))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetTaskListEvent(event: GetTaskListEvent) {
        // The page's activityVersion is passed through, and the result returns through getTaskList
        // or getTaskListFailed.
        MyApiHelper.loadTaskList(event.activityVersion, TaskListCallback(this@WebH5Activity))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5GetSystemNotifyStatusEvent(event: H5GetSystemNotifyStatusEvent) {
        // If notifications are on, the page gets an immediate answer. If not, the settings screen
        // opens and the answer is deferred to onResume through signOpenSystemNotify.
        val notificationEnable = NotificationPermissionUtils.areNotificationsEnabled(activity)
        if (notificationEnable) {
            getNotifyStatusNativeCallToJs(true)
        } else {
            signOpenSystemNotify = true
            ActivityHelper(activity)
                .openNotificationSettings(activity)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneSuccessEvent(event: BindPhoneSuccessEvent) {
        // Tells the page that phone binding finished so it can refresh its state.
        bindPhoneSuccessNativeCallToJs()
    }

}
