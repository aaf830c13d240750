package com.oracle.floatingactionbuttonmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.oracle.singularity.R;

/**
 * An expanding menu of floating action buttons. The buttons declared as its children in a layout
 * sit in a column above an {@link AddFloatingActionButton} (id {@code fab_expand_menu_button}).
 * Tapping that button expands the menu, showing the column, or collapses it again; the listener is
 * told of each change. The children's own visibility is left to the caller, so a hidden action
 * stays hidden while the menu is expanded.
 */
public class FloatingActionsMenu extends LinearLayout {

    private static final long ANIMATION_DURATION = 200;

    private final LinearLayout actionsLayout;
    private final AddFloatingActionButton addButton;
    private boolean expanded;
    private OnFloatingActionsMenuUpdateListener listener;

    public FloatingActionsMenu(Context context) {
        this(context, null);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setClipChildren(false);
        setClipToPadding(false);

        actionsLayout = new LinearLayout(context);
        actionsLayout.setOrientation(VERTICAL);
        actionsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        actionsLayout.setClipChildren(false);
        actionsLayout.setClipToPadding(false);
        actionsLayout.setVisibility(GONE);

        addButton = new AddFloatingActionButton(context);
        addButton.setId(R.id.fab_expand_menu_button);
        addButton.setOnClickListener(v -> toggle());
    }

    /**
     * Moves the buttons declared in the layout into the column of actions and puts the add button
     * below it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        boolean tinted = false;
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            // The add button takes the colour of the first action.
            if (!tinted && child instanceof FloatingActionButton) {
                addButton.setBackgroundTintList(((FloatingActionButton) child).getBackgroundTintList());
                tinted = true;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            removeViewAt(0);
            actionsLayout.addView(child, params);
        }
        addView(actionsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams addParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        addParams.topMargin = margin;
        addView(addButton, addParams);
    }

    public AddFloatingActionButton getAddButton() {
        return addButton;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setOnFloatingActionsMenuUpdateListener(OnFloatingActionsMenuUpdateListener listener) {
        this.listener = listener;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    /** Shows the actions, fading and sliding them in; does nothing if already expanded. */
    public void expand() {
        if (expanded) {
            return;
        }
        expanded = true;
        actionsLayout.animate().cancel();
        actionsLayout.setAlpha(0f);
        actionsLayout.setTranslationY(addButton.getHeight() / 2f);
        actionsLayout.setVisibility(VISIBLE);
        actionsLayout.animate().alpha(1f).translationY(0f).setDuration(ANIMATION_DURATION).withEndAction(null).start();
        addButton.setExpanded(true, true);
        if (listener != null) {
            listener.onMenuExpanded();
        }
    }

    /** Hides the actions again; does nothing if already collapsed. */
    public void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        actionsLayout.animate().cancel();
        actionsLayout.animate().alpha(0f).translationY(addButton.getHeight() / 2f).setDuration(ANIMATION_DURATION)
                .withEndAction(() -> {
                    if (!expanded) {
                        actionsLayout.setVisibility(GONE);
                    }
                }).start();
        addButton.setExpanded(false, true);
        if (listener != null) {
            listener.onMenuCollapsed();
        }
    }

    public interface OnFloatingActionsMenuUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }
}
