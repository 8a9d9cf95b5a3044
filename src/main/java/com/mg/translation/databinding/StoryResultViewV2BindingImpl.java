/*
 * Concrete binding for the story result panel. The public constructor collects 20 slots through
 * mapBindings; the private one casts 16 of them into the base fields, resets the root's tag,
 * attaches this binding to the root and calls invalidateAll(). With no variables or observable
 * fields, a rebind pass only clears mDirtyFlags and setVariable() declines every id, so callers
 * push content into the views through the fields.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class StoryResultViewV2BindingImpl extends StoryResultViewV2Binding {

    /**
     * Holds nineteen ids at slots 1 to 19, with the root at slot 0, hence 20 in mapBindings. The
     * slot number, not the order of the put calls, decides where a view lands.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.story_drag_handle, 1);
        sViewsWithIds.put(R.id.story_ai_icon, 2);
        sViewsWithIds.put(R.id.story_result_title, 3);
        sViewsWithIds.put(R.id.story_copy_btn, 4);
        sViewsWithIds.put(R.id.story_close_btn, 5);
        sViewsWithIds.put(R.id.story_content_scroll, 6);
        sViewsWithIds.put(R.id.story_original_section, 7);
        sViewsWithIds.put(R.id.story_original_text, 8);
        sViewsWithIds.put(R.id.story_divider_1, 9);
        sViewsWithIds.put(R.id.story_translate_section, 10);
        sViewsWithIds.put(R.id.story_translate_text, 11);
        sViewsWithIds.put(R.id.story_ai_section, 12);
        sViewsWithIds.put(R.id.story_ai_text, 13);
        sViewsWithIds.put(R.id.story_loading_container, 14);
        sViewsWithIds.put(R.id.story_progress_bar, 15);
        sViewsWithIds.put(R.id.story_bottom_bar, 16);
        sViewsWithIds.put(R.id.story_status_text, 17);
        sViewsWithIds.put(R.id.story_speak_btn, 18);
        sViewsWithIds.put(R.id.story_resize_handle, 19);
    }

    /**
     * 0 means nothing pending. executeBindings() resets it to 0, invalidateAll() sets it to 1 and hasPendingBindings() reports any nonzero
     * value; each access holds this object's monitor.
     */
    public long mDirtyFlags;

    public StoryResultViewV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private StoryResultViewV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers jump around:
        // storyRoot is slot 0, storyTitleText slot 3 (story_result_title) and storyIcon slot 2. A
        // view of a different class at any of these ids fails its cast with ClassCastException
        // during construction. An id missing from the layout gives a null field instead.
        this(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[2], (ScrollView) bindings[6], (ImageView) bindings[4], (View) bindings[9], (View) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (TextView) bindings[11], (View) bindings[12], (FrameLayout) bindings[14], (ImageView) bindings[15], (TextView) bindings[17], (LinearLayout) bindings[16], (TextView) bindings[18]);
        // The root's tag is reset before setRootTag stores this binding on it. invalidateAll()
        // comes last, so the first rebind sees a fully built object.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public StoryResultViewV2BindingImpl(DataBindingComponent _bindingComponent, View _root,
        LinearLayout storyRoot, TextView storyTitleText, ImageView storyIcon,
        ScrollView contentScroll, ImageView copyButton, View dividerTop, View dividerBottom,
        LinearLayout originalSection, LinearLayout translateSection, TextView translateText,
        View aiDivider, FrameLayout loadingContainer, ImageView progressIcon, TextView statusText,
        LinearLayout bottomBar, TextView speakButton) {
        super(_bindingComponent, _root, storyRoot, storyTitleText, storyIcon, contentScroll,
                copyButton, dividerTop, dividerBottom, originalSection, translateSection,
                translateText, aiDivider, loadingContainer, progressIcon, statusText, bottomBar,
                speakButton);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Runs after the synchronized block, so this object's monitor is not held during requestRebind().
        requestRebind();
    }

    /**
     * Returns false because nothing is observed, so a field change never invalidates this binding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
