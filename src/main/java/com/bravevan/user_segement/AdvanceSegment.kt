package com.bravevan.user_segement

data class AdvanceSegment(val id: String, val name: String)
