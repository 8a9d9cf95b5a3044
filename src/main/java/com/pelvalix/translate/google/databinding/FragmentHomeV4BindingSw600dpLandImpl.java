/*
 * Binds the landscape sw600dp home-screen view tree to the fields of FragmentHomeV4Binding, using
 * a 52-entry array whose root is a CoordinatorLayout. Static tables place the six included layouts
 * at indices 3 to 8 and the id-bearing views at 9 to 51. The constructor casts those entries into
 * base-class fields, attaches the children to this binding and requests a first rebind. Because no
 * variables exist, executeBindings only clears dirtyFlags and forwards to each child.
 * onFieldChange and hasPendingBindings keep a one-bit-per-child record of pending work.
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

import com.pelvalix.translate.google.R;

public class FragmentHomeV4BindingSw600dpLandImpl extends FragmentHomeV4Binding {

    /**
     * These are the same two include slots as in the portrait table, with the status and VIP cards
     * at 3 and 4 and the mode layouts at 5 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Adds ivSourceLangFlag at 18 and ivTargetLangFlag at 23, which pushes later views one or two
     * places further than in the portrait table; for example, btnSwapLang moves from 20 to 21.
     * rightScrollView also comes before rightPanel, and the engine settings come after the
     * function grid.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * The bit layout is identical to the portrait class: 1 comic, 2 status card, 4 reading, 8
     * story, 16 area, 32 VIP, and 64 set by invalidateAll.
     */
    public long dirtyFlags;

    static {
        // 52 must match the count given to mapBindings, so the array spans indices 0 to 51.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
                52);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"include_float_status_card", "include_vip_card"}, new int[]{3, 4},
                new int[]{R.layout.include_float_status_card, R.layout.include_vip_card});
        includedLayouts.setIncludes(2, new String[]{"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"},
                new int[]{5, 6, 7, 8},
                new int[]{R.layout.home_reading_mode, R.layout.home_area_mode, R.layout.home_story_mode,
                        R.layout.home_comic_mode});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.leftPanel, 9);
        sparseIntArray.put(R.id.pageHeader, 10);
        sparseIntArray.put(R.id.tvAppTitle, 11);
        sparseIntArray.put(R.id.btnHistory, 12);
        sparseIntArray.put(R.id.btnCamera, 13);
        sparseIntArray.put(R.id.btnSettings, 14);
        sparseIntArray.put(R.id.leftScrollView, 15);
        sparseIntArray.put(R.id.languageBar, 16);
        sparseIntArray.put(R.id.sourceLangSelector, 17);
        sparseIntArray.put(R.id.ivSourceLangFlag, 18);
        sparseIntArray.put(R.id.tvSourceLangName, 19);
        sparseIntArray.put(R.id.tvSourceLangNative, 20);
        sparseIntArray.put(R.id.btnSwapLang, 21);
        sparseIntArray.put(R.id.targetLangSelector, 22);
        sparseIntArray.put(R.id.ivTargetLangFlag, 23);
        sparseIntArray.put(R.id.tvTargetLangName, 24);
        sparseIntArray.put(R.id.tvTargetLangNative, 25);
        sparseIntArray.put(R.id.modeTabs, 26);
        sparseIntArray.put(R.id.tabNormal, 27);
        sparseIntArray.put(R.id.tabReading, 28);
        sparseIntArray.put(R.id.tabArea, 29);
        sparseIntArray.put(R.id.tabStory, 30);
        sparseIntArray.put(R.id.tabComic, 31);
        sparseIntArray.put(R.id.hingeDivider, 32);
        sparseIntArray.put(R.id.rightScrollView, 33);
        sparseIntArray.put(R.id.rightPanel, 34);
        sparseIntArray.put(R.id.flAdContainer, 35);
        sparseIntArray.put(R.id.normalModeComponents, 36);
        sparseIntArray.put(R.id.funcGrid, 37);
        sparseIntArray.put(R.id.funcFullscreen, 38);
        sparseIntArray.put(R.id.funcRegion, 39);
        sparseIntArray.put(R.id.funcSubtitle, 40);
        sparseIntArray.put(R.id.funcPopup, 41);
        sparseIntArray.put(R.id.funcAuto, 42);
        sparseIntArray.put(R.id.funcVoice, 43);
        sparseIntArray.put(R.id.settingOcrEngine, 44);
        sparseIntArray.put(R.id.tvOcrEngine, 45);
        sparseIntArray.put(R.id.settingTranslateEngine, 46);
        sparseIntArray.put(R.id.tvTranslateEngine, 47);
        sparseIntArray.put(R.id.ad_title_view, 48);
        sparseIntArray.put(R.id.tvMoreAppsAction, 49);
        sparseIntArray.put(R.id.ivMoreAppsArrow, 50);
        sparseIntArray.put(R.id.recommendedAppsList, 51);
    }

    public FragmentHomeV4BindingSw600dpLandImpl(DataBindingComponent dataBindingComponent, View view) {
        // Builds the mapped array once from the inflated tree and hands it to the private
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 52, includes, viewIndexes));
    }

    private FragmentHomeV4BindingSw600dpLandImpl(DataBindingComponent dataBindingComponent, View view,
                                                 Object[] mappedViews) {
        // Each index here must agree with the static tables. For instance, tvMoreAppsAction is put
        // at 49 and read as a TextView, and recommendedAppsList at 51 as a RecyclerView. Editing
        // the id table without updating these casts gives a ClassCastException or a field holding
        // the wrong view.
        super(dataBindingComponent, view, (LinearLayout) mappedViews[48], (View) mappedViews[13],
                (View) mappedViews[12], (View) mappedViews[14], (ImageView) mappedViews[21],
                (FrameLayout) mappedViews[35], (LinearLayout) mappedViews[42], (LinearLayout) mappedViews[38],
                (LinearLayout) mappedViews[41], (LinearLayout) mappedViews[39], (LinearLayout) mappedViews[40],
                (LinearLayout) mappedViews[43], (HomeAreaModeBinding) mappedViews[6], (HomeComicModeBinding) mappedViews[8],
                (IncludeFloatStatusCardBinding) mappedViews[3], (HomeReadingModeBinding) mappedViews[5], (HomeStoryModeBinding) mappedViews[7],
                (RecommendedAppViewHolder) mappedViews[4], (ImageView) mappedViews[50], (View) mappedViews[15],
                (View) mappedViews[2], (LinearLayout) mappedViews[36], (RecyclerView) mappedViews[51],
                (LinearLayout) mappedViews[44], (LinearLayout) mappedViews[46], (LinearLayout) mappedViews[17],
                (LinearLayout) mappedViews[29], (LinearLayout) mappedViews[31], (LinearLayout) mappedViews[27],
                (LinearLayout) mappedViews[28], (LinearLayout) mappedViews[30], (LinearLayout) mappedViews[22],
                (TextView) mappedViews[49], (TextView) mappedViews[45], (TextView) mappedViews[19],
                (TextView) mappedViews[20], (TextView) mappedViews[24], (TextView) mappedViews[25],
                (TextView) mappedViews[47]);
        // Every bit is set first, but the closing invalidateAll overwrites the value with 64.
        this.dirtyFlags = -1L;
        // Each non-null child is registered so its own change notifications reach this binding.
        ViewDataBinding containedBinding = this.areaModeBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ViewDataBinding containedBinding2 = this.comicModeBinding;
        if (containedBinding2 != null) {
            setContainedBinding(containedBinding2);
        }
        ViewDataBinding containedBinding3 = this.floatStatusCardBinding;
        if (containedBinding3 != null) {
            setContainedBinding(containedBinding3);
        }
        ViewDataBinding containedBinding4 = this.readingModeBinding;
        if (containedBinding4 != null) {
            setContainedBinding(containedBinding4);
        }
        ViewDataBinding containedBinding5 = this.storyModeBinding;
        if (containedBinding5 != null) {
            setContainedBinding(containedBinding5);
        }
        ViewDataBinding containedBinding6 = this.vipCardBinding;
        if (containedBinding6 != null) {
            setContainedBinding(containedBinding6);
        }
        ((CoordinatorLayout) mappedViews[0]).setTag(null);
        ((LinearLayout) mappedViews[1]).setTag(null);
        // Removes the tags that marked these views for mapping.
        this.dividerView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(view);
        // Schedules the first pass that runs all child bindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing before the children execute means a notification arriving mid-pass leaves a bit
        // set for the next pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Only child work happens here, in the order status card, VIP, reading, area, story,
        // comic.
        executeBindingsOn(this.floatStatusCardBinding);
        executeBindingsOn(this.vipCardBinding);
        executeBindingsOn(this.readingModeBinding);
        executeBindingsOn(this.areaModeBinding);
        executeBindingsOn(this.storyModeBinding);
        executeBindingsOn(this.comicModeBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Returns true at once if any own bit is set. Otherwise it asks each child in turn and
        // stops at the first with pending work.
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
        return this.comicModeBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any existing bits with 64, then propagates the invalidation to each child
            // before requestRebind queues a pass.
            this.dirtyFlags = 64L;
        }
        this.floatStatusCardBinding.invalidateAll();
        this.vipCardBinding.invalidateAll();
        this.readingModeBinding.invalidateAll();
        this.areaModeBinding.invalidateAll();
        this.storyModeBinding.invalidateAll();
        this.comicModeBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // The slot number selects the child: 0 comic, 1 status card, 2 reading, 3 story, 4 area, 5
        // VIP. For fieldId 0, slot 4 ORs in 16 and returns true, while slot 0 ORs in 1. Other
        // field ids fall through and return false.
        if (i != 0) {
            if (i == 1) {
                IncludeFloatStatusCardBinding includeFloatStatusCardBinding = (IncludeFloatStatusCardBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            } else if (i == 2) {
                HomeReadingModeBinding homeReadingModeBinding = (HomeReadingModeBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            } else if (i == 3) {
                HomeStoryModeBinding homeStoryModeBinding = (HomeStoryModeBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
            } else if (i == 4) {
                HomeAreaModeBinding homeAreaModeBinding = (HomeAreaModeBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
            } else {
                // Slots above 5 or below 0 return false without touching the flags.
                if (i != 5) {
                    return false;
                }
                RecommendedAppViewHolder includeVipCardBinding = (RecommendedAppViewHolder) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
            }
        } else {
            HomeComicModeBinding homeComicModeBinding = (HomeComicModeBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing can be set by variable id, so the call always reports that the id was not
        // handled.
        return false;
    }
}
