/*
 * Keeps a floating index label above a RecyclerView in step with the index label of the list's
 * first visible row. onFinishInflate inflates the layout, finds the floating label and builds one
 * scroll listener. setRecyclerView then attaches that listener, so each scroll runs updateIndex,
 * which compares on-screen rectangles of the two labels.
 */
package com.oracle.singularity.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.singularity.R;

public class RecyclerIndexView extends FrameLayout {

    /**
     * Floating label from the inflated layout; it shares the R.id.index id with the per-row
     * labels.
     */
    private TextView stickyIndex;
    private RecyclerView recyclerView;

    /**
     * Built in onFinishInflate, so setRecyclerView must run after inflation or it registers a
     * listener that does not exist yet.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    public RecyclerIndexView(@NonNull Context context) {
        super(context);

    }

    public RecyclerIndexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerIndexView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.recycler_index_layout, this, true);
        stickyIndex = (TextView) findViewById(R.id.index);
        mScrollListener = getListener();
    }

    /**
     * Besides adding the listener, stores the list so updateIndex can read its first child.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(mScrollListener);
    }

    private RecyclerView.OnScrollListener getListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateIndex();

            }
        };
    }

    /**
     * Hides the sticky index while the first visible row's own index overlaps it.
     */
    public void updateIndex() {
        Rect masterRect = new Rect();

        // Screen-space rectangle of the floating label, used as the reference for the row's label.
        stickyIndex.getGlobalVisibleRect(masterRect);
        // With no list set or no rows laid out, the floating label keeps its current state.
        if(recyclerView != null && recyclerView.getChildCount() > 0) {
            View firstView = recyclerView.getChildAt(0);
            TextView index = firstView.findViewById(R.id.index);

            // Rows with no index label or a GONE one leave the floating label unchanged.
            if(index != null && index.getVisibility() != View.GONE) {
                Rect rect = new Rect();
                index.getGlobalVisibleRect(rect);
                // intersect also shrinks rect to the overlap, but only its true/false result is
                // used here.
                if (rect.intersect(masterRect)) {
                    stickyIndex.setVisibility(View.INVISIBLE);
                    // Copies the row's text while hidden, so the floating label already shows the
                    // right section when it reappears.
                    stickyIndex.setText(index.getText());
                } else {
                    stickyIndex.setVisibility(View.VISIBLE);

                }
            }


        }
    }
}
