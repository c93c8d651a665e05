/*
 * Inflates every binding class compiled beside ViewCommonTitleBinding with the app theme, and
 * checks that one binding's bind fails clearly when a view it needs is gone. The first test lists
 * the class files in that folder, calls each static inflate(LayoutInflater) by reflection and
 * gathers every failure instead of stopping at the first, then requires exactly 47 bindings and no
 * failures. The second inflates the title bar, removes navTitle from its parent and expects bind
 * to throw a NullPointerException naming the id.
 */
package com.seltazo.hxz.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * J21: each hand-kept binding inflates its layout and binds every view it names.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Wrapping the application in AppTheme lets layouts that use theme attributes resolve them
        // while inflating.
        inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // the folder the bindings were compiled into (the test's own package folder is another one)
        File dir = new File(ViewCommonTitleBinding.class.getResource("ViewCommonTitleBinding.class").toURI())
                .getParentFile();
        List<String> failed = new ArrayList<>();
        int count = 0;
        // dir.list() reads the file system, so this works only while the bindings are compiled
        // into a folder, not packed in a jar.
        for (String f : dir.list()) {
            if (!f.endsWith("Binding.class")) {
                continue;
            }
            count++;
            Class<?> c = Class.forName("com.seltazo.hxz.databinding." + f.replace(".class", ""));
            Method inflate = c.getMethod("inflate", LayoutInflater.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                assertNotNull(c.getSimpleName(), binding.getRoot());
            } catch (InvocationTargetException e) {
                failed.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        // A fixed count makes a binding class that is added or dropped fail the test; change 47
        // whenever the set of bindings changes.
        assertEquals(47, count);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void bindRefusesLayoutWithoutARequiredView() {
        View root = ViewCommonTitleBinding.inflate(inflater).getRoot();
        View title = root.findViewById(R.id.navTitle);
        ((ViewGroup) title.getParent()).removeView(title);
        try {
            ViewCommonTitleBinding.bind(root);
            fail("bind accepted a title bar without navTitle");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.seltazo.hxz:id/navTitle", e.getMessage());
        }
    }
}
