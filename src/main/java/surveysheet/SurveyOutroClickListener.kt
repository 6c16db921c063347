package surveysheet

import android.view.View

/**
 * The outro's close button: dismisses the sheet.
 */
class SurveyOutroClickListener(private val fragment: SurveyBaseFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
    }
}
