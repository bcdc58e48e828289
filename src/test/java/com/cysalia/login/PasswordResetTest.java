/*
 * Walks both halves of a password reset through the real screens. The forgot-password dialog on
 * the login screen submits an e-mail, and a fresh start with the mailed link as an ACTION_VIEW
 * intent opens the new-password dialog. The link is cut from the newest message in the test
 * server's outbox, so the token the server checks later is the one it issued. Dialog messages come
 * from server answers that arrive after the tap, so tests poll the described screen for their text
 * instead of reading toasts at once.
 */
package com.cysalia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.Json;

/**
 * Forgot password (the e-mail dialog, POST forgetPasswordAction {email}) and the reset from the
 * mailed link (the new-password dialog, POST forgetPasswordAction {password, token}), against the
 * stand-in, which mails the link and checks the token it issued.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    /**
     * The link is the data of an ACTION_VIEW intent, which starts the app the way opening the
     * mailed link would.
     */
    private static LoginActivity openLink(String link) throws Exception {
        return LoginSteps.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static void waitForText(LoginActivity login, String text) {
        // Polls until the text appears anywhere in AppRun.describe for the screen, which includes
        // the dialogs checked here.
        AppRun.until(() -> AppRun.describe(login).contains(text));
    }

    @Test
    public void mailedLinkSetsTheNewPassword() throws Exception {
        JsonObject user = LoginSteps.newUser("old-pass", true);
        String email = Json.str(user, "email");
        LoginActivity login = LoginSteps.start();
        LoginSteps.tap(login, "Forgot password?");
        // etx_comments is the e-mail field of the forgot-password dialog; type looks in the dialog
        // first.
        LoginSteps.type(login, R.id.etx_comments, email);
        LoginSteps.tap(login, "Submit");
        waitForText(login, "A password reset link has been sent to " + email);
        System.out.println("screen: " + AppRun.describe(login));
        LoginSteps.tap(login, "OK");
        // OK after a sent link finishes the login screen.
        assertTrue(login.isFinishing());

        List<JsonObject> outbox = AppRun.server().getStore().getOutbox();
        // The last outbox entry is the mail just sent for this user.
        String mail = Json.str(outbox.get(outbox.size() - 1), "text");
        // The substring runs from the link to the end of the text, so the link must be the last
        // thing in the mail.
        String link = mail.substring(mail.indexOf("http://www.sample-app.example/forgotpassword"));
        LoginActivity reset = openLink(link);
        System.out.println("screen: " + AppRun.describe(reset));
        LoginSteps.type(reset, R.id.etx_new_password, "new-pass");
        LoginSteps.type(reset, R.id.etx_confirm_password, "new-pass");
        LoginSteps.tap(reset, "Save");
        waitForText(reset, "Your password has been changed, please log in");
        LoginSteps.tap(reset, "OK");
        // user is the stored row, so the server's password change is visible here without a
        // lookup.
        assertEquals("new-pass", Json.str(user, "password"));
        // The reset screen is a LoginActivity, so the same form logs in with the new password.
        MainActivity main = LoginSteps.logIn(reset, email, "new-pass", false);
        assertNotNull(main);
    }

    @Test
    public void newPasswordDialogChecksBlanksAndEqualityAndTheServerChecksTheToken() throws Exception {
        // The token is one the server never issued: the app's own checks pass, and only the server
        // can refuse it.
        LoginActivity reset = openLink("http://www.sample-app.example/forgotpassword?email=a%40b.c&token=forged");
        // Save with both fields empty.
        LoginSteps.tap(reset, "Save");
        assertEquals(reset.getString(R.string.fields_blank), ShadowToast.getTextOfLatestToast());
        LoginSteps.type(reset, R.id.etx_new_password, "one");
        LoginSteps.type(reset, R.id.etx_confirm_password, "two");
        LoginSteps.tap(reset, "Save");
        assertEquals(reset.getString(R.string.password_mismatch_validation_message), ShadowToast.getTextOfLatestToast());
        // A mismatch keeps the dialog open for another try.
        assertNotNull(AppRun.dialog());

        LoginSteps.type(reset, R.id.etx_confirm_password, "one");
        LoginSteps.tap(reset, "Save");
        // With matching passwords the request is sent, and the server rejects the unknown token.
        waitForText(reset, "This password reset link is invalid or has already been used");
    }

    @Test
    public void unknownEmailShowsTheServerMessageAndTheAppStays() throws Exception {
        LoginActivity login = LoginSteps.start();
        LoginSteps.tap(login, "Forgot password?");
        // No @, so the dialog refuses the address before any request.
        LoginSteps.type(login, R.id.etx_comments, "nobody.here");
        LoginSteps.tap(login, "Submit");
        assertEquals(login.getString(R.string.email_validation_message), ShadowToast.getTextOfLatestToast());

        LoginSteps.tap(login, "Forgot password?");
        // A well-formed address that no account uses, unique through nanoTime.
        LoginSteps.type(login, R.id.etx_comments, "nobody" + System.nanoTime() + "@example.com");
        LoginSteps.tap(login, "Submit");
        waitForText(login, "No account is registered with this email");
        LoginSteps.tap(login, "OK");
        // Unlike a sent link, OK after this message leaves login open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void resetLinkComesBeforeRememberMe() throws Exception {
        JsonObject user = LoginSteps.newUser("kept", true);
        // Leaves a remembered user behind, which would otherwise log in by itself on the next
        // start.
        LoginSteps.logIn(LoginSteps.start(), Json.str(user, "email"), "kept", true);

        LoginActivity reset = openLink("http://www.sample-app.example/forgotpassword?email=x&token=t1");
        // The link wins: the new-password dialog is showing.
        assertTrue(AppRun.describe(reset).contains(reset.getString(R.string.new_password)));
        // The remembered login does not start main behind the dialog.
        assertNull(shadowOf(reset).getNextStartedActivity());
    }
}
