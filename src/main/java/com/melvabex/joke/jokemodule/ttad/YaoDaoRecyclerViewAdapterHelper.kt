/*
 * Builds a YouDao RecyclerView adapter that mixes native ads into a JokeListAdapter's rows. One
 * shared helper is created lazily. youdaoAdapter sets the client-side ad positions, wraps the joke
 * adapter, attaches a logging listener and registers a video renderer bound to the custom ad
 * layout. Only after that does it start loading ads.
 */
package com.melvabex.joke.jokemodule.ttad

import android.app.Activity
import com.youdao.sdk.nativeads.ListVideoAdRenderer
import com.youdao.sdk.nativeads.RequestParameters
import com.youdao.sdk.nativeads.ViewBinder
import com.youdao.sdk.nativeads.YouDaoNativeAdPositioning
import com.youdao.sdk.nativeads.YouDaoNativeMultiAdRenderer
import com.youdao.sdk.nativeads.YouDaoRecyclerAdapter
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListAdapter
import kotlin.LazyThreadSafetyMode

class YaoDaoRecyclerViewAdapterHelper internal constructor() {

    companion object {
        const val TAG = "YaoDaoRecyclerViewAdapterHelper"
        /**
         * Built once, under a lock, on first access by the AdapterHelperProvider initializer;
         * every later read returns that same helper.
         */
        val instance: YaoDaoRecyclerViewAdapterHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AdapterHelperProvider)
    }


    fun youdaoAdapter(act: Activity, originalAdapter: JokeListAdapter): YouDaoRecyclerAdapter {
        //前两个不插入
        val positioning: YouDaoNativeAdPositioning.YouDaoClientPositioning = YouDaoNativeAdPositioning.clientPositioning()
                .addFixedPosition(2)
                .enableRepeatingPositions(3)

        // The RecyclerView must be given this returned wrapper, not originalAdapter, for ads to
        // show.
        val adapter: YouDaoRecyclerAdapter = YouDaoRecyclerAdapter(act, originalAdapter, positioning)

        //加载监听
        adapter.setAdLoadedListener(NativeAdLoadedLogger())

        //广告控制器
        val render: ListVideoAdRenderer = ListVideoAdRenderer(
                ViewBinder.Builder(R.layout.joke_item_ad_custom_render)
                        .titleId(R.id.tv_nick_name)
                        .textId(R.id.text_content)
                        .mainImageId(R.id.imageView)
                        .build())
        val multiAdRenderer = YouDaoNativeMultiAdRenderer()
        multiAdRenderer.putRender("视频测试", render)
        adapter.registerAdRenderer(multiAdRenderer)


        //构建请求参数（结果未使用）
        RequestParameters.Builder().build()
        // Runs last, so the listener and renderer are already registered when ads arrive.
        adapter.loadAds("YOUR_YOUDAO_AD_UNIT_ID")
        return adapter
    }
}
