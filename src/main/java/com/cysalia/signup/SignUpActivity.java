/*
 * Collects a new user's name, email and password on a data-bound form, checks them locally, and
 * hands a RegisterUserModel to a SignUpPresenterImpl that posts it to the server. The presenter is
 * built in initialize during onCreate and released in onDestroy, which keeps late network
 * callbacks away from a finished screen. A successful registration comes back through
 * onRegistrationSuccess, which stores a preference flag and closes the screen.
 */
package com.cysalia.signup;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.SignUpActivityBinding;
import com.cysalia.model.RegisterUserModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.util.Prefs;
import com.cysalia.util.Utills;

/**
 * Sign up class
 */
public class SignUpActivity extends BaseActivity implements ISignUpView {

    /**
     * Binding
     */
    private SignUpActivityBinding mBinding;
    private ISignUpPresenter mSignUpPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);

        setupKeypad(findViewById(R.id.parent));

        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen to analytics on every resume, not only when the screen is first
        // created.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.signup_screen), getClass().getSimpleName());
    }

    @Override
    public void initialize() {

        // Action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getStr(R.string.sign_up));
        mSignUpPresenter = new SignUpPresenterImpl(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            // Back step on navigation bar click
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter, so a response that arrives after destruction is
        // ignored.
        mSignUpPresenter.onDestroy();
    }

    /**
     * On sign Up
     *
     * @param view - View click
     */
    public void onClickSignUp(View view) {

        // Stops at the first failed check, which has already shown its message.
        if (!validation()) {
            return;
        }
        RegisterUserModel userModel = new RegisterUserModel();
        userModel.setDeviceToken(Utills.getFCMRegistrationToken(mActivity));
        userModel.setFname(mBinding.extFirstName.getText().toString().trim());
        userModel.setLname(mBinding.extLastName.getText().toString().trim());
        userModel.setEmail(mBinding.extEmail.getText().toString().trim());
        // The confirm field is sent as the password; validation has already required it to equal
        // the password field after trimming.
        userModel.setPassword(mBinding.extConfirmPassword.getText().toString().trim());
        userModel.setUtcOffset(Utills.getUTCOffset());
        mSignUpPresenter.registerUser(userModel);
    }

    /**
     * Validation
     */
    private boolean validation() {

        // Checks run in a fixed order and only the first failure is reported: a blank first name
        // and a bad email show just the first-name message. Whitespace-only input counts as empty
        // because every value is trimmed.
        if (mBinding.extFirstName.getText().toString().trim().equals("")) {
            showToast(getStr(R.string.fname_validation_message));
            return false;
        } else if (mBinding.extLastName.getText().toString().trim().equals("")) {
            showToast(getStr(R.string.lname_validation_message));
            return false;
        } else if (!Utills.isValidEmail(mBinding.extEmail.getText().toString().trim())) {
            showToast(getStr(R.string.email_validation_message));
            return false;
        } else if (mBinding.extPassword.getText().toString().trim().equals("")) {
            showToast(getStr(R.string.password_validation_message));
            return false;
        } else if (!mBinding.extPassword.getText().toString().trim().equals(mBinding.extConfirmPassword.getText().toString().trim())) {
            showToast(getStr(R.string.password_mismatch_validation_message));
            return false;
        }
        return true;
    }

    @Override
    public void onRegistrationSuccess(UserDetailsModel userDetailsModel) {

        // The returned user details are not used here; only the flag is stored before closing.
        Prefs.setBoolean(this, "is_free_use_popup_enabled", true);
        finish();
    }
}
