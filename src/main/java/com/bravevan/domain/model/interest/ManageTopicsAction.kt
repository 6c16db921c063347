/*
 * Holds the add and remove topic actions with their lowercase string values.
 */
package com.bravevan.domain.model.interest

enum class ManageTopicsAction(val value: String) {
    ADD("add"),
    REMOVE("remove")
}
