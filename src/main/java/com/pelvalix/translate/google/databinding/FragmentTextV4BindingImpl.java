/*
 * Connects a TextTranslationViewModel to the views of one inflated layout, so that fourteen
 * LiveData fields drive the text and visibility of a set of views. The constructor collects the
 * views with mapBindings() using the static id-to-index table, clears their binding tags and calls
 * invalidateAll(). Changes come in through setViewModel() or onFieldChange(). Each of these ORs
 * bits into dirtyFlags under the object's lock and asks for a rebind. executeBindings() then takes
 * and clears those flags, re-reads and re-registers only the LiveData whose bit is set, and writes
 * only the views tied to those bits.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvalix.translate.google.BR;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.text.TextTranslationViewModel;

public class FragmentTextV4BindingImpl extends FragmentTextV4Binding {
    /**
     * Maps a layout view id to its slot in the Object[] that mapBindings() fills. Slots 19 to 57
     * come from this table, and no slot below 19 is listed here.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // Built once when the class loads, with 39 entries. The highest slot is 57, which is why
        // the public constructor asks mapBindings() for an array of 58.
        SparseIntArray array = new SparseIntArray();
        viewIdToIndex = array;
        // The indexes run without gaps from 19 upward. A new entry must take an unused slot, and
        // the 58 passed to mapBindings() must grow to cover it.
        array.put(R.id.shimmerLoading, 19);
        array.put(R.id.errorState, 20);
        array.put(R.id.pageHeader, 21);
        array.put(R.id.headerCameraBtn, 22);
        array.put(R.id.headerVipBtn, 23);
        array.put(R.id.scrollView, 24);
        array.put(R.id.languageCard, 25);
        array.put(R.id.sourceLanguageBtn, 26);
        array.put(R.id.sourceLanguageFlag, 27);
        array.put(R.id.sourceLanguageText, 28);
        array.put(R.id.swapLanguageBtn, 29);
        array.put(R.id.targetLanguageBtn, 30);
        array.put(R.id.targetLanguageFlag, 31);
        array.put(R.id.targetLanguageText, 32);
        array.put(R.id.inputCardWrapper, 33);
        array.put(R.id.inputCard, 34);
        array.put(R.id.inputEditText, 35);
        array.put(R.id.clearInputBtn, 36);
        array.put(R.id.engineSelector, 37);
        array.put(R.id.engineIcon, 38);
        array.put(R.id.copyInputBtn, 39);
        array.put(R.id.speakInputBtn, 40);
        array.put(R.id.imageInputBtn, 41);
        array.put(R.id.inputCardFocusBorder, 42);
        array.put(R.id.aiToggleCard, 43);
        array.put(R.id.unlockMoreBtn, 44);
        array.put(R.id.aiToggleSwitch, 45);
        array.put(R.id.outputCard, 46);
        array.put(R.id.alternativesFlexbox, 47);
        array.put(R.id.speakOutputBtn, 48);
        array.put(R.id.copyOutputBtn, 49);
        array.put(R.id.shareOutputBtn, 50);
        array.put(R.id.quickOptimizeCard, 51);
        array.put(R.id.optimizeFormalBtn, 52);
        array.put(R.id.optimizeCasualBtn, 53);
        array.put(R.id.optimizeShortBtn, 54);
        array.put(R.id.optimizeDetailBtn, 55);
        array.put(R.id.flAdContainer, 56);
        array.put(R.id.historyCard, 57);
    }

    /**
     * Bit layout: bits 0 to 13 each mark one LiveData as dirty, with bit 1 << id for local field
     * id id in onFieldChange(). 0x4000 marks a new viewModel and 0x8000 asks for a full rebind. Every mask
     * tested in executeBindings() is one field bit plus 0xc000, so a new viewModel or a full rebind refreshes
     * every view. Example: a new outputText sets 0x2. Then 0x2 & 0xc002 is nonzero and 0x2 &
     * 0xc001 is zero, so only outputTextView gets new text.
     */
    public long dirtyFlags;
    private final android.widget.LinearLayout sourceSpeakingLayout;
    private final android.widget.FrameLayout targetSpeakingLayout;

    public FragmentTextV4BindingImpl(DataBindingComponent bindingComponent, View view) {
        // 58 is the length of the bindings array, one slot for each indexed view from 0 to 57. The
        // null argument means there are no included layouts to map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 58, null, viewIdToIndex));
    }

    /**
     * Each slot is cast to the view class expected at that position. A slot holding a view of
     * another class fails here with a ClassCastException.
     */
    private FragmentTextV4BindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 14 is the number of observed LiveData fields. It must equal the number of cases in onFieldChange()
        // (ids 0 to 13) and the count of per-field bits in dirtyFlags.
        super(bindingComponent, view, 14, (android.view.View) bindings[10], (android.widget.LinearLayout) bindings[11], (androidx.appcompat.widget.SwitchCompat) bindings[45], (android.widget.TextView) bindings[6], (com.google.android.flexbox.FlexboxLayout) bindings[47], (android.widget.TextView) bindings[17], (android.widget.LinearLayout) bindings[16], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[36], (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[15], (android.widget.ImageView) bindings[39], (android.widget.ImageView) bindings[49], (android.widget.ImageView) bindings[38], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[37], (android.view.View) bindings[20], (android.widget.FrameLayout) bindings[56], (android.widget.LinearLayout) bindings[12], (android.widget.TextView) bindings[13], (android.widget.FrameLayout) bindings[22], (android.widget.FrameLayout) bindings[23], (androidx.cardview.widget.CardView) bindings[57], (android.widget.TextView) bindings[18], (androidx.cardview.widget.CardView) bindings[34], (android.view.View) bindings[42], (com.google.android.material.textfield.TextInputEditText) bindings[35], (android.view.View) bindings[53], (android.view.View) bindings[55], (android.view.View) bindings[52], (android.view.View) bindings[54], (android.widget.TextView) bindings[9], (android.widget.LinearLayout) bindings[21], (android.widget.ImageView) bindings[50], (android.view.View) bindings[19], (android.widget.LinearLayout) bindings[26], (android.widget.ImageView) bindings[27], (android.widget.TextView) bindings[28], (android.widget.ImageView) bindings[40], (android.widget.ImageView) bindings[48], (android.widget.ImageView) bindings[29], (android.widget.LinearLayout) bindings[30], (android.widget.ImageView) bindings[31], (android.widget.TextView) bindings[32], (android.view.View) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ProgressBar) bindings[5], (android.view.View) bindings[44]);
        // These two views are held only by this class. They get their visibility from
        // sourceSpeaking (bit 0x80) and targetSpeaking (bit 0x400) in executeBindings().
        this.sourceSpeakingLayout = (android.widget.LinearLayout) bindings[7];
        this.targetSpeakingLayout = (android.widget.FrameLayout) bindings[8];
        // scrollView and outputCard are assigned after super(). They get no setTag(null) below and
        // no write in executeBindings().
        this.scrollView = (com.pelvalix.translate.google.view.FoldAwareScrollView) bindings[24];
        this.outputCard = (android.view.View) bindings[46];
        // Every bit stays set while the fields are wired, so hasPendingBindings() reports pending work until invalidateAll() at
        // the end replaces the value with 0x8000.
        this.dirtyFlags = -1;
        // mapBindings() found these views through their binding tags. Setting the tags to null
        // once the views are in fields leaves the tags free for other uses.
        this.actionLayout.setTag(null);
        this.sourceSpeakingLayout.setTag(null);
        this.primaryText.setTag(null);
        this.bottomText.setTag(null);
        this.secondaryLayout.setTag(null);
        this.actionText.setTag(null);
        this.bottomLayout.setTag(null);
        this.secondaryText.setTag(null);
        this.statusText.setTag(null);
        this.targetSpeakingLayout.setTag(null);
        this.tertiaryText.setTag(null);
        this.headerText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.hintText.setTag(null);
        this.primaryView.setTag(null);
        this.loadingIcon.setTag(null);
        this.progressIndicator.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(view);
        // Must stay last. It leaves only the full-rebind bit set, so the first pass of executeBindings() writes
        // every bound view after all fields above are assigned.
        invalidateAll();
    }

    /**
     * Drops any pending per-field bits and keeps only 0x8000. Every mask in executeBindings() includes that bit,
     * so the next pass writes every bound view and re-reads all fourteen LiveData.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32768;
        }
        // requestRebind() schedules executeBindings() instead of running it here, and
        // hasPendingBindings() keeps returning true until that pass clears the flags.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. It returns true while any change is
     * still waiting for executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is assigned before the lock is taken, and only the dirty bit is guarded. 0x4000 is
     * part of every mask in executeBindings(), so a new model, or null, rebinds all views.
     */
    @Override
    public final void setViewModel(TextTranslationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4000;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Called by the observer that updateLiveDataRegistration() installed. localFieldId is the id
     * that was passed there, 0 to 13. Each case hands the cast LiveData to the handler that sets
     * that id's bit, for example id 1 sets bit 0x2. A true return makes the library request a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Cases are ordered by id, and id n always maps to bit 1 << n. Ids 0, 5, 7, 8, 10
                // and 12 carry Boolean LiveData that becomes a visibility, and the rest carry
                // String text.
                return onChangeViewModelTargetSpeakEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelOutputText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelEngineName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelAlternativeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelErrorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelAiRequesting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelAiUsageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelSourceSpeaking((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelSourceSpeakEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelTodayCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 10: {
                return onChangeViewModelTargetSpeaking((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 11: {
                return onChangeViewModelInputCountLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 12: {
                return onChangeViewModelShowAiResult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 13: {
                return onChangeViewModelHintText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
        }
        // An id outside 0 to 13 is ignored and reports no change, so no rebind follows from it.
        return false;
    }
    /**
     * Each handler reacts only to BR._all. Any other field id returns false and leaves the flags
     * untouched. The bit set here must match the mask that executeBindings() tests for the same value.
     */
    private boolean onChangeViewModelSourceSpeaking(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSourceSpeaking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 (id 7) feeds mask 0xc080, which sets the visibility of actionLayout
                    // and sourceSpeakingLayout.
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData argument is not read. Only the bit matters, because executeBindings() reads the
     * current value itself.
     */
    private boolean onChangeViewModelOutputText(androidx.lifecycle.LiveData<java.lang.String> ViewModelOutputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 (id 1) feeds mask 0xc002, the text of the view held in
                    // this.hintText.
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEngineName(androidx.lifecycle.LiveData<java.lang.String> ViewModelEngineName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 (id 2) feeds mask 0xc004, the text of statusText.
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternativeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelAlternativeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 (id 3) feeds mask 0xc008, the text of bottomText.
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 (id 4) feeds mask 0xc010, the text of secondaryText.
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAiRequesting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAiRequesting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 (id 5) feeds mask 0xc020, the visibility of primaryView.
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAiUsageText(androidx.lifecycle.LiveData<java.lang.String> ViewModelAiUsageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 (id 6) feeds mask 0xc040, the text of primaryText.
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSourceSpeakEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSourceSpeakEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 (id 8) feeds mask 0xc100, the visibility of bottomLayout.
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTodayCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 (id 9) feeds mask 0xc200, the text of headerText.
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetSpeaking(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTargetSpeaking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400 (id 10) feeds mask 0xc400, the visibility of targetSpeakingLayout.
                    this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputCountLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelInputCountLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x800 (id 11) feeds mask 0xc800, the text of actionText.
                    this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAiResult(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAiResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1000 (id 12) feeds mask 0xd000. That mask sets four visibilities
                    // (hintText, primaryLayout, loadingIcon, progressIndicator) and the alpha of
                    // dividerLine.
                    this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2000 (id 13) feeds mask 0xe000, the text of tertiaryText.
                    this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetSpeakEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTargetSpeakEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 (id 0) feeds mask 0xc001, the visibility of secondaryLayout.
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes a value for each dirty field, then it writes the
     * views. Both phases test the same masks, so a view is written only in a pass that computed
     * its value.
     */
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change that lands during this pass
        // sets fresh bits in the field and gets its own later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so that a setViewModel() call during the pass cannot mix two
        // models within one pass.
        TextTranslationViewModel viewModel = this.viewModel;
        // In the defaults below, 0 equals View.VISIBLE and null means no text. A default never
        // reaches a view, because its write is guarded by the same mask as the block that replaces
        // it.
        float showAiResultAlpha = 0.0f;
        int targetSpeakEnabledVisibility = 0;
        java.lang.String outputTextValue = null;
        java.lang.String engineNameValue = null;
        java.lang.String alternativeTextValue = null;
        java.lang.String errorTextValue = null;
        int aiRequestingVisibility = 0;
        java.lang.String aiUsageTextValue = null;
        int sourceSpeakingVisibility = 0;
        int sourceSpeakEnabledVisibility = 0;
        java.lang.String todayCountTextValue = null;
        int targetSpeakingVisibility = 0;
        java.lang.String inputCountLabelValue = null;
        int showAiResultVisibility = 0;
        int showAiResultHiddenVisibility = 0;
        java.lang.String hintTextValue = null;

        // 0xffff covers the sixteen low bits, which are all the bits that setViewModel(),
        // invalidateAll() and the handlers can set. The higher bits set further down exist only in
        // this local copy.
        if ((dirtyFlags & 0xffffL) != 0) {


            if ((dirtyFlags & 0xc001L) != 0) {
                    LiveData<java.lang.Boolean> viewModelTargetSpeakEnabled = null;

                    // With no viewModel the LiveData stays null. Registration id 0 then holds
                    // nothing, and the value unboxes to false.
                    if (viewModel != null) {
                        // read viewModel.targetSpeakEnabled
                        viewModelTargetSpeakEnabled = viewModel.targetSpeakEnabled;
                    }
                    // The second argument is the local field id that onFieldChange() switches on. It must stay
                    // 0 here so that a change comes back as bit 0x1. Each block below pairs its id
                    // with its bit the same way.
                    updateLiveDataRegistration(0, viewModelTargetSpeakEnabled);

                    // safeUnbox() turns a null LiveData or an unset value into false. So
                    // secondaryLayout stays GONE until targetSpeakEnabled holds true.
                    boolean targetSpeakEnabled = ViewDataBinding.safeUnbox(viewModelTargetSpeakEnabled != null ? viewModelTargetSpeakEnabled.getValue() : null);
                if((dirtyFlags & 0xc001L) != 0) {
                    if(targetSpeakEnabled) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Example: getValue() returns true, giving VISIBLE, and the second phase writes
                // that to secondaryLayout under the same 0xc001 mask.
                if (targetSpeakEnabled) {
                    targetSpeakEnabledVisibility = android.view.View.VISIBLE;
                } else {
                    targetSpeakEnabledVisibility = android.view.View.GONE;
                }
            }

            if ((dirtyFlags & 0xc002L) != 0) {
                    LiveData<java.lang.String> viewModelOutputText = null;

                    if (viewModel != null) {
                        // read viewModel.outputText
                        viewModelOutputText = viewModel.outputText;
                    }
                    updateLiveDataRegistration(1, viewModelOutputText);


                    // If either the LiveData or its value is null, outputTextValue stays null and
                    // the view shows no text.
                    if (viewModelOutputText != null) {
                        // read viewModel.outputText.getValue()
                        outputTextValue = viewModelOutputText.getValue();
                    }
            }

            if ((dirtyFlags & 0xc004L) != 0) {
                    LiveData<java.lang.String> viewModelEngineName = null;

                    if (viewModel != null) {
                        // read viewModel.engineName
                        viewModelEngineName = viewModel.engineName;
                    }
                    updateLiveDataRegistration(2, viewModelEngineName);


                    if (viewModelEngineName != null) {
                        // read viewModel.engineName.getValue()
                        engineNameValue = viewModelEngineName.getValue();
                    }
            }

            if ((dirtyFlags & 0xc008L) != 0) {
                    LiveData<java.lang.String> viewModelAlternativeText = null;

                    if (viewModel != null) {
                        // read viewModel.alternativeText
                        viewModelAlternativeText = viewModel.alternativeText;
                    }
                    updateLiveDataRegistration(3, viewModelAlternativeText);


                    if (viewModelAlternativeText != null) {
                        // read viewModel.alternativeText.getValue()
                        alternativeTextValue = viewModelAlternativeText.getValue();
                    }
            }

            if ((dirtyFlags & 0xc010L) != 0) {
                    LiveData<java.lang.String> errorText = null;

                    if (viewModel != null) {
                        // read viewModel.errorText
                        errorText = viewModel.errorText;
                    }
                    updateLiveDataRegistration(4, errorText);


                    if (errorText != null) {
                        // read viewModel.errorText.getValue()
                        errorTextValue = errorText.getValue();
                    }
            }

            if ((dirtyFlags & 0xc020L) != 0) {
                    LiveData<java.lang.Boolean> viewModelAiRequesting = null;

                    if (viewModel != null) {
                        // read viewModel.aiRequesting
                        viewModelAiRequesting = viewModel.aiRequesting;
                    }
                    updateLiveDataRegistration(5, viewModelAiRequesting);

                    // true gives VISIBLE for primaryView, while false, null or no viewModel gives
                    // GONE.
                    boolean aiRequesting = ViewDataBinding.safeUnbox(viewModelAiRequesting != null ? viewModelAiRequesting.getValue() : null);
                if((dirtyFlags & 0xc020L) != 0) {
                    if(aiRequesting) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if (aiRequesting) {
                    aiRequestingVisibility = android.view.View.VISIBLE;
                } else {
                    aiRequestingVisibility = android.view.View.GONE;
                }
            }

            if ((dirtyFlags & 0xc040L) != 0) {
                    LiveData<java.lang.String> viewModelAiUsageText = null;

                    if (viewModel != null) {
                        // read viewModel.aiUsageText
                        viewModelAiUsageText = viewModel.aiUsageText;
                    }
                    updateLiveDataRegistration(6, viewModelAiUsageText);


                    if (viewModelAiUsageText != null) {
                        // read viewModel.aiUsageText.getValue()
                        aiUsageTextValue = viewModelAiUsageText.getValue();
                    }
            }

            if ((dirtyFlags & 0xc080L) != 0) {
                    LiveData<java.lang.Boolean> viewModelSourceSpeaking = null;

                    if (viewModel != null) {
                        // read viewModel.sourceSpeaking
                        viewModelSourceSpeaking = viewModel.sourceSpeaking;
                    }
                    updateLiveDataRegistration(7, viewModelSourceSpeaking);

                    // One value drives two views, actionLayout and sourceSpeakingLayout, which
                    // always get the same visibility.
                    boolean sourceSpeaking = ViewDataBinding.safeUnbox(viewModelSourceSpeaking != null ? viewModelSourceSpeaking.getValue() : null);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(sourceSpeaking) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if (sourceSpeaking) {
                    sourceSpeakingVisibility = android.view.View.VISIBLE;
                } else {
                    sourceSpeakingVisibility = android.view.View.GONE;
                }
            }

            if ((dirtyFlags & 0xc100L) != 0) {
                    LiveData<java.lang.Boolean> viewModelSourceSpeakEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.sourceSpeakEnabled
                        viewModelSourceSpeakEnabled = viewModel.sourceSpeakEnabled;
                    }
                    updateLiveDataRegistration(8, viewModelSourceSpeakEnabled);

                    // A null or unset sourceSpeakEnabled unboxes to false, which hides
                    // bottomLayout.
                    boolean sourceSpeakEnabled = ViewDataBinding.safeUnbox(viewModelSourceSpeakEnabled != null ? viewModelSourceSpeakEnabled.getValue() : null);
                if((dirtyFlags & 0xc100L) != 0) {
                    if(sourceSpeakEnabled) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if (sourceSpeakEnabled) {
                    sourceSpeakEnabledVisibility = android.view.View.VISIBLE;
                } else {
                    sourceSpeakEnabledVisibility = android.view.View.GONE;
                }
            }

            if ((dirtyFlags & 0xc200L) != 0) {
                    LiveData<java.lang.String> todayCountText = null;

                    if (viewModel != null) {
                        // read viewModel.todayCountText
                        todayCountText = viewModel.todayCountText;
                    }
                    updateLiveDataRegistration(9, todayCountText);


                    if (todayCountText != null) {
                        // read viewModel.todayCountText.getValue()
                        todayCountTextValue = todayCountText.getValue();
                    }
            }

            if ((dirtyFlags & 0xc400L) != 0) {
                    LiveData<java.lang.Boolean> viewModelTargetSpeaking = null;

                    if (viewModel != null) {
                        // read viewModel.targetSpeaking
                        viewModelTargetSpeaking = viewModel.targetSpeaking;
                    }
                    updateLiveDataRegistration(10, viewModelTargetSpeaking);

                    // targetSpeaking drives only targetSpeakingLayout, one of the two views held
                    // by this class alone.
                    boolean targetSpeaking = ViewDataBinding.safeUnbox(viewModelTargetSpeaking != null ? viewModelTargetSpeaking.getValue() : null);
                if((dirtyFlags & 0xc400L) != 0) {
                    if(targetSpeaking) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if (targetSpeaking) {
                    targetSpeakingVisibility = android.view.View.VISIBLE;
                } else {
                    targetSpeakingVisibility = android.view.View.GONE;
                }
            }

            if ((dirtyFlags & 0xc800L) != 0) {
                    LiveData<java.lang.String> inputCountLabel = null;

                    if (viewModel != null) {
                        // read viewModel.inputCountLabel
                        inputCountLabel = viewModel.inputCountLabel;
                    }
                    updateLiveDataRegistration(11, inputCountLabel);


                    if (inputCountLabel != null) {
                        // read viewModel.inputCountLabel.getValue()
                        inputCountLabelValue = inputCountLabel.getValue();
                    }
            }

            // Mask 0xd000 is bit 0x1000 plus the two shared bits 0x4000 and 0x8000, so it still
            // fits the one-field-plus-0xc000 pattern.
            if ((dirtyFlags & 0xd000L) != 0) {
                    LiveData<java.lang.Boolean> viewModelShowAiResult = null;

                    if (viewModel != null) {
                        // read viewModel.showAiResult
                        viewModelShowAiResult = viewModel.showAiResult;
                    }
                    updateLiveDataRegistration(12, viewModelShowAiResult);

                    // This one Boolean yields three outputs: two opposite visibilities and an
                    // alpha.
                    boolean showAiResult = ViewDataBinding.safeUnbox(viewModelShowAiResult != null ? viewModelShowAiResult.getValue() : null);
                if((dirtyFlags & 0xd000L) != 0) {
                    if(showAiResult) {
                            dirtyFlags |= 0x8a0000L;
                    }
                    else {
                            dirtyFlags |= 0x450000L;
                    }
                }
                // read ViewModel.showAiResult.getValue() ? 0.7f : 1.0f
                showAiResultAlpha = showAiResult ? 0.7f : 1.0f;
                if (showAiResult) {
                    showAiResultVisibility = android.view.View.VISIBLE;
                    showAiResultHiddenVisibility = android.view.View.GONE;
                } else {
                    showAiResultVisibility = android.view.View.GONE;
                    showAiResultHiddenVisibility = android.view.View.VISIBLE;
                }
            }

            // 0xe000 is bit 0x2000 plus 0x4000 and 0x8000.
            if ((dirtyFlags & 0xe000L) != 0) {
                    LiveData<java.lang.String> hintText = null;

                    if (viewModel != null) {
                        // read viewModel.hintText
                        hintText = viewModel.hintText;
                    }
                    updateLiveDataRegistration(13, hintText);


                    if (hintText != null) {
                        // read viewModel.hintText.getValue()
                        hintTextValue = hintText.getValue();
                    }
            }
        }

            // This block sits outside the 0xffff guard, but every mask it tests lies within
            // 0xffff. So no write can run when the compute phase was skipped.
            if ((dirtyFlags & 0xc080L) != 0) {

                    // Both views take the single visibility computed from sourceSpeaking.
                    this.actionLayout.setVisibility(sourceSpeakingVisibility);
                    this.sourceSpeakingLayout.setVisibility(sourceSpeakingVisibility);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    // TextViewBindingAdapter.setText() skips the write when the new text equals
                    // the current one, so re-running an unchanged field leaves the view as it is.
                    TextViewBindingAdapter.setText(this.primaryText, aiUsageTextValue);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    TextViewBindingAdapter.setText(this.bottomText, alternativeTextValue);
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                this.secondaryLayout.setVisibility(targetSpeakEnabledVisibility);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    TextViewBindingAdapter.setText(this.actionText, inputCountLabelValue);
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    this.bottomLayout.setVisibility(sourceSpeakEnabledVisibility);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    TextViewBindingAdapter.setText(this.secondaryText, errorTextValue);
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    TextViewBindingAdapter.setText(this.statusText, engineNameValue);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    this.primaryView.setVisibility(aiRequestingVisibility);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    this.targetSpeakingLayout.setVisibility(targetSpeakingVisibility);
            }
            // The hintText LiveData's value goes to tertiaryText, not to the view held in the
            // field named hintText.
            if ((dirtyFlags & 0xe000L) != 0) {

                    TextViewBindingAdapter.setText(this.tertiaryText, hintTextValue);
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    TextViewBindingAdapter.setText(this.headerText, todayCountTextValue);
            }
            // this.hintText also gets its visibility in the 0xd000 block below. The two writes are
            // independent and can both run in one pass.
            if ((dirtyFlags & 0xc002L) != 0) {

                    TextViewBindingAdapter.setText(this.hintText, outputTextValue);
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                    // hintText and loadingIcon take the hidden value, while primaryLayout and
                    // progressIndicator take the shown value. So, as set here, the two pairs are
                    // never visible at the same time.
                    this.hintText.setVisibility(showAiResultHiddenVisibility);
                    this.primaryLayout.setVisibility(showAiResultVisibility);
                    this.loadingIcon.setVisibility(showAiResultHiddenVisibility);
                    this.progressIndicator.setVisibility(showAiResultVisibility);
                    // View.setAlpha() exists only from API level 11, so the alpha write is guarded
                    // by the build SDK level.
                    if(getBuildSdkInt() >= 11) {
                            ((android.widget.LinearLayout) this.dividerLine).setAlpha(showAiResultAlpha);
                    }
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. A value of another type fails the cast with a
        // ClassCastException, while null is allowed and makes the next pass show GONE views and
        // empty text.
        if (BR.viewModel == variableId) {
            setViewModel((TextTranslationViewModel) variable);
        } else {
            // Any other variable id returns false, telling the caller that this layout has no such
            // variable.
            return false;
        }
        return true;
    }
}
