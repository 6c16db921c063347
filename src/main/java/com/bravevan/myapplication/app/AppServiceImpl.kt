/*
 * Builds the feedback email chooser: an ACTION_SEND intent addressed to feedbackAddress, with a
 * fixed subject and version line, wrapped in a system chooser.
 */
package com.bravevan.myapplication.app

import android.content.Intent
import com.bravevan.core.user.AppService

class AppServiceImpl : AppService {
    /**
     * Read on every shareIntent call, so reassigning it changes later intents.
     */
    var feedbackAddress = "feedback@news.example"

    override fun shareIntent(): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/email"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(feedbackAddress))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on news.example")
        intent.putExtra(Intent.EXTRA_TEXT, "\n\nUsing App Version: 4.1.3.1")
        return Intent.createChooser(intent, "News.example: News App Feedback")
    }

}
