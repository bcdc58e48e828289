/*
 * Shows a remote document full screen in a WebView, using the URL passed in the "file_url" intent
 * extra. PDF and Word files are routed through Google Docs' embedded viewer, other URLs load
 * directly, and a progress indicator stays up until the page reports full progress. Back and the
 * toolbar home arrow both finish the activity with RESULT_OK.
 */
package com.cysalia.statusandreport;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.FilePreviewActivityBinding;

public class ActivityFilePreview extends BaseActivity {

    private FilePreviewActivityBinding mBinding;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding =
                DataBindingUtil.setContentView(
                        ActivityFilePreview.this, R.layout.file_preview_activity);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this activity as the current analytics screen each time it returns to the
        // foreground.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.pdf_view_screen), getClass().getSimpleName());
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.preview);

        // The extra must be present, since loadFile calls contains on it.
        loadFile(getIntent().getStringExtra("file_url"));
    }

    @Override
    public void onBackPressed() {
        // Callers that started this activity for a result receive RESULT_OK whether the user
        // pressed system back or the home arrow.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * To Load the files as per the extension types {pdf, doc, docx}
     *
     * @param url
     */
    private void loadFile(String url) {
        mBinding.webView.getSettings().setUserAgentString("IntegerMobileApp");
        // This call replaces the one above, so pages see the desktop Firefox user agent string.
        mBinding.webView.getSettings().setUserAgentString("Mozilla/6.0 (Windows NT 6.2; WOW64; rv:16.0.1) Gecko/20121011 Firefox/16.0.1");
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // Third-party cookie control only exists from API 21; on older devices the WebView default
        // applies.
        if (Build.VERSION.SDK_INT >= 21)
            CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.webView, true);
        if (url.contains(".pdf"))
            mBinding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
        else if (url.contains(".doc") || url.contains(".docx"))
            mBinding.webView.loadUrl("https://docs.google.com/viewer?embedded=true&url=" + Uri.encode(url));
        else
            mBinding.webView.loadUrl(url);

        // Shown after loading starts and hidden by onProgressChanged once progress reaches 100.
        showProgress();
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    ActivityFilePreview.this.hideProgress();
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }
        });
    }
}
