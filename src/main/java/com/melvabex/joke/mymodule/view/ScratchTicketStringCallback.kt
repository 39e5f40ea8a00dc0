/*
 * Network callback. On failure it toasts the error message and tells the activity that loading
 * failed. On success it serializes the result to JSON with Gson and hands that string to
 * dispatchTaskList.
 */
package com.melvabex.joke.mymodule.view

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.melvabex.joke.componentservice.http.ApiError
import com.melvabex.joke.componentservice.http.ApiServiceManager

/**
 * 功能描述：刮刮卡网络回调，成功结果转为字符串后交给 ScratchTicketActivity 处理
 */
class ScratchTicketStringCallback constructor(private val activity: ScratchTicketActivity) :ApiServiceManager.NetCallback<Any>{
    override fun onFailed(error: ApiError?) {
        // error may be null, in which case the toast is given a null message.
        ToastUtils.showShort(error?.message)
        ScratchTicketActivity.invokeGetTaskListFailed(activity)
    }

    override fun onSucceed(o: Any?) {
        // The result goes through GsonUtils.toJson before dispatchTaskList receives it.
        val jsonString = GsonUtils.toJson(o)
        ScratchTicketActivity.dispatchTaskList(activity, jsonString)
    }
}
