/*
 * Lets the user build a data reminder in a full-screen dialog by choosing a dimension, a dimension
 * value, a measure, a measure filter and a date period, each through its own chip. Arguments pick
 * which feed model the view model loads. The first model to arrive fills the chips with defaults
 * and then stops being observed. Each chip click or close fires view-model triggers and refills
 * one shared chip list or calendar. Every change then rebuilds the expression text, the
 * DataReminder object and the measure totals, in that order, and the Set button hands the latest
 * DataReminder to the callback.
 */
package com.oracle.singularity.ui.reminders

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CalendarView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.gson.GsonBuilder
import com.oracle.common.models.net.majel.DataReminder
import com.oracle.common.parser.vo.TableRow
import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.common.utils.RxBus
import com.oracle.singularity.R
import com.oracle.singularity.adapters.DataReminderElementAdapter
import com.oracle.singularity.di.common.Injectable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Dialog used to build a data reminder from dimension, measure and period filters.
 */
class DataReminderDialogFragment : AppCompatDialogFragment(), Injectable {
    /**
     * Callback for when the data reminder is set
     */
    var callback: OnDataReminderSet? = null

    /**
     * Generated data reminder object
     */
    lateinit var dataReminder: DataReminder

    /**
     * View model of this dialog
     */
    lateinit var dataReminderFragmentViewModel: DataReminderDialogFragmentViewModel

    /**
     * Injected with rxBus; no method shown here reads it.
     */
    @Inject
    lateinit var rxBus: RxBus

    /**
     * Must be injected before onCreateView runs, because that method builds the view model from
     * this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Keeps dimensions and measures information
     */
    lateinit var dataServiceModel: DataServiceModel

    /**
     * A value use to compare if the dimension or measure options are presented with a filter or not
     */
    var showFilterValue = 10

    /**
     * Keeps the selected option to be presented in the content view
     */
    var selectedOption = "NONE"

    /**
     *  Keeps the selected measure filter in the dialog
     */
    var selectedMeasureFilter: MeasureFilter = MeasureFilter.INCREASE

    /**
     * Keeps the selected period filter for the calendar view
     */
    var selectedPeriodFilter: PeriodFilterOption = PeriodFilterOption.FROM

    /**
     * Keeps the chips information that will be presented in the content view
     */
    var dataChipsAdapter: DataReminderElementAdapter = DataReminderElementAdapter()

    /**
     * Keeps the measure selected value
     */
    var selectedInputFromDialog: String = ""

    /**
     * Keeps the sum of all the selected measure
     */
    var measureTotal = 0.0

    /**
     * Use to keep the selected dimension value total for the selected measure
     */
    var selectedDimensionTotal = 0.0

    /**
     * Sets up the frameless style and takes the callback from the target fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, so the layout inflated in onCreateView
        // draws the whole window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MaterialComponents)

        // Requires a target fragment that implements OnDataReminderSet; otherwise this cast
        // throws. setDataReminderCallback can replace the callback afterwards.
        callback = targetFragment as OnDataReminderSet
    }

    /**
     * Replaces the callback taken from the target fragment in onCreate; setDataReminder calls
     * whichever callback was set last.
     */
    fun setDataReminderCallback(reminderCallback: OnDataReminderSet) {
        callback = reminderCallback
    }

    /**
     * Sizes the dialog window, builds the view model and inflates the layout; onViewCreated does
     * the wiring.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reads the dialog window here because the window only exists once the fragment is shown
        // as a dialog.
        val dialog = dialog
        val window = dialog?.window
        // Requires a dialog window; the non-null assertion throws if the fragment is used without
        // one. MATCH_PARENT in both directions makes the dialog full screen.
        val params = window?.attributes!!.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }
        dialog?.window?.attributes = params
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the chip filter field
        // stays visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The view model is scoped to this fragment and must exist before onViewCreated, which
        // starts using it right away.
        dataReminderFragmentViewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(DataReminderDialogFragmentViewModel::class.java)
        // attachToRoot is false because the dialog machinery attaches the view itself.
        return inflater.inflate(R.layout.fragment_dialog_data_reminder, container, false)
    }

    /**
     * Wires the chip list, then reads the arguments, then attaches listeners and observers.
     * getBundleInfo must run before setModelObservers, since the observers read the period values
     * it sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All option lists (dimension names, values, measures, filters, period options) share this
        // one adapter and are swapped in and out through updateElements and addItem.
        requireView().findViewById<RecyclerView>(R.id.chip_content)!!.adapter =
            dataChipsAdapter
        // Fixed size is allowed because changes to the chip contents do not change the
        // RecyclerView's own bounds.
        requireView().findViewById<RecyclerView>(R.id.chip_content)!!.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.chip_content)!!.layoutManager = layoutManager

        // Fills the view-model triggers and period values from the arguments before any observer
        // can fire.
        getBundleInfo()

        setListeners()

        setModelObservers()
    }

    /**
     * Copies user, origin and optional dates from the arguments into the view model. Nothing is
     * set when there are no arguments.
     */
    fun getBundleInfo() {
        arguments?.let {
            // A missing USER_ID_TAG becomes an empty string rather than null.
            dataReminderFragmentViewModel.userID = it.getString("USER_ID_TAG", "")

            // The origin decides which trigger is set. If the origin is missing or matches none of
            // these three values, no trigger fires, no model arrives, and the chips keep their
            // layout defaults.
            when (it.getString("REMINDER_ORIGIN_TAG")) {
                "MY_FEED_ORIGIN_TAG" -> {
                    // MY_FEED and SF origins both use group and feed ids and differ only in the
                    // SmartFeedType passed on.
                    dataReminderFragmentViewModel.smartFeedModelTrigger.value =
                        SmartFeedModelTrigger(
                            it.getString("REMINDER_GROUP_ID_TAG", ""),
                            it.getString("REMINDER_FEED_ID_TAG", ""), SmartFeedType.MY_FEED)
                }
                "SF_ORIGIN_TAG" -> {
                    dataReminderFragmentViewModel.smartFeedModelTrigger.value =
                        SmartFeedModelTrigger(
                            it.getString("REMINDER_GROUP_ID_TAG", ""),
                            it.getString("REMINDER_FEED_ID_TAG", ""), SmartFeedType.SHARED)
                }
                "SEARCH_ORIGIN_TAG" -> {
                    // The search origin needs only the search id and goes through the separate
                    // searchFeedModelTrigger, which feeds searchFeedModel.
                    dataReminderFragmentViewModel.searchFeedModelTrigger.value =
                        SearchFeedModelTrigger(
                            it.getString("REMINDER_SEARCH_ID_TAG", ""), SmartFeedType.SEARCH)
                }
            }

            // The default start is today at 00:00:01 local time, the same time of day the calendar
            // listener uses for a FROM date.
            val dateInfo = Calendar.getInstance(Locale.getDefault())
            dateInfo[Calendar.HOUR_OF_DAY] = 0
            dateInfo[Calendar.MINUTE] = 0
            dateInfo[Calendar.SECOND] = 1

            // The Z pattern writes the numeric zone offset, such as +0100. updateDateRange and
            // setCalendarDate parse with this same pattern, so the two must stay in step.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

            // Any "GMT" text is stripped from the formatted time before it is stored.
            val startTime = formatter.format(Date(dateInfo.time.time)).replace("GMT", "")
            // The default end is tomorrow at 23:59:59. For example, opened on the 10th, the
            // default period runs from the 10th at 00:00:01 to the 11th at 23:59:59.
            val dataTime = Calendar.getInstance(Locale.getDefault())
            dataTime.add(Calendar.DATE, 1)
            dataTime[Calendar.HOUR_OF_DAY] = 23
            dataTime[Calendar.MINUTE] = 59
            dataTime[Calendar.SECOND] = 59
            val endTime = formatter.format(Date(dataTime.time.time)).replace("GMT", "")

            // Dates passed in the arguments override these defaults, and the period filter keeps
            // them as strings in the same format.
            dataReminderFragmentViewModel.periodStartValue.value =
                it.getString("DATA_REMINDER_START_DATE", startTime)
            dataReminderFragmentViewModel.periodEndValue.value =
                it.getString("DATA_REMINDER_END_DATE", endTime)
        }
    }

    /**
     * Both feed models lead to the same setup; whichever one arrives first with a non-null value
     * does the work.
     */
    private fun setModelObservers() {
        // Calls updateDateRange through setChipOptions, which needs the period values that
        // getBundleInfo already set.
        dataReminderFragmentViewModel.smartFeedModel
            .observe(this, Observer {
                it?.let {
                    // Removing the observer after the first non-null value makes the chip defaults
                    // be set once. Later emissions of the model do not reset the user's choices.
                    dataReminderFragmentViewModel.smartFeedModel.removeObservers(this)

                    // The model is stored both in the view model and in the fragment, because the
                    // query and sum methods read the fragment's own copy.
                    dataReminderFragmentViewModel.dataServiceModel = it.dataServiceModel
                    dataServiceModel = it.dataServiceModel

                    // setChipOptions must run before updateExpresion, which reads the chip texts
                    // it fills.
                    setChipOptions()
                    updateExpresion()
                    setObservers()
                }
            })

        dataReminderFragmentViewModel.searchFeedModel
            .observe(this, Observer {
                it?.let {
                    // Mirrors the smart feed branch for search-originated reminders.
                    dataReminderFragmentViewModel.searchFeedModel.removeObservers(this)

                    dataReminderFragmentViewModel.dataServiceModel = it.dataServiceModel
                    dataServiceModel = it.dataServiceModel

                    setChipOptions()
                    updateExpresion()
                    setObservers()
                }
            })
    }

    /**
     * Sets the select values for the different options available
     * and also the limit for the period filter options
     */
    private fun setChipOptions() {
        // With no dimensions, both dimension chips are hidden. Their isChecked state still decides
        // whether getDimensionQuery and updateMeasureValue use a dimension.
        if (dataReminderFragmentViewModel.getDimensionsSize() == 0) {
            requireView().findViewById<Chip>(R.id.dimension_name_chip)!!.visibility = View.GONE
            requireView().findViewById<Chip>(R.id.dimension_value_chip)!!.visibility = View.GONE
        } else {
            // The first dimension key and its first value are the defaults. This assumes the first
            // key's list is not empty.
            requireView().findViewById<Chip>(R.id.dimension_name_chip)!!.text =
                dataReminderFragmentViewModel.dimensions.keys.elementAt(0)
            requireView().findViewById<Chip>(R.id.dimension_value_chip)!!.text =
                dataReminderFragmentViewModel.dimensions[
                        dataReminderFragmentViewModel.dimensions.keys.elementAt(0)
                ]!!.get(0)

        }
        // The first measure is the default, so the model needs at least one measure.
        requireView().findViewById<Chip>(R.id.measure_name_chip)!!.text =
            dataReminderFragmentViewModel.measures[0]


        // Index 2 is the INCREASE entry (see showMeasureFilters), which matches the default
        // selectedMeasureFilter. Its text is filled with 10, the same value stored as
        // selectedInputFromDialog.
        val filterOptions = resources.getStringArray(R.array.measure_filter_values)
        requireView().findViewById<Chip>(R.id.measure_filter_chip)!!.text =
            java.lang.String.format(filterOptions.get(2), 10.toString())
        // selectedInputFromDialog is the number fed to getMeasureQuery. With INCREASE, 10 means a
        // threshold of 1.1 times the total.
        selectedInputFromDialog = 10.toString()

        // Shows the default or passed-in period on the period chip.
        updateDateRange()

    }

    /**
     * Sends all five chip clicks to onClick and the three close icons to onClose; the measure
     * chips have no close handling.
     */
    private fun setListeners() {
        requireView().findViewById<Chip>(R.id.dimension_name_chip)!!.setOnClickListener {
            onClick(it)
        }

        requireView().findViewById<Chip>(R.id.dimension_value_chip)!!.setOnClickListener {
            onClick(it)
        }

        requireView().findViewById<Chip>(R.id.measure_name_chip)!!.setOnClickListener {
            onClick(it)
        }

        requireView().findViewById<Chip>(R.id.measure_filter_chip)!!.setOnClickListener {
            onClick(it)
        }

        requireView().findViewById<Chip>(R.id.period_filter_chip)!!.setOnClickListener {
            onClick(it)
        }

        requireView().findViewById<Chip>(R.id.dimension_name_chip)!!
            .setOnCloseIconClickListener {
                onClose(it)
            }
        requireView().findViewById<Chip>(R.id.dimension_value_chip)!!
            .setOnCloseIconClickListener {
                onClose(it)
            }
        requireView().findViewById<Chip>(R.id.period_filter_chip)!!
            .setOnCloseIconClickListener {
                onClose(it)
            }
        // A picked day becomes a start or end timestamp, depending on which period option was last
        // chosen in showPeriodFilter.
        requireView().findViewById<CalendarView>(R.id.calendarView)!!.setOnDateChangeListener { calendarView, year, month, day ->
            val date = with(Calendar.getInstance(Locale.getDefault())) {
                // set(year, month, day) keeps the current time of day, so the lines below
                // overwrite it. CalendarView months are zero-based, as Calendar expects.
                this.set(year, month, day)
                this
            }
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            // FROM uses 00:00:01 and TO uses 23:59:59, so a range picked as the 3rd to the 5th
            // covers both end days in full.
            if(selectedPeriodFilter == PeriodFilterOption.FROM) {
                date[Calendar.HOUR_OF_DAY] = 0
                date[Calendar.MINUTE] = 0
                date[Calendar.SECOND] = 1
                dataReminderFragmentViewModel.periodStartValue.value = formatter.format(Date(date.time.time)).replace("GMT","")
            } else {
                date[Calendar.HOUR_OF_DAY] = 23
                date[Calendar.MINUTE] = 59
                date[Calendar.SECOND] = 59
                dataReminderFragmentViewModel.periodEndValue.value = formatter.format(Date(date.time.time)).replace("GMT","")
            }
        }

        // Only onTextChanged acts. Each edit re-runs the adapter's filter on the current text, and
        // null text counts as an empty query.
        requireView().findViewById<EditText>(R.id.chip_filter_edit_text)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null) {
                    dataChipsAdapter.filter.filter(p0)
                } else {
                    dataChipsAdapter.filter.filter("")
                }
            }
        })
        // Clearing the text also resets the adapter filter, because setText fires the watcher
        // above.
        requireView().findViewById<FrameLayout>(R.id.chip_filter_clear)!!.setOnClickListener {
            requireView().findViewById<EditText>(R.id.chip_filter_edit_text)!!.setText("")
        }

        // Cancel closes the dialog without calling the callback.
        requireView().findViewById<Button>(R.id.timePicker_cancel_button)!!.setOnClickListener {
            dismiss()

        }

        // Set hands over the DataReminder built by the last updateExpresion call.
        requireView().findViewById<Button>(R.id.timePicker_set_button)!!.setOnClickListener {
            setDataReminder()
        }
    }

    /**
     * Change the corresponding interface for the selected option
     */
    private fun onClick(view: View) {
        // Empties the shared chip list before the chosen option refills it, so lists from
        // different options never mix.
        dataChipsAdapter.updateElements(emptyArray())
        if (view == requireView().findViewById<Chip>(R.id.dimension_name_chip)!!) {
            // The search text is cleared only when switching to a different option. Clicking the
            // same chip again keeps the current filter text.
            if (selectedOption != "DIMENSION_NAME") {
                requireView().findViewById<EditText>(R.id.chip_filter_edit_text)!!.setText("")
            }
            selectedOption = "DIMENSION_NAME"
            // Both dimension triggers fire with true for either dimension chip, so the view model
            // is told the current name and value are active.
            dataReminderFragmentViewModel.dimensionKeyTrigger.value =
                DimensionKeyTrigger(
                    requireView().findViewById<Chip>(R.id.dimension_name_chip)!!.text.toString(),
                    true
                )
            dataReminderFragmentViewModel.dimensionValueTrigger.value = DimensionValueTrigger(
                requireView().findViewById<Chip>(R.id.dimension_value_chip)!!.text.toString(), true
            )
            showDimensionNames()
        } else if (view == requireView().findViewById<Chip>(R.id.dimension_value_chip)!!) {
            if (selectedOption != "DIMENSION_VALUE") {
                requireView().findViewById<EditText>(R.id.chip_filter_edit_text)!!.setText("")
            }
            selectedOption = "DIMENSION_VALUE"
            dataReminderFragmentViewModel.dimensionKeyTrigger.value =
                DimensionKeyTrigger(
                    requireView().findViewById<Chip>(R.id.dimension_name_chip)!!.text.toString(),
                    true
                )
            dataReminderFragmentViewModel.dimensionValueTrigger.value = DimensionValueTrigger(
                requireView().findViewById<Chip>(R.id.dimension_value_chip)!!.text.toString(), true
            )
            showDimensionValues()
        } else if (view == requireView().findViewById<Chip>(R.id.measure_name_chip)!!) {
            if (selectedOption != "MEASURE_NAME") {
                requireView().findViewById<EditText>(R.id.chip_filter_edit_text)!!.setText("")
            }
            selectedOption = "MEASURE_NAME"
            showMeasureValues()
        } else if (view == requireView().findViewById<Chip>(R.id.measure_filter_chip)!!) {
            if (selectedOption != "MEASURE_FILTER") {
                requireView().findViewById<EditText>(R.id.chip_filter_edit_text)!!.setText("")
            }
            selectedOption = "MEASURE_FILTER"
            showMeasureFilters()
        } else if (view == requireView().findViewById<Chip>(R.id.period_filter_chip)!!) {
            if (selectedOption != "PERIOD_FILTER") {
                requireView().findViewById<EditText>(R.id.chip_filter_edit_text)!!.setText("")
            }
            selectedOption = "PERIOD_FILTER"
            showPeriodFilter()
        }

        // Rebuilds the expression after every click so the preview and the DataReminder follow the
        // chip state.
        updateExpresion()
    }

    /**
     * Uncheck and remove the selected option
     */
    private fun onClose(view: View) {
        // Closing either dimension chip fires both dimension triggers with false, so name and
        // value are turned off together.
        if(view == requireView().findViewById<Chip>(R.id.dimension_name_chip)!!) {
            // Clears the content area only if a dimension list is on screen. A list for another
            // option stays open.
            if(selectedOption.startsWith("DIMENSION")) {
                dataChipsAdapter.updateElements(emptyArray())

                dataReminderFragmentViewModel.contentSwitchTrigger.value = ContentSwitchTrigger(
                    DataReminderDialogFragmentViewModel.Companion.DataDetailView.EMPTY,
                    ""
                )
            }

            dataReminderFragmentViewModel.dimensionKeyTrigger.value =
                DimensionKeyTrigger(
                    requireView().findViewById<Chip>(R.id.dimension_name_chip)!!.text.toString(),
                    false
                )
            dataReminderFragmentViewModel.dimensionValueTrigger.value = DimensionValueTrigger(
                requireView().findViewById<Chip>(R.id.dimension_value_chip)!!.text.toString(),
                false
            )

        } else if (view == requireView().findViewById<Chip>(R.id.dimension_value_chip)!!) {
            if(selectedOption.startsWith("DIMENSION")) {
                dataChipsAdapter.updateElements(emptyArray())

                dataReminderFragmentViewModel.contentSwitchTrigger.value = ContentSwitchTrigger(
                    DataReminderDialogFragmentViewModel.Companion.DataDetailView.EMPTY,
                    ""
                )
            }

            dataReminderFragmentViewModel.dimensionKeyTrigger.value =
                DimensionKeyTrigger(
                    requireView().findViewById<Chip>(R.id.dimension_name_chip)!!.text.toString(),
                    false
                )
            dataReminderFragmentViewModel.dimensionValueTrigger.value = DimensionValueTrigger(
                requireView().findViewById<Chip>(R.id.dimension_value_chip)!!.text.toString(),
                false
            )

        } else if (view == requireView().findViewById<Chip>(R.id.period_filter_chip)!!) {
            // Closing the period chip clears the calendar only if the period option is showing.
            if(selectedOption.startsWith("PERIOD")) {
                dataChipsAdapter.updateElements(emptyArray())

                dataReminderFragmentViewModel.contentSwitchTrigger.value = ContentSwitchTrigger(
                    DataReminderDialogFragmentViewModel.Companion.DataDetailView.EMPTY,
                    ""
                )
            }
            // A false period trigger turns the period off in the view model; updateDataReminder
            // then leaves the time horizon out through the chip's isChecked.
            dataReminderFragmentViewModel.periodFilterTrigger.value =
                PeriodFilterTrigger(
                    requireView().findViewById<Chip>(R.id.period_filter_chip)!!.text.toString(),
                    false
                )
        }

        // Runs after the triggers so the expression and reminder reflect the closed chip.
        updateExpresion()
    }

    /**
     * Shows the date range between start and end date in the period filter chip
     */
    fun updateDateRange() {
        // Parses the stored start and end strings and resets their times to 00:00:01 and 23:59:59.
        // Both values must be set, or the non-null assertions throw.
        val start = with(Calendar.getInstance(Locale.getDefault())) {
            this.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(
                (dataReminderFragmentViewModel.periodStartValue.value!!)
            )
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 1
            this
        }
        val end = with(Calendar.getInstance(Locale.getDefault())) {
            this.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(
                (dataReminderFragmentViewModel.periodEndValue.value!!)
            )
            this[Calendar.HOUR_OF_DAY] = 23
            this[Calendar.MINUTE] = 59
            this[Calendar.SECOND] = 59
            this
        }
        // FORMAT_SHOW_DATE shows dates without times; a start and end on the same day show as a
        // single date.
        val dateRangeString =
            DateUtils.formatDateRange(
                context,
                start.timeInMillis,
                end.timeInMillis,
                DateUtils.FORMAT_SHOW_DATE
            )
        requireView().findViewById<Chip>(R.id.period_filter_chip)!!.text = dateRangeString
    }

    /**
     * Get the dimension names with the corresponding action after being cliked
     */
    fun showDimensionNames() {
        // More than showFilterValue entries, that is 11 or more with the default 10, shows the
        // filterable chip view. Ten or fewer show the plain view and hide the keyboard.
        if (dataReminderFragmentViewModel.dimensions.size > showFilterValue) {
            dataReminderFragmentViewModel.contentSwitchTrigger
                .value = ContentSwitchTrigger(
                DataReminderDialogFragmentViewModel.Companion.DataDetailView.CHIP_VIEW_WITH_FILTER,
                ""
            )
        } else {
            hideKeyboard(activity!!)
            dataReminderFragmentViewModel.contentSwitchTrigger
                .value = ContentSwitchTrigger(
                DataReminderDialogFragmentViewModel.Companion.DataDetailView.CHIP_VIEW,
                ""
            )
        }

        // Each dimension name becomes a chip whose click fires dimensionKeyTrigger with that name.
        dataReminderFragmentViewModel.dimensions.keys.forEach {
            dataChipsAdapter.addItem(it) {
                //fire custom trigger
                dataReminderFragmentViewModel.dimensionKeyTrigger.value =
                    DimensionKeyTrigger(it, true)
            }
        }
    }

    /**
     * Get the dimension values for the selected dimension with the corresponding action after being cliked
     */
    fun showDimensionValues() {
        // Looks up the values under the current text of the name chip. A name missing from the map
        // makes the non-null assertion throw.
        if (dataReminderFragmentViewModel.dimensions[requireView().findViewById<Chip>(
                R.id.dimension_name_chip
            )!!.text]!!.size > showFilterValue
        ) {
            dataReminderFragmentViewModel.contentSwitchTrigger
                .value = ContentSwitchTrigger(
                DataReminderDialogFragmentViewModel.Companion.DataDetailView.CHIP_VIEW_WITH_FILTER,
                ""
            )
        } else {
            hideKeyboard(activity!!)
            dataReminderFragmentViewModel.contentSwitchTrigger
                .value = ContentSwitchTrigger(
                DataReminderDialogFragmentViewModel.Companion.DataDetailView.CHIP_VIEW,
                ""
            )
        }

        // Each value chip fires dimensionValueTrigger with its value when clicked.
        dataReminderFragmentViewModel.dimensions[requireView().findViewById<Chip>(
            R.id.dimension_name_chip
        )!!.text]!!.forEach {
            dataChipsAdapter.addItem(it) {
                //fire custom trigger
                dataReminderFragmentViewModel.dimensionValueTrigger.value =
                    DimensionValueTrigger(it, true)
            }
        }
    }

    /**
     * Get the measures names with the corresponding action after being cliked
     */
    fun showMeasureValues() {
        // Uses the same rule of more than showFilterValue entries, applied to the measures list.
        if (dataReminderFragmentViewModel.measures.size > showFilterValue) {
            dataReminderFragmentViewModel.contentSwitchTrigger
                .value = ContentSwitchTrigger(
                DataReminderDialogFragmentViewModel.Companion.DataDetailView.CHIP_VIEW_WITH_FILTER,
                ""
            )
        } else {
            hideKeyboard(activity!!)
            dataReminderFragmentViewModel.contentSwitchTrigger
                .value = ContentSwitchTrigger(
                DataReminderDialogFragmentViewModel.Companion.DataDetailView.CHIP_VIEW,
                ""
            )
        }

        // Each measure chip fires measureKeyTrigger with its measure name.
        dataReminderFragmentViewModel.measures.forEach {
            dataChipsAdapter.addItem(it) {
                //fire custom trigger
                dataReminderFragmentViewModel.measureKeyTrigger.value = MeasureKeyTrigger(it)
            }
        }
    }

    /**
     * Switches the content view to the chips for the measure filters
     */
    fun showMeasureFilters() {
        // Filter choices are always shown without the search field, whatever their count.
        hideKeyboard(activity!!)
        dataReminderFragmentViewModel.contentSwitchTrigger
            .value = ContentSwitchTrigger(
            DataReminderDialogFragmentViewModel.Companion.DataDetailView.CHIP_VIEW,
            ""
        )

        val filterOptions = resources.getStringArray(R.array.measure_filter_values)
        // The position in measure_filter_values sets the filter type: 0 GREATER, 1 LESS, 2
        // INCREASE, 3 DECREASE. Any further entry falls back to INCREASE, so the resource order
        // must match.
        var filterIndicator = 0
        filterOptions.forEach {
            val option = it
            val filterType: MeasureFilter = with(filterIndicator++) {
                when (this) {
                    0 -> MeasureFilter.GREATER
                    1 -> MeasureFilter.LESS
                    2 -> MeasureFilter.INCREASE
                    3 -> MeasureFilter.DECREASE
                    else -> MeasureFilter.INCREASE
                }
            }
            // Each option is a format string filled with selectedInputFromDialog. Clicking one
            // stores its type, copies the same text onto the measure filter chip and rebuilds the
            // expression.
            dataChipsAdapter.addItem(java.lang.String.format(option, selectedInputFromDialog)) {
                selectedMeasureFilter = filterType
                requireView().findViewById<Chip>(R.id.measure_filter_chip)!!.text =
                    java.lang.String.format(option, selectedInputFromDialog)
                updateExpresion()
            }
        }
    }

    /**
     * Get the period filter values with the corresponding action after being cliked
     */
    fun showPeriodFilter() {
        // Opens the calendar view, passing the current start value as the content argument.
        // periodStartValue must already be set.
        hideKeyboard(activity!!)
        dataReminderFragmentViewModel.contentSwitchTrigger
            .value = ContentSwitchTrigger(
            DataReminderDialogFragmentViewModel.Companion.DataDetailView.CALENDAR_VIEW,
            dataReminderFragmentViewModel.periodStartValue.value!!
        )
        val filterOptions = resources.getStringArray(R.array.period_filter_values)
        // Position 0 in period_filter_values is FROM and position 1 is TO; any other entry counts
        // as FROM.
        var filterIndicator = 0
        //fire custom trigger
        filterOptions.forEach {
            val filterType: PeriodFilterOption =
                with(filterIndicator++) {
                    when (this) {
                        0 -> PeriodFilterOption.FROM
                        1 -> PeriodFilterOption.TO
                        else -> PeriodFilterOption.FROM
                    }
                }

            // While the list is built, the FROM entry is pre-selected: the trigger fires and the
            // calendar moves to the start date, so calendar picks edit the start by default.
            if (filterType == PeriodFilterOption.FROM) {
                selectedPeriodFilter = PeriodFilterOption.FROM
                dataReminderFragmentViewModel.periodFilterTrigger.value = PeriodFilterTrigger(it,true)
                setCalendarDate(dataReminderFragmentViewModel.periodStartValue.value!!)
            }
            // The label is the option text formatted with an empty argument and trimmed. Clicking
            // it switches which stored date the calendar shows and edits.
            dataChipsAdapter.addItem(String.format(it, "").trim()) {
                dataReminderFragmentViewModel.periodFilterTrigger.value = PeriodFilterTrigger(it,true)
                if (filterType == PeriodFilterOption.FROM) {
                    selectedPeriodFilter = PeriodFilterOption.FROM
                    setCalendarDate(dataReminderFragmentViewModel.periodStartValue.value!!)
                } else if(filterType == PeriodFilterOption.TO){
                    selectedPeriodFilter = PeriodFilterOption.TO
                    setCalendarDate(dataReminderFragmentViewModel.periodEndValue.value!!)
                }
            }
        }
    }

    /**
     * Parses a stored timestamp with the shared pattern and moves the calendar to it, animated and
     * centered; the string must match that pattern or parse throws.
     */
    fun setCalendarDate(date: String){
        val setDate = with(Calendar.getInstance(Locale.getDefault())) {
            this.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(
                date
            )
            this
        }
        requireView().findViewById<CalendarView>(R.id.calendarView)!!.setDate(setDate.timeInMillis,true,true)

    }

    /**
     * Update the expression section preview
     */
    fun updateExpresion() {

        // Fills the expression template with the measure name, an optional dimension part, the
        // filter chip text and an optional date range part. The optional parts are empty strings
        // when their chips are unchecked.
        val expression = getString(
            R.string.data_reminder_expression,
            requireView().findViewById<Chip>(R.id.measure_name_chip)!!.text.toString(),
            if(requireView().findViewById<Chip>(R.id.dimension_value_chip)!!.isChecked)
                getString(R.string.dimension_value_expression, requireView().findViewById<Chip>(R.id.dimension_value_chip)!!.text.toString())
            else
                (""),
            requireView().findViewById<Chip>(R.id.measure_filter_chip)!!.text.toString(),
            if(requireView().findViewById<Chip>(R.id.period_filter_chip)!!.isChecked)
                getString(R.string.date_range_expression, requireView().findViewById<Chip>(R.id.period_filter_chip)!!.text.toString())
            else
                ("")
        )

        // updateDataReminder reads this text back as the criteria expression, so it must be set
        // first.
        requireView().findViewById<TextView>(R.id.expression_result)!!.text = expression
        updateDataReminder()
        // updateMeasureValue runs after updateDataReminder, so getMeasureQuery uses the totals
        // left by the previous call, which are 0.0 before the first run.
        updateMeasureValue()
    }

    /**
     * Update de dataReminder object that will be sent as part of the Smartfeed
     */
    fun updateDataReminder() {
        // Replaces the reminder object on every call. Only the latest build reaches the callback.
        dataReminder = DataReminder()

        dataReminder.setEnabled(true)
        // The period chip's checked state controls whether a time horizon exists; when it is
        // unchecked, both times are sent as null.
        dataReminder.setTimeHorizon(requireView().findViewById<Chip>(R.id.period_filter_chip)!!.isChecked)
        dataReminder.setTimeHorizonStartTime(
            if(requireView().findViewById<Chip>(R.id.period_filter_chip)!!.isChecked)
                dataReminderFragmentViewModel.periodStartValue.value
            else
                null)
        dataReminder.setTimeHorizonEndTime(
            if(requireView().findViewById<Chip>(R.id.period_filter_chip)!!.isChecked)
                dataReminderFragmentViewModel.periodEndValue.value
            else
                null)
        dataReminder.setSnoozeEndTime(null)

        // The criteria hold the expression text, one escaped column per header, and a single
        // filter string.
        val dataCriteria = DataReminder().DataCriteria()
        dataCriteria.setExpression(requireView().findViewById<TextView>(R.id.expression_result)!!.text.toString())
        // The columns array follows the header order one to one, so column indexes match header
        // indexes.
        val columns = arrayOfNulls<String>(dataServiceModel.headers.size)
        dataServiceModel.headers.forEachIndexed { index, header ->
            columns[index] = prepareString(header.family, header.name)
        }
        dataCriteria.setColumns(columns)
        // The one filter is the dimension clause, which may be empty or end with " AND ", followed
        // by the measure clause.
        val filters = arrayOf(getDimensionQuery())
        filters[0] += getMeasureQuery()
        dataCriteria.setFilters(filters)

        // HTML escaping is off so quotes and comparison signs from the filter are written into the
        // JSON as they are.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        dataReminder.criteria = gson.toJson(dataCriteria)
    }

    /**
     * Joins a column family and name. If the family contains a dot that no ")" follows, those dots
     * and the join are surrounded by escaped double quotes; otherwise they are joined plainly, as
     * family "Sales" with column "Revenue" gives "Sales.Revenue".
     */
    fun prepareString(family: String, column: String) : String {
        val regex = Regex("(?!XSA\\(.+)\\.(?!.+\\))")
        return if(regex.containsMatchIn(family))
            regex.replace(family, ".\\\\\"")+"\\\\\".\\\\\""+column+"\\\\\""
        else
            family+"."+column
    }

    /**
     * Updates the dimension string that will be used as part of the smartfeed
     */
    fun getDimensionQuery(): String {
        // Returns an empty string when the dimension name chip is unchecked. Otherwise it takes
        // the first header whose name equals the chip text and throws if there is none.
        val query = StringBuilder()
        if (requireView().findViewById<Chip>(R.id.dimension_name_chip)!!.isChecked) {
            val dimension = dataServiceModel.headers.filter {
                it.name == requireView().findViewById<Chip>(R.id.dimension_name_chip)!!.text.toString()
            }[0]
            // Single quotes in the value are doubled, so a value A'B becomes ('A''B'). The
            // trailing " AND " joins this clause to the measure clause that follows.
            query.append(
                prepareString(dimension.family, dimension.name)
            ).append(" in ").append(
                "('${requireView().findViewById<Chip>(R.id.dimension_value_chip)!!.text.toString().replace("'", "''")}')"
            )
            query.append(" AND ")
        }

        return query.toString()
    }

    /**
     * Updates the measure string that will be used as part of the smartfeed
     */
    fun getMeasureQuery(): String {
        // The measure chip text must match a header name, or indexing the empty filter result
        // throws.
        val queryMeasure = StringBuilder()
        val measure = dataServiceModel.headers.filter {
            it.name == requireView().findViewById<Chip>(R.id.measure_name_chip)!!.text.toString()
        }[0]
        queryMeasure.append(
            prepareString(measure.family, measure.name)
        ).append(" ")
        // GREATER and LESS compare against the raw input. INCREASE and DECREASE compare against a
        // percentage of a total. The input must parse as a number for the last two.
        if (selectedMeasureFilter == MeasureFilter.GREATER) {
            queryMeasure.append(">").append(selectedInputFromDialog)
        }
        if (selectedMeasureFilter == MeasureFilter.LESS) {
            queryMeasure.append("<").append(selectedInputFromDialog)
        }
        if (selectedMeasureFilter == MeasureFilter.INCREASE) {
            // For example, input "10" with a measure total of 500 gives about 1.1 × 500 = 550, so
            // the clause reads "> 550" (the Float factor adds small rounding digits). The
            // dimension subtotal replaces the overall total while the dimension chip is checked.
            val value: Float = 1 + (selectedInputFromDialog.toFloat() / 100)
            queryMeasure.append(">").append(value * if (requireView().findViewById<Chip>(R.id.dimension_name_chip)!!.isChecked) selectedDimensionTotal else measureTotal)
        }
        if (selectedMeasureFilter == MeasureFilter.DECREASE) {
            // With the same numbers, DECREASE gives about 0.9 × 500 = 450 and the clause "< 450".
            val value: Float = 1 - (selectedInputFromDialog.toFloat() / 100)
            queryMeasure.append("<").append(value * if (requireView().findViewById<Chip>(R.id.dimension_name_chip)!!.isChecked) selectedDimensionTotal else measureTotal)
        }

        return queryMeasure.toString()
    }

    /**
     * Sum all the TableRow values
     */
    fun sumOfSelectedMeasure(list: List<TableRow>) : Double {
        // For each row, takes the measure cell whose header name equals the measure chip text, and
        // adds these values across rows. Rows with no such cell add 0.0; rows with 100 and 250
        // give 350.0.
        var rowSum = 0.0
        list.forEach {
            var cellSum = 0.0
            // Cell positions are matched to headers by index, so each row's cells must follow the
            // header order. If several cells match, the last one wins.
            it.rowCells!!.forEachIndexed { index, tableCell ->
                if (tableCell.type == DataServiceModel.HeaderType.MEASURE &&
                    dataServiceModel.headers[index].name == requireView().findViewById<Chip>(
                        R.id.measure_name_chip
                    )!!.text.toString()
                ) {
                    // The cell value is parsed through its string form, so a non-numeric value
                    // throws.
                    cellSum = tableCell.value.toString().toDouble()
                }
            }
            rowSum += cellSum
        }
        return rowSum
    }

    /**
     * Gets the measure values for the summation of all the totals and the dimension summation
     */
    fun updateMeasureValue() {
        // The overall total always covers every row in the model.
        measureTotal = sumOfSelectedMeasure(dataServiceModel.data)

        // Reset each time, so it stays 0.0 while the dimension chip is unchecked.
        selectedDimensionTotal = 0.0
        if(requireView().findViewById<Chip>(R.id.dimension_name_chip)!!.isChecked) {
            // Keeps rows that have a dimension cell in the chosen column whose text equals the
            // value chip text, then sums the chosen measure over only those rows.
            val selectedDimension = dataServiceModel.data.filter {
                it.rowCells!!.withIndex().any{
                    item -> item.value.type == DataServiceModel.HeaderType.DIMENSION &&
                        dataServiceModel.headers[item.index].name == requireView().findViewById<Chip>(
                            R.id.dimension_name_chip
                        )!!.text.toString() &&
                        item.value.value.toString() == requireView().findViewById<Chip>(
                            R.id.dimension_value_chip)!!.text.toString()
                }
            }
            selectedDimensionTotal = sumOfSelectedMeasure(selectedDimension)
        }
    }

    /**
     * Calls an interface with the dataReminder object generated with the selected filters
     */
    private fun setDataReminder() {
        // dataReminder exists only after updateExpresion has run once, which happens when a feed
        // model arrives or a chip is used.
        callback?.onReminderSet(dataReminder)

        dismiss()
    }

    private fun hideKeyboard(activity: FragmentActivity) {
        // Hides the soft keyboard using the token of the root view's window.
        val imm: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view: View = requireView()
        imm.hideSoftInputFromWindow(view.rootView.windowToken, 0)
    }

    private fun setObservers() {
    }

    /**
     * Interface definition for a callback to be invoked when data reminder is set
     */
    interface OnDataReminderSet {
        /**
         * Called when the data instance is set
         * @param dataReminder being generated
         */
        fun onReminderSet(dataReminder: DataReminder)
    }

    /**
     * Enum type for possible measure filters related with the expression
     */
    enum class MeasureFilter {
        /**
         * The order matches the positions in measure_filter_values used by showMeasureFilters and
         * setChipOptions.
         */
        GREATER, LESS, INCREASE, DECREASE
    }

    /**
     * Enum type for possible period filters possibilities
     */
    enum class PeriodFilterOption {
        /**
         * The order matches the positions in period_filter_values used by showPeriodFilter.
         */
        FROM, TO
    }
}
