/*
 * Shows one collapsible row per measure name, where the user limits that measure either to a value
 * range (range bar or typed min/max dialogs) or to a top/bottom item count (spinner plus seek
 * bar). The fragment gets a shared QueryFilterHelper from the activity's FilterViewModel, and each
 * row reads and writes its filter state through that helper's filterWrapper and then calls
 * filter() to reapply it. The adapter keeps three lists, one entry per position, holding each
 * row's chosen mode, measured panel height and open/closed flag. Every edit ends in
 * notifyItemChanged, so the row rebinds from the updated wrapper.
 */
package com.oracle.singularity.ui.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appyvet.rangebar.RangeBar
import com.oracle.common.models.net.filters.FilterWrapper
import com.oracle.common.models.net.filters.MeasureFilter
import com.oracle.singularity.R
import com.oracle.singularity.databinding.DialogNumberFilterCustomValueBinding
import com.oracle.singularity.databinding.FragmentFilterMeasureBinding
import com.oracle.singularity.databinding.RowFilterMeasureBinding
import com.oracle.singularity.utils.QueryFilterHelper
import com.oracle.singularity.viewmodels.FilterViewModel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Hosts the measure list. init must run before initAdapter, because both the adapter and its rows
 * read the lateinit filterHelper and filterWrapper.
 */
class MeasureFilterFragment : Fragment() {

    lateinit var binding: FragmentFilterMeasureBinding
    private lateinit var filterWrapper: FilterWrapper
    private lateinit var filterHelper: QueryFilterHelper
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: MeasureFilterAdapter

    /**
     * Caches the helper and the wrapper it holds at this moment. Rows use this cached
     * filterWrapper for order-by checks and filterHelper.filterWrapper for measure filters.
     */
    fun init(filterHelper: QueryFilterHelper) {
        this.filterHelper = filterHelper
        filterWrapper = filterHelper.filterWrapper
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent container; the returned root becomes the fragment's view.
        binding = FragmentFilterMeasureBinding.inflate(inflater)
        // Scoped to the activity, so every fragment of the same activity that asks for
        // FilterViewModel gets the same instance and the same filterHelper.
        val mvm: FilterViewModel =
            ViewModelProviders.of(requireActivity()).get(FilterViewModel::class.java)
        // Must come before initAdapter, which reads filterHelper.dataServiceModel.
        init(mvm.filterHelper)
        initAdapter()
        return binding.root
    }

    private fun initAdapter() {
        // The adapter keeps this list for its whole life and sizes its per-row lists from it. A
        // measure list that changes later would leave those lists out of step with getItemCount.
        val measures = filterHelper.dataServiceModel.measuresNames
        adapter = MeasureFilterAdapter(measures)
        layoutManager = LinearLayoutManager(context)
        binding.rvMeasure.layoutManager = layoutManager
        binding.rvMeasure.adapter = adapter
    }

    /**
     * Binds each measure name to a row and keeps per-position UI state that must outlive view
     * recycling, since a holder may be rebound to a different position at any time.
     */
    inner class MeasureFilterAdapter(val measures: List<String>) : RecyclerView.Adapter<MeasureFilterAdapter.MeasureFilterHolder>() {

        /**
         * The three mode values equal the spinner positions 0, 1 and 2. onItemUserSelected stores
         * the raw spinner position into currentFilterState, so these numbers and the spinner
         * entries must stay in the same order.
         */
        private var FILTER_BETWEEN = 0
        private val FILTER_TOP = 1
        private val FILTER_BOTTOM = 2
        /**
         * Marks a row whose range panel has not been measured yet. setExpandAnimation treats it as
         * "measure on the next layout pass".
         */
        val UNDEFINED: Int = -1
        /**
         * currentFilterState, currentHeight and currentStateIfOpen are parallel lists indexed by
         * adapter position. Each has exactly measures.size entries, filled once in init.
         */
        val currentFilterState = mutableListOf<Int>()
        val currentHeight = mutableListOf<Int>()
        val currentStateIfOpen = mutableListOf<Boolean>()

        /**
         * Every row starts in range mode, unmeasured and open. Open matters: the first layout then
         * lays the panel out at WRAP_CONTENT, so its real height can be read before it is
         * collapsed.
         */
        init {
            measures.forEach {
                currentFilterState.add(FILTER_BETWEEN)
                currentHeight.add(UNDEFINED)
                currentStateIfOpen.add(true)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MeasureFilterHolder {
            val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
            // Inflated without a parent, so the root has no layout params until bind assigns them.
            val rowBinding: RowFilterMeasureBinding = RowFilterMeasureBinding.inflate(layoutInflater)
            return MeasureFilterHolder(rowBinding)
        }

        override fun getItemCount(): Int {
            return measures.size
        }

        override fun onBindViewHolder(holder: MeasureFilterHolder, position: Int) {
            // A new position makes the holder rewire every listener, because each listener
            // captures the measure name and position it was bound with.
            holder.bind(measures[position], position)
        }

        inner class MeasureFilterHolder(val rowBinding: RowFilterMeasureBinding) : RecyclerView.ViewHolder(rowBinding.root) {
            /**
             * Runs the steps in a fixed order. initFilter first clears every listener left over
             * from a previous position. Several steps then set btnDelete visibility, and
             * setDeleteVisibility runs last among them, so its result is the one shown.
             * setExpandAnimation comes after setListeners so its collapse click handler replaces
             * the empty one.
             */
            fun bind(
                measure: String?,
                position: Int
            ) {
                // A null measure skips all setup and only resets the layout params, which leaves
                // any listeners from an earlier binding in place.
                measure?.let {
                    initFilter(measure)
                    setRangeBarView(measure)
                    setListeners(measure, position)
                    setTopBottomView(measure)
                    setViewItemState(measure, position)
                    setDeleteVisibility(measure)
                    setExpandAnimation(position)
                }
                // Gives the parentless root full width and content height, so rows span the
                // RecyclerView instead of wrapping their content horizontally.
                rowBinding.root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            /**
             * Applies the stored open/closed height right away. Only while this row is still
             * unmeasured does it wait for the next layout pass to learn the panel's natural
             * height.
             */
            private fun setExpandAnimation(position: Int) {
                setExpandCollapseSettings(position)
                if (currentHeight[position] == UNDEFINED) {
                    rowBinding.root.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Removed on its first call, so the measurement and the collapse
                                // happen once and do not repeat on every later layout.
                                rowBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )
                                // Every still-unmeasured position receives this row's panel height
                                // and is marked closed. Example: with three measures, if the first
                                // bound row's llRange lays out at 240 px, all three entries become
                                // 240 and closed. Rows bound later skip the listener and start
                                // collapsed, and they expand to 240 px.
                                for (i in 0 until currentHeight.size) {
                                    if (currentHeight[i] == UNDEFINED) {
                                        currentStateIfOpen[i] = false
                                        currentHeight[i] = rowBinding.llRange.height
                                        // Collapses this holder's panel to height 0 now that the
                                        // flag is false. It is passed position, not i, so each
                                        // iteration repeats the same call on this row.
                                        setExpandCollapseSettings(position)
                                    }
                                }
                            }
                        }
                    )
                }
            }

            /**
             * Called on every bind and again after measurement. It sets the height to match the
             * flag and rewires the toggle with the current position.
             */
            fun setExpandCollapseSettings(position: Int) {
                checkInitialState(position)
                applyListener(position)
            }

            /**
             * Open means WRAP_CONTENT and closed means 0. The assignment back to
             * llRange.layoutParams makes the view request a new layout with the changed height.
             */
            private fun checkInitialState(position: Int) {
                val layoutParams = rowBinding.llRange.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                if (currentStateIfOpen[position]) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    layoutParams.height = 0
                }
                rowBinding.llRange.layoutParams = layoutParams
            }

            /**
             * The click starts an animation based on the flag's current value and then flips the
             * flag. The animations read only currentHeight, so flipping the flag right after
             * starting them does not affect the animation in progress.
             */
            private fun applyListener(position: Int) {
                rowBinding.btnFilter.setOnClickListener {
                    if (currentStateIfOpen[position]) {
                        collapseContent(position)
                    } else {
                        expandContent(position)
                    }
                    currentStateIfOpen[position] = !currentStateIfOpen[position]
                }
            }

            /**
             * Animates the panel from its stored height down to 0 over 300 ms, writing the height
             * into the layout params on each frame. It starts from currentHeight, not from
             * whatever height is showing.
             */
            private fun collapseContent(position: Int) {
                val layoutParams = rowBinding.llRange.layoutParams
                val startHeight = currentHeight[position]
                val anim = ValueAnimator.ofInt(startHeight, 0)
                anim.duration = 300
                anim.addUpdateListener { valueAnimator ->
                    layoutParams.height = valueAnimator.animatedValue as Int
                    rowBinding.llRange.layoutParams = layoutParams
                }
                anim.start()
            }

            /**
             * Animates from 0 up to the stored height, so an expanded panel ends at a fixed pixel
             * height, not at WRAP_CONTENT. When it finishes, the list scrolls so this row's
             * position is brought into view.
             */
            private fun expandContent(position: Int) {
                val layoutParams = rowBinding.llRange.layoutParams
                val endHeight = currentHeight[position]
                val anim = ValueAnimator.ofInt(0, endHeight)
                anim.duration = 300
                anim.addUpdateListener { valueAnimator ->
                    layoutParams.height = valueAnimator.animatedValue as Int
                    rowBinding.llRange.layoutParams = layoutParams
                }
                anim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.rvMeasure.smoothScrollToPosition(position)
                    }
                })
                anim.start()
            }

            /**
             * Shows delete when the measure's filter is narrower than its metadata range, or when
             * the wrapper's order-by targets this measure. Otherwise it hides delete and removes
             * any filter for the measure, so a filter spanning the full range does not stay in the
             * wrapper. Example: metadata 0..100 with filter 0..100 and no order-by on it removes
             * the filter; a filter of 10..100 keeps delete visible.
             */
            private fun setDeleteVisibility(measure: String) {
                val measureFilter = filterHelper.filterWrapper.getMeasureFilter(measure)
                if (measureFilter == null) {
                    if (filterWrapper.hasOrderBy() && filterWrapper.orderBy!!.measureName == measure){
                        rowBinding.btnDelete.visibility = View.VISIBLE
                    }else{
                        rowBinding.btnDelete.visibility = View.GONE
                        filterHelper.filterWrapper.removeMeasureFilter(measure)
                    }
                } else {
                    // With no metadata for the measure, an existing filter cannot be compared
                    // against the full range, so the else branch keeps delete visible.
                    val metadata = filterHelper.measureMetadataMap[measure]
                    if (metadata != null && measureFilter.minValue == metadata.min
                                && measureFilter.maxValue == metadata.max
                    ) {
                        if (filterWrapper.hasOrderBy() && filterWrapper.orderBy!!.measureName == measure){
                            rowBinding.btnDelete.visibility = View.VISIBLE
                        }else{
                            rowBinding.btnDelete.visibility = View.GONE
                            filterHelper.filterWrapper.removeMeasureFilter(measure)
                        }
                    }else{
                        rowBinding.btnDelete.visibility = View.VISIBLE
                    }
                }
            }

            /**
             * Resets the holder before rebinding. Delete starts hidden, and later steps decide
             * whether to show it.
             */
            private fun initFilter(measure: String) {
                // clean unused listeners if recycled
                rowBinding.btnFilter.setOnClickListener(null)
                rowBinding.btnDelete.setOnClickListener(null)
                rowBinding.rangeBar.setOnRangeBarMovingListener(null)
                rowBinding.rangeBar.setOnRangeBarChangeListener(null)
                rowBinding.seekFilter.setOnSeekBarChangeListener(null)
                rowBinding.txtFinalValuew.setOnClickListener(null)
                rowBinding.txtInitialValue.setOnClickListener(null)
                rowBinding.spinnerType.onItemSelectedListener = null
                rowBinding.btnDelete.visibility = View.GONE
                // set text name
                rowBinding.txtMeasureName.text = measure
            }

            /**
             * Pins first go to the full metadata range; if a filter already exists, they and the
             * labels are then moved to its bounds. Without metadata the range bar, labels and
             * change listener are all left untouched. The change listener is attached last, and
             * the old one was cleared in initFilter, so placing pins here does not write a filter.
             */
            private fun setRangeBarView(measure: String) {
                val measureMetadata = filterHelper.measureMetadataMap[measure]
                measureMetadata?.let {
                    val rangeBar = rowBinding.rangeBar
                    // The ticks run from 0 to 1000, while highest/lowest values map them onto the
                    // measure's min..max. Pins are then placed by real value, not by tick index.
                    rangeBar.tickStart = 0F
                    rangeBar.tickEnd = 1000F
                    rangeBar.setHighestValue(measureMetadata.max)
                    rangeBar.setLowestValue(measureMetadata.min)
                    rangeBar.setRangePinsByValue(
                        measureMetadata.min.toFloat(),
                        measureMetadata.max.toFloat()
                    )
                    rowBinding.txtMax.text = formatNumber(measureMetadata.max)
                    rowBinding.txtMin.text = formatNumber(measureMetadata.min)
                    rowBinding.txtInitialValue.setText(
                        formatNumberDialog(measureMetadata.min, true))
                    rowBinding.txtFinalValuew.setText(
                        formatNumberDialog(measureMetadata.max, true))
                    setRangeText(measureMetadata.min, measureMetadata.max)
                    val measureFilter = filterHelper.filterWrapper.getMeasureFilter(measure)
                    if (measureFilter != null) {
                        if (measureFilter.minValue == measureMetadata.min && measureFilter.maxValue == measureMetadata.max){
                            if (filterWrapper.hasOrderBy() && filterWrapper.orderBy!!.measureName == measure){
                                rowBinding.btnDelete.visibility = View.VISIBLE
                            }else{
                                rowBinding.btnDelete.visibility = View.GONE
                            }
                        }else{rowBinding.btnDelete.visibility = View.VISIBLE}
                        setRangeText(measureFilter.minValue, measureFilter.maxValue)
                        rangeBar.setRangePinsByValue(
                            measureFilter.minValue.toFloat(),
                            measureFilter.maxValue.toFloat()
                        )
                        rowBinding.txtInitialValue.setText(
                            formatNumberDialog(measureFilter.minValue, true))
                        rowBinding.txtFinalValuew.setText(
                            formatNumberDialog(measureFilter.maxValue, true))
                    }
                    rangeBar.setOnRangeBarChangeListener { rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue, leftPinValueDouble, rightPinValueDouble ->
                        updateChartFilter(measure, leftPinValueDouble.toFloat().toString().toDouble(), rightPinValueDouble.toFloat().toString().toDouble())
                    }
                }
            }

            /**
             * The empty btnFilter handler is replaced later in bind by applyListener. Delete
             * removes only this measure's between filter, reapplies filtering and rebinds the row.
             * Tapping either value field opens the matching edit dialog.
             */
            private fun setListeners(measure: String, position: Int) {
                rowBinding.btnFilter.setOnClickListener {}
                rowBinding.btnDelete.setOnClickListener {
                    // limpiar filtro y volver a filtrar
                    filterHelper.filterWrapper.removeMeasureFilter(measure)
                    filterHelper.filter()
                    notifyItemChanged(position)
                }
                rowBinding.txtInitialValue.setOnClickListener {
                    openMinCustomDialog(measure)
                }
                rowBinding.txtFinalValuew.setOnClickListener {
                    openMaxCustomDialog(measure)
                }
            }

            /**
             * The seek listener is removed while max and progress are set, so these programmatic
             * changes do not call setOrderBy. The seek bar's max is the current filtered count.
             */
            private fun setTopBottomView(measure: String) {
                rowBinding.seekFilter.setOnSeekBarChangeListener(null)
                rowBinding.seekFilter.max = filterHelper.currentFilteredCount
                if (filterWrapper.hasOrderBy() && filterWrapper.orderBy!!.measureName == measure) {
                    // Shows the smaller of the filtered count and the stored order-by count.
                    // Example: filteredCount 50 with order-by 80 gives a label of 50. The progress
                    // set just below is 80, which SeekBar clamps to its max of 50.
                    val count =
                        if (filterHelper.currentFilteredCount < filterWrapper.orderBy!!.numberOfItemsFiltered) filterHelper.currentFilteredCount else filterWrapper.orderBy!!.numberOfItemsFiltered
                    rowBinding.btnDelete.visibility = View.VISIBLE
                    rowBinding.textCount.text =
                        String.format(getString(R.string.detail_filter_count), count.toString())
                    rowBinding.seekFilter.progress = filterWrapper.orderBy!!.numberOfItemsFiltered
                }else{
                    rowBinding.btnDelete.visibility = View.GONE
                    rowBinding.textCount.text = String.format(
                        getString(R.string.detail_filter_count),
                        filterHelper.currentCount.toString()
                    )
                    rowBinding.seekFilter.progress = filterHelper.currentCount
                }
                // onProgressChanged ignores fromUser, so any progress change after this point, by
                // the user or by code, calls setOrderBy.
                rowBinding.seekFilter.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        setOrderBy(measure)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                })
            }

            /**
             * Builds the order-by from the seek bar's progress and the spinner position: 1 is top,
             * 2 is bottom. In range mode (position 0) the type is empty and nothing is written or
             * refiltered.
             */
            fun setOrderBy(measure: String) {
                val numberOfItemsFiltered = rowBinding.seekFilter.progress
                val type =
                    when (rowBinding.spinnerType.selectedItemPosition) {
                        1 -> "top"
                        2 -> "bottom"
                        else -> ""
                    }
                if (type.isNotEmpty()) {
                    filterWrapper.setOrderBy(
                        measure,
                        type,
                        numberOfItemsFiltered
                    )
                    rowBinding.textCount.text = String.format(
                        getString(R.string.detail_filter_count),
                        numberOfItemsFiltered.toString()
                    )
                    rowBinding.btnDelete.visibility = View.VISIBLE
                    filterHelper.filter()
                }
            }

            /**
             * The spinner's selection listener is cleared before setSelection, so restoring the
             * stored mode does not fire the user-selection callback. Both panels use INVISIBLE
             * rather than GONE, so the hidden one still takes up its layout space.
             */
            private fun setViewItemState(measure: String, position: Int) {
                rowBinding.spinnerType.onItemSelectedListener = null
                val filterState = currentFilterState[position]
                if (filterState == FILTER_BETWEEN) {
                    rowBinding.spinnerType.setSelection(0)
                    rowBinding.layoutRangeBar.visibility = View.VISIBLE
                    rowBinding.layoutTopBottom.visibility = View.INVISIBLE
                } else if (filterState == FILTER_TOP) {
                    rowBinding.spinnerType.setSelection(1)
                    rowBinding.layoutRangeBar.visibility = View.INVISIBLE
                    rowBinding.layoutTopBottom.visibility = View.VISIBLE
                } else if (filterState == FILTER_BOTTOM) {
                    rowBinding.spinnerType.setSelection(2)
                    rowBinding.layoutRangeBar.visibility = View.INVISIBLE
                    rowBinding.layoutTopBottom.visibility = View.VISIBLE
                }
                // Registered as both the spinner's touch listener and its selection listener. On a
                // user pick it stores the new mode, applies top/bottom right away from the seek
                // bar's current progress, and rebinds the row to swap panels.
                val listener: SpinnerInteractionListener =
                    object : SpinnerInteractionListener() {
                        override fun onItemUserSelected(
                            parent: View?,
                            pos: Int,
                            id: Long
                        ) {
                            currentFilterState[position] = pos
                            if (pos == 1 || pos == 2) {
                                setOrderBy(measure)
                            }
                            notifyItemChanged(position)
                        }
                    }
                rowBinding.spinnerType.setOnTouchListener(listener)
                rowBinding.spinnerType.onItemSelectedListener = listener
            }

            /**
             * Shows the active bounds as "min - max" using the range bar's own number formatting.
             */
            private fun setRangeText(minValue: Double, maxValue: Double) {
                rowBinding.txtMeasureRange.text =
                    formatNumber(minValue) + " - " + formatNumber(maxValue)
            }

            /**
             * Reuses the measure's existing filter or creates one and appends it to the wrapper's
             * measures list, then sets its between bounds and reapplies filtering. The rebind that
             * follows runs setDeleteVisibility, which removes the filter again if the new bounds
             * equal the full metadata range.
             */
            private fun updateChartFilter(
                measure: String,
                leftPinDouble: Double,
                rightPinDouble: Double
            ) {
                val measureFilter = if (filterHelper.filterWrapper.getMeasureFilter(measure) == null){
                    MeasureFilter(measure).also {
                        filterHelper.filterWrapper.measures.add(it)
                    }
                }else{
                    filterHelper.filterWrapper.getMeasureFilter(measure)!!
                }
                measureFilter.setBetweenFilteR(
                    leftPinDouble,
                    rightPinDouble
                )
                filterHelper.filter()
                notifyItemChanged(adapterPosition)
            }

            /**
             * Parses the max field after stripping the commas that formatNumberDialog inserts.
             * Text that cannot be parsed gives 0.0.
             */
            private val currentMaxValue: Double
                private get() = try {
                    rowBinding.txtFinalValuew.text.toString().replace(",", "").toDouble()
                } catch (ex: Exception) {
                    0.0
                }

            /**
             * The same parse for the min field, which also falls back to 0.0.
             */
            private val currentMinValue: Double
                private get() = try {
                    rowBinding.txtInitialValue.text.toString().replace(",", "").toDouble()
                } catch (ex: Exception) {
                    0.0
                }

            /**
             * Uses US symbols, so the decimal separator is always '.' and grouping is ','. Up to
             * nine fraction digits are kept and trailing zeros dropped. Example: 1234567.5 gives
             * "1,234,567.5" with grouping and "1234567.5" without; the dialogs prefill the
             * ungrouped form.
             */
            fun formatNumberDialog(currentLabel: Double, formatWithComa: Boolean = false): String {
                val dec: DecimalFormat
                if (!formatWithComa) {
                    dec = DecimalFormat("#.#########", DecimalFormatSymbols(Locale.US))
                } else {
                    dec = DecimalFormat("###,###,###,###,###,###.#########", DecimalFormatSymbols(Locale.US))
                }
                return dec.format(currentLabel)
            }

            /**
             * Does nothing once the fragment has no context. The text watcher only flags empty or
             * unparsable input; it does not block Apply, which checks the input again.
             */
            private fun openMinCustomDialog(measure: String) {
                context?.let {
                    val dialog = Dialog(context!!)
                    val dialogBinding: DialogNumberFilterCustomValueBinding =
                        DialogNumberFilterCustomValueBinding.inflate(
                            LayoutInflater.from(context!!)
                        )
                    dialog.setContentView(dialogBinding.root)
                    dialogBinding.txtTitle?.text = getString(R.string.dialog_filter_set_min)
                    dialogBinding.inputValue.setText(formatNumberDialog(currentMinValue))
                    dialogBinding.inputValue.hint = getString(R.string.dialog_filter_value)
                    dialogBinding.inputValue.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(p0: Editable?) {
                            if (dialogBinding.inputValue.text == null || dialogBinding.inputValue.text!!.isEmpty()) {
                                dialogBinding.inputValue.error = getString(R.string.dialog_filter_empty_value)
                            } else {
                                try {
                                    dialogBinding.inputValue.text.toString()
                                        .replace(",", "").toDouble()
                                } catch (e: NumberFormatException) {
                                    dialogBinding.inputValue.error =
                                        getString(R.string.dialog_filter_not_valid_number)
                                }
                            }
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }
                    })
                    // Apply rejects empty input, and dismisses without change when the text equals
                    // currentMinValue's Double string. It rejects a min above the max field's
                    // value, raises a min below the metadata minimum to that minimum with a
                    // notice, and then filters on the min together with the current max field. Any
                    // parse failure ends in the generic invalid-number toast.
                    dialogBinding.btnApply.setOnClickListener {
                        try {
                            var min = dialogBinding.inputValue.text.toString()
                            if (min.isEmpty()) {
                                Toast.makeText(
                                    context,
                                    getString(R.string.dialog_filter_number_input_minimum_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                            if (min == currentMinValue.toString()) {
                                dialog.dismiss()
                                return@setOnClickListener
                            }
                            var minD: Double = dialogBinding.inputValue.text.toString()
                                .replace(",", "").toDouble()
                            val max: Double =
                                rowBinding.txtFinalValuew.text.toString().replace(",", "").toDouble()
                            if (minD > max) {
                                Toast.makeText(
                                    context,
                                    getString(R.string.dialog_filter_number_input_minimum_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                            val measureMetadata = filterHelper.measureMetadataMap[measure]
                            if (measureMetadata != null && minD < measureMetadata.min) {
                                minD = measureMetadata.min
                                Toast.makeText(
                                    context,
                                    getString(R.string.dialog_filter_number_input_minimum_forced),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            dialog.dismiss()
                            updateChartFilter(measure, minD, max)
                        } catch (ex: Exception) {
                            Toast.makeText(
                                context,
                                getString(R.string.dialog_filter_not_valid_number),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    // Hides the soft keyboard when a view in the dialog has focus, then posts the
                    // cancel 200 ms later on a Handler bound to the calling thread's looper.
                    dialogBinding.btnCancel.setOnClickListener {
                        val view: View? = dialog.currentFocus
                        if (view != null) {
                            val imm: InputMethodManager =
                                dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                        Handler().postDelayed(
                            {
                                dialog.cancel()
                            },
                            200
                        ) //specify the number of milliseconds
                    }
                    dialog.show()
                }
            }

            /**
             * Mirrors the min dialog for the upper bound. A value above the metadata maximum is
             * lowered to that maximum, and a max below the min field is rejected.
             */
            private fun openMaxCustomDialog(measure: String) {
                context?.let {
                    val dialog = Dialog(it)
                    val dialogBinding = DialogNumberFilterCustomValueBinding.inflate(
                        LayoutInflater.from(
                            context
                        )
                    )
                    dialog.setContentView(dialogBinding.root)
                    dialogBinding.txtTitle.text = getString(R.string.dialog_filter_set_max)
                    dialogBinding.inputValue.setText(formatNumberDialog(currentMaxValue))
                    dialogBinding.inputValue.hint = getString(R.string.dialog_filter_value)
                    dialogBinding.inputValue.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(p0: Editable?) {
                            if (dialogBinding.inputValue.text == null || dialogBinding.inputValue.text!!.isEmpty()) {
                                dialogBinding.inputValue.error = getString(R.string.dialog_filter_empty_value)
                            } else {
                                try {
                                    dialogBinding.inputValue.text.toString()
                                        .replace(",", "").toDouble()
                                } catch (e: NumberFormatException) {
                                    dialogBinding.inputValue.error = getString(R.string.dialog_filter_not_valid_number)
                                }
                            }
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }
                    })
                    dialogBinding.btnApply.setOnClickListener {
                        try {
                            var max = dialogBinding.inputValue.text.toString()
                            if (max.isEmpty()) {
                                Toast.makeText(context, getString(R.string.dialog_filter_number_input_maximum_error), Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            if (max == currentMaxValue.toString()) {
                                dialog.dismiss()
                                return@setOnClickListener
                            }
                            var maxD: Double = dialogBinding.inputValue.text.toString().replace(",", "").toDouble()
                            val min: Double = rowBinding.txtInitialValue.text.toString().replace(",", "").toDouble()
                            if (min > maxD) {
                                Toast.makeText(
                                    context,
                                    getString(R.string.dialog_filter_number_input_maximum_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                            val measureMetadata = filterHelper.measureMetadataMap[measure]
                            if (measureMetadata != null && maxD > measureMetadata.max) {
                                maxD = measureMetadata.max
                                Toast.makeText(
                                    context,
                                    getString(R.string.dialog_filter_number_input_maximum_forced),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            dialog.dismiss()
                            updateChartFilter(measure, min, maxD)
                        } catch (ex: Exception) {
                            Toast.makeText(
                                context,
                                getString(R.string.dialog_filter_not_valid_number),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    dialogBinding.btnCancel.setOnClickListener {
                        val view: View? = dialog.currentFocus
                        if (view != null) {
                            val imm: InputMethodManager =
                                dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                        Handler().postDelayed({
                            dialog.cancel()
                        }, 200)
                    }
                    dialog.show()
                }
            }

            /**
             * Delegates to RangeBar's formatter for the min/max labels and the range text. The
             * dialogs and value fields use formatNumberDialog.
             */
            private fun formatNumber(currentLabel: Double): String? {
                return RangeBar.formatNumber(currentLabel)
            }
        }
    }
}
