/*
 * Three feed kinds, the type carried by both feed model triggers.
 */
package com.oracle.singularity.ui.reminders

enum class SmartFeedType{
        SHARED,MY_FEED,SEARCH
}
