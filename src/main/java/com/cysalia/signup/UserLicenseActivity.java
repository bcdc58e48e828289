/*
 * Shows the terms page in a WebView and lets the user continue to instrument selection only after
 * ticking the terms checkbox. The user details that arrive in the user_detail extra are kept and
 * forwarded unchanged in the same extra when Next is pressed. A progress indicator is shown while
 * the page loads and is hidden once the WebView reports full progress.
 */
package com.cysalia.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.ActivityUserLicenseBinding;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.retrofit.ApiClient;
import com.cysalia.select_instruments.SelectInstrumentsActivity;

public class UserLicenseActivity extends BaseActivity {

    private ActivityUserLicenseBinding mBinding;

    private UserDetailsModel mUserDetailsModel;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_license);

        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.terms_screen), getClass().getSimpleName());
    }

    @Override
    public void initialize() {

        // Null if the extra is absent; the value is forwarded as it is.
        mUserDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");

        // The terms page lives on the API's server (the host and port of ApiClient's base URL).
        mBinding.webview.loadUrl(ApiClient.getClient().baseUrl().resolve("/Content/License/terms.html").toString());

        // Hidden again only when onProgressChanged reports 100.
        showProgress();

        mBinding.webview.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int progress) {

                if (progress == 100) {
                    hideProgress();
                }
            }

            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    public void onCheckChanged(View view) {

        // Next is visible only while the box is checked, which is what gates onNextClicked.
        if (mBinding.termsCheckBox.isChecked()) {
            mBinding.btnNext.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnNext.setVisibility(View.GONE);
        }
    }

    public void onNextClicked(View view) {

        Intent intent = new Intent(this, SelectInstrumentsActivity.class);
        intent.putExtra("user_detail", mUserDetailsModel);
        // If SelectInstrumentsActivity is already in the task, the activities above it are cleared
        // and it receives this intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
