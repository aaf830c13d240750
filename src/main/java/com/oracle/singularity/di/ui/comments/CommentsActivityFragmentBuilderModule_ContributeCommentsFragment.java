/*
 * Sets up injection for CommentsFragment: a child subcomponent, declared on the module annotation,
 * injects it, and its builder is contributed as a fragment injector factory into a map.
 */
package com.oracle.singularity.di.ui.comments;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.comments.CommentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {CommentsActivityFragmentBuilderModule_ContributeCommentsFragment.CommentsFragmentSubcomponent.class})
public abstract class CommentsActivityFragmentBuilderModule_ContributeCommentsFragment {

    @PerFragment
    @Subcomponent
    public interface CommentsFragmentSubcomponent extends AndroidInjector<CommentsFragment> {
        /**
         * Left empty for Dagger to implement; seedInstance and build come from
         * AndroidInjector.Builder, so no input is needed besides the fragment.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommentsFragment> {
        }
    }

    private CommentsActivityFragmentBuilderModule_ContributeCommentsFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CommentsFragmentSubcomponent.Builder builder);
}
