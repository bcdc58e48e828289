/*
 * Serves a ViewPager one prebuilt FragmentStudentDetail per position, letting
 * FragmentStatePagerAdapter save and drop pages that move off screen.
 */
package com.cysalia.student.fragment.mylesson;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class LessonViewPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<FragmentStudentDetail> mFragmentStudentDetailArrayList;

    public LessonViewPagerAdapter(FragmentManager fm, ArrayList<FragmentStudentDetail> fragmentStudentDetailArrayList) {
        super(fm);
        mFragmentStudentDetailArrayList = fragmentStudentDetailArrayList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment held at that position; positions run from zero to below getCount.
        return mFragmentStudentDetailArrayList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentStudentDetailArrayList.size();
    }

}
