/*
 * Binds a third layout variant to FragmentConversationV4Binding, using a 34-slot array. The layout
 * matches FragmentConversationV4BindingLandImpl's panels and labels but adds a divider at slot 13,
 * which shifts most later slots. The private constructor casts sixteen slots in the base
 * constructor's order. As in the other two subclasses, invalidateAll sets the dirty flag,
 * executeBindings clears it and hasPendingBindings reads it, each under the object's lock.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentConversationV4BindingSw600dpImpl extends FragmentConversationV4Binding {

    /**
     * Filled by the static block below, which runs after this initializer, so the array exists
     * before put is called.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Any nonzero value makes hasPendingBindings() report dirty. The constructor's call to invalidateAll() then sets it to 1.
     */
    public long mDirtyFlags =  -1L;

    public FragmentConversationV4BindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // 34 slots: the root in slot 0 plus ids 1 to 33. A new id would need slot 34 and size 35.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private FragmentConversationV4BindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are this layout's own. For example, swapLanguageButton is slot 20
        // (btnSwapLanguage), voiceRecordingButton is slot 33 and textInputWrapper is slot 28. The
        // Land subclass uses 19, 31 and 27 for those views, so indexes must not be copied between
        // the subclasses.
        super(bindingComponent, root, (ImageView) bindings[32], (FrameLayout) bindings[4],
                (ImageView) bindings[20], (ImageView) bindings[27], (ImageView) bindings[33],
                (FrameLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[2],
                (ImageView) bindings[17], (ImageView) bindings[22], (LinearLayout) bindings[16],
                (LinearLayout) bindings[21], (RecyclerView) bindings[6], (FrameLayout) bindings[28],
                (TextView) bindings[18], (TextView) bindings[23]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root in slot 0 had its tag cleared, and setRootTag now stores this binding on it so
        // the binding can be found from the view.
        setRootTag(root);
        // Turns the starting -1 into 1 and requests the first rebind.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.leftPanel, 1);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.headerArea, 2);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvPageTitle, 3);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnHistory, 4);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnVoiceSettings, 5);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.recyclerViewConversation, 6);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.emptyStateContainer, 7);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.emptyIconContainer, 8);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.ivEmptyIcon, 9);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvEmptyTitle, 10);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvEmptyDesc, 11);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.flAdContainer, 12);
        // The divider at 13 pushes later ids one slot higher than in
        // FragmentConversationV4BindingLandImpl. For example, rightPanel is 14 here and 13 there.
        // The last three differ more: btnCancelRecording is 32 in both, and btnVoiceRecording
        // moves to 33.
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.divider, 13);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.rightPanel, 14);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.languageSelectorCard, 15);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.layoutSourceLang, 16);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.ivSourceFlag, 17);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvSourceLangName, 18);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvSourceLangLabel, 19);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnSwapLanguage, 20);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.layoutTargetLang, 21);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.ivTargetFlag, 22);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvTargetLangName, 23);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvTargetLangLabel, 24);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.inputAreaContainer, 25);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.compactInputArea, 26);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnVoice, 27);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.textInputWrapper, 28);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvTextInputHint, 29);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.recordingStateArea, 30);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.waveAnimationContainer, 31);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnCancelRecording, 32);
        // btnVoiceRecording holds the highest slot, 33, which sets the array size of 34.
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnVoiceRecording, 33);
    }

    // Marks every binding dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the rebind finds pending
            // work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether dirty flags are still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields to react to.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero observed fields, so no change triggers a rebind.
        return false;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }
}
