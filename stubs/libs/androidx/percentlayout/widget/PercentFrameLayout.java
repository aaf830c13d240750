// Stand-in for androidx.percentlayout:percentlayout (PercentFrameLayout), which no registry serves.
// A FrameLayout whose children may give their width and height as a fraction of the parent:
// app:layout_widthPercent / app:layout_heightPercent (e.g. "80%"). The attributes are looked up by
// name in the app's resources, so they work when the app declares them
// (<attr name="layout_widthPercent" format="fraction"/>) and are simply absent otherwise.
package androidx.percentlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PercentFrameLayout extends FrameLayout {

    public PercentFrameLayout(Context context) {
        super(context);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /**
     * Before the frame measures its children, each child with a percentage gets its width or
     * height set from this layout's measured space (less padding). Children without one keep
     * their own size, and so does a dimension whose space is unspecified.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? -1
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? -1
                : MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams params) {
                params.applyPercentages(width, height);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        /** Fraction of the parent's width, or a negative value when none is given. */
        public float widthPercent = -1f;
        /** Fraction of the parent's height, or a negative value when none is given. */
        public float heightPercent = -1f;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            widthPercent = readFraction(context, attrs, "layout_widthPercent");
            heightPercent = readFraction(context, attrs, "layout_heightPercent");
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams percent) {
                widthPercent = percent.widthPercent;
                heightPercent = percent.heightPercent;
            }
        }

        /** A negative parent size means that dimension is left as it is. */
        void applyPercentages(int parentWidth, int parentHeight) {
            if (widthPercent >= 0 && parentWidth >= 0) {
                width = Math.round(parentWidth * widthPercent);
            }
            if (heightPercent >= 0 && parentHeight >= 0) {
                height = Math.round(parentHeight * heightPercent);
            }
        }

        private static float readFraction(Context context, AttributeSet attrs, String name) {
            int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (attr == 0 || attrs == null) {
                return -1f;
            }
            TypedArray values = context.obtainStyledAttributes(attrs, new int[] {attr});
            try {
                return values.getFraction(0, 1, 1, -1f);
            } finally {
                values.recycle();
            }
        }
    }
}
