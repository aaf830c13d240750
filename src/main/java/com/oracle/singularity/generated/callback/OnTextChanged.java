package com.oracle.singularity.generated.callback;

// forwards text changes to the binding with the source id
public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    public interface Listener {
        /**
         * Callback for when the bound listener fires
         * @param sourceId is component id
         * @param charSequence is input changed value
         * @param start is start of the changed range
         * @param before is length of the replaced text
         * @param count is length of the new text
         */
        void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence charSequence, int start, int before, int count);
    }
    /**
     * mSourceId identifies which bound view fired, so one Listener can serve many text fields.
     */
    final Listener mListener;
    final int mSourceId;
    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence charSequence, int start, int before, int count) {
        // Arguments are forwarded as received. For example, typing "b" after "a" gives start 1,
        // before 0 and count 1.
        this.mListener._internalCallbackOnTextChanged(this.mSourceId , charSequence, start, before, count);
    }
}
