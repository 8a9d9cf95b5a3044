/*
 * Click handler for the two tabs of an image preview screen. Type 0 moves the pager to page 0 and
 * highlights the source button. Any other type moves it to page 1 and highlights the translate
 * button. Each branch recolors both buttons, so after a click only the button for the shown page
 * carries color_2871ff and the other carries color_333333.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ActivityPreviewBinding;
import com.pelvalix.translate.google.module.file.image.ImagePreviewActivity;

public final class ImagePreviewTabListener implements View.OnClickListener {
    /**
     * Tab selector: 0 means the source page, and every other value, negative ones included, means
     * the translate page.
     */
    public final int type;
    public final ImagePreviewActivity target;

    public ImagePreviewTabListener(ImagePreviewActivity imagePreviewActivity, int i) {
        this.type = i;
        this.target = imagePreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Reads the static defaultTabIndex, then switches the pager to page 0 through the
                // activity's binding cast to ActivityPreviewBinding.
                int defaultIndex = ImagePreviewActivity.defaultTabIndex;
                ((ActivityPreviewBinding) this.target.binding).viewPager.setCurrentItem(0);
                // The color resource is resolved through the application context, which gives the
                // source button the highlighted color.
                ImagePreviewActivity imagePreviewActivity = this.target;
                ((ActivityPreviewBinding) imagePreviewActivity.binding).sourceBtn.setTextColor(ContextCompat.getColor(imagePreviewActivity.getApplicationContext(), R.color.color_2871ff));
                // The translate button is set to the plain color so the previously highlighted tab
                // does not stay highlighted.
                ImagePreviewActivity imagePreviewActivity2 = this.target;
                ((ActivityPreviewBinding) imagePreviewActivity2.binding).translateBtn.setTextColor(ContextCompat.getColor(imagePreviewActivity2.getApplicationContext(), R.color.color_333333));
                return;
            }
            default: {
                // Mirrors case 0 for page 1, again reading defaultTabIndex before moving the
                // pager.
                int defaultIndex = ImagePreviewActivity.defaultTabIndex;
                ((ActivityPreviewBinding) this.target.binding).viewPager.setCurrentItem(1);
                ImagePreviewActivity imagePreviewActivity3 = this.target;
                ((ActivityPreviewBinding) imagePreviewActivity3.binding).translateBtn.setTextColor(ContextCompat.getColor(imagePreviewActivity3.getApplicationContext(), R.color.color_2871ff));
                // The source button goes back to color_333333, so only the translate tab remains
                // highlighted.
                ImagePreviewActivity imagePreviewActivity4 = this.target;
                ((ActivityPreviewBinding) imagePreviewActivity4.binding).sourceBtn.setTextColor(ContextCompat.getColor(imagePreviewActivity4.getApplicationContext(), R.color.color_333333));
                return;
            }
        }
    }
}
