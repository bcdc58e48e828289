/*
 * Each test builds SplashActivity with a chosen intent, lets startSplash run its frames and
 * version check, and follows the screen it starts. The test backend's version code, the
 * cysalia.api.url property and the shadow network state decide which path the splash takes. The
 * tests cover the normal start, a newer server version, a forgot-password link with and without a
 * token, an unreachable server and no network. resetVersion runs after every test and puts the
 * version code back to 1.
 */
package com.cysalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.cysalia.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.time.Duration;

/**
 * The start: SplashActivity, the launcher, plays its frames, checks the version with the backend
 * stand-in and opens the login screen. This class is also the README's start command: it prints what
 * each screen shows and saves a picture of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @After
    public void resetVersion() throws Exception {
        // The server object is kept across tests of the same application, so a raised version code
        // must be put back.
        AppRun.server().getStore().setVersionCode(1);
    }

    private SplashActivity startSplash(Intent intent) throws Exception {
        // Starts the backend and sets the API URL before the splash makes its first call.
        AppRun.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        System.out.println("screen: " + AppRun.describe(splash));
        AppRun.screenshot(splash, "splash");
        // the 48 frames, one every 63 ms, then the version check
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        return splash;
    }

    @Test
    public void splashOpensLogin() throws Exception {
        SplashActivity splash = startSplash(new Intent(Intent.ACTION_MAIN));
        LoginActivity login = AppRun.follow(splash);
        // The splash finishes itself once it has started login.
        assertTrue(splash.isFinishing());
        System.out.println("screen: " + AppRun.describe(login));
        System.out.println("picture: " + AppRun.screenshot(login, "login").getAbsolutePath());
        assertFalse(login.getIntent().getBooleanExtra("FORGOT_PASSWORD_REQUEST", false));
    }

    @Test
    public void aNewProcessCountsAsUnsubscribedUntilTheLicenceAnswers() throws Exception {
        // a fresh copy of Args, as a process that a notification starts loads it
        try (URLClassLoader process = new URLClassLoader(new URL[]{new File("target/classes").toURI().toURL()}, null)) {
            // With a null parent loader, Args is loaded fresh from the compiled classes, so its
            // field shows the initial value, untouched by tests that set it.
            assertFalse(process.loadClass("com.cysalia.util.Args").getField("IS_USER_SUBSCRIBED").getBoolean(null));
        }
    }

    @Test
    public void newerVersionOnServerShowsUpgradeDialogThatCannotBeDismissed() throws Exception {
        // A server version above the app's makes the splash show the upgrade dialog instead of
        // starting login.
        AppRun.server().getStore().setVersionCode(2);
        SplashActivity splash = startSplash(new Intent(Intent.ACTION_MAIN));
        String upgrade = splash.getString(R.string.upgrade_app);
        AppRun.until(() -> AppRun.describe(splash).contains(upgrade));
        Dialog dialog = AppRun.dialog();
        System.out.println("screen: " + AppRun.describe(splash));
        dialog.onBackPressed();
        // Back neither closes the dialog nor finishes the splash, so the user cannot get past it.
        assertTrue(dialog.isShowing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void forgotPasswordLinkOpensLoginWithTheToken() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.sample-app.example/forgotpassword?id=4&token=abc123"));
        LoginActivity login = AppRun.follow(startSplash(link));
        // The token in the link's query reaches login as CHANGE_PASSWORD_REQUEST_TOKEN, with the
        // forgot-password flag set.
        assertTrue(login.getIntent().getBooleanExtra("FORGOT_PASSWORD_REQUEST", false));
        assertEquals("abc123", login.getIntent().getStringExtra("CHANGE_PASSWORD_REQUEST_TOKEN"));
    }

    @Test
    public void forgotPasswordLinkWithoutATokenOpensPlainLogin() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sample-app.example/forgotpassword?id=4"));
        LoginActivity login = AppRun.follow(startSplash(link));
        // Without a token the link opens the plain login screen.
        assertFalse(login.getIntent().getBooleanExtra("FORGOT_PASSWORD_REQUEST", false));
    }

    @Test
    public void aServerThatCannotBeReachedStillOpensLogin() throws Exception {
        String server = AppRun.server().getBaseUrl();
        int closedPort;
        // The socket takes a free port and closes it again, so calls to that port are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("cysalia.api.url", "http://127.0.0.1:" + closedPort + "/api/");
        try {
            LoginActivity login = AppRun.follow(startSplash(new Intent(Intent.ACTION_MAIN)));
            assertFalse(login.getIntent().getBooleanExtra("FORGOT_PASSWORD_REQUEST", false));
        } finally {
            // The real URL is restored even if the test fails, so later tests reach the server.
            System.setProperty("cysalia.api.url", server);
        }
    }

    @Test
    public void offlineGoesStraightToLogin() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the splash skip the version check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = startSplash(new Intent(Intent.ACTION_MAIN));
        // no server round trip: login is started as the timer ends
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The intent is read at once with no wait, because offline the splash starts login as soon
        // as its timer ends.
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
