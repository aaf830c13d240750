package com.oracle.singularity.generated.callback;

import android.widget.CompoundButton;

// forwards check changes to the binding with the source id
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public interface Listener {
        /**
         * Callback for when the bound listener fires
         * @param sourceId is component id
         * @param compoundButton is button changed
         * @param bool is checked changed value
         */
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton compoundButton, boolean bool);
    }
    /**
     * Fixed at construction, so one Listener can serve several views and tell them apart by
     * mSourceId.
     */
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean bool) {
        // Passes the button and the new state through unchanged. mListener is never null-checked,
        // so it must be set.
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId , compoundButton, bool);
    }
}
