/*
 * Binds fifteen LiveData properties of a TextTranslationViewModel to the text and visibility of
 * views in one layout variant of the text translation screen. Each property owns one bit in
 * mDirtyFlags. Observer callbacks arrive through onFieldChange, which sets that bit under the
 * object lock, while setViewModel sets a bit standing for the whole view model and invalidateAll
 * sets one standing for everything. executeBindings later takes and clears all bits in one step,
 * re-registers observers for the properties it recomputes, reads their current values and writes
 * them only to the views whose bits were set. The constructor ends with invalidateAll so that the
 * first pass fills every bound view.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvalix.translate.google.BR;
import com.pelvalix.translate.google.module.text.TextTranslationViewModel;

/**
 * Concrete binding for this layout variant: the base class FragmentTextV4Binding holds the view
 * fields and the viewModel field, and this class adds the dirty-bit bookkeeping, the progressBar
 * field and the code that copies view-model values into views.
 */
public class FragmentTextV4BindingSw720dpImpl extends FragmentTextV4Binding {

    /**
     * Maps layout ids to slots 17 through 58 of the bindings array, so mapBindings can put views
     * that are reached only by id into fixed slots. Slot 0 is the root, and slots 1 to 16 hold the
     * views the binding writes to. Every slot read in the constructor must stay below the 59
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number used here must match the index the private constructor reads for the
        // same view, or a view would be cast to the wrong type or handed to the wrong base field.
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.leftPanel, 17);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.pageHeader, 18);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.headerCameraBtn, 19);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.headerVipBtn, 20);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.leftScrollView, 21);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.languageCard, 22);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.sourceLanguageBtn, 23);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.sourceLanguageFlag, 24);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.swapLanguageBtn, 25);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.targetLanguageBtn, 26);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.targetLanguageFlag, 27);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.inputCardWrapper, 28);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.inputCard, 29);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.inputEditText, 30);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.clearInputBtn, 31);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.engineSelector, 32);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.engineIcon, 33);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.copyInputBtn, 34);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.speakInputBtn, 35);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.imageInputBtn, 36);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.translateBtn, 37);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.inputCardFocusBorder, 38);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.aiToggleCard, 39);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.unlockMoreBtn, 40);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.aiToggleSwitch, 41);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.divider, 42);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.rightPanel, 43);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.quickOptimizeBar, 44);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.optimizeFormalBtn, 45);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.optimizeCasualBtn, 46);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.optimizeShortBtn, 47);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.optimizeDetailBtn, 48);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.rightScrollView, 49);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.outputCard, 50);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.alternativesFlexbox, 51);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.speakOutputBtn, 52);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.copyOutputBtn, 53);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.shareOutputBtn, 54);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.quickOptimizeCard, 55);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.historyCard, 56);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.flAdContainer, 57);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.scrollView, 58);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Public entry point: walks the inflated root once, fills a 59-slot array with the root, the
     * bound views and the views listed in sViewsWithIds, and hands that array to the private
     * constructor.
     */
    public FragmentTextV4BindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is one more than the highest slot in sViewsWithIds (58), so every mapped view has a
        // place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, null, sViewsWithIds));
    }

    /**
     * Splits the slot array into typed view references for the base class, clears the binding tags
     * on the views this class writes to, and schedules a full first bind.
     */
    private FragmentTextV4BindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable slots this binding uses, matching localFieldId 0 to
        // 14 in onFieldChange and updateLiveDataRegistration. The null arguments give the base
        // class no view for those parameters in this layout variant, so its matching fields stay
        // null here.
        super(bindingComponent, root, 15
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , null
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.view.View) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[54]
            , null
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[37]
            , null
            , null
            , (android.view.View) bindings[40]
            );
        // Tags on bound views are cleared once mapping has used them, so the views carry no
        // leftover binding tags. The root tag is replaced separately by setRootTag below.
        this.primaryView.setTag(null);
        this.primaryLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.secondaryLayout.setTag(null);
        this.tertiaryText.setTag(null);
        this.actionLayout.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        this.bottomLayout.setTag(null);
        this.bottomText.setTag(null);
        this.headerText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // progressBar is declared in this class rather than the base, so it is assigned here from
        // slot 7 before its tag is cleared.
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.hintText.setTag(null);
        this.tailText.setTag(null);
        this.footerText.setTag(null);
        // Marks the root with this binding so library lookups from the root view can find it.
        setRootTag(root);
        // Without this first invalidation mDirtyFlags would keep its initial -1 and no rebind
        // would be requested, so the views would stay blank until some property changed.
        invalidateAll();
    }

    /**
     * Forces every binding in executeBindings to run on the next pass. Setting the single bit
     * 0x10000 is enough because each per-property mask in executeBindings includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags: bit 16 already sits in every mask, so
                // any property bits set earlier would add nothing. For example, with 0x10000 set,
                // 0x10000 & 0x18001 is non-zero, so the targetSpeakEnabled block runs even though
                // bit 0 is clear.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules the pass; the views change later when executeBindings runs, not inside
        // this call.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the view-model bit and property bits
     * that no pass has consumed yet. The read happens under the same lock the writers use, so a
     * bit set on another thread is seen.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the view model the binding reads from and marks bit 15. Because every property mask
     * includes 0x8000, the next pass reads all fifteen properties from the new view model and
     * moves each observer registration to its LiveData.
     */
    @Override
    public final void setViewModel(@Nullable com.pelvalix.translate.google.module.text.TextTranslationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any property bits already pending, so changes that arrive before the
            // rebind are not lost.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners of property id 7 on this binding before asking for the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Receives change callbacks from observed LiveData, with localFieldId being the slot passed to
     * updateLiveDataRegistration in executeBindings. It returns true when a dirty bit was set,
     * which tells the base class a rebind is needed. The slot numbers here, the bit values in the
     * handlers and the masks in executeBindings must all agree.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTargetSpeakEnabled((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelOutputText((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEngineName((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelAlternativeText((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelErrorText((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelSourceLanguageName((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelAiUsageText((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelTargetLanguageName((LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelSourceSpeaking((LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelSourceSpeakEnabled((LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelTodayCountText((LiveData) object, fieldId);
            case 11 :
                return onChangeViewModelTargetSpeaking((LiveData) object, fieldId);
            case 12 :
                return onChangeViewModelInputCountLabel((LiveData) object, fieldId);
            case 13 :
                return onChangeViewModelShowAiResult((LiveData) object, fieldId);
            case 14 :
                return onChangeViewModelHintText((LiveData) object, fieldId);
        }
        // A slot outside 0 to 14 is not one this binding registered, so it is ignored and no
        // rebind follows.
        return false;
    }
    /**
     * Every handler below follows one pattern: only fieldId 0, meaning the LiveData value itself
     * changed, sets a bit, and that bit is 1 shifted left by the slot number. Here slot 0 sets
     * 0x1.
     */
    private boolean onChangeViewModelTargetSpeakEnabled(LiveData ViewModelTargetSpeakEnabled, int fieldId) {
        // Any other fieldId is ignored, so the change does not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2; the next pass then copies outputText into hintText.
     */
    private boolean onChangeViewModelOutputText(LiveData ViewModelOutputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4; the next pass then copies engineName into statusText.
     */
    private boolean onChangeViewModelEngineName(LiveData ViewModelEngineName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8; the next pass then copies alternativeText into secondaryText.
     */
    private boolean onChangeViewModelAlternativeText(LiveData ViewModelAlternativeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10; the next pass then copies errorText into actionText.
     */
    private boolean onChangeViewModelErrorText(LiveData ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20; the next pass then copies sourceLanguageName into tailText.
     */
    private boolean onChangeViewModelSourceLanguageName(LiveData ViewModelSourceLanguageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40; the next pass then copies aiUsageText into primaryText.
     */
    private boolean onChangeViewModelAiUsageText(LiveData ViewModelAiUsageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80; the next pass then copies targetLanguageName into footerText.
     */
    private boolean onChangeViewModelTargetLanguageName(LiveData ViewModelTargetLanguageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100; the next pass then sets the visibility of both primaryView and
     * primaryLayout.
     */
    private boolean onChangeViewModelSourceSpeaking(LiveData ViewModelSourceSpeaking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200; the next pass then sets the visibility of actionLayout.
     */
    private boolean onChangeViewModelSourceSpeakEnabled(LiveData ViewModelSourceSpeakEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400; the next pass then copies todayCountText into headerText.
     */
    private boolean onChangeViewModelTodayCountText(LiveData ViewModelTodayCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800; the next pass then sets the visibility of bottomLayout.
     */
    private boolean onChangeViewModelTargetSpeaking(LiveData ViewModelTargetSpeaking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000; the next pass then copies inputCountLabel into tertiaryText.
     */
    private boolean onChangeViewModelInputCountLabel(LiveData ViewModelInputCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000; the next pass then sets the visibility of progressBar.
     */
    private boolean onChangeViewModelShowAiResult(LiveData ViewModelShowAiResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000, the highest property bit; the next pass then copies hintText into
     * bottomText.
     */
    private boolean onChangeViewModelHintText(LiveData ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass in two phases. The first phase computes a value for each property whose
     * bit, the view-model bit or the invalidate-all bit is set, and refreshes that property's
     * observer. The second phase writes each computed value to its view under the same mask.
     * Values are all computed before any view is touched, so one pass applies a consistent
     * snapshot of the view model.
     */
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit in mDirtyFlags and is handled by the next pass instead of
        // being wiped out here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // on another thread meanwhile. A null view model is allowed: every property then reads as
        // null.
        TextTranslationViewModel viewModel = this.viewModel;
        int viewModelTargetSpeakEnabledViewVISIBLEViewGONE;
        String viewModelOutputTextValue;
        String viewModelEngineNameValue;
        String viewModelAlternativeTextValue;
        String viewModelErrorTextValue;
        String viewModelSourceLanguageNameValue;
        String viewModelAiUsageTextValue;
        String viewModelTargetLanguageNameValue;
        int viewModelSourceSpeakingViewVISIBLEViewGONE;
        int viewModelSourceSpeakEnabledViewVISIBLEViewGONE;
        String viewModelTodayCountTextValue;
        int viewModelTargetSpeakingViewVISIBLEViewGONE;
        String viewModelInputCountLabelValue;
        int viewModelShowAiResultViewVISIBLEViewGONE;
        String viewModelHintTextValue;

        // 0x1ffff covers bits 0 to 16, meaning all property bits, the view-model bit and the
        // invalidate-all bit. If none is set, the else branch fills in defaults, and every setter
        // below is skipped because each setter mask lies inside this range.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask is the property bit plus 0x8000 and 0x10000. For example, after only
            // outputText changes, dirtyFlags is 0x2: 0x2 & 0x18001 is 0, so this block is skipped,
            // while 0x2 & 0x18002 is 0x2, so the outputText block runs.
            if ((dirtyFlags & 0x18001L) != 0) {
                    MutableLiveData viewModelTargetSpeakEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.targetSpeakEnabled
                        viewModelTargetSpeakEnabled = viewModel.targetSpeakEnabled;
                    }
                    // Registers this LiveData in slot 0, replacing any earlier registration, so
                    // later changes reach onFieldChange with localFieldId 0. This must happen
                    // whenever the view model may have changed, or the binding would keep
                    // listening to the old view model's LiveData.
                    updateLiveDataRegistration(0, viewModelTargetSpeakEnabled);


                    // read safeUnbox(viewModel.targetSpeakEnabled.getValue())
                    boolean viewModelTargetSpeakEnabledGet = ViewDataBinding.safeUnbox(viewModelTargetSpeakEnabled != null ? (Boolean) viewModelTargetSpeakEnabled.getValue() : null);
                if((dirtyFlags & 0x18001L) != 0) {
                    if(viewModelTargetSpeakEnabledGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read safeUnbox(viewModel.targetSpeakEnabled.getValue()) ? View.VISIBLE : View.GONE
                    viewModelTargetSpeakEnabledViewVISIBLEViewGONE = ((viewModelTargetSpeakEnabledGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                    // This default is never written to a view, because the setter for
                    // secondaryLayout uses the same mask that just failed.
                    viewModelTargetSpeakEnabledViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    MutableLiveData viewModelOutputText = null;
                    if (viewModel != null) {
                        // read viewModel.outputText
                        viewModelOutputText = viewModel.outputText;
                    }
                    // Same pattern as slot 0 but for a String. A null view model or unset value
                    // yields null, which the text setter below shows as empty.
                    updateLiveDataRegistration(1, viewModelOutputText);


                    // read viewModel.outputText.getValue()
                    viewModelOutputTextValue = viewModelOutputText != null ? (String) viewModelOutputText.getValue() : null;
            } else {
                    viewModelOutputTextValue = null;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    MutableLiveData viewModelEngineName = null;
                    if (viewModel != null) {
                        // read viewModel.engineName
                        viewModelEngineName = viewModel.engineName;
                    }
                    // Slot 2 must match case 2 in onFieldChange, or engineName changes would set
                    // the wrong bit.
                    updateLiveDataRegistration(2, viewModelEngineName);


                    // read viewModel.engineName.getValue()
                    viewModelEngineNameValue = viewModelEngineName != null ? (String) viewModelEngineName.getValue() : null;
            } else {
                    viewModelEngineNameValue = null;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    MutableLiveData viewModelAlternativeText = null;
                    if (viewModel != null) {
                        // read viewModel.alternativeText
                        viewModelAlternativeText = viewModel.alternativeText;
                    }
                    updateLiveDataRegistration(3, viewModelAlternativeText);


                    // read viewModel.alternativeText.getValue()
                    viewModelAlternativeTextValue = viewModelAlternativeText != null ? (String) viewModelAlternativeText.getValue() : null;
            } else {
                    viewModelAlternativeTextValue = null;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    MutableLiveData viewModelErrorText = null;
                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    // Slot 4: errorText changes come back as localFieldId 4 and set bit 0x10.
                    updateLiveDataRegistration(4, viewModelErrorText);


                    // read viewModel.errorText.getValue()
                    viewModelErrorTextValue = viewModelErrorText != null ? (String) viewModelErrorText.getValue() : null;
            } else {
                    viewModelErrorTextValue = null;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    MutableLiveData viewModelSourceLanguageName = null;
                    if (viewModel != null) {
                        // read viewModel.sourceLanguageName
                        viewModelSourceLanguageName = viewModel.sourceLanguageName;
                    }
                    updateLiveDataRegistration(5, viewModelSourceLanguageName);


                    // read viewModel.sourceLanguageName.getValue()
                    viewModelSourceLanguageNameValue = viewModelSourceLanguageName != null ? (String) viewModelSourceLanguageName.getValue() : null;
            } else {
                    viewModelSourceLanguageNameValue = null;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    MutableLiveData viewModelAiUsageText = null;
                    if (viewModel != null) {
                        // read viewModel.aiUsageText
                        viewModelAiUsageText = viewModel.aiUsageText;
                    }
                    updateLiveDataRegistration(6, viewModelAiUsageText);


                    // read viewModel.aiUsageText.getValue()
                    viewModelAiUsageTextValue = viewModelAiUsageText != null ? (String) viewModelAiUsageText.getValue() : null;
            } else {
                    viewModelAiUsageTextValue = null;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    MutableLiveData viewModelTargetLanguageName = null;
                    if (viewModel != null) {
                        // read viewModel.targetLanguageName
                        viewModelTargetLanguageName = viewModel.targetLanguageName;
                    }
                    updateLiveDataRegistration(7, viewModelTargetLanguageName);


                    // read viewModel.targetLanguageName.getValue()
                    viewModelTargetLanguageNameValue = viewModelTargetLanguageName != null ? (String) viewModelTargetLanguageName.getValue() : null;
            } else {
                    viewModelTargetLanguageNameValue = null;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    MutableLiveData viewModelSourceSpeaking = null;
                    if (viewModel != null) {
                        // read viewModel.sourceSpeaking
                        viewModelSourceSpeaking = viewModel.sourceSpeaking;
                    }
                    // Slot 8; as with the other Boolean properties, a null value becomes false and
                    // so View.GONE.
                    updateLiveDataRegistration(8, viewModelSourceSpeaking);


                    // read safeUnbox(viewModel.sourceSpeaking.getValue())
                    boolean viewModelSourceSpeakingGet = ViewDataBinding.safeUnbox(viewModelSourceSpeaking != null ? (Boolean) viewModelSourceSpeaking.getValue() : null);
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelSourceSpeakingGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(viewModel.sourceSpeaking.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSourceSpeakingViewVISIBLEViewGONE = ((viewModelSourceSpeakingGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                    viewModelSourceSpeakingViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    MutableLiveData viewModelSourceSpeakEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.sourceSpeakEnabled
                        viewModelSourceSpeakEnabled = viewModel.sourceSpeakEnabled;
                    }
                    // Slot 9 drives actionLayout. With no view model, the value falls back to
                    // false and the layout becomes GONE.
                    updateLiveDataRegistration(9, viewModelSourceSpeakEnabled);


                    // read safeUnbox(viewModel.sourceSpeakEnabled.getValue())
                    boolean viewModelSourceSpeakEnabledGet = ViewDataBinding.safeUnbox(viewModelSourceSpeakEnabled != null ? (Boolean) viewModelSourceSpeakEnabled.getValue() : null);
                if((dirtyFlags & 0x18200L) != 0) {
                    if(viewModelSourceSpeakEnabledGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read safeUnbox(viewModel.sourceSpeakEnabled.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSourceSpeakEnabledViewVISIBLEViewGONE = ((viewModelSourceSpeakEnabledGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                    viewModelSourceSpeakEnabledViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    MutableLiveData viewModelTodayCountText = null;
                    if (viewModel != null) {
                        // read viewModel.todayCountText
                        viewModelTodayCountText = viewModel.todayCountText;
                    }
                    // Slot 10: todayCountText changes come back as localFieldId 10 and set bit
                    // 0x400.
                    updateLiveDataRegistration(10, viewModelTodayCountText);


                    // read viewModel.todayCountText.getValue()
                    viewModelTodayCountTextValue = viewModelTodayCountText != null ? (String) viewModelTodayCountText.getValue() : null;
            } else {
                    viewModelTodayCountTextValue = null;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    MutableLiveData viewModelTargetSpeaking = null;
                    if (viewModel != null) {
                        // read viewModel.targetSpeaking
                        viewModelTargetSpeaking = viewModel.targetSpeaking;
                    }
                    // Slot 11; unlike the other Boolean blocks, the visibility value here is
                    // computed before the branch bits are recorded, with the same result.
                    updateLiveDataRegistration(11, viewModelTargetSpeaking);


                    // read safeUnbox(viewModel.targetSpeaking.getValue())
                    boolean viewModelTargetSpeakingGet = ViewDataBinding.safeUnbox(viewModelTargetSpeaking != null ? (Boolean) viewModelTargetSpeaking.getValue() : null);

                    // read safeUnbox(viewModel.targetSpeaking.getValue()) ? View.VISIBLE : View.GONE
                    viewModelTargetSpeakingViewVISIBLEViewGONE = ((viewModelTargetSpeakingGet) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x18800L) != 0) {
                    if(viewModelTargetSpeakingGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                    viewModelTargetSpeakingViewVISIBLEViewGONE = 0;
            }
            // 0x19000 is 0x1000 (inputCountLabel) plus the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x19000L) != 0) {
                    MutableLiveData viewModelInputCountLabel = null;
                    if (viewModel != null) {
                        // read viewModel.inputCountLabel
                        viewModelInputCountLabel = viewModel.inputCountLabel;
                    }
                    updateLiveDataRegistration(12, viewModelInputCountLabel);


                    // read viewModel.inputCountLabel.getValue()
                    viewModelInputCountLabelValue = viewModelInputCountLabel != null ? (String) viewModelInputCountLabel.getValue() : null;
            } else {
                    viewModelInputCountLabelValue = null;
            }
            // 0x1a000 is 0x2000 (showAiResult) plus the view-model and invalidate-all bits. For
            // example, showAiResult holding true gives View.VISIBLE for progressBar, and holding
            // null gives View.GONE.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    MutableLiveData viewModelShowAiResult = null;
                    if (viewModel != null) {
                        // read viewModel.showAiResult
                        viewModelShowAiResult = viewModel.showAiResult;
                    }
                    updateLiveDataRegistration(13, viewModelShowAiResult);


                    // read safeUnbox(viewModel.showAiResult.getValue())
                    boolean viewModelShowAiResultGet = ViewDataBinding.safeUnbox(viewModelShowAiResult != null ? (Boolean) viewModelShowAiResult.getValue() : null);
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(viewModelShowAiResultGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(viewModel.showAiResult.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowAiResultViewVISIBLEViewGONE = ((viewModelShowAiResultGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                    viewModelShowAiResultViewVISIBLEViewGONE = 0;
            }
            // 0x1c000 is 0x4000 (hintText) plus the view-model and invalidate-all bits, the last
            // of the fifteen property checks.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    MutableLiveData viewModelHintText = null;
                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    updateLiveDataRegistration(14, viewModelHintText);


                    // read viewModel.hintText.getValue()
                    viewModelHintTextValue = viewModelHintText != null ? (String) viewModelHintText.getValue() : null;
            } else {
                    viewModelHintTextValue = null;
            }
        } else {
            // Reached only when no bit from 0 to 16 is set. These values exist so every local is
            // assigned, but none is written to a view in that case.
            viewModelShowAiResultViewVISIBLEViewGONE = 0;
            viewModelSourceLanguageNameValue = null;
            viewModelTargetLanguageNameValue = null;
            viewModelSourceSpeakingViewVISIBLEViewGONE = 0;
            viewModelSourceSpeakEnabledViewVISIBLEViewGONE = 0;
            viewModelTargetSpeakEnabledViewVISIBLEViewGONE = 0;
            viewModelInputCountLabelValue = null;
            viewModelAlternativeTextValue = null;
            viewModelErrorTextValue = null;
            viewModelEngineNameValue = null;
            viewModelAiUsageTextValue = null;
            viewModelHintTextValue = null;
            viewModelOutputTextValue = null;
            viewModelTodayCountTextValue = null;
            viewModelTargetSpeakingViewVISIBLEViewGONE = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x18100L) != 0) {
            // Both views share the sourceSpeaking visibility, so they always appear or hide
            // together.
            this.primaryView.setVisibility(viewModelSourceSpeakingViewVISIBLEViewGONE);
            this.primaryLayout.setVisibility(viewModelSourceSpeakingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // Text setters go through TextViewBindingAdapter.setText rather than setText directly;
            // the adapter skips the update when the text is unchanged, so repeated passes do not
            // reset the view's text needlessly.
            TextViewBindingAdapter.setText(this.primaryText, viewModelAiUsageTextValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, viewModelAlternativeTextValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // secondaryLayout follows targetSpeakEnabled and actionLayout follows
            // sourceSpeakEnabled, each in its own block, so one can be shown while the other is
            // hidden.
            this.secondaryLayout.setVisibility(viewModelTargetSpeakEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryText, viewModelInputCountLabelValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.actionLayout.setVisibility(viewModelSourceSpeakEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelErrorTextValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelEngineNameValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.bottomLayout.setVisibility(viewModelTargetSpeakingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.bottomText, viewModelHintTextValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, viewModelTodayCountTextValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // progressBar is shown while showAiResult is true and hidden otherwise, including when
            // there is no view model.
            this.progressBar.setVisibility(viewModelShowAiResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // The view held in the hintText field receives the view model's outputText, while the
            // view model's hintText goes to bottomText above; the field names and property names
            // do not line up one to one.
            TextViewBindingAdapter.setText(this.hintText, viewModelOutputTextValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.tailText, viewModelSourceLanguageNameValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // Last write of the pass. When nothing else is dirty, the next pass starts from the
            // flags that onFieldChange or setViewModel set afterwards.
            TextViewBindingAdapter.setText(this.footerText, viewModelTargetLanguageNameValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.targetSpeakEnabled
        flag 1 (0x2L): viewModel.outputText
        flag 2 (0x4L): viewModel.engineName
        flag 3 (0x8L): viewModel.alternativeText
        flag 4 (0x10L): viewModel.errorText
        flag 5 (0x20L): viewModel.sourceLanguageName
        flag 6 (0x40L): viewModel.aiUsageText
        flag 7 (0x80L): viewModel.targetLanguageName
        flag 8 (0x100L): viewModel.sourceSpeaking
        flag 9 (0x200L): viewModel.sourceSpeakEnabled
        flag 10 (0x400L): viewModel.todayCountText
        flag 11 (0x800L): viewModel.targetSpeaking
        flag 12 (0x1000L): viewModel.inputCountLabel
        flag 13 (0x2000L): viewModel.showAiResult
        flag 14 (0x4000L): viewModel.hintText
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.sourceSpeaking.booleanValue() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.sourceSpeaking.booleanValue() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.showAiResult.booleanValue() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.showAiResult.booleanValue() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.targetSpeakEnabled.booleanValue() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.targetSpeakEnabled.booleanValue() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.targetSpeaking.booleanValue() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.targetSpeaking.booleanValue() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.sourceSpeakEnabled.booleanValue() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.sourceSpeakEnabled.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted, and it goes through setViewModel so the
        // dirty bit and rebind request happen as usual. Any other id returns false, meaning this
        // binding does not own that variable; the cast assumes a matching id always comes with a
        // TextTranslationViewModel or null.
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvalix.translate.google.module.text.TextTranslationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
