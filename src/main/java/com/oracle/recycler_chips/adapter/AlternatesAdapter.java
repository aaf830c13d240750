/*
 * Abstract RecyclerView adapter base for a list of alternate chips. It holds the ChipModel list, a
 * listener for selection and delete events, and a fetching flag. It also defines the view-type
 * constants that subclasses use to pick row layouts.
 */
package com.oracle.recycler_chips.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.recycler_chips.model.ChipModel;

import java.util.ArrayList;
import java.util.List;

abstract public class AlternatesAdapter<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

  /**
   * Row view types that subclasses return from getItemViewType and compare against when inflating
   * and binding.
   */
  public static final int SELECTED_ITEM_VIEW_TYPE = 0;
  public static final int NORMAL_ITEM_VIEW_TYPE = 1;
  public static final int ERROR_ITEM_VIEW_TYPE = 2;
  public static final int FETCH_ITEM_VIEW_TYPE = 3;

  protected List<ChipModel> mChipModelList;
  protected AlternatesAdapterListeners mAlternatesAdapterListeners;
  protected boolean mIsOnFetchingMode;

  public AlternatesAdapter() {
    mChipModelList = new ArrayList<ChipModel>();
  }

  public List<ChipModel> getChipModelList() {
    return mChipModelList;
  }

  public void setChipModelList(List<ChipModel> chipModelList) {
    setChipModelList(chipModelList, false);
  }

  public void setAlternatesAdapterListeners(AlternatesAdapterListeners alternatesAdapterListeners) {
    mAlternatesAdapterListeners = alternatesAdapterListeners;
  }

  /**
   * The list is stored by reference, not copied. In fetching mode one empty ChipModel is appended
   * to it as a placeholder row, so a list of three becomes four and the last position is the
   * placeholder.
   */
  public void setChipModelList(List<ChipModel> chipModelList, boolean isOnFetchingMode) {
    mChipModelList = chipModelList;
    mIsOnFetchingMode = isOnFetchingMode;

    if (isOnFetchingMode) {
      mChipModelList.add(new ChipModel()); // Mock object
    }
  }

  /**
   * Callbacks raised by rows: choosing an alternate, tapping the first (main) row, or clearing the
   * selected chip.
   */
  public interface AlternatesAdapterListeners {
    void onAlternateSelected(ChipModel chipModel);

    void onMainItemSelected();

    void onDeleteChipClicked();
  }
}
