/*
 * Walks every field of R.layout and keeps only those that DataBinderMapperImpl maps under the tag
 * layout/<name>_0. Each kept layout is inflated through DataBindingUtil with a themed application
 * context. The test checks the binding class name, that binding the root again returns the same
 * instance, and that every final non-static view or nested-binding field, up through the
 * superclasses, is non-null, then runs pending bindings. The final count fixes how many layouts
 * are data-bound.
 */
package com.welritia.pfjguordl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout the mapper knows inflates through DataBindingUtil into its BindingImpl, with each
 * view and included layout of the binding found.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int layoutId = layout.getInt(null);
            // A layout whose tag does not map back to its own id is not a data-binding layout and
            // is skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != layoutId) {
                continue;
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(layout.getName(), binding);
            assertTrue(layout.getName(), binding.getClass().getSimpleName().endsWith("BindingImpl"));
            // bind on a root that is already bound must return the existing binding, not a new
            // one.
            assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
            // Stops at ViewDataBinding, so only the generated classes' fields are checked, such as
            // those of the BindingImpl and its Binding parent.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    boolean view = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    if (view && Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
            // Evaluates the binding expressions once with every variable unset, which must not
            // throw.
            binding.executePendingBindings();
        }
        assertEquals(21, mapped);
    }
}
