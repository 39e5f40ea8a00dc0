/*
 * Hosts an H5 page in progressWebView, picked by the intent's type extra, and connects it to
 * native code. initData builds the URL, resets cookies to carry the user id, token, page URL and
 * app version, and exposes a JavaScript interface before loading. EventBus events start reward
 * claims, task-list loads, phone-binding and notification checks, and results go back to the page
 * as javascript: URLs. A reward that arrives while paused is held and sent on the next onResume.
 */
package com.melvabex.joke.mymodule.view

import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ObjectUtils
import com.melvabex.joke.baselibrary.base.BaseActivity
import com.melvabex.joke.baselibrary.utils.ActivityHelper
import com.melvabex.joke.baselibrary.utils.ClickUtils
import com.melvabex.joke.baselibrary.utils.NotificationPermissionUtils
import com.melvabex.joke.baselibrary.utils.StatusBarHelper
import com.melvabex.joke.componentservice.event.EmptyEventE
import com.melvabex.joke.componentservice.event.EmptyEventPp
import com.melvabex.joke.componentservice.event.EmptyHolderR
import com.melvabex.joke.componentservice.event.ActivityVersionEvent
import com.melvabex.joke.componentservice.module.config.ConfigRouter
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager
import com.melvabex.joke.mymodule.MyApiHelper
import com.melvabex.joke.mymodule.R
import com.melvabex.joke.mymodule.reward.FetchRewardVideoAd
import com.luojilab.router.facade.annotation.RouteNode
import kotlinx.android.synthetic.main.my_activity_scratch_ticket.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RouteNode(path = "/scratchTicketActivity", desc = "刮刮乐")
class ScratchTicketActivity : BaseActivity() {

    /**
     * Set when the page asked for notification status and the settings screen was opened; onResume
     * reports the outcome once and then clears it.
     */
    private var signOpenSystemNotify = false

    /**
     * Page URL chosen in initData; empty when the type extra matches no case.
     */
    internal lateinit var curUrl: String
    private lateinit var scratchTicketJsInterface: ScratchTicketJsInterface
    /**
     * Serialized reward held while paused; only one is kept, so a later reward in the same pause
     * replaces an earlier one.
     */
    private var rewardJson: String? = null

    // While paused, reward results are cached and sent to the page in onResume
    var pause = false
    internal var loadSuccess = true

    /**
     * Registers with EventBus while supplying the layout; onDestroy unregisters, so the
     * subscribers below receive events only between these two points.
     */
    override fun getLayoutId(): Int {
        EventBus.getDefault().register(this)
        return R.layout.my_activity_scratch_ticket
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneSuccessEvent(event: EmptyEventE) {
        callBindPhoneSuccessJs()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Has no threadMode, so EventBus runs it on the posting thread. A fast repeat is dropped;
     * otherwise the reward for the interface's current videoType is claimed.
     */
    @Subscribe
    fun onGetRewardEvent(event: EmptyEventPp) {
        if (ClickUtils.isFastDoubleClick()) {
            return
        }
        MyApiHelper.claimReward(
            scratchTicketJsInterface.videoType,
            ScratchTicketObjectCallback(this)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetTaskListEvent(event: ActivityVersionEvent) {
        MyApiHelper.loadTaskList(
            event.activityVersion,
            ScratchTicketStringCallback(this)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5GetSystemNotifyStatusEvent(event: EmptyHolderR) {
        val areNotificationsEnabled = NotificationPermissionUtils.areNotificationsEnabled(activity)
        // If notifications are already on, the page gets true at once; otherwise the settings
        // screen opens and onResume gives the answer after the user returns.
        if (areNotificationsEnabled) {
            sendNotifyStatusToJs(true)
        } else {
            signOpenSystemNotify = true
            ActivityHelper(activity).openNotificationSettings(activity)
        }
    }

    override fun onPause() {
        super.onPause()
        pause = true
    }

    override fun onResume() {
        super.onResume()
        // A reward cached during the pause is sent to the page and cleared, so it is delivered
        // once.
        if (!ObjectUtils.isEmpty(rewardJson) and pause) {
            sendRewardToJs(rewardJson)
            rewardJson = null
        }
        pause = false
        val areNotificationsEnabled = NotificationPermissionUtils.areNotificationsEnabled(activity)
        // Reports only for a check that the page started. For example, if the user enables
        // notifications in settings and comes back, getNotifyStatus(true) is called and the flag
        // is reset.
        if (signOpenSystemNotify && areNotificationsEnabled) {
            sendNotifyStatusToJs(true)
        }
        if (signOpenSystemNotify && !areNotificationsEnabled) {
            sendNotifyStatusToJs(false)
        }
        signOpenSystemNotify = false
    }

    private fun callBindPhoneSuccessJs() {
        progressWebView.loadUrl("javascript:bindPhoneSuccess()")
    }

    internal fun callGetTaskListFailedJs() {
        progressWebView.loadUrl("javascript:getTaskListFailed()")
    }

    internal fun callHandleBackJs() {
        progressWebView.loadUrl("javascript:handleBack()")
    }

    internal fun sendTaskListToJs(json: String?) {
        // The JSON is put into the script unquoted, so it must be a valid JavaScript expression; a
        // null json becomes getTaskList(null).
        progressWebView.loadUrl("javascript:getTaskList($json)")
    }

    private fun sendNotifyStatusToJs(status: Boolean) {
        progressWebView.loadUrl("javascript:getNotifyStatus($status)")
    }

    override fun initData(savedInstanceState: Bundle?) {
        var curUrl: String
        StatusBarHelper.getInstance().setTransparentDarkFontBar()
        val type = intent.getIntExtra("type", -1)
        val chooseUse = intent.getBooleanExtra("chooseUse", false)
        val luckyTicket = intent.getBooleanExtra("luckyTicket", false)

        // Maps type to a page under HOST_H5. For example, type 4 with isActivity2 and chooseUse
        // both true gives HOST_H5 + v2/bag/index.html?target=0. A missing extra defaults to -1
        // and, like any unmatched value, gives an empty URL.
        curUrl = when (type) {
            1 -> {
                if (ConfigRouter.getConfig().isActivity2) {
                    if (luckyTicket) {
                        ConfigRouter.getConfig().getHOST_H5() + "active?userId=" + UserServiceManager.getInstance().userId
                    } else {
                        ConfigRouter.getConfig().getHOST_H5() + "v2/sign/index.html"
                    }
                } else {
                    ConfigRouter.getConfig().getHOST_H5() + "sign/index.html"
                }
            }
            2 -> ConfigRouter.getConfig().getHOST_H5() + "v2/mall/index.html"
            3 -> ConfigRouter.getConfig().getHOST_H5() + "v2/scratch/index.html"
            4 -> {
                if (ConfigRouter.getConfig().isActivity2) {
                    if (chooseUse) {
                        ConfigRouter.getConfig().getHOST_H5() + "v2/bag/index.html?target=0"
                    } else {
                        ConfigRouter.getConfig().getHOST_H5() + "v2/bag/index.html"
                    }
                } else {
                    if (chooseUse) {
                        ConfigRouter.getConfig().getHOST_H5() + "bag/index.html?target=0"
                    } else {
                        ConfigRouter.getConfig().getHOST_H5() + "bag/index.html"
                    }
                }
            }
            5 -> ConfigRouter.getConfig().getHOST_H5() + "v3/cardPage/index.html"
            6 -> ConfigRouter.getConfig().getHOST_H5() + "v3/eggMachine/index.html"
            else -> ""
        }

        this.curUrl = curUrl

        // Starts preloading the reward video ad for this activity before the page loads.
        FetchRewardVideoAd.instanceLazy.preLoad(activity)

        // On API 21 and above every cookie is removed and flushed; older versions remove only
        // session cookies and sync.
        val cookieManager = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        } else {
            cookieManager.removeSessionCookie()
            CookieSyncManager.getInstance().sync()
        }

        cookieManager.setAcceptCookie(true)

        // Page scripts reach this instance as window.android, and the same instance supplies
        // videoType for reward claims.
        scratchTicketJsInterface = ScratchTicketJsInterface(activity)
        progressWebView.addJavascriptInterface(scratchTicketJsInterface, "android")

        val webSettings = progressWebView.settings
        webSettings.javaScriptEnabled = true

        // Only a URL starting with http (which also matches https) gets cookies and is loaded; an
        // empty URL loads nothing.
        if (!ObjectUtils.isEmpty(curUrl) && curUrl.startsWith("http")) {
            // Each cookie lives 60*60*24*10 = 864000 seconds, which is ten days, and applies to
            // path / on the page's host.
            val userCookie =
                "userId=" + UserServiceManager.getInstance().userId + ";Max-Age=" + 60 * 60 * 24 * 10 + ";path=/"
            val tokenCookie =
                "token=" + UserServiceManager.getInstance().token + ";Max-Age=" + 60 * 60 * 24 * 10 + ";path=/"
            val firstOpenUrlCookie = "firstOpenUrl=$curUrl;Max-Age=${60 * 60 * 24 * 10};path=/"
            val versionCodeCookie =
                "versionCode=" + AppUtils.getAppVersionCode() + ";Max-Age=" + 60 * 60 * 24 * 10 + ";path=/"

            cookieManager.setCookie(curUrl, userCookie)
            cookieManager.setCookie(curUrl, tokenCookie)
            cookieManager.setCookie(curUrl, firstOpenUrlCookie)
            cookieManager.setCookie(curUrl, versionCodeCookie)

            // Persists the new cookies before loadUrl so the first request carries them.
            if (Build.VERSION.SDK_INT >= 21) {
                cookieManager.flush()
            } else {
                CookieSyncManager.getInstance().sync()
            }
            progressWebView.loadUrl(curUrl)
        }
        progressWebView.webViewClient = ScratchTicketWebViewClient(this)
        progressWebView.setOnKeyDownListener(ScratchTicketKeyListener(this));
    }

    /**
     * Serializes the reward with Gson right away; while paused the JSON is held for onResume,
     * otherwise getReward runs now.
     */
    internal fun cacheOrSendReward(rewardData: Any?) {
        val json = GsonUtils.toJson(rewardData)
        if (pause) {
            rewardJson = json
        } else {
            sendRewardToJs(json)
        }
    }

    private fun sendRewardToJs(json: String?) {
        progressWebView.loadUrl("javascript:getReward($json)")
    }

    /**
     * Static entry points that pass calls through to the given activity's loadSuccess flag and
     * page-calling methods.
     */
    companion object {
        fun getLoadSuccess(activity: ScratchTicketActivity) = activity.loadSuccess

        fun setLoadSuccess(activity: ScratchTicketActivity, loadSuccess: Boolean) {
            activity.loadSuccess = loadSuccess
        }

        fun invokeHandleBack(activity: ScratchTicketActivity) = activity.callHandleBackJs()

        fun dispatchReward(activity: ScratchTicketActivity, o: Any?) = activity.cacheOrSendReward(o)

        fun invokeGetTaskListFailed(activity: ScratchTicketActivity) = activity.callGetTaskListFailedJs()

        fun dispatchTaskList(activity: ScratchTicketActivity, json: String?) = activity.sendTaskListToJs(json)
    }
}
