/*
 * Holds the views of a camera preview and translation screen as public final fields, set once by
 * the constructor and read by whoever owns the binding. Subclasses locate the views and pass them
 * in.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.floatview.FullTranslationView;
import com.pelvalix.translate.google.module.camera.FocusImageView;

public abstract class FragmentImageBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final RelativeLayout bottomLayout;
    public final FocusImageView focusView;
    /**
     * Bound from the layout's translation_source_dest_text view by the implementation class.
     */
    public final FullTranslationView fullTranslationView;
    public final ImageView graphicOverlay;
    public final ImageView lightButton;
    public final ImageView photoButton;
    public final ImageView previewImage;
    public final PreviewView previewView;
    public final ImageView rePhotoButton;
    public final ImageView resultDuizhaoButton;
    public final ImageView scanLine;
    public final ImageView selectPictureImage;
    public final TextView translationSourceText;
    public final TextView translationToText;
    
    /**
     * Parameter order differs from field declaration order; callers must follow the parameter
     * list, as the implementation's cast list does.
     */
    public FragmentImageBinding(final DataBindingComponent bindingComponent, final View view, final ImageView backButton, final FocusImageView focusView, final FullTranslationView fullTranslationView, final ImageView previewImage, final ImageView graphicOverlay, final ImageView scanLine, final PreviewView previewView, final ImageView lightButton, final ImageView photoButton, final RelativeLayout bottomLayout, final ImageView resultDuizhaoButton, final ImageView rePhotoButton, final ImageView selectPictureImage, final TextView translationSourceText, final TextView translationToText) {
        // The 0 tells ViewDataBinding there are no observable local fields, so nothing here ever
        // raises onFieldChange.
        super(bindingComponent, view, 0);
        this.backButton = backButton;
        this.focusView = focusView;
        this.fullTranslationView = fullTranslationView;
        this.previewImage = previewImage;
        this.graphicOverlay = graphicOverlay;
        this.scanLine = scanLine;
        this.previewView = previewView;
        this.lightButton = lightButton;
        this.photoButton = photoButton;
        this.bottomLayout = bottomLayout;
        this.resultDuizhaoButton = resultDuizhaoButton;
        this.rePhotoButton = rePhotoButton;
        this.selectPictureImage = selectPictureImage;
        this.translationSourceText = translationSourceText;
        this.translationToText = translationToText;
    }
}
