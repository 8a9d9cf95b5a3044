/*
 * Binds the sw600dp home-screen view tree to the fields of FragmentHomeV4Binding. Two static
 * tables tell mapBindings where each included layout and each view with an id lands in a 50-entry
 * array. The constructor casts those entries into the base-class fields, registers the six
 * included child bindings and schedules a first rebind. No variables are bound, so the rest is
 * dirty-flag bookkeeping. onFieldChange sets one bit per child, hasPendingBindings checks its own
 * bits before asking each child, and executeBindings clears the bits and then runs every child
 * binding.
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

import com.pelvalix.translate.google.R;

public class FragmentHomeV4BindingSw600dpImpl extends FragmentHomeV4Binding {

    /**
     * Slot 1 holds the status and VIP cards at array indices 3 and 4, and slot 2 holds the four
     * mode layouts at indices 5 to 8. These indices must match the casts in the private
     * constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps view ids to array positions 9 through 49, so mapBindings can capture views that carry
     * no binding tag of their own.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Bit 1 is the comic child, 2 the status card, 4 reading, 8 story, 16 area, 32 the VIP slot,
     * and 64 a full invalidation. Zero means nothing is pending here.
     */
    public long dirtyFlags;

    static {
        // The count 50 must equal the size passed to mapBindings, so the array covers indices 0 to
        // 49.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
                50);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"include_float_status_card", "include_vip_card"}, new int[]{3, 4},
                new int[]{R.layout.include_float_status_card, R.layout.include_vip_card});
        includedLayouts.setIncludes(2, new String[]{"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"},
                new int[]{5, 6, 7, 8},
                new int[]{R.layout.home_reading_mode, R.layout.home_area_mode, R.layout.home_story_mode,
                        R.layout.home_comic_mode});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Positions run in sequence, so inserting an id here shifts every later index and every
        // cast in the constructor that reads one.
        sparseIntArray.put(R.id.leftPanel, 9);
        sparseIntArray.put(R.id.pageHeader, 10);
        sparseIntArray.put(R.id.tvAppTitle, 11);
        sparseIntArray.put(R.id.btnHistory, 12);
        sparseIntArray.put(R.id.btnCamera, 13);
        sparseIntArray.put(R.id.btnSettings, 14);
        sparseIntArray.put(R.id.leftScrollView, 15);
        sparseIntArray.put(R.id.languageBar, 16);
        sparseIntArray.put(R.id.sourceLangSelector, 17);
        sparseIntArray.put(R.id.tvSourceLangName, 18);
        sparseIntArray.put(R.id.tvSourceLangNative, 19);
        sparseIntArray.put(R.id.btnSwapLang, 20);
        sparseIntArray.put(R.id.targetLangSelector, 21);
        sparseIntArray.put(R.id.tvTargetLangName, 22);
        sparseIntArray.put(R.id.tvTargetLangNative, 23);
        sparseIntArray.put(R.id.modeTabs, 24);
        sparseIntArray.put(R.id.tabNormal, 25);
        sparseIntArray.put(R.id.tabReading, 26);
        sparseIntArray.put(R.id.tabArea, 27);
        sparseIntArray.put(R.id.tabStory, 28);
        sparseIntArray.put(R.id.tabComic, 29);
        sparseIntArray.put(R.id.hingeDivider, 30);
        sparseIntArray.put(R.id.rightPanel, 31);
        sparseIntArray.put(R.id.rightScrollView, 32);
        sparseIntArray.put(R.id.flAdContainer, 33);
        sparseIntArray.put(R.id.normalModeComponents, 34);
        sparseIntArray.put(R.id.settingOcrEngine, 35);
        sparseIntArray.put(R.id.tvOcrEngine, 36);
        sparseIntArray.put(R.id.settingTranslateEngine, 37);
        sparseIntArray.put(R.id.tvTranslateEngine, 38);
        sparseIntArray.put(R.id.funcGrid, 39);
        sparseIntArray.put(R.id.funcFullscreen, 40);
        sparseIntArray.put(R.id.funcRegion, 41);
        sparseIntArray.put(R.id.funcSubtitle, 42);
        sparseIntArray.put(R.id.funcPopup, 43);
        sparseIntArray.put(R.id.funcAuto, 44);
        sparseIntArray.put(R.id.funcVoice, 45);
        sparseIntArray.put(R.id.ad_title_view, 46);
        sparseIntArray.put(R.id.tvMoreAppsAction, 47);
        sparseIntArray.put(R.id.ivMoreAppsArrow, 48);
        sparseIntArray.put(R.id.recommendedAppsList, 49);
    }

    public FragmentHomeV4BindingSw600dpImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 50, includes, viewIndexes));
    }

    private FragmentHomeV4BindingSw600dpImpl(DataBindingComponent dataBindingComponent, View view,
                                             Object[] mappedViews) {
        // Index 0 is the root FrameLayout, indices 1 and 2 are tagged containers, and indices 3 to
        // 8 are the included bindings. For example, btnSwapLang is put at 20 above and read here
        // as an ImageView, so a mismatched index gives a ClassCastException or puts a view in the
        // wrong field.
        super(dataBindingComponent, view, (LinearLayout) mappedViews[46], (View) mappedViews[13],
                (View) mappedViews[12], (View) mappedViews[14], (ImageView) mappedViews[20],
                (FrameLayout) mappedViews[33], (LinearLayout) mappedViews[44], (LinearLayout) mappedViews[40],
                (LinearLayout) mappedViews[43], (LinearLayout) mappedViews[41], (LinearLayout) mappedViews[42],
                (LinearLayout) mappedViews[45], (HomeAreaModeBinding) mappedViews[6], (HomeComicModeBinding) mappedViews[8],
                (IncludeFloatStatusCardBinding) mappedViews[3], (HomeReadingModeBinding) mappedViews[5], (HomeStoryModeBinding) mappedViews[7],
                (RecommendedAppViewHolder) mappedViews[4], (ImageView) mappedViews[48], (View) mappedViews[15],
                (View) mappedViews[2], (LinearLayout) mappedViews[34],
                (RecyclerView) mappedViews[49], (LinearLayout) mappedViews[35], (LinearLayout) mappedViews[37],
                (LinearLayout) mappedViews[17], (LinearLayout) mappedViews[27], (LinearLayout) mappedViews[29],
                (LinearLayout) mappedViews[25], (LinearLayout) mappedViews[26], (LinearLayout) mappedViews[28],
                (LinearLayout) mappedViews[21], (TextView) mappedViews[47], (TextView) mappedViews[36], (TextView) mappedViews[18],
                (TextView) mappedViews[19], (TextView) mappedViews[22], (TextView) mappedViews[23],
                (TextView) mappedViews[38]);
        // Starts with every bit set. The invalidateAll call at the end of this constructor
        // replaces this value with 64.
        this.dirtyFlags = -1L;
        // setContainedBinding makes each child report its changes to this binding. The null checks
        // skip any slot whose include produced no binding.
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
        ((FrameLayout) mappedViews[0]).setTag(null);
        ((LinearLayout) mappedViews[1]).setTag(null);
        // Clears the tags that identified these views during mapping.
        this.dividerView.setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        setRootTag(view);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Flags are cleared under the lock before the children run. A change reported during their
        // pass therefore sets a fresh bit instead of being lost.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // With no variables, this binding has nothing of its own to set; it only drives the
        // children, in this fixed order.
        executeBindingsOn(this.floatStatusCardBinding);
        executeBindingsOn(this.vipCardBinding);
        executeBindingsOn(this.readingModeBinding);
        executeBindingsOn(this.areaModeBinding);
        executeBindingsOn(this.storyModeBinding);
        executeBindingsOn(this.comicModeBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Its own flags are checked first, under the lock. The children are asked only when these
        // flags are zero, and the first child with pending work ends the search.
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
        // When no earlier check found work, the comic child's answer decides the result.
        return this.comicModeBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by the single
            // invalidation bit. The children are then invalidated, and requestRebind schedules
            // executeBindings.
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
        // i is the child slot: 0 comic, 1 status card, 2 reading, 3 story, 4 area, 5 VIP. Only
        // fieldId 0 counts. For example, i = 3 with fieldId 0 ORs in 8 and returns true, while any
        // other fieldId or slot returns false.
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
                // Any slot outside 0 to 5 is rejected before a cast is attempted.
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
        // No variables are declared, so every id is refused.
        return false;
    }
}
