/*
 * Launches three plain activities in turn under Robolectric. For each one it checks that the root
 * of its layout is a LinearLayout that is shown on screen, and the assertion message names the
 * screen that failed.
 */
package com.cyrovik.aldubasi.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** J16: EmptyActivity, CategoryDetailsActivity and ItemDetailsActivity each open their layout. */
@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {

    @Test
    public void eachOpensItsLayout() {
        Class<?>[] screens = {EmptyActivity.class, CategoryDetailsActivity.class, ItemDetailsActivity.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            // android.R.id.content is the frame that setContentView fills, so child 0 is the root
            // view of the screen's own layout.
            ViewGroup content = activity.findViewById(android.R.id.content);
            View root = content.getChildAt(0);
            assertTrue(screen.getSimpleName(), root instanceof android.widget.LinearLayout && root.isShown());
        }
    }
}
