package com.bravevan.data.restructure.analytics

import android.app.Activity
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.user_segement.AdvanceSegment
import java.util.Date

/**
 * One analytics service: the app tells each adapter of the same events.
 */
interface AnalyticsInfoAdapter {
    fun init(isDebug: Boolean)
    fun destroy()
    fun adVisible(date: Date)
    fun articleSwipeNext(activity: Activity, id: String)
    fun articleSwipePrev(activity: Activity, id: String)
    fun articleViewed(item: StoryItem, activity: Activity, behindPaywall: Boolean)
    fun articlesSearched(activity: Activity, date: Date)
    fun checkoutCancelled(activity: Activity)
    fun checkoutComplete(activity: Activity)
    fun checkoutStarted(activity: Activity)
    fun homePageViewed(activity: Activity)
    fun latestViewed(activity: Activity)
    fun offerSelected(activity: Activity)
    fun offerShown(activity: Activity)
    fun paywallShown(activity: Activity)
    fun sectionViewed(sectionName: String, activity: Activity)
    fun surveyAnswered(surveyId: String, questionId: String, answerId: String, value: String?, date: Date)
    fun surveyConcluded(surveyId: String, date: Date)
    fun surveyDismissed(surveyId: String, date: Date)
    fun surveyViewed(surveyId: String, date: Date)
    fun userLoggedIn(activity: Activity)
    fun loginShown(activity: Activity)
    fun campaignCtaTapped(activity: Activity, id: String, version: String?, card: Int, date: Date)
    fun campaignDismissed(activity: Activity, id: String, version: String?, partial: Boolean, card: Int, date: Date)
    fun campaignViewed(activity: Activity, id: String, version: String?, card: Int, date: Date)
    fun getUserSegments(activity: Activity): List<AdvanceSegment>
    fun getProfileId(activity: Activity): MutableMap<String, String>
}
