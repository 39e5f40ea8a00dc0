/*
 * Exposes native actions to a WebView page's JavaScript: many methods only pass the page's
 * tracking calls to AnalyticsEvents, while others copy text, show toasts, close the activity, or
 * change the user's photo frame and announce it on EventBus. Heavier actions build an RxJava
 * Observable from a shared on-subscribe object, subscribe on the io scheduler, observe on the main
 * thread, and pass this instance to the consumers that take it.
 */
package com.melvabex.joke.mymodule.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.luojilab.component.componentlib.router.Router
import com.melvabex.joke.componentservice.event.ActivityVersionEvent
import com.melvabex.joke.componentservice.event.PhotoFrameChangeEvent
import com.melvabex.joke.componentservice.convert.MediaConverter
import com.melvabex.joke.componentservice.module.share.ShareService
import com.melvabex.joke.componentservice.module.userinfo.UserInfoServiceHelper
import com.melvabex.joke.baselibrary.utils.NotificationPermissionUtils
import com.melvabex.joke.mymodule.AnalyticsEvents

import org.greenrobot.eventbus.EventBus

class ScratchTicketJsInterface(act: Activity){

    /**
     * Used by finish, the notification status check and the share dialog; copyInviteCode uses the
     * top activity instead.
     */
    var activity = act
    val tag = "ScratchTicketJsInterface"
    /**
     * Only set by playVideo(type), before its stream is built; null until that is called.
     */
    var videoType:String? = null


    /**========================原生日志上报========================**/

    @JavascriptInterface
    fun h5ActionLog(pageType:Int,actionName: String,msg:String){
        // The page's values are passed through unchanged, with no checks on this side.
        AnalyticsEvents.reportAction(pageType,actionName,msg)
    }

    /**
     * H5埋点
     */
    @JavascriptInterface
    fun getScratchTicketReward(){
        AnalyticsEvents.reportEvent609()
    }

    @JavascriptInterface
    fun userScratchTicket(){
        AnalyticsEvents.reportEvent608()
    }

    @JavascriptInterface
    fun clickPlayVideoGetScratchTicket(){
        AnalyticsEvents.reportEvent606()
    }

    @JavascriptInterface
    fun clickSign(day: Int) {
        AnalyticsEvents.reportActionDuration607(day)
    }


    /**
     * H5埋点
     */
    @JavascriptInterface
    fun clickPackage() {
        AnalyticsEvents.reportAdSource604("H5")
    }


    /**
     * 任务中心H5埋点
     */
    @JavascriptInterface
    fun clickTask() {
        AnalyticsEvents.reportEvent631()
    }

    /**
     * @param taskName 任务名称
     */
    @JavascriptInterface
    fun getReward(taskName: String, status: Int) {
        AnalyticsEvents.reportAdDescType632(taskName, status)
    }

    /**
     * 任务中心H5埋点
     * @param taskName 任务名称
     * @desc 点击去完成
     */
    @JavascriptInterface
    fun clickGoComplete(taskName: String) {
        AnalyticsEvents.reportAdDesc633(taskName)
    }

    /**
     * 兑换中心H5埋点
     * @param rewardName 奖励名称
     * @desc 兑换中心，点击兑换按钮
     */
    @JavascriptInterface
    fun clickExchange(rewardName: String) {
        AnalyticsEvents.reportTitle610(rewardName)
    }


    /**========================原生逻辑========================**/

    @JavascriptInterface
    fun showRewardDialog(){
        AnalyticsEvents.reportEvent630()
    }

    @JavascriptInterface
    fun copyInviteCode(inviteCode:String){
        // Uses the activity in front at call time rather than activity to fetch the clipboard
        // service.
        val clipboardManager = ActivityUtils.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE)
        // If the service is missing or of another type, nothing is copied and no toast is shown.
        if (clipboardManager is ClipboardManager) {
            val clipData: ClipData = ClipData.newPlainText("text", inviteCode) // 将邀请码保存到系统剪切板
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.showShort("复制成功，快去邀请吧~")
        }
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    fun finish(){
        activity.finish()
    }

    @JavascriptInterface
    fun showToast(msg:String){
        ToastUtils.showShort(msg)
    }



    /**
     * h5 将SVGA头像框链接返回，并展示
     */
    @JavascriptInterface
    fun installSvgaPhotoFrame(photoFrameUrlSvga: String){
        // Clearing the static URL leaves only the SVGA frame set; each of the three frame methods
        // leaves at most one of the two URLs non-empty, then posts PhotoFrameChangeEvent to notify
        // subscribers.
        UserInfoServiceHelper.getInstance().getUserInfo().pendantUrl = ""
        UserInfoServiceHelper.getInstance().getUserInfo().pendantUrlSvga = photoFrameUrlSvga
        EventBus.getDefault().post(PhotoFrameChangeEvent())
    }

    @JavascriptInterface
    fun installPhotoFrame(photoFrameUrl: String) {
        UserInfoServiceHelper.getInstance().getUserInfo().pendantUrl = photoFrameUrl
        UserInfoServiceHelper.getInstance().getUserInfo().pendantUrlSvga = ""
        EventBus.getDefault().post(PhotoFrameChangeEvent())
    }

    @JavascriptInterface
    fun uninstallPhotoFrame(){
        UserInfoServiceHelper.getInstance().getUserInfo().pendantUrl = ""
        UserInfoServiceHelper.getInstance().getUserInfo().pendantUrlSvga = ""
        EventBus.getDefault().post(PhotoFrameChangeEvent())
    }

    @JavascriptInterface
    fun bindPhoneNum() {
        // The SuccessOnSubscribe work runs on the io scheduler, and UserInfoRefreshConsumer
        // receives its result on the main thread along with this instance.
        io.reactivex.Observable.create(SuccessOnSubscribe.get()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(UserInfoRefreshConsumer(this))
    }

    @JavascriptInterface
    fun getTaskList() {
        // getTaskList and getTaskList2 differ only in the value given to ActivityVersionEvent, 1
        // or 2.
        EventBus.getDefault().post(ActivityVersionEvent(1))
    }

    @JavascriptInterface
    fun getTaskList2() {
        EventBus.getDefault().post(ActivityVersionEvent(2))
    }

    @JavascriptInterface
    fun goComplete() {
        // Same io-to-main pattern; DualEventConsumer is a shared instance that gets no reference
        // to this object.
        io.reactivex.Observable.create(ShareOnSubscribe.get()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(DualEventConsumer.get())
    }

    @JavascriptInterface
    fun share(shareInfo:String){
        // shareInfo is carried unchanged to RewardStartConsumer together with this instance.
        io.reactivex.Observable.create(PauseOnSubscribe.get()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(RewardStartConsumer(this,shareInfo))
    }

    @JavascriptInterface
    fun getSystemNotifyStatus() {
        // No subscribeOn is set here, so the subscription runs on the thread that called this
        // method; only delivery moves to the main thread.
        io.reactivex.Observable.create(LoginOnSubscribe.get()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(RefreshEventConsumer.get())
    }

    @JavascriptInterface
    fun getSystemNotifyStatusOnly(): Boolean {
        // Gives the answer straight back to the script as a return value instead of through an
        // event or callback.
        return NotificationPermissionUtils.areNotificationsEnabled(activity)
    }

    @JavascriptInterface
    fun watchLive(){
        // EventPostConsumer is passed as an object, not created per call or fetched with get.
        io.reactivex.Observable.create(ResumeOnSubscribe.get()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(EventPostConsumer)
    }

    @JavascriptInterface
    fun playVideo() {
        // Logs the name of the thread the page's call arrives on.
        LogUtils.d(tag,"线程："+Thread.currentThread().name)
        io.reactivex.Observable.create(CancelOnSubscribe.get()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(RewardLoadConsumer(this))
    }


    @JavascriptInterface
    fun playVideo(type: String){
        // Stored before the stream is built, so it is already set when the consumer runs; the same
        // type is also passed to RewardLoadWithIdConsumer.
        videoType = type
        LogUtils.d(tag, "线程：" + Thread.currentThread().name)
        io.reactivex.Observable.create(ExitOnSubscribe.get()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(RewardLoadWithIdConsumer(this, type))
    }

    /**
     * Not annotated, so the page cannot call it; fetches the share service from Router by its
     * simple class name, converts shareInfo with MediaConverter.toShareFromTask, and shows the
     * dialog over activity.
     */
    internal fun showShareDialog(shareInfo:String){
        val shareService: ShareService = Router.getInstance().getService(ShareService::class.java.simpleName) as ShareService
        shareService.showdialog(MediaConverter.toShareFromTask(shareInfo), activity,null)
    }
}
