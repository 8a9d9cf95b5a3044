/*
 * Handles clicks on the two tab buttons of PdfTextPreviewActivity, with the mode telling which tab
 * was clicked. Each click moves the view pager of the activity's binding to the matching page and
 * recolors both buttons, so the chosen one takes color_2871ff and the other color_333333.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ActivityPreviewBinding;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;

/**
 * @noinspection ALL
 */
public final class PreviewTabClickListener implements View.OnClickListener {

    public final int mode;

    public final PdfTextPreviewActivity activity;

    public PreviewTabClickListener(PdfTextPreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 is the source tab at pager page 0; every other mode is treated as the translate
        // tab at page 1.
        switch (mode) {
            case 0:
                int i = PdfTextPreviewActivity.initialTab;
                ((ActivityPreviewBinding) activity.binding).viewPager.setCurrentItem(0);
                TextView textView = ((ActivityPreviewBinding) activity.binding).sourceBtn;
                Context context = activity.getApplicationContext();
                int i2 = R.color.color_2871ff;
                // Both buttons are set on each click, because setting only the chosen one would
                // leave the previously chosen button highlighted too.
                textView.setTextColor(ContextCompat.getColor(context, i2));
                ((ActivityPreviewBinding) activity.binding).translateBtn.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
                break;
            default:
                int i5 = PdfTextPreviewActivity.initialTab;
                ((ActivityPreviewBinding) activity.binding).viewPager.setCurrentItem(1);
                TextView textView4 = ((ActivityPreviewBinding) activity.binding).translateBtn;
                Context context4 = activity.getApplicationContext();
                int i6 = R.color.color_2871ff;
                textView4.setTextColor(ContextCompat.getColor(context4, i6));
                ((ActivityPreviewBinding) activity.binding).sourceBtn.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
        }
    }
}
