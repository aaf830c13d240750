// Stand-in for za.co.riggaroo:materialhelptutorial, which no registry serves.
package za.co.riggaroo.materialhelptutorial;

import android.os.Parcel;
import android.os.Parcelable;

/** One page of the tutorial: a title, a text, a background colour resource and an image resource. */
public class TutorialItem implements Parcelable {
    private final String title;
    private final String content;
    private final int backgroundColorRes;
    private final int imageRes;

    public TutorialItem(String title, String content, int backgroundColorRes, int imageRes) {
        this.title = title;
        this.content = content;
        this.backgroundColorRes = backgroundColorRes;
        this.imageRes = imageRes;
    }

    protected TutorialItem(Parcel in) {
        title = in.readString();
        content = in.readString();
        backgroundColorRes = in.readInt();
        imageRes = in.readInt();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(backgroundColorRes);
        dest.writeInt(imageRes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TutorialItem> CREATOR = new Creator<>() {
        @Override
        public TutorialItem createFromParcel(Parcel source) {
            return new TutorialItem(source);
        }

        @Override
        public TutorialItem[] newArray(int size) {
            return new TutorialItem[size];
        }
    };
}
