/*
 * Builds the concrete binding for the chat settings screen. The public constructor has mapBindings
 * walk the inflated tree into a ten-slot array. The private constructor casts four of those slots
 * into the parent's fields, clears the root tag, attaches the binding and marks it dirty. The
 * layout has no variables, so mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.mg.base.view.SafeNestedScrollView;
import com.pelvalix.translate.google.R;

public class FragmentChatSettingBindingImpl extends FragmentChatSettingBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the ids take slots 1 through 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_top_layout, 1);
        sViewsWithIds.put(R.id.setting_auto_show_layout, 2);
        sViewsWithIds.put(R.id.setting_setting_chat_show_titleview, 3);
        sViewsWithIds.put(R.id.setting_setting_chat_show_summary_titleview, 4);
        sViewsWithIds.put(R.id.spaceview01, 5);
        sViewsWithIds.put(R.id.setting_chat_edittext_layout, 6);
        sViewsWithIds.put(R.id.setting_chat_edittext_titleview, 7);
        sViewsWithIds.put(R.id.setting_chat_edittext_switch, 8);
        sViewsWithIds.put(R.id.spaceview03, 9);
    }
    // dirty flag
    public long mDirtyFlags;

    // Nothing to bind; only clears the dirty flag.
    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps the 64-bit write from being seen torn by hasPendingBindings().
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts as pending, so the 1 stored by invalidateAll gives true until
        // executeBindings resets it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // A plain store rather than an OR: executeBindings ignores the value and only
                // clears it, so one flag value is enough.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentChatSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length and must be larger than the highest slot in sViewsWithIds, which
        // is 9, so that every mapped view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentChatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 0, 2, 4 and 8 are kept as fields. A slot that mapBindings left null stays
        // null through the cast, while a view of another class throws ClassCastException here.
        this(bindingComponent, root, (SafeNestedScrollView) bindings[0], (RelativeLayout) bindings[2], (SwitchCompat) bindings[8], (TextView) bindings[4]);
        // Clears the root's tag once mapBindings has read it; setRootTag then records this binding
        // on the root.
        root.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set. It stores 1 and requests a rebind, so a new
        // instance reports pending work until executeBindings runs.
        invalidateAll();
    }

    /**
     * Does not call invalidateAll(), so a fresh binding starts clean.
     */
    public FragmentChatSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            SafeNestedScrollView scrollView, RelativeLayout editTextLayout, SwitchCompat editTextSwitch,
            TextView editTextTitleView) {
        super(bindingComponent, root, scrollView, editTextLayout, editTextSwitch, editTextTitleView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that the variable id was not accepted. This layout
        // declares no variables, so every id is refused.
        return false;
    }
}
