/*
 * Network callback. On failure it shows the error message as a short toast and reports an
 * analytics event. On success it passes the raw result object to the activity's dispatchReward.
 */
package com.melvabex.joke.mymodule.view

import com.blankj.utilcode.util.ToastUtils
import com.melvabex.joke.componentservice.http.ApiError
import com.melvabex.joke.componentservice.http.ApiServiceManager

/**
 * 功能描述：刮刮卡网络回调，成功结果交给 ScratchTicketActivity 处理
 */
class ScratchTicketObjectCallback constructor(private val activity: ScratchTicketActivity) :ApiServiceManager.NetCallback<Any>{
    override fun onFailed(error: ApiError?) {
        ToastUtils.showShort(error?.message)
        com.melvabex.joke.mymodule.AnalyticsEvents.reportEvent615()
    }
    override fun onSucceed(o: Any?) {
        ScratchTicketActivity.dispatchReward(activity, o)
    }
}
