/*
 * Keeps the arrow button's accessibility state description in step with the split button. When a
 * receives true it sets the expanded content description, and otherwise the collapsed one. The
 * text comes from the split button's resources and is applied through ViewCompat.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialSplitButton;
import com.pelvalix.translate.google.R;

public final class SplitButtonExpandListener implements MaterialButton.b {
    public final MaterialButton arrowButton;
    public final MaterialSplitButton splitButton;

    /**
     * The split button supplies the resources, and the arrow button receives the description.
     */
    public SplitButtonExpandListener(MaterialSplitButton materialSplitButton, MaterialButton materialButton) {
        this.splitButton = materialSplitButton;
        this.arrowButton = materialButton;
    }

    @Override
    public final void a(boolean z) {
        int i = MaterialSplitButton.u;
        ViewCompat.setStateDescription(this.arrowButton, this.splitButton.getResources().getString(z ? R.string.mtrl_button_expanded_content_description : R.string.mtrl_button_collapsed_content_description));
    }
}
