/*
 * Binds the large-landscape home layout. Static tables place three include hosts, six child
 * bindings and the id-mapped views into a 44-slot array, and the constructor passes them to the
 * FragmentHomeV4Binding superclass. The binding has no variables of its own, so its runtime
 * methods forward to the children. dirtyFlags keeps one bit per child, set through onFieldChange,
 * plus 64 for a full invalidation. invalidateAll, executeBindings and hasPendingBindings each walk
 * the six children in the same order.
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

public class FragmentHomeV4BindingLargeLandImpl extends FragmentHomeV4Binding {

	/**
	 * Tells mapBindings which tagged host views contain include tags, which slots their child
	 * bindings fill and which layouts to inflate.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Maps each listed view id to its slot, 10 through 43, in the array mapBindings fills.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS;
	/**
	 * Bits 1, 2, 4, 8, 16 and 32 mark a reported change in the comic, float status, reading,
	 * story, area and vip children, and 64 marks a full invalidation. The start value of -1 sets
	 * every bit until the constructor's invalidateAll sets 64.
	 */
	public long dirtyFlags = -1L;

	static {
		// 44 slots: 0–3 for tagged host views, 4–9 for child bindings and 10–43 for id-mapped
		// views. This must match the count used in the constructor.
		ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(44);
		INCLUDES = includedLayouts;
		// The slot 1 host holds only the float status card, whose binding lands in slot 4.
		includedLayouts.setIncludes(1, new String[]{"include_float_status_card"}, new int[]{4},
				new int[]{R.layout.include_float_status_card});
		// The slot 2 host holds the four mode layouts at slots 5–8, in reading, area, story, comic
		// order.
		includedLayouts.setIncludes(2, new String[]{"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"},
				new int[]{5, 6, 7, 8},
				new int[]{R.layout.home_reading_mode, R.layout.home_area_mode, R.layout.home_story_mode,
						R.layout.home_comic_mode});
		// The slot 3 host holds only the vip card, at slot 9. That host is the view passed on as
		// normalModeComponents, which is why the constructor clears its tag.
		includedLayouts.setIncludes(3, new String[]{"include_vip_card"}, new int[]{9},
				new int[]{R.layout.include_vip_card});
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEWS_WITH_IDS = sparseIntArray;
		// Each value is the index the constructor reads from objs. For example, btnCamera at 12
		// becomes the second view argument to the superclass and btnHistory at 11 the third.
		sparseIntArray.put(R.id.tvAppTitle, 10);
		sparseIntArray.put(R.id.btnHistory, 11);
		sparseIntArray.put(R.id.btnCamera, 12);
		sparseIntArray.put(R.id.btnSettings, 13);
		sparseIntArray.put(R.id.languageBar, 14);
		sparseIntArray.put(R.id.sourceLangSelector, 15);
		sparseIntArray.put(R.id.tvSourceLangName, 16);
		sparseIntArray.put(R.id.tvSourceLangNative, 17);
		sparseIntArray.put(R.id.btnSwapLang, 18);
		sparseIntArray.put(R.id.targetLangSelector, 19);
		sparseIntArray.put(R.id.tvTargetLangName, 20);
		sparseIntArray.put(R.id.tvTargetLangNative, 21);
		sparseIntArray.put(R.id.modeTabs, 22);
		sparseIntArray.put(R.id.tabNormal, 23);
		sparseIntArray.put(R.id.tabReading, 24);
		sparseIntArray.put(R.id.tabArea, 25);
		sparseIntArray.put(R.id.tabStory, 26);
		sparseIntArray.put(R.id.tabComic, 27);
		sparseIntArray.put(R.id.flAdContainer, 28);
		sparseIntArray.put(R.id.funcGrid, 29);
		sparseIntArray.put(R.id.funcFullscreen, 30);
		sparseIntArray.put(R.id.funcRegion, 31);
		sparseIntArray.put(R.id.funcSubtitle, 32);
		sparseIntArray.put(R.id.funcPopup, 33);
		sparseIntArray.put(R.id.funcAuto, 34);
		sparseIntArray.put(R.id.funcVoice, 35);
		sparseIntArray.put(R.id.settingOcrEngine, 36);
		sparseIntArray.put(R.id.tvOcrEngine, 37);
		sparseIntArray.put(R.id.settingTranslateEngine, 38);
		sparseIntArray.put(R.id.tvTranslateEngine, 39);
		sparseIntArray.put(R.id.ad_title_view, 40);
		sparseIntArray.put(R.id.tvMoreAppsAction, 41);
		sparseIntArray.put(R.id.ivMoreAppsArrow, 42);
		sparseIntArray.put(R.id.recommendedAppsList, 43);
	}

	/**
	 * Walks root's hierarchy with the two static tables to fill a 44-entry array, then delegates
	 * to the private constructor.
	 */
	public FragmentHomeV4BindingLargeLandImpl(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 44, INCLUDES, VIEWS_WITH_IDS));
	}

	/**
	 * Casts each slot to the type the superclass expects, so a mismatch with the static tables
	 * fails here with a ClassCastException.
	 */
	private FragmentHomeV4BindingLargeLandImpl(DataBindingComponent component, View root, Object[] objs) {
		// this layout has no left scroll view, so that view is passed as null
		super(component, root, (LinearLayout) objs[40], (View) objs[12], (View) objs[11], (View) objs[13],
				(ImageView) objs[18], (FrameLayout) objs[28], (LinearLayout) objs[34], (LinearLayout) objs[30],
				(LinearLayout) objs[33], (LinearLayout) objs[31], (LinearLayout) objs[32], (LinearLayout) objs[35],
				(HomeAreaModeBinding) objs[6], (HomeComicModeBinding) objs[8],
				(IncludeFloatStatusCardBinding) objs[4], (HomeReadingModeBinding) objs[5],
				(HomeStoryModeBinding) objs[7], (RecommendedAppViewHolder) objs[9], (ImageView) objs[42],
				null, (View) objs[2], (LinearLayout) objs[3], (RecyclerView) objs[43],
				(LinearLayout) objs[36], (LinearLayout) objs[38], (LinearLayout) objs[15], (LinearLayout) objs[25],
				(LinearLayout) objs[27], (LinearLayout) objs[23], (LinearLayout) objs[24], (LinearLayout) objs[26],
				(LinearLayout) objs[19], (TextView) objs[41], (TextView) objs[37], (TextView) objs[16],
				(TextView) objs[17], (TextView) objs[20], (TextView) objs[21], (TextView) objs[39]);
		// Registers each child with this binding as its container, skipping any slot left null.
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
		// Clears the tags on all four host views that mapBindings used to locate them, before root
		// is tagged with this binding.
		modeContentContainer.setTag(null);
		normalModeComponents.setTag(null);
		setRootTag(root);
		// Sets dirtyFlags to 64, invalidates each child and schedules the first bind.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Clearing under the lock before the child passes means a change reported mid-pass sets
		// fresh bits that survive.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		// Only the children have bindings to run; the vip card comes last in this order.
		executeBindingsOn(floatStatusCardBinding);
		executeBindingsOn(readingModeBinding);
		executeBindingsOn(areaModeBinding);
		executeBindingsOn(storyModeBinding);
		executeBindingsOn(comicModeBinding);
		executeBindingsOn(vipCardBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		// Checks its own flags, then the children in order, returning true at the first one with
		// pending work.
		synchronized (this) {
			if (this.dirtyFlags != 0) {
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
		synchronized (this) {
			// 64 lies above the six per-child bits, so it does not collide with a change flag.
			this.dirtyFlags = 64;
		}
		floatStatusCardBinding.invalidateAll();
		readingModeBinding.invalidateAll();
		areaModeBinding.invalidateAll();
		storyModeBinding.invalidateAll();
		comicModeBinding.invalidateAll();
		vipCardBinding.invalidateAll();
		// Schedules executeBindings so the invalidation takes effect.
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Routes by child: 0 comic, 1 float status, 2 reading, 3 story, 4 area, 5 vip card.
		// Unknown ids return false and leave the flags unchanged.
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
	 * Only fieldId 0 sets bit 1 and returns true to request a rebind. For example, flags of 32
	 * become 33. Any other field id returns false.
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
	 * Same rule with bit 32: flags of 4 after a reading change become 36.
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
