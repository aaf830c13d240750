/*
 * Holds a mutable value string and a mutable enabled flag, nothing more.
 */
package com.oracle.singularity.ui.reminders

class PeriodFilterTrigger(var value:String,var enabled: Boolean)
