/*
 * Holds a feed list's scroll position for CommonFragment; -1 means no position is set, which lets
 * the fragment decide whether to restore the value saved in its bundle.
 */
package com.oracle.singularity.ui.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import javax.inject.Inject;

public class CommonFragmentViewModel extends AndroidViewModel {
  private int feedItemPosition = -1;

  @Inject
  public CommonFragmentViewModel(@NonNull Application application) {
    super(application);
  }

  public int getFeedItemPosition() {
    return feedItemPosition;
  }

  public void setFeedItemPosition(int feedItemPosition) {
    this.feedItemPosition = feedItemPosition;
  }
}
