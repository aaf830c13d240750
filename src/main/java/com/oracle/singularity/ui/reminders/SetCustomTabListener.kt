/*
 * Reacts to tab changes in a bottom sheet by switching which input is visible and recording the
 * choice on DataActivity. Only selection matters; reselecting or unselecting a tab does nothing.
 * The listener reads the position from the sheet's tabLayout instead of from the tab argument, and
 * it stores modifierOptionSelected as that position plus one.
 */
package com.oracle.singularity.ui.reminders

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.oracle.singularity.R

class SetCustomTabListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val activity: DataActivity,
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The !! throws when the sheet has no tabLayout view. A position outside 0 to 3 changes
        // nothing.
        val layout = bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!
        val selectedTabIndex = layout.selectedTabPosition

        // Tabs 0 and 1 take a typed value, tabs 2 and 3 use the number picker
        when (selectedTabIndex) {
            0 -> {
                bottomSheetDialog.findViewById<EditText>(R.id.specify_vale_input)!!.visibility = View.VISIBLE
                // INVISIBLE keeps the hidden view's space in the layout, so the sheet keeps its
                // size when tabs change.
                bottomSheetDialog.findViewById<LinearLayout>(R.id.numberPickerView)!!.visibility = View.INVISIBLE
                activity.modifierOptionSelected = 1
            }
            1 -> {
                bottomSheetDialog.findViewById<EditText>(R.id.specify_vale_input)!!.visibility = View.VISIBLE
                bottomSheetDialog.findViewById<LinearLayout>(R.id.numberPickerView)!!.visibility = View.INVISIBLE
                activity.modifierOptionSelected = 2
            }
            2 -> {
                bottomSheetDialog.findViewById<EditText>(R.id.specify_vale_input)!!.visibility = View.INVISIBLE
                bottomSheetDialog.findViewById<LinearLayout>(R.id.numberPickerView)!!.visibility = View.VISIBLE
                activity.modifierOptionSelected = 3
                // Called only after the new option number has been stored.
                activity.changeHintPicker()
            }
            3 -> {
                bottomSheetDialog.findViewById<EditText>(R.id.specify_vale_input)!!.visibility = View.INVISIBLE
                bottomSheetDialog.findViewById<LinearLayout>(R.id.numberPickerView)!!.visibility = View.VISIBLE
                activity.modifierOptionSelected = 4
                activity.changeHintPicker()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

}
