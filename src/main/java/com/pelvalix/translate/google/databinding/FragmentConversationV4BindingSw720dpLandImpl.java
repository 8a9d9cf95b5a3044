/*
 * Connects the views of a further conversation layout to the fields declared by
 * FragmentConversationV4Binding, using the Android data binding library. Thirty-two view ids get
 * slots 1 through 32, and slot 0 holds the root. The public constructor lets mapBindings build a
 * 33-entry array, and the private constructor picks 16 entries, casts them into the superclass,
 * tags the root and invalidates. No variables or observed fields exist, so mDirtyFlags, guarded by
 * the instance lock, is the only shared state between invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class FragmentConversationV4BindingSw720dpLandImpl extends FragmentConversationV4Binding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering begins at 1 because slot 0 is the root. The private constructor reads these
        // same numbers, so btnSwapLanguage at 19 becomes bindings[19].
        sViewsWithIds.put(R.id.leftPanel, 1);
        sViewsWithIds.put(R.id.headerArea, 2);
        sViewsWithIds.put(R.id.tvPageTitle, 3);
        sViewsWithIds.put(R.id.btnHistory, 4);
        sViewsWithIds.put(R.id.btnVoiceSettings, 5);
        sViewsWithIds.put(R.id.recyclerViewConversation, 6);
        sViewsWithIds.put(R.id.emptyStateContainer, 7);
        sViewsWithIds.put(R.id.emptyIconContainer, 8);
        sViewsWithIds.put(R.id.ivEmptyIcon, 9);
        sViewsWithIds.put(R.id.tvEmptyTitle, 10);
        sViewsWithIds.put(R.id.tvEmptyDesc, 11);
        sViewsWithIds.put(R.id.flAdContainer, 12);
        sViewsWithIds.put(R.id.rightPanel, 13);
        sViewsWithIds.put(R.id.languageSelectorCard, 14);
        sViewsWithIds.put(R.id.layoutSourceLang, 15);
        sViewsWithIds.put(R.id.ivSourceFlag, 16);
        sViewsWithIds.put(R.id.tvSourceLangName, 17);
        sViewsWithIds.put(R.id.tvSourceLangLabel, 18);
        sViewsWithIds.put(R.id.btnSwapLanguage, 19);
        sViewsWithIds.put(R.id.layoutTargetLang, 20);
        sViewsWithIds.put(R.id.ivTargetFlag, 21);
        sViewsWithIds.put(R.id.tvTargetLangName, 22);
        sViewsWithIds.put(R.id.tvTargetLangLabel, 23);
        sViewsWithIds.put(R.id.inputAreaContainer, 24);
        sViewsWithIds.put(R.id.compactInputArea, 25);
        sViewsWithIds.put(R.id.btnVoice, 26);
        sViewsWithIds.put(R.id.textInputWrapper, 27);
        sViewsWithIds.put(R.id.tvTextInputHint, 28);
        sViewsWithIds.put(R.id.recordingStateArea, 29);
        sViewsWithIds.put(R.id.waveAnimationContainer, 30);
        sViewsWithIds.put(R.id.btnVoiceRecording, 31);
        sViewsWithIds.put(R.id.btnCancelRecording, 32);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() or invalidateAll() overwrites it.
     */
    public long mDirtyFlags = -1L;
    public FragmentConversationV4BindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 33 covers slots 0 to 32; null passes no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    // receives the views looked up from the layout, indexed as in sViewsWithIds
    private FragmentConversationV4BindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are passed in the superclass's parameter order. Each cast assumes the widget
        // class at that id, and a mismatch throws ClassCastException during construction.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after mapping: the root is tagged with this binding, then invalidateAll sets the
        // flags to 0x1 and requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There are no expressions, so the pass only clears the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Flags are read under the same lock that executeBindings() and invalidateAll() write them with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false, so changes reported for any field never schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {
        return false;
    }

    /**
     * No variable id is recognised, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
