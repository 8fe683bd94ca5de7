/*
 * ViewPager2 adapter that serves fragments from a list given to setFragmentList: the page count is
 * the list size and page i is element i. The list is kept by reference, and null becomes an empty
 * list, so the adapter never holds null and calls notifyDataSetChanged after every change.
 */
package com.sylenor.engineeringmanager.base.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of fragments.
 */
public class FragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> mFragmentList = new ArrayList<>();

    public FragmentAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public FragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        mFragmentList = fragmentList == null ? new ArrayList<Fragment>() : fragmentList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }
}
