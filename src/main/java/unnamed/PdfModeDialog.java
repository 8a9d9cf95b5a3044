/*
 * Bottom-sheet dialog that shows the PDF mode choice, text (0) or image (1), and highlights the
 * current one. onCreate loads the layout and attaches click listeners to the close, text and image
 * rows. It then reads the stored mode from MMKV under PDF_MODE_KEY, using 0 if none is stored, and
 * shows it with updateMode. updateMode styles each row on its own, so a mode other than 0 or 1
 * leaves both rows unselected.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.pelvalix.translate.google.R;

public final class PdfModeDialog extends ScreenDialog {
    /**
     * Value for text mode, and also the fallback when no mode is stored; image mode is 1.
     */
    public static final int DEFAULT_MODE = 0;
    public final Context context;

    public PdfModeDialog(FragmentActivity context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_pdf_mode_layout);
        findViewById(R.id.pdfModeClose).setOnClickListener(new DismissClickListener3(this, (byte) 4));
        findViewById(R.id.pdfModeText).setOnClickListener(new TextModeClickListener(this, (byte) 2));
        findViewById(R.id.pdfModeImage).setOnClickListener(new ImageModeClickListener(this, (byte) 2));
        int currentMode = MmkvUtils.getInstance(context).getInt("PDF_MODE_KEY", DEFAULT_MODE);
        updateMode(currentMode);
        // Runs last, after the content view and its initial state are in place.
        applyBottomSheetLayout();
    }

    public final void updateMode(int selectedMode) {
        TextView textName = (TextView) findViewById(R.id.pdfModeTextName);
        View textCheck = findViewById(R.id.pdfModeTextCheck);
        boolean isText = (selectedMode == DEFAULT_MODE);
        textName.setTextColor(ContextCompat.getColor(context, isText ? R.color.primary : R.color.text_primary_v4));
        // Typeface style 1 is bold and 0 is normal, so only the selected row's name is bold.
        textName.setTypeface(null, isText ? 1 : 0);
        // INVISIBLE, unlike GONE, keeps the check mark's space, so the row does not shift when the
        // selection changes.
        textCheck.setVisibility(isText ? View.VISIBLE : View.INVISIBLE);
        TextView imageName = (TextView) findViewById(R.id.pdfModeImageName);
        View imageCheck = findViewById(R.id.pdfModeImageCheck);
        boolean isImage = (selectedMode == 1);
        imageName.setTextColor(ContextCompat.getColor(context, isImage ? R.color.primary : R.color.text_primary_v4));
        imageName.setTypeface(null, isImage ? 1 : 0);
        imageCheck.setVisibility(isImage ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.pdfModeText).setSelected(selectedMode == DEFAULT_MODE);
        findViewById(R.id.pdfModeImage).setSelected(selectedMode == 1);
    }

}
