package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ActivityPreviewBinding;

public final class FlagValueSupplier {

    /**
     * Colours the segmented control of a preview screen: page 0 highlights the source button,
     * any other page the translation button; the other button takes the plain text colour.
     */
    public static void selectSegment(ActivityPreviewBinding binding, int index) {
        Context context = binding.getRoot().getContext();
        int active = ContextCompat.getColor(context, R.color.color_2871ff);
        int plain = ContextCompat.getColor(context, R.color.color_333333);
        binding.sourceBtn.setTextColor(index == 0 ? active : plain);
        binding.translateBtn.setTextColor(index == 0 ? plain : active);
    }
}
