/*
 * Holds a mutable data detail section together with a string value.
 */
package com.oracle.singularity.ui.reminders

class ContentSwitchTrigger(var section:DataReminderDialogFragmentViewModel.Companion.DataDetailView,
var value: String) {
}
