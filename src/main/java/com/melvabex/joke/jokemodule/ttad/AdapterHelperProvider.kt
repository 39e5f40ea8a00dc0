/*
 * Singleton factory that builds a new YaoDaoRecyclerViewAdapterHelper on every invoke call.
 */
package com.melvabex.joke.jokemodule.ttad

internal object AdapterHelperProvider : Function0<YaoDaoRecyclerViewAdapterHelper> {

    override fun invoke(): YaoDaoRecyclerViewAdapterHelper {

        return YaoDaoRecyclerViewAdapterHelper()

    }

}
