/*
 * Binds the views of a text-translation layout to a TextTranslationViewModel by watching fifteen
 * of its LiveData fields and copying their values into text views and visibilities. The
 * constructor maps the inflated view tree into a 60-slot array, hands the slots to the parent
 * binding, then calls invalidateAll so the first pass binds everything. Later changes arrive
 * through setViewModel and onFieldChange, which only OR a bit into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings then takes and clears those bits, re-reads just the
 * LiveData whose bits are set, re-registers their observers and writes the matching views.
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
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.text.TextTranslationViewModel;

/**
 * Bits 0–14 of mDirtyFlags stand for the fifteen LiveData fields in the order of their local field
 * ids, bit 15 (0x8000) for the view model reference and bit 16 (0x10000) for a full invalidate.
 * Every per-field mask in executeBindings therefore has the form 0x18000 plus that field's own
 * bit.
 */
public class FragmentTextV4BindingSw600dpLandImpl extends FragmentTextV4Binding  {

    /**
     * Maps layout view ids to slots in the bindings array filled by mapBindings. Slots 17 through
     * 59 each appear exactly once, 43 entries in all. Slots below 17, such as slot 0 for the root,
     * are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageHeader, 18);
        sViewsWithIds.put(R.id.leftPanel, 17);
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
     * Held by this class rather than the parent. It is filled from slot 7 and is the only view
     * whose visibility follows isLoading.
     */
    public final ProgressBar progressBar;

    /**
     * mapBindings walks the root view into an array of 60 slots, using sViewsWithIds for the
     * id-located views. That array must be large enough for the highest slot used, which is 59.
     */
    public FragmentTextV4BindingSw600dpLandImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, null, sViewsWithIds));
    }

    /**
     * Takes the filled slot array and passes each view, cast to its expected type, to the parent
     * constructor in the parent's parameter order. A slot that holds a different view type fails
     * here with a ClassCastException.
     */
    private FragmentTextV4BindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of LiveData observer slots, and it matches the local field ids 0–14
        // used by onFieldChange and updateLiveDataRegistration. The four null arguments fill
        // parent fields that get no view in this layout, so code reading those fields through this
        // binding sees null.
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
        // Clears the tags of the views that carry bound expressions. mapBindings used those tags
        // to locate the views, so they are no longer needed once the views are in their fields.
        this.aiIcon.setTag(null);
        this.aiIconBg.setTag(null);
        this.aiUsageText.setTag(null);
        this.alternativesLabel.setTag(null);
        this.alternativesLayout.setTag(null);
        this.charCountText.setTag(null);
        this.confidenceBg.setTag(null);
        this.confidenceText.setTag(null);
        this.engineNameText.setTag(null);
        this.fluencyBg.setTag(null);
        this.fluencyText.setTag(null);
        this.historyCountText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Must be assigned before invalidateAll, because a bind pass that runs with the isLoading
        // bit set calls setVisibility on this field.
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.outputLabel.setTag(null);
        this.sourceLanguageText.setTag(null);
        this.targetLanguageText.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-invalidate bit and
        // schedules the first executeBindings. Because 0x10000 is part of every section mask, that
        // first pass reads and writes every bound value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs. Any pending per-field bits are dropped, but that is harmless
        // because bit 16 alone already selects every section in executeBindings.
        synchronized(this) {
                mDirtyFlags = 65536L;
        }
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the view-model bit set by setViewModel
        // before the scheduled pass has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the new view model without comparing it to the old one. Passing the same instance
     * again still marks bit 15 and rebinds every section, because bit 15 is in every mask.
     */
    @Override
    public final void setViewModel(@androidx.annotation.Nullable TextTranslationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) makes executeBindings re-read all fifteen LiveData from the new
            // object. Those reads also swap the observer registrations from the old instance's
            // LiveData to the new one's.
            mDirtyFlags |= 32768L;
        }
        // Notifies listeners of this binding that a bindable property changed, then schedules the
        // rebind that actually updates the views.
        notifyPropertyChanged(7);
        requestRebind();
    }

    // marks the dirty flag of the LiveData that changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration for
        // that LiveData, so case n always sets bit 1 << n. For example, a change from outputText
        // arrives as id 1 and sets 0x2. An id outside 0–14 returns false, which reports the change
        // as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAlternatives((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOutputText((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEngineName((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAlternativeText((LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfidenceText((LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSourceLanguageName((LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAiUsageText((LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTargetLanguageName((LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowAiIcon((LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowConfidence((LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelHistoryCountText((LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowFluency((LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelInputCountLabel((LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelFluencyText((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows the same rule. It sets its own dirty bit and returns true only when
     * fieldId is 0; any other fieldId returns false and marks nothing. The lock guards mDirtyFlags
     * against a concurrent executeBindings taking and clearing it.
     */
    private boolean onChangeViewModelShowAlternatives(LiveData<java.lang.Boolean> ViewModelShowAlternatives, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputText(LiveData<java.lang.String> ViewModelOutputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEngineName(LiveData<java.lang.String> ViewModelEngineName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternativeText(LiveData<java.lang.String> ViewModelAlternativeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfidenceText(LiveData<java.lang.String> ViewModelConfidenceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSourceLanguageName(LiveData<java.lang.String> ViewModelSourceLanguageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAiUsageText(LiveData<java.lang.String> ViewModelAiUsageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetLanguageName(LiveData<java.lang.String> ViewModelTargetLanguageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAiIcon(LiveData<java.lang.Boolean> ViewModelShowAiIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConfidence(LiveData<java.lang.Boolean> ViewModelShowConfidence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryCountText(LiveData<java.lang.String> ViewModelHistoryCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFluency(LiveData<java.lang.Boolean> ViewModelShowFluency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputCountLabel(LiveData<java.lang.String> ViewModelInputCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFluencyText(LiveData<java.lang.String> ViewModelFluencyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The whole bind pass works from this local copy of the flags.
        long dirtyFlags = 0;
        // Takes the flags and zeroes the field in one locked step. A LiveData change that lands
        // while the views are being written sets a fresh bit and triggers another pass instead of
        // being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model, even if setViewModel runs meanwhile.
        // When it is null, every LiveData below stays null, every string stays null and every
        // boolean unboxes to false. The result is empty texts and GONE visibility for the five
        // toggled views.
        TextTranslationViewModel viewModel = this.viewModel;
        int viewModelShowAlternativesViewVISIBLEViewGONE = 0;
        java.lang.String viewModelOutputTextGetValue = null;
        java.lang.String viewModelEngineNameGetValue = null;
        java.lang.String viewModelAlternativeTextGetValue = null;
        java.lang.String viewModelConfidenceTextGetValue = null;
        java.lang.String viewModelSourceLanguageNameGetValue = null;
        java.lang.String viewModelAiUsageTextGetValue = null;
        java.lang.String viewModelTargetLanguageNameGetValue = null;
        int viewModelShowAiIconViewVISIBLEViewGONE = 0;
        int viewModelShowConfidenceViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHistoryCountTextGetValue = null;
        int viewModelShowFluencyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelInputCountLabelGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFluencyTextGetValue = null;

        // 0x1ffff covers bits 0–16, so a pass with no tracked bit set skips every read. The locals
        // then keep their defaults, and the write section below also skips every view, since all
        // its masks lie inside 0x1ffff.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 = invalidate (0x10000) | view model (0x8000) | showAlternatives (0x1). A
            // change to only showAlternatives therefore re-reads just this field, and a new view
            // model or invalidateAll re-reads it along with all the others.
            if ((dirtyFlags & 0x18001L) != 0) {
                    MutableLiveData viewModelShowAlternatives = null;
                    if (viewModel != null) {
                        // read viewModel.showAlternatives
                        viewModelShowAlternatives = viewModel.showAlternatives;
                    }
                    // Points observer slot 0 at the current LiveData, or at nothing when it is
                    // null. That way a later value change reaches onFieldChange with id 0 and sets
                    // bit 0x1.
                    updateLiveDataRegistration(0, viewModelShowAlternatives);

                    // safeUnbox turns a null LiveData or a null value into false. Both cases
                    // therefore hide the alternatives layout rather than throwing.
                    boolean viewModelShowAlternativesGetValue = ViewDataBinding.safeUnbox(viewModelShowAlternatives != null ? (java.lang.Boolean) viewModelShowAlternatives.getValue() : null);
                    if((dirtyFlags & 0x18001L) != 0) {
                        if(viewModelShowAlternativesGetValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read viewModel.showAlternatives.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowAlternativesViewVISIBLEViewGONE = ((viewModelShowAlternativesGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    MutableLiveData viewModelOutputText = null;
                    if (viewModel != null) {
                        // read viewModel.outputText
                        viewModelOutputText = viewModel.outputText;
                    }
                    updateLiveDataRegistration(1, viewModelOutputText);


                    // A null LiveData leaves the string null, so the output label is set to null
                    // text rather than left with its old value.
                    if (viewModelOutputText != null) {
                        // read viewModel.outputText.getValue()
                        viewModelOutputTextGetValue = (java.lang.String) viewModelOutputText.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    MutableLiveData viewModelEngineName = null;
                    if (viewModel != null) {
                        // read viewModel.engineName
                        viewModelEngineName = viewModel.engineName;
                    }
                    updateLiveDataRegistration(2, viewModelEngineName);


                    if (viewModelEngineName != null) {
                        // read viewModel.engineName.getValue()
                        viewModelEngineNameGetValue = (java.lang.String) viewModelEngineName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    MutableLiveData viewModelAlternativeText = null;
                    if (viewModel != null) {
                        // read viewModel.alternativeText
                        viewModelAlternativeText = viewModel.alternativeText;
                    }
                    updateLiveDataRegistration(3, viewModelAlternativeText);


                    if (viewModelAlternativeText != null) {
                        // read viewModel.alternativeText.getValue()
                        viewModelAlternativeTextGetValue = (java.lang.String) viewModelAlternativeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    MutableLiveData viewModelConfidenceText = null;
                    if (viewModel != null) {
                        // read viewModel.confidenceText
                        viewModelConfidenceText = viewModel.confidenceText;
                    }
                    updateLiveDataRegistration(4, viewModelConfidenceText);


                    if (viewModelConfidenceText != null) {
                        // read viewModel.confidenceText.getValue()
                        viewModelConfidenceTextGetValue = (java.lang.String) viewModelConfidenceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    MutableLiveData viewModelSourceLanguageName = null;
                    if (viewModel != null) {
                        // read viewModel.sourceLanguageName
                        viewModelSourceLanguageName = viewModel.sourceLanguageName;
                    }
                    updateLiveDataRegistration(5, viewModelSourceLanguageName);


                    if (viewModelSourceLanguageName != null) {
                        // read viewModel.sourceLanguageName.getValue()
                        viewModelSourceLanguageNameGetValue = (java.lang.String) viewModelSourceLanguageName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    MutableLiveData viewModelAiUsageText = null;
                    if (viewModel != null) {
                        // read viewModel.aiUsageText
                        viewModelAiUsageText = viewModel.aiUsageText;
                    }
                    updateLiveDataRegistration(6, viewModelAiUsageText);


                    if (viewModelAiUsageText != null) {
                        // read viewModel.aiUsageText.getValue()
                        viewModelAiUsageTextGetValue = (java.lang.String) viewModelAiUsageText.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    MutableLiveData viewModelTargetLanguageName = null;
                    if (viewModel != null) {
                        // read viewModel.targetLanguageName
                        viewModelTargetLanguageName = viewModel.targetLanguageName;
                    }
                    updateLiveDataRegistration(7, viewModelTargetLanguageName);


                    if (viewModelTargetLanguageName != null) {
                        // read viewModel.targetLanguageName.getValue()
                        viewModelTargetLanguageNameGetValue = (java.lang.String) viewModelTargetLanguageName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    MutableLiveData viewModelShowAiIcon = null;
                    if (viewModel != null) {
                        // read viewModel.showAiIcon
                        viewModelShowAiIcon = viewModel.showAiIcon;
                    }
                    updateLiveDataRegistration(8, viewModelShowAiIcon);

                    boolean viewModelShowAiIconGetValue = ViewDataBinding.safeUnbox(viewModelShowAiIcon != null ? (java.lang.Boolean) viewModelShowAiIcon.getValue() : null);
                    if((dirtyFlags & 0x18100L) != 0) {
                        if(viewModelShowAiIconGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read viewModel.showAiIcon.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowAiIconViewVISIBLEViewGONE = ((viewModelShowAiIconGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    MutableLiveData viewModelShowConfidence = null;
                    if (viewModel != null) {
                        // read viewModel.showConfidence
                        viewModelShowConfidence = viewModel.showConfidence;
                    }
                    updateLiveDataRegistration(9, viewModelShowConfidence);

                    boolean viewModelShowConfidenceGetValue = ViewDataBinding.safeUnbox(viewModelShowConfidence != null ? (java.lang.Boolean) viewModelShowConfidence.getValue() : null);
                    if((dirtyFlags & 0x18200L) != 0) {
                        if(viewModelShowConfidenceGetValue) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read viewModel.showConfidence.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowConfidenceViewVISIBLEViewGONE = ((viewModelShowConfidenceGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    MutableLiveData viewModelHistoryCountText = null;
                    if (viewModel != null) {
                        // read viewModel.historyCountText
                        viewModelHistoryCountText = viewModel.historyCountText;
                    }
                    updateLiveDataRegistration(10, viewModelHistoryCountText);


                    if (viewModelHistoryCountText != null) {
                        // read viewModel.historyCountText.getValue()
                        viewModelHistoryCountTextGetValue = (java.lang.String) viewModelHistoryCountText.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    MutableLiveData viewModelShowFluency = null;
                    if (viewModel != null) {
                        // read viewModel.showFluency
                        viewModelShowFluency = viewModel.showFluency;
                    }
                    updateLiveDataRegistration(11, viewModelShowFluency);

                    boolean viewModelShowFluencyGetValue = ViewDataBinding.safeUnbox(viewModelShowFluency != null ? (java.lang.Boolean) viewModelShowFluency.getValue() : null);
                    if((dirtyFlags & 0x18800L) != 0) {
                        if(viewModelShowFluencyGetValue) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // read viewModel.showFluency.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowFluencyViewVISIBLEViewGONE = ((viewModelShowFluencyGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x19000 = 0x18000 | 0x1000, the inputCountLabel bit. The value feeds charCountText
            // below.
            if ((dirtyFlags & 0x19000L) != 0) {

                    MutableLiveData viewModelInputCountLabel = null;
                    if (viewModel != null) {
                        // read viewModel.inputCountLabel
                        viewModelInputCountLabel = viewModel.inputCountLabel;
                    }
                    updateLiveDataRegistration(12, viewModelInputCountLabel);


                    if (viewModelInputCountLabel != null) {
                        // read viewModel.inputCountLabel.getValue()
                        viewModelInputCountLabelGetValue = (java.lang.String) viewModelInputCountLabel.getValue();
                    }
            }
            // 0x1a000 = 0x18000 | 0x2000, the isLoading bit. For example, isLoading true gives
            // VISIBLE for the progress bar, while false or null gives GONE.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    MutableLiveData viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateLiveDataRegistration(13, viewModelIsLoading);

                    boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (java.lang.Boolean) viewModelIsLoading.getValue() : null);
                    if((dirtyFlags & 0x1a000L) != 0) {
                        if(viewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1c000 = 0x18000 | 0x4000, the fluencyText bit. This is separate from showFluency
            // at 0x800, which only drives fluencyBg's visibility.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    MutableLiveData viewModelFluencyText = null;
                    if (viewModel != null) {
                        // read viewModel.fluencyText
                        viewModelFluencyText = viewModel.fluencyText;
                    }
                    updateLiveDataRegistration(14, viewModelFluencyText);


                    if (viewModelFluencyText != null) {
                        // read viewModel.fluencyText.getValue()
                        viewModelFluencyTextGetValue = (java.lang.String) viewModelFluencyText.getValue();
                    }
            }
        }

        // The writes reuse the same masks as the reads above. A view is therefore touched only
        // when its value was just computed, and a section whose bit is clear keeps the view's
        // current state. Both AI views share one visibility, taken from showAiIcon.
        if ((dirtyFlags & 0x18100L) != 0) {
            this.aiIcon.setVisibility(viewModelShowAiIconViewVISIBLEViewGONE);
            this.aiIconBg.setVisibility(viewModelShowAiIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.aiUsageText, viewModelAiUsageTextGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.alternativesLabel, viewModelAlternativeTextGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.alternativesLayout.setVisibility(viewModelShowAlternativesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.charCountText, viewModelInputCountLabelGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.confidenceBg.setVisibility(viewModelShowConfidenceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.confidenceText, viewModelConfidenceTextGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.engineNameText, viewModelEngineNameGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.fluencyBg.setVisibility(viewModelShowFluencyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.fluencyText, viewModelFluencyTextGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.historyCountText, viewModelHistoryCountTextGetValue);
        }
        // progressBar is this class's own field and is set only here, from the isLoading section's
        // result.
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.outputLabel, viewModelOutputTextGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.sourceLanguageText, viewModelSourceLanguageNameGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.targetLanguageText, viewModelTargetLanguageNameGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every variable id. Callers cannot set the view model through this generic
     * path and must use setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
