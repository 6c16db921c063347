package analytics

import com.bravevan.data.restructure.analytics.AnalyticsInfoAdapter
import java.util.Date
import model.SurveyData

/**
 * Hands each tracked event to every analytics adapter of the app.
 */
class AnalyticsTracker(val adapters: List<AnalyticsInfoAdapter>) {

    fun trackSurveyOutro(name: String, id: String, data: SurveyData) {
        val date = Date()
        adapters.forEach { it.surveyConcluded(id, date) }
    }
}
