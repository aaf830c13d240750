/*
 * Shows invitable contacts in a RecyclerView, each row with a name, one email or an email spinner,
 * a profile picture, a first-letter index header and a background that marks selection.
 * updateAdapterData removes invalid addresses and any contact left with none, picks a default
 * selected mail, then installs the list, rebuilds selectedUsers and gives the same data to the
 * search filter as its unfiltered source. A name search replaces the users field with the filter's
 * result list and clears the index map, so letter headers are worked out again as rows rebind. A
 * row tap toggles the contact's selection, keeps selectedUsers in step, repaints only the
 * background through the UPDATE_ROW payload and reports the contact to the callback.
 */
package com.oracle.singularity.adapters;

import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.common.repository.UserRepository;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.RowInviteUserBinding;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class InviteUsersAdapter extends RecyclerView.Adapter<InviteUsersAdapter.ViewHolder> implements Filterable {

    /**
     * Held weakly; setDropDown and setImage dereference it on every bind, so the fragment has to
     * be reachable whenever rows are bound.
     */
    private WeakReference<Fragment> fragmentWeakReference;
    private LoadProfilePictureTransaction loadProfilePictureTransaction;
    private InviteUsersAdapterImpl callback;
    /**
     * Rows currently displayed. publishResults replaces this field with the filter's result list,
     * so positions index the filtered view, not necessarily all loaded data.
     */
    private List<UserRepository.UserContact> users;
    /**
     * Contacts whose selected flag is set: toggled one at a time by updateSelectedArray on taps,
     * and rebuilt from users by updateSelectedUsers when new data is installed.
     */
    private List<UserRepository.UserContact> selectedUsers;
    /**
     * Maps an upper-cased first letter to the id of the first contact bound with that letter since
     * the last clear; only that contact's row shows the letter header.
     */
    private HashMap<String, String> indexes;
    private SearchFilter searchFilter;
    /**
     * Payload for notifyItemChanged after a tap, so the partial bind only recolours the row
     * instead of rebinding texts, spinner and picture.
     */
    private final int UPDATE_ROW = 0;

    public InviteUsersAdapter(WeakReference<Fragment> fragmentWeakReference,
                              InviteUsersAdapterImpl callback,
                              LoadProfilePictureTransaction loadProfilePictureTransaction) {

        this.fragmentWeakReference = fragmentWeakReference;
        this.users = new ArrayList<>();
        this.selectedUsers = new ArrayList<>();
        this.indexes = new HashMap<>();
        this.callback = callback;
        this.loadProfilePictureTransaction = loadProfilePictureTransaction;
        // Creates searchFilter at construction so updateAdapterData can call setOriginalData on it
        // without a null check.
        getFilter();
    }

    @NonNull
    @Override
    public InviteUsersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row view itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_invite_user, parent, false);

        return new InviteUsersAdapter.ViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteUsersAdapter.ViewHolder holder, int position) {

        initUserRow(holder.dataBinding, getItem(position));
    }

    @Override
    public void onBindViewHolder(@NonNull InviteUsersAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        // Each payload is handled in turn: a UserContact payload falls back to the superclass,
        // which performs the full two-argument bind, while UPDATE_ROW only resets the background.
        // An empty payload list also means a full bind.
        if (payloads.size() > 0) {
            for (Object obj : payloads) {

                if (obj instanceof UserRepository.UserContact) {
                    super.onBindViewHolder(holder, position, payloads);
                } else if ((int) obj == UPDATE_ROW) {
                    setBackground((RowInviteUserBinding) holder.dataBinding, getItem(position));
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Full bind order: name, email and index header first, then the picture, then the background
     * from the contact's selected flag.
     */
    private void initUserRow(ViewDataBinding dataBinding, UserRepository.UserContact userContact) {
        RowInviteUserBinding rowInviteUserBinding = (RowInviteUserBinding) dataBinding;

        setTexts(rowInviteUserBinding, userContact);
        setImage(rowInviteUserBinding, userContact);
        setBackground(rowInviteUserBinding, userContact);
    }

    private void setTexts(RowInviteUserBinding rowInviteUserBinding, UserRepository.UserContact userContact) {
        rowInviteUserBinding.textUsername.setText(userContact.getContactName());

        // More than one address shows the spinner; otherwise the first address is shown as plain
        // text and the spinner is hidden. Contacts passed through updateAdapterData always keep at
        // least one address.
        if (userContact.getContactEmail().size() > 1) {
            setDropDown(rowInviteUserBinding, userContact);
        } else {
            String mail = userContact.getContactEmail().get(0);
            rowInviteUserBinding.textEmail.setText(mail);
            rowInviteUserBinding.spinnerMails.setVisibility(View.GONE);
        }

        if (userContact.getContactName() != null) {
            // Upper-cased first character of the name, e.g. "anna" gives "A".
            String indexText = userContact.getContactName().toUpperCase().substring(0, 1);
            rowInviteUserBinding.index.setText(indexText);
            setIndex(rowInviteUserBinding, userContact, indexText);
        }
    }

    private void setDropDown(RowInviteUserBinding rowInviteUserBinding, UserRepository.UserContact userContact) {
        rowInviteUserBinding.textEmail.setText("");
        rowInviteUserBinding.spinnerMails.setVisibility(View.VISIBLE);
        // A new spinner adapter is built on each bind from the contact's current address list, in
        // the same order onItemSelected later reads it.
        MultipleMailsAdapter multipleMailsAdapter = new MultipleMailsAdapter(fragmentWeakReference.get(),
                R.layout.dropdown_item, userContact.getContactEmail());
        rowInviteUserBinding.spinnerMails.setAdapter(multipleMailsAdapter);

        // Moves the spinner to the entry equal to the contact's selectedMail; when no entry
        // matches, setSelection is not called.
        for (int i = 0; i < userContact.getContactEmail().size(); i++) {
            if (userContact.getContactEmail().get(i).equals(userContact.getSelectedMail())) {
                rowInviteUserBinding.spinnerMails.setSelection(i);
            }
        }
    }

    private void setIndex(RowInviteUserBinding rowInviteUserBinding, UserRepository.UserContact userContact, String indexText) {
        // The first contact bound for a letter claims it. Example: binding "Alice" (id a1) and
        // then "Adam" (id a2) stores A→a1, so Alice shows "A" and Adam hides it; rebinding Alice
        // later keeps it visible because the stored id matches. The result depends on bind order
        // until indexes is cleared.
        if (!indexes.containsKey(indexText)) {
            indexes.put(indexText, userContact.getId());
            rowInviteUserBinding.index.setVisibility(View.VISIBLE);

        } else if (indexes.get(indexText).equals(userContact.getId())) {

            rowInviteUserBinding.index.setVisibility(View.VISIBLE);
        } else {
            rowInviteUserBinding.index.setVisibility(View.GONE);
        }
    }

    private void setImage(RowInviteUserBinding rowInviteUserBinding, UserRepository.UserContact userContact) {
        // Loads by contact id and name; "" and 0L fill the slots where ParticipantsAdapter passes
        // an auth hash and a modified time. requireNonNull throws if the fragment has no context.
        loadProfilePictureTransaction.setUserProfileImage(
                Objects.requireNonNull(fragmentWeakReference.get().getContext()),
                rowInviteUserBinding.userProfilePictureImageView,
                rowInviteUserBinding.userProfilePictureLabel,
                userContact.getId(),
                userContact.getContactName(),
                "",
                0L
        );
    }

    private void setBackground(RowInviteUserBinding rowInviteUserBinding, UserRepository.UserContact userContact) {
        // Selected rows use colorSecondaryLight and unselected rows use colorBackground; this is
        // the only part the UPDATE_ROW payload refreshes.
        if (userContact.isSelected()) {
            rowInviteUserBinding.container.setBackgroundResource(R.color.colorSecondaryLight);

        } else {
            rowInviteUserBinding.container.setBackgroundResource(R.color.colorBackground);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public UserRepository.UserContact getItem(int position) {
        return users.get(position);
    }

    /**
     * Returns the current list object itself; because publishResults reassigns users, a reference
     * taken before a search keeps pointing at the older list.
     */
    public List<UserRepository.UserContact> getUsers() {
        return users;
    }

    /**
     * Mutates both the passed list and each contact's email list in place before installing them.
     */
    public void updateAdapterData(List<UserRepository.UserContact> data) {
        UserRepository.UserContact userContact;

        for (int i = 0; i < data.size(); i++) {
            userContact = data.get(i);
            for (int j = 0; j < userContact.getContactEmail().size(); j++) {

                String mail = userContact.getContactEmail().get(j);
                if (mail.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(mail).find()) {
                    userContact.getContactEmail().remove(j);
                    j--;
                }
            }
            // A contact with no address left is removed from data (i-- for the same shift). A
            // single address becomes the selected mail; with several, a non-empty earlier
            // selection is kept and an empty one defaults to the first.
            if (userContact.getContactEmail().isEmpty()) {
                data.remove(i);
                i--;
            } else if (userContact.getContactEmail().size() == 1) {
                userContact.setSelectedMail(userContact.getContactEmail().get(0));
            } else if (userContact.getSelectedMail().isEmpty()) {
                userContact.setSelectedMail(userContact.getContactEmail().get(0));
            }
        }

        // users gets a copy of the cleaned list, indexes resets so headers are assigned again,
        // selectedUsers is rebuilt from flags already on the contacts, and the filter gets its own
        // copy as the unfiltered source.
        users.clear();
        users.addAll(data);
        indexes.clear();
        updateSelectedUsers();
        searchFilter.setOriginalData(data);
    }

    @Override
    public Filter getFilter() {

        if (searchFilter == null) {
            searchFilter = new SearchFilter();
        }
        return searchFilter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding dataBinding;

        public ViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());

            this.dataBinding = dataBinding;
            setListeners();
        }

        private void setListeners() {
            RowInviteUserBinding rowInviteUserBinding = (RowInviteUserBinding) dataBinding;
            // Toggles the contact at the holder's current adapter position; NO_POSITION means the
            // holder has no current position, so the tap is ignored.
            rowInviteUserBinding.container.setOnClickListener(v -> {
                int position = getAdapterPosition();

                if (position == RecyclerView.NO_POSITION)
                    return;

                users.get(position).setSelected(!users.get(position).isSelected());
                updateSelectedArray(users.get(position));
                notifyItemChanged(position, UPDATE_ROW);
                callback.onUserClick(users.get(position));
            });

            rowInviteUserBinding.spinnerMails.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // The spinner position indexes the contact's email list, the same list and
                    // order MultipleMailsAdapter was built from; a selected contact is reported
                    // again so the callback sees the new address.
                    int adapterPosition = getAdapterPosition();

                    if (adapterPosition == RecyclerView.NO_POSITION)
                        return;

                    UserRepository.UserContact userContact = users.get(adapterPosition);
                    userContact.setSelectedMail(userContact.getContactEmail().get(position));

                    if (userContact.isSelected()) {
                        callback.onUserClick(users.get(adapterPosition));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    private class SearchFilter extends Filter {
        /**
         * Unfiltered source list, filled as a copy by setOriginalData.
         */
        List<UserRepository.UserContact> data;

        public SearchFilter() {
            super();
            data = new ArrayList<>();
        }

        private void setOriginalData(List<UserRepository.UserContact> data) {
            this.data.clear();
            this.data.addAll(data);
        }

        /**
         * Runs on Filter's worker thread and only reads data; the users field is changed later in
         * publishResults.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Non-empty query: case-insensitive substring match on the name, skipping contacts
            // with a null id or name, e.g. "an" matches "Anna" and "Jan". A null or empty query
            // returns the source list object itself, so afterwards users and the filter share one
            // list.
            if (constraint != null && constraint.length() != 0) {

                List<UserRepository.UserContact> list = new ArrayList<>();

                for (UserRepository.UserContact item : data) {
                    if (item.getId() != null && item.getContactName() != null &&
                            item.getContactName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        list.add(item);
                    }
                }

                filterResults.values = list;
                filterResults.count = list.size();

            } else {
                filterResults.values = data;
                filterResults.count = data.size();
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread: clears indexes so headers are assigned against the new rows,
            // then installs the result list and redraws every row.
            indexes.clear();
            if (results.count == 0) {
                users = (List<UserRepository.UserContact>) results.values;
                notifyDataSetChanged();

            } else {
                users = (List<UserRepository.UserContact>) results.values;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Receives a contact after a tap toggles it, and again when a selected contact's spinner
     * address changes.
     */
    public interface InviteUsersAdapterImpl {
        void onUserClick(UserRepository.UserContact userContact);
    }

    /**
     * Toggles membership; contains and remove rely on UserContact's equality.
     */
    private void updateSelectedArray(UserRepository.UserContact userContact) {
        if (selectedUsers.contains(userContact)) {
            selectedUsers.remove(userContact);
        } else {
            selectedUsers.add(userContact);
        }
    }

    /**
     * Rebuilds from users, which at this call holds the data just installed by updateAdapterData.
     */
    private void updateSelectedUsers() {
        selectedUsers.clear();
        for (UserRepository.UserContact userContact : users) {
            if (userContact.isSelected())
                selectedUsers.add(userContact);
        }
    }

    public List<UserRepository.UserContact> getSelectedUsers() {
        return selectedUsers;
    }
}
