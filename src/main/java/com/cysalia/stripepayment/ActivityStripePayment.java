/*
 * Collects card details for a subscription payment, turns them into a Stripe token and hands the
 * token to the presenter, which charges the plan on the backend. The subscription model arrives in
 * the launching intent, and authorizeCard writes the token into it before passing it on. The
 * presenter answers through onPaymentSuccess or onFailure, and a confirmed payment closes the
 * screen with RESULT_OK.
 */
package com.cysalia.stripepayment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.ActivityStripePaymentBinding;
import com.cysalia.model.UserSubscriptionPaymentModel;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

public class ActivityStripePayment extends BaseActivity implements ActivityStripePaymentView {

    private ActivityStripePaymentBinding mBinding;
    /**
     * Payment request read from the launching intent; authorizeCard writes the card token into it
     * before it is sent.
     */
    private UserSubscriptionPaymentModel mUserSubscriptionPaymentModel;
    private StripePaymentPresenter mStripePaymentPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_stripe_payment);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is reported on every resume, so coming back from another screen is
        // logged again.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.card_detail_screen), getClass().getSimpleName());
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.card_details);
        // The launching intent must carry a "subscription_model" extra, since the token callback
        // writes into this object.
        mUserSubscriptionPaymentModel = (UserSubscriptionPaymentModel) getIntent().getSerializableExtra("subscription_model");
        mStripePaymentPresenter = new StripePaymentPresenterImpl(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void authorizeCard(View view) {
        // getCard returns null when the widget holds no complete, valid card. That case is
        // reported here, and Stripe is not called.
        Card card = mBinding.cardInputWidget.getCard();
        if (card == null) {
            showAlertSimple(getStr(R.string.card_data_invalid));
        } else {
            Stripe stripe = new Stripe(this, "YOUR_STRIPE_PUBLISHABLE_KEY");
            showProgress();
            // Tokenizing runs asynchronously, so the progress shown above is hidden in both
            // callbacks. Only the token id, not the raw card, goes to the presenter.
            stripe.createToken(card, new TokenCallback() {
                @Override
                public void onSuccess(Token token) {
                    hideProgress();
                    mUserSubscriptionPaymentModel.setToken(token.getId());
                    mStripePaymentPresenter.subscribePlan(mUserSubscriptionPaymentModel);
                }

                @Override
                public void onError(Exception e) {
                    hideProgress();
                    showAlertSimple(e.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void onPaymentSuccess(boolean success) {
        // The dialog cannot be cancelled, so its OK button is the only way out. That button sets
        // RESULT_OK and finishes, which tells the caller the plan was bought.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(getStr(R.string.payment_success))
                .setPositiveButton(getStr(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        setResult(RESULT_OK);
                        finish();
                    }
                }).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void onFailure(String message) {
        showAlertSimple(message);
    }
}
