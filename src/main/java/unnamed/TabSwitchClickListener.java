/*
 * Switches a preview screen between the two pages of its view pager when a tab button is clicked:
 * code 0 shows page 0 and recolors the source button, any other code shows page 1 and recolors the
 * translate button.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ActivityPreviewBinding;
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity;

public final class TabSwitchClickListener implements View.OnClickListener {
    public final PdfImagePreviewActivity activity;
    public final int kind;

    public TabSwitchClickListener(PdfImagePreviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        PdfImagePreviewActivity activity = this.activity;
        // Nonzero codes select page 1; the translate button gets color_2871ff and the source
        // button color_333333, the reverse of the code 0 path, so after each click only the button
        // for the shown page carries color_2871ff.
        if (kind != 0) {
            int defaultTab = PdfImagePreviewActivity.defaultTabIndex;
            ((ActivityPreviewBinding) activity.binding).viewPager.setCurrentItem(1);
            ((ActivityPreviewBinding) activity.binding).translateBtn.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_2871ff));
            ((ActivityPreviewBinding) activity.binding).sourceBtn.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
            return;
        }
        // Code 0 path: page 0, with the source button given color_2871ff and the translate button
        // color_333333.
        int defaultTab = PdfImagePreviewActivity.defaultTabIndex;
        ((ActivityPreviewBinding) activity.binding).viewPager.setCurrentItem(0);
        ((ActivityPreviewBinding) activity.binding).sourceBtn.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_2871ff));
        ((ActivityPreviewBinding) activity.binding).translateBtn.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
    }
}
