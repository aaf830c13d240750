/*
 * Carries a feed model, typed to any FeedModel subclass, and its list position as a bus payload;
 * fragmentTag is fixed at 6 and has no accessor.
 */
package com.oracle.singularity.ui.detail;

import com.oracle.common.models.FeedModel;

public class DetailFragmentBusObject<DATA extends FeedModel> {

private int fragmentTag = 6;
private DATA feedModel;
private int position;

public DetailFragmentBusObject(DATA feedModel, int position) {
  this.feedModel = feedModel;
  this.position = position;
}

public DATA getFeedModel() {
  return feedModel;
}

public void setFeedModel(DATA feedModel) {
  this.feedModel = feedModel;
}

public int getPosition() {
  return position;
}

public void setPosition(int position) {
  this.position = position;
}
}
