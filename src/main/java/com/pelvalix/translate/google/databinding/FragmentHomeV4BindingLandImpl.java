/*
 * Binds the landscape home layout. Static tables tell mapBindings where each view and each of the
 * six included child bindings goes in a 52-slot array, and the constructor passes those objects to
 * the FragmentHomeV4Binding superclass. The binding has no variables or expressions of its own, so
 * its runtime methods only forward to the children. dirtyFlags holds one bit per child, set
 * through onFieldChange, plus a bit for full invalidation. invalidateAll, executeBindings and
 * hasPendingBindings each walk all six children in a fixed order.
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

public class FragmentHomeV4BindingLandImpl extends FragmentHomeV4Binding {

	/**
	 * Lists which tagged host views contain include tags. For each host it gives the layout names,
	 * the slots their child bindings fill and the layout resource ids, and mapBindings reads this
	 * to inflate the children.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Maps each listed view id to its slot, 9 through 51, in the array that mapBindings fills.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS;
	/**
	 * Bit set of pending changes. Bits 1, 2, 4, 8, 16 and 32 mark a change reported by the comic,
	 * float status, reading, story, area and vip children, and 64 marks a full invalidation. The
	 * start value of -1 sets every bit, but the constructor's invalidateAll replaces it with 64.
	 */
	public long dirtyFlags = -1L;

	static {
		// 52 is the total slot count: 0–2 for tagged host views, 3–8 for child bindings and 9–51
		// for id-mapped views. It must equal the size passed to mapBindings in the constructor.
		ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(52);
		INCLUDES = includedLayouts;
		// The slot 1 host holds two includes, the float status card at slot 3 and the vip card at
		// slot 4. The three arrays are parallel, so their entries must stay in matching order.
		includedLayouts.setIncludes(1, new String[]{"include_float_status_card", "include_vip_card"}, new int[]{3, 4},
				new int[]{R.layout.include_float_status_card, R.layout.include_vip_card});
		// The slot 2 host holds the four mode layouts at slots 5–8, in reading, area, story, comic
		// order.
		includedLayouts.setIncludes(2, new String[]{"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"},
				new int[]{5, 6, 7, 8},
				new int[]{R.layout.home_reading_mode, R.layout.home_area_mode, R.layout.home_story_mode,
						R.layout.home_comic_mode});
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEWS_WITH_IDS = sparseIntArray;
		// Each value is the index the constructor reads from objs. For example, btnCamera at 13
		// becomes the second view argument to the superclass and btnHistory at 12 the third.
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

	/**
	 * Walks root's hierarchy with INCLUDES and VIEWS_WITH_IDS to fill a 52-entry array, then hands
	 * it to the private constructor that unpacks it.
	 */
	public FragmentHomeV4BindingLandImpl(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 52, INCLUDES, VIEWS_WITH_IDS));
	}

	/**
	 * Casts each slot to the type the superclass expects. An index or type that disagrees with the
	 * static tables fails here with a ClassCastException.
	 */
	private FragmentHomeV4BindingLandImpl(DataBindingComponent component, View root, Object[] objs) {
		super(component, root, (LinearLayout) objs[48], (View) objs[13], (View) objs[12], (View) objs[14],
				(ImageView) objs[21], (FrameLayout) objs[35], (LinearLayout) objs[42], (LinearLayout) objs[38],
				(LinearLayout) objs[41], (LinearLayout) objs[39], (LinearLayout) objs[40], (LinearLayout) objs[43],
				(HomeAreaModeBinding) objs[6], (HomeComicModeBinding) objs[8],
				(IncludeFloatStatusCardBinding) objs[3], (HomeReadingModeBinding) objs[5],
				(HomeStoryModeBinding) objs[7], (RecommendedAppViewHolder) objs[4], (ImageView) objs[50],
				(View) objs[15], (View) objs[2], (LinearLayout) objs[36], (RecyclerView) objs[51],
				(LinearLayout) objs[44], (LinearLayout) objs[46], (LinearLayout) objs[17], (LinearLayout) objs[29],
				(LinearLayout) objs[31], (LinearLayout) objs[27], (LinearLayout) objs[28], (LinearLayout) objs[30],
				(LinearLayout) objs[22], (TextView) objs[49], (TextView) objs[45], (TextView) objs[19],
				(TextView) objs[20], (TextView) objs[24], (TextView) objs[25], (TextView) objs[47]);
		// Registering each child ties it to this binding as its container. A null slot is skipped.
		if (areaModeBinding != null) {
			setContainedBinding(areaModeBinding);
		}
		if (comicModeBinding != null) {
			setContainedBinding(comicModeBinding);
		}
		if (floatStatusCardBinding != null) {
			setContainedBinding(floatStatusCardBinding);
		}
		if (readingModeBinding != null) {
			setContainedBinding(readingModeBinding);
		}
		if (storyModeBinding != null) {
			setContainedBinding(storyModeBinding);
		}
		if (vipCardBinding != null) {
			setContainedBinding(vipCardBinding);
		}
		((CoordinatorLayout) objs[0]).setTag(null);
		((LinearLayout) objs[1]).setTag(null);
		// Clears the tags mapBindings used to find the host views. setRootTag then stores this
		// binding on root so it can be looked up from the view.
		modeContentContainer.setTag(null);
		setRootTag(root);
		// Sets dirtyFlags to 64, invalidates every child and requests a rebind, so the first pass
		// binds everything.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Flags are cleared under the lock before the children run. A change reported during the
		// child passes then sets fresh bits instead of being wiped.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		// Only the children's pending bindings run, in this fixed order, because this binding has
		// no expressions of its own.
		executeBindingsOn(floatStatusCardBinding);
		executeBindingsOn(vipCardBinding);
		executeBindingsOn(readingModeBinding);
		executeBindingsOn(areaModeBinding);
		executeBindingsOn(storyModeBinding);
		executeBindingsOn(comicModeBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		// Checks its own flags first, then each child in turn; the first pending one ends the
		// search with true.
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (floatStatusCardBinding.hasPendingBindings()) {
			return true;
		}
		if (vipCardBinding.hasPendingBindings()) {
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
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 64 sits above the six per-child bits, so it never overlaps a change flag.
			this.dirtyFlags = 64;
		}
		floatStatusCardBinding.invalidateAll();
		vipCardBinding.invalidateAll();
		readingModeBinding.invalidateAll();
		areaModeBinding.invalidateAll();
		storyModeBinding.invalidateAll();
		comicModeBinding.invalidateAll();
		// Schedules executeBindings. Without this call the flags would stay set until something
		// else triggered a rebind.
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId selects the child: 0 comic, 1 float status, 2 reading, 3 story, 4 area, 5
		// vip card. Any other id returns false.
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
		}
		return false;
	}

	/**
	 * Only fieldId 0 counts: it ORs bit 1 into dirtyFlags and returns true so a rebind follows.
	 * For example, flags at 0 become 1 after a comic change and 17 after a later area change.
	 * Other field ids return false and leave the flags alone.
	 */
	private boolean onChangeComicModeBinding(HomeComicModeBinding binding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFloatStatusCardBinding(IncludeFloatStatusCardBinding binding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeReadingModeBinding(HomeReadingModeBinding binding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStoryModeBinding(HomeStoryModeBinding binding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeAreaModeBinding(HomeAreaModeBinding binding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 16;
			}
			return true;
		}
		return false;
	}

	/**
	 * Same rule with bit 32, so a vip card change on flags of 1 gives 33.
	 */
	private boolean onChangeVipCardBinding(RecommendedAppViewHolder binding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 32;
			}
			return true;
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
