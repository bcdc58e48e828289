/*
 * Shows a swipeable series of help images read from the app's assets. initialize builds a folder
 * path from the intent's root-folder extra and the device type, lists the files in that folder,
 * wraps each file in a HelpFragment and gives the list to the pager adapter and its page
 * indicator.
 */
package com.cysalia.help;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.ActivityHelpBinding;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Activity to display the help images using a ViewPager
 */

public class HelpActivity extends BaseActivity {
    private ActivityHelpBinding mBinding;
    private String IMAGES_LOCATION = "help/";
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.help_screen), getClass().getSimpleName());
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.help);
        ArrayList<HelpFragment> mHelpFragments = new ArrayList<>();
        // An empty default means a failed listing leaves the pager with no pages instead of
        // crashing on a null array.
        String[] files = new String[0];
        // For example, an extra of "lessons" on a tablet gives "help/lessons/tab"; if the extra is
        // missing, string concatenation inserts the word "null".
        IMAGES_LOCATION = IMAGES_LOCATION + getIntent().getStringExtra("HELP_ROOT_FOLDER_NAME") + "/" + getDeviceType();
        try {
            files = getAssets().list(IMAGES_LOCATION);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < files.length; i++) {
            // Each page gets the full asset path, folder plus file name, since HelpFragment opens
            // it directly.
            mHelpFragments.add(new HelpFragment(IMAGES_LOCATION + "/" + files[i]));
        }
        HelpContentsAdapter adapter = new HelpContentsAdapter(getSupportFragmentManager(), mHelpFragments);
        mBinding.viewPagerHelp.setAdapter(adapter);
        mBinding.indicator.setViewPager(mBinding.viewPagerHelp);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * The isTablet resource boolean picks the asset subfolder, "tab" or "mobile".
     */
    private String getDeviceType() {
        if (getResources().getBoolean(R.bool.isTablet))
            return "tab";
        else
            return "mobile";
    }
}
