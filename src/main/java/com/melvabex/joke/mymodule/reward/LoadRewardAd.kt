/*
 * Shared loader contract; cache turns on extra failure reporting.
 */
package com.melvabex.joke.mymodule.reward

interface LoadRewardAd{
    fun loadRewardAd(cache: Boolean,codeId:String?,callBack:LoadRewardADCallBack?)
}
