/*
 * Binds a text translation layout to a TextTranslationViewModel by writing fifteen of its LiveData
 * values into the text or visibility of views. All dirty state lives in one long. Bits 0x1 through
 * 0x4000 track each LiveData by its local field id, 0x8000 marks a replaced view model, and
 * 0x10000 marks a full rebind. onFieldChange() and setViewModel() OR bits in, and invalidateAll()
 * replaces them. executeBindings() then takes and clears the bits under the lock, re-reads only
 * the dirty LiveData, and writes only the views whose mask matched.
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvalix.translate.google.BR;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.text.TextTranslationViewModel;

public class FragmentTextV4BindingSw720dpLandImpl extends FragmentTextV4Binding {

    /**
     * Maps view ids to slots 17–59 of the bindings array. Slot 0 is the root FrameLayout, and
     * slots 1–16 hold the views whose text or visibility executeBindings() sets.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's final invalidateAll() call overwrites it with the
     * full-rebind bit 0x10000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Assigned from binding slot 7 in this class's constructor instead of being passed to the base
     * constructor. executeBindings() switches it between VISIBLE and GONE from isLoading.
     */
    public final ProgressBar loadingProgress;

    static {
        // Each slot number here decides the cast that the constructor applies. For example,
        // R.id.inputEditText goes to slot 30, which the constructor passes on as a
        // TextInputEditText. Renumbering an entry without changing the matching cast puts a view
        // into the wrong field or fails the cast.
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

    public FragmentTextV4BindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a 60-element array, slots 0–59. It uses
        // sViewsWithIds for the id-mapped views and null because there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, null, sViewsWithIds));
    }

    /**
     * Four base-class view parameters receive null, so those inherited fields are null for this
     * layout.
     */
    private FragmentTextV4BindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 matches the local field ids 0–14 that onFieldChange() accepts and that executeBindings() passes for each
        // observed LiveData.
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
        // Clears the tags that mapBindings used to locate each bound view.
        this.aiDivider.setTag(null);
        this.aiHeaderLayout.setTag(null);
        this.aiToggleText.setTag(null);
        this.alternativesHint.setTag(null);
        this.alternativesLayout.setTag(null);
        this.charCountText.setTag(null);
        this.contentHintLayout.setTag(null);
        this.contentHintText.setTag(null);
        this.engineName.setTag(null);
        this.freeQuotaLayout.setTag(null);
        this.memberBadge.setTag(null);
        this.outputThoughtText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Must be assigned before setTag below, and before invalidateAll() triggers the first pass of executeBindings(),
        // which writes its visibility.
        this.loadingProgress = (ProgressBar) bindings[7];
        this.loadingProgress.setTag(null);
        this.sourceLangName.setTag(null);
        this.targetLangName.setTag(null);
        this.translateBtnText.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings() pass can reach all bound
        // views.
        invalidateAll();
    }

    // Pushes the view model's LiveData values into the bound views.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step. A change reported during the rest of this
        // pass sets bits in the cleared field, so it is kept for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once for the whole pass. When it is null, every LiveData below is treated as null,
        // which gives null text and GONE visibility, and each registration slot is cleared.
        TextTranslationViewModel viewModel = this.mViewModel;
        int alternativesVisibility;
        String alternativesHintValue;
        String contentHintValue;
        String aiToggleValue;
        int contentHintVisibility;
        String outputThoughtValue;
        int freeQuotaVisibility;
        String targetLangNameValue;
        String memberBadgeValue;
        String engineNameValue;
        int aiVisibility;
        int loadingVisibility;
        String sourceLangNameValue;
        String charCountValue;
        String translateBtnValue;
        // 0x1ffff covers bits 0–16, which is every bit that a mask below tests. If none of them is
        // set, nothing is read and no view is written.
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            // Each mask joins a field's own bit with 0x8000 (new view model) and 0x10000 (full
            // rebind). Example: after onFieldChange(0, ...) the snapshot is 0x1, so 0x18001 & 0x1
            // is nonzero and showAlternatives is re-read, while 0x18002 & 0x1 is zero and
            // sourceLangName is skipped.
            long alternativesDirty = dirtyFlags & 0x18001L;
            if (alternativesDirty != 0L) {
                MutableLiveData showAlternatives = viewModel != null ? viewModel.showAlternatives : null;
                // Registering under local id 0 ties this LiveData to bit 0x1 in onFieldChange().
                // Passing null drops any observer left from an earlier view model.
                updateLiveDataRegistration(0, showAlternatives);
                // safeUnbox turns a null or unset value into false, so the layout stays hidden
                // until the LiveData holds true.
                boolean visible = ViewDataBinding.safeUnbox(showAlternatives != null ? (Boolean) showAlternatives.getValue() : null);
                if (alternativesDirty != 0L) {
                    dirtyFlags |= visible ? 4194304L : 2097152L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also gives up its space
                // in the layout.
                alternativesVisibility = visible ? 0 : 8;
            } else {
                // This default never reaches the view, because the setter below is guarded by the
                // same mask.
                alternativesVisibility = 0;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                MutableLiveData sourceLangName = viewModel != null ? viewModel.sourceLangName : null;
                updateLiveDataRegistration(1, sourceLangName);
                // The cast assumes that the LiveData holds a String; any other value type throws
                // ClassCastException here.
                sourceLangNameValue = sourceLangName != null ? (String) sourceLangName.getValue() : null;
            } else {
                sourceLangNameValue = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                MutableLiveData engineName = viewModel != null ? viewModel.engineName : null;
                updateLiveDataRegistration(2, engineName);
                engineNameValue = engineName != null ? (String) engineName.getValue() : null;
            } else {
                engineNameValue = null;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                MutableLiveData alternativesHint = viewModel != null ? viewModel.alternativesHint : null;
                updateLiveDataRegistration(3, alternativesHint);
                alternativesHintValue = alternativesHint != null ? (String) alternativesHint.getValue() : null;
            } else {
                alternativesHintValue = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                MutableLiveData contentHint = viewModel != null ? viewModel.contentHint : null;
                updateLiveDataRegistration(4, contentHint);
                contentHintValue = contentHint != null ? (String) contentHint.getValue() : null;
            } else {
                contentHintValue = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                MutableLiveData targetLangName = viewModel != null ? viewModel.targetLangName : null;
                updateLiveDataRegistration(5, targetLangName);
                targetLangNameValue = targetLangName != null ? (String) targetLangName.getValue() : null;
            } else {
                targetLangNameValue = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                MutableLiveData aiToggleText = viewModel != null ? viewModel.aiToggleText : null;
                updateLiveDataRegistration(6, aiToggleText);
                aiToggleValue = aiToggleText != null ? (String) aiToggleText.getValue() : null;
            } else {
                aiToggleValue = null;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                MutableLiveData translateBtnText = viewModel != null ? viewModel.translateBtnText : null;
                updateLiveDataRegistration(7, translateBtnText);
                translateBtnValue = translateBtnText != null ? (String) translateBtnText.getValue() : null;
            } else {
                translateBtnValue = null;
            }
            // A single flag drives two views: both aiDivider and aiHeaderLayout receive this
            // visibility.
            long aiDirty = dirtyFlags & 0x18100L;
            if (aiDirty != 0L) {
                MutableLiveData isAiEnabled = viewModel != null ? viewModel.isAiEnabled : null;
                updateLiveDataRegistration(8, isAiEnabled);
                boolean visible = ViewDataBinding.safeUnbox(isAiEnabled != null ? (Boolean) isAiEnabled.getValue() : null);
                if (aiDirty != 0L) {
                    dirtyFlags |= visible ? 262144L : 131072L;
                }
                aiVisibility = visible ? 0 : 8;
            } else {
                aiVisibility = 0;
            }
            // showContentHint controls only contentHintLayout. Its text comes from the separate
            // contentHint LiveData under its own mask, so toggling the layout leaves the text
            // untouched.
            long contentHintDirty = dirtyFlags & 0x18200L;
            if (contentHintDirty != 0L) {
                MutableLiveData showContentHint = viewModel != null ? viewModel.showContentHint : null;
                updateLiveDataRegistration(9, showContentHint);
                boolean visible = ViewDataBinding.safeUnbox(showContentHint != null ? (Boolean) showContentHint.getValue() : null);
                if (contentHintDirty != 0L) {
                    dirtyFlags |= visible ? 67108864L : 33554432L;
                }
                contentHintVisibility = visible ? 0 : 8;
            } else {
                contentHintVisibility = 0;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                MutableLiveData outputThought = viewModel != null ? viewModel.outputThought : null;
                updateLiveDataRegistration(10, outputThought);
                outputThoughtValue = outputThought != null ? (String) outputThought.getValue() : null;
            } else {
                outputThoughtValue = null;
            }
            long freeQuotaDirty = dirtyFlags & 0x18800L;
            if (freeQuotaDirty != 0L) {
                MutableLiveData showFreeQuota = viewModel != null ? viewModel.showFreeQuota : null;
                updateLiveDataRegistration(11, showFreeQuota);
                boolean visible = ViewDataBinding.safeUnbox(showFreeQuota != null ? (Boolean) showFreeQuota.getValue() : null);
                freeQuotaVisibility = visible ? 0 : 8;
                dirtyFlags = freeQuotaDirty != 0L ? dirtyFlags | (visible ? 16777216L : 8388608L) : dirtyFlags;
            } else {
                freeQuotaVisibility = 0;
            }
            // 0x19000 is 0x10000 | 0x8000 | 0x1000, where bit 0x1000 belongs to local id 12,
            // charCount.
            if ((dirtyFlags & 0x19000L) != 0L) {
                MutableLiveData charCount = viewModel != null ? viewModel.charCount : null;
                updateLiveDataRegistration(12, charCount);
                charCountValue = charCount != null ? (String) charCount.getValue() : null;
            } else {
                charCountValue = null;
            }
            // 0x1a000 is 0x10000 | 0x8000 | 0x2000. isLoading is local id 13, so onFieldChange(13,
            // ...) sets 0x2000 and only loadingProgress is updated.
            long loadingDirty = dirtyFlags & 0x1a000L;
            if (loadingDirty != 0L) {
                MutableLiveData isLoading = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(13, isLoading);
                boolean visible = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= visible ? 1048576L : 524288L;
                }
                loadingVisibility = visible ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }
            // 0x1c000 is 0x10000 | 0x8000 | 0x4000, the bit for local id 14, which is the highest
            // of the fifteen ids.
            if ((dirtyFlags & 0x1c000L) != 0L) {
                MutableLiveData memberBadgeText = viewModel != null ? viewModel.memberBadgeText : null;
                updateLiveDataRegistration(14, memberBadgeText);
                memberBadgeValue = memberBadgeText != null ? (String) memberBadgeText.getValue() : null;
            } else {
                memberBadgeValue = null;
            }
        } else {
            // These are placeholders that only satisfy definite assignment. With no bit of 0x1ffff
            // set, every guard below is false, so none of these values reaches a view.
            loadingVisibility = 0;
            targetLangNameValue = null;
            translateBtnValue = null;
            aiVisibility = 0;
            contentHintVisibility = 0;
            alternativesVisibility = 0;
            charCountValue = null;
            alternativesHintValue = null;
            contentHintValue = null;
            engineNameValue = null;
            aiToggleValue = null;
            memberBadgeValue = null;
            sourceLangNameValue = null;
            outputThoughtValue = null;
            freeQuotaVisibility = 0;
        }
        // Views are written in a second phase. Each write sits behind the mask that computed its
        // value, so only the values recomputed in this pass are pushed.
        if ((dirtyFlags & 0x18100L) != 0L) {
            this.aiDivider.setVisibility(aiVisibility);
            this.aiHeaderLayout.setVisibility(aiVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so an unchanged string causes no text update.
            TextViewBindingAdapter.setText(this.aiToggleText, aiToggleValue);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            TextViewBindingAdapter.setText(this.alternativesHint, alternativesHintValue);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            this.alternativesLayout.setVisibility(alternativesVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            TextViewBindingAdapter.setText(this.charCountText, charCountValue);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            this.contentHintLayout.setVisibility(contentHintVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewBindingAdapter.setText(this.contentHintText, contentHintValue);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextViewBindingAdapter.setText(this.engineName, engineNameValue);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            this.freeQuotaLayout.setVisibility(freeQuotaVisibility);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            TextViewBindingAdapter.setText(this.memberBadge, memberBadgeValue);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(this.outputThoughtText, outputThoughtValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            this.loadingProgress.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            TextViewBindingAdapter.setText(this.sourceLangName, sourceLangNameValue);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            TextViewBindingAdapter.setText(this.targetLangName, targetLangNameValue);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            TextViewBindingAdapter.setText(this.translateBtnText, translateBtnValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending. After construction, every bit this class sets falls
        // inside 0x1ffff, so pending means the next pass writes at least one view.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which discards the other bits. That loses nothing, because
            // 0x10000 is part of every mask in executeBindings() and so refreshes every view.
            mDirtyFlags = 0x10000L;
        }
        // requestRebind() schedules executeBindings() rather than running it here, so callers see
        // the views change later, not on return.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to bit 1 << n, using the same ids that executeBindings() passes to
        // updateLiveDataRegistration(). For example, id 9 (showContentHint) sets 0x200, which only
        // the 0x18200 mask tests, so only contentHintLayout is rewritten.
        switch (localFieldId) {
            case 0:
                // fieldId 0 is the only change id accepted. Any other fieldId falls through to
                // return false and leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        // Returning true tells the base class that the change affects this
                        // binding, so it requests a rebind.
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                        return true;
                    }
                }
                break;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                break;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                        return true;
                    }
                }
                break;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                        return true;
                    }
                }
                break;
            // Ids above 14 are never registered by executeBindings(), so a report for one is
            // ignored.
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setViewModel(TextTranslationViewModel viewModel) {
        // The view model is assigned outside the lock. executeBindings() reads it once per pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8000 is in every mask, so the next pass re-reads all fifteen LiveData from the
            // new view model and moves each observer registration to it.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable is accepted. Any other id returns false without changes,
        // and a value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((TextTranslationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
