/*
 * Handles taps on the two tab buttons of the text preview screen. Selector 0 shows the source
 * page, and any other value shows the translation page. Each branch moves the pager and recolours
 * both buttons, giving the chosen one the highlight color and the other the plain color. Because
 * both colours are set on every tap, exactly one button stays highlighted whatever the previous
 * state was.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ActivityPreviewBinding;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;

public final class TextPreviewTabClickListener implements View.OnClickListener {

    /**
     * 0 for the source button; every other value means the translation button.
     */
    public final int selector;
    public final TextPreviewActivity activity;

    public TextPreviewTabClickListener(TextPreviewActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            // Pager page 0 is paired with the source button, and page 1 with the translation
            // button.
            case 0: {
                int defaultTabIndex = TextPreviewActivity.DEFAULT_TAB_INDEX;
                ((ActivityPreviewBinding) this.activity.binding).viewPager.setCurrentItem(0);
                ((ActivityPreviewBinding) this.activity.binding).sourceBtn.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(), R.color.color_2871ff));
                ((ActivityPreviewBinding) this.activity.binding).translateBtn.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(), R.color.color_333333));
                return;
            }
            // Any value other than 0 lands here, so a listener built with 2 also selects the
            // translation page.
            default: {
                int defaultTabIndex = TextPreviewActivity.DEFAULT_TAB_INDEX;
                ((ActivityPreviewBinding) this.activity.binding).viewPager.setCurrentItem(1);
                ((ActivityPreviewBinding) this.activity.binding).translateBtn.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(), R.color.color_2871ff));
                ((ActivityPreviewBinding) this.activity.binding).sourceBtn.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(), R.color.color_333333));
            }
        }
   }
}
