package surveysheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet that each survey screen is shown in.
 */
abstract class SurveyBaseFragment : BottomSheetDialogFragment()
