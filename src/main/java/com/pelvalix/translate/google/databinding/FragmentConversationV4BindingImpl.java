/*
 * Binds one layout variant of the conversation view to FragmentConversationV4Binding. mapBindings
 * fills a 29-slot array using the ids in sViewsWithIds, and the private constructor casts sixteen
 * of those slots in the base constructor's order. The layout has no variables or observed fields,
 * so the dirty flag is the only state. invalidateAll sets it to 1, executeBindings clears it to 0,
 * and hasPendingBindings reads it, each under the object's lock.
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

public class FragmentConversationV4BindingImpl extends FragmentConversationV4Binding {

    /**
     * Filled by the static block below, which runs after this initializer, so the array exists
     * before put is called.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Any nonzero value makes hasPendingBindings() report dirty. The constructor's call to invalidateAll() then sets it to 1.
     */
    public long mDirtyFlags =  -1L;

    public FragmentConversationV4BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 slots: the root in slot 0 plus ids 1 to 28. Adding an id means using slot 29 and a
        // size of 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private FragmentConversationV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow this layout's numbering. For example, cancelRecordingButton takes slot 26
        // (btnCancelRecording), historyButton takes slot 3 (btnHistory), and
        // conversationRecyclerView takes slot 14 (recyclerViewConversation). The other subclasses
        // give these views different slots, so check each index only against this class's static
        // block.
        super(bindingComponent, root, (ImageView) bindings[26], (FrameLayout) bindings[3],
                (ImageView) bindings[9], (ImageView) bindings[22], (ImageView) bindings[28],
                (FrameLayout) bindings[4], (LinearLayout) bindings[15], (LinearLayout) bindings[1],
                (ImageView) bindings[7], (ImageView) bindings[11], (LinearLayout) bindings[6],
                (LinearLayout) bindings[10], (RecyclerView) bindings[14], (FrameLayout) bindings[23],
                (TextView) bindings[8], (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root in slot 0 has had its tag cleared. setRootTag then stores this binding on the
        // root so the binding can be found from the view.
        setRootTag(root);
        // Replaces the starting -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    static {
        // These numbers are the array indexes that the constructor reads. Renumbering an id means
        // changing its cast there too.
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.headerArea, 1);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvPageTitle, 2);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnHistory, 3);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnVoiceSettings, 4);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.languageSelectorCard, 5);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.layoutSourceLang, 6);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.ivSourceFlag, 7);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvSourceLangName, 8);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnSwapLanguage, 9);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.layoutTargetLang, 10);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.ivTargetFlag, 11);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvTargetLangName, 12);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.flAdContainer, 13);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.recyclerViewConversation, 14);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.emptyStateContainer, 15);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.emptyIconContainer, 16);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.ivEmptyIcon, 17);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvEmptyTitle, 18);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvEmptyDesc, 19);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.inputAreaContainer, 20);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.compactInputArea, 21);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnVoice, 22);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.textInputWrapper, 23);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvTextInputHint, 24);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.recordingStateArea, 25);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnCancelRecording, 26);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.waveAnimationContainer, 27);
        // btnVoiceRecording takes the last slot, 28, which is why the array size is 29.
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnVoiceRecording, 28);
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
        // With zero observed fields given to the base class, nothing reported here causes a
        // rebind.
        return false;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is what makes hasPendingBindings return false after a rebind. No view
            // is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }
}
