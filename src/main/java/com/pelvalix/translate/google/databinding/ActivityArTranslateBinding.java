/*
 * Holds direct references to the AR translate screen's views, so the screen reaches them without
 * findViewById: the camera preview, the result image, the two language labels, and the back, swap
 * and translate buttons. A subclass passes in the views it has already found, and the constructor
 * stores each one in its public final field.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityArTranslateBinding extends ViewDataBinding {
  public final ImageButton backButton;
  public final ImageButton swapLanguageButton;
  public final MaterialButton translateBtn;
  public final ImageView resultImage;
  public final PreviewView previewView;
  public final TextView sourceLanguageText;
  public final TextView targetLanguageText;

  public ActivityArTranslateBinding(DataBindingComponent _bindingComponent, View _root, ImageButton backButton, ImageButton swapLanguageButton, MaterialButton translateBtn, ImageView resultImage, PreviewView previewView, TextView sourceLanguageText, TextView targetLanguageText) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, so the views change
    // only when code sets them.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.swapLanguageButton = swapLanguageButton;
    this.translateBtn = translateBtn;
    this.resultImage = resultImage;
    this.previewView = previewView;
    this.sourceLanguageText = sourceLanguageText;
    this.targetLanguageText = targetLanguageText;
  }
}
