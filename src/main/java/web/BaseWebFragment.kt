package web

import androidx.fragment.app.Fragment

/**
 * Base of the screens that show a web page.
 */
abstract class BaseWebFragment : Fragment() {

    /** Called once the view is created: the page's menu shows in the action bar. */
    fun setupViews() {
        setHasOptionsMenu(true)
    }
}
