/*
 * DiffUtil callback that compares two lists of user contacts. A null list counts as empty, items
 * match by id, contents match when both email lists hold equal elements in the same order, and the
 * change payload is the new contact itself.
 */
package com.oracle.singularity.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.oracle.common.repository.UserRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InviteUsersDiffCallback extends DiffUtil.Callback {

    private final List<UserRepository.UserContact> oldList;
    private final List<UserRepository.UserContact> newList;

    public InviteUsersDiffCallback(List<UserRepository.UserContact> oldList, ArrayList<UserRepository.UserContact> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // Reporting size 0 for a null list means DiffUtil never asks the item methods about
        // positions in it.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        UserRepository.UserContact oldContact = oldList.get(oldItemPosition);
        UserRepository.UserContact newContact = newList.get(newItemPosition);

        return oldContact.getId().equals(newContact.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UserRepository.UserContact oldContact = oldList.get(oldItemPosition);
        UserRepository.UserContact newContact = newList.get(newItemPosition);

        // Order matters here: the same two emails in swapped order count as changed contents.
        return Arrays.equals(oldContact.getContactEmail().toArray(), newContact.getContactEmail().toArray());
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The whole new contact is passed as the payload, so a partial rebind gets the updated
        // contact directly.
        return newList.get(newItemPosition);
    }
}
