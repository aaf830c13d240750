package com.oracle.singularity.utils.databinding;

/**
 * Called when the user presses the OK (done / send / enter) key of the soft keyboard in an
 * EditText bound with app:onOkInSoftKeyboard.
 */
public interface OnOkInSoftKeyboardListener {

    void onOkInSoftKeyboard();
}
