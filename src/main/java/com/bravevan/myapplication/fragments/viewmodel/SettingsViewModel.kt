package com.bravevan.myapplication.fragments.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bravevan.myapplication.R
import com.onesignal.OneSignal

class SettingsViewModel(private val application: Application) : ViewModel() {
    private val _pushChannelsList = MutableLiveData<List<String>>()
    val pushChannelsList: LiveData<List<String>> = _pushChannelsList

    private val _learnMore = MutableLiveData<String>()
    val learnMore: LiveData<String> = _learnMore

    fun learnMoreClicked() {
        _learnMore.value = application.getString(R.string.learn_more_url)
    }

    fun getAllPushChannel() {
        _pushChannelsList.value = application.resources.getStringArray(R.array.push_channels).toList()
    }

    /**
     * The master switch: push stays enabled while it is checked.
     */
    fun disableNotifications(isChecked: Boolean) {
        OneSignal.disablePush(!isChecked)
    }

    /**
     * A channel switch: a checked channel is tagged on the push subscription, an unchecked one
     * has its tag removed.
     */
    fun unSubscriberFromOneSignal(isChecked: Boolean, key: String) {
        if (isChecked) {
            OneSignal.sendTag(key, "1")
        } else {
            OneSignal.deleteTag(key)
        }
    }
}
