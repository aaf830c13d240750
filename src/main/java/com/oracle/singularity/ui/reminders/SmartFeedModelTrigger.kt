/*
 * Holds mutable group and feed ids together with their SmartFeedType.
 */
package com.oracle.singularity.ui.reminders

class SmartFeedModelTrigger(var groupID:String,var feedID:String,var type: SmartFeedType)
