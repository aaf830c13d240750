/*
 * Builds a data reminder for one feed from four inputs: a measure, a comparison with its value, an
 * optional dimension item and an optional date period. The comparison is greater than, less than,
 * percent increase or percent decrease. Intent extras set a trigger on
 * DataReminderDialogFragmentViewModel, and the first feed it emits supplies dataServiceModel, the
 * pick lists, the existing reminders and any preset. Fields, chip lists and a bottom sheet store
 * choices in that view model and in activity fields. Most changes end in updateExpresion, which
 * rebuilds the expression text, the DataReminder and the hint totals. Saving sends the reminder
 * through ReminderDialogFragmentViewModel, whose response observers set the activity result and
 * finish.
 */
package com.oracle.singularity.ui.reminders

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.icu.text.DecimalFormat
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CalendarView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.oracle.common.models.FeedModel
import com.oracle.common.models.Resource
import com.oracle.common.models.SmartFeedModel
import com.oracle.common.models.SmartFeedMyFeedModel
import com.oracle.common.models.Status
import com.oracle.common.models.net.majel.BaseReminder
import com.oracle.common.models.net.majel.CalendarReminder
import com.oracle.common.models.net.majel.CalendarReminderModel
import com.oracle.common.models.net.majel.DataReminder
import com.oracle.common.models.net.majel.DataReminderModel
import com.oracle.common.models.net.majel.Entries
import com.oracle.common.models.net.majel.Entry
import com.oracle.common.models.net.majel.EntryWithGroupData
import com.oracle.common.models.net.majel.LocationReminder
import com.oracle.common.models.net.majel.LocationReminderModel
import com.oracle.common.models.net.majel.MultiReminderEntryWrapper
import com.oracle.common.parser.vo.TableRow
import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.common.parsers.NewFeedModelParser
import com.oracle.common.utils.RxBus
import com.oracle.common.utils.SmartFeedModelConverters
import com.oracle.singularity.R
import com.oracle.singularity.ui.adapters.MeasureAdapter
import com.oracle.singularity.ui.common.SsoActivity
import com.oracle.singularity.utils.LogUtil

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * The fields below are state shared by the listeners, the bottom sheet and the query builders; no
 * method receives them as arguments. dataServiceModel is assigned only by the two feed observers.
 * Any path that reaches updateMeasureValue, updateDataReminder or the query builders therefore
 * needs a feed to have arrived first.
 */
class DataActivity : SsoActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var rxBus: RxBus

    /**
     * Threshold read back from an existing reminder's filter string in setPreset. While it is
     * non-null, the hints show it instead of a value computed from the current data. The bottom
     * sheet's save handler resets it to null on its non-calendar path.
     */
    private var overrideValue: Double? = null
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    lateinit var dataReminderFragmentViewModel: DataReminderDialogFragmentViewModel
    lateinit var webViewModel: ReminderDialogFragmentViewModel
    lateinit var dataServiceModel: DataServiceModel
    /**
     * Base number for the percent hints: the feed's allMeasuresSum, set by the feed observers and
     * again when an item chip is tapped. When an item is chosen and its total's integer part is
     * non-zero, the dimension total is used instead.
     */
    var settedValue = 0f
    /**
     * Holds 0 or 180 degrees; each tap on more_optiones flips it and animates option_indicator to
     * the new angle.
     */
    var rotationAngle = 0f
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Both values are written only by the DateRangeCalendarView listener in setCalendarView. The
     * calendar-mode save handler reads them, and setCalendarView uses them to restore the last
     * selected range.
     */
    var startCalendar: Calendar? = null
    var endCalendar: Calendar? = null

    /**
     * Measure count above which showItemValues asks for the chip view with a filter instead of the
     * plain chip view.
     */
    var showFilterValue: Int = 10

    var selectedMeasureFilter = MeasureFilter.GREATER
    var selectedPeriodFilter = PeriodFilterOption.FROM
    var selectedInputFromDialog = "0"
    /**
     * Null while the rendered expression contains "null", meaning some part is not chosen yet. The
     * save button refuses to save while it is null.
     */
    var expressionString: String? = null
    /**
     * Rebuilt by updateDataReminder only when updateExpresion produced a valid expression; it is
     * the object handed to onReminderSet.
     */
    var dataReminder: DataReminder? = null

    /**
     * Taken from the extras and returned as result_position. Bundle.getInt gives 0 when extras
     * exist but the key is missing, so -1 remains only when there are no extras.
     */
    var reminderManagerPosition : Int = -1

    /**
     * When true, setCalendarView opens with the From button active; otherwise it opens with the To
     * button active.
     */
    var startWhithStart = true
    /**
     * One of "SF_ORIGIN_TAG", "MY_FEED_ORIGIN_TAG" or "SEARCH_ORIGIN_TAG" from the extras. It
     * chooses which feed trigger is set and whether onReminderSet creates a feed or updates one.
     */
    var reminderOrigin: String? = null
    /**
     * Request-side copies of the feed's reminders, built by addRemminders. For the two feed
     * origins, onReminderSet dereferences it with !!, so it must be filled before saving.
     */
    private var currentReminders: MutableList<BaseReminder>? = null
    /**
     * Parcelable entry from the extras. Only the search origin uses it: onReminderSet wraps it in
     * MultiReminderEntryWrapper.
     */
    private var majelEntry: Entry? = null
    var isFromEdit: Boolean = false


    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    /**
     * View models are fetched before getBundleInfo because that method writes the user id and feed
     * triggers into them. Observers are attached afterwards. numberFormat is set to two fraction
     * digits here, so 1234.5 is shown as 1234.50 with the locale's separators.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.data_bringback_activity)
        dataReminderFragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(DataReminderDialogFragmentViewModel::class.java)
        webViewModel = ViewModelProviders.of(this, viewModelFactory).get(ReminderDialogFragmentViewModel::class.java)

        numberFormat.minimumFractionDigits = 2
        numberFormat.maximumFractionDigits = 2

        getBundleInfo()
        setClicksAndBehavior()
        setModelObservers()
    }
    private fun setClicksAndBehavior() {
        // updateExpresion runs first so that expressionString and dataReminder match the fields at
        // the moment of the tap. With no dimension and no item, or with an item chosen, the
        // reminder is sent. A dimension without an item puts an error on the item field instead. A
        // missing expression or reminder shows the required-fields snackbar.
        findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.setOnClickListener {
            updateExpresion()

            if (expressionString != null && dataReminder != null) {
                if (dataReminderFragmentViewModel.selectedDimension.value == null && dataReminderFragmentViewModel.selectedItemValue.value == null) {
                    dataReminder?.let { it1 -> onReminderSet(it1) }
                } else if (dataReminderFragmentViewModel.selectedItemValue.value == null) {
                    findViewById<EditText>(R.id.for_input_enter)!!.error = getString(R.string.data_bringback_error_filer_specified)
                } else {
                    dataReminder?.let { it1 -> onReminderSet(it1) }
                }
            } else {
                Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_conteiner)!!, getString(R.string.data_bringback_error_required), Snackbar.LENGTH_LONG).show()
            }
        }

        // Gaining focus empties the field, which through the text watcher also clears
        // selectedMeasureName, and shows the measure chips while the save button hides. Losing
        // focus hides the chips and shows the button only if the cached isReadyToSave flag is
        // true. This listener does not recompute that flag itself.
        findViewById<EditText>(R.id.measure_input)!!.setOnFocusChangeListener { _, hasFocus ->
            val view = findViewById<RecyclerView>(R.id.bottomDimensionRecycle)!!
            val visibility: Int
            if (hasFocus) {
                findViewById<EditText>(R.id.measure_input)!!.editableText.clear()
                visibility = View.VISIBLE
                setMeasureOptions()
                findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.hide()
            } else {
                if (isReadyToSave) {
                    findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.show()
                }
                visibility = View.GONE
            }
            view.visibility = visibility
            measureHasFocus = hasFocus
            updateHint()
        }

        // Opens the comparison sheet, not the calendar one. It clears focus from all three inputs
        // so their focus listeners hide the shared chip list.
        findViewById<LinearLayout>(R.id.measure_modifier)!!.setOnClickListener {
            openBottomSheet()
            findViewById<EditText>(R.id.measure_input)!!.clearFocus()
            findViewById<EditText>(R.id.for_input)!!.clearFocus()
            findViewById<EditText>(R.id.for_input_enter)!!.clearFocus()
        }
        // checkIfReadyToSave runs before the text is cleared, so the flag reflects what the field
        // held when focus changed. Clearing the text fires the watcher below, which nulls both the
        // dimension and the item and hides the item row until a dimension is typed or picked.
        findViewById<EditText>(R.id.for_input)!!.setOnFocusChangeListener { _, hasFocus ->
            checkIfReadyToSave()
            val view = findViewById<RecyclerView>(R.id.bottomDimensionRecycle)!!
            val visibility: Int
            if (hasFocus) {
                findViewById<EditText>(R.id.for_input)!!.editableText.clear()
                visibility = View.VISIBLE
                showDimensionNames()
                findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.hide()
            } else {
                if (isReadyToSave) {
                    findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.show()
                }
                visibility = View.GONE
            }
            view.visibility = visibility
            measureHasFocus = hasFocus
            updateHint()
        }
        // Same pattern for the item field. showItemValues picks its items by the exact text
        // currently in for_input, so the dimension must be set before this field takes focus.
        findViewById<EditText>(R.id.for_input_enter)!!.setOnFocusChangeListener { _, hasFocus ->
            checkIfReadyToSave()
            val view = findViewById<RecyclerView>(R.id.bottomDimensionRecycle)!!
            val visibility: Int
            if (hasFocus) {
                findViewById<EditText>(R.id.for_input_enter)!!.editableText.clear()
                visibility = View.VISIBLE
                findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.hide()
                showItemValues()
            } else {
                if (isReadyToSave) {
                    findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.show()
                }
                visibility = View.GONE
            }
            view.visibility = visibility
            measureHasFocus = hasFocus
            updateHint()
        }
        // Toggles the optional card that holds the dimension and period choices. updateExpresion
        // and getDimensionQuery include those choices only while the card is VISIBLE, so hiding it
        // removes them from the next expression and filter.
        findViewById<LinearLayout>(R.id.more_optiones)!!.setOnClickListener {
            rotationAngle = if (rotationAngle.toInt() == 0) 180.toFloat() else 0.toFloat()
            findViewById<ImageView>(R.id.option_indicator)!!.animate().rotation(rotationAngle).setDuration(300.toLong()).start()
            findViewById<EditText>(R.id.measure_input)!!.clearFocus()
            if (findViewById<CardView>(R.id.optional_cardview)!!.visibility == View.VISIBLE) {
                findViewById<CardView>(R.id.optional_cardview)!!.visibility = View.GONE
            } else {
                findViewById<CardView>(R.id.optional_cardview)!!.visibility = View.VISIBLE
            }
            updateHint()
        }
        // Each tap inflates a new dialog and replaces bottomSheetDialog, then opens it in calendar
        // mode with the From button active.
        findViewById<LinearLayout>(R.id.calendar_content)!!.setOnClickListener {
            val view = layoutInflater.inflate(R.layout.bottomsheet_bringback_data, null)
            startWhithStart = true
            bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog.setContentView(view!!)
            setDialog(true)
        }


        findViewById<EditText>(R.id.measure_input)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // An empty field clears the chosen measure, which makes the next expression contain
            // "null" and thus invalid. Any text filters whichever list dimensionAdapter currently
            // holds; all three fields share that adapter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s == null || s.isEmpty()) {
                    dataReminderFragmentViewModel.selectedMeasureName.value = null
                }
                dimensionAdapter?.filter?.filter(s ?: "")
            }
        })

        findViewById<EditText>(R.id.for_input)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {


            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Filtering runs before the empty check so the visible chips follow the typed
                // text. Emptying the field resets both the dimension and the item, because an item
                // is meaningless without its dimension.
                dimensionAdapter?.filter?.filter(s ?: "")
                if (s == null || s.isEmpty()) {
                    findViewById<LinearLayout>(R.id.for_view_enter)!!.visibility = View.GONE
                    dataReminderFragmentViewModel.selectedItemValue.value = null
                    dataReminderFragmentViewModel.selectedDimension.value = null
                } else {
                    findViewById<LinearLayout>(R.id.for_view_enter)!!.visibility = View.VISIBLE
                }
                updateHint()

            }
        })
        findViewById<EditText>(R.id.for_input_enter)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {


            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Every edit clears the error that the save button may have set on this field.
                // Emptying it unsets the item, so save again requires an item whenever a dimension
                // is still set.
                dimensionAdapter?.filter?.filter(s ?: "")

                if (s == null || s.isEmpty()) {
                    dataReminderFragmentViewModel.selectedItemValue.value = null
                }
                findViewById<EditText>(R.id.for_input_enter)!!.error = null
                updateHint()
            }
        })
    }

    /**
     * Cached result of the last checkIfReadyToSave call. The measure field's focus listener reads
     * it without recomputing it.
     */
    var isReadyToSave = false


    /**
     * Opens the comparison sheet. The new dialog replaces the bottomSheetDialog field, which
     * changeHintPicker later reads for its views.
     */
    private fun openBottomSheet() {
        val view = layoutInflater.inflate(R.layout.bottomsheet_bringback_data, null)
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(view!!)
        setDialog(false)
    }

    /**
     * Switches the shared sheet layout to comparison mode: tabs and the modifier container are
     * shown and the calendar selector is hidden. The loops walk the TabLayout's first child, which
     * holds one view per tab, and restyle each TextView inside a tab. The tab listener is attached
     * before the current filter's tab is selected, so that selection can update the inputs.
     */
    private fun setCustomTab(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.visibility = View.VISIBLE
        bottomSheetDialog.findViewById<ConstraintLayout>(R.id.container_modifier)!!.visibility = View.VISIBLE
        bottomSheetDialog.findViewById<LinearLayout>(R.id.calendar_content_selector)!!.visibility = View.GONE
        for (i in 0 until (bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.getChildAt(0) as ViewGroup).childCount) {
            val tabViewChild = (bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.getChildAt(0) as ViewGroup).getChildAt(i)

            for (j in 0 until (tabViewChild as ViewGroup).childCount) {
                val tabViewChildChild = (tabViewChild).getChildAt(j)
                if (tabViewChildChild is TextView) {
                    tabViewChildChild.setAllCaps(false)
                    tabViewChildChild.setTextColor(resources.getColor(R.color.defaultIconTint))
                }
            }

        }
        bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                // Tabs 0..3 map to options 1..4; 3 and 4 are the percentage modifiers
                modifierOptionSelected = position + 1
                // Tabs 2 and 3 take a whole percent from the NumberPicker; tabs 0 and 1 take a
                // typed number. changeHintPicker then recomputes the preview for the new option.
                val isPercent = position >= 2
                bottomSheetDialog.findViewById<EditText>(R.id.specify_vale_input)?.visibility = if (isPercent) View.GONE else View.VISIBLE
                bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)?.visibility = if (isPercent) View.VISIBLE else View.GONE
                bottomSheetDialog.findViewById<TextView>(R.id.hint_numer_picker)?.visibility = if (isPercent) View.VISIBLE else View.GONE
                changeHintPicker()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Selects the tab for the current filter and puts back the previous value. A value whose
        // integer part is 0, such as "0.5" or the initial "0", is not written back.
        when (selectedMeasureFilter) {
            MeasureFilter.GREATER -> {
                bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(0)?.select()
                if (selectedInputFromDialog.toFloat().toInt() != 0) {
                    bottomSheetDialog.findViewById<EditText>(R.id.specify_vale_input)!!.setText(selectedInputFromDialog)
                }
            }
            MeasureFilter.LESS -> {
                bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)?.select()
                if (selectedInputFromDialog.toFloat().toInt() != 0) {
                    bottomSheetDialog.findViewById<EditText>(R.id.specify_vale_input)!!.setText(selectedInputFromDialog)
                }
            }
            MeasureFilter.INCREASE -> {
                bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(2)?.select()
                if (selectedInputFromDialog.toFloat().toInt() != 0) {
                    // The picker takes only whole numbers, so "15.0" becomes 15 and "15.7" also
                    // becomes 15.
                    val floatInput = selectedInputFromDialog.toFloat()
                    bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.minValue = 1
                    bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.maxValue = 100
                    bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.value = floatInput.toInt()
                }
            }
            MeasureFilter.DECREASE -> {
                bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(3)?.select()
                if (selectedInputFromDialog.toFloat().toInt() != 0) {
                    val floatInput = selectedInputFromDialog.toFloat()
                    bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.minValue = 1
                    bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.maxValue = 100
                    bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.value = floatInput.toInt()
                }
            }
        }
    }

    /**
     * A save is ready only with three conditions: non-blank measure text, a non-blank comparison
     * label, and an item whenever a dimension is typed. For example, measure "Sales", label set,
     * dimension "Region" and an empty item gives false. Each call also stores the result in
     * isReadyToSave.
     */
    private fun checkIfReadyToSave(): Boolean {
        if (findViewById<EditText>(R.id.measure_input)!!.text.toString().isBlank()) {
            isReadyToSave = false
            return false
        } else {
            if (findViewById<TextView>(R.id.input_modifier)!!.text.toString().isBlank()) {
                isReadyToSave = false
                return false
            } else {
                if (!findViewById<EditText>(R.id.for_input)!!.text.toString().isBlank() && findViewById<EditText>(R.id.for_input_enter)!!.text.toString().isBlank()) {
                    isReadyToSave = false
                    return false
                }
            }
        }
        isReadyToSave = true
        return true
    }

    /**
     * The four tabs are added in the order greater, less, increased, decreased. That order must
     * match the 0 to 3 positions used in onTabSelected and in the save handler below. The same
     * layout serves both modes; isCalendar decides which half is shown.
     */
    private fun setDialog(isCalendar: Boolean) {
        bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.addTab(bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.newTab().setText(getString(R.string.bottom_sheet_grater_than)))
        bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.addTab(bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.newTab().setText(getString(R.string.bottom_sheet_less_than)))
        bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.addTab(bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.newTab().setText(getString(R.string.bottom_sheet_increased)))
        bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.addTab(bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.newTab().setText(getString(R.string.bottom_sheet_decreased)))
        if (isCalendar) {
            setCalendarView(this.bottomSheetDialog)
        } else {
            setCustomTab(bottomSheetDialog)
        }
        // The picker range 1 to 100 is set here for both modes. changeHintPicker then fills the
        // hint for the picker's current value.
        bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.minValue = 1
        bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.maxValue = 100
        bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.value = 10
        changeHintPicker()
        bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.setOnValueChangedListener { _, _, _ ->
            changeHintPicker()
        }
        // The selected tab position becomes the filter and feeds only the non-calendar branch.
        // Position 0 or any unmatched value leaves GREATER.
        bottomSheetDialog.findViewById<Button>(R.id.save_button)!!.setOnClickListener {
            var selectValue = MeasureFilter.GREATER

            when (bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.selectedTabPosition) {
                0 -> {
                    selectValue = MeasureFilter.GREATER
                }
                1 -> {
                    selectValue = MeasureFilter.LESS
                }
                2 -> {
                    selectValue = MeasureFilter.INCREASE
                }
                3 -> {
                    selectValue = MeasureFilter.DECREASE
                }
            }


            // The pattern ends with a zone offset. Any "GMT" text is removed so calendarToMilis
            // can parse the string back with the same pattern.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val datePeriodFilter = resources.getStringArray(R.array.period_filter_values_for_buttons)
            if (isCalendar) {


                val start = startCalendar
                val end = endCalendar

                // With no range chosen, an error banner shows for 1800 ms. The exception from
                // hiding it is ignored, for example if the dialog's views are gone by then.
                if (start == null || end == null) {
                    bottomSheetDialog.findViewById<TextView>(R.id.snackbar_text)!!.text = getString(R.string.data_bringaback_date_error_no_range)
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.error_date_container)!!.visibility =
                            View.VISIBLE

                    Handler().postDelayed({
                        try {
                            bottomSheetDialog.findViewById<FrameLayout>(R.id.error_date_container)!!.visibility =
                                    View.GONE
                        } catch (e: Exception) {
                        }
                    }, 1800)

                } else {
                    // The start must be strictly earlier than the end; equal times take the error
                    // branch below. The times are normalised to 00:00:01 and 23:59:59 on the
                    // startCalendar and endCalendar objects themselves, so the period covers whole
                    // days.
                    if (start.timeInMillis < end.timeInMillis) {
                        start?.set(Calendar.HOUR_OF_DAY, 0)
                        start?.set(Calendar.MINUTE, 0)
                        start?.set(Calendar.SECOND, 1)

                        val startStrimg = sdf.format(start.time).replace("GMT", "")
                        dataReminderFragmentViewModel.periodStartValue.value = startStrimg

                        // Reads the stored string back through calendarToMilis, so the button
                        // shows exactly what will be saved.
                        val dateStart = DateUtils.formatDateTime(applicationContext, calendarToMilis(dataReminderFragmentViewModel.periodStartValue.value!!), DateUtils.FORMAT_SHOW_DATE)
                        bottomSheetDialog.findViewById<Button>(R.id.from_button)!!.text = String.format(datePeriodFilter[0], dateStart)


                        end?.set(Calendar.HOUR_OF_DAY, 23)
                        end?.set(Calendar.MINUTE, 59)
                        end?.set(Calendar.SECOND, 59)
                        val endStrimg = sdf.format(end.time).replace("GMT", "")
                        dataReminderFragmentViewModel.periodEndValue.value = endStrimg
                        val dateEnd = DateUtils.formatDateTime(applicationContext, calendarToMilis(dataReminderFragmentViewModel.periodEndValue.value!!), DateUtils.FORMAT_SHOW_DATE)

                        bottomSheetDialog.findViewById<Button>(R.id.to_button)!!.text = String.format(datePeriodFilter[1], dateEnd)

                        // Refreshes the date labels on the main screen. The return skips the
                        // overrideValue reset and the save-button update below, which only the
                        // comparison path reaches.
                        updateDateRange()
                        bottomSheetDialog.dismiss()
                        return@setOnClickListener

                    } else {

                        bottomSheetDialog.findViewById<TextView>(R.id.snackbar_text)!!.text = getString(R.string.bottomsheet_message_date_error)
                        bottomSheetDialog.findViewById<FrameLayout>(R.id.error_date_container)!!.visibility =
                                View.VISIBLE
                        Handler().postDelayed({
                            try {
                                bottomSheetDialog.findViewById<FrameLayout>(R.id.error_date_container)!!.visibility =
                                        View.GONE
                            } catch (e: Exception) {
                            }
                        }, 1800)

                    }

                }

            } else {
                // For greater and less, commas are stripped before parsing, so "1,234.50" becomes
                // 1234.5. A parse failure is only logged: the sheet still closes and the previous
                // comparison stays. Percent options use the picker's whole number.
                when (selectValue) {

                    MeasureFilter.GREATER, MeasureFilter.LESS -> {
                        val value = bottomSheetDialog.findViewById<EditText>(R.id.specify_vale_input)!!.text.toString().replace(",", "")
                        try {
                            setMeasure(selectValue, value.toDouble())

                        } catch (e: Exception) {
                            LogUtil.e(e)
                        }
                    }
                    else -> {
                        val value = bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.value
                        setMeasure(selectValue, value.toDouble())
                    }


                }


                bottomSheetDialog.dismiss()
            }
            // After a comparison is chosen in the sheet, the hints switch from the preset
            // threshold to values computed from the current data.
            overrideValue = null
            if (checkIfReadyToSave()) {
                findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.show()
            } else {
                findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.hide()
            }
        }
        bottomSheetDialog.findViewById<Button>(R.id.cancel_button)!!.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // Opens the sheet fully expanded instead of at its peek height.
        bottomSheetDialog.setOnShowListener { dialogInterface: DialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        bottomSheetDialog.show()
    }

    /**
     * Parses a string produced with the same pattern into epoch milliseconds. A string that does
     * not match makes parse throw, so every value stored in periodStartValue and periodEndValue
     * must use this pattern.
     */
    fun calendarToMilis(date: String): Long {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(date)
        return calendar.timeInMillis
    }

    /**
     * Formats epoch milliseconds with the shared pattern. setPreset uses it to turn stored
     * time-horizon millis into the stored period strings.
     */
    fun milisToString(milis: Long): String {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(Date(milis))

    }

    /**
     * Calendar mode needs periodStartValue to be set, because it is read with !!. getBundleInfo
     * supplies a default start whenever extras exist. The sheet holds two pickers: a CalendarView
     * driven by the From and To buttons that writes the period strings directly, and a
     * DateRangeCalendarView that fills startCalendar and endCalendar, which the save handler
     * checks.
     */
    private fun setCalendarView(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.findViewById<TabLayout>(R.id.tabLayout)!!.visibility = View.GONE
        bottomSheetDialog.findViewById<ConstraintLayout>(R.id.container_modifier)!!.visibility = View.GONE
        bottomSheetDialog.findViewById<LinearLayout>(R.id.calendar_content_selector)!!.visibility = View.VISIBLE

        val initCal = Calendar.getInstance()

        val caldendarView = bottomSheetDialog.findViewById<CalendarView>(R.id.calendarView)!!
        val datePeriodFilter = resources.getStringArray(R.array.period_filter_values_for_buttons)
        val calendarViewStart = dataReminderFragmentViewModel.periodStartValue.value!!
        bottomSheetDialog.findViewById<Button>(R.id.from_button)!!.text =
                String.format(datePeriodFilter[0], DateUtils.formatDateTime(applicationContext, calendarToMilis(calendarViewStart), DateUtils.FORMAT_SHOW_DATE))
        // Days before today cannot be picked as a start.
        caldendarView.minDate = initCal.timeInMillis
        caldendarView.date = calendarToMilis(dataReminderFragmentViewModel.periodStartValue.value!!)
        // With no end yet, the To button shows its format with an empty date.
        val calendarViewEnd = dataReminderFragmentViewModel.periodEndValue.value?.let { DateUtils.formatDateTime(applicationContext, calendarToMilis(it), DateUtils.FORMAT_SHOW_DATE) }
                ?: ""
        bottomSheetDialog.findViewById<Button>(R.id.to_button)!!.text =
                String.format(datePeriodFilter[1], calendarViewEnd)

        // Marks From as active and sets the picker's minimum back to today. This undoes the raised
        // minimum that the To button may have set.
        bottomSheetDialog.findViewById<Button>(R.id.from_button)!!.setOnClickListener {
            bottomSheetDialog.findViewById<Button>(R.id.from_button)!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
            bottomSheetDialog.findViewById<Button>(R.id.to_button)!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.defaultIconTint))
            selectedPeriodFilter = PeriodFilterOption.FROM
            caldendarView.minDate = initCal.timeInMillis
            caldendarView.date = calendarToMilis(dataReminderFragmentViewModel.periodStartValue.value!!)
        }
        // For the end date, the minimum becomes the stored start so an end before the start cannot
        // be picked. The picker jumps to the stored end when there is one.
        bottomSheetDialog.findViewById<Button>(R.id.to_button)!!.setOnClickListener {
            bottomSheetDialog.findViewById<Button>(R.id.from_button)!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.defaultIconTint))
            bottomSheetDialog.findViewById<Button>(R.id.to_button)!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
            selectedPeriodFilter = PeriodFilterOption.TO
            caldendarView.minDate = calendarToMilis(dataReminderFragmentViewModel.periodStartValue.value!!)
            if (dataReminderFragmentViewModel.periodEndValue.value != null) {
                caldendarView.date = calendarToMilis(dataReminderFragmentViewModel.periodEndValue.value!!)
            }
        }
        // performClick runs the matching listener above, so the colours, the active option and the
        // picker bounds are set before any date is tapped.
        if (startWhithStart) {
            bottomSheetDialog.findViewById<Button>(R.id.from_button)!!.performClick()

        } else {
            bottomSheetDialog.findViewById<Button>(R.id.to_button)!!.performClick()

        }
        // In From mode the tapped day is stored as a start at 00:00:01, and callOnClick then
        // switches to To with the minimum at that day. In To mode the day is stored as an end at
        // 23:59:59. So tapping day D and then day E stores D 00:00:01 to E 23:59:59.
        caldendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            LogUtil.d("Selected date is " + dayOfMonth + "/" + (month + 1) + "/" + year + "")
            val cal = Calendar.getInstance(Locale.getDefault())
            cal.set(year, month, dayOfMonth)
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            if (selectedPeriodFilter == PeriodFilterOption.FROM) {
                var strStartValue = ""
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 1)
                strStartValue = sdf.format(cal.time).replace("GMT", "")
                dataReminderFragmentViewModel.periodStartValue.value = strStartValue
                val dateStartValue = DateUtils.formatDateTime(applicationContext, calendarToMilis(dataReminderFragmentViewModel.periodStartValue.value!!), DateUtils.FORMAT_SHOW_DATE)
                bottomSheetDialog.findViewById<Button>(R.id.from_button)!!.text = String.format(datePeriodFilter[0], dateStartValue)

                bottomSheetDialog.findViewById<Button>(R.id.to_button)!!.callOnClick()
            } else {
                var strEndValue = ""
                cal.set(Calendar.HOUR_OF_DAY, 23)
                cal.set(Calendar.MINUTE, 59)
                cal.set(Calendar.SECOND, 59)
                strEndValue = sdf.format(cal.time).replace("GMT", "")
                dataReminderFragmentViewModel.periodEndValue.value = strEndValue
                val dateEndValue = DateUtils.formatDateTime(applicationContext, calendarToMilis(dataReminderFragmentViewModel.periodEndValue.value!!), DateUtils.FORMAT_SHOW_DATE)
                bottomSheetDialog.findViewById<Button>(R.id.to_button)!!.text = String.format(datePeriodFilter[1], dateEndValue)
            }
        }


        // The range picker shows months from the current one through 60 months ahead; adding 0
        // months leaves minDate as now.
        val minDate = Calendar.getInstance()
        minDate.add(Calendar.MONTH, 0)
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.MONTH, 60)
        bottomSheetDialog.findViewById<DateRangeCalendarView>(R.id.calendar)!!.setVisibleMonthRange(minDate, maxDate)
        // Restores the last range chosen in this activity so reopening the sheet shows it.
        if (startCalendar != null && endCalendar != null) {

            bottomSheetDialog.findViewById<DateRangeCalendarView>(R.id.calendar)!!
                    .setSelectedDateRange(startCalendar!!, endCalendar!!)
            bottomSheetDialog.findViewById<DateRangeCalendarView>(R.id.calendar)!!
                    .setCurrentMonth(startCalendar!!)
        }
        // The first tap stores only the start. endCalendar keeps any earlier end until a full
        // range is chosen.
        bottomSheetDialog.findViewById<DateRangeCalendarView>(R.id.calendar)!!.setCalendarListener(object : DateRangeCalendarView.CalendarListener {
            override fun onFirstDateSelected(startDate: Calendar) {
                startCalendar = startDate
            }

            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                endCalendar = endDate
                startCalendar = startDate
            }

        })
    }


    /**
     * One-based tab number set by onTabSelected: 1 greater, 2 less, 3 increase, 4 decrease.
     */
    var modifierOptionSelected = 1
    /**
     * The preview base is settedValue, or the selected item's total when one is chosen and its
     * integer part is non-zero. The base goes into the value input, then the picker percent is
     * applied so an increase always gives a higher number. For example, base 200 at 10 gives 220
     * up or 180 down; base -200 gives -180 up or -220 down.
     */
    fun changeHintPicker() {
        var initialInput = settedValue
        if (dataReminderFragmentViewModel.selectedItemValue.value != null && selectedDimensionTotal.toInt() != 0) {
            initialInput = selectedDimensionTotal.toFloat()
        }
        bottomSheetDialog.findViewById<EditText>(R.id.specify_vale_input)!!.setText(numberFormat.format(initialInput))

        var isNegative = false
        if (initialInput < 0) {
            isNegative = true
        }
        val selectedValue = bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.value.toString()
        when (modifierOptionSelected) {
            3 -> {
                if (isNegative) {
                    initialInput -= (initialInput / 100) * bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.value
                } else {

                    initialInput += (initialInput / 100) * bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.value
                }
            }
            4 -> {
                if (isNegative) {
                    initialInput += (initialInput / 100) * bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.value
                } else {

                    initialInput -= (initialInput / 100) * bottomSheetDialog.findViewById<NumberPicker>(R.id.numberPicker)!!.value
                }
            }
        }
        bottomSheetDialog.findViewById<TextView>(R.id.hint_numer_picker)!!.text = applicationContext.getString(R.string.bottom_sheet_hint_percent, "" + numberFormat.format(initialInput))
    }


    /**
     * Same sign-aware arithmetic as changeHintPicker, but it uses the saved filter and
     * selectedInputFromDialog instead of the open sheet. Greater and less return the base
     * unchanged. updateHint and getMeasureQuery both use this value, so the hint and the saved
     * filter agree.
     */
    private fun calculatePercent(): Float {
        var initialInput = settedValue

        if (dataReminderFragmentViewModel.selectedItemValue.value != null && selectedDimensionTotal.toInt() != 0) {
            initialInput = selectedDimensionTotal.toFloat()
        }

        var isNegative = false
        if (initialInput < 0) {
            isNegative = true
        }
        when (selectedMeasureFilter) {
            MeasureFilter.INCREASE -> {
                if (isNegative) {
                    initialInput -= (initialInput / 100) * selectedInputFromDialog.toFloat()
                } else {

                    initialInput += (initialInput / 100) * selectedInputFromDialog.toFloat()
                }
            }
            MeasureFilter.DECREASE -> {
                if (isNegative) {
                    initialInput += (initialInput / 100) * selectedInputFromDialog.toFloat()
                } else {

                    initialInput -= (initialInput / 100) * selectedInputFromDialog.toFloat()
                }
            }
            else -> {
                return initialInput
            }
        }
        return initialInput
    }


    /**
     * Without extras nothing is read, no feed trigger is set and the screen stays empty. Unknown
     * origin strings set no trigger either. The extras supply the user id for both view models,
     * the origin, the entry, the position and the ids for the trigger.
     */
    fun getBundleInfo() {


        val b = intent.getExtras()

        if (b != null) {
            dataReminderFragmentViewModel.userID = b.getString("USER_ID_TAG", "")
            webViewModel.setUserID(b.getString("USER_ID_TAG", ""))
            reminderOrigin = b.getString("REMINDER_ORIGIN_TAG")
            majelEntry = b.getParcelable("REMINDER_MAJEL_ENTRY_TAG")
            reminderManagerPosition = b.getInt("REMINDER_POSITION_TAG")
            isFromEdit = b.getBoolean("REMINDER_EDITED", false)


            when (reminderOrigin) {

                "SF_ORIGIN_TAG" -> {
                    dataReminderFragmentViewModel.smartFeedModelTrigger.value = SmartFeedModelTrigger(b.getString("REMINDER_GROUP_ID_TAG", ""), b.getString("REMINDER_FEED_ID_TAG", ""), SmartFeedType.SHARED)
                }
                "MY_FEED_ORIGIN_TAG" -> {
                    dataReminderFragmentViewModel.smartFeedModelTrigger.value = SmartFeedModelTrigger(b.getString("REMINDER_GROUP_ID_TAG", ""), b.getString("REMINDER_FEED_ID_TAG", ""), SmartFeedType.MY_FEED)
                }
                "SEARCH_ORIGIN_TAG" -> {
                    dataReminderFragmentViewModel.searchFeedModelTrigger.value = SearchFeedModelTrigger(b.getString("REMINDER_SEARCH_ID_TAG", ""), SmartFeedType.SEARCH)
                }
            }
            // The default start is today at 00:00:01 local time. It is used when the extras carry
            // no start string.
            val  defaultStartCal = Calendar.getInstance(Locale.getDefault())
            defaultStartCal.set(Calendar.HOUR_OF_DAY, 0)
            defaultStartCal.set(Calendar.MINUTE, 0)
            defaultStartCal.set(Calendar.SECOND, 1)
            var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            var defaultStart = sdf.format(defaultStartCal.time).replace("GMT","")
            val strStartValue = b.getString("DATA_REMINDER_START_DATE", defaultStart)
            val defaultEndCal = Calendar.getInstance(Locale.getDefault())
            defaultEndCal.add(Calendar.DATE, 1);
            defaultEndCal.set(Calendar.HOUR_OF_DAY, 23)
            defaultEndCal.set(Calendar.MINUTE, 59)
            defaultEndCal.set(Calendar.SECOND, 59)
            var defaultEnd  = sdf.format(defaultEndCal.time).replace("GMT","")
            val strEndValue = b.getString("DATA_REMINDER_END_DATE", defaultEnd)

            // periodEndValue is not set here. Until an end is chosen or loaded by setPreset,
            // updateDateRange returns null and updateDataReminder marks the reminder as having no
            // time horizon.
            dataReminderFragmentViewModel.periodStartValue.value = strStartValue
        }

    }

    /**
     * The two feed observers run the same setup for the smart-feed and search triggers. Each
     * removes itself after the first non-null feed, so a later emission cannot overwrite the
     * user's edits. The two response observers handle the create and update calls made by
     * onReminderSet.
     */
    private fun setModelObservers() {
        dataReminderFragmentViewModel.smartFeedModel.observe(this, Observer {
            if (it == null) return@Observer
            dataReminderFragmentViewModel.smartFeedModel.removeObservers(this)
            // The view model and the activity keep their own references to dataServiceModel; the
            // activity's copy is the one the sums and queries read.
            dataReminderFragmentViewModel.dataServiceModel = it.dataServiceModel
            dataReminderFragmentViewModel.feedModel.value = it

            dataServiceModel = it.dataServiceModel

            // A feed without dimensions hides the whole dimension section, so only a measure and a
            // comparison can be set.
            if (dataReminderFragmentViewModel.dimensions.values.isEmpty()) {
                findViewById<TextView>(R.id.for_title_option)!!.visibility = View.GONE
                findViewById<LinearLayout>(R.id.view_dimens)!!.visibility = View.GONE
            }

            // settedValue and dataServiceModel must be set before setMeasureOptions and
            // updateExpresion, since the totals and the hint read them. setPreset runs last so a
            // stored reminder overrides the defaults.
            settedValue = dataServiceModel.allMeasuresSum
            addRemminders()
            setMeasureOptions()
            updateExpresion()
            setPreset(it)


        })

        // Same setup for the search origin. Here settedValue is assigned before the dimension
        // check, which changes nothing since that check reads neither value.
        dataReminderFragmentViewModel.searchFeedModel.observe(this, Observer {
            if (it == null) return@Observer
            dataReminderFragmentViewModel.searchFeedModel.removeObservers(this)
            dataReminderFragmentViewModel.dataServiceModel = it.dataServiceModel
            dataReminderFragmentViewModel.feedModel.value = it
            dataServiceModel = it.dataServiceModel
            settedValue = dataServiceModel.allMeasuresSum

            if (dataReminderFragmentViewModel.dimensions.values.isEmpty()) {
                findViewById<TextView>(R.id.for_title_option)!!.visibility = View.GONE
                findViewById<LinearLayout>(R.id.view_dimens)!!.visibility = View.GONE
            }
            addRemminders()
            setMeasureOptions()
            updateExpresion()
            setPreset(it)
        })
        webViewModel.multiReminderCreateResponseLiveData.observe(this, Observer {
            val reminderSetting = it?.status
            val reminderSettingCode = it?.code
            // Every emission, including LOADING, disables the save button and shows an indefinite
            // saving bar. The error, 500, other-code and fallback branches re-enable the button.
            val snackbar = Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_conteiner)!!, getString(R.string.data_bringback_snackbar_saving), Snackbar.LENGTH_INDEFINITE)
            findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.isEnabled = false
            snackbar.show()
            // A 200 code with data means success. ERROR, a 500, any other code, a 200 without data
            // or an unexpected status all re-enable the button and show the error snackbar.
            when (reminderSetting) {
                Status.ERROR -> {
                    findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.isEnabled = true
                    snackbar.dismiss()
                    Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_conteiner)!!, getString(R.string.bringback_data_error_setting), Snackbar.LENGTH_LONG).show()
                }
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    when (reminderSettingCode) {
                        500 -> {
                            snackbar.dismiss()
                            findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.isEnabled = true
                            Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_conteiner)!!, getString(R.string.bringback_data_error_setting), Snackbar.LENGTH_LONG).show()
                        }
                        200 -> {

                            snackbar.dismiss()
                            if (it.data != null) {
                                val resultIntet = Intent()
                                // The response data is cast to EntryWithGroupData and converted
                                // into a smart-feed model. The lookup below decides between
                                // updating an existing local item and saving a new one.
                                val entryGroup = it.data as EntryWithGroupData?
                                LogUtil.d("Added to SF Success")
                                val newSmartFeed = SmartFeedModelConverters.getSmartFeedModelFromEntryGroup(entryGroup!!)

                                val smartFeedExist = webViewModel.isSmartFeedExist(newSmartFeed.id)
                                // The lookup observer handles only its first emission. setResult
                                // and finish below run straight away and do not wait for it.
                                smartFeedExist.observe(this, Observer { isAlreadyAdded ->
                                    smartFeedExist.removeObservers(this)

                                    // A feed already stored locally only gets its reminders
                                    // updated, and the "ACTION_SMART_FEED_ALREADY_EXIST" event is
                                    // sent on rxBus. Otherwise the feed is saved under the source
                                    // feed's id and type, and then enriched.
                                    if (isAlreadyAdded!!) {


                                        webViewModel.updateSmartFeedItemReminders(newSmartFeed)
                                        rxBus.send("ACTION_SMART_FEED_ALREADY_EXIST")

                                    } else {

                                        val feedModelToSaveOntainor = dataReminderFragmentViewModel.feedModel.value
                                        if (feedModelToSaveOntainor != null) {
                                            val saveToDbLD = webViewModel.saveSmartFeedInDB(newSmartFeed, feedModelToSaveOntainor.id, feedModelToSaveOntainor.type)

                                            saveToDbLD.observe(this, Observer {
                                                saveToDbLD.removeObservers(this)
                                                // Merges the new feed with the chart, table, label
                                                // and filter data of the feed being edited. It
                                                // stamps modifiedAt with the current time, then
                                                // updates the stored item and its report definition.
                                                val feedModel = SmartFeedMyFeedModel()
                                                feedModel.copy(newSmartFeed)
                                                feedModel.vaChartData = feedModelToSaveOntainor.vaChartData
                                                feedModel.vaProjectConfig = feedModelToSaveOntainor.vaProjectConfig
                                                feedModel.tableChartMetadata = feedModelToSaveOntainor.tableChartMetadata
                                                feedModel.tableData = feedModelToSaveOntainor.tableData
                                                feedModel.labels = feedModelToSaveOntainor.labels
                                                feedModel.askChartType = NewFeedModelParser.mapChartTypeToAskChartTye(feedModelToSaveOntainor.type)
                                                feedModel.filterWrapper = feedModelToSaveOntainor.filterWrapper
                                                feedModel.modifiedAt = Calendar.getInstance(Locale.getDefault()).timeInMillis

                                                webViewModel.updateSmartFeedItem(feedModel)
                                               updateReportDefinition(webViewModel, feedModel)
                                            })
                                        }


                                    }

                                })
                                // This report-definition update for the converted feed runs
                                // independently of the local lookup above.
                                updateReportDefinition(webViewModel, newSmartFeed)

                                // Result extras are added only when the source feed is a
                                // SmartFeedModel. For the search origin the result is RESULT_OK
                                // with no extras.
                                val f = dataReminderFragmentViewModel.feedModel.value
                                if (f is SmartFeedModel) {
                                    resultIntet.putExtra("result_feedId", f.feedId)
                                    resultIntet.putExtra("result_groupId", f.groupId)
                                    resultIntet.putExtra("result_position", reminderManagerPosition)


                                }

                                setResult(Activity.RESULT_OK, resultIntet)
                                finish()
                            } else {
                                findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.isEnabled = true
                                snackbar.dismiss()
                                Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_conteiner)!!, getString(R.string.bringback_data_error_setting), Snackbar.LENGTH_LONG).show()
                                LogUtil.d("dismiss")
                            }

                        }
                        else -> {
                            findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.isEnabled = true
                            snackbar.dismiss()
                            Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_conteiner)!!, getString(R.string.bringback_data_error_setting), Snackbar.LENGTH_LONG).show()
                            LogUtil.d("dismiss")
                        }
                    }
                }
                else -> {
                    findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.isEnabled = true
                    snackbar.dismiss()
                    Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_conteiner)!!, getString(R.string.bringback_data_error_setting), Snackbar.LENGTH_LONG).show()
                    LogUtil.d("dismiss")
                }
            }

        })
        // Same status and code handling as the create observer. A 200 returns the feed and group
        // ids, the position and the number of reminders in the returned Entries.
        webViewModel.multiReminderUpdateResponseLiveData.observe(this, Observer {
            val reminderSetting = it?.status

            val reminderSettingCode = it?.code
            val snackbar = Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_conteiner)!!, getString(R.string.data_bringback_snackbar_saving), Snackbar.LENGTH_INDEFINITE)
            findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.isEnabled = false
            snackbar.show()
            when (reminderSetting) {
                Status.ERROR -> {
                    findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.isEnabled = true
                    snackbar.dismiss()
                    Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_conteiner)!!, getString(R.string.bringback_data_error_setting), Snackbar.LENGTH_LONG).show()
                }
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    when (reminderSettingCode) {
                        500 -> {
                            snackbar.dismiss()
                            findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.isEnabled = true
                            Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_conteiner)!!, getString(R.string.bringback_data_error_setting), Snackbar.LENGTH_LONG).show()
                        }
                        200 -> {

                            snackbar.dismiss()

                            var resultIntet = Intent()


                            val entryGroup = it.data as Entries?

                            val f = dataReminderFragmentViewModel.feedModel.value
                            if (f is SmartFeedModel) {
                                resultIntet.putExtra("result_feedId", f.feedId)
                                resultIntet.putExtra("result_groupId", f.groupId)
                                resultIntet.putExtra("result_position", reminderManagerPosition)
                                // The cast to Serializable? selects the putExtra overload that
                                // accepts null. Missing data then stores null under result_length.
                                resultIntet.putExtra("result_length", entryGroup?.reminders?.size as Serializable?)



                            }

                            setResult(Activity.RESULT_OK, resultIntet)
                            finish()


                        }
                        else -> {
                            findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.isEnabled = true
                            snackbar.dismiss()
                            Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_conteiner)!!, getString(R.string.bringback_data_error_setting), Snackbar.LENGTH_LONG).show()

                        }
                    }


                }
                else -> {
                    findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.isEnabled = true
                    snackbar.dismiss()
                    Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_conteiner)!!, getString(R.string.bringback_data_error_setting), Snackbar.LENGTH_LONG).show()
                }
            }

        })
    }


    /**
     * The expression resource takes four arguments: the measure name, a dimension clause, the
     * comparison text and a period clause. The two clauses are filled only while the optional card
     * is visible. Kotlin passes a null argument into the string as "null", which is what the check
     * below detects. updateMeasureValue runs whether or not the expression is valid.
     */
    fun updateExpresion() {
        val period = updateDateRange()
        var expression = ""
        if (findViewById<CardView>(R.id.optional_cardview)!!.visibility == View.VISIBLE) {
            expression = getString(R.string.data_reminder_expression, dataReminderFragmentViewModel.selectedMeasureName.value,
                    if (dataReminderFragmentViewModel.selectedDimension.value != null && dataReminderFragmentViewModel.selectedItemValue.value != null) {

                        getString(R.string.dimension_value_expression, dataReminderFragmentViewModel.selectedItemValue.value)
                    } else {
                        ""
                    },
                    dataReminderFragmentViewModel.selectedConditioner.value,
                    if (period.isNullOrEmpty()) {
                        ""
                    } else {
                        getString(R.string.date_range_expression, period)
                    })
        } else {
            expression = getString(R.string.data_reminder_expression, dataReminderFragmentViewModel.selectedMeasureName.value, "",
                    dataReminderFragmentViewModel.selectedConditioner.value,
                    "")
        }
        // Any unset part, such as no comparison chosen yet, leaves "null" in the text. The
        // displayed expression and dataReminder then stay as they were, and expressionString
        // becomes null so save is refused.
        if (!expression.contains("null")) {

            findViewById<TextView>(R.id.expression)!!.text = expression
            LogUtil.d(expression)
            expressionString = expression
            updateDataReminder()
        } else {
            expressionString = null
        }
        updateMeasureValue()
    }

    /**
     * One adapter serves the measure, dimension and item chip lists. Each show method replaces it,
     * and all three text watchers filter the current one.
     */
    var dimensionAdapter: MeasureAdapter? = null


    /**
     * Lists the feed's measure names as horizontal chips. Tapping one sets the measure, clears
     * focus so the list hides, and opens the comparison sheet, so a comparison is chosen right
     * after the measure.
     */
    private fun setMeasureOptions() {
        val layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.bottomDimensionRecycle)!!.layoutManager =
                layoutManager
        val measures = dataReminderFragmentViewModel.measures
        dimensionAdapter =
                MeasureAdapter(ArrayList(measures), this, MeasureAdapter.MEASURE)
        findViewById<RecyclerView>(R.id.bottomDimensionRecycle)!!.adapter =
                dimensionAdapter
        dimensionAdapter?.onItemClick = { model ->
            findViewById<EditText>(R.id.measure_input)!!.setText(model)
            findViewById<EditText>(R.id.measure_input)!!.setSelection(findViewById<EditText>(R.id.measure_input)!!.length())
            dataReminderFragmentViewModel.selectedMeasureName.value = model
            findViewById<EditText>(R.id.measure_input)!!.clearFocus()
            openBottomSheet()
        }
        updateDateRange()
        updateExpresion()
    }


    /**
     * Loads each stored data reminder of a smart feed back into the screen. If a feed holds
     * several, the last one processed wins.
     */
    private fun setPreset(feed: FeedModel) {
        if (feed is SmartFeedModel) {
            feed.reminders?.forEach {
                if (it is DataReminderModel) {

                    // The criteria JSON is the same DataCriteria shape that updateDataReminder
                    // writes.
                    val data = Gson().fromJson(it.criteria, DataReminder.DataCriteria::class.java)

                    if (data != null) {
                        findViewById<EditText>(R.id.measure_input)!!.setText(data.measure)
                        dataReminderFragmentViewModel.selectedMeasureName.value = data.measure

                        // Maps the stored condition, which is a MeasureFilter ordinal, back to the
                        // filter; any other number becomes GREATER.
                        val modifierCurrentPos = when (data.condition) {

                            0 -> MeasureFilter.GREATER
                            1 -> MeasureFilter.LESS
                            2 -> MeasureFilter.INCREASE
                            3 -> MeasureFilter.DECREASE
                            else -> MeasureFilter.GREATER
                        }

                        // The threshold is the text after the last ">" or "<" in the first filter.
                        // For example, a filter ending ">220.0" gives 220.0, so the hint shows the
                        // saved threshold instead of one recomputed from today's data.
                        if (data.filters.first().contains(">")) {
                            overrideValue = data.filters[0].split(">").last().toDouble()
                        } else if (data.filters.first().contains("<")) {
                            overrideValue = data.filters[0].split("<").last().toDouble()
                        }
                        setMeasure(modifierCurrentPos, data.conditionValue, overrideValue)
                        // The dimension is set before the item, matching the rule that an item
                        // needs a dimension. Setting for_input fires its watcher, which nulls the
                        // item until it is restored here.
                        if (!(data.dimension.isNullOrEmpty())) {
                            findViewById<EditText>(R.id.for_input)!!.setText(data.dimension)
                            dataReminderFragmentViewModel.selectedDimension.value = data.dimension
                            findViewById<EditText>(R.id.for_input)!!.setText(data.dimension)
                            findViewById<LinearLayout>(R.id.for_view_enter)!!.visibility = View.VISIBLE
                            dataReminderFragmentViewModel.selectedItemValue.value = data.item
                            findViewById<EditText>(R.id.for_input_enter)!!.setText(data.item)

                        }
                        if (!(it.timeHorizonStartTime.isNullOrEmpty())) {
                            // Stored time horizons are epoch milliseconds in text form; they are
                            // turned back into the pattern strings that the rest of the screen
                            // parses.
                            dataReminderFragmentViewModel.periodStartValue.value = milisToString(it.timeHorizonStartTime!!.toLong())
                        }
                        if (!(it.timeHorizonEndTime.isNullOrEmpty())) {
                            dataReminderFragmentViewModel.periodEndValue.value = milisToString(it.timeHorizonEndTime!!.toLong())
                        }
                        updateDateRange()
                    }
                    // These run for every data reminder, even when its criteria does not parse.
                    updateHint()
                    updateExpresion()


                }
            }
        }
    }


    /**
     * Returns the formatted period only when both a start and an end are stored, otherwise null,
     * and the expression then leaves out its period clause. Each value is normalised to whole days
     * before formatting. When an end exists, the start and end labels on the main screen are
     * refreshed from the stored strings.
     */
    fun updateDateRange(): String? {

        var start = Calendar.getInstance(Locale.getDefault())

        if (dataReminderFragmentViewModel.periodEndValue.value != null) {

            start.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(dataReminderFragmentViewModel.periodStartValue.value)


            start.set(Calendar.HOUR_OF_DAY, 0)
            start.set(Calendar.MINUTE, 0)
            start.set(Calendar.SECOND, 1)
            findViewById<TextView>(R.id.start_date_input)!!.text = DateUtils.formatDateTime(applicationContext, calendarToMilis(dataReminderFragmentViewModel.periodStartValue.value!!),
                    DateUtils.FORMAT_SHOW_DATE)
        }
        var end = Calendar.getInstance(Locale.getDefault())

        if (dataReminderFragmentViewModel.periodEndValue.value != null) {

            end.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(dataReminderFragmentViewModel.periodEndValue.value)
            end.set(Calendar.HOUR_OF_DAY, 23)
            end.set(Calendar.MINUTE, 59)
            end.set(Calendar.SECOND, 59)
            findViewById<TextView>(R.id.end_date_input)!!.text = DateUtils.formatDateTime(applicationContext, calendarToMilis(dataReminderFragmentViewModel.periodEndValue.value!!),
                    DateUtils.FORMAT_SHOW_DATE)

        }

        if (dataReminderFragmentViewModel.periodStartValue.value != null && dataReminderFragmentViewModel.periodEndValue.value != null) {

            val formatedPeriodRange = DateUtils.formatDateRange(applicationContext, start.timeInMillis, end.timeInMillis,
                    DateUtils.FORMAT_SHOW_DATE)
            return formatedPeriodRange
        }


        return null
    }


    /**
     * Lists the dimension names as chips. Tapping one fills the field and rebuilds the expression.
     * It then moves focus to the item field, whose focus listener shows that dimension's items.
     */
    fun showDimensionNames() {
        val layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.bottomDimensionRecycle)!!.layoutManager =
                layoutManager
        val dimensions = dataReminderFragmentViewModel.dimensions.keys.toList()
        dimensionAdapter =
                MeasureAdapter(ArrayList(dimensions), this, MeasureAdapter.DIMENSION)
        findViewById<RecyclerView>(R.id.bottomDimensionRecycle)!!.adapter =
                dimensionAdapter
        dimensionAdapter?.onItemClick = { model ->
            findViewById<EditText>(R.id.for_input)!!.setText(model)
            findViewById<EditText>(R.id.for_input)!!.setSelection(findViewById<EditText>(R.id.for_input)!!.length())
            dataReminderFragmentViewModel.selectedDimension.value = model
            updateExpresion()
            findViewById<EditText>(R.id.for_input_enter)!!.requestFocus()
        }
    }


    /**
     * Chooses the filtered chip view when there are more than showFilterValue measures. The item
     * list comes from the dimension named by for_input's exact text; a name that is not a key of
     * dimensions gives an empty list.
     */
    fun showItemValues() {

        if (dataReminderFragmentViewModel.measures.size > showFilterValue) {
            dataReminderFragmentViewModel.contentSwitchTrigger.value = ContentSwitchTrigger(DataReminderDialogFragmentViewModel.Companion.DataDetailView.CHIP_VIEW_WITH_FILTER, "")
        } else {
            dataReminderFragmentViewModel.contentSwitchTrigger.value = ContentSwitchTrigger(DataReminderDialogFragmentViewModel.Companion.DataDetailView.CHIP_VIEW, "")
        }
        val layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.bottomDimensionRecycle)!!.layoutManager =
                layoutManager
        val items = dataReminderFragmentViewModel.dimensions[findViewById<EditText>(R.id.for_input)!!.text.toString()]?.toList()
        Log.d("showValues", items?.size.toString())
        dimensionAdapter =
                MeasureAdapter(ArrayList(items.orEmpty()), this, MeasureAdapter.ITEM)
        findViewById<RecyclerView>(R.id.bottomDimensionRecycle)!!.adapter =
                dimensionAdapter
        // Choosing an item resets the percent base to the full sum and closes the keyboard and
        // list. updateExpresion then recomputes selectedDimensionTotal, and the save button's
        // visibility follows a fresh readiness check.
        dimensionAdapter?.onItemClick = { model ->
            findViewById<EditText>(R.id.for_input_enter)!!.setText(model)
            findViewById<EditText>(R.id.for_input_enter)!!.setSelection(findViewById<EditText>(R.id.for_input_enter)!!.length())
            dataReminderFragmentViewModel.selectedItemValue.value = model
            settedValue = dataServiceModel.allMeasuresSum

            hideKeyboard()
            findViewById<EditText>(R.id.for_input_enter)!!.clearFocus()
            updateExpresion()
            if (checkIfReadyToSave()) {
                findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.show()
            } else {
                findViewById<FloatingActionButton>(R.id.save_bringback_button)!!.hide()
            }
        }
    }

    var titleMeasure = ""

    /**
     * Records the filter and writes the comparison label from measure_filter_values, whose four
     * entries follow MeasureFilter's order. The label uses numberFormat, while selectedConditioner
     * and selectedInputFromDialog keep Double.toString text. Greater 1234.5 thus shows 1234.50 but
     * stores "1234.5". updateExpresion then ends in updateHint, which rewrites modifier_hint.
     */
    private fun setMeasure(measureFilter: DataActivity.MeasureFilter, measure: Double, overrideValue: Double? = null) {
        selectedMeasureFilter = measureFilter

        val measureFilterValues = resources.getStringArray(R.array.measure_filter_values)
        var format = ""
        when (measureFilter) {
            MeasureFilter.GREATER -> {
                titleMeasure = "Greater than"
                format = measureFilterValues[0]
            }
            MeasureFilter.LESS -> {
                titleMeasure = "Less than"
                format = measureFilterValues[1]
            }
            MeasureFilter.INCREASE -> {
                titleMeasure = "Increase %"
                format = measureFilterValues[2]
            }
            MeasureFilter.DECREASE -> {
                titleMeasure = "Decrase %"
                format = measureFilterValues[3]
            }
        }
        findViewById<TextView>(R.id.input_modifier)!!.text = String.format(format, numberFormat.format(measure))
        // Only the percent options show the hint with the resulting threshold.
        if (measureFilter == MeasureFilter.GREATER || measureFilter == MeasureFilter.LESS) {
            findViewById<TextView>(R.id.modifier_hint)!!.visibility = View.GONE
        } else {


            findViewById<TextView>(R.id.modifier_hint)!!.visibility = View.VISIBLE

            if (overrideValue != null) {
                findViewById<TextView>(R.id.modifier_hint)!!.text = String.format(getString(R.string.hint_percent_without_specifics), numberFormat.format(overrideValue))
            } else {
                findViewById<TextView>(R.id.modifier_hint)!!.text = String.format(getString(R.string.hint_percent_without_specifics), numberFormat.format(measureTotal))
            }
        }
        dataReminderFragmentViewModel.selectedConditioner.value = String.format(format, measure.toString())
        selectedInputFromDialog = measure.toString()
        updateExpresion()
    }

    /**
     * measureTotal is the selected measure summed over all rows; selectedDimensionTotal covers
     * only the rows that match the chosen dimension item. updateMeasureValue recomputes both.
     */
    var measureHasFocus = false
    var measureTotal = 0.0
    var selectedDimensionTotal = 0.0

    /**
     * A row counts toward the dimension total when any of its dimension cells has the selected
     * dimension's header name and the selected item text. For example, rows (East, 10), (West, 5)
     * and (East, 7) with item East give 17, while measureTotal is 22. With no dimension chosen the
     * dimension total stays 0.
     */
    fun updateMeasureValue() {

        measureTotal = sumOfSelectedMeasure(dataServiceModel.data)
        selectedDimensionTotal = 0.0
        if (!dataReminderFragmentViewModel.selectedDimension.value.isNullOrEmpty()) {
            val rows = ArrayList<TableRow>()
            dataServiceModel.data.forEach() {
                var isInSelectedDimension = false
                for ((index, tableCell) in it.rowCells.withIndex()) {
                    if (tableCell.type == DataServiceModel.HeaderType.DIMENSION) {
                        val dimensionName = dataServiceModel.headers[index].name
                        // Cells are compared by their string form, so the item chip text must
                        // equal the cell value's toString exactly.
                        val dimensionValue = "${tableCell.value}"
                        if (dimensionName == dataReminderFragmentViewModel.selectedDimension.value && dimensionValue == dataReminderFragmentViewModel.selectedItemValue.value) {
                            isInSelectedDimension = true
                            break
                        }
                    }
                }
                if (isInSelectedDimension) {
                    rows.add(it)
                }
            }
            selectedDimensionTotal = sumOfSelectedMeasure(rows)
        }

        updateHint()
    }


    /**
     * The percent hint names the dimension and item only while the optional card is visible and
     * both are chosen. The number shown is overrideValue when a preset threshold is active,
     * otherwise calculatePercent.
     */
    private fun updateHint() {

        val percent = calculatePercent()

        if (findViewById<CardView>(R.id.optional_cardview)!!.visibility == View.VISIBLE && dataReminderFragmentViewModel.selectedDimension.value != null && dataReminderFragmentViewModel.selectedItemValue.value != null) {


            findViewById<TextView>(R.id.modifier_hint)!!.text = String.format(getString(R.string.hint_percent_with_specifics), dataReminderFragmentViewModel.selectedDimension.value,
                    dataReminderFragmentViewModel.selectedItemValue.value,
                    numberFormat.format(if (overrideValue != null) overrideValue else percent))
        } else {

            findViewById<TextView>(R.id.modifier_hint)!!.text = String.format(getString(R.string.hint_percent_without_specifics), numberFormat.format(if (overrideValue != null) overrideValue else percent))
        }
    }


    /**
     * The ordinal of each constant is the condition number stored in the criteria JSON and read
     * back in setPreset. The order also matches the sheet's tabs and measure_filter_values.
     * Reordering the constants would change the meaning of stored reminders.
     */
    enum class MeasureFilter {
        GREATER,
        LESS,
        INCREASE,
        DECREASE
    }


    /**
     * Tells the calendar's date listener whether a tap sets the start or the end.
     */
    enum class PeriodFilterOption {
        FROM,
        TO

    }


    /**
     * Builds a new DataReminder from the current choices. It has a time horizon only when an end
     * string exists, and then both period strings are sent. The filter is one string made of the
     * dimension query and the measure query. For example, a Region item East and Sales greater
     * than 250 give "F"."Region" in ('East') AND "F"."Sales" >250.0 for a family F.
     */
    fun updateDataReminder() {
        dataReminder = DataReminder()
        dataReminder?.let {
            it.isEnabled = true
            it.isTimeHorizon = !dataReminderFragmentViewModel.periodEndValue.value.isNullOrEmpty()
            it.timeHorizonStartTime = if (it.isTimeHorizon) dataReminderFragmentViewModel.periodStartValue.value else null
            it.timeHorizonEndTime = if (it.isTimeHorizon) dataReminderFragmentViewModel.periodEndValue.value else null
            it.snoozeEndTime = null

            val criteria = DataReminder().DataCriteria()
            criteria.expression = expressionString
            criteria.measure = dataReminderFragmentViewModel.selectedMeasureName.value.toString()
            criteria.condition = selectedMeasureFilter.ordinal
            // With no comparison ever chosen this is the initial "0", so the condition value is
            // 0.0.
            criteria.conditionValue = selectedInputFromDialog.toDouble()
            if (!dataReminderFragmentViewModel.selectedItemValue.value.isNullOrEmpty()) {
                criteria.dimension = dataReminderFragmentViewModel.selectedDimension.value
                criteria.item = dataReminderFragmentViewModel.selectedItemValue.value
            }
            // Every header of the data is listed as a quoted column, not only the measure and the
            // dimension in use.
            val columns: MutableList<String> = ArrayList()
            dataServiceModel.headers.forEach {
                columns.add(prepareString2(it.family, it.name))
            }
            criteria.columns = columns.toTypedArray()
            criteria.filters = arrayOf(getDimensionQuery())
            criteria.filters[0] += getMeasureQuery()
            // Gson escapes characters such as <, > and ' by default. Disabling that keeps the
            // filter's operators and quotes literal in the JSON.
            val gson = GsonBuilder().disableHtmlEscaping().create()
            it.criteria = gson.toJson(criteria)
        }
    }

    /**
     * For a family whose upper-cased name contains XSA, dots not followed by a closing parenthesis
     * become a dot plus a quote, and the column is appended in quotes. For example, family
     * XSA(p.q).S and column M give XSA(p.q)."S"."M". Any other family is split on dots with every
     * part quoted, so A.B and C give "A"."B"."C".
     */
    private fun prepareString2(family: String, column: String): String {
        var result = ""
        // Quotes every dot-separated part of an XSA family, leaving dots inside XSA(...) untouched
        val caseSensitiveRegex = "(?!XSA\\(.+)\\.(?!.+\\))".toRegex()
        val preparedResult: List<String>
        if (family.uppercase(Locale.getDefault()).contains("XSA")) {
            result = caseSensitiveRegex.replace(family, ".\\\"") + "\".\"" + column + "\""
        } else {
            preparedResult = prepareString("$family.$column")
            preparedResult.forEach {
                result += it
            }
            Log.d("ResultExpression", "is subject area : ")
        }
        Log.d("ResultExpression", result)
        return result
    }

    /**
     * Quotes each dot-separated part and keeps the dot after every part but the last, so "F.Sales"
     * gives the parts "F". and "Sales". A string without a dot comes back as a one-element list,
     * unquoted.
     */
    private fun prepareString(content: String): List<String> {
        return content.split(".").run {

            if (this.size > 1) {

                withIndex().map { indexedValue ->

                    "\"" + indexedValue.value + "\"" + if (indexedValue.index < this.size - 1) {
                        "."
                    } else {
                        ""
                    }
                }
            } else {
                val preparedString = mutableListOf<String>()
                preparedString.add(content)
                preparedString
            }
        }
    }

    /**
     * Returns an empty string unless the optional card is visible and both a dimension and an item
     * are chosen. The dimension name must match a header name, because the first match is taken by
     * index.
     */
    fun getDimensionQuery(): String {
        val result = StringBuilder()

        if (findViewById<CardView>(R.id.optional_cardview)!!.visibility == View.VISIBLE) {
            if (!dataReminderFragmentViewModel.selectedDimension.value.isNullOrEmpty() && !dataReminderFragmentViewModel.selectedItemValue.value.isNullOrEmpty()) {

                val filteredHeader = dataServiceModel.headers.filter {
                    it.name == dataReminderFragmentViewModel.selectedDimension.value
                }
                val headerDimesion = filteredHeader[0]
                // Single quotes are doubled so the item value stays a string literal in the filter
                result.append(prepareString2(headerDimesion.family, headerDimesion.name)).append(" in ").append("('").append(dataReminderFragmentViewModel.selectedItemValue.value!!.replace("'", "''")).append("')").append(" AND ")
            }
        }

        return result.toString()
    }

    /**
     * The selected measure must match a header name. Greater and less append the stored input as
     * text. Increase and decrease append the threshold from calculatePercent with > or <. For
     * example, base 200 with 10 percent increase gives "F"."Sales" >220.0.
     */
    fun getMeasureQuery(): String {
        val result = StringBuilder()

        val filteredHeader = dataServiceModel.headers.filter {
            it.name == dataReminderFragmentViewModel.selectedMeasureName.value
        }
        val headerMesure = filteredHeader[0]
        result.append(prepareString2(headerMesure.family, headerMesure.name)).append(" ")
        if (selectedMeasureFilter == MeasureFilter.GREATER) {

            result.append(">").append(selectedInputFromDialog)
        }
        if (selectedMeasureFilter == MeasureFilter.LESS) {

            result.append("<").append(selectedInputFromDialog)
        }
        if (selectedMeasureFilter == MeasureFilter.INCREASE) {

            result.append(">").append(calculatePercent())
        }
        if (selectedMeasureFilter == MeasureFilter.DECREASE) {

            result.append("<").append(calculatePercent())
        }
        return result.toString()
    }

    /**
     * Each row adds the value of its last measure cell under the selected measure's header, parsed
     * from the cell's string form. A row without such a cell adds 0, and an empty list sums to
     * 0.0.
     */
    fun sumOfSelectedMeasure(data: List<TableRow>): Double {
        var result = 0.0
        data.forEach { tableRow ->
            var value = 0.0
            tableRow.rowCells.forEachIndexed { index, tableCell ->
                if (tableCell.type == DataServiceModel.HeaderType.MEASURE && dataServiceModel.headers[index].name == dataReminderFragmentViewModel.selectedMeasureName.value) {
                    value = "${tableCell.value}".toDouble()
                }
            }
            result += value
        }
        return result
    }

    /**
     * Locale-dependent ICU formatter created with the activity object. onCreate fixes it at two
     * fraction digits before any value is shown.
     */
    val numberFormat = DecimalFormat.getInstance()!!

    /**
     * For the search origin, the entry's group name is set to "My Feed" and a new feed is created
     * with this reminder alone. For the two feed origins, every existing data reminder is removed
     * and this one is appended. Location and calendar reminders are kept, and the feed's ids and
     * type are sent as an update. Other origins send nothing.
     */
    fun onReminderSet(dataReminder: DataReminder) {
        val currentFeed = dataReminderFragmentViewModel.feedModel.value
        when (reminderOrigin) {

            "SEARCH_ORIGIN_TAG" -> {
                this.majelEntry!!.groupName = "My Feed"
                currentReminders = mutableListOf()
                currentReminders!!.add(dataReminder)
                var entryW = MultiReminderEntryWrapper(majelEntry)

                entryW.setReminders(currentReminders!!.toTypedArray())
                val newGroupName = this.majelEntry!!.groupName
                webViewModel.createSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerCreate(newGroupName, entryW))

            }
            "SF_ORIGIN_TAG", "MY_FEED_ORIGIN_TAG" -> {
                val it = currentReminders!!.iterator()
                while (it.hasNext()) {
                    if (it.next() is DataReminder) {
                        it.remove()
                    }
                }
                currentReminders!!.add(dataReminder)
                val remindersToSend = currentReminders!!.toTypedArray()
                // The feed origins require the loaded feed to be a SmartFeedModel; the cast throws
                // otherwise.
                val f = currentFeed as SmartFeedModel
                when (reminderOrigin) {

                    "MY_FEED_ORIGIN_TAG" -> {
                        webViewModel.updateSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerUpdate(f.groupId, f.feedId, remindersToSend, ReminderDialogFragmentViewModel.SmartFeedType.MY_FEED))
                    }
                    "SF_ORIGIN_TAG" -> {
                        webViewModel.updateSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerUpdate(f.groupId, f.feedId, remindersToSend, ReminderDialogFragmentViewModel.SmartFeedType.SHARED))

                    }
                }
            }
        }
    }

    /**
     * Converts the feed's reminder models into request objects, choosing by the class-name string
     * each model carries. Location reminders copy the position and radius. Data reminders copy the
     * criteria and times. Calendar reminders convert nextAlertTime from milliseconds to a pattern
     * string with milliseconds. Unknown names are skipped, and a non-smart feed leaves
     * currentReminders unset.
     */
    private fun addRemminders() {
        val currentFeed = dataReminderFragmentViewModel.feedModel.value
        if (currentFeed != null) {
            when (currentFeed) {
                is SmartFeedModel -> {

                    currentReminders = mutableListOf<BaseReminder>()

                    currentFeed.reminders?.forEach { model ->
                        when (model.className) {
                            "oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder" -> {
                                model as LocationReminderModel
                                var reminder = LocationReminder()
                                reminder.latitude = model.latitude
                                reminder.longitude = model.longitude
                                reminder.radiusInMeters = model.radiusInMeters
                                currentReminders!!.add(reminder)


                            }
                            "oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder" -> {
                                model as DataReminderModel
                                var reminder = DataReminder()
                                reminder.criteria = model.criteria
                                reminder.isTimeHorizon = model.isTimeHorizon
                                reminder.isEnabled = model.isEnabled
                                reminder.timeHorizonStartTime = model.timeHorizonStartTime
                                reminder.timeHorizonEndTime = model.timeHorizonEndTime
                                reminder.snoozeEndTime = model.snoozeEndTime

                                currentReminders!!.add(reminder)
                            }
                            "oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder" -> {
                                model as CalendarReminderModel
                                val calendarDate = Date(model.nextAlertTime!!)
                                val currentCalendar = Calendar.getInstance(Locale.getDefault())
                                currentCalendar.time = calendarDate
                                var reminder = CalendarReminder()
                                reminder.isRepeat = model.isRepeat
                                reminder.nextAlertTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(currentCalendar.time).replace("GMT", "")
                                reminder.repeatType = model.repeatType
                                currentReminders!!.add(reminder)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Sends a copy of the feed to updateFeedInMajel and waits for the first result that is not
     * LOADING, then stops observing. The outcome is only logged; neither the screen nor the
     * activity result depends on it.
     */
    private fun updateReportDefinition(viewModel: ReminderDialogFragmentViewModel, feedModel: SmartFeedModel) {
        LogUtil.d("Updating Report Definition....")
        val updatedFeedModel = SmartFeedMyFeedModel()
        updatedFeedModel.copy(feedModel)
        val updateFeedToMajelResponse = viewModel.updateFeedInMajel(updatedFeedModel)
        updateFeedToMajelResponse.observe(this, Observer { resource: Resource<SmartFeedMyFeedModel>? ->
            if (resource == null || resource.status == Status.LOADING) {
                return@Observer
            }
            updateFeedToMajelResponse.removeObservers(this)
            LogUtil.d("Updating Report Definition: " + resource.code)
        })
    }


    /**
     * Hides the soft keyboard using the window token of the currently focused view; nothing
     * happens when no view has focus.
     */
    private fun hideKeyboard() {
        if (this.currentFocus != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            var view = getCurrentFocus();
            if (view != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        }
    }

}
