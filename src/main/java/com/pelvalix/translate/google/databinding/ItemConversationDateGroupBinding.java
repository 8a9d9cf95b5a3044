/*
 * Declares the date-group row binding: three final TextView fields set by the constructor, and a
 * static inflate() that builds R.layout.item_conversation_date_group through DataBindingUtil.
 * LOCAL_FIELD_COUNT is 0, matching the 0 passed to ViewDataBinding, so no observable fields are
 * watched.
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

public abstract class ItemConversationDateGroupBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView displayDateText;
    public final TextView fullDateText;
    public final TextView recordCountText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemConversationDateGroupBinding(DataBindingComponent _bindingComponent, View _root,
                                            TextView displayDateText, TextView fullDateText, TextView recordCountText) {
        super(_bindingComponent, _root, 0);
        this.displayDateText = displayDateText;
        this.fullDateText = fullDateText;
        this.recordCountText = recordCountText;
    }

  public static ItemConversationDateGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to this type on return, so a layout bound to an unrelated binding
    // class throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.item_conversation_date_group, root, attachToRoot);
  }
}
