/*
 * Hosts the comment thread for one card. It reads the shared CommentsFragmentData from
 * CommentsDataHolder, which must be filled before the activity starts, and hands it to
 * CommentsFragment and to the owner badge. On back it returns the edited comment list as its
 * result. The badge opens ParticipantsDialogFragment with CommentsFragment as its target, and that
 * fragment calls back setParticipantsFragment, which stacks AddRemoveUsersFragment over the whole
 * window. Because that screen goes on the back stack, onBackPressed builds the result only when
 * the stack is empty, so the first back press just closes the participants screen.
 */
package com.oracle.singularity.ui.comments;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.models.net.majel.User;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.ActivityCommentsBinding;
import com.oracle.singularity.models.CommentsFragmentData;
import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersFragment;
import com.oracle.singularity.ui.common.SsoActivity;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment;
import com.oracle.singularity.utils.CircularImage;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import com.oracle.singularity.views.transitions.FabActivityMorphSetup;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Implements HasSupportFragmentInjector so fragments hosted here, such as CommentsFragment, get
 * their fields from dispatchingAndroidInjector.
 */
public class CommentsActivity extends SsoActivity implements HasSupportFragmentInjector {

    @Inject
    LoadProfilePictureTransaction loadProfilePictureTransaction;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * Every fragment lookup and transaction here goes through this injected manager, except
     * showing the participants dialog, which uses getSupportFragmentManager().
     */
    @Inject
    FragmentManager fragmentManager;

    CommentsViewModel viewModel;

    ActivityCommentsBinding binding;

    public static final int COMMENTS_REQUEST_CODE = 128;
    /**
     * Keys of the extras in the result Intent built in onBackPressed: the comment list, the card
     * position and the card id.
     */
    public static final String COMMENTS_ARRAY = "COMMENTS_ARRAY";
    public static final String CARD_POSITION = "CARD_POSITION";
    public static final String CARD_ID = "CARD_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set up the view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comments);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommentsViewModel.class);
        // onCreate dereferences getCommentsFragmentData() here and below, so the holder must be
        // set before this activity is launched.
        ssoActivityViewModel.setLoggedUserModel(CommentsDataHolder.getInstance().getCommentsFragmentData().getLoggedUserModel());

        // addCommentsFragment does nothing when a fragment with CommentsFragment.TAG is already
        // present, so a repeated onCreate does not add a second copy.
        addCommentsFragment();
        setOwnerBadge(CommentsDataHolder.getInstance().getCommentsFragmentData());

        FabActivityMorphSetup.setupSharedElementTransitions(this, binding.mainLayout, 0);
        binding.myToolbar.setNavigationOnClickListener(v -> onBackPressed());
        setTitle();
    }

    private void setTitle () {

        binding.myToolbar.setTitle(CommentsDataHolder.getInstance().getCommentsFragmentData().getCardTitle());
    }

    private void addCommentsFragment() {

        //verify if the instance of the Fragment is not created to avoid duplication
        Fragment fragment = fragmentManager.findFragmentByTag(CommentsFragment.TAG);
        if (fragment != null) {
            return;
        }

        fragment = CommentsFragment.getInstance(CommentsDataHolder.getInstance().getCommentsFragmentData());

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.container, fragment, CommentsFragment.TAG);
        transaction.commit();
    }

    private void addParticipantsFragment() {

        //verify if the instance of the Fragment is not created to avoid duplication
        Fragment fragment = fragmentManager.findFragmentByTag("AddRemoveUsersFragment");
        if (fragment != null) {
            return;
        }

        fragment = AddRemoveUsersFragment.getInstance(CommentsDataHolder.getInstance().getCommentsFragmentData());

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The back stack entry lets the first back press remove this screen, and
        // android.R.id.content places it over the whole window rather than in the comments
        // container.
        transaction.addToBackStack(null);
        transaction.add(android.R.id.content, fragment, "AddRemoveUsersFragment");
        transaction.commit();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onBackPressed() {
        // A non-empty back stack means the participants screen is showing; super.onBackPressed
        // then only pops it, and no result is set.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            //return the updated comments to the caller if we are in the first Fragment
            CommentsFragment fragment = (CommentsFragment) fragmentManager.findFragmentByTag(CommentsFragment.TAG);
            if (fragment != null) {
                ArrayList<SmartFeedComment> arrayList = fragment.getCommentsArray();
                int cardPosition = fragment.getCardPosition();
                String id = fragment.getCardId();

                Intent returnIntent = new Intent();
                // getCommentsArray returns a copy of the adapter's list, or null if the fragment
                // has not built its adapter yet.
                returnIntent.putParcelableArrayListExtra(COMMENTS_ARRAY, arrayList);
                returnIntent.putExtra(CARD_POSITION, cardPosition);
                returnIntent.putExtra(CARD_ID, id);
                setResult(RESULT_OK, returnIntent);

            }
        }
        // Runs in both cases; with an empty back stack it finishes the activity, which delivers
        // the result set above.
        super.onBackPressed();
    }

    private void setOwnerBadge(CommentsFragmentData data) {

        // No shared users (null or empty) hides the whole badge and skips the owner picture, the
        // counter and the click listener.
        if (data.getSharedUsers() == null || data.getSharedUsers().size() <= 0) {

            binding.ownerBadge.shareUsersImages.setVisibility(View.GONE);
            return;
        }

        User user = data.getOwner();

        binding.ownerBadge.shareUsersImages.setVisibility(View.VISIBLE);

        int imageSize = (int)getResources().getDimension(R.dimen.comments_item_user_image_size);
        int color = ContextCompat.getColor(this, R.color.circular_background_image);
        // A plain circle in the background colour, sized like a comment avatar, sits behind the
        // count text.
        Bitmap bitmap = CircularImage.getCircularImageNoImage(imageSize, color);
        binding.ownerBadge.sharedUsersCountImageView.setImageBitmap(bitmap);

        //animate the shared users badge
        animateView(binding.ownerBadge.shareUsersImages);

        //set owner image
        String name = user.getPreferredName() == null ? user.getUserId() : user.getPreferredName();
        // The label falls back to the user id when there is no preferred name.
        loadProfilePictureTransaction.setUserProfileImage(this, binding.ownerBadge.userProfilePictureImageView, binding.ownerBadge.userProfilePictureLabel,
                user.getId(), name, data.getAuthHash(), user.getModifiedTime());

        //set count text
        int count = data.getSharedUsers().size();
        // Counts up to 9 show as "+n", so 3 shared users gives "+3"; 10 or more collapse to "9+".
        if (count <= 9) {

            binding.ownerBadge.sharedUsersCountTextView.setText("+"+count);
        }
        else {

            binding.ownerBadge.sharedUsersCountTextView.setText("9+");
        }

        binding.ownerBadge.shareUsersImages.setOnClickListener(view -> showSharedUsersDialog(data));
    }

    private void showSharedUsersDialog(CommentsFragmentData data) {

        // The cast needs the shared-users list to be an ArrayList at runtime, because
        // Bundle.putParcelableArrayList accepts only that type.
        ArrayList<User> sharedUsers = (ArrayList<User>) data.getSharedUsers();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("PARTICIPANTS_USERS", sharedUsers);
        bundle.putParcelable("PARTICIPANTS_OWNER_TAG", data.getOwner());
        bundle.putBoolean("PARTICIPANTS_EDIT_PARTICIPANTS", true);
        bundle.putString("USER_ID_TAG", data.getUserID());
        bundle.putString("AUTH_HASH_TAG", data.getAuthHash());

        ParticipantsDialogFragment dialogFragment = new ParticipantsDialogFragment();
        dialogFragment.setArguments(bundle);
        // Targeting CommentsFragment lets the dialog reach it; that fragment implements
        // ParticipantsDialogFragmentImpl and forwards onShowParticipantsFragment to
        // setParticipantsFragment.
        dialogFragment.setTargetFragment(fragmentManager.findFragmentByTag(CommentsFragment.TAG), 0);
        dialogFragment.show(getSupportFragmentManager(), "PARTICIPANTS_USERS_TAG");
    }

    private void animateView(View view) {

        // Runs from 0 to 100 over 500 ms, and each frame divides by 100 to set alpha and X/Y
        // scale, so at 50 the badge is half opaque and half size.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 100f);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            float value = ((float) valueAnimator1.getAnimatedValue());

            view.setAlpha(value/100);
            view.setScaleX(value/100);
            view.setScaleY(value/100);
        });

        // Starting at zero alpha and zero X scale keeps the badge hidden until the first frame.
        if (view != null) {
            view.setScaleX(0);
            view.setAlpha(0);
            valueAnimator.start();
        }
    }

    /** The picture loader the participants panel's rows use. */
    public LoadProfilePictureTransaction getLoadProfilePictureTransaction() {
        return loadProfilePictureTransaction;
    }

    /**
     * Entry point called by CommentsFragment.onShowParticipantsFragment.
     */
    public void setParticipantsFragment() {

        addParticipantsFragment();
    }
}
