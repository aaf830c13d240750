package com.oracle.singularity.ui.reminders

/**
 * Holds the measure key picked in the data reminder dialog.
 */
class MeasureKeyTrigger(var key: String)
