package com.oracle.singularity.ui.welcome;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.oracle.common.utils.RxBus;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.FragmentWelcomeBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.utils.PermissionsManager;

import javax.inject.Inject;

/**
 * First screen before login. It moves on through RxBus as soon as no permission is missing, and
 * otherwise shows per-permission icons whose colors reflect the last result.
 */
public class WelcomeFragment extends Fragment implements Injectable {

    public static final String TAG = "WelcomeFragment";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    WelcomeFragmentViewModel mFragmentViewModel;
    public FragmentWelcomeBinding mBinding;

    private PermissionsManager permissionsManager;
    private boolean navigationStarted;
    @Inject RxBus rxBus;
    @Inject Application application;

    /**
     * This method is going to creates a new instance of WelcomeFragment
     */
    public static WelcomeFragment getInstance() {
        return new WelcomeFragment();
    }

    /**
     * Inflate the layout for this fragment.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, container, false);
        // The view model is scoped to this fragment, so colorHasChanged and the ask count survive
        // view recreation. viewModelFactory must already be injected here.
        mFragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(WelcomeFragmentViewModel.class);
        mBinding.setWelcomeFragmentViewModel(mFragmentViewModel);
        return mBinding.getRoot();
    }

    /**
     * Here is going to call the logic method like initVars() for initialize the variables, it's call the setClicks() that it´s going to adjust the click logic.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // initVars must run before setClicks and before the check below, because both dereference
        // permissionsManager.
        initVars();
        setClicks();

        if(permissionsManager.getMissingPermissions().length == 0)
            startLoginFragment();
        else setIconColors();

    }

    /**
     * This method initializes the variables used in this class.
     * It creates the permissionsManager, stores it in the view model and keeps a reference to it.
     */
    private void initVars(){

        // A fresh manager, given this fragment instance, is built on every view creation and
        // replaces whatever the view model held.
        mFragmentViewModel.setPermissionsManager(new PermissionsManager(application, this));
        permissionsManager = mFragmentViewModel.getPermissionsManager();

    }

    /**
     * Handles the click of the button that triggers the permission checking process.
     * When the button is clicked, the askForWelcomePermissions() method of the permissionsManager object is called,
     * which initiates the process of asking the user for the necessary permissions.
     */
    private void setClicks(){

        mBinding.setCallback(view -> permissionsManager.askForWelcomePermissions());

    }

    /**
     * Restores the colors of the permission-related icons if they were already painted before.
     * Missing permissions are painted red and granted permissions are painted green.
     */
    private void setIconColors(){

        // Icons are only repainted once a permission result has been handled; until then they keep
        // their layout colors.
        if(mFragmentViewModel.isColorHasChanged()) {
            paintPermissionsIcons(permissionsManager.getMissingPermissions(), android.R.color.holo_red_light);
            paintPermissionsIcons(permissionsManager.getGrantedPermissions(), android.R.color.holo_green_light);
        }

    }

    /**
     * It is called when the fragment becomes visible, it checks the status of permissions, if all of them are still granted, then the login is loaded.
     */
    @Override
    public void onResume() {
        super.onResume();

        // On resume check the permissions, and if all of them are granted just advance to the login
        if (!navigationStarted && permissionsManager != null && permissionsManager.getMissingPermissions().length == 0) {
            startLoginFragment();
        }
    }

    /**
     * It is called by the operating system when the permission request is completed.
     * If the request corresponds to your fragment, it updates information about permissions and their status.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only results for request code 100 are handled; any other code is ignored.
        if (requestCode == 100) {
            String[] missingPermissions =  permissionsManager.getMissingPermissions();
            String [] grantedPermissions = permissionsManager.getGrantedPermissions();
            //Paint icons color
            paintPermissionsIcons(missingPermissions, android.R.color.holo_red_light);
            paintPermissionsIcons(grantedPermissions, android.R.color.holo_green_light);
            // Recorded so setIconColors repaints the icons after the view is recreated.
            mFragmentViewModel.setColorHasChanged(true);

            // The count goes up once per handled result, so the snackbar first shows on the third
            // result still missing permissions (count 3 > 2).
            mFragmentViewModel.increasePermissionAskCount();
            if (missingPermissions.length == 0) {
                // With everything granted, an already completed login restarts the activity
                // instead of opening the login screen.
                if(mFragmentViewModel.getSharedPreferencesUtils().isLoginDone()){
                    restartActivity();
                }else startLoginFragment();
            } else if (mFragmentViewModel.getPermissionAskCount() > 2) {
                Snackbar.make(mBinding.textTitle, R.string.welcome_fragment_blocked_app, Snackbar.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Used to represent permits with colors, accepting two parameters: `String[] permissions` and `int colorId`.
     * It paints with the `colorId` color the icons associated with the given permissions:
     * * Retrieve the color from the resources based on `colorId`.
     * * Initialize `ImageView` to `null`.
     * * Iterate over the array of permissions.
     * * Use a `switch` statement to pick the `ImageView` that belongs to each permission.
     * * Finally, if `ImageView` is not `null`, apply the color filter to the image.
     */
    private void paintPermissionsIcons(@NonNull String[] permissions, int colorId) {

        final int color = ContextCompat.getColor(application, colorId);
        ImageView imageView = null;

        // An empty array paints nothing.
        for(String permission : permissions) {
            switch (permission) {
                case Manifest.permission.RECORD_AUDIO:
                    imageView = mBinding.imageMic;
                    break;
                case Manifest.permission.READ_CONTACTS:
                    imageView = mBinding.imageContacts;
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    imageView = mBinding.imageLocation;
                    break;
                // Both storage permissions share the folder icon.
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                case Manifest.permission.READ_MEDIA_IMAGES:
                    imageView = mBinding.imageFolder;
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    imageView = mBinding.imageCall;
                    break;
            }

            if(imageView != null) {
                imageView.setColorFilter(color);
            }
        }
    }


    /**
     * The startLoginFragment method handles navigation from a current fragment to the login fragment.
     * Disable the "Next" button
     * set a delay of 450 milliseconds using a Handler.
     * Update the `SHARED_PREFS_IS_WELCOME_DONE` setting in `SharedPreferences` to `true`, indicating that the welcome process has been completed.
     * Send an RxBus message with the value 2, which asks to change to the login fragment.
     */
    public void startLoginFragment() {

        // Disabled at once so that repeated taps during the delay can't queue more navigations.
        mBinding.buttonNext.setEnabled(false);
        navigationStarted = true;

        int delayMillis = 450;
        // Handler() binds to the calling thread's looper, so this must be called from the main
        // thread.
        new Handler().postDelayed(() -> {
            // apply() writes asynchronously, but the in-memory value is updated before the bus
            // message below is sent.
            mFragmentViewModel.getSharedPreferences().edit().putBoolean("SHARED_PREFS_IS_WELCOME_DONE", true).apply();
            rxBus.send(2);
        }, delayMillis);

    }

    public interface WelcomeFragmentImpl {
        void onClick(View view);
    }

    /**
     * Used in place of login navigation when login was already done.
     */
    public void restartActivity(){
        navigationStarted = true;
        rxBus.send("RESTART_ACTIVITY");
    }

}
