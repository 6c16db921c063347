/*
 * Maps each page kind to a page name string and a shorter ads middle string.
 */
package com.bravevan.domain.model.analytics

enum class PageType(val pageName: String, val adsMiddle: String) {
    APP_PUZZLES(pageName = "apppuzzles", adsMiddle = "puzzles"),
    APP_ARTICLE(pageName = "apparticle", adsMiddle = "article"),
    APP_HOME(pageName = "apphome", adsMiddle = "home"),
    APP_INDEX(pageName = "appindex", adsMiddle = "index"),
    /**
     * From here on, adsMiddle keeps the app prefix.
     */
    APP_WALL(pageName = "appwall", adsMiddle = "appwall"),
    APP_SEARCH(pageName = "appsearch", adsMiddle = "appsearch")
}
