/*
 * A data binding class for a language selector row. It holds the swap button, the source and
 * target language buttons, the pill text views and the auto-detect hint text. The concrete binding
 * passes the views to the constructor once, and they are kept as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalix.translate.google.view.LanguagePillTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class LanguageSelectorBinding extends ViewDataBinding {
    public final ImageView swapLanguageButton;
    public final LinearLayout sourceContainer;
    public final LanguagePillTextView sourceLanguageText;
    public final LinearLayout targetLanguageButton;
    public final LinearLayout sourceLanguageButton;
    public final TextView sourceAutoHintText;
    public final LanguagePillTextView targetLanguageText;

    /**
     * The parameter order differs from the field order: sourceLanguageButton comes before
     * targetLanguageButton, and sourceLanguageText before sourceAutoHintText. Callers must pass
     * the views in this parameter order.
     */
    public LanguageSelectorBinding(
            DataBindingComponent bindingComponent,
            View view,
            ImageView swapLanguageButton,
            LinearLayout sourceContainer,
            LinearLayout sourceLanguageButton,
            LinearLayout targetLanguageButton,
            LanguagePillTextView sourceLanguageText,
            TextView sourceAutoHintText,
            LanguagePillTextView targetLanguageText
    ) {
        // In ViewDataBinding the last argument is the local field count. Zero means this binding
        // tracks no observable fields.
        super(bindingComponent, view, 0);
        this.swapLanguageButton = swapLanguageButton;
        this.sourceContainer = sourceContainer;
        this.sourceLanguageButton = sourceLanguageButton;
        this.targetLanguageButton = targetLanguageButton;
        this.sourceLanguageText = sourceLanguageText;
        this.sourceAutoHintText = sourceAutoHintText;
        this.targetLanguageText = targetLanguageText;
    }
}
