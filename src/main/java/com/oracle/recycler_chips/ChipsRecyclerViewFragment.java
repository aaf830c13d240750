/*
 * Fragment that hosts a ChipsRecyclerView inflated from its layout and exposes pass-through
 * setters for the view's listeners and alternate chips. The chip list is kept across recreation:
 * onSaveInstanceState writes the current chips into the Bundle as a parcelable list. onViewCreated
 * then reads them back, puts them into the view and scrolls to the last chip.
 */
package com.oracle.recycler_chips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oracle.recycler_chips.model.ChipModel;
import com.oracle.recycler_chips.views.ChipsRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChipsRecyclerViewFragment extends Fragment {

  private static final String CHIPS_INSTANCE_BUNDLE = "chips_instance_bundle";

  /**
   * Set in onCreateView. The public setters and the save path all use it, so they must run only
   * after the view exists.
   */
  private ChipsRecyclerView mChipsRecyclerView;

  public static ChipsRecyclerViewFragment newInstance() {
    return new ChipsRecyclerViewFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_chips_recycler_view, container, false);
    mChipsRecyclerView = view.findViewById(R.id.chipsRecyclerView);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Runs before the superclass call, after onCreateView has bound mChipsRecyclerView.
    verifySaveInstanceState(savedInstanceState);
    super.onViewCreated(view, savedInstanceState);
  }

  public void setChipsRecyclerViewListeners(ChipsRecyclerView.ChipsRecyclerViewListeners listener) {
    mChipsRecyclerView.setChipsRecyclerViewListeners(listener);
  }

  public void setAlternateChips(List<ChipModel> chipModelList) {
    // Forwards the list with the second argument fixed to false.
    mChipsRecyclerView.setAlternateChips(chipModelList, false);
  }

  public ChipsRecyclerView getChipsRecyclerView() {
    return mChipsRecyclerView;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    // The cast requires getChips to return an ArrayList, because putParcelableArrayList accepts
    // only that type.
    ArrayList<ChipModel> chipModelArrayList = (ArrayList<ChipModel>) mChipsRecyclerView.getChips();
    outState.putParcelableArrayList(CHIPS_INSTANCE_BUNDLE, chipModelArrayList);
    super.onSaveInstanceState(outState);
  }

  private void verifySaveInstanceState(Bundle savedInstanceState) {
    // A null Bundle means nothing was saved, so nothing is restored.
    if (savedInstanceState != null) {
      List<ChipModel> chipModelList = savedInstanceState.getParcelableArrayList(CHIPS_INSTANCE_BUNDLE);
      mChipsRecyclerView.setChips(chipModelList);
      // The scroll is posted to the view's queue, so it runs on a later pass of the UI thread
      // after setChips has taken effect. The target is the last index, so five chips scroll to
      // position 4.
      mChipsRecyclerView.post(new Runnable() {
        @Override
        public void run() {
          mChipsRecyclerView.smoothScrollToPosition(mChipsRecyclerView.getChips().size() - 1);
        }
      });
    }
  }
}
