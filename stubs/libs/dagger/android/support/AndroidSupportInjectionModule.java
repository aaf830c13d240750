// Stand-in for com.google.dagger:dagger-android-support 2.16 on androidx: every served version with
// this class is typed on android.support.v4.app.Fragment, and the app uses androidx.fragment.
package dagger.android.support;

import dagger.Module;

/**
 * Listed in the app's component. The app ships its Dagger-generated code and runs no Dagger
 * processor, so the module needs no bindings here.
 */
@Module
public abstract class AndroidSupportInjectionModule {

    private AndroidSupportInjectionModule() {
    }
}
