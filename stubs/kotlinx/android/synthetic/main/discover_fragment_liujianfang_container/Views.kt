// Stand-in for the Kotlin Android Extensions' synthetic view accessors of layout
// discover_fragment_liujianfang_container (made by a compiler plugin that this build doesn't run): each finds
// the view by id in the fragment's view, typed as the layout's tag.
package kotlinx.android.synthetic.main.discover_fragment_liujianfang_container

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import com.melvabex.discovermodule.R
import net.lucode.hackware.magicindicator.MagicIndicator

val Fragment.magic_indicator: MagicIndicator get() = view!!.findViewById<MagicIndicator>(R.id.magic_indicator)!!

val Fragment.vp: ViewPager get() = view!!.findViewById<ViewPager>(R.id.vp)!!

val Fragment.status_bar_view: View get() = view!!.findViewById<View>(R.id.status_bar_view)!!
