/*
 * Pages through one SummaryDetailFragment per measure name of a DataServiceModel, titling each
 * page with that name. Fragments are built lazily in getItem and cached in an array sized at
 * construction. instantiateItem adds a page's fragment to the container through the
 * FragmentManager, and destroyItem removes it and clears its slot.
 */
package com.oracle.singularity.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.singularity.ui.summary.SummaryDetailFragment;
import com.oracle.singularity.ui.summary.SummaryFragment;

import java.util.ArrayList;
import java.util.List;

public class SummaryPagerAdapter extends PagerAdapter {

    private FragmentManager fm;
    private DataServiceModel dataServiceModel;
    private boolean showShare;

    private SummaryDetailFragment[] fragments;
    private List<String> columns = new ArrayList<>();
    private SummaryFragment summaryFragment;

    public SummaryPagerAdapter(SummaryFragment summaryFragment, FragmentManager fm, DataServiceModel dataServiceModel, boolean showShare){
        this.showShare = showShare;
        this.fm = fm;
        this.dataServiceModel = dataServiceModel;
        this.summaryFragment = summaryFragment;
        init();
    }

    private void init(){
        columns.addAll(dataServiceModel.getMeasuresNames());
        // The array and columns are both sized from the measure names read here, so later changes
        // to the model's names do not change the page count.
        fragments = new SummaryDetailFragment[columns.size()];
    }

    public SummaryDetailFragment getItem(int position){
        if(fragments[position] == null){
            // The loop builds the fragment once its counter equals position, for example on the
            // third pass for position 2. When position is not below the current measure count, the
            // slot stays null and null is returned.
            int numberOfMeasures = dataServiceModel.getMeasuresNames().size();
            int pageTrack = 0;
            for(int i=0; i<numberOfMeasures; i++){
                if(pageTrack == position){
                    fragments[position] = SummaryDetailFragment.getTableInstance(summaryFragment, dataServiceModel, position, showShare);
                    break;
                }
                pageTrack++;

            }
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return columns.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return columns.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A match is only possible after the fragment has created its view, because its root view
        // is what gets compared.
        return ((Fragment) o).getView() == view;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        Fragment fragment = getItem(position);
        FragmentTransaction trans = fm.beginTransaction();
        trans.add(container.getId(), fragment,
                "fragment:" + position);
        trans.commit();
        fragments[position] = (SummaryDetailFragment) fragment;
        return fragment;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position,
                            final Object object) {
        FragmentTransaction trans = fm.beginTransaction();
        trans.remove(fragments[position]);
        trans.commit();
        // A cleared slot makes a revisited page build a fresh fragment rather than re-add the
        // removed one.
        fragments[position] = null;
    }
}
