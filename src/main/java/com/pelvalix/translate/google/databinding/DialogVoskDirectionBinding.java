/*
 * Base binding type for the Vosk direction dialog. It holds a title, a subtitle, a hint text and
 * two included option layouts, each exposed as its own ItemVoskDirectionOptionBinding. The static
 * inflate creates the layout without a parent.
 */
package com.pelvalix.translate.google.databinding;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVoskDirectionBinding extends ViewDataBinding {

  public final TextView tvTitle;
  public final TextView tvSubtitle;
  /**
   * The two options are full child bindings, so callers reach their views through these objects
   * rather than through direct view fields.
   */
  public final ItemVoskDirectionOptionBinding optionFirst;
  public final ItemVoskDirectionOptionBinding optionSecond;
  public final TextView hintText;

  public DialogVoskDirectionBinding(DataBindingComponent _bindingComponent, View _root
      , TextView tvTitle
      , TextView tvSubtitle
      , ItemVoskDirectionOptionBinding optionFirst
      , ItemVoskDirectionOptionBinding optionSecond
      , TextView hintText) {
    // The 2 reserves local field slots 0 and 1, which the subclass's onFieldChange maps to
    // optionFirst and optionSecond.
    super(_bindingComponent, _root, 2);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.optionFirst = optionFirst;
    this.optionSecond = optionSecond;
    this.hintText = hintText;
  }

  public static final int leftOptionVariableId = 0;

  public static DialogVoskDirectionBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_vosk_direction, null, false);
  }
}
