/*
 * Wires the large-landscape login layout to a binding object. The public constructor has
 * mapBindings walk the view tree once into a 15-slot array, and the private constructor casts
 * chosen slots into the parent's view fields. There are no variables or observed fields, so
 * dirtyFlags is the only state: invalidateAll sets it and asks for a rebind, executeBindings only
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class ActivityLoginBindingLargeLandImpl extends ActivityLoginBinding {
    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 1, so a fresh
     * binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Ids are numbered from 1 because slot 0 holds the root, which the private constructor
        // reads as the CoordinatorLayout.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.backBtn, 2);
        viewIdMap.put(R.id.welcome, 3);
        viewIdMap.put(R.id.privacy_check, 4);
        viewIdMap.put(R.id.tvPrivacy_layout, 5);
        viewIdMap.put(R.id.user_textview, 6);
        viewIdMap.put(R.id.tvPrivacy, 7);
        viewIdMap.put(R.id.tvGoogle, 8);
        viewIdMap.put(R.id.tvQQ, 9);
        viewIdMap.put(R.id.ivQQ, 10);
        viewIdMap.put(R.id.tvThirdLoginText, 11);
        viewIdMap.put(R.id.icon, 12);
        viewIdMap.put(R.id.tvTerms, 13);
        viewIdMap.put(R.id.whiteLine, 14);
    }

    public ActivityLoginBindingLargeLandImpl(DataBindingComponent bindingComponent, View root) {
        // The count 15 is the highest index in viewIdMap (14) plus one, so every mapped view has a
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private ActivityLoginBindingLargeLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5, 10, 12, 13 and 14 are located but not passed on, so this binding keeps no
        // reference to those views.
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (AppCompatCheckBox) bindings[4]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[7]
                , (FrameLayout) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                );
        rootLayout.setTag(null);

        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it schedules sees a fully
        // built binding.
        invalidateAll();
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
        // requestRebind runs outside the lock, after the flag is already set, so the scheduled
        // pass finds pending work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use when
            // they write it.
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
        return false;
    }
}
