/*
 * Hosts a WebView for a URL passed in the fragment arguments, tagged with an inapp=true query
 * parameter. Back and forward menu items walk the WebView history. onCreate builds the URL,
 * onViewCreated configures and loads the WebView, and WebViewClientImpl then governs navigation
 * and the loading bar. The client keeps a normalized form of the starting URL: until the first
 * page finishes, it rewrites main-frame http(s) loads into normalized form, and afterwards it
 * refuses any main-frame load that normalizes differently. The view model is owned by the parent
 * fragment, so this fragment must be nested.
 */
package com.bravevan.myapplication.ui.webview

import affiliate.AffiliateInfo
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.bravevan.myapplication.R
import app.ui.binding.WebContentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.NavigationHelper
import web.BaseWebFragment
import web.WebViewArgs
import web.WebViewModel

@AndroidEntryPoint(BaseWebFragment::class)
class WebViewFragment : Hilt_WebViewFragment() {
    private val viewModel: WebViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private var _binding: WebContentBinding? = null
    /**
     * Null outside the view lifecycle (before onCreateView and after onDestroyView), which is why
     * every use goes through safe calls.
     */
    private val binding get() = _binding
    @Inject
    lateinit var affiliateInfo: AffiliateInfo
    private var webViewUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().let {
            it.classLoader = WebViewArgs::class.java.classLoader
            val url = if (it.containsKey("webviewUrl")) it.getString("webviewUrl") else null

            url?.let { u ->
                val baseUrl = if (u.endsWith('/')) u.dropLast(1) else u
                webViewUrl = Uri.parse(baseUrl).buildUpon().appendQueryParameter("inapp", "true").build().toString()
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_in_app, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = WebContentBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Back walks the WebView history and, once it is exhausted, leaves this screen through the
     * navigator; forward does nothing without forward history.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_webview_back -> {
                if (binding?.webView?.canGoBack() == true) {
                    binding?.webView?.goBack()
                } else {
                    NavigationHelper.navigator(this).navigateBack()
                }
                return true
            }

            R.id.menu_webview_forward -> {
                binding?.webView?.goForward()
                return true
            }
        }
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // The !! here and on webViewUrl below throw if the binding is gone or no URL argument was
        // given.
        binding?.webView?.settings!!.apply {
            this.javaScriptEnabled = true
            this.setGeolocationEnabled(true)
            this.setSupportZoom(true)
            this.domStorageEnabled = true
            this.loadsImagesAutomatically = true
            this.blockNetworkImage = false // Permitir cargar imágenes de la red
        }
        binding?.webView?.isVerticalScrollBarEnabled = false
        binding?.webView?.isHorizontalFadingEdgeEnabled = false
        binding?.webView?.webViewClient = WebViewClientImpl(webViewUrl!!)
        binding?.webView?.webChromeClient = WebChromeClient()
        webViewUrl?.let { binding?.webView?.loadUrl(it) }

    }

    inner class WebViewClientImpl(initialUrl: String) : WebViewClient() {

        /**
         * Computed once from the URL the fragment loads; it is the reference for later main-frame
         * navigations once the first page has finished.
         */
        private val normalizedUrl = normalizeUrl(initialUrl)
        private var pageFinished = false

        private fun normalizeUrl(url: String): String {
            val uri = Uri.parse(url)

            val path = uri.path ?: "/"
            val cleanPath =
                path.replace("/+$".toRegex(), "").ifEmpty { "/" }

            val builder = Uri.Builder()
                .scheme(uri.scheme)
                .authority(uri.authority)
                .path(cleanPath)

            for (param in uri.queryParameterNames) {
                if (param == "inapp") continue

                val values = uri.getQueryParameters(param)
                for (value in values) {
                    builder.appendQueryParameter(param, value)
                }
            }

            builder.appendQueryParameter("inapp", "true")

            return builder.build().toString()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {

            // Sub-frame requests and non-http(s) schemes get the WebView's default handling.
            if (!request.isForMainFrame) {
                return false
            }

            val uri = request.url
            val scheme = uri.scheme?.lowercase()

            if (scheme != "http" && scheme != "https") {
                return false
            }

            val target = normalizeUrl(uri.toString())

            // After the first page has finished, returning true cancels the navigation without
            // loading anything else, so only URLs that normalize to the starting one go through.
            return if (pageFinished) {

                target != normalizedUrl

            } else {

                // Before that, a URL not already in normalized form is loaded in its normalized
                // version instead, and the original request is cancelled.
                if (target != uri.toString()) {

                    view.loadUrl(target)

                    return true

                }

                false

            }

        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
            // Ocultar la UI de carga una vez que la página es visible
            binding?.loadingBar?.visibility = View.GONE
            // Fails fast while the affiliate info has not been injected
            affiliateInfo
            // The same script runs here and again in onPageFinished, hiding the element with id
            // toprailSubscribeButton when the page is first painted and after loading completes.
            view.evaluateJavascript(
                """
                (function() {
                    var btn = document.getElementById('toprailSubscribeButton');
                    if (btn) {
                        btn.style.display = 'none';
                    }
                })();
                """.trimIndent(),
                null
            )
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Ocultar la UI de carga una vez que la página haya terminado de cargar
            binding?.loadingBar?.visibility = View.GONE
            // Nothing resets this to false, so the stricter rule in shouldOverrideUrlLoading holds
            // for the rest of this client's life.
            pageFinished = true
            // Fails fast while the affiliate info has not been injected
            affiliateInfo
            view.evaluateJavascript(
                """
                (function() {
                    var btn = document.getElementById('toprailSubscribeButton');
                    if (btn) {
                        btn.style.display = 'none';
                    }
                })();
                """.trimIndent(),
                null
            )
        }

        /**
         * Shows the loading bar at every page start; onPageCommitVisible or onPageFinished hides
         * it again.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Mostrar la UI de carga cuando se inicie la carga de la página
            binding?.loadingBar?.visibility = View.VISIBLE
        }

    }
}
