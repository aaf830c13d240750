/*
 * Shows a dialog with the owner's profile picture, name and user id and a horizontal list of the
 * users the item is shared with. The lifecycle drives it: onCreate captures the target fragment as
 * a callback, onCreateView inflates the binding, and onViewCreated reads the arguments and then
 * fills the host header and the participant list. Both fill steps read the fields that
 * getBundleInfo sets, so that call must come first. When editing is allowed and the viewer owns
 * the item, tapping the title closes the dialog and asks the callback to open the participants
 * screen.
 */
package com.oracle.singularity.ui.participants;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.oracle.common.models.net.majel.User;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.ParticipantsAdapter;
import com.oracle.singularity.databinding.FragmentDialogParticipantsBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import com.oracle.singularity.utils.LogUtil;

import java.util.List;

import javax.inject.Inject;

public class ParticipantsDialogFragment extends AppCompatDialogFragment implements Injectable {


    /**
     * Set by ParticipantsDialogFragment_MembersInjector before the view is built; the host header
     * and the list adapter share this one instance.
     */
    @Inject
    LoadProfilePictureTransaction loadProfilePictureTransaction;

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // If the target does not implement the interface, the cast fails and is only logged, so
        // callback stays null. A missing target also leaves callback null, and in either case the
        // title click is never wired.
        try {
            callback = (ParticipantsDialogFragmentImpl) getTargetFragment();
        } catch (ClassCastException e) {
            LogUtil.d("Calling Fragment must implement ParticipantsDialogFragmentImpl");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here, because the dialog attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_participants, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBundleInfo();
        setHost();
        setParticipants();
    }


    /**
     * Copies the arguments into fields. With no arguments, every field keeps its default of null
     * or false.
     */
    public void getBundleInfo() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            authHash = bundle.getString("AUTH_HASH_TAG");
            owner = bundle.getParcelable("PARTICIPANTS_OWNER_TAG");
            sharedUsers = bundle.getParcelableArrayList("PARTICIPANTS_USERS");
            editParticipants = bundle.getBoolean("PARTICIPANTS_EDIT_PARTICIPANTS");
            // The id of the user viewing the dialog.
            hostID = bundle.getString("USER_ID_TAG");
        }
    }

    private void setHost() {
        // The picture label falls back to the user id when there is no preferred name. For
        // example, a null preferred name and the user id "a@b" label the picture "a@b", while the
        // username text below stays empty.
        loadProfilePictureTransaction.setUserProfileImage(requireContext(), binding.userProfilePictureImageView,
                binding.userProfilePictureLabel, owner.getId(), owner.getPreferredName() == null ? owner.getUserId() : owner.getPreferredName(), authHash, owner.getModifiedTime());
        binding.textUsername.setText(owner.getPreferredName());
        binding.textEmail.setText(owner.getUserId());
    }

    private void setParticipants() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewParticipants.setLayoutManager(linearLayoutManager);
        // The adapter gets the same authHash and picture loader as the header, so every
        // participant's picture loads the same way as the owner's.
        ParticipantsAdapter adapter = new ParticipantsAdapter(getContext(), authHash, sharedUsers, loadProfilePictureTransaction);
        binding.recyclerViewParticipants.setAdapter(adapter);
        // The owner may edit the participants: the title opens the add/remove screen.
        if (editParticipants && callback != null && owner.getId() != null && owner.getId().equals(hostID)) {
            // dismiss runs before the callback, so this dialog is closed before the participants
            // screen opens.
            binding.titleParticipants.setOnClickListener(v -> {
                dismiss();
                callback.onShowParticipantsFragment();
            });
        }
    }

    /**
     * Set in onCreateView and read by setHost and setParticipants, so those two work only after
     * the view exists.
     */
    FragmentDialogParticipantsBinding binding;

    private String authHash;
    private String hostID;
    private User owner;
    private List<User> sharedUsers;
    private boolean editParticipants;
    private ParticipantsDialogFragmentImpl callback;

    /**
     * Implemented by the target fragment; its one method is called only after this dialog has
     * dismissed itself.
     */
    public interface ParticipantsDialogFragmentImpl {
        void onShowParticipantsFragment();
    }

}
