/*
 * Hosts the instrument screens: it reads the user from the launching intent and shows
 * FragmentAddInstrumentOne in the fragment container. Back and the up arrow pop screens while more
 * than one back-stack entry exists and otherwise finish the activity. The help menu opens help for
 * the screen on show.
 */
package com.cysalia.select_instruments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.SelectInstrumentsActivityBinding;
import com.cysalia.help.HelpActivity;
import com.cysalia.model.UserDetailsModel;

public class SelectInstrumentsActivity extends BaseActivity {

    private SelectInstrumentsActivityBinding binding;
    private UserDetailsModel userDetailsModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_instruments);
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getStr(R.string.instrument));
        // The user passed by the launcher is handed on to the first fragment's arguments.
        userDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        replaceFragment(R.id.fragment_instruments_container, FragmentAddInstrumentOne.newInstance(userDetailsModel), true);
    }

    @Override
    public void onBackPressed() {
        // With one entry or none, popping would only remove the first screen, so the activity
        // finishes instead; any exception while going back also finishes it.
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1)
                super.onBackPressed();
            else finish();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.help_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            // The help topic follows the screen on show. One back-stack entry means the instrument
            // screen, and more means the goal screen.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                startActivity(new Intent(this, HelpActivity.class).putExtra("HELP_ROOT_FOLDER_NAME", "addeditinstrument"));
            } else {
                startActivity(new Intent(this, HelpActivity.class).putExtra("HELP_ROOT_FOLDER_NAME", "goal"));
            }
        }

        // The parent's result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }
}
