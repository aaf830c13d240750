package com.oracle.singularity.ui.reminders

/**
 * Sent on the rx bus when a reminder of a feed was set, cleared or failed. feedId is the
 * "groupId_feedId" key of the feed and message one of the REMINDER_* texts of
 * ReminderDialogFragmentK.
 */
class ReminderBusObject(val feedId: String, val message: String)
