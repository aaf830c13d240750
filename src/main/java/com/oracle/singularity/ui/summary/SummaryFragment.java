/*
 * Shows a report summary as tabbed pages and lets the user share it. onCreateView inflates the
 * binding, gets the activity-scoped DetailViewModel and this fragment's own view model, and sets
 * toolbar visibility from the arguments. onViewCreated then reads the report title and data model
 * from the activity's feed model, configures the toolbar and builds the pager. Sharing takes the
 * host activity's chart bitmap and passes it to ExportSummaryHelperV2 with this fragment as
 * callback. The success callback hands the resulting file path to ExportSummaryHelper.sendIntent.
 */
package com.oracle.singularity.ui.summary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.oracle.common.AppExecutors;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.SummaryPagerAdapter;
import com.oracle.singularity.databinding.FragmentSummaryBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.ui.detail.DetailActivity;
import com.oracle.singularity.ui.detail.DetailViewModel;
import com.oracle.singularity.utils.ExportSummaryHelper;
import com.oracle.singularity.utils.ExportSummaryHelperV2;

import javax.inject.Inject;

public class SummaryFragment extends Fragment implements Injectable, ExportSummaryHelperV2.SummaryCallback {

    public static final String TAG = "SummaryFragment";
    /**
     * Argument key read in onCreateView: a false value shows the toolbar, and a true value or a
     * missing key hides it.
     */
    public static final String EXTRA_HIDE_TOOLBAR = "toolbar";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    ViewModelProvider.Factory viewModelFactorySummary;
    @Inject
    AppExecutors appExecutors;

    private FragmentSummaryBinding binding;
    /**
     * True only when the toolbar ended up visible; setViewPager passes its inverse to the pager
     * adapter.
     */
    private boolean hasToolbar = false;
    private SummaryPagerAdapter adapter;
    private DetailViewModel mainActivityViewModel;
    private SummaryFragmentViewModel summaryFragmentViewModel;
    private String reportTitle;
    private DataServiceModel dataServiceModel;

    public static SummaryFragment getInstance() {
        return new SummaryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same 150 ms fade runs when the fragment enters and when it is popped off the back
        // stack.
        Fade fade = new Fade();
        fade.setDuration(150L);
        setEnterTransition(fade);
        setReturnTransition(fade);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_summary, container, false);
        // Scoped to the activity, so this is the DetailViewModel instance the host activity holds,
        // which supplies the feed model.
        mainActivityViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DetailViewModel.class);
        summaryFragmentViewModel = ViewModelProviders.of(this, viewModelFactorySummary).get(SummaryFragmentViewModel.class);
        binding.setSummaryFragmentViewModel(summaryFragmentViewModel);
        if (getArguments() != null) {
            // Worked cases: argument false gives VISIBLE and hasToolbar true; argument true, or
            // the key missing (default true), gives GONE and hasToolbar false.
            boolean toolbarEnabled = getArguments().getBoolean(EXTRA_HIDE_TOOLBAR, true);
            binding.toolbar.setVisibility(!toolbarEnabled ? View.VISIBLE : View.GONE);
            hasToolbar = binding.toolbar.getVisibility() == View.VISIBLE;
        } else {
            hasToolbar = false;
            binding.toolbar.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    /**
     * Replaces the data model and rebuilds the pager with a fresh adapter; it uses the binding, so
     * call it only after onCreateView.
     */
    public void update(DataServiceModel dataServiceModel) {
        this.dataServiceModel = dataServiceModel;
        setViewPager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first, because setToolbar formats reportTitle and setViewPager passes
        // dataServiceModel, and both are filled here.
        getFeedModel();
        setToolbar();
        setViewPager();
    }

    private void setToolbar() {
        binding.toolbar.setTitle(String.format(getString(R.string.summary_title), reportTitle));
        binding.toolbar
                .setNavigationOnClickListener(view -> getActivity().onBackPressed());

        // The menu is inflated straight into the toolbar; the listener returns true only for the
        // share item, so other items are reported as unhandled.
        binding.toolbar.inflateMenu(R.menu.summary_menu);
        binding.toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menu_action_share_summary) {
                shareSummaryPage();
            } else {
                return false;
            }
            return true;
        });
    }

    public void shareSummaryPage() {
        // Requires the host to be a DetailActivity; any other activity makes this cast throw
        // ClassCastException.
        Bitmap bitmap = ((DetailActivity) getActivity()).getChartBitmap();

        // reportTitle fills both title arguments of the export model, and setting this fragment as
        // callback routes the result to onShareSummarySuccess.
        ExportSummaryHelperV2 exportSummaryHelperV2 = new ExportSummaryHelperV2(appExecutors, dataServiceModel, getLayoutInflater(), new ExportSummaryHelperV2.ExportDataModel(bitmap, reportTitle, reportTitle));
        exportSummaryHelperV2.setSummaryCallback(this);
        exportSummaryHelperV2.shareSummary();
    }

    private void setViewPager() {
        // The last argument is the inverse of hasToolbar, so it is true when the fragment's
        // toolbar is hidden.
        adapter = new SummaryPagerAdapter(this, getChildFragmentManager(), dataServiceModel, !hasToolbar());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.viewPager.setAdapter(adapter);
        // Links the tab strip to the pager after the adapter is set, so the tabs follow the new
        // adapter's pages.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    private void getFeedModel() {
        // Both values come from the activity view model's feed model: the title from its search
        // results, the chart data from its data service model.
        reportTitle = mainActivityViewModel.getFeedModel().getSearchResults().getReportTitle();
        dataServiceModel = mainActivityViewModel.getFeedModel().getDataServiceModel();
    }

    public boolean hasToolbar() {
        return hasToolbar;
    }

    @Override
    public void onShareSummarySuccess(String filePath) {
        // Skips sending when the fragment is no longer attached, because there is no context to
        // start the share from.
        if (getContext() == null) {
            return;
        }

        try {
            // Any failure while starting the share is printed and otherwise ignored.
            ExportSummaryHelper.sendIntent(getContext(), filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShareSummaryError() {

    }
}
