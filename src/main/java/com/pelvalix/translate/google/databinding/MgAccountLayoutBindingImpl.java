/*
 * Builds the account layout binding. It locates views with mapBindings and a static id-to-slot
 * map, then hands five chosen slots to the base constructor. No data is bound, so the single dirty
 * bit that invalidateAll sets is simply cleared by executeBindings. Slot 0 is not in the map; it
 * is filled from the layout's binding tag.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.pelvalix.translate.google.R;

public class MgAccountLayoutBindingImpl extends MgAccountLayoutBinding {

    /**
     * Seven ids map to slots 1 through 7; the size of 8 given to mapBindings fits every slot.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.userinfo_datetime_textview, 1);
        viewIdMap.put(R.id.userinfo_buy_textview, 2);
        viewIdMap.put(R.id.userinfo_kaivip_textview, 3);
        viewIdMap.put(R.id.invite_btn, 4);
        viewIdMap.put(R.id.invite_state, 5);
        viewIdMap.put(R.id.fuli_qq_btn, 6);
        viewIdMap.put(R.id.userinfo_loginout_button, 7);
    }

    /**
     * Holds only 0 or 1.
     */
    public long dirtyFlags;

    public MgAccountLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private MgAccountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields by slot: layoutTop is slot 0, layoutBottom the userinfo_buy_textview view,
        // layoutInvite the invite_state view, userinfoTextView the userinfo_datetime_textview view
        // and loginButton the userinfo_loginout_button view. Each cast must match that view's
        // class in the layout, or construction throws a ClassCastException.
        this(bindingComponent, root, (RelativeLayout) bindings[0], (RelativeLayout) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[1], (MaterialButton) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MgAccountLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root_, RelativeLayout layoutTop,
            RelativeLayout layoutBottom, LinearLayout layoutInvite, TextView userinfoTextView, MaterialButton loginButton) {
        super(dataBindingComponent, root_, layoutTop,
              layoutBottom,
              layoutInvite,
              userinfoTextView,
              loginButton);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the bit without writing to any view.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
