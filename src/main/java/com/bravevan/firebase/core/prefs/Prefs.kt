package com.bravevan.firebase.core.prefs

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * The signed-in user's details, as stored in the app's preferences.
 */
class Prefs(context: Context) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    val email: String?
        get() = preferences.getString("email", null)

    val uid: String?
        get() = preferences.getString("uid", null)

    val auth0ProfileId: String?
        get() = preferences.getString("auth0ProfileId", null)
}
