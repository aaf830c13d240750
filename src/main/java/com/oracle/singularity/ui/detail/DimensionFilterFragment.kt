/*
 * Shows one row per dimension name of the shared query helper's data model, where each row can
 * open a dialog to pick which values of that dimension are excluded, or clear that dimension's
 * exclusions. The helper comes from an activity-scoped FilterViewModel, and init must run before
 * initAdapter because the adapter and its holders read filterHelper and filterWrapper. On Apply or
 * delete, the row writes its exclusions into the helper's FilterWrapper, calls
 * filterHelper.filter() and rebinds itself so the delete button reflects the new state.
 */
package com.oracle.singularity.ui.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oracle.common.models.net.filters.DimensionFilter
import com.oracle.common.models.net.filters.FilterWrapper
import com.oracle.singularity.adapters.DimensionDialogFilterAdapter
import com.oracle.singularity.databinding.DialogFilterDimensionBinding
import com.oracle.singularity.databinding.FragmentFilterDimensionBinding
import com.oracle.singularity.databinding.RowFilterTextBinding
import com.oracle.singularity.utils.QueryFilterHelper
import com.oracle.singularity.viewmodels.FilterViewModel

class DimensionFilterFragment: Fragment() {

    private lateinit var binding: FragmentFilterDimensionBinding
    private lateinit var filterWrapper: FilterWrapper
    lateinit var adapter: DimensionFilterAdapter
    private lateinit var filterHelper: QueryFilterHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFilterDimensionBinding.inflate(inflater)
        // Scoping the view model to the activity hands this fragment the same QueryFilterHelper
        // that other users of that activity's FilterViewModel see, so filter changes made here
        // reach them.
        val filterViewModel: FilterViewModel = ViewModelProviders.of(requireActivity()).get(FilterViewModel::class.java)
        init(filterViewModel.getFilterHelper())
        initAdapter()
        return binding.root
    }

    fun init(filterHelper: QueryFilterHelper) {
        this.filterHelper = filterHelper
        this.filterWrapper=filterHelper.filterWrapper
    }

    private fun initAdapter() {
        // The name list is read once when the view is created, so rows do not change if the
        // model's dimensions change later.
        adapter = DimensionFilterAdapter(filterHelper.dataServiceModel.getDimensionsNames())
        binding.rvDimension.layoutManager = LinearLayoutManager(context)
        binding.rvDimension.adapter = adapter
    }

    inner class DimensionFilterAdapter(val dimensions: List<String>): RecyclerView.Adapter<DimensionFilterAdapter.DimensionFilterHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DimensionFilterHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = RowFilterTextBinding.inflate(inflater)
            return DimensionFilterHolder(binding)
        }

        override fun getItemCount(): Int { return dimensions.size }

        override fun onBindViewHolder(holder: DimensionFilterHolder, position: Int) { holder.bind(dimensions[position]) }

        inner class DimensionFilterHolder(private val rowBinding: RowFilterTextBinding): RecyclerView.ViewHolder(rowBinding.root) {

            /**
             * A null name leaves the row untouched. Otherwise the delete button shows only when a
             * filter exists for the name and its itemsFiltered list is non-empty.
             */
            fun bind(dimension: String?) {
                dimension?.let {
                    rowBinding.txtMeasureName.text = dimension
                    rowBinding.btnFilter.setOnClickListener { openDialog(dimension) }
                    rowBinding.btnDelete.setOnClickListener {
                        filterWrapper.removeDimensionFilter(dimension)
                        filterHelper.filter()
                        // Rebinding the row hides the delete button, since the filter for this
                        // name no longer exists.
                        this@DimensionFilterAdapter.notifyItemChanged(adapterPosition)
                    }
                    val dimensionFilter=filterWrapper.getDimensionFilter(dimension)
                    if (dimensionFilter==null)
                        rowBinding.btnDelete.visibility=View.GONE
                    else {
                        if (dimensionFilter.itemsFiltered.isEmpty())
                            rowBinding.btnDelete.visibility=View.GONE
                        else rowBinding.btnDelete.visibility=View.VISIBLE
                    }
                }
            }

            private fun getIndex(label: String): Int {
                dimensions.forEachIndexed{ index, item ->
                    if (item==label) return index
                }
                return 0
            }

            /**
             * Returns the position of the first header whose name equals the label, or 0 when none
             * matches, in which case the dialog lists the first header's values.
             */
            private fun getDimensionIndex(label: String): Int {
                filterHelper.dataServiceModel.headers.forEachIndexed { index, header ->
                    if (label.equals(header.name)) return index
                }
                return 0
            }

            private fun openDialog(label: String) {
                context?.let {
                    val dimensionFilter=filterWrapper.getDimensionFilter(label)
                    // With no filter for the label nothing is excluded, so the dialog opens with
                    // every value checked.
                    val itemsFiltered=if (dimensionFilter!=null) dimensionFilter.itemsFiltered else ArrayList<String>()
                    // toSet().toList() drops repeated values and keeps first-seen order, e.g.
                    // values A, B, A give the list A, B.
                    val items=filterHelper.dataServiceModel
                        .headers[getDimensionIndex(label)].values.toSet().toList()

                    val dialog=Dialog(it)
                    val binding = DialogFilterDimensionBinding.inflate(LayoutInflater.from(context))
                    dialog.setContentView(binding.root)

                    val adapter = object : DimensionDialogFilterAdapter(items, itemsFiltered) {
                        override fun onItemCheckedChanged(excludedItems: List<String?>) {
                            // The listener is detached before isChecked is set so that syncing the
                            // box does not fire selectAll or unselectAll and undo the user's
                            // single change. It is reattached afterwards.
                            binding?.chkAll?.setOnCheckedChangeListener(null)
                            binding?.chkAll?.isChecked = excludedItems.isEmpty()
                            binding?.chkAll?.setOnCheckedChangeListener({ _, isChecked ->
                                if (isChecked) selectAll() else unselectAll()
                            })
                        }
                    }
                    binding?.lv?.layoutManager=LinearLayoutManager(context)
                    binding?.lv?.adapter=adapter

                    binding?.btnApply?.setOnClickListener {

                        val dimensionFilter : DimensionFilter
                        // A filter is created and added only when none exists for the label, so
                        // the wrapper holds at most one filter per name from this path.
                        if (filterWrapper.getDimensionFilter(label)==null) {
                            dimensionFilter=DimensionFilter(label)
                            filterWrapper.dimensions.add(dimensionFilter)
                        } else {
                            dimensionFilter=filterWrapper.getDimensionFilter(label)!!
                        }

                        // Null entries from the adapter are dropped before they are stored as the
                        // excluded values.
                        dimensionFilter.itemsFiltered = adapter.getExcluded().filterNotNull().toMutableList()

                        // An empty exclusion list means every value is selected, so the filter is
                        // removed instead of being kept empty. For example, re-checking all values
                        // after excluding one deletes the filter.
                        if (adapter.getExcluded().isEmpty()) {
                            filterWrapper.removeDimensionFilter(label)
                        }

                        dialog.dismiss()
                        // Filtering runs after the wrapper is updated so the query sees the new
                        // exclusions.
                        filterHelper.filter()
                        this@DimensionFilterAdapter.notifyItemChanged(adapterPosition)
                    }

                    binding?.btnCancel?.setOnClickListener { dialog.dismiss() }

                    // The initial state is set before the listener is attached, so it does not
                    // trigger selectAll or unselectAll.
                    binding?.chkAll?.isChecked = itemsFiltered.isEmpty()
                    binding?.chkAll?.setOnCheckedChangeListener({ buttonView, isChecked ->
                        if (isChecked) adapter.selectAll() else adapter.unselectAll()
                    })

                    dialog.show()
                }
            }
        }

    }

}
