/*
 * Stand-in for the accessors that the retired Kotlin Android Extensions plugin generated for the
 * layout web_view_fragment: each view looked up in the fragment's view.
 */
package kotlinx.android.synthetic.main.web_view_fragment

import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.bravevan.myapplication.R

val Fragment.web_view: WebView
    get() = requireView().findViewById(R.id.web_view)

/** Null once the fragment's view is gone. */
val Fragment.progressBar: ProgressBar?
    get() = view?.findViewById(R.id.progressBar)
