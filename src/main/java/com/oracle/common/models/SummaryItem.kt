/*
 * Mutable holder for one summary row with an optional progress and id.
 */
package com.oracle.common.models

class SummaryItem(
    var dimension: String,
    var dValue: Double,
    var value: String,
    var progress: Int?,
    var id: String?
)
