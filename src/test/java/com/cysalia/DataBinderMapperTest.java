package com.cysalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The mapper's round trip through the real classes: every binding layout inflates into its binding
 * class with each view found, and its root tag maps back to the layout id.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    private final com.cysalia.DataBinderMapperImpl mMapper = new com.cysalia.DataBinderMapperImpl();

    /** Inflates the app's layouts whose names pass the filter; returns how many were binding layouts. */
    private int roundTrips(String only) throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()
                    || (only != null && !only.equals(field.getName()))) {
                continue; // a library's layout, or not asked for
            }
            int layoutId = field.getInt(null);
            View plain = inflater.inflate(layoutId, new FrameLayout(context), false);
            if (!(plain.getTag() instanceof String) || !((String) plain.getTag()).startsWith("layout")) {
                continue; // a plain layout, inflated without binding
            }
            String tag = (String) plain.getTag();
            assertEquals(tag, layoutId, mMapper.getLayoutId(tag));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(field.getName(), binding);
            assertTrue(field.getName(), binding.getClass().getSimpleName().endsWith("Impl"));
            for (Field view : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(view.getType()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(field.getName() + "." + view.getName(), view.get(binding));
                }
            }
            bound++;
        }
        return bound;
    }

    @Test
    public void everyBindingLayoutRoundTrips() throws Exception {
        assertEquals(87, roundTrips(null));
    }

    @Test
    @Config(qualifiers = "sw720dp")
    public void tabletLessonHubRoundTrips() throws Exception {
        assertEquals(1, roundTrips("activity_lesson_hub"));
        assertEquals(R.layout.activity_lesson_hub, mMapper.getLayoutId("layout-sw720dp/activity_lesson_hub_0"));
    }
}
