/*
 * Binds a landscape variant of the file screen whose root is a FrameLayout. The public constructor
 * fills a 38-slot array through ViewDataBinding.mapBindings with no includes. The private
 * constructor passes 22 of those slots into the base constructor in order, plus nulls for the
 * fields this layout lacks. It then clears the root's tag, attaches this binding to the root and
 * sets the dirty bit. With no variables, executeBindings only resets that bit.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public class FragmentFileV4BindingLandImpl extends FragmentFileV4Binding {

    /**
     * Slots run from the left panel to the right panel and then the progress overlay. leftPanel,
     * fileSelectCard, flAdContainer, divider, rightPanel, rightHeader and historyCard, as well as
     * the progress spinner, title, stage, bar, percent and page views, are found but kept in no
     * field.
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
     * Starts at -1, with all bits set. The constructor's invalidateAll runs after this
     * initializer, so a finished object holds 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentFileV4BindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 38 is slot 37 (progressCancelBtn) plus one; null means the layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    /**
     * Slot 0 holds the root, which the body casts to FrameLayout to clear its tag, so a root of
     * any other type throws ClassCastException. The history list comes from slot 28 and the cancel
     * button from 37.
     */
    private FragmentFileV4BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // this layout has no page header text view and no language card
        super(bindingComponent, root
            , null
            , (FrameLayout) bindings[3]
            , null
            , (LinearLayout) bindings[29]
            , (View) bindings[16]
            , (View) bindings[14]
            , (View) bindings[17]
            , (View) bindings[15]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[28]
            , (FrameLayout) bindings[30]
            , (TextView) bindings[37]
            , (FrameLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[26]
            
                // this layout variant has no language bar include, scroll column, tools panel or file name
                , null, null, null, null, null, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root after the root's tag was cleared through slot 0.
        setRootTag(root);
        // Leaves the bit at 0x1 and schedules the first pass.
        invalidateAll();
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
