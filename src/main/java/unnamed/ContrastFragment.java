/*
 * Shows a list of OCR results and offers menu actions on them. onCreate reads the result list from
 * the fragment arguments. onViewCreated then calls initData, which fills the adapter and builds a
 * hint line. The options menu either opens TextActivity with all source and translated text or
 * copies every translation to the clipboard. The result field is shared by all of these steps and
 * stays null when no arguments were given.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.ContrastAdapter;
import com.pelvalix.translate.google.databinding.FragmentContrastBinding;
import com.pelvalix.translate.google.module.image.TextActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContrastFragment extends BaseFragment<FragmentContrastBinding> {
    public ArrayList<OcrResultVO> result;

    /**
     * Appends each result's destination string and then a newline, so results "a" and "b" give
     * "a\nb\n". An empty list gives an empty string.
     */
    public static String joinDestTexts(List<OcrResultVO> list) {
        StringBuilder sb = new StringBuilder();
        for (OcrResultVO ocrResultVO : list) {
            sb.append(ocrResultVO.getDestStr()).append("\n");
        }
        return sb.toString();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_contrast;
    }

    @Override
    public final void initData() {
        super.initData();
        ContrastAdapter adapter = new ContrastAdapter(requireContext());
        this.mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.submitList(this.result);
        // Language text passed in by the host activity's intent. When present, it leads the hint.
        String languages = requireActivity().getIntent().getStringExtra("languages");
        ArrayList hintParts = new ArrayList();
        if (!TextUtils.isEmpty(languages)) {
            hintParts.add(languages);
        }
        ArrayList<OcrResultVO> results = this.result;
        // A null result list counts as zero segments.
        int size = results != null ? results.size() : 0;
        // The segment count appears only for two or more results. With exactly one result only the
        // long-press hint is shown, and with none neither is shown.
        if (size >= 2) {
            hintParts.add(getString(R.string.image_compare_segments, Integer.valueOf(size)));
        }
        if (size >= 1) {
            hintParts.add(getString(R.string.image_compare_long_press_hint));
        }
        // The parts are joined with an empty separator, so they follow one another directly.
        this.mViewDataBinding.hintText.setText(TextUtils.join("", hintParts));
        // Hides the hint view when there is no language text and no result.
        this.mViewDataBinding.hintText.setVisibility(hintParts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void initObserveForever() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Stays null when the arguments carry no "result" list. The menu handlers check for
            // null before using it.
            this.result = BundleCompat.getParcelableArrayList(arguments, "result", OcrResultVO.class);
        }
        // Without this call, onCreateOptionsMenu is not invoked and the contrast_setting menu
        // never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.contrast_setting, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The settings item opens TextActivity with all source texts and all translations, each
        // set joined one per line. It does nothing when there are no results, and afterwards it
        // still falls through to the superclass.
        if (menuItem.getItemId() == R.id.action_settings) {
            if (this.result != null) {
                StringBuilder sb = new StringBuilder();
                Iterator<OcrResultVO> it = this.result.iterator();
                while (it.hasNext()) {
                    sb.append(it.next().getSourceStr()).append("\n");
                }
                String sourceText = sb.toString();
                String destText = joinDestTexts(this.result);
                Intent intent = new Intent(requireContext(), TextActivity.class);
                intent.putExtra("source", sourceText);
                intent.putExtra("dest", destText);
                startActivity(intent);
            }
        } else if (menuItem.getItemId() == R.id.action_copy_all) {
            if (this.result != null) {
                // Copies the joined translations with the trailing newline trimmed, then shows a
                // toast. Nothing happens if the clipboard service is unavailable.
                ClipboardManager clipboardManager = (ClipboardManager) requireContext().getSystemService("clipboard");
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("translation", joinDestTexts(this.result).trim()));
                    Toast.makeText(requireContext(), R.string.copied_translated_text, Toast.LENGTH_SHORT).show();
                }
            }
            // The copy item is reported as handled even when there was nothing to copy.
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initData runs here, after the view and its binding exist, rather than in onCreate.
        initData();
    }

    @Override
    public final void removeObserveForever() {
    }
}
