/*
 * Generated binding for the voice-settings dialog that holds no variables or expressions.
 * mapBindings collects the inflated views into an 18-slot array according to sViewsWithIds. The
 * private constructor casts the needed slots into the base fields, clears the NestedScrollView
 * root's tag, attaches this binding and calls invalidateAll. After that, voiceSettingsDirtyFlags
 * is the only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class DialogVoiceSettingsBindingImpl extends DialogVoiceSettingsBinding  {

    /**
     * Slots 1 to 17 are assigned in the layout's id order, so the array needs 18 entries with slot
     * 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.optionSystem, 2);
        sViewsWithIds.put(R.id.radioSystem, 3);
        sViewsWithIds.put(R.id.tvSystemTitle, 4);
        sViewsWithIds.put(R.id.tvSystemStatus, 5);
        sViewsWithIds.put(R.id.optionVoskStreaming, 6);
        sViewsWithIds.put(R.id.radioVoskStreaming, 7);
        sViewsWithIds.put(R.id.tvVoskTitle, 8);
        sViewsWithIds.put(R.id.badgeVoskRealtime, 9);
        sViewsWithIds.put(R.id.tvVoskStatus, 10);
        sViewsWithIds.put(R.id.btnDownloadVoskModel, 11);
        sViewsWithIds.put(R.id.voskProgressGroup, 12);
        sViewsWithIds.put(R.id.progressVoskDownload, 13);
        sViewsWithIds.put(R.id.tvVoskDownloadProgress, 14);
        sViewsWithIds.put(R.id.tvComparisonTitle, 15);
        sViewsWithIds.put(R.id.tvComparisonVosk, 16);
        sViewsWithIds.put(R.id.tvComparisonWhisper, 17);
    }

    public DialogVoiceSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the highest slot plus one; adding a view requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private DialogVoiceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map onto base parameter order. For example, the option rows come from slots 2 and
        // 6 as ConstraintLayouts, and the progress Group comes from slot 12. Slot 0 is the
        // NestedScrollView root whose tag is cleared below.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[10]
            , (Group) bindings[12]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Attaches this binding to the root view once its binding tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                voiceSettingsDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (voiceSettingsDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            voiceSettingsDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Initially all ones, but the constructor's invalidateAll runs after this initializer and sets
     * the flag to 1.
     */
    public long voiceSettingsDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
