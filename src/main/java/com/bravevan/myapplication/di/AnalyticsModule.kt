package com.bravevan.myapplication.di

import analytics.AnalyticsTracker
import android.app.Application
import com.bravevan.data.restructure.analytics.adapters.BlueConicAnalyticsAdapter
import com.bravevan.firebase.core.prefs.Prefs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Provides
    @Singleton
    fun analyticsTracker(application: Application): AnalyticsTracker =
        AnalyticsTracker(listOf(BlueConicAnalyticsAdapter(application, Prefs(application))))
}
