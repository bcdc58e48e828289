package com.cysalia.select_instruments;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.ListPopupWindow;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.login.LoginSteps;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Steps on the instrument screens: the add-instrument dialog and the goal's drop-downs. */
final class InstrumentSteps {

    private InstrumentSteps() {
    }

    /** Once the instrument list has arrived, opens the add-instrument dialog and chooses the instrument. */
    static void addInstrument(Activity activity, String name) {
        AppRun.until(() -> AppRun.dialog() == null);
        LoginSteps.tap(activity, "Add instrument");
        choose(activity, name);
    }

    /** Picks the instrument in the add-instrument dialog showing and taps Add. */
    static void choose(Activity activity, String name) {
        Spinner spinner = AppRun.dialog().findViewById(R.id.instruments_spinner);
        AppRun.until(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        int position = -1;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (name.equals(spinner.getAdapter().getItem(i).toString())) {
                position = i;
            }
        }
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        LoginSteps.tap(activity, "Add");
    }

    /** Picks the item at this position of a drop-down (DropDnSpinner). */
    static void pick(Activity activity, int id, int position) {
        View dropDown = activity.findViewById(id);
        dropDown.performClick();
        ListPopupWindow popup = ReflectionHelpers.getField(dropDown, "mPopup");
        assertNotNull(popup);
        popup.performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
