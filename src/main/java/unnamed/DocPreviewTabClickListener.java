/*
 * Switches the document preview between its two pages when a tab button is clicked, and recolours
 * both tab buttons so only the selected one is highlighted. Kind 0 shows the source page, and
 * every other kind shows the translated page. Both paths reach the views through the activity's
 * binding, cast to ActivityPreviewBinding, so the activity must have that binding set before a
 * click arrives.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ActivityPreviewBinding;
import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity;

public final class DocPreviewTabClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final DocPreviewActivity activity;

    public DocPreviewTabClickListener(DocPreviewActivity docPreviewActivity, int n) {
        this.kind = n;
        this.activity = docPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        DocPreviewActivity docPreviewActivity = this.activity;
        switch (n) {
            // Page 1 is shown with translateBtn in color_2871ff and sourceBtn reset to
            // color_333333, so exactly one tab carries the highlight.
            default: {
                int defaultTab = DocPreviewActivity.defaultTab;
                ((ActivityPreviewBinding)docPreviewActivity.binding).viewPager.setCurrentItem(1);
                ((ActivityPreviewBinding)docPreviewActivity.binding).translateBtn.setTextColor(ContextCompat.getColor(docPreviewActivity.getApplicationContext(), R.color.color_2871ff));
                ((ActivityPreviewBinding)docPreviewActivity.binding).sourceBtn.setTextColor(ContextCompat.getColor(docPreviewActivity.getApplicationContext(), R.color.color_333333));
                break;
            }
            // Mirror of the default case: page 0 is shown, and the highlight colour moves to
            // sourceBtn.
            case 0: {
                int defaultTab = DocPreviewActivity.defaultTab;
                ((ActivityPreviewBinding)docPreviewActivity.binding).viewPager.setCurrentItem(0);
                ((ActivityPreviewBinding)docPreviewActivity.binding).sourceBtn.setTextColor(ContextCompat.getColor(docPreviewActivity.getApplicationContext(), R.color.color_2871ff));
                ((ActivityPreviewBinding)docPreviewActivity.binding).translateBtn.setTextColor(ContextCompat.getColor(docPreviewActivity.getApplicationContext(), R.color.color_333333));
            }
        }
    }
}
