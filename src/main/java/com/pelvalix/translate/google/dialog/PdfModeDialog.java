/*
 * Lets the user pick between two PDF modes, text mode with flag 0 and picture mode with flag 1,
 * from a two-item list. onCreate inflates the layout, builds both items, hands them to a
 * PdfModeAdapter and marks the flag stored in MMKV under PDF_MODE_KEY. Tapping an item stores a
 * changed flag and refreshes the list, and every valid tap then dismisses the dialog. The stored
 * flag is the state this dialog shares with other readers of that key.
 */
package com.pelvalix.translate.google.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.PdfModeAdapter;
import com.pelvalix.translate.google.databinding.TranslateModeViewBinding;
import com.pelvalix.translate.google.vo.PdfModeVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.RecyclerViewUtils;

public class PdfModeDialog extends BaseDialog {
    public static final int DEFAULT_FLAG = 0;

    public interface onClickListener {
    }

    public TranslateModeViewBinding binding;

    public PdfModeAdapter adapter;

    /**
     * Kept separately because the inflater and the strings are taken from the activity passed in,
     * not from getContext().
     */
    public final Context context3;

    public PdfModeDialog(@NonNull FragmentActivity activity, int themeResId) {
        super(activity, themeResId);
        this.context3 = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = context3;
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.translate_mode_view, null, true, null);
        View root = binding.getRoot();
        setContentView(root);
        List<PdfModeVO> modeVOList = new ArrayList<>();

        PdfModeVO vo = new PdfModeVO();
        binding.tipTextView.setText(context.getString(R.string.file_pdf_file_mode_str));
        vo.setName(context.getString(R.string.file_pdf_text_mode_str));
        vo.setFlag(0);
        vo.setContent(context.getString(R.string.file_pdf_text_content_str));
        modeVOList.add(vo);

        PdfModeVO vo1 = new PdfModeVO();
        vo1.setName(context.getString(R.string.file_pdf_picture_mode_str));
        vo1.setFlag(1);
        vo1.setContent(context.getString(R.string.file_pdf_picture_content_str));
        modeVOList.add(vo1);

        adapter = new PdfModeAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        adapter.submitList(modeVOList);
        // The stored flag is read with a default of 0, so on first use the text-mode item is
        // marked.
        adapter.selectedFlag = MmkvUtils.getInstance(context).getInt("PDF_MODE_KEY", 0);

        // Picking the stored mode only closes the dialog; a new mode is selected, the list
        // redrawn and the flag stored first.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Guards against a stale position, such as a click that arrives while the list is
            // changing.
            if (position < 0 || position >= baseQuickAdapter.getItems().size()) {
                return;
            }
            PdfModeVO pdfModeVO = baseQuickAdapter.getItem(position);
            if (pdfModeVO == null) {
                return;
            }
            int flag = pdfModeVO.getFlag();
            // The stored value is read again at click time instead of using selectedFlag.
            if (flag != MmkvUtils.getInstance(context).getInt("PDF_MODE_KEY", 0)) {
                adapter.selectedFlag = flag;
                RecyclerViewUtils.applyWithRetry(binding.recyclerView, adapter);
                // putInt takes the value first and the key second here.
                MmkvUtils.getInstance(context).putInt(flag, "PDF_MODE_KEY");
            }
            dismiss();
        });

        applyCenteredWindow();
    }

}
