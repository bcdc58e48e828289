/*
 * Screen listing a user's past subscription licences. It reads the user details from the launching
 * intent, asks its presenter for the plan history, and hands the fetched licences to a
 * RecyclerView adapter. It also reports itself to Firebase Analytics on each resume and closes
 * when the up button is pressed.
 */
package com.cysalia.subscriptionplan.history;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.ActivityPlanHistoryBinding;
import com.cysalia.model.LicenceModel;
import com.cysalia.model.UserDetailsModel;

import java.util.ArrayList;

public class PlanHistoryActivity extends BaseActivity implements PlanHistoryView {

    private ActivityPlanHistoryBinding mBinding;

    private PlanHistoryAdapter mPlanHistoryAdapter;
    /**
     * Starts empty and is given to the adapter once; fetched rows arrive later through addData.
     */
    private ArrayList<LicenceModel> licenceModelArrayList = new ArrayList<>(0);
    private UserDetailsModel mUserDetailsModel;
    private PlanHistoryPresenter mPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_plan_history);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Runs on every resume, not just on creation, so returning to this screen reports it
        // again.
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.plan_history_screen), getClass().getSimpleName());
    }

    @Override
    public void initialize() {
        super.initialize();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getStr(R.string.history));

        // The launching intent must carry a UserDetailsModel under "user_detail", or getId() below
        // throws.
        mUserDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");

        // RecyclerView with LinearLayoutManager
        mBinding.recyclerPlansList.setLayoutManager(new LinearLayoutManager(this));

        // Create presenter
        mPresenter = new PlanHistoryPresenterImpl(this);
        // The request starts before the adapter exists, so this relies on the asynchronous result
        // arriving after initialize returns.
        mPresenter.getMySubscriptionPlanHistory(mUserDetailsModel.getId());

        // RecyclerView Adapter
        mPlanHistoryAdapter = new PlanHistoryAdapter(licenceModelArrayList);
        mBinding.recyclerPlansList.setAdapter(mPlanHistoryAdapter);
    }

    @Override
    public void onPlanHistoryFetched(ArrayList<LicenceModel> list) {
        // Set user details in adapter
        mPlanHistoryAdapter.setUserDetails(mUserDetailsModel);
        mPlanHistoryAdapter.addData(list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // After finish the item is still passed to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
