package com.oracle.singularity.views.aligningrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A RecyclerView that can be bound to others so that they scroll together, for example a table
 * header row and its body. Each binding is one direction on one axis: a scroll of this view is
 * repeated on the bound view along that axis. AlignmentManager.join binds both directions.
 */
public class AligningRecyclerView extends RecyclerView {

    /**
     * Axis flags; combine them with | to bind both axes.
     */
    public static final int ALIGN_ORIENTATION_VERTICAL = 1;
    public static final int ALIGN_ORIENTATION_HORIZONTAL = 1 << 1;

    private final List<Binding> mBindings = new ArrayList<>();
    private final PositionTrackingOnScrollListener mPositionTracker = new PositionTrackingOnScrollListener();

    /**
     * True while this view scrolls because a bound view scrolled. Its own listeners then do not
     * pass the movement on again, so two joined views do not echo each other.
     */
    private boolean mIsAligning;

    private final OnScrollListener mAligningListener = new OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (mIsAligning) {
                return;
            }
            for (Binding binding : new ArrayList<>(mBindings)) {
                int x = binding.getOrientation() == ALIGN_ORIENTATION_HORIZONTAL ? dx : 0;
                int y = binding.getOrientation() == ALIGN_ORIENTATION_VERTICAL ? dy : 0;
                if (x != 0 || y != 0) {
                    binding.getTo().alignBy(x, y);
                }
            }
        }
    };

    public AligningRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public AligningRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AligningRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(mPositionTracker);
        addOnScrollListener(mAligningListener);
    }

    /**
     * Repeats this view's scrolls on other along the given axes. On binding, other is first
     * brought to this view's offset on those axes.
     */
    public void bindTo(AligningRecyclerView other, int alignAxes) {
        if (other == null || other == this) {
            return;
        }
        if ((alignAxes & ALIGN_ORIENTATION_VERTICAL) != 0) {
            addBinding(other, ALIGN_ORIENTATION_VERTICAL);
        }
        if ((alignAxes & ALIGN_ORIENTATION_HORIZONTAL) != 0) {
            addBinding(other, ALIGN_ORIENTATION_HORIZONTAL);
        }
    }

    /**
     * Removes the bindings to other on the given axes.
     */
    public void unbindFrom(AligningRecyclerView other, int alignAxes) {
        Iterator<Binding> iterator = mBindings.iterator();
        while (iterator.hasNext()) {
            Binding binding = iterator.next();
            if (binding.getTo() == other && (binding.getOrientation() & alignAxes) != 0) {
                iterator.remove();
            }
        }
    }

    private void addBinding(AligningRecyclerView other, int axis) {
        for (Binding binding : mBindings) {
            if (binding.getTo() == other && binding.getOrientation() == axis) {
                return;
            }
        }
        mBindings.add(new Binding(this, other, axis));

        int dx = axis == ALIGN_ORIENTATION_HORIZONTAL ? mPositionTracker.getScrolledX() - other.mPositionTracker.getScrolledX() : 0;
        int dy = axis == ALIGN_ORIENTATION_VERTICAL ? mPositionTracker.getScrolledY() - other.mPositionTracker.getScrolledY() : 0;
        if (dx != 0 || dy != 0) {
            other.alignBy(dx, dy);
        }
    }

    private void alignBy(int dx, int dy) {
        mIsAligning = true;
        try {
            scrollBy(dx, dy);
        } finally {
            mIsAligning = false;
        }
    }
}
