package com.bravevan.myapplication

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreferenceCompat
import com.bravevan.myapplication.fragments.SettingsFragment
import com.bravevan.myapplication.fragments.viewmodel.SettingsViewModel
import com.bravevan.myapplication.ui.navigation.NavActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Starts the app the way Android starts its launcher activity. */
fun launchApp(): NavActivity {
    val context = RuntimeEnvironment.getApplication()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<NavActivity>
    val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

fun NavActivity.navHost() =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun tearDown() = stopKoin()

    private fun settings(activity: NavActivity) =
        activity.navHost().childFragmentManager.primaryNavigationFragment as SettingsFragment

    @Test
    fun startShowsSettingsWithPrivacy() {
        val activity = launchApp()
        val fragment = settings(activity)
        val privacy = fragment.findPreference<PreferenceCategory>("user_category")!!
        assertEquals("Privacy", privacy.title)
        assertEquals("User information", privacy.getPreference(0).title)
        assertEquals(activity.getString(R.string.user_information_key), privacy.getPreference(0).key)
        assertEquals("Learn more", privacy.getPreference(1).title)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.app_bar_layout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.image_view_navigation).visibility)
        assertTrue(activity.supportActionBar != null)
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar).navigationIcon != null)
    }

    @Test
    fun learnMoreOpensThePrivacyPage() {
        val activity = launchApp()
        settings(activity).findPreference<androidx.preference.Preference>(activity.getString(R.string.learn_more_key))!!
            .performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(activity.getString(R.string.learn_more_url)), started.data)
    }

    @Test
    fun channelsGiveNotificationSwitchesThatReachThePushSdk() {
        val activity = launchApp()
        val notifications = settings(activity).findPreference<PreferenceCategory>("user_notifications")!!
        val channels = activity.resources.getStringArray(R.array.push_channels)
        assertEquals(1 + channels.size, notifications.preferenceCount)
        val master = notifications.getPreference(0) as SwitchPreferenceCompat
        assertEquals("Push notifications", master.title)
        assertTrue(master.isChecked)
        val breakingNews = notifications.findPreference<SwitchPreferenceCompat>("notifications_key_breaking_news")!!
        assertEquals("Breaking news", breakingNews.title)

        ShadowLog.clear()
        breakingNews.performClick()
        assertTrue(breakingNews.isChecked)
        assertTrue(ShadowLog.getLogsForTag("OneSignal").any { it.msg.contains("sendTag()") })
        master.performClick()
        assertTrue(ShadowLog.getLogsForTag("OneSignal").any { it.msg.contains("setSubscription()") })
    }

    @Test
    fun emptyChannelListGivesTheMasterSwitchAlone() {
        val activity = launchApp()
        val fragment = settings(activity)
        (fragment.getViewModel<SettingsViewModel>().pushChannelsList as MutableLiveData).value = emptyList()
        val screen = fragment.preferenceScreen
        val last = screen.getPreference(screen.preferenceCount - 1) as PreferenceCategory
        assertEquals("Notifications", last.title)
        assertEquals(1, last.preferenceCount)
        assertEquals(activity.getString(R.string.push_notifications_key), last.getPreference(0).key)
    }
}
