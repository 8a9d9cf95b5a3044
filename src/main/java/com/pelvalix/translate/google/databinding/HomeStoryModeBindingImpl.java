/*
 * Builds HomeStoryModeBinding from an inflated tree. mapBindings fills a 29-slot array using
 * viewIdMap, with the root at slot 0 and the twenty-eight listed ids at slots 1 to 28, and the
 * private constructor casts slots 1 to 26 in order into the superclass fields. After the fields
 * are set, it clears the root's plain tag, stores this binding on the root and calls
 * invalidateAll(). Pending work is a single flag read and written under the object's lock, since
 * there are no variables or observed fields.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class HomeStoryModeBindingImpl extends HomeStoryModeBinding {

    /**
     * Maps resource id to slot index. Slots 27 and 28 are mapped too, so the array size of 29
     * covers them plus the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.storyAppSelector, 1);
        viewIdMap.put(R.id.btnSelectApp, 2);
        viewIdMap.put(R.id.ivAppIcon, 3);
        viewIdMap.put(R.id.tvAppName, 4);
        viewIdMap.put(R.id.tvAppStatus, 5);
        viewIdMap.put(R.id.btnChangeApp, 6);
        viewIdMap.put(R.id.tabTextMode, 7);
        viewIdMap.put(R.id.tabSceneMode, 8);
        viewIdMap.put(R.id.textModePreview, 9);
        viewIdMap.put(R.id.sceneModePreview, 10);
        viewIdMap.put(R.id.triggerManualOption, 11);
        viewIdMap.put(R.id.triggerManualRadio, 12);
        viewIdMap.put(R.id.triggerSmartOption, 13);
        viewIdMap.put(R.id.triggerSmartRadio, 14);
        viewIdMap.put(R.id.triggerPollingOption, 15);
        viewIdMap.put(R.id.triggerPollingRadio, 16);
        viewIdMap.put(R.id.translationEngineOption, 17);
        viewIdMap.put(R.id.tvTranslationEngineValue, 18);
        viewIdMap.put(R.id.aiEngineOption, 19);
        viewIdMap.put(R.id.tvAiEngineValue, 20);
        viewIdMap.put(R.id.storyVipCard, 21);
        viewIdMap.put(R.id.storyVipIconContainer, 22);
        viewIdMap.put(R.id.storyVipIcon, 23);
        viewIdMap.put(R.id.tvStoryVipTitle, 24);
        viewIdMap.put(R.id.tvStoryVipBadge, 25);
        viewIdMap.put(R.id.tvStoryVipDesc, 26);
        viewIdMap.put(R.id.tvStoryRemainCount, 27);
        viewIdMap.put(R.id.tvStoryCountLabel, 28);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from the constructor's invalidateAll() until the next executeBindings().
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 under the lock; requestRebind() is then called outside it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int flag) {
        // There are no observed fields, so this never reports a change.
        return false;
    }

    public HomeStoryModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // If the inflated tree lacks a listed id, its slot stays null and the matching field
        // receives null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, viewIdMap));
    }

    private HomeStoryModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view found at that slot, or ClassCastException is
        // thrown during construction. For example, slot 4 must hold an ImageView because it
        // becomes tvAppName.
        this(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (ImageView) bindings[13], (LinearLayout) bindings[14], (ImageView) bindings[15], (LinearLayout) bindings[16], (ImageView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26]);
        // Clears the root's plain tag, after which setRootTag records this binding on the root so
        // it can be found from the view.
        root.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the flag becomes 1 and the rebind is requested on a
        // complete object.
        invalidateAll();
    }

    public HomeStoryModeBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout storyAppSelector, TextView btnSelectApp, LinearLayout ivAppIcon, ImageView tvAppName, LinearLayout tvAppStatus, LinearLayout btnChangeApp, LinearLayout tabTextMode, TextView tabSceneMode, TextView textModePreview, LinearLayout sceneModePreview, LinearLayout triggerManualOption, LinearLayout triggerManualRadio, ImageView triggerSmartOption, LinearLayout triggerSmartRadio, ImageView triggerPollingOption, LinearLayout triggerPollingRadio, ImageView translationEngineOption, TextView tvTranslationEngineValue, TextView aiEngineOption, TextView tvAiEngineValue, TextView storyVipCard, TextView storyVipIconContainer, TextView storyVipIcon, TextView tvStoryVipTitle, TextView tvStoryVipBadge, TextView tvStoryVipDesc) {
        super(bindingComponent, root, storyAppSelector, btnSelectApp, ivAppIcon, tvAppName, tvAppStatus, btnChangeApp, tabTextMode, tabSceneMode, textModePreview, sceneModePreview, triggerManualOption, triggerManualRadio, triggerSmartOption, triggerSmartRadio, triggerPollingOption, triggerPollingRadio, translationEngineOption, tvTranslationEngineValue, aiEngineOption, tvAiEngineValue, storyVipCard, storyVipIconContainer, storyVipIcon, tvStoryVipTitle, tvStoryVipBadge, tvStoryVipDesc);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables in this layout, so every id returns false.
        return false;
    }
}
