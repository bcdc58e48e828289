/*
 * Feeds pre-built pie chart fragments to a ViewPager, one page per list entry.
 */
package com.cysalia.teacher.lessonhub;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class PieSlidePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The caller's list itself is kept, so getItem returns the stored fragment instances and the
     * page count follows the list's current size.
     */
    private ArrayList<FragmentPieView>mFragmentPieViewArrayList = null;
    public PieSlidePagerAdapter(FragmentManager fm, ArrayList<FragmentPieView>list) {
        super(fm);
        mFragmentPieViewArrayList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentPieViewArrayList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentPieViewArrayList.size();
    }
}
