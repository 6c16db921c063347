/*
 * Holds the two keyword actions, each mapped to a lowercase string value.
 */
package com.bravevan.domain.model.interest

enum class ManageKeywordAction(val value: String) {
    SELECT(value = "select"),
    UNSELECT(value = "unselect")
}
