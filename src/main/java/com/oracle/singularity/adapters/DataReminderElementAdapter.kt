/*
 * Shows a filterable list of text rows in a RecyclerView, where each row has its own click action.
 * list holds every item, and filteredList holds the rows on screen. updateElements and addItem
 * write to list. The Filter builds a case-insensitive prefix match from list and swaps it into
 * filteredList. Row count, binding and clicks all read filteredList.
 */
package com.oracle.singularity.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.oracle.singularity.R
import com.oracle.singularity.databinding.RowDataReminderListElementBinding

class DataReminderElementAdapter : RecyclerView.Adapter<DataReminderElementAdapter.ViewHolder>(), Filterable {

    /**
     * Every item added, in insertion order; filtering reads from it and never changes it.
     */
    var list = mutableListOf<ItemEvent>()
    /**
     * Rows currently shown; it is either the same object as list or a filtered copy, depending on
     * the last update or filter.
     */
    var filteredList = mutableListOf<ItemEvent>()

    init {
        // list is still empty here, so filteredList starts empty and is a separate object; later
        // additions to list are shown only once the filter or updateElements assigns filteredList.
        filteredList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowDataReminderListElementBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_data_reminder_list_element, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = filteredList.size

    override fun onBindViewHolder(elementHolder: ViewHolder, position: Int) {
        elementHolder.dataBinding.valueTextView.text = filteredList[position].item
    }

    /**
     * Sets the text and attaches a listener that runs the action of the item at this position in
     * filteredList.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.dataBinding.valueTextView.text = filteredList[position].item
        holder.dataBinding.root.setOnClickListener {
            filteredList[position].event()
        }
    }

    /**
     * Replaces all items with the given strings, each with an action that does nothing, and shows
     * them unfiltered.
     */
    fun updateElements(elements: Array<String>) {
        list.clear()
        elements.mapTo(list) { ItemEvent(it) {} }
        // Makes filteredList the same object as list, so later addItem calls change the shown rows
        // too.
        filteredList = list
        notifyDataSetChanged()
    }

    fun addItem(item: String, click: () -> Unit) {
        list.add(ItemEvent(item, click))
        // Reports the new row at the end of list; for example, after three items the fourth is
        // announced at position 3.
        notifyItemInserted(list.size - 1)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a worker thread; for example, constraint "ab" keeps "Abc" and "ABd" but
             * drops "cab".
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                // Keeps the items whose text starts with the constraint, ignoring case
                val filtered = if (constraint == null || constraint.isEmpty()) {
                    // With no constraint, the result is list itself, so once published items
                    // added afterwards appear in filteredList directly.
                    list
                } else list.filter { it.item.startsWith(constraint, true) }.toMutableList()

                val filterResults = FilterResults().apply {
                    values = filtered
                }

                return filterResults
            }

            /**
             * Runs on the main thread after performFiltering; a result that is not a MutableList
             * leaves filteredList as it was, but the full redraw still happens.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                (results!!.values!! as? MutableList<ItemEvent>)?.let {
                    filteredList = it
                }
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(val dataBinding: RowDataReminderListElementBinding)
        : RecyclerView.ViewHolder(dataBinding.root)

    class ItemEvent(val item: String, val event: () -> Unit)

}
