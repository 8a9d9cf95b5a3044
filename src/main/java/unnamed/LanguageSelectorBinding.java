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

    public LanguageSelectorBinding(
            DataBindingComponent bindingComponent,
            View view,
            ImageView swapLanguageButton,
            LinearLayout linearLayout,
            LinearLayout sourceLanguageButton,
            LinearLayout targetLanguageButton,
            LanguagePillTextView languagePillTextView,
            TextView textView,
            LanguagePillTextView targetLanguageText
    ) {
        super(bindingComponent, view, 0);
        this.swapLanguageButton = swapLanguageButton;
        this.sourceContainer = linearLayout;
        this.sourceLanguageButton = sourceLanguageButton;
        this.targetLanguageButton = targetLanguageButton;
        this.sourceLanguageText = languagePillTextView;
        this.sourceAutoHintText = textView;
        this.targetLanguageText = targetLanguageText;
    }
}
