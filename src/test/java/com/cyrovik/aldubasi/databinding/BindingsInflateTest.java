package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.viewbinding.ViewBinding;

import com.cyrovik.aldubasi.ui.EmptyActivity;
import com.cyrovik.aldubasi.ui.fragment.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Every binding class inflates its layout and finds the views it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        String[] sources = new File("src/main/java/com/cyrovik/aldubasi/databinding").list();
        assertTrue(sources.length > 0);
        for (String source : sources) {
            String name = getClass().getPackage().getName() + "." + source.replace(".java", "");
            // A fresh AppCompat activity themed Theme.Aldubasi: its inflater also takes the
            // <fragment> tag, which one activity holds once. The nav host's start screen is
            // swapped for a plain fragment, so that home calls no server here.
            FragmentActivity activity = Robolectric.buildActivity(EmptyActivity.class).create().get();
            activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
                @Override
                public Fragment instantiate(ClassLoader loader, String className) {
                    return className.equals(HomeFragment.class.getName()) ? new Fragment() : super.instantiate(loader, className);
                }
            });
            try {
                Object binding = Class.forName(name).getMethod("inflate", LayoutInflater.class)
                        .invoke(null, activity.getLayoutInflater());
                assertNotNull(name, ((ViewBinding) binding).getRoot());
            } catch (Exception e) {
                throw new AssertionError(name, e);
            }
        }
    }
}
