/*
 * Data binding base that holds the views of a layout with original and translated TextViews and an
 * ImageView for each. Subclasses must supply ViewDataBinding's abstract binding methods.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailViewHolder extends ViewDataBinding {
    public final ImageView copyOriginal;
    public final ImageView copyTranslated;
    public final TextView originalText;
    public final TextView translatedText;

    public ThumbnailViewHolder(DataBindingComponent bindingComponent, View root, ImageView copyOriginal,
            ImageView copyTranslated, TextView originalText, TextView translatedText) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.copyOriginal = copyOriginal;
        this.copyTranslated = copyTranslated;
        this.originalText = originalText;
        this.translatedText = translatedText;
    }
}
