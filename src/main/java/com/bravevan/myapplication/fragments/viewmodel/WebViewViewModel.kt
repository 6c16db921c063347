package com.bravevan.myapplication.fragments.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel

class WebViewViewModel : ViewModel() {

    /**
     * Told of each link followed in the web page. The WebView loads http and https links itself;
     * any other scheme (mail, phone, app links) is handed to the system.
     */
    fun handelWebViewClick(url: String, activity: Activity) {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
