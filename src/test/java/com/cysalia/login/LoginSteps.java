package com.cysalia.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cysalia.AppRun;
import com.cysalia.SplashActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.backend.Json;

/**
 * Steps shared by the tests of the ways in: start the app, make a user the stand-in knows, type and
 * tap on a screen or dialog.
 */
public final class LoginSteps {

    private static final AtomicInteger sUserCount = new AtomicInteger();

    private LoginSteps() {
    }

    /** Starts the app from its launcher screen (or a link) and returns the login screen it opens. */
    public static LoginActivity start(Intent intent) throws Exception {
        AppRun.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        return AppRun.follow(splash);
    }

    public static LoginActivity start() throws Exception {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    /** A new account on the stand-in with this password, as sign-up would leave it. */
    public static JsonObject newUser(String password, boolean goalSet) throws Exception {
        String email = "user" + sUserCount.incrementAndGet() + "." + System.nanoTime() + "@example.com";
        JsonObject user = Json.of("fname", "Robin", "lname", "Lee", "name", "Robin Lee", "email", email,
                "password", password, "userType", goalSet ? "S" : "", "socialId", "", "socialMediaType", "");
        Json.putFlag(user, "setupUserGoal", goalSet);
        return AppRun.server().getStore().table("users").insert(user);
    }

    /** Types into the field with this id of the activity, or of the dialog showing over it. */
    public static void type(Activity activity, int id, String text) {
        Dialog dialog = AppRun.dialog();
        View field = dialog != null ? dialog.findViewById(id) : null;
        ((EditText) (field != null ? field : activity.findViewById(id))).setText(text);
    }

    /**
     * Taps the visible, clickable view showing this text (or described by it), in the dialog on top
     * if there is one.
     */
    public static void tap(Activity activity, String text) {
        Dialog dialog = AppRun.dialog();
        View view = null;
        if (dialog != null) {
            view = find(dialog.getWindow().getDecorView(), text);
        }
        if (view == null) {
            view = find(activity.getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\": " + AppRun.describe(activity));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (view.isClickable() && shown != null && text.equalsIgnoreCase(shown.toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fills in the login form, taps Login and returns the screen that opens. */
    public static <T extends Activity> T logIn(LoginActivity login, String email, String password,
                                               boolean remember) throws Exception {
        type(login, com.cysalia.R.id.ext_email, email);
        type(login, com.cysalia.R.id.ext_password, password);
        login.binding.rememberCheck.setChecked(remember);
        tap(login, "Login");
        return AppRun.follow(login);
    }
}
