package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalix.translate.google.view.LanguagePillTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class LanguageSelectorBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout sourceContainer;
    public final LanguagePillTextView sourceLanguageText;
    public final LinearLayout swapContainer;
    public final LinearLayout targetContainer;
    public final TextView textView;
    public final LanguagePillTextView targetLanguageText;

    public LanguageSelectorBinding(
            DataBindingComponent bindingComponent,
            View view,
            ImageView imageView,
            LinearLayout linearLayout,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            LanguagePillTextView languagePillTextView,
            TextView textView,
            LanguagePillTextView languagePillTextView2
    ) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.sourceContainer = linearLayout;
        this.targetContainer = linearLayout2;
        this.swapContainer = linearLayout3;
        this.sourceLanguageText = languagePillTextView;
        this.textView = textView;
        this.targetLanguageText = languagePillTextView2;
    }
}
