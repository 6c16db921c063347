package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import viewmodel.SurveyViewModel

object NavigationHelper {

    fun navigator(fragment: Fragment) = Navigator(fragment.findNavController())

    /**
     * The display callbacks of the in-app message on display in the fragment's activity; null
     * when there is none.
     */
    fun inAppMessagingCallbacks(fragment: Fragment): FirebaseInAppMessagingDisplayCallbacks? =
        ViewModelProvider(fragment.requireActivity()).get(SurveyViewModel::class.java).inAppMessagingCallbacks

    class Navigator(private val navController: NavController) {
        fun navigateBack() {
            navController.popBackStack()
        }
    }
}
