package com.pelvalix.translate.google.databinding;

import unnamed.RecommendedAppViewHolder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class FragmentHomeV4BindingImpl extends FragmentHomeV4Binding {

    /**
     * Includes occupy slots 1 to 3 (their containers) and slots 4 to 9 (the included bindings).
     * Views with ids use slots 10 to 43.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 44 covers slots 0 to 43. Any new index needs this size raised.
        sIncludes = new IncludedLayouts(44);
        sIncludes.setIncludes(
            1, new String[]{"include_float_status_card"}, new int[]{4}, new int[]{R.layout.include_float_status_card});
        // The four mode layouts share container slot 2 and take slots 5 to 8. The name, slot and
        // layout arrays are matched by position and must stay aligned.
        sIncludes.setIncludes(
            2, new String[]{"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"}, new int[]{5, 6, 7, 8},
            new int[]{R.layout.home_reading_mode, R.layout.home_area_mode, R.layout.home_story_mode,
                R.layout.home_comic_mode});
        sIncludes.setIncludes(
            3, new String[]{"include_vip_card"}, new int[]{9}, new int[]{R.layout.include_vip_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAppTitle, 10);
        sViewsWithIds.put(R.id.btnHistory, 11);
        sViewsWithIds.put(R.id.btnCamera, 12);
        sViewsWithIds.put(R.id.btnSettings, 13);
        sViewsWithIds.put(R.id.languageBar, 14);
        sViewsWithIds.put(R.id.sourceLangSelector, 15);
        sViewsWithIds.put(R.id.tvSourceLangName, 16);
        sViewsWithIds.put(R.id.tvSourceLangNative, 17);
        sViewsWithIds.put(R.id.btnSwapLang, 18);
        sViewsWithIds.put(R.id.targetLangSelector, 19);
        sViewsWithIds.put(R.id.tvTargetLangName, 20);
        sViewsWithIds.put(R.id.tvTargetLangNative, 21);
        sViewsWithIds.put(R.id.modeTabs, 22);
        sViewsWithIds.put(R.id.tabNormal, 23);
        sViewsWithIds.put(R.id.tabReading, 24);
        sViewsWithIds.put(R.id.tabArea, 25);
        sViewsWithIds.put(R.id.tabStory, 26);
        sViewsWithIds.put(R.id.tabComic, 27);
        sViewsWithIds.put(R.id.flAdContainer, 28);
        sViewsWithIds.put(R.id.funcGrid, 29);
        sViewsWithIds.put(R.id.funcFullscreen, 30);
        sViewsWithIds.put(R.id.funcRegion, 31);
        sViewsWithIds.put(R.id.funcSubtitle, 32);
        sViewsWithIds.put(R.id.funcPopup, 33);
        sViewsWithIds.put(R.id.funcAuto, 34);
        sViewsWithIds.put(R.id.funcVoice, 35);
        sViewsWithIds.put(R.id.settingOcrEngine, 36);
        sViewsWithIds.put(R.id.tvOcrEngine, 37);
        sViewsWithIds.put(R.id.settingTranslateEngine, 38);
        sViewsWithIds.put(R.id.tvTranslateEngine, 39);
        sViewsWithIds.put(R.id.ad_title_view, 40);
        sViewsWithIds.put(R.id.tvMoreAppsAction, 41);
        sViewsWithIds.put(R.id.ivMoreAppsArrow, 42);
        sViewsWithIds.put(R.id.recommendedAppsList, 43);
    }

    public FragmentHomeV4BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentHomeV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // adDivider is passed null because it has no slot, so that field is always null on this
        // class.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (HomeAreaModeBinding) bindings[6]
            , (HomeComicModeBinding) bindings[8]
            , (IncludeFloatStatusCardBinding) bindings[4]
            , (HomeReadingModeBinding) bindings[5]
            , (HomeStoryModeBinding) bindings[7]
            , (RecommendedAppViewHolder) bindings[9]
            , (android.widget.ImageView) bindings[42]
            , null
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            );
        // link the included bindings to this parent binding
        if (this.areaModeBinding != null) {
            // These assignments are null-checked, but hasPendingBindings(), invalidateAll() and executeBindings() call all six includes
            // unchecked. The layout must therefore always contain every include.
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
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Slots 0 to 3 have no entry in sViewsWithIds. Their layout tags are cleared once they
        // have been mapped.
        this.dividerView.setTag(null);
        this.languageBar.setTag(null);
        setRootTag(root);
        // invalidateAll() marks this binding and every include dirty before requestRebind() is called.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // This binding's own flags are checked under the lock. The includes are checked
                // afterwards without it, and any dirty include makes the whole binding dirty.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (floatStatusCardBinding.hasPendingBindings()) {
            return true;
        }
        if (readingModeBinding.hasPendingBindings()) {
            return true;
        }
        if (areaModeBinding.hasPendingBindings()) {
            return true;
        }
        if (storyModeBinding.hasPendingBindings()) {
            return true;
        }
        if (comicModeBinding.hasPendingBindings()) {
            return true;
        }
        if (vipCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is this binding's own bit. Resetting to it drops pending include bits 0x1
                // to 0x20, but each include is invalidated right after.
                mDirtyFlags = 0x40L;
        }
        floatStatusCardBinding.invalidateAll();
        readingModeBinding.invalidateAll();
        areaModeBinding.invalidateAll();
        storyModeBinding.invalidateAll();
        comicModeBinding.invalidateAll();
        vipCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Each case sets bit 1 << localFieldId; for example, field 4 (area mode) sets 0x10.
        // variableId is forwarded as the handler's second argument.
        switch (localFieldId) {
            case 0 :
                return onChangeComicMode((HomeComicModeBinding) variable, variableId);
            case 1 :
                return onChangeFloatStatusCard((IncludeFloatStatusCardBinding) variable, variableId);
            case 2 :
                return onChangeReadingMode((HomeReadingModeBinding) variable, variableId);
            case 3 :
                return onChangeStoryMode((HomeStoryModeBinding) variable, variableId);
            case 4 :
                return onChangeAreaMode((HomeAreaModeBinding) variable, variableId);
            case 5 :
                return onChangeVipCard((RecommendedAppViewHolder) variable, variableId);
        }
        return false;
    }
    private boolean onChangeFloatStatusCard(IncludeFloatStatusCardBinding FloatStatusCard, int localFieldId) {
        // Only change id 0 sets a bit. Any other id returns false and leaves the flags untouched.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadingMode(HomeReadingModeBinding ReadingMode, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaMode(HomeAreaModeBinding AreaMode, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryMode(HomeStoryModeBinding StoryMode, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComicMode(HomeComicModeBinding ComicMode, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipCard(RecommendedAppViewHolder VipCard, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes are called. A change arriving
            // during the calls below then sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Includes are called in the same order as in invalidateAll().
        executeBindingsOn(floatStatusCardBinding);
        executeBindingsOn(readingModeBinding);
        executeBindingsOn(areaModeBinding);
        executeBindingsOn(storyModeBinding);
        executeBindingsOn(comicModeBinding);
        executeBindingsOn(vipCardBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comicMode
        flag 1 (0x2L): floatStatusCard
        flag 2 (0x4L): readingMode
        flag 3 (0x8L): storyMode
        flag 4 (0x10L): areaMode
        flag 5 (0x20L): vipCard
        flag 6 (0x40L): null
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
