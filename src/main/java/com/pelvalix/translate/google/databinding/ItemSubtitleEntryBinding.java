/*
 * Binding for a subtitle entry row: two ImageView copy buttons and four TextViews stored as final
 * fields, plus a static inflate() that builds the row from R.layout.item_subtitle_entry through
 * DataBindingUtil. LOCAL_FIELD_COUNT is 0 and the constructor passes 0 to ViewDataBinding, so no
 * observable fields are watched.
 */
package com.pelvalix.translate.google.databinding;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubtitleEntryBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView copyOriginalButton;
    public final ImageView copyTranslatedButton;
    public final TextView entryIndexText;
    public final TextView entryTimeText;
    public final TextView originalText;
    public final TextView translatedText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters are positional and four are TextViews, so swapping two of them compiles and wires
     * the wrong view.
     */
    public ItemSubtitleEntryBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView copyOriginalButton, ImageView copyTranslatedButton, TextView entryIndexText
        , TextView entryTimeText, TextView originalText, TextView translatedText) {
        super(_bindingComponent, _root, 0);
        this.copyOriginalButton = copyOriginalButton;
        this.copyTranslatedButton = copyTranslatedButton;
        this.entryIndexText = entryIndexText;
        this.entryTimeText = entryTimeText;
        this.originalText = originalText;
        this.translatedText = translatedText;
    }

  public static ItemSubtitleEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params. The result is cast to this type, so a layout bound to another binding class throws
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.item_subtitle_entry, root, attachToRoot);
  }
}
