/*
 * Lists every source file in the databinding directory, loads the class of the same name and calls
 * its static inflate(LayoutInflater, ViewGroup, boolean) with a themed inflater and an unattached
 * FrameLayout parent. Every failure is collected instead of stopping at the first one, and all are
 * reported together in one assertion message. The file count is pinned, so adding or removing a
 * binding file means changing it here.
 */
package com.sylelin.lsb.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every checked-in binding class inflates its layout: a missing id or a view of the wrong class
 * makes its {@code bind} throw.
 */
@RunWith(RobolectricTestRunner.class)
public class InflateAllBindingsTest {

    @Test
    public void everyBindingInflatesWithItsLayout() throws Exception {
        // The app theme is applied so layouts that resolve theme attributes can inflate.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The relative path resolves against the working directory, which must be the module root;
        // otherwise listFiles returns null and the loop throws NullPointerException.
        File[] files = new File("src/main/java/com/sylelin/lsb/databinding").listFiles();
        List<String> failures = new ArrayList<>();
        for (File file : files) {
            // For example, ActivityMainBinding.java becomes the class name ActivityMainBinding.
            String name = file.getName().replace(".java", "");
            try {
                ViewBinding binding = (ViewBinding) Class.forName("com.sylelin.lsb.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
                if (binding == null || binding.getRoot() == null) {
                    failures.add(name + ": no root");
                }
            } catch (Throwable t) {
                // Reflection wraps the failure in InvocationTargetException, so the innermost
                // cause is recorded as the real error.
                while (t.getCause() != null) {
                    t = t.getCause();
                }
                failures.add(name + ": " + t);
            }
        }
        // The count must match the number of files in the directory.
        assertEquals(109, files.length);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
