package com.bravevan.myapplication.fragments

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.bravevan.myapplication.R
import com.bravevan.myapplication.launchApp
import com.bravevan.myapplication.navHost
import com.bravevan.myapplication.ui.navigation.NavActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    private lateinit var activity: NavActivity

    @After
    fun tearDown() = stopKoin()

    private fun open(url: String?): WebView {
        activity = launchApp()
        activity.navHost().navController.navigate(R.id.webViewFragment, url?.let { bundleOf("webviewUrl" to it) })
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById(R.id.web_view)
    }

    private fun currentDestination() = activity.navHost().navController.currentDestination!!.id

    @Test
    fun pageLoadsWithProgressWhileTheScreenIsResumed() {
        val webView = open("https://news.example/a")
        assertEquals("https://news.example/a", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)
        assertTrue(webView.settings.userAgentString.startsWith("Mozilla/5.0 (Windows NT 6.1)"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.image_view_navigation).visibility)

        val progressBar = activity.findViewById<View>(R.id.progressBar)
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, "https://news.example/a", null)
        assertEquals(View.VISIBLE, progressBar.visibility)
        client.onPageCommitVisible(webView, "https://news.example/a")
        assertEquals(View.GONE, progressBar.visibility)
        client.onPageStarted(webView, "https://news.example/a", null)
        client.onPageFinished(webView, "https://news.example/a")
        assertEquals(View.GONE, progressBar.visibility)
    }

    @Test
    fun followedLinksStillLoadAndOnlyNonWebLinksGoToTheSystem() {
        val webView = open("https://news.example/a")
        val client = shadowOf(webView).webViewClient
        val application = shadowOf(RuntimeEnvironment.getApplication())

        assertFalse(client.shouldOverrideUrlLoading(webView, "https://news.example/b"))
        assertNull(application.nextStartedActivity)

        assertFalse(client.shouldOverrideUrlLoading(webView, "mailto:desk@news.example"))
        val started = application.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("mailto:desk@news.example"), started.data)
    }

    @Test
    fun menuBackWalksTheHistoryThenLeavesTheScreen() {
        val webView = open("https://news.example/a")
        shadowOf(webView).pushEntryToHistory("https://news.example/a")
        shadowOf(webView).pushEntryToHistory("https://news.example/b")
        shadowOf(activity).clickMenuItem(R.id.action_back)
        assertEquals(1, shadowOf(webView).goBackInvocations)
        shadowOf(activity).clickMenuItem(R.id.action_forward)
        assertEquals(1, shadowOf(webView).goForwardInvocations)
        shadowOf(activity).clickMenuItem(R.id.action_back)
        assertEquals(R.id.webViewFragment, currentDestination())

        shadowOf(activity).clickMenuItem(R.id.action_back)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, shadowOf(webView).goBackInvocations)
        assertEquals(R.id.settingsFragment, currentDestination())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.image_view_navigation).visibility)
    }

    @Test
    fun toolbarBackLeavesTheScreen() {
        open("https://news.example/a")
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsFragment, currentDestination())
    }

    @Test
    fun withoutAUrlNothingLoads() {
        val webView = open(null)
        assertNull(shadowOf(webView).lastLoadedUrl)
    }
}
