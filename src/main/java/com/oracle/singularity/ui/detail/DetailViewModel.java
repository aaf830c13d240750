/*
 * Keeps detail-screen state in an AndroidViewModel: the current feed model, a fragment type number
 * and three flags, all read and written through plain accessors.
 */
package com.oracle.singularity.ui.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.oracle.common.models.FeedModel;

public class DetailViewModel extends AndroidViewModel {
  FeedModel feedModel;
  /**
   * Starts at 6 until setCurrentFragment replaces it.
   */
  private int currentFragment = 6;
  private boolean isNearbyReady;
  private boolean didFeedModelChanged;
  private boolean isFiltersOpen;

  public DetailViewModel(@NonNull Application application) {
    super(application);
  }

  public void setCurrentFragment(int fragmentType) {
    currentFragment = fragmentType;
  }

  public int getCurrentFragment() {
    return currentFragment;
  }

  public FeedModel getFeedModel() {
    return feedModel;
  }

  public void setFeedModel(FeedModel feedModel) {
    this.feedModel = feedModel;
  }

  public boolean isNearbyReady() {
    return isNearbyReady;
  }

  public void setNearbyReady(boolean nearbyReady) {
    isNearbyReady = nearbyReady;
  }

  public boolean didFeedModelChanged() {
    return didFeedModelChanged;
  }

  /**
   * Needs feedModel set first, or this throws NullPointerException. When the model reports nearby
   * sharing, the call is ignored: setting true then leaves the flag at its previous value, which
   * is false if it was never set.
   */
  public void setDidFeedModelChanged(boolean didFeedModelChanged) {
    if (!feedModel.isNearbySharing()) {
      this.didFeedModelChanged = didFeedModelChanged;
    }
  }

  public void setIsFiltersOpen(boolean filtersOpen) {
    isFiltersOpen = filtersOpen;
  }

  public boolean isFiltersOpen() {
    return isFiltersOpen;
  }
}
