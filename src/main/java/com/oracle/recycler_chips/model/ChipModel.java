/*
 * Wraps a ChipDataModel entry with the text shown for a chip, an extra display string, the text
 * originally typed and one of the chip state constants below, and carries it across a Parcel. The
 * entry is parcelled as a nested value, so it round-trips through ChipDataModel's own
 * writeToParcel and constructor. copyChip re-points this chip at another chip's entry and state.
 * Equality covers display, entry, original text and state.
 */
package com.oracle.recycler_chips.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChipModel<DATA> implements Parcelable {

  private String mDisplay;
  private String mExtraDisplay;
  private ChipDataModel<DATA> mEntry;
  private int mChipState;
  private String mOriginalText;

  /**
   * The other constructors leave the state at the int default 0, which also equals
   * CREATE_MODE_CHIP. The ChipDataModel constructors show the entry's data, and only the
   * one-argument form also uses its id as extra display.
   */
  public ChipModel() {
    mChipState = ChipModel.CREATE_MODE_CHIP;
  }

  public ChipModel(ChipDataModel<DATA> data) {
    mDisplay = data.getData();
    mExtraDisplay = data.getId();
    mEntry = data;
  }

  public ChipModel(ChipDataModel<DATA> data, int chipState) {
    mDisplay = data.getData();
    mEntry = data;
    mChipState = chipState;
  }

  public ChipModel(int chipState) {
    mChipState = chipState;
  }

  /**
   * Field order must match writeToParcel: display, extra display, entry, original text, state.
   */
  protected ChipModel(Parcel in) {
    mDisplay = in.readString();
    mExtraDisplay = in.readString();
    mEntry = (ChipDataModel<DATA>) in.readValue(ChipDataModel.class.getClassLoader());
    mOriginalText = in.readString();
    mChipState = in.readInt();
  }

  public static final Creator<ChipModel> CREATOR = new Creator<ChipModel>() {
    @Override
    public ChipModel createFromParcel(Parcel in) {
      return new ChipModel(in);
    }

    @Override
    public ChipModel[] newArray(int size) {
      return new ChipModel[size];
    }
  };

  public String getDisplay() {
    return mDisplay;
  }

  public void setDisplay(String display) {
    this.mDisplay = display;
  }

  public String getExtraDisplay() {
    return mExtraDisplay;
  }

  public void setExtraDisplay(String extraDisplay) {
    this.mExtraDisplay = extraDisplay;
  }

  public ChipDataModel<DATA> getEntry() {
    return mEntry;
  }

  public void setEntry(ChipDataModel entry) {
    this.mEntry = entry;
  }

  public String getOriginalText() {
    return mOriginalText;
  }

  public void setOriginalText(String originalText) {
    this.mOriginalText = originalText;
  }
  public int getChipState() {
    return mChipState;
  }

  public void setChipState(int chipState) {
    this.mChipState = chipState;
  }

  /**
   * Takes the display from the copied chip's entry data rather than from its display, and shares
   * the same entry instance. Extra display and original text stay unchanged. The copied chip's
   * entry must be non-null.
   */
  public void copyChip(ChipModel<DATA> copy) {
    mDisplay = copy.getEntry().getData();
    mEntry = copy.getEntry();
    mChipState = copy.getChipState();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mDisplay);
    dest.writeString(mExtraDisplay);
    dest.writeValue(mEntry);
    dest.writeString(mOriginalText);
    dest.writeInt(mChipState);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ChipModel)) {
      return false;
    }
    ChipModel chipData = (ChipModel) obj;
    // Extra display is not compared. Display, entry and original text may be null, and original
    // text is null until set.
    return equalsNullable(mDisplay, chipData.mDisplay) &&
        equalsNullable(mEntry, chipData.mEntry)      &&
        equalsNullable(mOriginalText, chipData.mOriginalText) &&
        mChipState == chipData.mChipState;
  }

  @Override
  public int hashCode() {
    // Leaves out the entry and extra display. Every field used here is also compared by equals, so
    // equal chips still hash alike.
    int result = mDisplay != null ? mDisplay.hashCode() : 0;
    result = 31 * result + (mOriginalText != null ? mOriginalText.hashCode() : 0);
    result = 31 * result + mChipState;
    return result;
  }

  private static boolean equalsNullable(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  @Override
  public int describeContents() {
    return 0;
  }


  /**
   * Source-retained, so it has no effect at run time. Lint can check ints annotated with ChipType
   * against the five constants below, 0 to 4.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({CREATE_MODE_CHIP, EDIT_MODE_CHIP, NORMAL_MODE_CHIP, SELECTED_MODE_CHIP, DISABLED_MODE_CHIP})
  public @interface ChipType {

  }
  public static final int CREATE_MODE_CHIP = 0;
  public static final int EDIT_MODE_CHIP = 1;
  public static final int NORMAL_MODE_CHIP = 2;
  public static final int SELECTED_MODE_CHIP = 3;
  public static final int DISABLED_MODE_CHIP = 4;
}
