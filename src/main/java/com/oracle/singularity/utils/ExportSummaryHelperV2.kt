/*
 * Builds a multi-page PDF that summarizes each measure column of a DataServiceModel, one page per
 * measure, and reports the written file's path through SummaryCallback. shareSummary creates the
 * target file and PdfDocument first. On the disk executor it collects each measure's values into
 * index-aligned lists of items, maxima and DescriptiveStatistics. On the main thread it inflates
 * bindings for every measure, fills indicators, percentiles and item lists, lays the views out at
 * their natural size and draws them onto a page. Pages can only be drawn after buildMeasureContent
 * has filled those shared lists.
 */
package com.oracle.singularity.utils

import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.oracle.common.AppExecutors
import com.oracle.common.models.SummaryItem
import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.singularity.R
import com.oracle.singularity.databinding.LayoutSummaryDetailShareBinding
import com.oracle.singularity.databinding.RowSummaryListBinding
import com.oracle.singularity.databinding.RowSummaryListItemBinding
import com.oracle.singularity.databinding.ViewSummaryIndicatorsBinding
import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class ExportSummaryHelperV2(
    val appExecutors: AppExecutors,
    val dataServiceModel: DataServiceModel,
    val layoutInflater: LayoutInflater,
    val exportDataModel: ExportDataModel
) {

    /**
     * title becomes each page's heading; the page's chart image view is hidden on every page.
     */
    data class ExportDataModel(
        val chartBitmap: Bitmap?,
        val title: String,
        val subtitle: String
    )

    /**
     * Set by initPdf; reading them before shareSummary has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pdfFile: File
    private lateinit var filePath: String
    private lateinit var pdfDocument: PdfDocument

    /**
     * statsList, entries and maxValues hold one element per measure, and position i in each refers
     * to the same measure.
     */
    private val statsList: MutableList<DescriptiveStatistics> = arrayListOf()

    /**
     * Uses the default locale with exactly two fraction digits; only format reads it.
     */
    private val numberFormat = NumberFormat.getNumberInstance().apply {
        this.minimumFractionDigits = 2
        this.maximumFractionDigits = 2
    }

    private val entries: MutableList<MutableList<SummaryItem>> = arrayListOf()
    private val maxValues: MutableList<Double> = arrayListOf()

    /**
     * On success it is called on the main thread, but a failure inside buildMeasureContent reports
     * the error on the disk executor's thread.
     */
    var summaryCallback: SummaryCallback? = null

    /**
     * initPdf runs on the caller's thread before any background work, so filePath is set before a
     * callback can fire.
     */
    fun shareSummary() {
        initPdf()
        appExecutors.diskIO().execute {
            try {
                buildMeasureContent()

                // Inflating and drawing views happens on the main thread, and pages are added in
                // measure order.
                appExecutors.mainThread().execute {
                    try {
                        for (i in statsList.indices) {
                            getMeasurePage(i)
                        }

                        // Runs only after every page is finished, since PdfDocument.writeTo
                        // rejects a document with a page still open.
                        closePdf()
                        summaryCallback?.onShareSummarySuccess(filePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        summaryCallback?.onShareSummaryError()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                summaryCallback?.onShareSummaryError()
            }
        }
    }

    private fun initPdf() {
        // Names the file by the current time to the second, so two exports in the same second
        // share a name and the older file is deleted first.
        val folder = File(Environment.getExternalStorageDirectory(), FOLDER_PATH)
        if (folder.exists().not()) {
            folder.mkdirs()
        }
        val pdfName = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date()) + PDF_EXT
        // FILE_PATH carries its own leading slash because it is concatenated to the directory
        // string; it resolves to the same folder as FOLDER_PATH.
        pdfFile = File(Environment.getExternalStorageDirectory().toString() + FILE_PATH, pdfName)
        if (pdfFile.exists()) {
            pdfFile.delete()
        }

        filePath = pdfFile.absolutePath
        pdfDocument = PdfDocument()
    }

    @Throws(IOException::class)
    private fun closePdf() {
        val outputStream = FileOutputStream(pdfFile)
        pdfDocument.writeTo(outputStream)
        pdfDocument.close()
        outputStream.close()
    }

    /**
     * The index-th MEASURE header supplies the subtitle, so the header order must match the order
     * of measureHeaders used in buildMeasureContent.
     */
    private fun getMeasurePage(index: Int) {
        val binding = LayoutSummaryDetailShareBinding.inflate(layoutInflater, null, false)
        binding.imgChart.visibility = View.GONE

        binding.titleText.text = exportDataModel.title
        binding.subtitleText.text = dataServiceModel.headers
            .filter { it.type == DataServiceModel.HeaderType.MEASURE }
            .get(index)
            .name

        // Already sorted ascending by updateItems, with ranks and progress filled in.
        val measureItems: MutableList<SummaryItem> = entries[index]
        val summaryStats = statsList[index]

        // DETAIL INDICATORS
        val detailBinding = ViewSummaryIndicatorsBinding.inflate(layoutInflater, null, false)
        detailBinding.textMaximum.text = format(summaryStats.max)
        detailBinding.textMinimum.text = format(summaryStats.min)
        detailBinding.textMean.text = format(summaryStats.mean)
        detailBinding.textCount.text = summaryStats.n.toString()
        detailBinding.textSum.text = format(summaryStats.sum)

        // Growth compares the last and first values in row order, not sorted order, in percent of
        // the absolute first value; with no values or a first value of zero it shows zero.
        val percentGrowth = if (summaryStats.n == 0L || summaryStats.values[0] == 0.0) {
            "${format(0.0)}%"
        } else {
            "${
                format(
                    (summaryStats.values[(summaryStats.n - 1).toInt()] - summaryStats.values[0])
                            / abs(summaryStats.values[0]) * 100
                )
            }%"
        }

        // For example, with a first value of 4 and a last of 5, growth is (5 − 4) / 4 × 100 = 25,
        // shown as "25%".
        detailBinding.textGrowth.text = percentGrowth

        // Percentile List
        val percentileBinding = RowSummaryListBinding.inflate(
            layoutInflater,
            null,
            false
        ).apply {
            this.textListTitle.setText(R.string.summary_percentile)
            // i from 0 to 4 gives p = 0, 25, 50, 75 and 100; 0 is queried as 1 because
            // getPercentile accepts only 0 < p ≤ 100, and the label is set back to "0%".
            for (i in 0..4) {
                var p = 25 * i
                if (p == 0) p = 1

                val percentileValue: Double = summaryStats.getPercentile(p.toDouble())
                if (p == 1) p = 0

                val summaryItem = SummaryItem(
                    "$p%",
                    percentileValue,
                    format(percentileValue),
                    1,
                    ""
                )
                // Percentile rows pass hideProgress, so their progress bar is invisible but still
                // takes up space.
                addListItem(this, summaryItem, true)
            }
        }

        // Each child is measured and laid out before it is added, and the root is measured again
        // at the end so that its final size includes them.
        setViewMeasure(percentileBinding.root)
        detailBinding.llPercentile.addView(percentileBinding.root)
        setViewMeasure(detailBinding.root)
        binding.layoutSummaryContent.addView(detailBinding.root)

        // Range List
        if (measureItems.size > 5) {
            // Lowest
            val lowestBinding = RowSummaryListBinding.inflate(
                layoutInflater,
                null,
                false
            ).apply {
                textListTitle.setText(R.string.summary_lowest_items)
                for (i in 0..4) {
                    addListItem(this, measureItems[i])
                }
            }

            setViewMeasure(lowestBinding.root)
            binding.layoutSummaryContent.addView(lowestBinding.root)

            // Highest
            val highestBinding = RowSummaryListBinding.inflate(
                layoutInflater,
                null,
                false
            ).apply {
                textListTitle.setText(R.string.summary_highest_items)
                for (i in measureItems.lastIndex downTo (measureItems.size - 5)) {
                    addListItem(this, measureItems[i])
                }
            }

            setViewMeasure(highestBinding.root)
            binding.layoutSummaryContent.addView(highestBinding.root)
        } else {
            val measureBinding = RowSummaryListBinding.inflate(
                layoutInflater,
                null,
                false
            ).apply {
                textListTitle.setText(R.string.summary_sorted_items)
                measureItems.forEach {
                    addListItem(
                        this,
                        it
                    )
                }
            }

            setViewMeasure(measureBinding.root)
            binding.layoutSummaryContent.addView(measureBinding.root)
        }

        // Must come before reading width and height; an unmeasured root reports 0 × 0 and would
        // give an unusable page size.
        setViewMeasure(binding.root)

        // Create PDF
        val pdfPageInfo = PdfDocument.PageInfo.Builder(
            binding.root.width,
            binding.root.height,
            index + 1
        ).create()
        // Page numbers are 1-based, so measure 0 becomes page 1.
        val pdfPage = pdfDocument.startPage(pdfPageInfo)
        pdfPage?.let { binding.root.draw(it.canvas) }
        pdfDocument.finishPage(pdfPage)
    }

    // Add the dimension values and measure to measures' data structure
    private fun buildMeasureContent(): List<List<SummaryItem>> {
        // -Double.MAX_VALUE seeds each maximum, so the first value always replaces it, even when
        // every value is negative.
        dataServiceModel.measureHeaders.forEach { _ ->
            entries.add(arrayListOf())
            maxValues.add(-Double.MAX_VALUE)
            statsList.add(DescriptiveStatistics())
        }

        // The row's dimension cells are joined into one label, so cells "East" and "Q1" give
        // "East, Q1".
        dataServiceModel.data.forEach { summaryRow ->
            val dimensionValue = TextUtils.join(
                ", ",
                summaryRow.getRowCellsByType(DataServiceModel.HeaderType.DIMENSION)
                    .map { "${it.value}" }
            )

            // Every measure cell is cast to Float; any other type throws ClassCastException, which
            // shareSummary catches and reports as an error. index is the cell's position among the
            // measure cells and selects the matching per-measure lists.
            summaryRow.getRowCellsByType(DataServiceModel.HeaderType.MEASURE)
                .map { it.value as Float }
            .forEachIndexed { index, value ->
                val dvalue = value.toDouble()
                statsList[index].addValue(dvalue)

                val measureValue = format(dvalue)
                val measureItem = SummaryItem(
                    dimensionValue,
                    dvalue,
                    measureValue,
                    1,
                    "0"
                )

                entries[index].add(measureItem)
                if (dvalue > maxValues[index]) {
                    maxValues[index] = dvalue
                }
            }
        }

        updateItems()
        return entries
    }

    /**
     * Sorts each measure's items ascending, then sets progress to the value as a whole percent of
     * that measure's maximum, truncated, so 30 against a maximum of 120 gives 25; id becomes the
     * 1-based rank such as "1.".
     */
    private fun updateItems() {
        entries.forEachIndexed { index, items ->
            if (items.size > 1) {
                Collections.sort(items, kotlin.Comparator { o1, o2 ->
                    (o1.dValue).compareTo(o2.dValue)
                })
            }

            items.forEachIndexed { i, item ->
                val progress = (item.dValue * 100 / maxValues[index]).toInt()
                item.progress = progress
                item.id = "${i + 1}."
            }
        }
    }

    /**
     * A null progress falls back to 1 so the bar still draws.
     */
    private fun addListItem(
        listBinding: RowSummaryListBinding,
        item: SummaryItem,
        hideProgress: Boolean = false
    ) {
        val binding = RowSummaryListItemBinding.inflate(layoutInflater, null, false)
        binding.txtDimensionName.text = item.dimension
        binding.txtDimensionValue.text = item.value
        binding.txtNumber.text = item.id

        if (hideProgress) {
            binding.progressBarValue.visibility = View.INVISIBLE
        } else {
            binding.progressBarValue.setProgress(item.progress ?: 1, false)
        }

        setViewMeasure(binding.root)
        listBinding.layoutList.addView(binding.root)
    }

    /**
     * UNSPECIFIED lets the view take its content size; laying it out at the origin gives draw the
     * same bounds.
     */
    private fun setViewMeasure(v: View) {
        v.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }

    /**
     * Always two fraction digits, then the locale's decimal separator and "00" are stripped, so
     * 3.0 shows as "3" and 3.5 as "3.50".
     */
    private fun format(value: Double) = numberFormat.format(value.toFloat())
        .replace("${DecimalFormatSymbols.getInstance().decimalSeparator}00", "")

    /**
     * Gets either the absolute path of the written PDF or an error with no detail.
     */
    interface SummaryCallback {
        fun onShareSummarySuccess(filePath: String)
        fun onShareSummaryError()
    }

    companion object {
        /**
         * FOLDER_PATH is a child name for File(parent, child), while FILE_PATH is joined to a path
         * string and so needs the leading slash.
         */
        const val FOLDER_PATH = "DayByDay/"
        const val FILE_PATH = "/DayByDay/"
        const val PDF_EXT = ".pdf"
    }
}
