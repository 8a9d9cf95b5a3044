/*
 * Fills FragmentImageBinding's view fields from an inflated root. One mapBindings pass over 16
 * slots finds each view by id, and the private constructor casts the slots into the superclass
 * parameter order. The layout has no includes, observable fields or variables. So executeBindings
 * only clears the single dirty bit, and onFieldChange and setVariable always return false.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.floatview.FullTranslationView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.camera.FocusImageView;

public class FragmentImageBindingImpl extends FragmentImageBinding {
    
    /**
     * Resource id to slot table; slot 0 is left for the root, so ids occupy 1 to 15.
     */
    public static final SparseIntArray viewIdIndices;
    /**
     * Defaults to 0, and the constructor never calls invalidateAll(). So hasPendingBindings() stays false until invalidateAll() is invoked.
     */
    public long dirtyFlags;
    
    static {
        (viewIdIndices = new SparseIntArray()).put(R.id.previewView, 1);
        FragmentImageBindingImpl.viewIdIndices.put(R.id.back_btn, 2);
        FragmentImageBindingImpl.viewIdIndices.put(R.id.preview_image, 3);
        FragmentImageBindingImpl.viewIdIndices.put(R.id.graphic_overlay, 4);
        FragmentImageBindingImpl.viewIdIndices.put(R.id.scan_line, 5);
        FragmentImageBindingImpl.viewIdIndices.put(R.id.translation_source_textview, 6);
        FragmentImageBindingImpl.viewIdIndices.put(R.id.translation_source_dest_text, 7);
        FragmentImageBindingImpl.viewIdIndices.put(R.id.translation_to_textview, 8);
        FragmentImageBindingImpl.viewIdIndices.put(R.id.bottom_layout, 9);
        FragmentImageBindingImpl.viewIdIndices.put(R.id.light_btn, 10);
        FragmentImageBindingImpl.viewIdIndices.put(R.id.result_duizhao_btn, 11);
        FragmentImageBindingImpl.viewIdIndices.put(R.id.photo_btn, 12);
        FragmentImageBindingImpl.viewIdIndices.put(R.id.re_photo_btn, 13);
        FragmentImageBindingImpl.viewIdIndices.put(R.id.select_picture_imageview, 14);
        // focus_view takes the highest index, 15, which is why mapBindings is given 16 slots.
        FragmentImageBindingImpl.viewIdIndices.put(R.id.focus_view, 15);
    }
    
    /**
     * Nothing is bound from expressions, so a pass only marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    /**
     * True between invalidateAll and the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        // A single bit suffices because there is only one kind of pending work.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * With no observable fields registered, no change is ever accepted.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public FragmentImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Null is passed for included layouts because this layout has none; 16 covers the root
        // plus 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdIndices));
    }

    private FragmentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into constructor order: slot 7, from translation_source_dest_text,
        // becomes the FullTranslationView and slots 6 and 8 the two TextViews.
        this(bindingComponent, root, (ImageView) bindings[2], (FocusImageView) bindings[15], (FullTranslationView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (PreviewView) bindings[1], (ImageView) bindings[10], (ImageView) bindings[12], (RelativeLayout) bindings[9], (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[14], (TextView) bindings[6], (TextView) bindings[8]);
        // Clears the root's binding tag once mapping is done, then stores this binding on the root
        // instead.
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so a binding built from a root starts with
        // pending work.
        invalidateAll();
    }

    /**
     * Only forwards the views to the superclass; unlike the root path it does not tag the root or
     * call invalidateAll, so dirtyFlags stays 0.
     */
    public FragmentImageBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final ImageView backButton, final FocusImageView focusView, final FullTranslationView fullTranslationView, final ImageView previewImage, final ImageView graphicOverlay, final ImageView scanLine, final PreviewView previewView, final ImageView lightButton, final ImageView photoButton, final RelativeLayout bottomLayout, final ImageView resultDuizhaoButton, final ImageView rePhotoButton, final ImageView selectPictureImage, final TextView translationSourceText, final TextView translationToText) {
        super(dataBindingComponent, view, backButton, focusView, fullTranslationView, previewImage, graphicOverlay, scanLine, previewView, lightButton, photoButton, bottomLayout, resultDuizhaoButton, rePhotoButton, selectPictureImage, translationSourceText, translationToText);
    }

    /**
     * No variables exist in this layout, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
