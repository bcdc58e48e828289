/*
 * Checks that HelpActivity shows at least one decoded picture for each help topic. The activity is
 * reached either from the instruments screen's help menu item or by starting it directly with
 * HELP_ROOT_FOLDER_NAME. assertShowsAPicture is the shared check: the pager has a page, and the
 * ImageView on the shown page holds a bitmap. The second test then switches to a tablet
 * configuration and confirms that the first fragment reads from the topic's tab folder.
 */
package com.cysalia.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.select_instruments.SelectInstrumentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Help screens: the pages of the topic a screen's help button names, read from
 * assets/help/&lt;topic&gt;/mobile (or tab on a tablet), one picture a page.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /**
     * Folder names passed as HELP_ROOT_FOLDER_NAME; each must yield pages in both the phone and
     * the tablet layout.
     */
    private static final String[] TOPICS = {"addeditinstrument", "goal", "awards", "studentlink", "library",
            "journal", "statsandreport"};

    private static Intent helpFor(String topic) {
        return new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class).putExtra("HELP_ROOT_FOLDER_NAME", topic);
    }

    private static void assertShowsAPicture(HelpActivity help) {
        ViewPager pager = help.findViewById(R.id.view_pager_help);
        assertTrue(pager.getAdapter().getCount() >= 1);
        ImageView picture = pager.findViewById(R.id.imv_help);
        assertNotNull(picture);
        // A positive width means an image was actually decoded into the view, not just that an
        // empty ImageView exists.
        assertTrue(((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() > 0);
    }

    @Test
    public void helpButtonOfTheInstrumentScreenShowsItsPagesAlsoAfterRotation() throws Exception {
        AppRun.server();
        SelectInstrumentsActivity instruments = Robolectric.buildActivity(SelectInstrumentsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectInstrumentsActivity.class)
                        .putExtra("user_detail", new UserDetailsModel())).setup().get();
        shadowOf(instruments).clickMenuItem(R.id.action_help);
        Intent intent = shadowOf(instruments).getNextStartedActivity();
        // The menu item only starts HelpActivity; the topic name in this extra is what picks the
        // asset folder.
        assertEquals("addeditinstrument", intent.getStringExtra("HELP_ROOT_FOLDER_NAME"));

        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class, intent).setup();
        System.out.println("screen: " + AppRun.describe(controller.get()));
        assertShowsAPicture(controller.get());
        // Recreating the activity rebuilds the pager from the same intent, as a rotation would,
        // and the picture must still be there.
        controller.recreate();
        assertShowsAPicture(controller.get());
    }

    @Test
    public void everyTopicTheScreensNameHasPagesOnPhoneAndTablet() throws Exception {
        for (String topic : TOPICS) {
            assertShowsAPicture(Robolectric.buildActivity(HelpActivity.class, helpFor(topic)).setup().get());
        }
        // The sw720dp qualifier makes Robolectric report a tablet-sized screen, so the same topics
        // must now resolve to the tab folder.
        RuntimeEnvironment.setQualifiers("+sw720dp");
        for (String topic : TOPICS) {
            HelpActivity help = Robolectric.buildActivity(HelpActivity.class, helpFor(topic)).setup().get();
            assertShowsAPicture(help);
            HelpFragment page = (HelpFragment) help.getSupportFragmentManager().getFragments().get(0);
            // Pages are numbered from 1, so the first fragment's image_location is
            // help/<topic>/tab/1.png.
            assertEquals("help/" + topic + "/tab/1.png", page.getArguments().getString("image_location"));
        }
    }
}
