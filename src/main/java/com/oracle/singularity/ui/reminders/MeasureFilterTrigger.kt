package com.oracle.singularity.ui.reminders

/**
 * Holds a measure filter value together with the kind of comparison it applies.
 */
class MeasureFilterTrigger(var value: String, var type: DataActivity.MeasureFilter)
