/*
 * Plain holder for one summary entry's description, progress, value and position.
 */
package com.oracle.common.parser.vo.chartdata

data class kSummaryItem(
        var itemDescription: String = "Item Description",
        var progress: Double = 0.0,
        var value: Double = 0.0,
        var position: Double = 0.0)
