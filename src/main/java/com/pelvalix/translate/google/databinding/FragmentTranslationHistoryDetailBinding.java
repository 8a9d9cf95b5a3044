/*
 * Declares a binding for the fragment_translation_history_detail layout that keeps its two
 * TextViews, set once by the constructor. The zero local fields mean it observes nothing.
 */
package com.pelvalix.translate.google.databinding;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTranslationHistoryDetailBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  public final TextView originalText;

  public final TextView translatedText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentTranslationHistoryDetailBinding(DataBindingComponent bindingComponent, View root,
      TextView originalText, TextView translatedText) {
    super(bindingComponent, root, 0);
    this.originalText = originalText;
    this.translatedText = translatedText;
  }

  /**
   * DataBindingUtil.inflate picks the concrete binding class for this layout id. With attachToRoot
   * false, root only supplies layout parameters.
   */
  public static FragmentTranslationHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_translation_history_detail, root, attachToRoot);
  }
}
