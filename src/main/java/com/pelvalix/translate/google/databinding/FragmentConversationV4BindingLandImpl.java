/*
 * Binds another layout variant to the same FragmentConversationV4Binding fields, using a 33-slot
 * array. This layout adds leftPanel, rightPanel and two language labels, so its slot numbers
 * differ from the other subclasses. The private constructor casts sixteen slots in the base
 * constructor's order. Apart from those numbers, the dirty-flag handling is the same as in
 * FragmentConversationV4BindingImpl: set to 1 by invalidateAll, cleared by executeBindings, read
 * by hasPendingBindings, each under the object's lock.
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

public class FragmentConversationV4BindingLandImpl extends FragmentConversationV4Binding {

    /**
     * Filled by the static block below, which runs after this initializer, so put always has an
     * array to write into.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Any nonzero value makes hasPendingBindings() report dirty. The constructor's call to invalidateAll() then sets it to 1.
     */
    public long mDirtyFlags =  -1L;

    public FragmentConversationV4BindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 33 slots: the root in slot 0 plus ids 1 to 32. A new id would need slot 33 and size 34.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private FragmentConversationV4BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here cancelRecordingButton is slot 32, headerArea is slot 2 and conversationRecyclerView
        // is slot 6, because leftPanel takes slot 1 and the list comes before the language views.
        // Copying indexes from another subclass would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[32], (FrameLayout) bindings[4],
                (ImageView) bindings[19], (ImageView) bindings[26], (ImageView) bindings[31],
                (FrameLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[2],
                (ImageView) bindings[16], (ImageView) bindings[21], (LinearLayout) bindings[15],
                (LinearLayout) bindings[20], (RecyclerView) bindings[6], (FrameLayout) bindings[27],
                (TextView) bindings[17], (TextView) bindings[22]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root in slot 0 had its tag cleared, and setRootTag now stores this binding on it so
        // the binding can be found from the view.
        setRootTag(root);
        // Turns the starting -1 into 1 and requests the first rebind.
        invalidateAll();
    }

    static {
        // In this layout the language selector starts at 14, after rightPanel at 13, and
        // btnVoiceRecording (31) comes before btnCancelRecording (32).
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
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.rightPanel, 13);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.languageSelectorCard, 14);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.layoutSourceLang, 15);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.ivSourceFlag, 16);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvSourceLangName, 17);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvSourceLangLabel, 18);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnSwapLanguage, 19);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.layoutTargetLang, 20);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.ivTargetFlag, 21);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvTargetLangName, 22);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvTargetLangLabel, 23);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.inputAreaContainer, 24);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.compactInputArea, 25);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnVoice, 26);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.textInputWrapper, 27);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.tvTextInputHint, 28);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.recordingStateArea, 29);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.waveAnimationContainer, 30);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnVoiceRecording, 31);
        // btnCancelRecording holds the highest slot, 32, which sets the array size of 33.
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.btnCancelRecording, 32);
    }

    // Marks every binding dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the scheduled rebind finds
            // pending work.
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
        // No observed fields were registered with the base class, so there is never a change to
        // act on.
        return false;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 ends the pending state. No view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }
}
