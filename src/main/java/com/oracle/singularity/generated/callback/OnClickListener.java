package com.oracle.singularity.generated.callback;

// forwards clicks to the binding with the source id
public final class OnClickListener implements android.view.View.OnClickListener {
    public interface Listener {
        /**
         * Callback for when the bound listener fires
         * @param sourceId is component id
         * @param view is clicked view
         */
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
    /**
     * Fixed at construction, so one Listener can branch on mSourceId across several views.
     */
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // mListener is not null-checked and must be non-null.
        this.mListener._internalCallbackOnClick(this.mSourceId , view);
    }
}
