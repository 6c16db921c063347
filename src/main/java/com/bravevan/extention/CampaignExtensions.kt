package com.bravevan.extention

/**
 * How a campaign is named in analytics: its id, followed by its version when it has one.
 */
fun campaignId(id: String, version: String?): String =
    if (version.isNullOrEmpty()) id else "${id}_$version"
