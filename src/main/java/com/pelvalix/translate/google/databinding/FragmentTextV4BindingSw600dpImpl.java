/*
 * Binds the text translation layout's views to the LiveData fields of a TextTranslationViewModel,
 * driving both the text of labels and the visibility of speaking indicators, speak controls and a
 * progress bar. The constructor gathers the layout's views into an array with mapBindings, hands
 * them to the FragmentTextV4Binding superclass, and then calls invalidateAll. Each LiveData change
 * reaches onFieldChange, which sets one bit in mDirtyFlags; setViewModel sets a bit of its own,
 * and invalidateAll sets a full-refresh bit. executeBindings takes and clears those flags under
 * the instance lock, re-reads and re-registers only the flagged LiveData, and writes the results
 * into the views. Bits 0x1 to 0x4000 stand for the fifteen LiveData fields in local id order,
 * 0x8000 for the view model and 0x10000 for a full refresh.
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
 * Declares only one view field of its own, progressBar; every other view it updates is a field of
 * FragmentTextV4Binding, filled by the super constructor call.
 */
public class FragmentTextV4BindingSw600dpImpl extends FragmentTextV4Binding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. The listed views are
     * found by id and take slots 17 through 58, so the array size of 59 passed in the public
     * constructor must stay one more than the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor casts several of these slots to specific types, for example 41 to
        // SwitchCompat and 51 to FlexboxLayout, so a view mapped here must have the type its slot
        // is cast to.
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
        sViewsWithIds.put(R.id.aiToggleCard, 39);
        sViewsWithIds.put(R.id.unlockMoreBtn, 40);
        sViewsWithIds.put(R.id.aiToggleSwitch, 41);
        sViewsWithIds.put(R.id.divider, 42);
        sViewsWithIds.put(R.id.rightPanel, 43);
        sViewsWithIds.put(R.id.quickOptimizeBar, 44);
        sViewsWithIds.put(R.id.optimizeFormalBtn, 45);
        sViewsWithIds.put(R.id.optimizeCasualBtn, 46);
        sViewsWithIds.put(R.id.optimizeShortBtn, 47);
        sViewsWithIds.put(R.id.optimizeDetailBtn, 48);
        sViewsWithIds.put(R.id.rightScrollView, 49);
        sViewsWithIds.put(R.id.outputCard, 50);
        sViewsWithIds.put(R.id.alternativesFlexbox, 51);
        sViewsWithIds.put(R.id.speakOutputBtn, 52);
        sViewsWithIds.put(R.id.copyOutputBtn, 53);
        sViewsWithIds.put(R.id.shareOutputBtn, 54);
        sViewsWithIds.put(R.id.quickOptimizeCard, 55);
        sViewsWithIds.put(R.id.historyCard, 56);
        sViewsWithIds.put(R.id.flAdContainer, 57);
        sViewsWithIds.put(R.id.scrollView, 58);
    }
    // views
    public final ProgressBar progressBar;

    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root hierarchy into a 59-element array, placing the id-mapped views at
     * the slots given by sViewsWithIds, and passes that array to the private constructor.
     */
    public FragmentTextV4BindingSw600dpImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, null, sViewsWithIds));
    }
    private FragmentTextV4BindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the count of local observable fields, which matches ids 0 to 14 used by
        // onFieldChange and updateLiveDataRegistration. The argument order must follow the
        // superclass parameter list exactly, and the null entries fill parameters that take no
        // view from the array.
        super(bindingComponent, root, 15
            , (View) bindings[8], (LinearLayout) bindings[9], (SwitchCompat) bindings[41]
            , (TextView) bindings[5], (FlexboxLayout) bindings[51], (TextView) bindings[15]
            , (LinearLayout) bindings[14], (TextView) bindings[3], (ImageView) bindings[31]
            , (LinearLayout) bindings[12], (TextView) bindings[13], (ImageView) bindings[34]
            , (ImageView) bindings[53], (ImageView) bindings[33], (TextView) bindings[4]
            , (LinearLayout) bindings[32], null, (FrameLayout) bindings[57]
            , (LinearLayout) bindings[10], (TextView) bindings[11], (FrameLayout) bindings[19]
            , (FrameLayout) bindings[20], (CardView) bindings[56], (TextView) bindings[16]
            , (CardView) bindings[29], (View) bindings[38], (TextInputEditText) bindings[30]
            , (View) bindings[46], (View) bindings[48], (View) bindings[45]
            , (View) bindings[47], (TextView) bindings[6], (LinearLayout) bindings[18]
            , (ImageView) bindings[54], null, (LinearLayout) bindings[23]
            , (ImageView) bindings[24], (TextView) bindings[1], (ImageView) bindings[35]
            , (ImageView) bindings[52], (ImageView) bindings[25], (LinearLayout) bindings[26]
            , (ImageView) bindings[27], (TextView) bindings[2], (View) bindings[37]
            , null, null, (View) bindings[40]);
        // Clears the tag that each bound view carried from the layout, which mapBindings used to
        // locate it in the array.
        this.sourceSpeakingView.setTag(null);
        this.sourceSpeakingLayout.setTag(null);
        this.aiUsageText.setTag(null);
        this.alternativeText.setTag(null);
        this.targetSpeakLayout.setTag(null);
        this.statusText.setTag(null);
        this.sourceSpeakLayout.setTag(null);
        this.errorText.setTag(null);
        this.engineBarText.setTag(null);
        this.targetSpeakingLayout.setTag(null);
        this.hintText.setTag(null);
        this.inputCharCountText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // progressBar is the only view assigned here rather than in the super call; slot 7 holds
        // it, and executeBindings drives its visibility from showAiResult.
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.aiResultText.setTag(null);
        this.sourceLanguageText.setTag(null);
        this.targetLanguageText.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every view gets an initial value
        // even before setViewModel is called. With no view model set, the texts receive null and
        // the visibilities become GONE.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial -1. Because 0x10000 is
                // part of every mask tested in executeBindings, no other bit would add anything to
                // a full pass.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations made
        // before the next pass are handled together.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial -1 before invalidateAll
            // replaces it. executeBindings resets the field to 0, which makes this return false
            // until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Each case casts the untyped variable to LiveData of the element type registered under that
     * id, so the pairing of case number and LiveData type must stay the same as in
     * executeBindings.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object variable, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration for
        // that LiveData, so case numbers and registration ids must stay paired. An unknown id
        // falls through to false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTargetSpeakEnabled((LiveData<Boolean>) variable, fieldId);
            case 1 :
                return onChangeViewModelAiResult((LiveData<String>) variable, fieldId);
            case 2 :
                return onChangeViewModelEngineBarText((LiveData<String>) variable, fieldId);
            case 3 :
                return onChangeViewModelAlternativeText((LiveData<String>) variable, fieldId);
            case 4 :
                return onChangeViewModelErrorText((LiveData<String>) variable, fieldId);
            case 5 :
                return onChangeViewModelSourceLanguageName((LiveData<String>) variable, fieldId);
            case 6 :
                return onChangeViewModelAiUsageText((LiveData<String>) variable, fieldId);
            case 7 :
                return onChangeViewModelTargetLanguageName((LiveData<String>) variable, fieldId);
            case 8 :
                return onChangeViewModelIsSourceSpeaking((LiveData<Boolean>) variable, fieldId);
            case 9 :
                return onChangeViewModelSourceSpeakEnabled((LiveData<Boolean>) variable, fieldId);
            case 10 :
                return onChangeViewModelInputCharCountText((LiveData<String>) variable, fieldId);
            case 11 :
                return onChangeViewModelIsTargetSpeaking((LiveData<Boolean>) variable, fieldId);
            case 12 :
                return onChangeViewModelStatusText((LiveData<String>) variable, fieldId);
            case 13 :
                return onChangeViewModelShowAiResult((LiveData<Boolean>) variable, fieldId);
            case 14 :
                return onChangeViewModelHintText((LiveData<String>) variable, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelTargetSpeakEnabled(LiveData<Boolean> ViewModelTargetSpeakEnabled, int fieldId) {
        // Each handler sets the bit 1 << localFieldId. For example, id 0 gives 0x1 here, and the
        // statusText handler with id 12 gives 0x1000. Returning true tells the caller a rebind is
        // needed; any fieldId other than 0 is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAiResult(LiveData<String> ViewModelAiResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEngineBarText(LiveData<String> ViewModelEngineBarText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternativeText(LiveData<String> ViewModelAlternativeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(LiveData<String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSourceLanguageName(LiveData<String> ViewModelSourceLanguageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAiUsageText(LiveData<String> ViewModelAiUsageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetLanguageName(LiveData<String> ViewModelTargetLanguageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSourceSpeaking(LiveData<Boolean> ViewModelIsSourceSpeaking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSourceSpeakEnabled(LiveData<Boolean> ViewModelSourceSpeakEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputCharCountText(LiveData<String> ViewModelInputCharCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTargetSpeaking(LiveData<Boolean> ViewModelIsTargetSpeaking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(LiveData<String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAiResult(LiveData<Boolean> ViewModelShowAiResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * hintText is the last field, with id 14 and bit 0x4000; the next bit, 0x8000, belongs to the
     * view model itself.
     */
    private boolean onChangeViewModelHintText(LiveData<String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable TextTranslationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is part of every mask in executeBindings, so a new view model makes each
            // block read its LiveData again and move each registration from the old model's
            // LiveData to the new one's. Passing null unregisters them all and resets texts to
            // null and visibilities to GONE.
            mDirtyFlags |= 0x8000L;
        }
        // BR id of the viewModel variable
        notifyPropertyChanged(7);
        // The rebind is only scheduled here, so the views change on the next run of
        // executeBindings.
        super.requestRebind();
    }

    /**
     * Works in two phases. First it reads the value of each LiveData whose own bit, the view model
     * bit or the full-refresh bit is set, and renews that LiveData's registration. Then it writes
     * those values into the views under the same masks, so a view is touched only when its source,
     * the view model or a full refresh calls for it.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one synchronized step means a change that arrives
        // while the views are being updated sets a fresh bit and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block in this pass works from the
        // same model even if setViewModel runs at the same time.
        TextTranslationViewModel viewModel = mViewModel;
        // The visibility locals start at 0, which equals View.VISIBLE. Each is written to a view
        // only under the same mask that computed it, so this default never reaches a view.
        int viewModelTargetSpeakEnabledViewVISIBLEViewGONE = 0;
        String viewModelAiResultGetValue = null;
        String viewModelEngineBarTextGetValue = null;
        String viewModelAlternativeTextGetValue = null;
        String viewModelErrorTextGetValue = null;
        String viewModelSourceLanguageNameGetValue = null;
        String viewModelAiUsageTextGetValue = null;
        String viewModelTargetLanguageNameGetValue = null;
        int viewModelIsSourceSpeakingViewVISIBLEViewGONE = 0;
        int viewModelSourceSpeakEnabledViewVISIBLEViewGONE = 0;
        String viewModelInputCharCountTextGetValue = null;
        int viewModelIsTargetSpeakingViewVISIBLEViewGONE = 0;
        String viewModelStatusTextGetValue = null;
        int viewModelShowAiResultViewVISIBLEViewGONE = 0;
        String viewModelHintTextGetValue = null;

        // 0x1ffff covers the fifteen field bits plus 0x8000 and 0x10000, so a pass with none of
        // them set skips all reads.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each mask joins one field bit with 0x18000, the view model and full-refresh bits.
            // Worked example: a lone errorText change leaves dirtyFlags at 0x10. 0x10 & 0x18010 is
            // nonzero while 0x10 & 0x18001 is zero, so only the errorText read block and, later,
            // the errorText view write run.
            if ((dirtyFlags & 0x18001L) != 0) {
                    MutableLiveData viewModelTargetSpeakEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.targetSpeakEnabled
                        viewModelTargetSpeakEnabled = viewModel.targetSpeakEnabled;
                    }
                    // register the LiveData under local field id 0
                    updateLiveDataRegistration(0, viewModelTargetSpeakEnabled);

                    // read safeUnbox(viewModel.targetSpeakEnabled.getValue())
                    boolean viewModelTargetSpeakEnabledGetValue = ViewDataBinding.safeUnbox(viewModelTargetSpeakEnabled != null ? (Boolean) viewModelTargetSpeakEnabled.getValue() : null);
                if((dirtyFlags & 0x18001L) != 0) {
                    if(viewModelTargetSpeakEnabledGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read (viewModel.targetSpeakEnabled.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelTargetSpeakEnabledViewVISIBLEViewGONE = ((viewModelTargetSpeakEnabledGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    MutableLiveData viewModelAiResult = null;
                    if (viewModel != null) {
                        // read viewModel.aiResult
                        viewModelAiResult = viewModel.aiResult;
                    }
                    // Registering under id 1 routes later changes of aiResult to
                    // onChangeViewModelAiResult through case 1 of onFieldChange. Registering a
                    // different or null LiveData under the same id replaces the earlier
                    // observation.
                    updateLiveDataRegistration(1, viewModelAiResult);

                    // read viewModel.aiResult.getValue()
                    viewModelAiResultGetValue = viewModelAiResult != null ? (String) viewModelAiResult.getValue() : null;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    MutableLiveData viewModelEngineBarText = null;
                    if (viewModel != null) {
                        // read viewModel.engineBarText
                        viewModelEngineBarText = viewModel.engineBarText;
                    }
                    updateLiveDataRegistration(2, viewModelEngineBarText);

                    // read viewModel.engineBarText.getValue()
                    viewModelEngineBarTextGetValue = viewModelEngineBarText != null ? (String) viewModelEngineBarText.getValue() : null;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    MutableLiveData viewModelAlternativeText = null;
                    if (viewModel != null) {
                        // read viewModel.alternativeText
                        viewModelAlternativeText = viewModel.alternativeText;
                    }
                    updateLiveDataRegistration(3, viewModelAlternativeText);

                    // read viewModel.alternativeText.getValue()
                    viewModelAlternativeTextGetValue = viewModelAlternativeText != null ? (String) viewModelAlternativeText.getValue() : null;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    MutableLiveData viewModelErrorText = null;
                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    updateLiveDataRegistration(4, viewModelErrorText);

                    // read viewModel.errorText.getValue()
                    viewModelErrorTextGetValue = viewModelErrorText != null ? (String) viewModelErrorText.getValue() : null;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    MutableLiveData viewModelSourceLanguageName = null;
                    if (viewModel != null) {
                        // read viewModel.sourceLanguageName
                        viewModelSourceLanguageName = viewModel.sourceLanguageName;
                    }
                    updateLiveDataRegistration(5, viewModelSourceLanguageName);

                    // read viewModel.sourceLanguageName.getValue()
                    viewModelSourceLanguageNameGetValue = viewModelSourceLanguageName != null ? (String) viewModelSourceLanguageName.getValue() : null;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    MutableLiveData viewModelAiUsageText = null;
                    if (viewModel != null) {
                        // read viewModel.aiUsageText
                        viewModelAiUsageText = viewModel.aiUsageText;
                    }
                    updateLiveDataRegistration(6, viewModelAiUsageText);

                    // read viewModel.aiUsageText.getValue()
                    viewModelAiUsageTextGetValue = viewModelAiUsageText != null ? (String) viewModelAiUsageText.getValue() : null;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    MutableLiveData viewModelTargetLanguageName = null;
                    if (viewModel != null) {
                        // read viewModel.targetLanguageName
                        viewModelTargetLanguageName = viewModel.targetLanguageName;
                    }
                    updateLiveDataRegistration(7, viewModelTargetLanguageName);

                    // read viewModel.targetLanguageName.getValue()
                    viewModelTargetLanguageNameGetValue = viewModelTargetLanguageName != null ? (String) viewModelTargetLanguageName.getValue() : null;
            }
            // safeUnbox turns a null or unset value into false, which hides the views. This one
            // computed visibility is written to both sourceSpeakingView and sourceSpeakingLayout
            // further down, so both always show or hide together.
            if ((dirtyFlags & 0x18100L) != 0) {
                    MutableLiveData viewModelIsSourceSpeaking = null;
                    if (viewModel != null) {
                        // read viewModel.isSourceSpeaking
                        viewModelIsSourceSpeaking = viewModel.isSourceSpeaking;
                    }
                    updateLiveDataRegistration(8, viewModelIsSourceSpeaking);

                    // read safeUnbox(viewModel.isSourceSpeaking.getValue())
                    boolean viewModelIsSourceSpeakingGetValue = ViewDataBinding.safeUnbox(viewModelIsSourceSpeaking != null ? (Boolean) viewModelIsSourceSpeaking.getValue() : null);
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelIsSourceSpeakingGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read (viewModel.isSourceSpeaking.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsSourceSpeakingViewVISIBLEViewGONE = ((viewModelIsSourceSpeakingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // sourceSpeakEnabled has id 9 and bit 0x200, and its visibility goes to
            // sourceSpeakLayout.
            if ((dirtyFlags & 0x18200L) != 0) {
                    MutableLiveData viewModelSourceSpeakEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.sourceSpeakEnabled
                        viewModelSourceSpeakEnabled = viewModel.sourceSpeakEnabled;
                    }
                    updateLiveDataRegistration(9, viewModelSourceSpeakEnabled);

                    // read safeUnbox(viewModel.sourceSpeakEnabled.getValue())
                    boolean viewModelSourceSpeakEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSourceSpeakEnabled != null ? (Boolean) viewModelSourceSpeakEnabled.getValue() : null);
                if((dirtyFlags & 0x18200L) != 0) {
                    if(viewModelSourceSpeakEnabledGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read (viewModel.sourceSpeakEnabled.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelSourceSpeakEnabledViewVISIBLEViewGONE = ((viewModelSourceSpeakEnabledGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    MutableLiveData viewModelInputCharCountText = null;
                    if (viewModel != null) {
                        // read viewModel.inputCharCountText
                        viewModelInputCharCountText = viewModel.inputCharCountText;
                    }
                    updateLiveDataRegistration(10, viewModelInputCharCountText);

                    // read viewModel.inputCharCountText.getValue()
                    viewModelInputCharCountTextGetValue = viewModelInputCharCountText != null ? (String) viewModelInputCharCountText.getValue() : null;
            }
            // isTargetSpeaking has id 11 and bit 0x800, and its visibility goes only to
            // targetSpeakingLayout. A null value hides that layout just as false does.
            if ((dirtyFlags & 0x18800L) != 0) {
                    MutableLiveData viewModelIsTargetSpeaking = null;
                    if (viewModel != null) {
                        // read viewModel.isTargetSpeaking
                        viewModelIsTargetSpeaking = viewModel.isTargetSpeaking;
                    }
                    updateLiveDataRegistration(11, viewModelIsTargetSpeaking);

                    // read safeUnbox(viewModel.isTargetSpeaking.getValue())
                    boolean viewModelIsTargetSpeakingGetValue = ViewDataBinding.safeUnbox(viewModelIsTargetSpeaking != null ? (Boolean) viewModelIsTargetSpeaking.getValue() : null);

                    // read (viewModel.isTargetSpeaking.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsTargetSpeakingViewVISIBLEViewGONE = ((viewModelIsTargetSpeakingGetValue) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x18800L) != 0) {
                    if(viewModelIsTargetSpeakingGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // For ids 12 to 14 the field bit falls into the same hex digit as 0x8000, which
            // changes how the mask looks. For example, 0x1000 | 0x18000 = 0x19000, 0x2000 |
            // 0x18000 = 0x1a000 and 0x4000 | 0x18000 = 0x1c000.
            if ((dirtyFlags & 0x19000L) != 0) {
                    MutableLiveData viewModelStatusText = null;
                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    updateLiveDataRegistration(12, viewModelStatusText);

                    // read viewModel.statusText.getValue()
                    viewModelStatusTextGetValue = viewModelStatusText != null ? (String) viewModelStatusText.getValue() : null;
            }
            // showAiResult has id 13 and bit 0x2000. Its visibility is written to progressBar
            // rather than to a text view: true shows the bar, while false or null hides it with
            // GONE.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    MutableLiveData viewModelShowAiResult = null;
                    if (viewModel != null) {
                        // read viewModel.showAiResult
                        viewModelShowAiResult = viewModel.showAiResult;
                    }
                    updateLiveDataRegistration(13, viewModelShowAiResult);

                    // read safeUnbox(viewModel.showAiResult.getValue())
                    boolean viewModelShowAiResultGetValue = ViewDataBinding.safeUnbox(viewModelShowAiResult != null ? (Boolean) viewModelShowAiResult.getValue() : null);
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(viewModelShowAiResultGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read (viewModel.showAiResult.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelShowAiResultViewVISIBLEViewGONE = ((viewModelShowAiResultGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // hintText is read under 0x1c000, that is bit 0x4000 plus the view model and
            // full-refresh bits.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    MutableLiveData viewModelHintText = null;
                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    updateLiveDataRegistration(14, viewModelHintText);

                    // read viewModel.hintText.getValue()
                    viewModelHintTextGetValue = viewModelHintText != null ? (String) viewModelHintText.getValue() : null;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x18100L) != 0) {
            // The write phase runs in a different order from the read phase. Each block depends
            // only on its own local and its own mask, so the order among these blocks does not
            // affect the result.
            this.sourceSpeakingView.setVisibility(viewModelIsSourceSpeakingViewVISIBLEViewGONE);
            this.sourceSpeakingLayout.setVisibility(viewModelIsSourceSpeakingViewVISIBLEViewGONE);
        }
        // aiUsageText has id 6, bit 0x40.
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.aiUsageText, viewModelAiUsageTextGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.alternativeText, viewModelAlternativeTextGetValue);
        }
        // targetSpeakLayout follows targetSpeakEnabled, which has id 0 and bit 0x1.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.targetSpeakLayout.setVisibility(viewModelTargetSpeakEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusTextGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.sourceSpeakLayout.setVisibility(viewModelSourceSpeakEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.engineBarText, viewModelEngineBarTextGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.targetSpeakingLayout.setVisibility(viewModelIsTargetSpeakingViewVISIBLEViewGONE);
        }
        // hintText is written under the same 0x1c000 mask that read it, so a change to any other
        // field leaves the hint untouched.
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelHintTextGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.inputCharCountText, viewModelInputCharCountTextGetValue);
        }
        // progressBar takes the showAiResult visibility computed under 0x1a000.
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.progressBar.setVisibility(viewModelShowAiResultViewVISIBLEViewGONE);
        }
        // aiResultText shows aiResult, which has id 1 and bit 0x2.
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.aiResultText, viewModelAiResultGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.sourceLanguageText, viewModelSourceLanguageNameGetValue);
        }
        // targetLanguageText shows targetLanguageName, which has id 7 and bit 0x80;
        // sourceLanguageText above uses id 5 and bit 0x20.
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.targetLanguageText, viewModelTargetLanguageNameGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so no variable can be set through this generic
        // path; the view model is set only through setViewModel.
        return false;
    }
}
