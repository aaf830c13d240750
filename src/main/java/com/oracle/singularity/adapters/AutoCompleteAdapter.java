/*
 * Backs an auto-complete dropdown in which each entry is a list of chips that together make one
 * suggestion. getView turns an entry into its list of AutoCompleteModel.Results. The first result
 * sets the icon and the secondary line, the whole list forms a title whose matched part is bolded,
 * and the same list is passed to the two click callbacks. The filter never drops entries: it
 * returns the stored list as it is and, on publish, reloads that list with the typed prefix as the
 * text to highlight.
 */
package com.oracle.singularity.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.recycler_chips.model.ChipDataModel;
import com.oracle.singularity.R;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends ArrayAdapter<List<ChipDataModel<AutoCompleteModel.Results>>> {

    private static final String TAG = AutoCompleteAdapter.class.getSimpleName();

    /**
     * The suggestions currently loaded. Each updateInformationModel call replaces it, and the
     * filter and getChipDataList read it.
     */
    private List<List<ChipDataModel<AutoCompleteModel.Results>>> mAutoCompleteList;
    /**
     * Text whose first case-insensitive match in a row title is shown in bold. The two-argument
     * update sets it, and the one-argument update resets it to empty.
     */
    private String mConstrainedText;
    private AutoCompleteAdapterImpl mCallback;
    private LayoutInflater layoutInflater;
    /**
     * When on, every row shows the history icon instead of one chosen by result type.
     */
    private boolean mIsHistoryMode;
    private boolean mHideSubjectAreaDisplayName;

    private Filter mFilter = new Filter() {

        @Override
        public String convertResultToString(Object resultValue) {
            List<ChipDataModel<AutoCompleteModel.Results>> resultList = (List<ChipDataModel<AutoCompleteModel.Results>>) resultValue;
            // Joins each chip's data with single spaces. For chips whose data read a and b, the
            // text is "a b", with the trailing space trimmed.
            StringBuilder sb = new StringBuilder();
            for (ChipDataModel<AutoCompleteModel.Results> resultModel : resultList) {
                sb.append(resultModel.getData() + " ");
            }
            return sb.toString().trim();
        }

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // The prefix is ignored here, so the whole stored list comes back and the count equals
            // its size.
            results.values = mAutoCompleteList;
            results.count = mAutoCompleteList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {

            try {
                // Reloads the stored list with the prefix as the highlight text. A null prefix
                // throws before the reload starts and is caught, which leaves the rows unchanged.
                updateInformationModel(mAutoCompleteList, prefix.toString());
            } catch (java.lang.Exception e) {
            }
        }
    };

    public AutoCompleteAdapter(Context context, int textViewResourceId, List<List<ChipDataModel<AutoCompleteModel.Results>>> objects) {
        super(context, textViewResourceId, objects);
        this.mAutoCompleteList = objects;
        this.mConstrainedText = "";
        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setListener(AutoCompleteAdapterImpl callback) {
        this.mCallback = callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row already carries its holder as a tag, so views are looked up only when a
        // new row is inflated.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = layoutInflater.inflate(R.layout.fragment_search_auto_complete_adapter_item, null);
            initUI(convertView, holder);

        } else {
            holder = ((ViewHolder) convertView.getTag());
        }

        convertView.setTag(holder);

        // A null entry skips all binding, so a recycled row keeps whatever text, icon and
        // listeners it showed before.
        List<ChipDataModel<AutoCompleteModel.Results>> result = getItem(position);
        List<AutoCompleteModel.Results> list = new ArrayList<>();
        if (result != null) {
            for (int i = 0; i < result.size(); i++) {
                list.add(result.get(i).getExtraData());
            }

            setText(list, holder);
            setImage(list, holder);
            setClicks(list, holder);
        }

        return convertView;
    }

    /**
     * Init UI Elements
     *
     * @param convertView the view
     * @param holder      the UI holder
     */
    private void initUI(View convertView, ViewHolder holder) {
        holder.mImgType = (ImageView) convertView.findViewById(R.id.image_type);
        holder.mImgUp = (ImageView) convertView.findViewById(R.id.image_up);
        holder.mTxtTitle = (TextView) convertView.findViewById(R.id.text_autocomplete);
        holder.mSecondaryText = (TextView) convertView.findViewById(R.id.secondary_text_autocomplete);
        holder.mMainLayout = convertView.findViewById(R.id.layout);

    }

    /**
     * Set labels' text
     *
     * @param results the results
     * @param holder  the UI Holder
     */
    private void setText(List<AutoCompleteModel.Results> results, ViewHolder holder) {
        StringBuilder strTitle = new StringBuilder();
        for (AutoCompleteModel.Results item : results) {
            strTitle.append(item.getDisplayName()).append(" ");
        }
        String stringTitle = strTitle.toString().trim();

        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Matching ignores case on both sides. For the title "Sales Revenue" and the text "rev",
        // start is 6 and end is 9, so "Rev" is bolded. With no match, start is -1 and the plain
        // title is shown.
        int start = stringTitle.toLowerCase().indexOf(mConstrainedText.toLowerCase());
        int end = start + mConstrainedText.length();

        if (start < 0 || end < 0) {
            holder.mTxtTitle.setText(stringTitle);
        } else {
            if (start >= 0 && end >= 0) {
                sb.append(stringTitle);
                StyleSpan bs = new StyleSpan(Typeface.BOLD);
                sb.setSpan(bs, start, end, 0);
                holder.mTxtTitle.setText(sb);
            }
        }

        // Set Secondary Text
        if (results.size() > 0) {
            StringBuilder strSecondaryText = new StringBuilder();
            AutoCompleteModel.Results firstObject = results.get(0);
            // Only the first result decides the secondary line. Types 1 and 2 give subject area
            // and table joined by a dot, or the table alone when the subject area is hidden; type
            // 3 gives table and column; any other type gives an empty line. With an empty result
            // list, the secondary view is left untouched.
            switch (firstObject.getIconResultType()) {
                case 1:
                case 2:
                    if (!mHideSubjectAreaDisplayName) {
                        strSecondaryText.append(firstObject.getSubjectAreaDisplayName()).append(".");
                    }
                    strSecondaryText.append(firstObject.getTableName());
                    break;
                case 3:
                    strSecondaryText.append(firstObject.getTableName()).append(".").append(firstObject.getColumnDisplayName());
                    break;
                default:
                    strSecondaryText.append("");
                    break;
            }

            // All double-quote characters are removed, and an empty result hides the view so no
            // blank gap is left.
            String stringSecondaryText = strSecondaryText.toString().replaceAll("\"", "");

            holder.mSecondaryText.setText(stringSecondaryText);

            if (stringSecondaryText.length() < 1) {
                holder.mSecondaryText.setVisibility(View.GONE);
            } else {
                holder.mSecondaryText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Set Images
     *
     * @param results the results
     * @param holder  the UI Holder
     */
    private void setImage(List<AutoCompleteModel.Results> results, ViewHolder holder) {

        // An empty result list leaves the icon as it was.
        if (results.size() < 1) {
            return;
        }

        // History mode wins over the result type. Otherwise types 0 and 3 share the no-match icon,
        // and an unknown type leaves the icon unchanged.
        if (isHistoryMode()) {
            holder.mImgType.setImageResource(R.drawable.ic_history_black_24dp);
        } else {
            AutoCompleteModel.Results result = results.get(0);
            switch (result.getIconResultType()) {
                case 0:
                    holder.mImgType.setImageResource(R.drawable.ic_auto_complete_no_match);
                    break;
                case 1:
                    holder.mImgType.setImageResource(R.drawable.ic_auto_complete_dimension);
                    break;
                case 2:
                    holder.mImgType.setImageResource(R.drawable.ic_auto_complete_measure);
                    break;
                case 3:
                    holder.mImgType.setImageResource(R.drawable.ic_auto_complete_no_match);
                    break;
                case 4:
                    holder.mImgType.setImageResource(R.drawable.ic_generic_chart);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Set clicks of UI Elements
     *
     * @param results the results
     * @param holder  the UI Holder
     */
    private void setClicks(List<AutoCompleteModel.Results> results, ViewHolder holder) {
        // Both listeners pass this row's own result list. mCallback must have been set through
        // setListener before any click.
        holder.mImgUp.setOnClickListener(view -> mCallback.onUpClicked(results));
        holder.mMainLayout.setOnClickListener(view -> mCallback.onTextClicked(results));
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up in getAutoCompleteList and in
     * the next filter pass. The highlight text is cleared.
     */
    public void updateInformationModel(List<List<ChipDataModel<AutoCompleteModel.Results>>> autoCompleteList) {
        this.clear();
        this.mConstrainedText = "";
        this.addAll(autoCompleteList);
        this.mAutoCompleteList = autoCompleteList;
    }

    public void updateInformationModel(List<List<ChipDataModel<AutoCompleteModel.Results>>> autoCompleteList, String textConstraint) {
        // The copy is taken before clear(), so that when the argument is the list the adapter
        // itself holds, its entries survive being cleared.
        autoCompleteList = new ArrayList<>(autoCompleteList);
        this.clear();
        this.mConstrainedText = textConstraint;
        this.addAll(autoCompleteList);
        this.mAutoCompleteList = autoCompleteList;
    }

    public boolean isHistoryMode() {
        return mIsHistoryMode;
    }

    public void setHistoryMode(boolean mIsHistoryMode) {
        this.mIsHistoryMode = mIsHistoryMode;
    }

    public List<List<ChipDataModel<AutoCompleteModel.Results>>> getAutoCompleteList() {
        return mAutoCompleteList;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public boolean isHideSubjectAreaDisplayName() {
        return mHideSubjectAreaDisplayName;
    }

    public void setHideSubjectAreaDisplayName(boolean mHideSubjectAreaDisplayName) {
        this.mHideSubjectAreaDisplayName = mHideSubjectAreaDisplayName;
    }

    public interface AutoCompleteAdapterImpl {
        /**
         * When the "up" icon of an item is clicked
         *
         * @param results the relevant results
         */
        void onUpClicked(List<AutoCompleteModel.Results> results);

        /**
         * When the item itself is clicked
         *
         * @param results the relevant results
         */
        void onTextClicked(List<AutoCompleteModel.Results> results);
    }

    public class ViewHolder {
        ImageView mImgType;
        ImageView mImgUp;
        TextView mSecondaryText;
        public TextView mTxtTitle;
        View mMainLayout;
    }

    public List<ChipDataModel<AutoCompleteModel.Results>> getChipDataList(int position) {
        // Positions at or past the end give null. A negative position is not checked and throws.
        if (position < mAutoCompleteList.size()) {
            return mAutoCompleteList.get(position);
        }
        return null;
    }

    /**
     * Both branches cast the row's tag to this ViewHolder, so the ListView's adapter must build
     * rows the way getView here does.
     */
    public ViewHolder getViewByPosition(int pos, ListView listView) {
        // The visible range runs from the first visible position across childCount rows. With
        // first 5 and 4 children it is 5 to 8, and position 7 maps to child 2.
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            //The item is not currently shown, so a new view is created for it
            return (ViewHolder) listView.getAdapter().getView(pos, null, listView).getTag();
        } else {
            final int childIndex = pos - firstListItemPosition;
            return (ViewHolder) listView.getChildAt(childIndex).getTag();
        }
    }
}
