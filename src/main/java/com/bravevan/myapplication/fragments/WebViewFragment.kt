/*
 * Shows a page in an embedded WebView. onCreate takes the URL from the navigation arguments, and
 * onViewCreated loads it once the view exists. AdNewsWebViewClient drives the progress bar and
 * hands every navigated link to WebViewViewModel. The options menu steps back through web history
 * before leaving the fragment, and the toolbar leaves it directly. onResume and onPause show and
 * hide the activity's image_view_navigation, so it is visible only while this fragment is resumed.
 */
package com.bravevan.myapplication.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bravevan.myapplication.R
import com.bravevan.myapplication.fragments.viewmodel.WebViewViewModel
import kotlinx.android.synthetic.main.web_view_fragment.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : Fragment() {
    /**
     * Stays null when the argument is absent, and then onViewCreated loads nothing.
     */
    private var url: String? = null

    private val webViewViewModel by viewModel<WebViewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            val webViewFragmentArgs = WebViewFragmentArgs.fromBundle(it)
            webViewFragmentArgs.webviewUrl?.let { url = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.web_view_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, the fragment's menu callbacks below are not invoked.
        setHasOptionsMenu(true)
        web_view.settings.javaScriptEnabled = true
        web_view.settings.setGeolocationEnabled(true)
        web_view.settings.setSupportZoom(true)
        web_view.settings.domStorageEnabled = true
        web_view.settings.loadsImagesAutomatically = true
        web_view.settings.blockNetworkImage = false
        // Reports a desktop Chrome browser, so sites identify the client as a desktop visitor.
        web_view.settings.userAgentString =
                "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36"
        web_view.isVerticalScrollBarEnabled = false
        web_view.isHorizontalFadingEdgeEnabled = false
        web_view.webViewClient = AdNewsWebViewClient()
        web_view.webChromeClient = WebChromeClient()
        url?.let { url -> web_view.loadUrl(url) }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.web_view_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_back -> {
                // Back walks the page history first and leaves the fragment only when there is
                // nothing left to go back to.
                if (web_view.canGoBack()) {
                    web_view.goBack()
                } else {
                    findNavController().popBackStack()
                }
                return true
            }
            R.id.action_forward -> {
                web_view.goForward()
                return true
            }
        }
        // Unhandled items return false so other handlers can still process them.
        return false
    }

    override fun onResume() {
        super.onResume()

        initToolbar()
        lifecycleActivity?.findViewById<View>(R.id.image_view_navigation)?.visibility = View.VISIBLE

    }

    override fun onPause() {
        super.onPause()
        lifecycleActivity?.findViewById<View>(R.id.image_view_navigation)?.visibility = View.GONE

    }

    inner class AdNewsWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favIcon: Bitmap?) {
            super.onPageStarted(view, url, favIcon)
            // Safe calls skip the update when the synthetic lookup finds no progressBar, for
            // example after the fragment's view is gone.
            progressBar?.visibility = View.VISIBLE

        }

        /**
         * Hides the bar as soon as the new page's content can be drawn, before onPageFinished;
         * both callbacks hide it, so either one is enough.
         */
        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
            progressBar?.visibility = View.GONE

        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressBar?.visibility = View.GONE


        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every link is reported to the view model, and returning false still lets the WebView
            // load the URL itself.
            webViewViewModel.handelWebViewClick(url, requireActivity())
            return false
        }


    }

    private fun initToolbar() {
        // Unlike in SettingsFragment, the app bar is left visible; the cast assumes the host
        // activity is an AppCompatActivity.
        val toolbar = (lifecycleActivity as AppCompatActivity).findViewById<Toolbar>(com.al.tigers.android.R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }
}
