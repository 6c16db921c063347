package model

/**
 * What analytics records of a survey.
 */
data class SurveyData(val name: String?, val title: String?, val id: String)
