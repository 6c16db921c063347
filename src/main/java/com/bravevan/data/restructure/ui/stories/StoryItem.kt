package com.bravevan.data.restructure.ui.stories

data class StoryItem(
    val websiteUrl: String? = null,
    val taxonomy: Taxonomy? = null,
) {
    data class Taxonomy(
        val topics: List<Topic>? = null,
        val keywords: List<Keyword>? = null,
        val sections: List<Section>? = null,
    )

    data class Topic(val name: String?)

    data class Keyword(val keyword: String?)

    data class Section(val name: String?)
}
