/*
 * Binds the process-text layout. The two-argument constructor maps the view tree into a 21-slot
 * array, and the private constructor casts all twenty indexed slots into the parent's fields. It
 * then clears the root's tag, tags the root for this binding and schedules the first rebind. The
 * layout has no variables or observed fields, so dirtyFlags is the only state: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvalix.translate.google.R;

public class ActivityProcessTextBindingImpl extends ActivityProcessTextBinding {
    /**
     * Starts at 0; the private constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indices run 1 to 20 with no gaps and each one is consumed by the private constructor;
        // slot 0 is left for the root.
        viewIdMap.put(R.id.scrollView, 1);
        viewIdMap.put(R.id.cardContainer, 2);
        viewIdMap.put(R.id.tvSourceLang, 3);
        viewIdMap.put(R.id.btnSourceSpeak, 4);
        viewIdMap.put(R.id.btnSourceCopy, 5);
        viewIdMap.put(R.id.btnClose, 6);
        viewIdMap.put(R.id.etSourceText, 7);
        viewIdMap.put(R.id.btnTranslate, 8);
        viewIdMap.put(R.id.translationSection, 9);
        viewIdMap.put(R.id.tvTargetLang, 10);
        viewIdMap.put(R.id.btnTargetSpeak, 11);
        viewIdMap.put(R.id.btnTargetCopy, 12);
        viewIdMap.put(R.id.tvTranslatedText, 13);
        viewIdMap.put(R.id.progressBar, 14);
        viewIdMap.put(R.id.aiUsageText, 15);
        viewIdMap.put(R.id.unlockMoreBtn, 16);
        viewIdMap.put(R.id.grammarSection, 17);
        viewIdMap.put(R.id.tvGrammarContent, 18);
        viewIdMap.put(R.id.alternativesSection, 19);
        viewIdMap.put(R.id.tvAlternativesContent, 20);
    }

    public ActivityProcessTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the highest viewIdMap index (20) plus the root's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIdMap));
    }

    private ActivityProcessTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order, not index order. For
        // example, aiUsageText is index 15, so bindings[15] goes first, and unlockMoreBtn, index
        // 16, goes last. Adding a view needs a map entry, a larger slot count and an argument in
        // the matching position.
        this(bindingComponent, root, (TextView) bindings[15], (LinearLayout) bindings[19], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[11], (ImageView) bindings[8], (LinearLayout) bindings[2], (TextInputEditText) bindings[7], (LinearLayout) bindings[17], (ProgressBar) bindings[14], (FrameLayout) bindings[1], (LinearLayout) bindings[9], (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[16]);
        // Clears the root view's tag before setRootTag links the root to this binding.
        root.setTag(null);
        setRootTag(root);
        // Runs last, after all twenty fields are assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    /**
     * Forwards views to the parent only. It neither tags the root nor calls invalidateAll, which
     * the private constructor does after delegating here.
     */
    public ActivityProcessTextBindingImpl(DataBindingComponent bindingComponent, View root, TextView aiUsageText,
            LinearLayout alternativesSection, ImageView btnClose, ImageView btnSourceCopy, ImageView btnSourceSpeak,
            ImageView btnTargetCopy, ImageView btnTargetSpeak, ImageView btnTranslate, LinearLayout cardContainer,
            TextInputEditText etSourceText, LinearLayout grammarSection, ProgressBar progressBar,
            FrameLayout scrollView, LinearLayout translationSection, TextView tvAlternativesContent,
            TextView tvGrammarContent, TextView tvSourceLang, TextView tvTargetLang, TextView tvTranslatedText,
            TextView unlockMoreBtn) {
        super(bindingComponent, root, aiUsageText, alternativesSection, btnClose, btnSourceCopy, btnSourceSpeak,
                btnTargetCopy, btnTargetSpeak, btnTranslate, cardContainer, etSourceText, grammarSection, progressBar,
                scrollView, translationSection, tvAlternativesContent, tvGrammarContent, tvSourceLang, tvTargetLang,
                tvTranslatedText, unlockMoreBtn);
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
        // Called after the flag is set and outside the lock, so the pass it schedules finds
        // pending work.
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
        // False because the parent was given 0 local fields, so no field change can belong to this
        // binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
