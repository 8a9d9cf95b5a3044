/*
 * Binds a two-pane home layout whose root is a CoordinatorLayout, mapping the inflated tree into a
 * 52-slot array in one pass. The private constructor casts the slots into FragmentHomeV4Binding's
 * fields in parameter order. Six included layouts become child bindings, each registered as
 * contained. No expressions are bound here. dirtyFlags only records pending work: change callbacks
 * set one bit per child, invalidateAll sets the full-rebind bit, and executeBindings clears the
 * flags and runs each child. The constructor finishes with invalidateAll so the first pass rebinds
 * everything.
 */
package com.pelvalix.translate.google.databinding;

import unnamed.RecommendedAppViewHolder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentHomeV4BindingSw720dpLandImpl extends FragmentHomeV4Binding {

    /**
     * Tells mapBindings which host slots contain which includes and where each include's binding
     * is stored.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Resource id to slot index table that lets mapBindings file each id-bearing view at a fixed
     * position.
     */
    public static final SparseIntArray viewIdIndices;
    /**
     * Starts with all bits set, so hasPendingBindings() is true until executeBindings() runs. Bits 1 to 32 track the includes and
     * 64 means a full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        // 52 slots: root at 0, include hosts at 1 and 2, child bindings at 3 to 8 and id-mapped
        // views at 9 to 51. Adding a view means raising this count and the one passed to
        // mapBindings together.
        includedLayouts = new ViewDataBinding.IncludedLayouts(52);
        // Host slot 1 carries two includes stored at slots 3 and 4; the three arrays line up index
        // by index.
        includedLayouts.setIncludes(1, new String[]{"include_float_status_card", "include_vip_card"}, new int[]{3, 4}, new int[]{com.pelvalix.translate.google.R.layout.include_float_status_card, com.pelvalix.translate.google.R.layout.include_vip_card});
        // Host slot 2 carries four mode includes stored at slots 5 to 8, again matched by
        // position.
        includedLayouts.setIncludes(2, new String[]{"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"}, new int[]{5, 6, 7, 8}, new int[]{com.pelvalix.translate.google.R.layout.home_reading_mode, com.pelvalix.translate.google.R.layout.home_area_mode, com.pelvalix.translate.google.R.layout.home_story_mode, com.pelvalix.translate.google.R.layout.home_comic_mode});
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(com.pelvalix.translate.google.R.id.leftPanel, 9);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.pageHeader, 10);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvAppTitle, 11);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.btnHistory, 12);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.btnCamera, 13);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.btnSettings, 14);
        // The mapping runs past the header ids through leftScrollView at 15 and on to
        // recommendedAppsList at 51, so each index below is one of 9 to 51.
        viewIdIndices.put(com.pelvalix.translate.google.R.id.leftScrollView, 15);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.languageBar, 16);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.sourceLangSelector, 17);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.ivSourceLangFlag, 18);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvSourceLangName, 19);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvSourceLangNative, 20);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.btnSwapLang, 21);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.targetLangSelector, 22);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.ivTargetLangFlag, 23);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvTargetLangName, 24);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvTargetLangNative, 25);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.modeTabs, 26);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tabNormal, 27);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tabReading, 28);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tabArea, 29);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tabStory, 30);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tabComic, 31);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.hingeDivider, 32);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.rightScrollView, 33);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.rightPanel, 34);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.flAdContainer, 35);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.normalModeComponents, 36);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcGrid, 37);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcFullscreen, 38);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcRegion, 39);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcSubtitle, 40);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcPopup, 41);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcAuto, 42);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcVoice, 43);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.settingOcrEngine, 44);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvOcrEngine, 45);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.settingTranslateEngine, 46);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvTranslateEngine, 47);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.ad_title_view, 48);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvMoreAppsAction, 49);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.ivMoreAppsArrow, 50);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.recommendedAppsList, 51);
    }

    public FragmentHomeV4BindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // One traversal of the root fills the slot array; 52 must agree with the IncludedLayouts
        // size or the highest indices fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, includedLayouts, viewIdIndices));
    }

    private FragmentHomeV4BindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the first comes from slot 48, and the
        // two untyped View arguments take slots 15 and 2. A wrong index or cast here fails at
        // construction with ClassCastException.
        super(bindingComponent, root,
                (LinearLayout) bindings[48], (View) bindings[13], (View) bindings[12], (View) bindings[14], (ImageView) bindings[21], (FrameLayout) bindings[35], (LinearLayout) bindings[42], (LinearLayout) bindings[38], (LinearLayout) bindings[41], (LinearLayout) bindings[39], (LinearLayout) bindings[40], (LinearLayout) bindings[43], (HomeAreaModeBinding) bindings[6], (HomeComicModeBinding) bindings[8], (IncludeFloatStatusCardBinding) bindings[3], (HomeReadingModeBinding) bindings[5], (HomeStoryModeBinding) bindings[7], (RecommendedAppViewHolder) bindings[4], (ImageView) bindings[50], (View) bindings[15], (View) bindings[2], (LinearLayout) bindings[36], (RecyclerView) bindings[51], (LinearLayout) bindings[44], (LinearLayout) bindings[46], (LinearLayout) bindings[17], (LinearLayout) bindings[29], (LinearLayout) bindings[31], (LinearLayout) bindings[27], (LinearLayout) bindings[28], (LinearLayout) bindings[30], (LinearLayout) bindings[22], (TextView) bindings[49], (TextView) bindings[45], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[47]);
        // Each non-null include is attached as a contained binding so its rebind requests go
        // through this parent; a null one is simply skipped.
        if (this.areaModeBinding != null) {
            setContainedBinding(this.areaModeBinding);
        }
        if (this.comicModeBinding != null) {
            setContainedBinding(this.comicModeBinding);
        }
        if (this.floatStatusCardBinding != null) {
            setContainedBinding(this.floatStatusCardBinding);
        }
        if (this.readingModeBinding != null) {
            setContainedBinding(this.readingModeBinding);
        }
        if (this.storyModeBinding != null) {
            setContainedBinding(this.storyModeBinding);
        }
        if (this.vipCardBinding != null) {
            setContainedBinding(this.vipCardBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The divider's tag is cleared too, freeing it for other tagging.
        this.dividerView.setTag(null);
        // Ties this binding to the root view so it can be retrieved from it.
        setRootTag(root);
        // Overwrites the starting -1 with the full-rebind value and invalidates the children, then
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags before running the children, and under the lock, means a change
        // raised during that run leaves a new bit set instead of being lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The children execute in fixed order: float status card, vip card, reading, area, story,
        // comic.
        executeBindingsOn(this.floatStatusCardBinding);
        executeBindingsOn(this.vipCardBinding);
        executeBindingsOn(this.readingModeBinding);
        executeBindingsOn(this.areaModeBinding);
        executeBindingsOn(this.storyModeBinding);
        executeBindingsOn(this.comicModeBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's bits are checked while holding the lock; each child is then queried
        // without it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The scan stops at the first child reporting pending work.
        if (this.floatStatusCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.vipCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.readingModeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.areaModeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.storyModeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.comicModeBinding.hasPendingBindings()) {
            return true;
        }
        // Only when all six children and this binding are clean.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 replaces any per-child bits, since a full rebind includes them.
            this.dirtyFlags = 64;
        }
        // Every child is also invalidated so its own views are rebound.
        this.floatStatusCardBinding.invalidateAll();
        this.vipCardBinding.invalidateAll();
        this.readingModeBinding.invalidateAll();
        this.areaModeBinding.invalidateAll();
        this.storyModeBinding.invalidateAll();
        this.comicModeBinding.invalidateAll();
        // Asks for a pass that will end in executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id selects the child and the bit becomes 1 shifted by that id: id 4 routes to
        // the area mode and ORs in 16.
        switch (localFieldId) {
            case 0:
                return onChangeComicModeBinding((HomeComicModeBinding) object, fieldId);
            case 1:
                return onChangeFloatStatusCardBinding((IncludeFloatStatusCardBinding) object, fieldId);
            case 2:
                return onChangeReadingModeBinding((HomeReadingModeBinding) object, fieldId);
            case 3:
                return onChangeStoryModeBinding((HomeStoryModeBinding) object, fieldId);
            case 4:
                return onChangeAreaModeBinding((HomeAreaModeBinding) object, fieldId);
            case 5:
                return onChangeVipCardBinding((RecommendedAppViewHolder) object, fieldId);
            // Unknown ids leave the flags untouched and return false.
            default:
                return false;
        }
    }

    private boolean onChangeComicModeBinding(HomeComicModeBinding HomeComicModeBinding, int i) {
        // field id 0 stands for a change of the whole included binding
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field id 0 only; OR-ing in 2 preserves bits set by other children.
     */
    private boolean onChangeFloatStatusCardBinding(IncludeFloatStatusCardBinding IncludeFloatStatusCardBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Marks bit 4, matching local field id 2.
     */
    private boolean onChangeReadingModeBinding(HomeReadingModeBinding HomeReadingModeBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Marks bit 8, matching local field id 3.
     */
    private boolean onChangeStoryModeBinding(HomeStoryModeBinding HomeStoryModeBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Marks bit 16, matching local field id 4.
     */
    private boolean onChangeAreaModeBinding(HomeAreaModeBinding HomeAreaModeBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Marks bit 32, matching local field id 5; the parameter keeps the declared type of
     * vipCardBinding.
     */
    private boolean onChangeVipCardBinding(RecommendedAppViewHolder RecommendedAppViewHolder, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * This binding takes no variables, so any id is answered with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
