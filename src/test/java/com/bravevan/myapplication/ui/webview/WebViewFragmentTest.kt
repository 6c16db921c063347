/*
 * Drives WebViewFragment through the navigation graph with a webviewUrl argument and inspects it
 * through Robolectric's WebView shadow. That shadow exposes the last loaded URL, evaluated
 * JavaScript, history entries and back/forward call counts. open navigates and idles the looper
 * before the WebView can be looked up. follow hands a hand-built WebResourceRequest to the
 * fragment's WebViewClient and pairs the client's answer with the last URL loaded, so a test sees
 * both whether the load was taken over and what was loaded instead. The expected normalisation
 * drops empty and trailing path segments, removes any inapp parameter and appends inapp=true, and
 * keeps the other parameters in order along with the fragment.
 */
package com.bravevan.myapplication.ui.webview

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.bravevan.myapplication.R
import com.bravevan.myapplication.launchApp
import com.bravevan.myapplication.navHost
import com.bravevan.myapplication.ui.navigation.NavActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    private lateinit var activity: NavActivity
    private lateinit var webView: WebView

    @After
    fun tearDown() = stopKoin()

    private fun open(url: String) {
        activity = launchApp()
        // The destination reads its start URL from the webviewUrl argument.
        activity.navHost().navController.navigate(R.id.inAppWebViewFragment, bundleOf("webviewUrl" to url))
        shadowOf(Looper.getMainLooper()).idle()
        webView = activity.findViewById(R.id.web_view)
    }

    /**
     * Only getUrl and isForMainFrame vary; the other members return fixed values the client is not
     * expected to depend on.
     */
    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Whether the client cancels the load of [url], and the URL the WebView loaded last. */
    private fun follow(url: String, mainFrame: Boolean = true): Pair<Boolean, String?> {
        // True means the client cancels the WebView's own load, here because it loads its
        // normalised URL itself.
        val cancelled = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(url, mainFrame))
        return cancelled to shadowOf(webView).lastLoadedUrl
    }

    @Test
    fun pageLoadsInAppWithTheLoadingBarAndTheSubscribeScript() {
        open("https://news.example/a/")
        assertEquals("https://news.example/a?inapp=true", shadowOf(webView).lastLoadedUrl)
        val loadingBar = activity.findViewById<View>(R.id.loading_bar)
        val client = shadowOf(webView).webViewClient
        // The loading bar is shown when a page starts and hidden once it becomes visible, when the
        // subscribe-button script has also been evaluated.
        client.onPageStarted(webView, "https://news.example/a?inapp=true", null)
        assertEquals(View.VISIBLE, loadingBar.visibility)
        client.onPageCommitVisible(webView, "https://news.example/a?inapp=true")
        assertEquals(View.GONE, loadingBar.visibility)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("toprailSubscribeButton"))
        client.onPageStarted(webView, "https://news.example/a?inapp=true", null)
        client.onPageFinished(webView, "https://news.example/a?inapp=true")
        assertEquals(View.GONE, loadingBar.visibility)
    }

    @Test
    fun aStartUrlWithAQueryAndAFragmentKeepsThem() {
        open("https://news.example/a?x=1#top")
        assertEquals("https://news.example/a?x=1&inapp=true#top", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun beforeTheFirstPageFinishesLinksAreReloadedNormalized() {
        open("https://news.example/a/")
        // Example: c//?tag=a&inapp=false&tag=b drops the empty segment, replaces inapp=false with
        // a trailing inapp=true and keeps both tag values in order.
        assertEquals(true to "https://news.example/b?x=1&inapp=true", follow("https://news.example/b?x=1"))
        assertEquals(
            true to "https://news.example/c?tag=a&tag=b&inapp=true",
            follow("https://news.example/c//?tag=a&inapp=false&tag=b")
        )
        // A URL already normalised is let through, so false is returned and the last loaded URL
        // stays unchanged.
        assertEquals(false to "https://news.example/c?tag=a&tag=b&inapp=true", follow("https://news.example/d?inapp=true"))
    }

    @Test
    fun afterTheFirstPageFinishesOnlyTheStartPageLoads() {
        open("https://news.example/a/")
        // After the first page finishes, any other URL is cancelled and only the start page, even
        // written with its trailing slash, loads.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://news.example/a?inapp=true")
        assertTrue(follow("https://news.example/b").first)
        assertFalse(follow("https://news.example/a/").first)
    }

    @Test
    fun subFramesAndOtherSchemesAreLeftToTheWebView() {
        open("https://news.example/a/")
        // Neither a sub-frame request nor a non-http scheme is taken over, and neither loads
        // anything.
        assertEquals(false to "https://news.example/a?inapp=true", follow("https://ads.example/frame", mainFrame = false))
        assertEquals(false to "https://news.example/a?inapp=true", follow("mailto:desk@news.example"))
    }

    @Test
    fun menuBackWalksTheHistoryThenLeavesTheScreen() {
        open("https://news.example/a/")
        // Two history entries give the WebView a page to go back to, so back calls goBack instead
        // of leaving.
        shadowOf(webView).pushEntryToHistory("https://news.example/a?inapp=true")
        shadowOf(webView).pushEntryToHistory("https://news.example/b?inapp=true")
        shadowOf(activity).clickMenuItem(R.id.menu_webview_back)
        assertEquals(1, shadowOf(webView).goBackInvocations)
        shadowOf(activity).clickMenuItem(R.id.menu_webview_forward)
        assertEquals(1, shadowOf(webView).goForwardInvocations)
        shadowOf(activity).clickMenuItem(R.id.menu_webview_back)
        // After the history walk the screen is still the web view destination.
        assertEquals(R.id.inAppWebViewFragment, activity.navHost().navController.currentDestination!!.id)

        // With no history left, back leaves the screen; the looper must run before the settings
        // destination becomes current.
        shadowOf(activity).clickMenuItem(R.id.menu_webview_back)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsFragment, activity.navHost().navController.currentDestination!!.id)
    }
}
