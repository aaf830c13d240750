/*
 * Holds a mutable value string together with a mutable enabled flag.
 */
package com.oracle.singularity.ui.reminders

class DimensionValueTrigger(var value:String,var enabled: Boolean)
