/*
 * Shows a list of names as tappable rows, each with an icon chosen by the list type, and filters
 * them by name prefix. orginalList keeps the full list. Filtering replaces filteredList, which
 * sets the row count, and items, which rows bind from and clicks read, so those two must stay
 * aligned. onItemClick receives the tapped name.
 */
package com.oracle.singularity.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oracle.singularity.R

class MeasureAdapter(items: ArrayList<String>, val context: Context, val type: Int) : RecyclerView.Adapter<MeasureAdapter.ViewHolder>(), Filterable {

    companion object {
        val MEASURE = 0
        val DIMENSION = 1
        val ITEM = 2
    }

    var items = items
    var onItemClick: ((String) -> Unit)? = null

    /**
     * Both lists are new copies taken once from the constructor list, so later changes to that
     * list are not seen here.
     */
    var filteredList = mutableListOf<String>(*(items.toTypedArray()))
    var orginalList = mutableListOf<String>(*(items.toTypedArray()))

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener {
                // adapterPosition indexes items, which publishResults keeps equal to the filtered
                // names, so the clicked name matches the shown row.
                onItemClick?.invoke(items[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_keyboard_databringback, parent, false))
    }

    /**
     * type is compared with MEASURE, DIMENSION and ITEM; any other value leaves the row icon as
     * the layout set it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.name_measure)?.text = items[position]
        if (type == MEASURE) {
            holder.itemView.findViewById<ImageView>(R.id.icon_view_type)?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_measure, context.theme))
        } else if (type == DIMENSION) {
            holder.itemView.findViewById<ImageView>(R.id.icon_view_type)?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_dimension, context.theme))
        } else if (type == ITEM) {
            holder.itemView.findViewById<ImageView>(R.id.icon_view_type)?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_baseline_how_to_vote_24px, context.theme))
        }
    }

    /**
     * The count comes from filteredList, while binding reads items, so the two must have the same
     * length.
     */
    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getFilter(): Filter {
        return object: Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Matching starts from orginalList, so each constraint matches against all
                // names, not the previous result.
                // A null or empty constraint shows everything. For example, "te" matches both
                // "Temperature" and "test".
                val filtered = if (constraint!=null && constraint.isNotEmpty()){
                    orginalList.filter {
                        it.startsWith(constraint, true)
                    }.toMutableList()
                } else orginalList.toMutableList()
                val results = FilterResults()
                results.values = filtered
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                when(results!!.values!!) {
                    is MutableList<*> -> {
                        filteredList = results.values as MutableList<String>
                        // items becomes a separate copy of the filtered names, so rows and clicks
                        // follow the filter.
                        items = ArrayList(filteredList)
                    }
                }
                // All rows are redrawn, because the whole list may have changed.
                notifyDataSetChanged()
            }
        }
    }
}
