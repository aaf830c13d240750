/*
 * Holds a mutable id string and the SmartFeedType it belongs to.
 */
package com.oracle.singularity.ui.reminders

class SearchFeedModelTrigger(var id:String,var type: SmartFeedType)
