/*
 * Shows the closing step of a survey as a bottom sheet dialog that opens fully expanded. When its
 * view is created, it reads the current survey from the activity-scoped SurveyViewModel and fills
 * the title, description and button text from the survey's outro. It then builds a SurveyData
 * record and reports the outro to analytics. The action and close buttons hand control to listener
 * objects that receive this fragment.
 */
package com.bravevan.myapplication.ui.survey

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.BottomOutroSurveyBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import links.ExternalLinkClickListener
import model.SurveyData
import model.SurveyDataModel
import navigation.NavigationHelper
import surveysheet.SurveyBaseFragment
import surveysheet.SurveyOutroClickListener
import viewmodel.SurveyViewModel

@AndroidEntryPoint(SurveyBaseFragment::class)
class SurveyOutroFragment : Hilt_SurveyOutroFragment() {
    /**
     * Set in onCreateView and never cleared, so reading it before onCreateView has run throws
     * IllegalStateException.
     */
    private var binding: BottomOutroSurveyBinding by Delegates.notNull()
    private val viewModel by activityViewModels<SurveyViewModel>()
    @Inject
    lateinit var analytics: AnalyticsTracker
    /**
     * Assigned only inside the survey block of onViewCreated; if the view model holds no survey it
     * stays unset, and any read throws UninitializedPropertyAccessException.
     */
    lateinit var surveyData: SurveyData
    private var surveyId = ""
    override fun getTheme() = R.style.BottomSheetDialogV1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomOutroSurveyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NavigationHelper.inAppMessagingCallbacks(this)?.impressionDetected()

        // The sheet is switched to expanded each time the dialog is shown; the cast throws
        // ClassCastException if the dialog is not a BottomSheetDialog.
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as com.google.android.material.bottomsheet.BottomSheetDialog

            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                com.google.android.material.bottomsheet.BottomSheetBehavior.from(it).apply {
                    state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        // The survey's id and name are asserted non-null with !!, so a survey lacking either
        // throws NullPointerException; missing outro fields just show as empty text.
        viewModel.survey?.let { data: SurveyDataModel ->
            surveyId = data.id!!
            binding.titleText.text = data.outro?.title ?: ""
            binding.descriptionText.text = data.outro?.description ?: ""
            binding.actionButton.text = data.outro?.button?.text ?: ""
            surveyData = SurveyData(data.name, data.title, surveyId)
            analytics.trackSurveyOutro(data.name!!, surveyId, surveyData)
        }

        binding.actionButton.setOnClickListener(ExternalLinkClickListener(this, 3))

        binding.closeButton.setOnClickListener(SurveyOutroClickListener(this))
    }
}
