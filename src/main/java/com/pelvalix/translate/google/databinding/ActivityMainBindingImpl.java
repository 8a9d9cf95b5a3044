/*
 * Binds the main screen layout. The two-argument constructor maps the view tree into a 4-slot
 * array, and the private one casts slots 0, 2 and 3 into the parent's fields, then tags the root
 * and schedules a first rebind. With no variables, executeBindings only clears dirtyFlags, which
 * invalidateAll sets and hasPendingBindings tests.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvalix.translate.google.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Starts at 0 and becomes 1 when the private constructor calls invalidateAll.
     */
    public long dirtyFlags;

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.topGradientView, 1);
        viewIdMap.put(R.id.container_pager, 2);
        viewIdMap.put(R.id.nav_view, 3);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots hold the root at index 0 plus indices 1 to 3 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, topGradientView, is located but not kept; slot 0 is the root view, cast to
        // ConstraintLayout.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (ViewPager2) bindings[2], (BottomNavigationView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only hands views to the parent. Unlike the private constructor, it does not set the root tag
     * or call invalidateAll, so a binding built this way has no pending rebind until invalidateAll
     * is called.
     */
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout,
            ViewPager2 containerPager, BottomNavigationView navView) {
        super(bindingComponent, root, constraintLayout, containerPager, navView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the flag is set and outside the lock, so the scheduled pass sees pending
        // work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, since this layout declares no variables.
        return false;
    }
}
