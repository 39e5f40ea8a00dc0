// Stand-in for the Kotlin Android Extensions' synthetic view accessors of layout my_activity_scratch_ticket
// (made by a compiler plugin that this build doesn't run): finds the view by id in the activity, typed as the
// layout's tag.
package kotlinx.android.synthetic.main.my_activity_scratch_ticket

import android.app.Activity
import com.melvabex.joke.baselibrary.widget.ProgressWebView
import com.melvabex.joke.mymodule.R

val Activity.progressWebView: ProgressWebView get() = findViewById<ProgressWebView>(R.id.progressWebView)!!
