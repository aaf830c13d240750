/*
 * Concrete alternates adapter that shows the selected chip in the first row, other alternates
 * below it and, in fetching mode, a placeholder as the last row. getItemViewType picks the row
 * type from the position, and onCreateViewHolder inflates the matching layout. The ViewHolder
 * wires clicks to the shared listener only for non-placeholder rows.
 */
package com.oracle.recycler_chips.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.recycler_chips.R;

public class DefaultAlternatesAdapter extends AlternatesAdapter<DefaultAlternatesAdapter.ViewHolder> {


  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);

    // Three layouts are used: selected for type 0, fetching for type 3, and unselected for every
    // other type, including normal.
    View contactView = viewType == SELECTED_ITEM_VIEW_TYPE ?
      inflater.inflate(R.layout.alternates_layout_item_selected, parent, false) :
      viewType == FETCH_ITEM_VIEW_TYPE ? inflater.inflate(R.layout.alternates_layout_item_fetching, parent, false) :
      inflater.inflate(R.layout.alternates_layout_item_unselected, parent, false);

    return new ViewHolder(contactView, viewType);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {

    // The placeholder row has no chip data to show, so binding is skipped for it.
    if (getItemViewType(position) != FETCH_ITEM_VIEW_TYPE) {
      if (getItemViewType(position) == SELECTED_ITEM_VIEW_TYPE) {
        // Only the selected row gets white text; other rows keep the color from their layout.
        holder.mMainTextView.setTextColor(ContextCompat.getColor(holder.mMainTextView.getContext(), android.R.color.white));
      }

      holder.mMainTextView.setText(mChipModelList.get(position).getDisplay());
      holder.mSecondaryTextView.setText(mChipModelList.get(position).getExtraDisplay());
    }
  }

  @Override
  public int getItemCount() {
    return mChipModelList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Position 0 is checked first, so it is typed as selected even when it is also the last row.
    // For four items in fetching mode the types run selected, normal, normal, fetch.
    return position == 0 ? SELECTED_ITEM_VIEW_TYPE : position == getItemCount() - 1 && mIsOnFetchingMode ? FETCH_ITEM_VIEW_TYPE : NORMAL_ITEM_VIEW_TYPE;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    TextView mMainTextView;
    TextView mSecondaryTextView;
    ImageView mClearChipImageView;
    View mParentView;

    public ViewHolder(View itemView, int viewType) {
      super(itemView);

      mParentView = itemView;
      mMainTextView = mParentView.findViewById(R.id.mainTextView);
      mSecondaryTextView = mParentView.findViewById(R.id.secondaryTextView);
      mClearChipImageView = mParentView.findViewById(R.id.chipClearIcon);

      // Placeholder rows get no click handlers.
      if (viewType != FETCH_ITEM_VIEW_TYPE) {
        attachListeners(viewType);
      }
    }

    private void attachListeners(int viewType) {
      // The clear icon is wired only on the selected row, where a tap reports a delete through the
      // listener.
      if (viewType == SELECTED_ITEM_VIEW_TYPE) {
        mClearChipImageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            mAlternatesAdapterListeners.onDeleteChipClicked();
          }
        });
      }

      mParentView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The position is read at click time rather than captured when the row is bound. Any row
          // after the first reports its ChipModel as an alternate, and the first row reports the
          // main item instead.
          if (getLayoutPosition() > 0) {
            mAlternatesAdapterListeners.onAlternateSelected(mChipModelList.get(getLayoutPosition()));
          } else {
            mAlternatesAdapterListeners.onMainItemSelected();
          }
        }
      });
    }
  }
}
