package com.oracle.singularity.ui.detail

import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView

/* this class is utility to know when adapter change is programmatically or by user.
 * we override onTouch to know if the user make interaction with the view.
 * Then, in onItemSelected method, we notify user selected if we had touch action before.
 */

open abstract class SpinnerInteractionListener : AdapterView.OnItemSelectedListener, View.OnTouchListener {
    var userSelect = false
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        userSelect = true
        // Returns false so the spinner still handles the touch itself.
        return false
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (userSelect) {
            onItemUserSelected(view, position, id)
            // Cleared after each report, so later programmatic selections are not treated as user
            // picks.
            userSelect = false
        }
    }

    abstract fun onItemUserSelected(view: View?, state: Int, id: Long)

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
