/*
 * Lists dimension values as checkbox rows and tracks which ones are left unchecked. selectedStatus
 * maps each non-null value to its checked state, and values in excludedItems start unchecked. Rows
 * read the map when bound and write it when toggled. Each toggle reports the unchecked values to
 * the subclass through onItemCheckedChanged, while selectAll and unselectAll only reset the map
 * and redraw.
 */
package com.oracle.singularity.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oracle.singularity.databinding.RowFilterSelectDimensionBinding

abstract class DimensionDialogFilterAdapter(val items: List<String?>, val excludedItems: List<String?> = ArrayList<String?>())
    : RecyclerView.Adapter<DimensionDialogFilterAdapter.ViewHolder>() {

    /**
     * Keyed by item text, so duplicate values share one state; for example, items [A, B, C] with
     * excludedItems [B] start as A=true, B=false, C=true.
     */
    val selectedStatus: MutableMap<String, Boolean> = LinkedHashMap()

    init {
        for (value in items) {
            value?.let { item ->
                selectedStatus[item] = !excludedItems.contains(item)
            }
        }
    }

    abstract fun onItemCheckedChanged(excludedItems: List<String?>)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowBinding: RowFilterSelectDimensionBinding = RowFilterSelectDimensionBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(rowBinding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Walks items in display order, so the result follows it too; from the state above, unchecking
     * C yields [B, C].
     */
    fun getExcluded(): List<String?> {
        val excluded: MutableList<String?> = ArrayList()

        for (item in items) {
            if (selectedStatus[item] == false && item != null) {
                excluded.add(item)
            }
        }

        return excluded
    }

    fun selectAll() {
        for (item in items) {
            item?.let { selectedStatus[item] = true }
        }

        notifyDataSetChanged()
    }

    fun unselectAll() {
        for (item in items) {
            item?.let { selectedStatus[item] = false }
        }

        notifyDataSetChanged()
    }

    inner class ViewHolder(val rowBinding: RowFilterSelectDimensionBinding) : RecyclerView.ViewHolder(rowBinding.root) {

        fun bind() {
            val position = adapterPosition
            val item = items[position]!!
            rowBinding.txtDimensionName.text = item
            val selected = selectedStatus[item] ?: false

            // Clears the listener first, so that setting isChecked on a recycled row does not fire
            // the previous item's listener and store this state under that item.
            rowBinding.chkSelected.setOnCheckedChangeListener(null)
            rowBinding.chkSelected.isChecked = selected
            rowBinding.chkSelected.setOnCheckedChangeListener { _, isChecked ->
                selectedStatus[item] = isChecked
                onItemCheckedChanged(getExcluded())
            }
        }
    }
}
