/*
 * Typed views for the detail page of one screen translation: the captured screenshot, or a
 * no-screenshot layout in its place, the original and translated texts, and a copy icon for each
 * text.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScreenTranslationDetailBinding extends ViewDataBinding {
  public final ImageView copyOriginal;
  public final ImageView copyTranslated;
  public final LinearLayout noScreenshotLayout;
  public final TextView originalText;
  public final ImageView screenshotImage;
  public final TextView translatedText;

  public FragmentScreenTranslationDetailBinding(DataBindingComponent _bindingComponent, View _root, ImageView copyOriginal, ImageView copyTranslated, LinearLayout noScreenshotLayout, TextView originalText, ImageView screenshotImage, TextView translatedText) {
    // Passing 0 observable fields means this binding never reruns bindings on its own, so the
    // texts and the image change only when code sets them.
    super(_bindingComponent, _root, 0);
    this.copyOriginal = copyOriginal;
    this.copyTranslated = copyTranslated;
    this.noScreenshotLayout = noScreenshotLayout;
    this.originalText = originalText;
    this.screenshotImage = screenshotImage;
    this.translatedText = translatedText;
  }
}
