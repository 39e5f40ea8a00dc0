/*
 * Holds one pending login-success callback in a shared instance: setLoginCall stores it, and
 * loginSuccessCall runs it once and then clears it.
 */
package com.melvabex.joke.baselibrary.utils

class LoginJumpTo private constructor() {


    private var goLogin : GoLogin? = null

    private var lastTime: Long = 0L


    /**
     * 登录成功后的回调
     */
    interface GoLogin {
        fun loginSuccess()
    }

    /**
     * 登录成功后调用登录回调
     */
    fun loginSuccessCall() {
        goLogin?.loginSuccess()
        reset()
    }

    /**
     * 清空数据
     */
    fun reset() {
        goLogin = null
    }

    /**
     * 设置登录成功后的回调
     */
    fun setLoginCall(loginSuccess: GoLogin?) {
        // Calls within 500 ms of the last accepted one are ignored, even a null one; with lastTime
        // at 1000, a call at 1300 keeps the old callback.
        if(System.currentTimeMillis() -lastTime<500){
            return
        }
        lastTime = System.currentTimeMillis()
        this.goLogin = loginSuccess
    }


    companion object {
        /**
         * 获取单例
         */
        val instanceLazy: LoginJumpTo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginJumpTo()
        }
    }

}
