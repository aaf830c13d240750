package androidx.databinding;

import com.oracle.singularity.utils.databinding.CommentsBindingAdapter;

/**
 * The component that data binding normally generates for the app: one getter per class of
 * non-static binding adapters that a layout uses. Only the comment row uses one.
 */
public interface DataBindingComponent {

    CommentsBindingAdapter getCommentsBindingAdapter();
}
