/*
 * Checks, under Robolectric, the survey outro bottom sheet against the survey held in the
 * activity's SurveyViewModel. show launches the app and fills that view model. It then hooks
 * fragment attachment so the outro's analytics tracker is replaced by one whose adapters record
 * each concluded survey id. Only after that does it show the fragment and run the main looper.
 * Each test then reads what the hooks left in concluded, impressions and blueConicTracked, which
 * JUnit starts empty for every test because it builds a fresh instance.
 */
package com.bravevan.myapplication.ui.survey

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.bravevan.data.restructure.analytics.AnalyticsInfoAdapter
import com.bravevan.data.restructure.analytics.adapters.BlueConicAnalyticsAdapter
import com.bravevan.myapplication.R
import com.bravevan.myapplication.launchApp
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import java.util.Date
import model.SurveyDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewmodel.SurveyViewModel

@RunWith(RobolectricTestRunner::class)
class SurveyOutroFragmentTest {
    private lateinit var activity: NavActivity
    private lateinit var fragment: SurveyOutroFragment
    /**
     * Survey ids passed to surveyConcluded, in call order; each wrapped adapter adds one entry, so
     * with two adapters a single call would leave two.
     */
    private val concluded = mutableListOf<String>()
    private var impressions = 0
    private var blueConicTracked = false

    /**
     * Stops Koin after each test so the next test's app launch does not meet a Koin context still
     * running.
     */
    @After
    fun tearDown() = stopKoin()

    /** Shows the outro over the activity, the app's tracker's adapters wrapped to record what reaches them. */
    private fun show(survey: SurveyDataModel?) {
        // The view model is scoped to the activity and filled before the outro fragment exists.
        activity = launchApp()
        ViewModelProvider(activity).get(SurveyViewModel::class.java).apply {
            this.survey = survey
            inAppMessagingCallbacks = object : FirebaseInAppMessagingDisplayCallbacks {
                override fun impressionDetected() {
                    impressions++
                }
            }
        }
        // Registered after launch with recursive set to false, so only fragments attached directly
        // to the activity from here on are seen; each must be a SurveyOutroFragment or the cast
        // below throws.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                val outro = f as SurveyOutroFragment
                // Read before the swap below, since afterwards every adapter is a wrapper and this
                // check would be false.
                blueConicTracked = outro.analytics.adapters.any { it is BlueConicAnalyticsAdapter }
                // The swap happens on attach, before the fragment creates its view, so whatever it
                // tracks while being shown goes through the wrappers.
                outro.analytics = AnalyticsTracker(outro.analytics.adapters.map { adapter ->
                    object : AnalyticsInfoAdapter by adapter {
                        override fun surveyConcluded(surveyId: String, date: Date) {
                            concluded += surveyId
                            // Forwarding keeps the real adapter's behaviour, so the test observes
                            // the call without suppressing it.
                            adapter.surveyConcluded(surveyId, date)
                        }
                    }
                })
            }
        }, false)
        fragment = SurveyOutroFragment()
        fragment.show(activity.supportFragmentManager, "outro")
        // Running the main looper executes the fragment transaction that show commits and the view
        // setup it triggers.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun outroShowsExpandedIsTrackedAndItsButtonsWork() {
        show(
            SurveyDataModel(
                "s-7", "reader-survey", "Reader survey",
                SurveyDataModel.Outro("Thanks!", "See you soon.", SurveyDataModel.Button("Read more", "https://news.example/survey"))
            )
        )
        val sheet = fragment.requireDialog().findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
        assertEquals(listOf("Thanks!", "See you soon.", "Read more"), listOf(R.id.title_text, R.id.description_text, R.id.action_button).map(::text))
        assertTrue(blueConicTracked)
        // Exactly one entry shows the conclusion was reported once, through one adapter.
        assertEquals(listOf("s-7"), concluded)
        assertEquals(1, impressions)

        fragment.requireView().findViewById<View>(R.id.action_button).performClick()
        // Pops the next intent the application started; clicking the button should yield a view
        // intent for the outro button's URL.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://news.example/survey"), started.data)

        fragment.requireView().findViewById<View>(R.id.close_button).performClick()
        // The dismissal completes only once the looper runs, so isAdded is checked afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.isAdded)
    }

    @Test
    fun withoutASurveyTheLayoutTextsStayAndNothingIsTracked() {
        // With no survey, the texts from the layout's string resources remain, nothing is
        // concluded and the button starts no activity.
        show(null)
        assertEquals(activity.getString(R.string.survey_outro_title), text(R.id.title_text))
        assertEquals(activity.getString(R.string.survey_outro_action), text(R.id.action_button))
        assertEquals(emptyList<String>(), concluded)
        fragment.requireView().findViewById<View>(R.id.action_button).performClick()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aSurveyWithoutAnOutroShowsEmptyTexts() {
        // A survey with a null outro still reports its conclusion, but all three texts are set to
        // empty.
        show(SurveyDataModel("s-8", "reader-survey", "Reader survey", null))
        assertEquals(listOf("", "", ""), listOf(R.id.title_text, R.id.description_text, R.id.action_button).map(::text))
        assertEquals(listOf("s-8"), concluded)
    }
}
