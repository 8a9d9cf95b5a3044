/*
 * Connects the views of another conversation layout to the typed fields of
 * FragmentConversationV4Binding through the Android data binding library. Its static table numbers
 * 33 view ids from 1 to 33, one more than the other conversation bindings, because it also maps a
 * divider. The public constructor has mapBindings fill a 34-entry array, and the private
 * constructor casts 16 entries into the superclass, then tags the root and invalidates.
 * mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class FragmentConversationV4BindingSw720dpImpl extends FragmentConversationV4Binding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
        // The divider takes slot 13, so rightPanel and every id after it sit one slot higher. For
        // example btnSwapLanguage is 20 and btnVoice is 27, and the constructor must read those
        // same indexes.
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.rightPanel, 14);
        sViewsWithIds.put(R.id.languageSelectorCard, 15);
        sViewsWithIds.put(R.id.layoutSourceLang, 16);
        sViewsWithIds.put(R.id.ivSourceFlag, 17);
        sViewsWithIds.put(R.id.tvSourceLangName, 18);
        sViewsWithIds.put(R.id.tvSourceLangLabel, 19);
        sViewsWithIds.put(R.id.btnSwapLanguage, 20);
        sViewsWithIds.put(R.id.layoutTargetLang, 21);
        sViewsWithIds.put(R.id.ivTargetFlag, 22);
        sViewsWithIds.put(R.id.tvTargetLangName, 23);
        sViewsWithIds.put(R.id.tvTargetLangLabel, 24);
        sViewsWithIds.put(R.id.inputAreaContainer, 25);
        sViewsWithIds.put(R.id.compactInputArea, 26);
        sViewsWithIds.put(R.id.btnVoice, 27);
        sViewsWithIds.put(R.id.textInputWrapper, 28);
        sViewsWithIds.put(R.id.tvTextInputHint, 29);
        sViewsWithIds.put(R.id.recordingStateArea, 30);
        sViewsWithIds.put(R.id.waveAnimationContainer, 31);
        // The cancel and voice recording buttons come in this order, 32 then 33, so the
        // constructor reads bindings[32] for the cancel button and bindings[33] for the voice
        // recording button.
        sViewsWithIds.put(R.id.btnCancelRecording, 32);
        sViewsWithIds.put(R.id.btnVoiceRecording, 33);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() or invalidateAll() overwrites it.
     */
    public long mDirtyFlags = -1L;
    public FragmentConversationV4BindingSw720dpImpl(DataBindingComponent bindingComponent, View root) {
        // 34 is the top slot, 33, plus slot 0 for the root; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    // receives the views looked up from the layout, indexed as in sViewsWithIds
    private FragmentConversationV4BindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters. For example, the first argument is
        // bindings[32], btnCancelRecording, and the fifth is bindings[33], btnVoiceRecording. A
        // cast fails at runtime if the layout's view at that id has another class.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x1 and requests a rebind, after the root has been tagged
        // with this binding.
        invalidateAll();
    }

    /**
     * With nothing to evaluate, a binding pass just resets the flags to 0.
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
        // Requested outside the synchronized block, so the lock is released before the rebind
        // request.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {
        return false;
    }

    /**
     * Accepts no variable id and reports false every time.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
