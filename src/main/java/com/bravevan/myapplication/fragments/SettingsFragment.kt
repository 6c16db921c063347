/*
 * Builds a settings screen in code rather than from XML. onCreate makes an empty PreferenceScreen
 * and fills a Privacy category, then asks SettingsViewModel for push channels and appends a
 * Notifications category when the list arrives. Both addPrefs overloads write into the shared
 * root, advancePreferenceScreen. Switch clicks go to the view model, and a learnMore URL it emits
 * opens in a Custom Tab.
 */
package com.bravevan.myapplication.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat
import com.bravevan.myapplication.R
import com.bravevan.myapplication.fragments.viewmodel.SettingsViewModel
import com.bravevan.myapplication.utils.observe
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : PreferenceFragmentCompat() {
    /**
     * Root for every category; it is created first in onCreate and must exist before either
     * addPrefs overload runs.
     */
    lateinit var advancePreferenceScreen: PreferenceScreen
    private val settingsViewModel by viewModel<SettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        advancePreferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
        // Installs the screen and the Privacy category; it must run before findPreference below,
        // which looks up the Learn more entry inside it.
        addPrefs()
        initToolbar()
        // Each emitted list appends another Notifications category; earlier ones stay on the
        // screen.
        observe(settingsViewModel.pushChannelsList) {
            addPrefs(it)
        }

        observe(settingsViewModel.learnMore) {
            CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(it))
        }

        val learnMore = findPreference<Preference>(getString(R.string.learn_more_key))
        learnMore?.setOnPreferenceClickListener {
            settingsViewModel.learnMoreClicked()
            true
        }

        settingsViewModel.getAllPushChannel()
    }

    private fun initToolbar() {
        // Hides the activity's app bar and points the toolbar's back icon at the nav back stack;
        // the cast assumes the host is an AppCompatActivity.
        val toolbar = (lifecycleActivity as AppCompatActivity).findViewById<Toolbar>(com.al.tigers.android.R.id.toolbar)
        val appBar: AppBarLayout = (lifecycleActivity as AppCompatActivity).findViewById(R.id.app_bar_layout)
        appBar.visibility = View.GONE
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }


    /**
     * Left empty because the hierarchy is built in onCreate, not inflated from a resource.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

    }

    private fun addPrefs() {
        this.preferenceScreen = advancePreferenceScreen
        val category = PreferenceCategory(this.advancePreferenceScreen.context)
        category.title = "Privacy"
        category.key = "user_category"
        advancePreferenceScreen.addPreference(category)
        val switchPreferenceCompat = SwitchPreferenceCompat(this.advancePreferenceScreen.context)
        // No click handler is set, so toggling only stores the value under user_information_key.
        switchPreferenceCompat.key = getString(R.string.user_information_key)
        switchPreferenceCompat.title = getString(R.string.user_information)
        category.addPreference(switchPreferenceCompat)
        val learnMore = Preference(this.advancePreferenceScreen.context)
        learnMore.key = getString(R.string.learn_more_key)
        learnMore.title = getString(R.string.learn_more)
        category.addPreference(learnMore)
    }

    private fun addPrefs(channelList: List<String>) {
        val category = PreferenceCategory(this.advancePreferenceScreen.context)
        category.title = "Notifications"
        category.key = "user_notifications"
        advancePreferenceScreen.addPreference(category)
        val switchPreferenceCompat = SwitchPreferenceCompat(this.advancePreferenceScreen.context).apply {
            key = getString(R.string.push_notifications_key)
            title = getString(R.string.push_notifications_title)
            summary = getString(R.string.push_notifications_content)
            // Applies only when nothing is stored under the key yet, so notifications start
            // enabled.
            setDefaultValue(true)
        }

        switchPreferenceCompat.setOnPreferenceClickListener {
            // By the time this listener runs the switch has already toggled, so isChecked is the
            // new state.
            settingsViewModel.disableNotifications(switchPreferenceCompat.isChecked)
            true
        }
        category.addPreference(switchPreferenceCompat)

        if (channelList.isNotEmpty()) {
            // Each channel becomes its own switch with the notifications_key_ prefix; for example
            // "breaking_news" gets the title "Breaking news".
            channelList.forEach { channel ->
                val channelPreference = SwitchPreferenceCompat(this.advancePreferenceScreen.context).apply {
                    key = "notifications_key_$channel"
                    title = channel.replace("_", " ").capitalize()

                    setOnPreferenceClickListener {
                        // Receives the new checked state and the full prefixed key, not the bare
                        // channel name.
                        settingsViewModel.unSubscriberFromOneSignal(isChecked, it.key)
                        true
                    }
                }
                category.addPreference(channelPreference)
            }
        }

    }
}
