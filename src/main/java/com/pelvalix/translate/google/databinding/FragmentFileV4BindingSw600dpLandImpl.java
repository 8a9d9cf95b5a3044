/*
 * Binds a further variant of the file screen from views handed in by the caller. The constructor
 * passes them to the base class by position together with nulls for the seven fields the variant
 * lacks, then clears the root's tag and attaches the binding. Because invalidateAll is not called
 * during construction, the dirty bit starts at 0 and nothing is reported pending until a caller
 * invalidates the binding.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public class FragmentFileV4BindingSw600dpLandImpl extends FragmentFileV4Binding {

    /**
     * Holds the same ids in the same slots 1 to 37 as FragmentFileV4BindingLandImpl, including
     * divider at 23. Slots are therefore one higher than in FragmentFileV4BindingSw600dpImpl from
     * rightPanel onward.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftPanel, 1);
        sViewsWithIds.put(R.id.pageHeader, 2);
        sViewsWithIds.put(R.id.cloudTranslateBtn, 3);
        sViewsWithIds.put(R.id.headerSettingsBtn, 4);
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
        sViewsWithIds.put(R.id.flAdContainer, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.rightPanel, 24);
        sViewsWithIds.put(R.id.rightHeader, 25);
        sViewsWithIds.put(R.id.viewMoreHistoryBtn, 26);
        sViewsWithIds.put(R.id.historyCard, 27);
        sViewsWithIds.put(R.id.historyRecyclerView, 28);
        sViewsWithIds.put(R.id.emptyStateLayout, 29);
        sViewsWithIds.put(R.id.loadingOverlay, 30);
        sViewsWithIds.put(R.id.progressSpinner, 31);
        sViewsWithIds.put(R.id.progressTitle, 32);
        sViewsWithIds.put(R.id.progressStage, 33);
        sViewsWithIds.put(R.id.progressBar, 34);
        sViewsWithIds.put(R.id.progressPercent, 35);
        sViewsWithIds.put(R.id.progressPage, 36);
        sViewsWithIds.put(R.id.progressCancelBtn, 37);
    }
    /**
     * Stays 0 after construction; invalidateAll sets it to 0x1 and executeBindings clears it.
     */
    public long mDirtyFlags;

    /**
     * Each argument fills the base field at the same position, whatever its name: loadingOverlay
     * becomes progressLayout and viewMoreHistoryBtn becomes viewAllHistoryButton, for example.
     * Null arguments are stored as null.
     */
    public FragmentFileV4BindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root,
            TextView pageHeader, FrameLayout cloudTranslateBtn, CardView languageCard, LinearLayout emptyStateLayout,
            View fileTypeImage, View fileTypePdf, View fileTypeText, View fileTypeWord, FrameLayout headerSettingsBtn,
            RecyclerView historyRecyclerView, FrameLayout loadingOverlay, TextView progressCancelBtn,
            FrameLayout selectFileBtn, LinearLayout selectFileBtnLoading, TextView selectFileBtnLoadingText,
            LinearLayout selectFileBtnNormal, LinearLayout sourceLanguageBtn, ImageView sourceLanguageFlag,
            TextView sourceLanguageText, ImageView swapLanguageBtn, LinearLayout targetLanguageBtn,
            ImageView targetLanguageFlag, TextView targetLanguageText, TextView viewMoreHistoryBtn) {
        super(bindingComponent, root, pageHeader, cloudTranslateBtn, languageCard, emptyStateLayout, fileTypeImage,
                fileTypePdf, fileTypeText, fileTypeWord, headerSettingsBtn, historyRecyclerView, loadingOverlay,
                progressCancelBtn, selectFileBtn, selectFileBtnLoading, selectFileBtnLoadingText,
                selectFileBtnNormal, sourceLanguageBtn, sourceLanguageFlag, sourceLanguageText, swapLanguageBtn,
                targetLanguageBtn, targetLanguageFlag, targetLanguageText, viewMoreHistoryBtn
                // this layout variant has no language bar include, scroll column, tools panel or file name
                , null, null, null, null, null, null, null);
        // Clears the root's tag so that setRootTag can attach this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
