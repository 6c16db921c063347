package com.bravevan.core.user

import android.content.Intent

interface AppService {
    /**
     * The intent that lets the user send feedback on the app.
     */
    fun shareIntent(): Intent
}
