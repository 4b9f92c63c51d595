/*
 * Pager adapter over a list of fragments whose pages can be swapped all at once through replace.
 */
package com.melvetro.learn.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ControlTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    /**
     * Timestamp added to every item id. replace renews it, so fragments created after a swap get
     * ids, and therefore fragment tags, that differ from the old ones.
     */
    private long time;

    public ControlTabAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
        time = System.currentTimeMillis();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public List<Fragment> getData() {
        return mFragmentList;

    }

    @Override
    public long getItemId(int position) {
        // Example: position 1 with time 1000 gives id 1001.
        return super.getItemId(position) + time;
    }

    /**
     * time is renewed before the notify call. Together with POSITION_NONE, every page is then
     * destroyed and rebuilt from the new list, instead of reusing fragments cached under the old
     * ids.
     */
    public void replace(List<Fragment> fragmentList) {
        time = System.currentTimeMillis();
        mFragmentList.clear();
        mFragmentList.addAll(fragmentList);
        notifyDataSetChanged();

    }

    @Override
    public int getItemPosition(Object object) {
        // 返回POSITION_NONE，使notifyDataSetChanged后页面重新创建
        return POSITION_NONE;
    }
}
