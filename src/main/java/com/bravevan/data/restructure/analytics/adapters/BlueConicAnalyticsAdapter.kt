/*
 * Forwards app analytics callbacks to the BlueConic SDK. Screen callbacks send a PAGEVIEW event
 * carrying a "screenName" value, login copies identifiers from Prefs into the visitor profile, and
 * campaign callbacks add campaign ids to profile properties; segments and the profile id are read
 * back from the SDK. Each active method fetches the client from BlueConicClientFactory with the
 * given activity and stores it in blueConicClient before using it, so the field holds whatever
 * client the latest such call obtained. Callbacks with empty bodies send nothing, and nothing is
 * shared between calls except that field.
 */
package com.bravevan.data.restructure.analytics.adapters

import android.app.Activity
import android.app.Application

import com.bravevan.data.restructure.analytics.AnalyticsInfoAdapter
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.extention.campaignId
import com.bravevan.firebase.core.prefs.Prefs
import com.bravevan.user_segement.AdvanceSegment
import com.blueconic.BlueConicClient
import com.blueconic.BlueConicClientFactory
import com.blueconic.plugin.events.AdvancedEvent
import com.blueconic.plugin.events.BlueConicEventFactory

import java.util.Date

import timber.log.Timber

class BlueConicAnalyticsAdapter(
    val context: Application,
    val prefs: Prefs,
) : AnalyticsInfoAdapter {

    /**
     * Assigned at the start of each method that uses it, not in init; while it is null the safe
     * calls below do nothing.
     */
    var blueConicClient: BlueConicClient? = null

    override fun init(isDebug: Boolean) {
    }

    override fun destroy() {
    }

    override fun adVisible(date: Date) {
    }

    override fun articleSwipeNext(activity: Activity, id: String) {
    }

    override fun articleSwipePrev(activity: Activity, id: String) {
    }

    /**
     * Sends a PAGEVIEW whose screenName is the story's website URL, or "apparticle" when that URL
     * is null, then publishes one interest event each for topics, keywords and sections.
     */
    override fun articleViewed(item: StoryItem, activity: Activity, behindPaywall: Boolean) {

        val campaignSegments: List<BlueConicClient.Segment> =
            BlueConicClientFactory.getInstance(activity).segments.filter { it.name == "" }

        blueConicClient = BlueConicClientFactory.getInstance(activity)
        val dataObj = HashMap<String, String>()
        dataObj.put(
            "screenName",
            item.websiteUrl ?: "apparticle"
        )
        // This call takes a String-to-String map; offerShown instead uses createEventWithData with
        // a String-to-Any map.
        blueConicClient?.createEvent(eventName, dataObj)

        // Topics without a name and keyword entries without a keyword are left out; section names
        // may stay null.
        val topics: List<String>? = item.taxonomy?.topics?.mapNotNull { it.name }
        val keywords: List<String>? = item.taxonomy?.keywords?.mapNotNull { it.keyword }
        val sections: List<String?>? = item.taxonomy?.sections?.map { it.name }

        // When the story has no taxonomy, or a list in it is null, the matching list here is null
        // and its AdvancedEvent is still built and published with that null value.
        val topicsInterest = AdvancedEvent("topicsInterest", topics)
        val keywordsInterest = AdvancedEvent("keywordsInterest", keywords)
        val sectionInterest = AdvancedEvent("sectionsInterest", sections)

        // These go through the BlueConicEventFactory singleton rather than the client, in the
        // fixed order topics, keywords, sections.
        BlueConicEventFactory.getInstance().publish(topicsInterest)
        BlueConicEventFactory.getInstance().publish(keywordsInterest)
        BlueConicEventFactory.getInstance().publish(sectionInterest)
    }

    override fun articlesSearched(activity: Activity, date: Date) {
    }

    override fun checkoutCancelled(activity: Activity) {
    }

    override fun checkoutComplete(activity: Activity) {
    }

    override fun checkoutStarted(activity: Activity) {
    }

    /**
     * homePageViewed, latestViewed, paywallShown, sectionViewed and loginShown share this shape
     * and differ only in the fixed screenName value they send.
     */
    override fun homePageViewed(activity: Activity) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        val dataObj = HashMap<String, String>()
        dataObj.put(
            "screenName", "apphome"
        )
        blueConicClient?.createEvent(eventName, dataObj)
    }

    override fun latestViewed(activity: Activity) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        val dataObj = HashMap<String, String>()
        dataObj.put(
            "screenName", "applatest"
        )
        blueConicClient?.createEvent(eventName, dataObj)
    }

    override fun offerSelected(activity: Activity) {
    }

    override fun offerShown(activity: Activity) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        val dataObj = HashMap<String, Any>()
        dataObj.put(
            "screenName",
            "offerShown"
        )
        blueConicClient?.createEventWithData(eventName, dataObj)
    }

    override fun paywallShown(activity: Activity) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        val dataObj = HashMap<String, String>()
        dataObj.put(
            "screenName",
            "promoShown"
        )
        blueConicClient?.createEvent(eventName, dataObj)
    }

    /**
     * The screenName is always "appindex"; sectionName is not added to the event.
     */
    override fun sectionViewed(sectionName: String, activity: Activity) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        val dataObj = HashMap<String, String>()
        dataObj.put(
            "screenName",
            "appindex"
        )
        blueConicClient?.createEvent(eventName, dataObj)
    }

    override fun surveyAnswered(
        surveyId: String,
        questionId: String,
        answerId: String,
        value: String?,
        date: Date
    ) {
    }

    override fun surveyConcluded(surveyId: String, date: Date) {
    }

    override fun surveyDismissed(surveyId: String, date: Date) {
    }

    override fun surveyViewed(surveyId: String, date: Date) {
    }

    /**
     * The mobile email property is written on every login, while the auth0 id, email and gigya id
     * are written only when the profile has no value yet for that key. For example, if "gigya_id"
     * already holds a uid, a later login with a different prefs.uid leaves it unchanged. If
     * getProfileValues returns null, the let block is skipped and nothing is written for that key.
     */
    override fun userLoggedIn(activity: Activity) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        blueConicClient?.setProfileValue(idMobileEmail, prefs.email)
        val uid = prefs.uid
        val authP = prefs.auth0ProfileId
        Timber.d("user Logged In uid $uid : from auth0 $authP to profileId :${blueConicClient?.getProfileId()} with email ${prefs.email}")
        blueConicClient?.getProfileValues(blueconicAuth0Id)?.let {
            if (it.isEmpty())
                blueConicClient?.setProfileValue(blueconicAuth0Id, prefs.auth0ProfileId)
        }
        blueConicClient?.getProfileValues(idEmail)?.let {
            if (it.isEmpty()) blueConicClient?.setProfileValue(idEmail, prefs.email)
        }
        blueConicClient?.getProfileValues(idGigyaId)?.let {
            if (it.isEmpty()) blueConicClient?.setProfileValue(idGigyaId, prefs.uid)
        }
    }

    override fun loginShown(activity: Activity) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        val dataObj = HashMap<String, String>()
        dataObj.put(
            "screenName",
            "loginShown"
        )
        blueConicClient?.createEvent(eventName, dataObj)
    }

    override fun campaignCtaTapped(
        activity: Activity,
        id: String,
        version: String?,
        card: Int,
        date: Date
    ) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        // The property name is fixed and the value comes from campaignId(id, version); card and
        // date are not sent.
        blueConicClient?.addProfileValue("campaigns_cta_tapped_-_mobile", campaignId(id, version))
    }

    override fun campaignDismissed(
        activity: Activity,
        id: String,
        version: String?,
        partial: Boolean,
        card: Int,
        date: Date
    ) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        // partial chooses which of two property names receives the campaign id, so partial and
        // full dismissals are counted apart.
        blueConicClient?.addProfileValue(
            if (partial) "campaigns_dismissed_partial_-_mobile" else "campaigns_dismissed_-_mobile",
            campaignId(id, version)
        )
    }

    override fun campaignViewed(
        activity: Activity,
        id: String,
        version: String?,
        card: Int,
        date: Date
    ) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        blueConicClient?.addProfileValue("campaigns_viewed_-_mobile", campaignId(id, version))
    }

    /**
     * Each SDK segment becomes an AdvanceSegment with the same id and name, in the order the SDK
     * returns them.
     */
    override fun getUserSegments(activity: Activity): List<AdvanceSegment> {
        return BlueConicClientFactory.getInstance(activity).getSegments().map {
            AdvanceSegment(it.id, it.name)
        }
    }

    /**
     * Returns a map with the single key "bcid" when the SDK has a non-empty profile id, and an
     * empty map otherwise, never null.
     */
    override fun getProfileId(activity: Activity): MutableMap<String, String> {
        val profileId = BlueConicClientFactory.getInstance(activity).getProfileId()
        val map = mutableMapOf<String, String>()
        if (!profileId.isNullOrEmpty()) {
            map["bcid"] = profileId
        }
        return map
    }

    /**
     * Event and profile property names used above; every screen callback sends the same PAGEVIEW
     * event name and tells screens apart only by screenName.
     */
    private companion object {
        @Deprecated("Blueconic SDK6 use BlueConicClient.ProfileKeys")
        const val eventName = "PAGEVIEW"

        @Deprecated("Blueconic SDK6 use BlueConicClient.ProfileKeys")
        const val idMobileEmail = "email_address_-_mobile"

        @Deprecated("Blueconic SDK6 use BlueConicClient.ProfileKeys")
        const val idGigyaId = "gigya_id"

        @Deprecated("Blueconic SDK6 use BlueConicClient.ProfileKeys")
        const val idEmail = "email"

        @Deprecated("Blueconic SDK6 use BlueConicClient.ProfileKeys")
        const val blueconicAuth0Id = "blueconicAuth0Id"
    }
}
