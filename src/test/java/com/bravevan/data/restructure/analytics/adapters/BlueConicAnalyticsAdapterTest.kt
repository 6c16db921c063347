package com.bravevan.data.restructure.analytics.adapters

import android.app.Activity
import androidx.preference.PreferenceManager
import com.blueconic.BlueConicClient
import com.blueconic.BlueConicClientFactory
import com.blueconic.plugin.events.BlueConicEventFactory
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.firebase.core.prefs.Prefs
import com.bravevan.user_segement.AdvanceSegment
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlueConicAnalyticsAdapterTest {
    private val application = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity
    private lateinit var client: BlueConicClient
    private lateinit var adapter: BlueConicAnalyticsAdapter

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        client = BlueConicClientFactory.getInstance(activity)
        adapter = BlueConicAnalyticsAdapter(application, Prefs(application))
    }

    @After
    fun tearDown() = stopKoin()

    private fun screenNames() = client.createdEvents.map { it.key to it.value["screenName"] }

    @Test
    fun screenViewsArePageViewsWithTheirScreenNames() {
        adapter.homePageViewed(activity)
        adapter.latestViewed(activity)
        adapter.sectionViewed("World", activity)
        adapter.offerShown(activity)
        adapter.paywallShown(activity)
        adapter.loginShown(activity)
        assertEquals(
            listOf("apphome", "applatest", "appindex", "offerShown", "promoShown", "loginShown").map { "PAGEVIEW" to it },
            screenNames()
        )
    }

    @Test
    fun articleViewIsAPageViewAndThreeInterestEvents() {
        val published = BlueConicEventFactory.getInstance().published
        published.clear()
        val item = StoryItem(
            "https://news.example/world/story",
            StoryItem.Taxonomy(
                listOf(StoryItem.Topic("Elections"), StoryItem.Topic(null)),
                listOf(StoryItem.Keyword(null), StoryItem.Keyword("vote")),
                listOf(StoryItem.Section("World"), StoryItem.Section(null))
            )
        )
        adapter.articleViewed(item, activity, false)
        adapter.articleViewed(StoryItem(), activity, true)

        assertEquals(listOf("PAGEVIEW" to "https://news.example/world/story", "PAGEVIEW" to "apparticle"), screenNames())
        assertEquals(List(2) { listOf("topicsInterest", "keywordsInterest", "sectionsInterest") }.flatten(), published.map { it.eventName })
        assertEquals(listOf(listOf("Elections"), listOf("vote"), listOf("World", null)), published.take(3).map { it.context })
        // Without a taxonomy the interest events still go out, with no values.
        assertEquals(listOf(null, null, null), published.drop(3).map { it.context })
    }

    @Test
    fun loginOverwritesTheMobileEmailAndKeepsStoredIds() {
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putString("email", "reader@news.example").putString("uid", "gigya-2").putString("auth0ProfileId", "auth0-2")
            .commit()
        client.setProfileValue("email_address_-_mobile", "old@news.example")
        client.setProfileValue("blueconicAuth0Id", "auth0-1")
        client.setProfileValue("gigya_id", "gigya-1")

        adapter.userLoggedIn(activity)

        assertEquals(listOf("reader@news.example"), client.getProfileValues("email_address_-_mobile"))
        assertEquals(listOf("auth0-1"), client.getProfileValues("blueconicAuth0Id"))
        assertEquals(listOf("gigya-1"), client.getProfileValues("gigya_id"))
        // The email id was empty, so it is written.
        assertEquals(listOf("reader@news.example"), client.getProfileValues("email"))
    }

    @Test
    fun campaignsAccumulateOnTheirProperties() {
        adapter.campaignViewed(activity, "spring", "2", 0, Date())
        adapter.campaignViewed(activity, "summer", null, 0, Date())
        adapter.campaignCtaTapped(activity, "spring", "2", 1, Date())
        adapter.campaignDismissed(activity, "spring", "2", true, 1, Date())
        adapter.campaignDismissed(activity, "summer", "1", false, 1, Date())

        assertEquals(listOf("spring_2", "summer"), client.getProfileValues("campaigns_viewed_-_mobile"))
        assertEquals(listOf("spring_2"), client.getProfileValues("campaigns_cta_tapped_-_mobile"))
        assertEquals(listOf("spring_2"), client.getProfileValues("campaigns_dismissed_partial_-_mobile"))
        assertEquals(listOf("summer_1"), client.getProfileValues("campaigns_dismissed_-_mobile"))
    }

    @Test
    fun segmentsAndProfileIdComeFromTheClient() {
        assertEquals(mutableMapOf<String, String>(), adapter.getProfileId(activity))
        client.setProfileId("")
        assertEquals(mutableMapOf<String, String>(), adapter.getProfileId(activity))
        client.setProfileId("bc-42")
        assertEquals(mutableMapOf("bcid" to "bc-42"), adapter.getProfileId(activity))

        client.setSegments(listOf(BlueConicClient.Segment("s1", "Sports fans")))
        assertEquals(listOf(AdvanceSegment("s1", "Sports fans")), adapter.getUserSegments(activity))
    }
}
