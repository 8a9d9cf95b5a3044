/*
 * Binds one home-screen layout by mapping its inflated view tree into a 49-slot array. The private
 * constructor then casts those slots into the view and child-binding fields that
 * FragmentHomeV4Binding declares. Six included layouts come in as bindings of their own, and each
 * is registered as contained so this parent tracks it. No binding expressions run here. The
 * dirtyFlags bits only record pending work, and executeBindings, hasPendingBindings and
 * invalidateAll pass that work on to the six children. Construction ends with invalidateAll, so
 * the first pass covers every child.
 */
package com.pelvalix.translate.google.databinding;

import unnamed.RecommendedAppViewHolder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentHomeV4BindingSw720dpImpl extends FragmentHomeV4Binding {

    /**
     * Describes which included layouts sit under which host slot; mapBindings reads it to put each
     * include's binding at its own array index.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps resource ids to fixed array slots so mapBindings can store each view it finds with that
     * id at a known index.
     */
    public static final SparseIntArray viewIdIndices;
    /**
     * Bits 1 to 32 mark each included binding as changed, and 64 asks for a full rebind. Starting
     * at -1 sets every bit, so hasPendingBindings() reports pending work from construction on.
     */
    public long dirtyFlags = -1L;

    static {
        // 49 slots: 0 is the root, 1 and 2 host the includes, 3 to 8 hold the six child bindings
        // and 9 to 48 the id-mapped views. The size must stay one past the highest index used.
        includedLayouts = new ViewDataBinding.IncludedLayouts(49);
        // Slot 1 hosts two includes whose bindings land in slots 3 and 4; the name, slot and
        // layout arrays are matched by position.
        includedLayouts.setIncludes(1, new String[]{"include_float_status_card", "include_vip_card"}, new int[]{3, 4}, new int[]{com.pelvalix.translate.google.R.layout.include_float_status_card, com.pelvalix.translate.google.R.layout.include_vip_card});
        // Slot 2 hosts four mode layouts, bound into slots 5 to 8 in the same positional order.
        includedLayouts.setIncludes(2, new String[]{"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"}, new int[]{5, 6, 7, 8}, new int[]{com.pelvalix.translate.google.R.layout.home_reading_mode, com.pelvalix.translate.google.R.layout.home_area_mode, com.pelvalix.translate.google.R.layout.home_story_mode, com.pelvalix.translate.google.R.layout.home_comic_mode});
        viewIdIndices = new SparseIntArray();
        // Ids start at 9 because 0 to 8 are taken by the root, the two hosts and the six includes.
        // A new id needs the next free index and a larger count here and in mapBindings.
        viewIdIndices.put(com.pelvalix.translate.google.R.id.leftPanel, 9);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.pageHeader, 10);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvAppTitle, 11);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.btnHistory, 12);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.btnCamera, 13);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.btnSettings, 14);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.languageBar, 15);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.sourceLangSelector, 16);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvSourceLangName, 17);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvSourceLangNative, 18);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.btnSwapLang, 19);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.targetLangSelector, 20);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvTargetLangName, 21);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvTargetLangNative, 22);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.modeTabs, 23);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tabNormal, 24);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tabReading, 25);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tabArea, 26);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tabStory, 27);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tabComic, 28);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.hingeDivider, 29);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.rightPanel, 30);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.rightScrollView, 31);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.flAdContainer, 32);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.normalModeComponents, 33);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.settingOcrEngine, 34);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvOcrEngine, 35);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.settingTranslateEngine, 36);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvTranslateEngine, 37);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcGrid, 38);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcFullscreen, 39);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcRegion, 40);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcSubtitle, 41);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcPopup, 42);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcAuto, 43);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.funcVoice, 44);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.ad_title_view, 45);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.tvMoreAppsAction, 46);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.ivMoreAppsArrow, 47);
        viewIdIndices.put(com.pelvalix.translate.google.R.id.recommendedAppsList, 48);
    }

    public FragmentHomeV4BindingSw720dpImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once and returns the filled slot array for the private
        // constructor to unpack; the count 49 has to match the IncludedLayouts size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, includedLayouts, viewIdIndices));
    }

    private FragmentHomeV4BindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass by parameter position, not by id order: slot 45 goes first
        // and the swap ImageView comes from slot 19. Moving a cast hands a view to the wrong field
        // or throws ClassCastException.
        super(bindingComponent, root,
                (LinearLayout) bindings[45], (View) bindings[13], (View) bindings[12], (View) bindings[14], (ImageView) bindings[19], (FrameLayout) bindings[32], (LinearLayout) bindings[43], (LinearLayout) bindings[39], (LinearLayout) bindings[42], (LinearLayout) bindings[40], (LinearLayout) bindings[41], (LinearLayout) bindings[44], (HomeAreaModeBinding) bindings[6], (HomeComicModeBinding) bindings[8], (IncludeFloatStatusCardBinding) bindings[3], (HomeReadingModeBinding) bindings[5], (HomeStoryModeBinding) bindings[7], (RecommendedAppViewHolder) bindings[4], (ImageView) bindings[47], (View) bindings[1], (View) bindings[2], (LinearLayout) bindings[33], (RecyclerView) bindings[48], (LinearLayout) bindings[34], (LinearLayout) bindings[36], (LinearLayout) bindings[16], (LinearLayout) bindings[26], (LinearLayout) bindings[28], (LinearLayout) bindings[24], (LinearLayout) bindings[25], (LinearLayout) bindings[27], (LinearLayout) bindings[20], (TextView) bindings[46], (TextView) bindings[35], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[37]);
        // Registering each include as contained routes its rebind requests through this parent;
        // the null check skips an include that was not found in the tree.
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
        // Clears the tags mapBindings used to find these views, leaving them free for ordinary
        // use.
        this.adDivider.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.dividerView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and invalidates each child, so the
        // first pass binds them all.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are zeroed under the lock before the children run, so a change arriving while they
        // execute sets a fresh bit rather than being wiped.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Each child runs its own pending bindings, in the order float status card, vip card, then
        // the four modes.
        executeBindingsOn(this.floatStatusCardBinding);
        executeBindingsOn(this.vipCardBinding);
        executeBindingsOn(this.readingModeBinding);
        executeBindingsOn(this.areaModeBinding);
        executeBindingsOn(this.storyModeBinding);
        executeBindingsOn(this.comicModeBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock; the children are asked afterwards, outside it, and
        // the first child with work ends the scan.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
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
        // Reached only when this binding and all six children are clean.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 instead of OR-ing drops any per-include bits, since a full rebind
            // already covers them.
            this.dirtyFlags = 64;
        }
        // Each child is invalidated as well so it rebinds its own views on the next pass.
        this.floatStatusCardBinding.invalidateAll();
        this.vipCardBinding.invalidateAll();
        this.readingModeBinding.invalidateAll();
        this.areaModeBinding.invalidateAll();
        this.storyModeBinding.invalidateAll();
        this.comicModeBinding.invalidateAll();
        // Schedules the pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id picks the child, and the bit set is 1 shifted left by that id: id 3 routes to the
        // story mode and ORs in 8.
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
            // Ids outside 0 to 5 report no change.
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
     * Only field id 0 marks a change; OR-ing in 2 keeps bits already set for other children.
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
     * Bit 4 matches local field id 2; any other field id is ignored.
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
     * Bit 8 matches local field id 3.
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
     * Bit 16 matches local field id 4.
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
     * Bit 32 matches local field id 5; the parameter type follows the vipCardBinding field as it
     * stands.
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
     * No variables are accepted by this binding, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
