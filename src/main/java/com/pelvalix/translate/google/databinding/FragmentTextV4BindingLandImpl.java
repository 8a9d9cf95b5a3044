/*
 * Keeps the landscape text-translation screen in step with a TextTranslationViewModel by copying
 * fifteen of its LiveData fields into the text and visibility of views. The constructor finds
 * views in the inflated tree, by binding tag for slots 0 to 16 and by id for slots 17 to 59, and
 * then marks everything dirty. setViewModel and the LiveData change callbacks set bits in the
 * shared mDirtyFlags word under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits, re-registers an observer for each affected LiveData, reads the current
 * values and writes only the views whose bits were set. Each LiveData has one slot number, used in
 * both onFieldChange and updateLiveDataRegistration, and the slot also picks its dirty bit, 1 <<
 * slot.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvalix.translate.google.BR;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.text.TextTranslationViewModel;

/**
 * <p>Data Binding implementation of {@link FragmentTextV4Binding} for the landscape layout.</p>
 */
public class FragmentTextV4BindingLandImpl extends FragmentTextV4Binding  {

	/**
	 * Maps view ids that carry no binding expression to fixed slots 17 to 59 of the bindings
	 * array. The lower slots are filled by mapBindings from the views' binding tags. Each entry
	 * needs its own slot below 60, the array length the constructor passes, so a new id must take
	 * slot 60 only if that length grows too.
	 */
	public static final SparseIntArray sViewsWithIds;

	static{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.leftPanel, 17);
		sViewsWithIds.put(R.id.pageHeader, 18);
		sViewsWithIds.put(R.id.headerCameraBtn, 19);
		sViewsWithIds.put(R.id.headerVipBtn, 20);
		sViewsWithIds.put(R.id.leftScrollView, 21);
		sViewsWithIds.put(R.id.languageCard, 22);
		sViewsWithIds.put(R.id.sourceLanguageBtn, 23);
		sViewsWithIds.put(R.id.sourceLanguageFlag, 24);
		sViewsWithIds.put(R.id.swapLanguageBtn, 25);
		sViewsWithIds.put(R.id.targetLanguageBtn, 26);
		sViewsWithIds.put(R.id.targetLanguageFlag, 27);
		sViewsWithIds.put(R.id.inputCardWrapper, 28);
		sViewsWithIds.put(R.id.inputCard, 29);
		sViewsWithIds.put(R.id.inputEditText, 30);
		sViewsWithIds.put(R.id.clearInputBtn, 31);
		sViewsWithIds.put(R.id.engineSelector, 32);
		sViewsWithIds.put(R.id.engineIcon, 33);
		sViewsWithIds.put(R.id.copyInputBtn, 34);
		sViewsWithIds.put(R.id.speakInputBtn, 35);
		sViewsWithIds.put(R.id.imageInputBtn, 36);
		sViewsWithIds.put(R.id.translateBtn, 37);
		sViewsWithIds.put(R.id.inputCardFocusBorder, 38);
		sViewsWithIds.put(R.id.divider, 39);
		sViewsWithIds.put(R.id.rightPanel, 40);
		sViewsWithIds.put(R.id.rightHeader, 41);
		sViewsWithIds.put(R.id.aiToggleSwitch, 42);
		sViewsWithIds.put(R.id.rightScrollView, 43);
		sViewsWithIds.put(R.id.aiToggleCard, 44);
		sViewsWithIds.put(R.id.unlockMoreBtn, 45);
		sViewsWithIds.put(R.id.quickOptimizeBar, 46);
		sViewsWithIds.put(R.id.outputCard, 47);
		sViewsWithIds.put(R.id.alternativesFlexbox, 48);
		sViewsWithIds.put(R.id.speakOutputBtn, 49);
		sViewsWithIds.put(R.id.copyOutputBtn, 50);
		sViewsWithIds.put(R.id.shareOutputBtn, 51);
		sViewsWithIds.put(R.id.quickOptimizeCard, 52);
		sViewsWithIds.put(R.id.optimizeFormalBtn, 53);
		sViewsWithIds.put(R.id.optimizeCasualBtn, 54);
		sViewsWithIds.put(R.id.optimizeShortBtn, 55);
		sViewsWithIds.put(R.id.optimizeDetailBtn, 56);
		sViewsWithIds.put(R.id.flAdContainer, 57);
		sViewsWithIds.put(R.id.historyCard, 58);
		sViewsWithIds.put(R.id.scrollView, 59);
	}
	/**
	 * Taken from slot 7 in the constructor; its visibility follows viewModel.loading.
	 */
	public final ProgressBar progressBar;

	public FragmentTextV4BindingLandImpl(DataBindingComponent bindingComponent, View root) {
		// 60 is one more than the highest slot in sViewsWithIds (59). The null argument means no
		// included layouts are mapped.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 60, null, sViewsWithIds));
	}
	private FragmentTextV4BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 15 is the number of LiveData observer slots this class uses, 0 to 14, the same numbers
		// onFieldChange switches on. Each null fills a base field that has no view in this layout,
		// so code that uses those fields must allow for null.
		super(bindingComponent, root, 15
			, (View) bindings[8]
			, (LinearLayout) bindings[9]
			, (SwitchCompat) bindings[42]
			, (TextView) bindings[5]
			, (FlexboxLayout) bindings[48]
			, (TextView) bindings[15]
			, (LinearLayout) bindings[14]
			, (TextView) bindings[3]
			, (ImageView) bindings[31]
			, (LinearLayout) bindings[12]
			, (TextView) bindings[13]
			, (ImageView) bindings[34]
			, (ImageView) bindings[50]
			, (ImageView) bindings[33]
			, (TextView) bindings[4]
			, (LinearLayout) bindings[32]
			, null
			, (FrameLayout) bindings[57]
			, (LinearLayout) bindings[10]
			, (TextView) bindings[11]
			, (FrameLayout) bindings[19]
			, (FrameLayout) bindings[20]
			, (CardView) bindings[58]
			, (TextView) bindings[16]
			, (CardView) bindings[29]
			, (View) bindings[38]
			, (TextInputEditText) bindings[30]
			, (View) bindings[54]
			, (View) bindings[56]
			, (View) bindings[53]
			, (View) bindings[55]
			, (TextView) bindings[6]
			, (LinearLayout) bindings[18]
			, (ImageView) bindings[51]
			, null
			, (LinearLayout) bindings[23]
			, (ImageView) bindings[24]
			, (TextView) bindings[1]
			, (ImageView) bindings[35]
			, (ImageView) bindings[49]
			, (ImageView) bindings[25]
			, (LinearLayout) bindings[26]
			, (ImageView) bindings[27]
			, (TextView) bindings[2]
			, (View) bindings[37]
			, null
			, null
			, (View) bindings[45]
			);
		// mapBindings found these views through their binding tags, and the tags are reset to null
		// once the views are held in fields. The root FrameLayout in slot 0 is reset the same way
		// just below.
		this.primaryView.setTag(null);
		this.primaryLayout.setTag(null);
		this.bottomText.setTag(null);
		this.alternativeText.setTag(null);
		this.bottomLayout.setTag(null);
		this.inputCountText.setTag(null);
		this.secondaryLayout.setTag(null);
		this.errorText.setTag(null);
		this.engineText.setTag(null);
		this.followUpLayout.setTag(null);
		this.followUpText.setTag(null);
		this.previous.setTag(null);
		((FrameLayout) bindings[0]).setTag(null);
		// The cast must match the view type at slot 7 in the layout, or construction fails with
		// ClassCastException.
		this.progressBar = (ProgressBar) bindings[7];
		this.progressBar.setTag(null);
		this.primaryText.setTag(null);
		this.sourceLanguageText.setTag(null);
		this.targetLanguageText.setTag(null);
		// Links the root view back to this binding so the binding can later be looked up from that
		// view.
		setRootTag(root);
		// Must come after every field is assigned. It sets bit 0x10000, which every mask in
		// executeBindings includes, so the first pass fills all views even before a model is set:
		// texts become null and every boolean-driven view becomes GONE.
		invalidateAll();
	}

	/**
	 * Replaces the whole word instead of OR-ing into it. Bit 0x10000 alone forces every section of
	 * executeBindings, since each mask there contains it; for example, 0x10000 & 0x18001 is
	 * nonzero. So any bits pending before the call are still covered.
	 */
	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x10000L;
		}
		requestRebind();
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
	public final void setViewModel(TextTranslationViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x8000L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	// Called when one of the observed LiveData fields of the view model changes
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so the
		// two numberings must stay equal; for example, a change in loading arrives as slot 13 and
		// sets 0x2000. An unknown slot returns false and leaves the flags untouched.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelBottomVisible((LiveData<?>) object, fieldId);
			case 1 :
				return onChangeViewModelOutputText((LiveData<?>) object, fieldId);
			case 2 :
				return onChangeViewModelEngineName((LiveData<?>) object, fieldId);
			case 3 :
				return onChangeViewModelAlternativeText((LiveData<?>) object, fieldId);
			case 4 :
				return onChangeViewModelErrorText((LiveData<?>) object, fieldId);
			case 5 :
				return onChangeViewModelSourceLanguageName((LiveData<?>) object, fieldId);
			case 6 :
				return onChangeViewModelUsageText((LiveData<?>) object, fieldId);
			case 7 :
				return onChangeViewModelTargetLanguageName((LiveData<?>) object, fieldId);
			case 8 :
				return onChangeViewModelPrimaryVisible((LiveData<?>) object, fieldId);
			case 9 :
				return onChangeViewModelSecondaryVisible((LiveData<?>) object, fieldId);
			case 10 :
				return onChangeViewModelPreviousText((LiveData<?>) object, fieldId);
			case 11 :
				return onChangeViewModelFollowUpVisible((LiveData<?>) object, fieldId);
			case 12 :
				return onChangeViewModelInputCountLabel((LiveData<?>) object, fieldId);
			case 13 :
				return onChangeViewModelLoading((LiveData<?>) object, fieldId);
			case 14 :
				return onChangeViewModelFollowUpText((LiveData<?>) object, fieldId);
		}
		return false;
	}
	/**
	 * Every handler below follows this pattern. It sets bit 1 << slot, here slot 0 and 0x1, only
	 * when fieldId is BR._all, the id a LiveData change carries. Any other fieldId returns false
	 * and marks nothing, and a true result tells the caller that a rebind is needed.
	 */
	private boolean onChangeViewModelBottomVisible(LiveData<?> ViewModelBottomVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelOutputText(LiveData<?> ViewModelOutputText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelEngineName(LiveData<?> ViewModelEngineName, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelAlternativeText(LiveData<?> ViewModelAlternativeText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelErrorText(LiveData<?> ViewModelErrorText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSourceLanguageName(LiveData<?> ViewModelSourceLanguageName, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelUsageText(LiveData<?> ViewModelUsageText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTargetLanguageName(LiveData<?> ViewModelTargetLanguageName, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelPrimaryVisible(LiveData<?> ViewModelPrimaryVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSecondaryVisible(LiveData<?> ViewModelSecondaryVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelPreviousText(LiveData<?> ViewModelPreviousText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFollowUpVisible(LiveData<?> ViewModelFollowUpVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 12 gives 0x1000, which executeBindings tests with the mask 0x19000.
	 */
	private boolean onChangeViewModelInputCountLabel(LiveData<?> ViewModelInputCountLabel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 13 gives 0x2000, which executeBindings tests with the mask 0x1a000.
	 */
	private boolean onChangeViewModelLoading(LiveData<?> ViewModelLoading, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 14 gives 0x4000, which executeBindings tests with the mask 0x1c000.
	 */
	private boolean onChangeViewModelFollowUpText(LiveData<?> ViewModelFollowUpText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		// The flags are copied and cleared in one locked step. A change that arrives while this
		// pass runs sets a fresh bit and gets its own later pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read once, so every section below works on the same model even if setViewModel runs
		// during the pass.
		TextTranslationViewModel viewModel = mViewModel;
		// These defaults remain when the model or its LiveData is null. 0 equals View.VISIBLE, but
		// a default is never written for a skipped section, because the same mask guards both the
		// read and the write.
		int bottomLayoutVisibility = 0;
		String viewModelOutputText = null;
		String viewModelEngineName = null;
		String viewModelAlternativeText = null;
		String viewModelErrorText = null;
		String viewModelSourceLanguageName = null;
		String viewModelUsageText = null;
		String viewModelTargetLanguageName = null;
		int primaryVisibility = 0;
		int secondaryLayoutVisibility = 0;
		String viewModelPreviousText = null;
		int followUpLayoutVisibility = 0;
		String viewModelInputCountLabel = null;
		int progressBarVisibility = 0;
		String viewModelFollowUpText = null;

		// 0x1ffff covers bits 0 to 16, every bit the handlers, setViewModel and invalidateAll can
		// set. When none is set, nothing is read, and every write below is skipped as well,
		// because all of their masks lie inside this range.
		if ((dirtyFlags & 0x1ffffL) != 0) {


			// 0x18001 is 0x10000 (invalidateAll), plus 0x8000 (new model), plus 0x1
			// (bottomVisible, slot 0). This block therefore runs on a full refresh, a model swap
			// or a bottomVisible change, and each block below uses the same pattern with its own
			// slot bit.
			if ((dirtyFlags & 0x18001L) != 0) {
						MutableLiveData<Boolean> viewModelBottomVisible = null;
						if (viewModel != null) {
							// read viewModel.bottomVisible
							viewModelBottomVisible = viewModel.bottomVisible;
						}
				// Observes the current LiveData in slot 0 and replaces any earlier registration in
				// that slot. With a null model it passes null, which stops watching the old
				// model's field.
				updateLiveDataRegistration(0, viewModelBottomVisible);


						// safeUnbox turns a null Boolean into false, so a missing model or an
						// unset value hides the layout.
						boolean bottomVisible = ViewDataBinding.safeUnbox(viewModelBottomVisible != null ? viewModelBottomVisible.getValue() : null);
				if((dirtyFlags & 0x18001L) != 0) {
					if(bottomVisible) {
							dirtyFlags |= 0x400000L;
					}
					else {
							dirtyFlags |= 0x200000L;
					}
				}
					// GONE rather than INVISIBLE, so the hidden layout takes no space.
					bottomLayoutVisibility = bottomVisible ? View.VISIBLE : View.GONE;
			}

			if ((dirtyFlags & 0x18002L) != 0) {
						MutableLiveData<String> viewModelOutput = null;
						if (viewModel != null) {
							// read viewModel.outputText
							viewModelOutput = viewModel.outputText;
						}
				// Slot 1 must match case 1 in onFieldChange, or outputText changes would never
				// reach primaryText.
				updateLiveDataRegistration(1, viewModelOutput);


						// With no model or no LiveData the text stays null, and the write below
						// then clears primaryText.
						if ((viewModelOutput) != null) {
							viewModelOutputText = (viewModelOutput).getValue();
						}
			}

			if ((dirtyFlags & 0x18004L) != 0) {
						MutableLiveData<String> viewModelEngine = null;
						if (viewModel != null) {
							// read viewModel.engineName
							viewModelEngine = viewModel.engineName;
						}
				updateLiveDataRegistration(2, viewModelEngine);


						if ((viewModelEngine) != null) {
							viewModelEngineName = (viewModelEngine).getValue();
						}
			}

			if ((dirtyFlags & 0x18008L) != 0) {
						MutableLiveData<String> viewModelAlternative = null;
						if (viewModel != null) {
							// read viewModel.alternativeText
							viewModelAlternative = viewModel.alternativeText;
						}
				updateLiveDataRegistration(3, viewModelAlternative);


						if ((viewModelAlternative) != null) {
							viewModelAlternativeText = (viewModelAlternative).getValue();
						}
			}

			if ((dirtyFlags & 0x18010L) != 0) {
						MutableLiveData<String> viewModelError = null;
						if (viewModel != null) {
							// read viewModel.errorText
							viewModelError = viewModel.errorText;
						}
				updateLiveDataRegistration(4, viewModelError);


						if ((viewModelError) != null) {
							viewModelErrorText = (viewModelError).getValue();
						}
			}

			if ((dirtyFlags & 0x18020L) != 0) {
						MutableLiveData<String> viewModelSourceLanguage = null;
						if (viewModel != null) {
							// read viewModel.sourceLanguageName
							viewModelSourceLanguage = viewModel.sourceLanguageName;
						}
				updateLiveDataRegistration(5, viewModelSourceLanguage);


						if ((viewModelSourceLanguage) != null) {
							viewModelSourceLanguageName = (viewModelSourceLanguage).getValue();
						}
			}

			if ((dirtyFlags & 0x18040L) != 0) {
						MutableLiveData<String> viewModelUsage = null;
						if (viewModel != null) {
							// read viewModel.usageText
							viewModelUsage = viewModel.usageText;
						}
				updateLiveDataRegistration(6, viewModelUsage);


						if ((viewModelUsage) != null) {
							viewModelUsageText = (viewModelUsage).getValue();
						}
			}

			if ((dirtyFlags & 0x18080L) != 0) {
						MutableLiveData<String> viewModelTargetLanguage = null;
						if (viewModel != null) {
							// read viewModel.targetLanguageName
							viewModelTargetLanguage = viewModel.targetLanguageName;
						}
				updateLiveDataRegistration(7, viewModelTargetLanguage);


						if ((viewModelTargetLanguage) != null) {
							viewModelTargetLanguageName = (viewModelTargetLanguage).getValue();
						}
			}

				if ((dirtyFlags & 0x18100L) != 0) {
							MutableLiveData<Boolean> viewModelPrimaryVisible = null;
							if (viewModel != null) {
								// read viewModel.primaryVisible
								viewModelPrimaryVisible = viewModel.primaryVisible;
							}
					updateLiveDataRegistration(8, viewModelPrimaryVisible);


							boolean primaryVisible = ViewDataBinding.safeUnbox(viewModelPrimaryVisible != null ? viewModelPrimaryVisible.getValue() : null);
					if((dirtyFlags & 0x18100L) != 0) {
						if(primaryVisible) {
								dirtyFlags |= 0x40000L;
						}
						else {
								dirtyFlags |= 0x20000L;
						}
					}
						// One visibility value drives both primaryView and primaryLayout in the
						// write step below.
						primaryVisibility = primaryVisible ? View.VISIBLE : View.GONE;
				}
				if ((dirtyFlags & 0x18200L) != 0) {
							MutableLiveData<Boolean> viewModelSecondaryVisible = null;
							if (viewModel != null) {
								// read viewModel.secondaryVisible
								viewModelSecondaryVisible = viewModel.secondaryVisible;
							}
					updateLiveDataRegistration(9, viewModelSecondaryVisible);


							boolean secondaryVisible = ViewDataBinding.safeUnbox(viewModelSecondaryVisible != null ? viewModelSecondaryVisible.getValue() : null);
					if((dirtyFlags & 0x18200L) != 0) {
						if(secondaryVisible) {
								dirtyFlags |= 0x4000000L;
						}
						else {
								dirtyFlags |= 0x2000000L;
						}
					}
						// A null or false secondaryVisible hides secondaryLayout.
						secondaryLayoutVisibility = secondaryVisible ? View.VISIBLE : View.GONE;
				}
				if ((dirtyFlags & 0x18400L) != 0) {
							MutableLiveData<String> viewModelPrevious = null;
							if (viewModel != null) {
								// read viewModel.previousText
								viewModelPrevious = viewModel.previousText;
							}
					updateLiveDataRegistration(10, viewModelPrevious);


							if ((viewModelPrevious) != null) {
								viewModelPreviousText = (viewModelPrevious).getValue();
							}
				}
				if ((dirtyFlags & 0x18800L) != 0) {
							MutableLiveData<Boolean> viewModelFollowUpVisible = null;
							if (viewModel != null) {
								// read viewModel.followUpVisible
								viewModelFollowUpVisible = viewModel.followUpVisible;
							}
					updateLiveDataRegistration(11, viewModelFollowUpVisible);


							boolean followUpVisible = ViewDataBinding.safeUnbox(viewModelFollowUpVisible != null ? viewModelFollowUpVisible.getValue() : null);
					if((dirtyFlags & 0x18800L) != 0) {
						if(followUpVisible) {
								dirtyFlags |= 0x1000000L;
						}
						else {
								dirtyFlags |= 0x800000L;
						}
					}
						// followUpLayout is shown only while followUpVisible is true.
						followUpLayoutVisibility = followUpVisible ? View.VISIBLE : View.GONE;
				}
				if ((dirtyFlags & 0x19000L) != 0) {
							MutableLiveData<String> viewModelInputCount = null;
							if (viewModel != null) {
								// read viewModel.inputCountLabel
								viewModelInputCount = viewModel.inputCountLabel;
							}
					updateLiveDataRegistration(12, viewModelInputCount);


							if ((viewModelInputCount) != null) {
								viewModelInputCountLabel = (viewModelInputCount).getValue();
							}
				}
				// 0x1a000 is 0x10000, plus 0x8000, plus 0x2000. A lone loading change, with flags
				// 0x2000, passes this test but fails 0x18001, since 0x2000 & 0x18001 is 0, so only
				// the progress bar is touched.
				if ((dirtyFlags & 0x1a000L) != 0) {
							MutableLiveData<Boolean> viewModelLoading = null;
							if (viewModel != null) {
								// read viewModel.loading
								viewModelLoading = viewModel.loading;
							}
					updateLiveDataRegistration(13, viewModelLoading);


							boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
					if((dirtyFlags & 0x1a000L) != 0) {
						if(loading) {
								dirtyFlags |= 0x100000L;
						}
						else {
								dirtyFlags |= 0x80000L;
						}
					}
						// true shows the progress bar; false or null hides it.
						progressBarVisibility = loading ? View.VISIBLE : View.GONE;
				}
				if ((dirtyFlags & 0x1c000L) != 0) {
							MutableLiveData<String> viewModelFollowUp = null;
							if (viewModel != null) {
								// read viewModel.followUpText
								viewModelFollowUp = viewModel.followUpText;
							}
					updateLiveDataRegistration(14, viewModelFollowUp);


							if ((viewModelFollowUp) != null) {
								viewModelFollowUpText = (viewModelFollowUp).getValue();
							}
				}
		}
		// The writes below repeat the read masks, so a view is set only when its value was just
		// computed in this pass. The views are written in a different order from the reads, but
		// each write depends only on its own flag.
		if ((dirtyFlags & 0x18100L) != 0) {

			this.primaryView.setVisibility(primaryVisibility);
			this.primaryLayout.setVisibility(primaryVisibility);
		}
		if ((dirtyFlags & 0x18040L) != 0) {

			// bottomText shows usageText. TextViewBindingAdapter.setText does nothing when the new
			// text has the same contents as the old, and a null value clears the view.
			TextViewBindingAdapter.setText(this.bottomText, viewModelUsageText);
		}
		if ((dirtyFlags & 0x18008L) != 0) {

			TextViewBindingAdapter.setText(this.alternativeText, viewModelAlternativeText);
		}
		if ((dirtyFlags & 0x18001L) != 0) {

			// bottomLayout uses the visibility computed from bottomVisible.
			this.bottomLayout.setVisibility(bottomLayoutVisibility);
		}
		if ((dirtyFlags & 0x19000L) != 0) {

			// inputCountText shows inputCountLabel from slot 12.
			TextViewBindingAdapter.setText(this.inputCountText, viewModelInputCountLabel);
		}
		if ((dirtyFlags & 0x18200L) != 0) {

			this.secondaryLayout.setVisibility(secondaryLayoutVisibility);
		}
		if ((dirtyFlags & 0x18010L) != 0) {

			// errorText is cleared when errorText is null or when there is no model.
			TextViewBindingAdapter.setText(this.errorText, viewModelErrorText);
		}
		if ((dirtyFlags & 0x18004L) != 0) {

			TextViewBindingAdapter.setText(this.engineText, viewModelEngineName);
		}
		if ((dirtyFlags & 0x18800L) != 0) {

			this.followUpLayout.setVisibility(followUpLayoutVisibility);
		}
		if ((dirtyFlags & 0x1c000L) != 0) {

			// followUpText shows the slot 14 value; its visibility is handled separately by
			// followUpLayout.
			TextViewBindingAdapter.setText(this.followUpText, viewModelFollowUpText);
		}
		if ((dirtyFlags & 0x18400L) != 0) {

			// The view named previous shows previousText from slot 10.
			TextViewBindingAdapter.setText(this.previous, viewModelPreviousText);
		}
		if ((dirtyFlags & 0x1a000L) != 0) {

			// Driven only by the loading flag, slot 13.
			this.progressBar.setVisibility(progressBarVisibility);
		}
		if ((dirtyFlags & 0x18002L) != 0) {

			// primaryText shows outputText from slot 1.
			TextViewBindingAdapter.setText(this.primaryText, viewModelOutputText);
		}
		if ((dirtyFlags & 0x18020L) != 0) {

			// Source and target names come from slots 5 and 7 and refresh on their own bits or on
			// a full refresh.
			TextViewBindingAdapter.setText(this.sourceLanguageText, viewModelSourceLanguageName);
		}
		if ((dirtyFlags & 0x18080L) != 0) {

			TextViewBindingAdapter.setText(this.targetLanguageText, viewModelTargetLanguageName);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.bottomVisible
		flag 1 (0x2L): viewModel.outputText
		flag 2 (0x4L): viewModel.engineName
		flag 3 (0x8L): viewModel.alternativeText
		flag 4 (0x10L): viewModel.errorText
		flag 5 (0x20L): viewModel.sourceLanguageName
		flag 6 (0x40L): viewModel.usageText
		flag 7 (0x80L): viewModel.targetLanguageName
		flag 8 (0x100L): viewModel.primaryVisible
		flag 9 (0x200L): viewModel.secondaryVisible
		flag 10 (0x400L): viewModel.previousText
		flag 11 (0x800L): viewModel.followUpVisible
		flag 12 (0x1000L): viewModel.inputCountLabel
		flag 13 (0x2000L): viewModel.loading
		flag 14 (0x4000L): viewModel.followUpText
		flag 15 (0x8000L): viewModel
		flag 16 (0x10000L): null
		flag 17 (0x20000L): viewModel.primaryVisible is false
		flag 18 (0x40000L): viewModel.primaryVisible is true
		flag 19 (0x80000L): viewModel.loading is false
		flag 20 (0x100000L): viewModel.loading is true
		flag 21 (0x200000L): viewModel.bottomVisible is false
		flag 22 (0x400000L): viewModel.bottomVisible is true
		flag 23 (0x800000L): viewModel.followUpVisible is false
		flag 24 (0x1000000L): viewModel.followUpVisible is true
		flag 25 (0x2000000L): viewModel.secondaryVisible is false
		flag 26 (0x4000000L): viewModel.secondaryVisible is true
	flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. The value must be a TextTranslationViewModel or null, or
        // the cast throws ClassCastException. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((TextTranslationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
