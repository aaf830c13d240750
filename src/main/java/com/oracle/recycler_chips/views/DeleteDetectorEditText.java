/*
 * An EditText that wraps its input connection so that a soft-keyboard deletion of exactly one
 * character before the cursor reaches the view as a DEL key press and release, the same as a
 * hardware backspace. Key listeners can then detect backspace even on keyboards that delete text
 * directly.
 */
package com.oracle.recycler_chips.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * edittext to detect deleting  chars using the delete or backspace keys
 */
public class DeleteDetectorEditText extends EditText {

    public DeleteDetectorEditText(Context context) {
        super(context);
    }

    public DeleteDetectorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeleteDetectorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DeleteDetectorEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The wrapper is created as mutable, which lets its target connection be replaced later
        // through setTarget.
        return new MyInputConnection(
                super.onCreateInputConnection(outAttrs), true);
    }

    private class MyInputConnection extends InputConnectionWrapper {

        public MyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            }
            return super.sendKeyEvent(event);
        }


        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength){
            // For example, (1, 0) becomes DEL down then DEL up, while (2, 0) or (1, 1) go to the
            // wrapped connection unchanged; if the down event is not accepted, the up event is not
            // sent and false is returned.
            if (beforeLength == 1 && afterLength == 0) {
                // backspace
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

    }

}
