package links

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bravevan.myapplication.ui.survey.SurveyOutroFragment
import viewmodel.SurveyViewModel

/**
 * Shared click listener that opens an external link; kind selects the target and its link:
 * 3 is the survey outro's button.
 */
class ExternalLinkClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                val fragment = target as SurveyOutroFragment
                val survey = ViewModelProvider(fragment.requireActivity()).get(SurveyViewModel::class.java).survey
                survey?.outro?.button?.link?.let {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        }
    }
}
