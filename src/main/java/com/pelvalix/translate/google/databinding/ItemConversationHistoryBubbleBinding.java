/*
 * One row of the conversation history: a bubble with the original text and its language, a bubble
 * with the translation and its language, and a time label.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConversationHistoryBubbleBinding extends ViewDataBinding {
  public final LinearLayout originalBubble;
  public final LinearLayout translatedBubble;
  public final TextView timeText;
  public final TextView sourceLanguage;
  public final TextView originalText;
  public final TextView targetLanguage;
  public final TextView translatedText;

  /**
   * The constructor takes originalText, sourceLanguage, targetLanguage, timeText and
   * translatedText in that order, which differs from the field order. The body assigns by name, so
   * only the argument order at the call site matters.
   */
  public ItemConversationHistoryBubbleBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout originalBubble, LinearLayout translatedBubble, TextView originalText, TextView sourceLanguage, TextView targetLanguage, TextView timeText, TextView translatedText) {
    super(_bindingComponent, _root, 0);
    this.originalBubble = originalBubble;
    this.translatedBubble = translatedBubble;
    this.timeText = timeText;
    this.sourceLanguage = sourceLanguage;
    this.originalText = originalText;
    this.targetLanguage = targetLanguage;
    this.translatedText = translatedText;
  }
}
