/*
 * Builds the binding for the home screen and manages five included layouts as child bindings.
 * Static tables give 32 id'd views and five includes their slots in a 39-entry array. The
 * constructor has mapBindings fill the array, casts each slot into the superclass constructor,
 * links the includes, and marks everything dirty. The dirty state is mDirtyFlags: onFieldChange
 * sets bits 0 to 4 and invalidateAll() sets bit 5. invalidateAll(), hasPendingBindings() and
 * executeBindings() each also act on all five includes in the same fixed order.
 */
package com.pelvalix.translate.google.databinding;

import unnamed.ExpandableItemHolder;
import unnamed.ExpandedViewHolder;
import unnamed.LanguageSelectorBinding;
import unnamed.ProgressBinding;
import unnamed.RecommendedAppViewHolder;
import unnamed.ViewHolderBase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class FragmentHomeV4BindingImpl extends ExpandedViewHolder {

    /**
     * The five includes sit in the content column (slot 1) and take slots 2 to 6.
     * Views with ids use slots 7 to 38.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps a resource id to its slot, and mapBindings stores the view it finds there. For example,
     * R.id.scrollView maps to 7, and bindings[7] is later cast to FoldAwareScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 39 covers slots 0 to 38. Any new index needs this size raised.
        sIncludes = new IncludedLayouts(39);
        // The name, slot and layout arrays are matched by position and must stay aligned.
        sIncludes.setIncludes(
            1, new String[]{"include_float_status_card", "include_language_bar", "home_reading_mode", "home_comic_mode", "include_vip_card"},
            new int[]{2, 3, 4, 5, 6},
            new int[]{R.layout.include_float_status_card, R.layout.include_language_bar, R.layout.home_reading_mode,
                R.layout.home_comic_mode, R.layout.include_vip_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.normalModeTab, 8);
        sViewsWithIds.put(R.id.readingModeTab, 9);
        sViewsWithIds.put(R.id.areaModeTab, 10);
        sViewsWithIds.put(R.id.comicModeTab, 11);
        sViewsWithIds.put(R.id.featureTitleFirst, 12);
        sViewsWithIds.put(R.id.featureDescFirst, 13);
        sViewsWithIds.put(R.id.featureTitleSecond, 14);
        sViewsWithIds.put(R.id.featureDescSecond, 15);
        sViewsWithIds.put(R.id.adContainer, 16);
        sViewsWithIds.put(R.id.modeSettingsSpace, 17);
        sViewsWithIds.put(R.id.startFloatBallButton, 18);
        sViewsWithIds.put(R.id.stopFloatBallButton, 19);
        sViewsWithIds.put(R.id.dotView, 20);
        sViewsWithIds.put(R.id.adSpaceView, 21);
        sViewsWithIds.put(R.id.ocrTypeRow, 22);
        sViewsWithIds.put(R.id.ocrTypeText, 23);
        sViewsWithIds.put(R.id.translateTypeRow, 24);
        sViewsWithIds.put(R.id.translateTypeText, 25);
        sViewsWithIds.put(R.id.expandArrow, 26);
        sViewsWithIds.put(R.id.clickableGroup, 27);
        sViewsWithIds.put(R.id.ad_title_view, 28);
        sViewsWithIds.put(R.id.recommendedList, 29);
        sViewsWithIds.put(R.id.primaryActionButton, 30);
        sViewsWithIds.put(R.id.secondaryActionButton, 31);
        sViewsWithIds.put(R.id.subtitleScenarioButton, 32);
        sViewsWithIds.put(R.id.popupScenarioButton, 33);
        sViewsWithIds.put(R.id.autoScenarioButton, 34);
        sViewsWithIds.put(R.id.detectLanguageButton, 35);
        sViewsWithIds.put(R.id.expandLabel, 36);
        sViewsWithIds.put(R.id.recommendedToggle, 37);
        sViewsWithIds.put(R.id.label7, 38);
    }

    /**
     * mapBindings uses both tables to fill a 39-entry array from the view tree. Slot 0 is the
     * root, and include slots hold the child bindings rather than views.
     */
    public FragmentHomeV4BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order, not slot order. Slot 2
     * (include_float_status_card) becomes ViewHolderBase, and slot 6 (include_vip_card) becomes
     * RecommendedAppViewHolder. A cast that does not match the object in the slot throws
     * ClassCastException here.
     */
    private FragmentHomeV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (ExpandableItemHolder) bindings[5]
            , (ViewHolderBase) bindings[2]
            , (LanguageSelectorBinding) bindings[3]
            , (ProgressBinding) bindings[4]
            , (RecommendedAppViewHolder) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (com.pelvalix.translate.google.view.FoldAwareScrollView) bindings[7]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            );
        // link the included bindings to this parent binding
        if (this.comicOrientationCard != null) {
            // Registers each include as a child of this binding so it rebinds with the parent. A
            // null field is skipped.
            setContainedBinding(this.comicOrientationCard);
        }
        if (this.floatBallCard != null) {
            setContainedBinding(this.floatBallCard);
        }
        if (this.languageBar != null) {
            setContainedBinding(this.languageBar);
        }
        if (this.readingStyleCard != null) {
            setContainedBinding(this.readingStyleCard);
        }
        if (this.vipCard != null) {
            setContainedBinding(this.vipCard);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs last because it calls invalidateAll() on each include field, so those fields must
        // already be set. It also replaces the all-ones initial flags with 0x20.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The includes are checked outside the lock, one after another, and the first one with
        // pending work returns true.
        if (floatBallCard.hasPendingBindings()) {
            return true;
        }
        if (languageBar.hasPendingBindings()) {
            return true;
        }
        if (readingStyleCard.hasPendingBindings()) {
            return true;
        }
        if (comicOrientationCard.hasPendingBindings()) {
            return true;
        }
        if (vipCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, above bits 0 to 4 that onFieldChange sets, so a full invalidation
                // uses its own bit.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated before requestRebind(), so the next pass finds all five
        // dirty.
        floatBallCard.invalidateAll();
        languageBar.invalidateAll();
        readingStyleCard.invalidateAll();
        comicOrientationCard.invalidateAll();
        vipCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Each include sets bit 1 << localFieldId when its change id is 0.
        if (localFieldId >= 0 && localFieldId < 5 && variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported during their
            // execution sets a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Executes each include's pending bindings immediately, in the same order used by
        // invalidateAll().
        executeBindingsOn(floatBallCard);
        executeBindingsOn(languageBar);
        executeBindingsOn(readingStyleCard);
        executeBindingsOn(comicOrientationCard);
        executeBindingsOn(vipCard);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so this binding accepts no variables and always returns
        // false.
        return false;
    }
}
