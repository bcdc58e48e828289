package com.cysalia.stages;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.AppRun;
import com.cysalia.custom.DropDnSpinner;
import com.cysalia.retrofit.ApiClient;
import com.nostra13.universalimageloader.core.ImageLoader;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Steps shared by the tests of the stage editor, the stage view and the library: pickers, drop-down
 * lists, list rows, and the upload services the screens start.
 */
public final class MediaSteps {

    private MediaSteps() {
    }

    /** Storage may be used, and no thumbnail is fetched from the internet. */
    public static void setUp() {
        ImageLoader.getInstance().denyNetworkDownloads(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the drop-down and taps the item showing this text. */
    public static void pick(DropDnSpinner spinner, String text) {
        spinner.performClick();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    /** The first view under root with this content description. */
    public static View described(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        if (found.isEmpty()) {
            throw new AssertionError("no view described as " + description);
        }
        return found.get(0);
    }

    /** Row i of a list, scrolled into view. */
    public static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** Waits until every request sent, and any request its answer sends, is answered. */
    public static void settle() {
        do {
            AppRun.until(MediaSteps::answered);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!answered());
    }

    private static boolean answered() {
        return ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher().runningCallsCount() == 0
                && !(AppRun.dialog() instanceof ProgressDialog);
    }

    /** A file on the device with this text. */
    public static File file(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    /** Answers the picker the activity opened last with this file. */
    public static void picked(Activity activity, File file) {
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the next service the app started, as the system would; returns its intent. */
    @SuppressWarnings("unchecked")
    public static Intent runNextService() throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        AppRun.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(next[0].getComponent().getClassName());
        Robolectric.buildService(type, next[0]).create().startCommand(0, 1);
        return next[0];
    }

    /** Taps the item showing exactly this text under root (its clickable container). */
    public static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.contentEquals(((TextView) view).getText())) {
                while (!view.hasOnClickListeners()) {
                    view = (View) view.getParent();
                }
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** Chooses the item with this text in the list dialog on top. */
    public static void choose(String item) {
        ListView list = ((AlertDialog) AppRun.dialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    /** Taps a button of the dialog on top and waits for what it sends. */
    public static void dialogButton(int which) {
        ((AlertDialog) AppRun.dialog()).getButton(which).performClick();
        settle();
    }

    /** The texts shown under root, top to bottom. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
                texts.add(((TextView) root).getText().toString());
            }
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
