/*
 * Holds one bubble's position, size and labels, defaulting to zero and empty.
 */
package com.oracle.common.models.chart

data class BubbleChartDataContainer(
        val x: Float = 0F,
        val y: Float = 0F,
        val size: Float = 0F,
        val labels: List<String> = mutableListOf()
)
