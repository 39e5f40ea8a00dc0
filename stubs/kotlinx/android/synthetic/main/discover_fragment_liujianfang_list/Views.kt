// Stand-in for the Kotlin Android Extensions' synthetic view accessors of layout
// discover_fragment_liujianfang_list (made by a compiler plugin that this build doesn't run): each finds the
// view by id in the fragment's view, typed as the layout's tag.
package kotlinx.android.synthetic.main.discover_fragment_liujianfang_list

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.melvabex.discovermodule.R
import com.melvabex.joke.baselibrary.widget.refresh.PreLoadMoreSmartRefreshLayout

val Fragment.srl: PreLoadMoreSmartRefreshLayout get() = view!!.findViewById<PreLoadMoreSmartRefreshLayout>(R.id.srl)!!

val Fragment.recyclerView: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.recyclerView)!!
