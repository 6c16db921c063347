package com.bravevan.myapplication.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the web page destination, as Safe Args generates them from the navigation
 * graph.
 */
data class WebViewFragmentArgs(val webviewUrl: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            return WebViewFragmentArgs(bundle.getString("webviewUrl"))
        }
    }
}
