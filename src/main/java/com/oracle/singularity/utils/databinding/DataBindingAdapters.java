package com.oracle.singularity.utils.databinding;

import android.content.res.TypedArray;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Static binding adapters used by the layouts of the app.
 */
public class DataBindingAdapters {

    private DataBindingAdapters() {
    }

    /**
     * Calls the listener when the keyboard's action key (done, send, go) or enter is pressed. A
     * null listener removes the action listener.
     */
    @BindingAdapter("onOkInSoftKeyboard")
    public static void setOnOkInSoftKeyboardListener(EditText editText, final OnOkInSoftKeyboardListener listener) {
        if (listener == null) {
            editText.setOnEditorActionListener(null);
            return;
        }
        editText.setOnEditorActionListener((view, actionId, event) -> {
            boolean isEnterDown = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_GO || isEnterDown) {
                listener.onOkInSoftKeyboard();
                return true;
            }
            return false;
        });
    }

    /**
     * Sets the colours of the refresh spinner from a typed array of colours (for example
     * R.array.swipe_to_refresh_colors) and recycles the array.
     */
    @BindingAdapter("colorScheme")
    public static void setColorScheme(SwipeRefreshLayout swipeRefreshLayout, TypedArray colors) {
        if (colors == null) {
            return;
        }
        try {
            int[] colorScheme = new int[colors.length()];
            for (int i = 0; i < colors.length(); i++) {
                colorScheme[i] = colors.getColor(i, 0);
            }
            if (colorScheme.length > 0) {
                swipeRefreshLayout.setColorSchemeColors(colorScheme);
            }
        } finally {
            colors.recycle();
        }
    }
}
