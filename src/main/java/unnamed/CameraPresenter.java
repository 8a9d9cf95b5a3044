/*
 * Abstract data-binding base for a camera screen's no-text state, holding its change-language,
 * language and retake text views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPresenter extends ViewDataBinding {
    public final TextView noTextChangeLanguage;
    public final TextView noTextLanguage;
    public final TextView noTextRetake;

    public CameraPresenter(DataBindingComponent bindingComponent, View root, TextView noTextChangeLanguage,
            TextView noTextLanguage, TextView noTextRetake) {
        // The 0 is ViewDataBinding's count of observed local fields: this binding observes none.
        super(bindingComponent, root, 0);
        this.noTextChangeLanguage = noTextChangeLanguage;
        this.noTextLanguage = noTextLanguage;
        this.noTextRetake = noTextRetake;
    }
}
