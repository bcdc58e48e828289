/*
 * Feeds a fixed list of help fragments to a view pager: the page count is the list size, and each
 * position returns the fragment stored at that index.
 */
package com.cysalia.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * {@link FragmentStatePagerAdapter} to set the help images in pager
 */

public class HelpContentsAdapter extends FragmentStatePagerAdapter {

    private ArrayList<HelpFragment> mHelpFragments;

    public HelpContentsAdapter(FragmentManager fm
            , ArrayList<HelpFragment> helpFragments) {
        super(fm);
        mHelpFragments = helpFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mHelpFragments.get(position);
    }

    @Override
    public int getCount() {
        return mHelpFragments.size();
    }

}
