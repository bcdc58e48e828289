/*
 * Drives the login screen end to end with Robolectric through LoginSteps, which starts the app
 * from its launcher screen, fills the form and taps Login. Each test then checks the screen that
 * opens, its intent extras, the latest toast and stored preferences against users inserted into
 * the test server's store. Every user gets a fresh e-mail from newUser, so one test's accounts
 * never collide with another's. Preferences written by one login in a test, such as remember me
 * and the saved user, carry into the next start in that test, and the remember-me and offline
 * checks depend on that.
 */
package com.cysalia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.R;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.signup.UserLicenseActivity;
import com.cysalia.util.Prefs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Json;

/**
 * Logging in with e-mail and password, from the start (SplashActivity, then LoginActivity) against
 * the backend stand-in: where each kind of user lands, "remember me", and what the screen refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void userWithoutGoalGoesToTermsAndUserWithGoalToMain() throws Exception {
        // goalSet false stores setupUserGoal false, which sends a successful login to the terms
        // screen rather than to main.
        JsonObject user = LoginSteps.newUser("secret1", false);
        LoginActivity login = LoginSteps.start();
        System.out.println("screen: " + AppRun.describe(login));
        // The generic result type is inferred from this variable, so if a different screen opened,
        // the call site's cast would fail with a ClassCastException instead of an assertion
        // message.
        UserLicenseActivity terms = LoginSteps.logIn(login, Json.str(user, "email"), "secret1", false);
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
        // The user handed to the terms screen must carry the id the store assigned on insert.
        assertEquals(Json.lng(user, "id"), ((UserDetailsModel) terms.getIntent().getSerializableExtra("user_detail")).getId());
        // Going on to the terms screen leaves login running, unlike the path to main checked
        // below.
        assertFalse(login.isFinishing());

        // The test relies on newUser returning the stored row itself, so flipping the flag here
        // changes what the server answers on the next login.
        Json.putFlag(user, "setupUserGoal", true);
        LoginActivity again = LoginSteps.start();
        MainActivity main = LoginSteps.logIn(again, Json.str(user, "email"), "secret1", false);
        System.out.println("screen: " + AppRun.describe(main));
        // Reaching main finishes the login screen, so Back cannot return to it.
        assertTrue(again.isFinishing());
        // remember was false, so is_remember is stored as false.
        assertFalse(Prefs.getBoolean(main, "is_remember"));
    }

    @Test
    public void rememberedUserIsLoggedInByItselfAndOfflineGoesStraightToMain() throws Exception {
        JsonObject user = LoginSteps.newUser("secret2", true);
        LoginActivity login = LoginSteps.start();
        // Ticking remember saves the user, which the next start reads back.
        LoginSteps.logIn(login, Json.str(user, "email"), "secret2", true);

        // next start: the stored user is fetched again (POST userDetailsById), no typing
        user.addProperty("fname", "Renamed");
        // The name was changed on the stored row before this start, so seeing "Renamed" later
        // proves the user is fetched from the server again rather than taken from the saved copy.
        LoginActivity next = LoginSteps.start();
        // The remember box is restored from the earlier login.
        assertTrue(next.binding.rememberCheck.isChecked());
        // Nothing is typed: the screen moves on by itself once the fetch answers.
        MainActivity main = AppRun.follow(next);
        assertEquals("Renamed", ((UserDetailsModel) main.getIntent().getSerializableExtra("user_detail")).getFname());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a remembered user is sent to main at once.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity offline = LoginSteps.start();
        // getNextStartedActivity also removes the intent from the queue.
        Intent toMain = shadowOf(offline).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(offline.isFinishing());
    }

    @Test
    public void badEmailEmptyPasswordAndWrongPasswordAreRefused() throws Exception {
        JsonObject user = LoginSteps.newUser("secret3", true);
        LoginActivity login = LoginSteps.start();
        // The address has no @, so it is rejected before any request is made.
        LoginSteps.type(login, R.id.ext_email, "robin.example.com");
        LoginSteps.type(login, R.id.ext_password, "secret3");
        LoginSteps.tap(login, "Login");
        assertEquals(login.getString(R.string.email_validation_message), ShadowToast.getTextOfLatestToast());

        LoginSteps.type(login, R.id.ext_email, Json.str(user, "email"));
        // Spaces alone count as an empty password.
        LoginSteps.type(login, R.id.ext_password, "   ");
        LoginSteps.tap(login, "Login");
        assertEquals(login.getString(R.string.password_validation_message), ShadowToast.getTextOfLatestToast());

        LoginSteps.type(login, R.id.ext_password, "wrong");
        LoginSteps.tap(login, "Login");
        // A wrong password is refused by the server, and the answer arrives later, so the test
        // polls for the toast instead of reading it at once.
        AppRun.until(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login starts no screen and saves no user.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(Prefs.getObjectFromPref(login, "user_detail"));
    }
}
