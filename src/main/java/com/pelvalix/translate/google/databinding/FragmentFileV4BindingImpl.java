/*
 * Builds the variant of the file-screen binding that contains an included layout. The public
 * constructor has mapBindings fill a 37-slot array from sIncludes and sViewsWithIds. The private
 * constructor casts the slots into the base fields in parameter order, links the included binding
 * and sets the dirty bit. From then on, executeBindings, hasPendingBindings and invalidateAll each
 * act on this binding and pass on to languageBar, so the include is rebound, reported and
 * invalidated together with its parent.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

import unnamed.LanguageSelectorBinding;

public class FragmentFileV4BindingImpl extends FragmentFileV4Binding {

    /**
     * Slots run 1 to 36 (33 is the language bar include), each used once. Ids such as
     * flAdContainer and progressBar get a slot but have no field in FragmentFileV4Binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The language bar include sits directly under the root and fills slot 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The three arrays are parallel: name, slot and layout resource share index 0, so another
        // include needs an entry in each array and a larger slot count.
        sIncludes.setIncludes(0
            , new String[] {"include_language_bar"}
            , new int[] {33}
            , new int[] {R.layout.include_language_bar});
    }
    /**
     * Besides the ids named above, comicTranslateEntryCard (22), historyCard (24) and
     * progressStageText (30) are also looked up but kept in no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageHeader, 1);
        sViewsWithIds.put(R.id.cloudTranslateBtn, 2);
        sViewsWithIds.put(R.id.headerSettingsBtn, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.languageCard, 5);
        sViewsWithIds.put(R.id.sourceLanguageBtn, 6);
        sViewsWithIds.put(R.id.sourceLanguageFlag, 7);
        sViewsWithIds.put(R.id.sourceLanguageText, 8);
        sViewsWithIds.put(R.id.swapLanguageBtn, 9);
        sViewsWithIds.put(R.id.targetLanguageBtn, 10);
        sViewsWithIds.put(R.id.targetLanguageFlag, 11);
        sViewsWithIds.put(R.id.targetLanguageText, 12);
        sViewsWithIds.put(R.id.fileSelectCard, 13);
        sViewsWithIds.put(R.id.fileTypePdf, 14);
        sViewsWithIds.put(R.id.fileTypeWord, 15);
        sViewsWithIds.put(R.id.fileTypeImage, 16);
        sViewsWithIds.put(R.id.fileTypeText, 17);
        sViewsWithIds.put(R.id.selectFileBtn, 18);
        sViewsWithIds.put(R.id.selectFileBtnNormal, 19);
        sViewsWithIds.put(R.id.selectFileBtnLoading, 20);
        sViewsWithIds.put(R.id.selectFileBtnLoadingText, 21);
        sViewsWithIds.put(R.id.comicTranslateEntryCard, 22);
        sViewsWithIds.put(R.id.viewMoreHistoryBtn, 23);
        sViewsWithIds.put(R.id.historyCard, 24);
        sViewsWithIds.put(R.id.historyRecyclerView, 25);
        sViewsWithIds.put(R.id.emptyStateLayout, 26);
        sViewsWithIds.put(R.id.flAdContainer, 27);
        sViewsWithIds.put(R.id.loadingOverlay, 28);
        sViewsWithIds.put(R.id.progressBar, 29);
        sViewsWithIds.put(R.id.progressStageText, 30);
        sViewsWithIds.put(R.id.progressText, 31);
        sViewsWithIds.put(R.id.cancelProgressBtn, 32);
        sViewsWithIds.put(R.id.tools_panel, 34);
        sViewsWithIds.put(R.id.history_more_view, 35);
        sViewsWithIds.put(R.id.file_name_text, 36);
    }
    /**
     * Bit 0x1 means a rebind of this binding is due; the include tracks its own flags separately.
     */
    public long mDirtyFlags;

    public FragmentFileV4BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 37 covers slots 0 to 36, that is the root plus the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FragmentFileV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position decides the field, not the id name: slot 15 (fileTypeWord) fills fileTypeDoc,
        // 28 (loadingOverlay) fills progressLayout, 32 (cancelProgressBtn) fills
        // progressCancelBtn, 13 (fileSelectCard) fills fileContentLayout and 4 (scrollView) fills
        // contentScroll. Slot 33 holds the include's binding object rather than a view.
        this(bindingComponent, root, (TextView) bindings[1], (FrameLayout) bindings[2], (CardView) bindings[5], (LinearLayout) bindings[26], (View) bindings[16], (View) bindings[14], (View) bindings[17], (View) bindings[15], (FrameLayout) bindings[3], (RecyclerView) bindings[25], (FrameLayout) bindings[28], (TextView) bindings[32], (FrameLayout) bindings[18], (LinearLayout) bindings[20], (TextView) bindings[21], (LinearLayout) bindings[19], (LinearLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[10], (ImageView) bindings[11], (TextView) bindings[12], (TextView) bindings[23], (LanguageSelectorBinding) bindings[33], (NestedScrollView) bindings[4], (View) bindings[13], (TextView) bindings[31], (LinearLayout) bindings[34], (View) bindings[35], (TextView) bindings[36]);
        // Must come after the call above has assigned languageBar; it makes this binding the
        // include's containing binding.
        setContainedBinding(this.languageBar);
        root.setTag(null);
        setRootTag(root);
        // Marks both this binding and the include dirty before the first pass.
        invalidateAll();
    }

    public FragmentFileV4BindingImpl(DataBindingComponent bindingComponent, View root, TextView pageHeader,
            FrameLayout cloudTranslateBtn, CardView languageCard, LinearLayout emptyHistoryView, View fileTypeImage,
            View fileTypePdf, View fileTypeText, View fileTypeDoc, FrameLayout headerSettingsBtn,
            RecyclerView historyRecyclerView, FrameLayout progressLayout, TextView progressCancelBtn,
            FrameLayout selectFileButton, LinearLayout selectFileBtnLoading, TextView selectFileBtnLoadingText,
            LinearLayout selectFileBtnNormal, LinearLayout sourceLanguageBtn, ImageView sourceLanguageFlag,
            TextView sourceLanguageText, ImageView swapLanguageBtn, LinearLayout targetLanguageBtn,
            ImageView targetLanguageFlag, TextView targetLanguageText, TextView viewAllHistoryButton,
            LanguageSelectorBinding languageBar, NestedScrollView contentScroll, View fileContentLayout,
            TextView progressText, LinearLayout toolsPanel, View historyMoreView, TextView fileNameText) {
        super(bindingComponent, root, pageHeader, cloudTranslateBtn, languageCard, emptyHistoryView, fileTypeImage,
                fileTypePdf, fileTypeText, fileTypeDoc, headerSettingsBtn, historyRecyclerView, progressLayout,
                progressCancelBtn, selectFileButton, selectFileBtnLoading, selectFileBtnLoadingText,
                selectFileBtnNormal, sourceLanguageBtn, sourceLanguageFlag, sourceLanguageText, swapLanguageBtn,
                targetLanguageBtn, targetLanguageFlag, targetLanguageText, viewAllHistoryButton, languageBar,
                contentScroll, fileContentLayout, progressText, toolsPanel, historyMoreView, fileNameText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs after this binding's bit is cleared, so the include's pending work is carried out
        // in the same pass as its parent's.
        executeBindingsOn(languageBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending while its include is dirty: own flag 0 and an
        // include with pending bindings gives true.
        return languageBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is marked before requestRebind, so the scheduled pass finds both bindings
        // dirty.
        languageBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false and nothing is passed on to
        // the include.
        return false;
    }
}
