/*
 * Holds a mutable key string together with a mutable enabled flag.
 */
package com.oracle.singularity.ui.reminders

class DimensionKeyTrigger(var key:String,var enabled: Boolean)
