/*
 * Shows saved server entries in a dropdown by their display URL and narrows them as the user
 * types. A private copy of all entries, mHosts, is kept apart from the adapter's shown list. This
 * lets filtering clear and refill the shown rows without losing the full set. setHosts replaces
 * both the copy and the shown rows.
 */
package com.oracle.singularity.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.oracle.common.models.ServerHistoryItem;
import com.oracle.singularity.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AutoCompleteHostAdapter extends ArrayAdapter<ServerHistoryItem> {

    private static final String TAG = AutoCompleteHostAdapter.class.getSimpleName();
    private Pattern magicURLPattern = Pattern.compile("^daybydayoracle://oauth\\S+");
    private List<ServerHistoryItem> mHosts;
    private List<ServerHistoryItem> mSuggestions;
    private HostFilter nameFilter;

    public AutoCompleteHostAdapter(Context context, int resource, List<ServerHistoryItem> hosts) {
        super(context, resource, hosts);
        // The entries are copied here as well, so the filter's source list is separate from the
        // list the adapter shows and clears.
        this.mHosts = new ArrayList<>(hosts);
        this.mSuggestions = new ArrayList<>();
    }

    /**
     * Copies the given list, so later changes by the caller do not affect filtering.
     */
    public void setHosts(List<ServerHistoryItem> hosts) {
        this.mHosts = new ArrayList<>(hosts);
        this.clear();
        this.addAll(this.mHosts);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HostHolder holder;

        // Only new rows are inflated; recycled rows reuse the holder stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_auto_complete_host, parent, false);
            holder = new HostHolder();
            holder.txtHostName = convertView.findViewById(R.id.txtHostName);
            convertView.setTag(holder);
        } else {
            holder = (HostHolder) convertView.getTag();
        }

        ServerHistoryItem item = getItem(position);
        if (item != null) {
            holder.txtHostName.setText(item.getServerShowUrl());
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Built on first request and reused afterwards.
        if (nameFilter == null)
            nameFilter = new HostFilter();

        return nameFilter;
    }

    private static class HostHolder {
        TextView txtHostName;
    }

    private class HostFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Case-insensitive substring match on the display URL, so "abc" matches "xABCx". A
            // null constraint returns every saved entry.
            if (constraint != null) {
                List<ServerHistoryItem> suggestions = new ArrayList<>();
                for (ServerHistoryItem host : mHosts) {
                    if (host.getServerShowUrl().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(host);
                    }
                }
                return getFilterResults(suggestions);
            } else {
                return getFilterResults(mHosts);
            }
        }

        private FilterResults getFilterResults(List<ServerHistoryItem> hosts) {
            FilterResults filterResults = new FilterResults();
            filterResults.values = hosts;
            filterResults.count = hosts.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<ServerHistoryItem> filteredHosts = (ArrayList<ServerHistoryItem>) results.values;
            // With no matches, the rows shown before stay in place instead of becoming empty.
            if (results != null && results.count > 0) {
                // Clearing and then adding one by one replaces the shown rows, and
                // notifyDataSetChanged then redraws them.
                AutoCompleteHostAdapter.this.clear();
                for (ServerHistoryItem host : filteredHosts) {
                    AutoCompleteHostAdapter.this.add(host);
                }
                notifyDataSetChanged();
            }
        }
    }
}
