/*
 * Concrete binding for the fragment_user layout. It maps the inflated hierarchy into a 68-slot
 * array, hands the typed slots to FragmentUserBinding's constructor, and keeps one nested binding,
 * profilePictureView, in step with itself. Change tracking lives in mDirtyFlags and is guarded by
 * this object's lock. invalidateAll and changes reported by the nested binding set bits;
 * hasPendingBindings checks those bits together with the nested binding's state, and
 * executeBindings clears them and runs the nested binding's pending work. Its own views receive no
 * expressions, so a rebind here only reaches the included layout, and the view model is stored but
 * never read.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    /**
     * Describes includes by slot and is sized for the same 68 slots passed to mapBindings; the two
     * numbers must agree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // Slot 1 (the parentView layout) holds one include, fragment_user_profile_picture, whose
        // binding object is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_user_profile_picture"},
            new int[] {2},
            new int[] {R.layout.fragment_user_profile_picture});
        // Maps each view id to its slot so mapBindings can place id-bearing views. Slots 3 to 67
        // are assigned here; slot 0 is the root and slots 1 and 2 are covered by the include
        // table.
        sViewsWithIds = new SparseIntArray();
        // Each index here is the one read back in the private constructor. For example,
        // profileEmailText goes to slot 3 and is later passed as bindings[3].
        sViewsWithIds.put(R.id.profileEmailText, 3);
        sViewsWithIds.put(R.id.editProfileNickNameEditText, 4);
        sViewsWithIds.put(R.id.profileNicknameTextView, 5);
        sViewsWithIds.put(R.id.layoutEditUserProfile, 6);
        sViewsWithIds.put(R.id.editUserProfileImageView, 7);
        sViewsWithIds.put(R.id.editUserProfileProgressbar, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.nearbyTextView, 10);
        sViewsWithIds.put(R.id.microphoneSpinner, 11);
        sViewsWithIds.put(R.id.shuttingDownTextView, 12);
        sViewsWithIds.put(R.id.allowNearbySwitch, 13);
        sViewsWithIds.put(R.id.dividerShowLeaderboard, 14);
        sViewsWithIds.put(R.id.leaderBoardTextView, 15);
        sViewsWithIds.put(R.id.showLeaderboardSwitch, 16);
        sViewsWithIds.put(R.id.dividerShowRecommended, 17);
        sViewsWithIds.put(R.id.titleShowRecommended, 18);
        sViewsWithIds.put(R.id.showRecommendedSwitch, 19);
        sViewsWithIds.put(R.id.dividerNotifications, 20);
        sViewsWithIds.put(R.id.notificationsTextView, 21);
        sViewsWithIds.put(R.id.notificationSharedSwitch, 22);
        sViewsWithIds.put(R.id.notificationCommentsSwitch, 23);
        sViewsWithIds.put(R.id.containerAdminMode, 24);
        sViewsWithIds.put(R.id.dividerAdminMode, 25);
        sViewsWithIds.put(R.id.textViewAdminMode, 26);
        sViewsWithIds.put(R.id.adminModeSwitch, 27);
        sViewsWithIds.put(R.id.watchModeSwitch, 28);
        sViewsWithIds.put(R.id.watchModeIntervalSet, 29);
        sViewsWithIds.put(R.id.edit_interval_icon, 30);
        sViewsWithIds.put(R.id.dividerInviteUsers, 31);
        sViewsWithIds.put(R.id.layoutInviteUsers, 32);
        sViewsWithIds.put(R.id.tvInviteUsers, 33);
        sViewsWithIds.put(R.id.dividerReminders, 34);
        sViewsWithIds.put(R.id.layoutReminders, 35);
        sViewsWithIds.put(R.id.tvReminders, 36);
        sViewsWithIds.put(R.id.dividerCrew, 37);
        sViewsWithIds.put(R.id.layout_crew, 38);
        sViewsWithIds.put(R.id.text_my_crew, 39);
        sViewsWithIds.put(R.id.textView2, 40);
        sViewsWithIds.put(R.id.dividerWonderTwins, 41);
        sViewsWithIds.put(R.id.textViewWonderTwins, 42);
        sViewsWithIds.put(R.id.wonderTwinsSwitch, 43);
        sViewsWithIds.put(R.id.divider4, 44);
        sViewsWithIds.put(R.id.layout_connection, 45);
        sViewsWithIds.put(R.id.img_server_version, 46);
        sViewsWithIds.put(R.id.connection_title, 47);
        sViewsWithIds.put(R.id.text_connection, 48);
        sViewsWithIds.put(R.id.text_disconnect, 49);
        sViewsWithIds.put(R.id.divider5, 50);
        sViewsWithIds.put(R.id.text_about, 51);
        sViewsWithIds.put(R.id.layout_about_content, 52);
        sViewsWithIds.put(R.id.layout_legal_terms, 53);
        sViewsWithIds.put(R.id.text_legal_terms, 54);
        sViewsWithIds.put(R.id.textView4, 55);
        sViewsWithIds.put(R.id.divider6, 56);
        sViewsWithIds.put(R.id.layout_privacy_policy, 57);
        sViewsWithIds.put(R.id.textView6, 58);
        sViewsWithIds.put(R.id.textView7, 59);
        sViewsWithIds.put(R.id.divider7, 60);
        sViewsWithIds.put(R.id.text_version, 61);
        sViewsWithIds.put(R.id.divider8, 62);
        sViewsWithIds.put(R.id.textView3, 63);
        sViewsWithIds.put(R.id.divider9, 64);
        sViewsWithIds.put(R.id.layout_help, 65);
        sViewsWithIds.put(R.id.text_help, 66);
        sViewsWithIds.put(R.id.textView5, 67);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings fills a 68-element array from the root using both tables before any field is
     * set. The array is passed on through this(...) because that call must come first in a
     * constructor.
     */
    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves one observed field, id 0, for the included binding. The
     * casts must follow the parent constructor's parameter order. For example, adminModeSwitch
     * comes first and gets bindings[27], the slot given to R.id.adminModeSwitch above. A wrong
     * index either throws ClassCastException here or, when the types happen to agree, wires the
     * wrong view.
     */
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.oracle.singularity.databinding.FragmentUserProfilePictureBinding) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[43]
            );
        // Slot 0 is the root ScrollView, kept only here because the parent class has no field for
        // it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root and parentView have no entry in sViewsWithIds; their tags, which identified
        // them during mapping, are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.parentView.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.profilePictureView);
        // Tags the root with this binding so a later lookup on the same view can find the existing
        // binding.
        setRootTag(root);
        // Runs last, after every field is assigned, because it reads profilePictureView and
        // schedules the first rebind.
        invalidateAll();
    }

    /**
     * 0x4 is its own bit, separate from 0x1, which records changes in the included binding; any
     * nonzero value counts as pending. The child is invalidated too, because a rebind here only
     * executes the child's bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        profilePictureView.invalidateAll();
        requestRebind();
    }

    /**
     * The lock covers only the read of mDirtyFlags, and the child's check runs outside it. The
     * result is true if either has work; for example, flags of 0 with a dirty child still return
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profilePictureView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 9 is the only one accepted. The cast throws ClassCastException if the value is
     * not a UserFragmentViewModel, and any other id returns false so the caller knows the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setUserFragmentViewModel((com.oracle.singularity.ui.user.UserFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it, so this call does not refresh any view.
     */
    public void setUserFragmentViewModel(@Nullable com.oracle.singularity.ui.user.UserFragmentViewModel UserFragmentViewModel) {
        this.mUserFragmentViewModel = UserFragmentViewModel;
    }

    /**
     * Forwards the owner so the included binding observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profilePictureView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding, the only slot reserved by the count of 1 in the
     * constructor. Any other id returns false, meaning no change was recorded.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfilePictureView((com.oracle.singularity.databinding.FragmentUserProfilePictureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A child report with field id 0 sets bit 0x1 and returns true, which lets the framework
     * request a rebind; other field ids are ignored and return false.
     */
    private boolean onChangeProfilePictureView(com.oracle.singularity.databinding.FragmentUserProfilePictureBinding ProfilePictureView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * mDirtyFlags starts with every bit set until the constructor's invalidateAll replaces it with
     * 0x4. The flags are cleared under the lock before the child runs, so a change arriving during
     * execution sets a bit again and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(profilePictureView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
