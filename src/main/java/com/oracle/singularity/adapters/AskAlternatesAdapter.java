/*
 * Feeds a RecyclerView of chips for one search term: position 0 holds the selected chip, the rest
 * hold its alternates, and an optional fetching row can sit at the end. getItemViewType picks the
 * row type from the position, the inherited fetching flag and the list size, and
 * onCreateViewHolder inflates one layout per type. Binding fills in the text, an accessibility
 * description and a result-type icon from the inherited chip list. The holder wires clicks to the
 * inherited listener set: deleting the main chip, choosing it, or choosing an alternate.
 */
package com.oracle.singularity.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.recycler_chips.adapter.AlternatesAdapter;
import com.oracle.recycler_chips.model.ChipModel;
import com.oracle.singularity.R;

public class AskAlternatesAdapter extends AlternatesAdapter<AskAlternatesAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            case 0:
                v = inflater.inflate(R.layout.fragment_search_auto_complete_ask_alternates_layout_item_selected, parent, false);
                break;
            case 3:
                v = inflater.inflate(R.layout.fragment_search_auto_complete_alternates_layout_item_fetching, parent, false);
                break;
            case 2:
                v = inflater.inflate(R.layout.fragment_search_auto_complete_ask_alternates_layout_item_error, parent, false);
                break;
            default:
                v = inflater.inflate(R.layout.fragment_search_auto_complete_ask_alternates_layout_item_unselected, parent, false);
        }
        return new ViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fetching and error rows show fixed layouts only, so nothing from the chip list is bound
        // to them.
        if (getItemViewType(position) == 3 || getItemViewType(position) == 2) {
            return;
        }

        // The selected chip gets white main text. Its description is a resource prefix followed by
        // the chip's display text.
        if (getItemViewType(position) == 0) {
            holder.mainTextView.setTextColor(ContextCompat.getColor(holder.mainTextView.getContext(), android.R.color.white));
            holder.parentView.setContentDescription(getString(holder.parentView.getContext(), R.string.content_description_search_selected_chip)
                    + mChipModelList.get(position).getDisplay());
        } else {
            holder.parentView.setContentDescription(getString(holder.parentView.getContext(), R.string.content_description_search_alternates_chips)
                    + mChipModelList.get(position).getDisplay());
        }

        // The entry's extra data is cast to AutoCompleteModel.Results, so every chip in the list
        // must carry that type.
        setImageIndicator(holder, (AutoCompleteModel.Results) mChipModelList.get(position).getEntry().getExtraData());
        holder.mainTextView.setText(mChipModelList.get(position).getDisplay());
        holder.secondaryTextView.setText(mChipModelList.get(position).getExtraDisplay());
    }

    private String getString(Context context, int resId) {
        return context.getString(resId);
    }

    private void setImageIndicator(ViewHolder holder, AutoCompleteModel.Results data) {
        // Recomputes the icon type before reading it. Types 1, 2 and 4 have their own icons; any
        // other value, 3 included, shows the no-match icon.
        data.updateIconResultType();
        switch (data.getIconResultType()) {
            case 1:
                holder.searchTypeIndicator.setImageResource(R.drawable.ic_auto_complete_dimension);
                break;
            case 2:
                holder.searchTypeIndicator.setImageResource(R.drawable.ic_auto_complete_measure);
                break;
            case 4:
                holder.searchTypeIndicator.setImageResource(R.drawable.ic_generic_chart);
                break;
            default:
                holder.searchTypeIndicator.setImageResource(R.drawable.ic_auto_complete_no_match);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mChipModelList.size();
    }

    // View types: 0 selected item, 1 alternate, 2 error (no alternates), 3 fetching
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }

        // The last row becomes the fetching row only while the fetching flag is on. With 4 items
        // and the flag set, position 3 is type 3. A one-item list stays type 0, because position 0
        // is checked first.
        if ((position == getItemCount() - 1) && mIsOnFetchingMode) {
            return 3;
        }

        return getItemCount() - 1 > 0 ? 1 : 2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        View parentView;
        TextView mainTextView;
        TextView secondaryTextView;
        ImageView searchTypeIndicator;
        ImageView clearChipImageView;

        public ViewHolder(View v, int viewType) {
            super(v);

            this.parentView = v;
            searchTypeIndicator = v.findViewById(R.id.searchTypeIndicator);
            mainTextView = v.findViewById(R.id.mainTextView);
            secondaryTextView = v.findViewById(R.id.secondaryTextView);
            clearChipImageView = v.findViewById(R.id.chipClearIcon);

            // Fetching and error rows get no click listeners.
            if (viewType != 3 && viewType != 2) {
                attachListeners(viewType);
            }

        }

        private void attachListeners(int viewType) {
            if (viewType == 0) {
                clearChipImageView.setOnClickListener(view -> mAlternatesAdapterListeners.onDeleteChipClicked());
            }

            // The position is read at click time, so a chip that has moved since binding is looked
            // up at its current place. Any position above 0 picks that alternate.
            parentView.setOnClickListener(view -> {
                if (getLayoutPosition() > 0) {
                    mAlternatesAdapterListeners.onAlternateSelected((ChipModel) mChipModelList.get(getLayoutPosition()));
                } else {
                    mAlternatesAdapterListeners.onMainItemSelected();
                }
            });
        }
    }
}
