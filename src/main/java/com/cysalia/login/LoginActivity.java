/*
 * Runs the login screen as the view side of a presenter pair: it gathers an email and password or
 * a social-network identity, packs them into request models and hands them to LoginPresenterImpl,
 * which answers through the ILoginView methods. Facebook, Google and Twitter results reach their
 * handlers through onActivityResult, and all of them end in loginWithSocialMedia. Each successful
 * login goes through proceedSuccess, which saves the user under "user_detail" in Prefs and routes
 * onward. That saved user and the "is_remember" flag let a later launch refresh the details by id
 * or, when offline, open the main screen directly.
 */
package com.cysalia.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.MainActivity;
import com.cysalia.R;
import com.cysalia.custom.CallbackAlertDialog;
import com.cysalia.custom.CustomAlertDialog;
import com.cysalia.databinding.LoginActivityBinding;
import com.cysalia.model.EmailModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.LoginUserModel;
import com.cysalia.model.SocialMediaLoginModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.retrofit.ApiUtills;
import com.cysalia.signup.SignUpActivity;
import com.cysalia.signup.UserLicenseActivity;
import com.cysalia.util.ClickSpan;
import com.cysalia.util.Prefs;
import com.cysalia.util.Utills;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.twitter.sdk.android.core.models.User;

import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements ILoginView, GoogleApiClient.OnConnectionFailedListener {


    /**
     * Data-binding handle for the layout; the email, password and remember fields are read through
     * it.
     */
    LoginActivityBinding binding;
    /**
     * Created in initialize; every request in this screen goes through it, so nothing that calls
     * it may run before initialize.
     */
    ILoginPresenter presenter;
    LoginButton loginButton;
    /**
     * Receives Facebook login results forwarded from onActivityResult; it is created in
     * initialize, before any Facebook click can use it.
     */
    CallbackManager callbackManager;
    /**
     * Built on each Google button press in onGoogleClick, not in initialize.
     */
    GoogleSignInClient mGoogleApiClient;
    private FirebaseAnalytics mFirebaseAnalytics;
    private TwitterLoginButton twitterLoginButton;
    private static final String TWITTER_KEY = "YOUR_TWITTER_KEY";
    private static final String TWITTER_SECRET = "YOUR_TWITTER_SECRET";
    private String TAG = "Google Login";
    /**
     * Request code for the Google sign-in intent; onActivityResult routes only results carrying
     * this code to the Google handler.
     */
    final int RC_SIGN_IN = 1;
    final int TWITTER_SIGN_IN = 2;

    /**
     * Binds the layout, then runs initialize inside a try so that a failure there is logged
     * instead of crashing the screen; the analytics event is guarded the same way.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setupKeypad(findViewById(R.id.parent));
        try {
            initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "15");
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports this screen to analytics under the login_screen string each time it comes to the
     * foreground, not just on first creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.login_screen), getClass().getSimpleName());
    }

    /**
     * Forwards the destroy event to the presenter created in initialize.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Fans each activity result out to all three sign-in kits: the Facebook callback manager and
     * the Twitter button receive every result, while only RC_SIGN_IN results are parsed as a
     * Google account.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // getSignedInAccountFromIntent yields a Task; the Task overload of onGooglePlusLogin
            // unwraps it and reports failure through ApiException.
            onGooglePlusLogin(GoogleSignIn.getSignedInAccountFromIntent(data));

        }
        twitterLoginButton.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Wires the sign-up link, the presenter and the social buttons, and decides how the screen
     * starts: with a password-reset dialog, with a remembered login refreshed by id, or with an
     * offline jump straight to the main screen.
     */
    @Override
    public void initialize() {
        // Create account text click.

        Utills.clickify((TextView) findViewById(R.id.txtCreateAcc), getStr(R.string.create_new_mytractice_acc), ContextCompat.getColor(mActivity, R.color.white), new ClickSpan.OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(mActivity, SignUpActivity.class);
                startActivity(intent);
            }
        });

        // Must be set before the branches below, which may call it immediately.
        presenter = new LoginPresenterImpl(this);

        // A launch flagged FORGOT_PASSWORD_REQUEST shows the new-password dialog and skips the
        // remembered-login refresh, even when is_remember is set.
        if (getIntent().getBooleanExtra("FORGOT_PASSWORD_REQUEST", false)) {
            getNewPasswordIfForgotten();
        } else if (Prefs.getBoolean(this, "is_remember")) {
            binding.rememberCheck.setChecked(true);
            // Reads the user saved under user_detail by an earlier login and asks the presenter
            // for fresh details by that id; the answer arrives in onUserDetailById.
            IdModel idModel = new IdModel(((UserDetailsModel) Prefs.getObjectFromPref(this, "user_detail")).getId());
            presenter.userDetailsById(idModel);
        }

        // facebook login
        callbackManager = CallbackManager.Factory.create();
        loginButton = findViewById(R.id.login_button);
        // Same two permissions that onFacebookClick requests through LoginManager.
        loginButton.setReadPermissions(Arrays.asList("email", "public_profile"));

        // Twitter
        twitterLoginButton = findViewById(R.id.twitter_login_button);

        // On a Twitter session, the account is fetched with verifyCredentials so that
        // onTwitterLogin gets a User with a name, an id and possibly an email.
        twitterLoginButton.setCallback(new com.twitter.sdk.android.core.Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                TwitterSession session = result.data;
                session.getUserName();
                session.getUserId();

                // Fetch the account details.
                Twitter.getApiClient(session).getAccountService()
                        .verifyCredentials(true, false)
                        .enqueue(new Callback<User>() {
                    @Override
                    public void success(Result<User> result) {
                        onTwitterLogin(result.data);
                    }

                    @Override
                    public void failure(TwitterException exception) {

                    }
                });
            }

            @Override
            public void failure(TwitterException exception) {
                Log.d("TwitterKit", "Login with Twitter failure", exception);
            }
        });

        // When offline with a remembered user, the cached details go straight to MainActivity with
        // CLEAR_TOP, and finish removes the login screen so Back does not return to it.
        if (!Utills.isOnline(this, true) && Prefs.getBoolean(this, "is_remember")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_detail", (UserDetailsModel) Prefs.getObjectFromPref(this, "user_detail"));
            Intent intent = new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Asks for an email in a dialog and, if it passes isValidEmail, sends it to
     * forgetPasswordAction. The dialog is closed before the check, so an invalid email only shows
     * a toast and the user must open the dialog again to retry.
     */
    public void onClickForgotPassword(View v) {
        new CustomAlertDialog(this, R.layout.dialog_comment_box, false, getStr(R.string.email),
                getStr(R.string.submit), getStr(R.string.cancel),
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        if (Utills.isValidEmail(((EditText) alertDialog.findViewById(R.id.etx_comments)).getText().toString().trim())) {
                            EmailModel emailModel = new EmailModel();
                            emailModel.setEmail(((EditText) alertDialog.findViewById(R.id.etx_comments)).getText().toString().trim());
                            presenter.forgetPasswordAction(emailModel);
                        } else {
                            showToast(getStr(R.string.email_validation_message));
                        }
                    }
                },
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                }) {
            // Turns the shared comment-box layout into a one-line email field by setting its hint,
            // its input type and single-line mode.
            @Override
            protected void initView(View v, AlertDialog dlg) {
                ((EditText) v.findViewById(R.id.etx_comments)).setHint(getStr(R.string.email));
                ((EditText) v.findViewById(R.id.etx_comments)).setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                ((EditText) v.findViewById(R.id.etx_comments)).setSingleLine(true);
            }

        }.show();
    }

    /**
     * Collects and confirms a new password for the reset request that launched this screen, and
     * sends it with the intent's CHANGE_PASSWORD_REQUEST_TOKEN to setNewPassword.
     */
    private void getNewPasswordIfForgotten() {
        new CustomAlertDialog(this, R.layout.dialog_forgot_password, false, getStr(R.string.new_password),
                getStr(R.string.save), getStr(R.string.cancel),
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog alertDialog) {
                        // The dialog is dismissed only on success, so a blank field or a mismatch
                        // shows a toast and leaves the dialog open for correction; both checks use
                        // trimmed text, so "abc " and "abc" count as equal.
                        if (TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etx_new_password)).getText().toString().trim()) || TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.etx_confirm_password)).getText().toString().trim())) {
                            showToast(getStr(R.string.fields_blank));
                        } else if (!((EditText) alertDialog.findViewById(R.id.etx_new_password)).getText().toString().trim().equals(((EditText) alertDialog.findViewById(R.id.etx_confirm_password)).getText().toString().trim())) {
                            showToast(getStr(R.string.password_mismatch_validation_message));
                        } else {
                            alertDialog.dismiss();
                            EmailModel emailModel = new EmailModel();
                            // Taken from the confirm field, which equals the new-password field at
                            // this point.
                            emailModel.setPassword(((EditText) alertDialog.findViewById(R.id.etx_confirm_password)).getText().toString().trim());
                            emailModel.setToken(getIntent().getStringExtra("CHANGE_PASSWORD_REQUEST_TOKEN"));
                            presenter.setNewPassword(emailModel);
                        }
                    }
                },
                new CallbackAlertDialog() {
                    @Override
                    public void onClickAlertBtn(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                }) {
            @Override
            protected void initView(View v, AlertDialog dlg) {
            }
        }.show();
    }

    /**
     * Starts Facebook login, then registers a callback on the shared callbackManager; the login
     * result arrives later through onActivityResult and callbackManager. Each tap registers the
     * callback again.
     */
    public void onFacebookClick(View view) {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Follows a successful login with a Graph "me" request for the listed fields; only
                // id, name and email are read in onFacebookLogin.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                onFacebookLogin(object);
                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email,gender,birthday");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                Log.e("FACEBOOK EXCEPTION : ", error.toString());
            }
        });
    }

    /**
     * Reuses the kit's TwitterLoginButton so that the callback set in initialize handles the
     * outcome.
     */
    public void onTwitterClick(View view) {
        twitterLoginButton.performClick();
    }

    /**
     * Builds a sign-in client that asks for the email scope, then starts its intent under
     * RC_SIGN_IN so onActivityResult can recognise the reply.
     */
    public void onGoogleClick(View view) {
        try {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            mGoogleApiClient = GoogleSignIn.getClient(getApplicationContext(), gso);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent signInIntent = mGoogleApiClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Maps the Graph response into a social login: the full name goes into fname, with an empty
     * lname and an empty password. getString throws JSONException when a key is absent, for
     * example a profile without an email, and then nothing is sent to the presenter.
     */
    public void onFacebookLogin(JSONObject jsonObject) {
        System.out.print(jsonObject.toString());
        SocialMediaLoginModel socialMediaLoginModel = new SocialMediaLoginModel();
        try {
            socialMediaLoginModel.setEmail(jsonObject.getString("email"));
            socialMediaLoginModel.setFname(jsonObject.getString("name"));
            socialMediaLoginModel.setLname("");
            socialMediaLoginModel.setUtcOffset(getUtcOffset());
            socialMediaLoginModel.setPassword("");
            socialMediaLoginModel.setSocialId(jsonObject.getString("id"));
            socialMediaLoginModel.setSocialMediaType(ApiUtills.social_media_facebook);
            socialMediaLoginModel.setDeviceToken(Utills.getFCMRegistrationToken(mActivity));
            presenter.loginWithSocialMedia(socialMediaLoginModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the Twitter login request; the model is final so that the email dialog's callback can
     * complete it later.
     */
    private void onTwitterLogin(User user) {
        final SocialMediaLoginModel socialMediaLoginModel = new SocialMediaLoginModel();
        socialMediaLoginModel.setFname(user.name);
        socialMediaLoginModel.setLname("");
        socialMediaLoginModel.setUtcOffset(getUtcOffset());
        socialMediaLoginModel.setPassword("");
        // Concatenating with an empty string turns the numeric id into its decimal text, so 12345
        // becomes "12345".
        socialMediaLoginModel.setSocialId(user.id + "");
        socialMediaLoginModel.setSocialMediaType(ApiUtills.social_media_twitter);
        socialMediaLoginModel.setDeviceToken(Utills.getFCMRegistrationToken(mActivity));
        // Twitter may return no email, so the user is asked for one; the dialog has no cancel
        // button and closes only once a valid email is entered, after which the login is sent.
        if (user.email == null) {
            new CustomAlertDialog(this, R.layout.dialog_comment_box, false, getStr(R.string.email),
                    getStr(R.string.submit), null,
                    new CallbackAlertDialog() {
                        @Override
                        public void onClickAlertBtn(AlertDialog alertDialog) {
                            if (Utills.isValidEmail(((EditText) alertDialog.findViewById(R.id.etx_comments)).getText().toString().trim())) {
                                alertDialog.dismiss();
                                socialMediaLoginModel.setEmail(((EditText) alertDialog.findViewById(R.id.etx_comments)).getText().toString().trim());
                                presenter.loginWithSocialMedia(socialMediaLoginModel);
                            } else {
                                showToast(getStr(R.string.email_validation_message));
                            }
                        }
                    },
                    null) {
                @Override
                protected void initView(View v, AlertDialog dlg) {
                    ((EditText) v.findViewById(R.id.etx_comments)).setHint(getStr(R.string.email));
                    ((EditText) v.findViewById(R.id.etx_comments)).setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    ((EditText) v.findViewById(R.id.etx_comments)).setSingleLine(true);
                }
            }.show();
        } else {
            socialMediaLoginModel.setEmail(user.email);
            presenter.loginWithSocialMedia(socialMediaLoginModel);
        }
    }

    /**
     * GoogleSignInResult form of the Google handler; it fills the same fields as the Task overload
     * and sends nothing when isSuccess is false.
     */
    private void onGooglePlusLogin(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());

        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            SocialMediaLoginModel loginModel = new SocialMediaLoginModel();
            loginModel.setEmail(acct.getEmail());
            loginModel.setFname(acct.getDisplayName());
            loginModel.setLname("");
            loginModel.setUtcOffset(getUtcOffset());
            loginModel.setPassword("");
            loginModel.setSocialId(acct.getId());
            loginModel.setSocialMediaType(ApiUtills.social_media_google_plus);
            loginModel.setDeviceToken(Utills.getFCMRegistrationToken(mActivity));
            presenter.loginWithSocialMedia(loginModel);
        }
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled; the error is logged and
     * no login request is made.
     */
    private void onGooglePlusLogin(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Log.d(TAG, "handleSignInResult:" + account.getEmail());
            SocialMediaLoginModel loginModel = new SocialMediaLoginModel();
            loginModel.setEmail(account.getEmail());
            loginModel.setFname(account.getDisplayName());
            loginModel.setLname("");
            loginModel.setUtcOffset(getUtcOffset());
            loginModel.setPassword("");
            loginModel.setSocialId(account.getId());
            loginModel.setSocialMediaType(ApiUtills.social_media_google_plus);
            loginModel.setDeviceToken(Utills.getFCMRegistrationToken(mActivity));
            presenter.loginWithSocialMedia(loginModel);
        } catch (ApiException e) {
            Log.e("Exception: ", e.getMessage());
        }
    }

    /**
     * Returns the device time zone's current offset from UTC in seconds, including any daylight
     * saving in effect now. At UTC+05:30, getOffset gives 19,800,000 ms, and dividing by 1000
     * gives 19800; zones west of UTC give negative values.
     */
    private int getUtcOffset() {
        return TimeZone.getDefault().getOffset(new Date().getTime()) / 1000;
    }

    /**
     * Validates the form, then sends the trimmed email and password, the UTC offset and the device
     * token to loginUser.
     */
    public void onClickLogin(View view) {
        if (!validation()) return;
        LoginUserModel loginUserModel = new LoginUserModel();
        loginUserModel.setEmail(binding.extEmail.getText().toString().trim());
        loginUserModel.setPassword(binding.extPassword.getText().toString().trim());
        loginUserModel.setUtcOffset(getUtcOffset());
        loginUserModel.setDeviceToken(Utills.getFCMRegistrationToken(mActivity));

        presenter.loginUser(loginUserModel);
    }

    /**
     * Checks the email format first and stops at the first failure, so only one toast shows; a
     * password made only of spaces counts as empty after trim.
     */
    private boolean validation() {
        if (!Utills.isValidEmail(binding.extEmail.getText().toString().trim())) {
            showToast(getStr(R.string.email_validation_message));
            return false;
        } else if (binding.extPassword.getText().toString().trim().equals("")) {
            showToast(getStr(R.string.password_validation_message));
            return false;
        }
        return true;
    }

    /**
     * Common end of every successful login: it stores the user, then sends a user with a goal set
     * to MainActivity and finishes this screen. Any other user goes to UserLicenseActivity, with
     * the login screen left on the back stack.
     */
    private void proceedSuccess(UserDetailsModel userDetails) {
        Prefs.putObjectIntoPref(this, userDetails, "user_detail");
        if (userDetails.isSetupUserGoal()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_detail", userDetails);
            Intent intent = new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(getApplicationContext(), UserLicenseActivity.class);
            intent.putExtra("user_detail", userDetails);
            startActivity(intent);
        }
    }

    /**
     * Email login: the remember flag follows the checkbox, so unchecking it stops the next launch
     * from auto-refreshing; the free-use popup flag is set to true.
     */
    @Override
    public void onLoginSuccess(UserDetailsModel userDetails) {
        Prefs.setBoolean(this, "is_free_use_popup_enabled", true);
        Prefs.setBoolean(this, "is_remember", binding.rememberCheck.isChecked());
        Prefs.putObjectIntoPref(this, userDetails, "user_detail");
        proceedSuccess(userDetails);
    }

    /**
     * Social logins are always remembered, whatever the checkbox shows.
     */
    @Override
    public void onLoginWithMediaSuccess(UserDetailsModel userDetails) {
        Prefs.setBoolean(this, "is_free_use_popup_enabled", true);
        Prefs.setBoolean(this, "is_remember", true);
        Prefs.putObjectIntoPref(this, userDetails, "user_detail");
        proceedSuccess(userDetails);
    }

    /**
     * Remembered-login refresh: the Prefs flags stay as they were, and proceedSuccess overwrites
     * user_detail with the fresh details.
     */
    @Override
    public void onUserDetailById(UserDetailsModel userDetails) {
        proceedSuccess(userDetails);
    }

    /**
     * After the reset email is confirmed, OK finishes the activity and removes its task, closing
     * the task rather than returning to the form.
     */
    @Override
    public void onMailSent(String msg) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setNegativeButton(getStr(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        LoginActivity.this.finishAndRemoveTask();
                    }
                }).create().show();
    }

    /**
     * Shows the message in a simple alert; the screen stays on the login form.
     */
    @Override
    public void onPasswordChanged(String mgs) {
        showAlertSimple(mgs);
    }

    @Override
    public void onFailure(String message) {
        showAlertSimple(message);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
