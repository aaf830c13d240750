package com.oracle.common.models.net.majel

import com.google.gson.annotations.SerializedName

/**
 * Data class for default Smart Feeds
 */
data class DefaultSmartFeed(
    @SerializedName("modifiedTime")
    val modifiedTime: Long = 0L,
    @SerializedName("entries")
    val entries: List<Entry>?,
    @SerializedName("createTime")
    val createTime: Long = 0L,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("version")
    val version: Int = 0)
