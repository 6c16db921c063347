package viewmodel

import androidx.lifecycle.ViewModel
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import model.SurveyDataModel

/**
 * Held by the activity, so that its survey screens share the survey on display.
 */
class SurveyViewModel : ViewModel() {
    var survey: SurveyDataModel? = null

    /** The display callbacks of the in-app message that brought the survey, if one did. */
    var inAppMessagingCallbacks: FirebaseInAppMessagingDisplayCallbacks? = null
}
