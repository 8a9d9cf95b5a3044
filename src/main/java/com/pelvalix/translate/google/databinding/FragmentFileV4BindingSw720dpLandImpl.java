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

/**
 * Binding for the sw720dp-land layout. It holds view references only and binds no variables, so
 * its dirty state needs a single bit.
 */
public class FragmentFileV4BindingSw720dpLandImpl extends FragmentFileV4Binding {

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports pending work from the start; invalidateAll() later
     * narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps each view id to its slot in the bindings array. The indices run 1 to 37 with no gaps,
     * and slot 0 is the root that the constructor reads separately.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.leftPanel, 1);
        viewIndexMap.put(R.id.pageHeader, 2);
        viewIndexMap.put(R.id.cloudTranslateBtn, 3);
        viewIndexMap.put(R.id.headerSettingsBtn, 4);
        viewIndexMap.put(R.id.languageCard, 5);
        viewIndexMap.put(R.id.sourceLanguageBtn, 6);
        viewIndexMap.put(R.id.sourceLanguageFlag, 7);
        viewIndexMap.put(R.id.sourceLanguageText, 8);
        viewIndexMap.put(R.id.swapLanguageBtn, 9);
        viewIndexMap.put(R.id.targetLanguageBtn, 10);
        viewIndexMap.put(R.id.targetLanguageFlag, 11);
        viewIndexMap.put(R.id.targetLanguageText, 12);
        viewIndexMap.put(R.id.fileSelectCard, 13);
        viewIndexMap.put(R.id.fileTypePdf, 14);
        viewIndexMap.put(R.id.fileTypeWord, 15);
        viewIndexMap.put(R.id.fileTypeImage, 16);
        viewIndexMap.put(R.id.fileTypeText, 17);
        viewIndexMap.put(R.id.selectFileBtn, 18);
        viewIndexMap.put(R.id.selectFileBtnNormal, 19);
        viewIndexMap.put(R.id.selectFileBtnLoading, 20);
        viewIndexMap.put(R.id.selectFileBtnLoadingText, 21);
        viewIndexMap.put(R.id.flAdContainer, 22);
        viewIndexMap.put(R.id.divider, 23);
        viewIndexMap.put(R.id.rightPanel, 24);
        viewIndexMap.put(R.id.rightHeader, 25);
        viewIndexMap.put(R.id.viewMoreHistoryBtn, 26);
        viewIndexMap.put(R.id.historyCard, 27);
        viewIndexMap.put(R.id.historyRecyclerView, 28);
        viewIndexMap.put(R.id.emptyStateLayout, 29);
        viewIndexMap.put(R.id.loadingOverlay, 30);
        viewIndexMap.put(R.id.progressSpinner, 31);
        viewIndexMap.put(R.id.progressTitle, 32);
        viewIndexMap.put(R.id.progressStage, 33);
        viewIndexMap.put(R.id.progressBar, 34);
        viewIndexMap.put(R.id.progressPercent, 35);
        viewIndexMap.put(R.id.progressPage, 36);
        viewIndexMap.put(R.id.progressCancelBtn, 37);
    }

    public FragmentFileV4BindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // The 38 must stay one more than the highest index in viewIndexMap (37). A smaller count
        // would leave no room for the last slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, viewIndexMap));
    }
    private FragmentFileV4BindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. The null arguments leave those base-class fields null, so callers
        // must check them before use.
        super(bindingComponent, root, null
            , /* cloudTranslateBtn */ (FrameLayout) bindings[3]
            , null
            , /* emptyStateLayout */ (LinearLayout) bindings[29]
            , /* fileTypeImage */ (View) bindings[16]
            , /* fileTypePdf */ (View) bindings[14]
            , /* fileTypeText */ (View) bindings[17]
            , /* fileTypeWord */ (View) bindings[15]
            , /* headerSettingsBtn */ (FrameLayout) bindings[4]
            , /* historyRecyclerView */ (RecyclerView) bindings[28]
            , /* loadingOverlay */ (FrameLayout) bindings[30]
            , /* progressCancelBtn */ (TextView) bindings[37]
            , /* selectFileBtn */ (FrameLayout) bindings[18]
            , /* selectFileBtnLoading */ (LinearLayout) bindings[20]
            , /* selectFileBtnLoadingText */ (TextView) bindings[21]
            , /* selectFileBtnNormal */ (LinearLayout) bindings[19]
            , /* sourceLanguageBtn */ (LinearLayout) bindings[6]
            , /* sourceLanguageFlag */ (ImageView) bindings[7]
            , /* sourceLanguageText */ (TextView) bindings[8]
            , /* swapLanguageBtn */ (ImageView) bindings[9]
            , /* targetLanguageBtn */ (LinearLayout) bindings[10]
            , /* targetLanguageFlag */ (ImageView) bindings[11]
            , /* targetLanguageText */ (TextView) bindings[12]
            , /* viewMoreHistoryBtn */ (TextView) bindings[26]
        
                // this layout variant has no language bar include, scroll column, tools panel or file name
                , null, null, null, null, null, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the super call and setRootTag(root), so every view field is already assigned when the
        // dirty bit is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // nothing to bind; just clear the dirty flags
        synchronized(this) {
            // There are no bindings to apply, so clearing is the whole job. After this, hasPendingBindings()
            // returns false until invalidateAll() runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings() and invalidateAll() write under, so a concurrent reset or
            // invalidation is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every field-change notification is reported as not
        // handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
