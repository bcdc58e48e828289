/*
 * Drives the sign-up screen under Robolectric against the stub backend that AppRun.server()
 * exposes. One test reaches the screen through the login page's clickable span, registers a fresh
 * address, checks the stored name and the saved preference, then logs in with the new account. The
 * other test feeds five bad forms through the same fill helper, checking the toast each one
 * raises, and then submits an address the store already holds. The fill helper is the only way
 * either test submits the form.
 */
package com.cysalia.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.login.LoginActivity;
import com.cysalia.login.LoginSteps;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.util.Prefs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Json;

/**
 * Sign-up (POST signup) from the login screen's "create an account" link, then the first login with
 * the new account; and the checks the form makes before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    /**
     * Types all five fields before tapping Sign up, so each validation case sets every field
     * itself and does not lean on what an earlier case left behind.
     */
    private static void fill(SignUpActivity signUp, String first, String last, String email, String password,
                             String confirm) {
        LoginSteps.type(signUp, R.id.ext_first_name, first);
        LoginSteps.type(signUp, R.id.ext_last_name, last);
        LoginSteps.type(signUp, R.id.ext_email, email);
        LoginSteps.type(signUp, R.id.ext_password, password);
        LoginSteps.type(signUp, R.id.ext_confirm_password, confirm);
        LoginSteps.tap(signUp, "Sign up");
    }

    @Test
    public void newAccountCanLogInRightAway() throws Exception {
        LoginActivity login = LoginSteps.start();
        TextView createAccount = login.findViewById(R.id.txtCreateAcc);
        Spanned text = (Spanned) createAccount.getText();
        // The create-account link is a ClickableSpan inside the text, not a listener on the view,
        // so the first span is fired directly; AppRun.follow then picks up the activity it
        // started.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(createAccount);
        SignUpActivity signUp = AppRun.follow(login);
        System.out.println("screen: " + AppRun.describe(signUp));

        // nanoTime keeps the address unique within the stub store, so the sign-up cannot be
        // refused as already registered.
        String email = "sam" + System.nanoTime() + "@example.com";
        fill(signUp, "Sam", "Stone", email, "pass-1", "pass-1");
        // The screen finishing itself is the sign that the server accepted the sign-up; the toast
        // and the preference are only checked after that.
        AppRun.until(signUp::isFinishing);
        assertEquals("Registration successful, please log in", ShadowToast.getTextOfLatestToast());
        assertTrue(Prefs.getBoolean(signUp, "is_free_use_popup_enabled"));
        // The server stores first and last name joined by a space: "Sam" and "Stone" become "Sam
        // Stone".
        JsonObject user = AppRun.server().getStore().userByEmail(email);
        assertEquals("Sam Stone", Json.str(user, "name"));

        // A first login with the new account lands on UserLicenseActivity, whose user_detail extra
        // must carry the address just registered.
        UserLicenseActivity terms = LoginSteps.logIn(login, email, "pass-1", false);
        assertEquals(email, ((UserDetailsModel) terms.getIntent().getSerializableExtra("user_detail")).getEmail());
    }

    @Test
    public void formChecksEachFieldInTurnAndServerRefusesATakenEmail() throws Exception {
        // An existing account whose address is reused at the end to get the server's refusal.
        JsonObject taken = LoginSteps.newUser("x", false);
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class)).setup().get();
        String email = "kim" + System.nanoTime() + "@example.com";
        // Columns are first name, last name, email, password, confirm, expected toast. Each row
        // fixes every field checked before the one it breaks, so the rows prove the order: first
        // name (" " counts as blank), last name, email ("kim@" fails), empty password, then "p1"
        // against "p2".
        String[][] cases = {
                {" ", "Kay", email, "p", "p", signUp.getString(R.string.fname_validation_message)},
                {"Kim", "", email, "p", "p", signUp.getString(R.string.lname_validation_message)},
                {"Kim", "Kay", "kim@", "p", "p", signUp.getString(R.string.email_validation_message)},
                {"Kim", "Kay", email, "", "", signUp.getString(R.string.password_validation_message)},
                {"Kim", "Kay", email, "p1", "p2", signUp.getString(R.string.password_mismatch_validation_message)},
        };
        for (String[] c : cases) {
            fill(signUp, c[0], c[1], c[2], c[3], c[4]);
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
        }
        // None of the rejected forms reached the server.
        assertNull(AppRun.server().getStore().userByEmail(email));

        fill(signUp, "Kim", "Kay", Json.str(taken, "email"), "p", "p");
        // The refusal comes from the server, so the test waits for its toast instead of reading it
        // at once; the screen must stay open afterwards.
        AppRun.until(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signUp.isFinishing());
    }
}
