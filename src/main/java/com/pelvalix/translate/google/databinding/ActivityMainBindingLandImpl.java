/*
 * Binds the main screen layout with the same id map and slot handling as ActivityMainBindingImpl.
 * mapBindings fills 4 slots, and slots 0, 2 and 3 become the parent's fields. The private
 * constructor then tags the root and calls invalidateAll. dirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it without touching any view, and
 * hasPendingBindings tests it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvalix.translate.google.R;

public class ActivityMainBindingLandImpl extends ActivityMainBinding {
    /**
     * Starts at 0; the private constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.topGradientView, 1);
        viewIdMap.put(R.id.container_pager, 2);
        viewIdMap.put(R.id.nav_view, 3);
    }

    public ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the highest viewIdMap index (3) plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // topGradientView in slot 1 is found but not stored; the other three slots feed the parent
        // constructor in its parameter order.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (ViewPager2) bindings[2], (BottomNavigationView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards views only; it neither tags the root nor calls invalidateAll, which the private
     * constructor does after delegating here.
     */
    public ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout,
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
        // The flag is written under the lock first, so the rebind this requests finds
        // hasPendingBindings true.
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
        // Always false because the parent was given 0 local fields to observe.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
