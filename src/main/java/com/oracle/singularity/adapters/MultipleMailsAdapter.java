/*
 * Spinner adapter for one contact's email addresses, used by the row spinner in
 * InviteUsersAdapter. It copies the given list into mails at construction, and both views take
 * their text from that copy by position. The closed spinner uses dropdown_closed_item and each
 * open entry uses dropdown_item, both writing to the user_mail TextView. When a recycled view is
 * given, it is reused and only its text changes.
 */
package com.oracle.singularity.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oracle.singularity.R;

import java.util.ArrayList;
import java.util.List;

public class MultipleMailsAdapter extends ArrayAdapter {

    private ArrayList<String> mails;
    private LayoutInflater layoutInflater;

    public MultipleMailsAdapter(Fragment fragment, int resource, List<String> objects) {
        super(fragment.getContext(), resource, objects);
        // Copied, so the text shown comes from this snapshot rather than from the caller's list
        // object.
        mails = new ArrayList<>(objects);
        this.layoutInflater = fragment.getLayoutInflater();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.dropdown_closed_item, parent, false);
        }

        TextView mail = convertView.findViewById(R.id.user_mail);
        mail.setText(mails.get(position));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.dropdown_item, parent, false);
        }

        TextView mail = convertView.findViewById(R.id.user_mail);
        mail.setText(mails.get(position));

        return convertView;
    }
}
