/*
 * Shows a grid of chart-type icons for switching a feed's chart, greying out the current type and
 * fading any type the data cannot support. The current type arrives in the fragment arguments, and
 * the second factory also takes two optional negative-value flags. The callback comes from the
 * target fragment unless setmCallback supplied one first. onCreateView reads the type, wires the
 * clicks, marks the current icon, then asks ChangeChartFilter about each icon using the callback's
 * feed model. A tap maps the icon id back to a type code, reports it through onChangeChartType and
 * dismisses the dialog.
 */
package com.oracle.singularity.ui.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.oracle.common.models.FeedModel;
import com.oracle.singularity.R;
import com.oracle.singularity.utils.ChangeChartFilter;

public class ChangeChartTypeDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "ChangeChartTypeDialog";
    private static final String CHART_TYPE_TAG = "CHART_TYPE_TAG";
    // Chart type codes
    private static final int LINE = 3;
    private static final int AREA = 4;
    private static final int BAR = 5;
    private static final int HORIZONTAL_BAR = 6;
    private static final int DONUT = 8;
    private static final int STACK_BAR = 9;
    private static final int HORIZONTAL_STACK_BAR = 10;
    private static final int SCATTER = 11;
    private static final int BUBBLE = 12;
    private static final int RADAR = 13;
    private static final int TABLE = 14;
    private int mChartType;
    private ChangeChartTypeDialogCallbacks mCallback = null;
    /**
     * Left null by the one-argument factory, which makes filterChangeCharts work out both values
     * from the feed data instead.
     */
    Boolean isANegativeValue = null;
    Boolean isAllNegativeValues = null;
    /**
     * Lists every selectable icon in the order setClicks wires them, and filterChangeCharts walks
     * this array. A new icon needs an entry here, in setClicks and in both switches.
     */
    private int[] ids = new int[]{
            R.id.image_chart_bar,
            R.id.image_chart_horizontal_bar,
            R.id.image_chart_stack_bar,
            R.id.image_chart_horizontal_stack_bar,
            R.id.image_chart_area,
            R.id.image_chart_line,
            R.id.image_chart_bubble,
            R.id.image_chart_scatter,
            R.id.image_chart_donut,
            R.id.image_chart_radar,
            R.id.image_chart_table
    };

    public static ChangeChartTypeDialog newInstance(int currentChartType) {
        ChangeChartTypeDialog fragment = new ChangeChartTypeDialog();
        Bundle args = new Bundle();
        args.putInt(CHART_TYPE_TAG, currentChartType);
        fragment.setArguments(args);
        return fragment;
    }

    public static ChangeChartTypeDialog newInstance(int type, Boolean isANegativeValue, Boolean isAllNegativeValues) {
        ChangeChartTypeDialog fragment = new ChangeChartTypeDialog();
        Bundle args = new Bundle();
        args.putInt(CHART_TYPE_TAG, type);
        fragment.setArguments(args);
        // The flags are set on the instance only, not in the arguments, so a fragment recreated by
        // the system sees null and falls back to computing them from the feed model.
        fragment.isAllNegativeValues = isAllNegativeValues;
        fragment.isANegativeValue = isANegativeValue;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the dialog's title bar. The feature has to be requested before the dialog gets
        // its content view, which is set after this method returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // A callback given through setmCallback before onCreate is kept, and the target
            // fragment is used only otherwise. A null target leaves mCallback null, since casting
            // null succeeds.
            if (mCallback == null) {
                mCallback = (ChangeChartTypeDialogCallbacks) getTargetFragment();
            }
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling fragment must implement ChangeChartTypeDialogCallbacks interface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle savedInstanceState) {
        View root = aInflater.inflate(R.layout.fragment_detail_dialog_change_chart_type, aContainer, false);
        // initVars must run first, because both the highlight and the filter read mChartType.
        initVars();
        setClicks(root);
        setSelectedBackground(root);
        filterChangeCharts(root);
        return root;
    }

    private void initVars() {
        int itype = getArguments().getInt(CHART_TYPE_TAG);
        // Pie charts share the donut icon, so a pie type is treated as DONUT for highlighting and
        // filtering. Picking the donut icon then reports DONUT, not the pie code.
        if (itype == FeedModel.PIE_CHART) itype = DONUT;
        mChartType = itype;
    }

    private void setClicks(View rootView) {
        rootView.findViewById(R.id.image_chart_bar).setOnClickListener(this);
        rootView.findViewById(R.id.image_chart_horizontal_bar).setOnClickListener(this);
        rootView.findViewById(R.id.image_chart_stack_bar).setOnClickListener(this);
        rootView.findViewById(R.id.image_chart_horizontal_stack_bar).setOnClickListener(this);
        rootView.findViewById(R.id.image_chart_area).setOnClickListener(this);
        rootView.findViewById(R.id.image_chart_line).setOnClickListener(this);
        rootView.findViewById(R.id.image_chart_bubble).setOnClickListener(this);
        rootView.findViewById(R.id.image_chart_scatter).setOnClickListener(this);
        rootView.findViewById(R.id.image_chart_donut).setOnClickListener(this);
        rootView.findViewById(R.id.image_chart_radar).setOnClickListener(this);
        rootView.findViewById(R.id.image_chart_table).setOnClickListener(this);
    }

    private void setSelectedBackground(View rootView) {
        // A type with no matching case leaves resId at 0, and the null check below skips styling
        // whenever the lookup finds no view.
        int resId = 0;
        switch (mChartType) {
            case BAR:
                resId = R.id.image_chart_bar;
                break;
            case HORIZONTAL_BAR:
                resId = R.id.image_chart_horizontal_bar;
                break;
            case STACK_BAR:
                resId = R.id.image_chart_stack_bar;
                break;
            case HORIZONTAL_STACK_BAR:
                resId = R.id.image_chart_horizontal_stack_bar;
                break;
            case AREA:
                resId = R.id.image_chart_area;
                break;
            case LINE:
                resId = R.id.image_chart_line;
                break;
            case BUBBLE:
                resId = R.id.image_chart_bubble;
                break;
            case DONUT:
                resId = R.id.image_chart_donut;
                break;
            case RADAR:
                resId = R.id.image_chart_radar;
                break;
            case TABLE:
                resId = R.id.image_chart_table;
                break;
            case SCATTER:
                resId = R.id.image_chart_scatter;
                break;

        }
        ImageView imageView = ((ImageView) rootView.findViewById(resId));
        if (imageView != null) {
            // A light grey background marks the current type. Disabling the icon stops it from
            // being chosen again, since a disabled view does not deliver clicks.
            imageView.setBackgroundColor(Color.rgb(213, 213, 213));
            imageView.setEnabled(false);

        }


    }

    /**
     * Each icon's status depends on the current type, that icon's type, the feed's measure and
     * dimension counts, its unfiltered data size and the two negative flags. Icons judged unusable
     * are faded to alpha 0.34 and disabled; usable ones are left as they are. The current icon can
     * end up both highlighted and faded.
     */
    private void filterChangeCharts(View rootView) {

        ImageView currentImageView = null;
        boolean hasNegative = false;
        boolean hasAllNegative = false;
        if (isAllNegativeValues == null || isANegativeValue == null) {
            hasNegative = mCallback.getFeedModel().getDataServiceModel().isANegativeValueContainedOnData();
            // The all-negative scan runs only when some value is negative, since all-negative data
            // must contain a negative; otherwise the flag stays false.
            hasAllNegative = hasNegative ? mCallback.getFeedModel().getDataServiceModel().isAllValuesNegativeOnData() : false;
        } else {
            hasAllNegative = isAllNegativeValues;
            hasNegative = isANegativeValue;
        }
        for (int i = 0; i < ids.length; i++) {
            boolean status = ChangeChartFilter.getEnableStatus(mChartType, getChartType(ids[i]),
                    mCallback.getFeedModel().getNumberOfMeasures(),
                    mCallback.getFeedModel().getNumberOfDimensions(),
                    mCallback.getFeedModel().getNonFilteredDataSize(), hasNegative, hasAllNegative);
            if (!status) {
                currentImageView = (ImageView) rootView.findViewById(ids[i]);
                currentImageView.setAlpha(0.34f);
                currentImageView.setEnabled(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only enabled icons reach here, so neither the current type nor a filtered-out type is
        // ever reported. Without a callback the dialog still closes, but nothing is reported.
        int type = getChartType(v.getId());

        if (mCallback != null) {
            mCallback.onChangeChartType(type);
        }
        dismiss();
    }

    public ChangeChartTypeDialogCallbacks getmCallback() {
        return mCallback;
    }

    /**
     * Takes precedence over the target fragment only if called before onCreate, because onCreate
     * reads the target only while mCallback is null.
     */
    public void setmCallback(ChangeChartTypeDialogCallbacks mCallback) {
        this.mCallback = mCallback;
    }

    private int getChartType(int aId) {
        // Stays -1 for any view id that is not one of the eleven icons.
        int type = -1;
        switch (aId) {

            case R.id.image_chart_bar:
                type = BAR;
                break;
            case R.id.image_chart_horizontal_bar:
                type = HORIZONTAL_BAR;
                break;
            case R.id.image_chart_stack_bar:
                type = STACK_BAR;
                break;
            case R.id.image_chart_horizontal_stack_bar:
                type = HORIZONTAL_STACK_BAR;
                break;
            case R.id.image_chart_area:
                type = AREA;
                break;
            case R.id.image_chart_line:
                type = LINE;
                break;
            case R.id.image_chart_bubble:
                type = BUBBLE;
                break;
            case R.id.image_chart_donut:
                type = DONUT;
                break;
            case R.id.image_chart_radar:
                type = RADAR;
                break;
            case R.id.image_chart_table:
                type = TABLE;
                break;
            case R.id.image_chart_scatter:
                type = SCATTER;
                break;
        }
        return type;
    }

    /**
     * Implemented by the host. onChangeChartType receives one of the type codes above.
     * getFeedModel supplies the counts and negative-value checks used for filtering, and it is
     * called several times per icon.
     */
    public interface ChangeChartTypeDialogCallbacks {
        void onChangeChartType(int aType);

        FeedModel getFeedModel();
    }
}
