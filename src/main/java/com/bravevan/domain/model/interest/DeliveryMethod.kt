/*
 * Names two delivery methods, each carrying the string sent as its value.
 */
package com.bravevan.domain.model.interest

enum class DeliveryMethod(val value: String) {
    PUSH_NOTIFICATION(value = "push_notification"),
    EMAIL(value = "send_email")
}
