/*
 * Hosts three tabs (individual, group and new student) for assigning a stage. Each tab is a
 * fragment built from the same user details and instrument model read from the launching intent.
 * When the intent's "from_linking" flag is set, the pager is held on the first tab. When the
 * individual tab reports a successful assignment, this screen returns result code 3 to its caller
 * and closes. GroupFragment also casts its host to this class to call onAssigned.
 */
package com.cysalia.teacher.lessonhub.assignstage;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.AssignStageActivityBinding;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.StudentModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.practicejournal.PagerAdapter;
import com.cysalia.teacher.lessonhub.assignstage.group.GroupFragment;
import com.cysalia.teacher.lessonhub.assignstage.individual.IndividualFragment;
import com.cysalia.teacher.lessonhub.assignstage.newstudent.NewStudentFragment;

public class AssignStageActivity extends BaseActivity implements IndividualFragment.StageAssignedSuccessCallback {
    private AssignStageActivityBinding binding;
    private IndividualFragment individualFragment;
    private GroupFragment groupFragment;
    private NewStudentFragment newStudentFragment;
    private InstrumentModel mInstrumentModel;
    private UserDetailsModel mUserDetailsModel;
    /**
     * Set from the intent in initialize. The page listener reads it on every scroll to decide
     * whether to force the first tab.
     */
    private boolean mFromLinking=false;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assign_stage);
        // Runs after setContentView because initialize uses the binding's pager and tab layout.
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to analytics each time it comes to the foreground, not only when it
        // is created.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics
                .setCurrentScreen(this,getStr(R.string.assign_stage_screen), getClass().getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.assign_stage);
        // The intent keys read here are the contract with whoever starts this screen. The student
        // model is passed only to the individual tab.
        mFromLinking = getIntent().getBooleanExtra("from_linking", false);
        mUserDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        mInstrumentModel = getIntent().getParcelableExtra("instrument_model");
        // All three fragments are built before initTabs, because initTabs adds them to the pager
        // adapter.
        individualFragment = IndividualFragment.newInstance(mUserDetailsModel, mInstrumentModel
                ,mFromLinking,(StudentModel) getIntent().getParcelableExtra("student_model"));
        groupFragment = GroupFragment.newInstance(mUserDetailsModel, mInstrumentModel);
        newStudentFragment = NewStudentFragment.newInstance(mUserDetailsModel, mInstrumentModel);
        initTabs();

        // The check runs in onPageScrolled, so a swipe towards a later tab is pulled back to 0
        // while it is still moving.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // When coming from linking, only the first tab may be shown
                if(mFromLinking && position > 0){
                    binding.viewPager.setCurrentItem(0);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Fragments are added in tab order. The individual tab is therefore index 0, the index that
     * the linking lock forces.
     */
    private void initTabs() {
        // The tab layout is linked to the pager before the adapter is set. Its tabs are then
        // filled from the adapter's titles once setAdapter runs.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(mActivity, R.color.colorPrimary), ContextCompat.getColor(mActivity, R.color.white));
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        adapter.addFragment(individualFragment, getResources().getString(R.string.individual));
        adapter.addFragment(groupFragment, getResources().getString(R.string.group));
        adapter.addFragment(newStudentFragment, getResources().getString(R.string.new_student));
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void onAssigned() {
        // Result code 3 tells the launching screen that a stage was assigned.
        setResult(3);
        finish();
    }
}
