/*
 * Checks the three social sign-ins up to the point where each hands off to its provider, then
 * feeds the provider's answer into LoginActivity directly. Facebook's answer goes through
 * onFacebookLogin as a JSONObject, Google's as a result for the sign-in intent the screen started,
 * and Twitter's through the private onTwitterLogin by reflection. From there the screen posts the
 * social id to the test server, and the test follows the screen that opens and reads the user it
 * was given. Users are looked up in the store by socialId, which each test makes unique with
 * System.nanoTime.
 */
package com.cysalia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.signup.UserLicenseActivity;
import com.cysalia.util.Prefs;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.gson.JsonObject;
import com.twitter.sdk.android.core.models.User;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import stubs.backend.Json;

/**
 * Facebook, Google and Twitter sign-in. The sign-in services cannot answer here: each test runs the
 * screen up to the service, then hands the code the answer the service gives and follows it to the
 * stand-in's POST loginWithSocialMediaV1, which creates or finds the user by social id.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    /**
     * The user the login screen put into the next screen's intent.
     */
    private static UserDetailsModel shownUser(Activity next) {
        return (UserDetailsModel) next.getIntent().getSerializableExtra("user_detail");
    }

    @Test
    public void facebookAnswerCreatesTheUserOnceAndFindsItAfterwards() throws Exception {
        LoginActivity login = LoginSteps.start();
        LoginSteps.tap(login, "Facebook");
        // Tapping Facebook starts the Facebook SDK's own screen, and reading it also takes it off
        // the queue.
        assertEquals(FacebookActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        String id = "fb" + System.nanoTime();
        JSONObject me = new JSONObject().put("id", id).put("name", "Fay Book").put("email", id + "@example.com");
        // Hands over the Facebook profile: id, name and e-mail.
        login.onFacebookLogin(me);
        UserLicenseActivity terms = AppRun.follow(login);
        // The first answer for this id creates the user, which the toast text reflects.
        assertEquals("Account created, login successful", ShadowToast.getTextOfLatestToast());
        JsonObject user = AppRun.server().getStore().table("users").first(u -> id.equals(Json.str(u, "socialId")));
        assertEquals("Facebook", Json.str(user, "socialMediaType"));
        assertEquals(Json.lng(user, "id"), shownUser(terms).getId());
        // A social login stores is_remember as true even though the box was never ticked.
        assertEquals(true, Prefs.getBoolean(login, "is_remember"));

        // Same Facebook id with another e-mail: the server finds the user by social id, so the
        // same id comes back and the toast is the plain login one. put changes me in place and
        // returns it.
        login.onFacebookLogin(me.put("email", "changed-" + id + "@example.com"));
        assertEquals(Json.lng(user, "id"), shownUser(AppRun.follow(login)).getId());
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void googleAnswerLogsIn() throws Exception {
        LoginActivity login = LoginSteps.start();
        LoginSteps.tap(login, "Google");
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // The Google button starts the Play services sign-in screen.
        assertEquals(SignInHubActivity.class.getName(), signIn.getComponent().getClassName());

        String id = "g" + System.nanoTime();
        // An account with this id and e-mail; the other arguments are left empty or zero.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, null, id + "@example.com", "Gil Google",
                null, null, null, 0L, "x", new java.util.HashSet<>());
        // Answers the sign-in intent the screen started with RESULT_OK and the account in the
        // extras, as if one had been chosen.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        UserLicenseActivity terms = AppRun.follow(login);
        JsonObject user = AppRun.server().getStore().table("users").first(u -> id.equals(Json.str(u, "socialId")));
        // Google users are stored with the social type "Google Plus".
        assertEquals("Google Plus", Json.str(user, "socialMediaType"));
        // The e-mail of the account reaches the next screen unchanged.
        assertEquals(id + "@example.com", shownUser(terms).getEmail());
    }

    @Test
    public void twitterWithoutEmailAsksForIt() throws Exception {
        LoginActivity login = LoginSteps.start();
        LoginSteps.tap(login, "Twitter");
        // the stand-in SDK has no account: the sign-in fails and the screen stays as it was
        assertNull(shadowOf(login).getNextStartedActivity());
        // The failed sign-in opens no dialog either.
        assertNull(AppRun.dialog());

        User twitterUser = new User();
        twitterUser.id = System.nanoTime();
        twitterUser.name = "Tia Tweet";
        // onTwitterLogin is private, so it is called by reflection.
        Method onTwitterLogin = LoginActivity.class.getDeclaredMethod("onTwitterLogin", User.class);
        onTwitterLogin.setAccessible(true);
        // The Twitter user has only an id and a name and no e-mail, so the screen asks for one in
        // a dialog.
        onTwitterLogin.invoke(login, twitterUser);
        System.out.println("screen: " + AppRun.describe(login));
        LoginSteps.type(login, R.id.etx_comments, "not an email");
        LoginSteps.tap(login, login.getString(R.string.submit));
        assertEquals(login.getString(R.string.email_validation_message), ShadowToast.getTextOfLatestToast());
        // A bad address keeps the dialog open.
        assertNotNull(AppRun.dialog());

        LoginSteps.type(login, R.id.etx_comments, "tia" + twitterUser.id + "@example.com");
        LoginSteps.tap(login, login.getString(R.string.submit));
        // A valid address completes the social login and opens the terms screen.
        UserLicenseActivity terms = AppRun.follow(login);
        assertEquals("tia" + twitterUser.id + "@example.com", shownUser(terms).getEmail());
        // The user is stored under the typed address, with Twitter as the social type.
        JsonObject user = AppRun.server().getStore().userByEmail(shownUser(terms).getEmail());
        assertEquals("Twitter", Json.str(user, "socialMediaType"));
    }
}
