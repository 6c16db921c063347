package model

data class SurveyDataModel(
    val id: String? = null,
    val name: String? = null,
    val title: String? = null,
    val outro: Outro? = null,
) {
    data class Outro(val title: String? = null, val description: String? = null, val button: Button? = null)

    data class Button(val text: String? = null, val link: String? = null)
}
