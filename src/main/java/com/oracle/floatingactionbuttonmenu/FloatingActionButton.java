package com.oracle.floatingactionbuttonmenu;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One action of a {@link FloatingActionsMenu}: a material floating action button. Declared in
 * layouts as a child of the menu, which shows it while the menu is expanded.
 */
public class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
