/*
 * Shows OCR results as a divided list and lets the user open all source lines and all translated
 * lines at once in TextActivity. The OcrResultVO list is read from the "result" argument in
 * onCreate, before onViewCreated gives it to the ContrastAdapter. The same field feeds the menu
 * action, so both see one shared list. onCreate enables the options menu; its settings item joins
 * the results into two newline-separated texts, passed as the "source" and "dest" extras.
 */
package com.pelvalix.translate.google.module.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.ContrastAdapter;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentContrastBinding;
import com.pelvalix.translate.google.view.LinearItemDecoration;

import java.util.ArrayList;

public class ContrastFragment extends BaseFragment<FragmentContrastBinding> {

    /**
     * Stays null when the fragment has no arguments; the menu action then does nothing and the
     * adapter is handed null.
     */
    public ArrayList<OcrResultVO> results;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_contrast;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            results = BundleCompat.getParcelableArrayList(bundle,"result", OcrResultVO.class);
        }
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }


    @Override
    public final void setupWindow() {
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.contrast_setting, menu);

    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            if (results != null)  {
                // Every line ends with a newline, the last one too: sources "Hola" and "Adiós"
                // give "Hola\nAdiós\n", and the dest text is built the same way in the same order.
                StringBuilder source = new StringBuilder();
                for (OcrResultVO vo : results) {
                    source.append(vo.getSourceStr()).append("\n");
                }
                String sourceStr = source.toString();

                StringBuilder dest = new StringBuilder();
                for (OcrResultVO vo : results) {
                    dest.append(vo.getDestStr()).append("\n");
                }
                String destStr = dest.toString();
                Intent intent = new Intent(requireContext(),TextActivity.class);
                intent.putExtra("source", sourceStr);
                intent.putExtra("dest", destStr);
                startActivity(intent);
            }
        }
        // The returned value always comes from the super call, even after the activity has been
        // launched.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseQuickAdapter<OcrResultVO, QuickViewHolder> adapter = new ContrastAdapter(requireContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Hands the shared results list to the adapter through its p method, after the adapter is
        // attached to the RecyclerView.
        adapter.p(results);
        Context context = requireContext();
        LinearItemDecoration itemDecoration = new LinearItemDecoration();
        itemDecoration.items = new ArrayList<>();
        itemDecoration.context = context;
        itemDecoration.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, context.getResources().getDisplayMetrics());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemDecoration.paint = paint;
        paint.setStyle(Paint.Style.FILL);
        // The divider height left on the decoration is this 0.5dp value; the (int) cast truncates,
        // so it is 1px at density 2.0 but 0px at density 1.5.
        itemDecoration.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
        paint.setColor(ContextCompat.getColor(requireContext(), R.color.color_black_5));
        // 16dp insets on each side, for example 48px each at density 3.0.
        itemDecoration.marginLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, context.getResources().getDisplayMetrics());
        itemDecoration.marginRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, context.getResources().getDisplayMetrics());
        binding.recyclerView.addItemDecoration(itemDecoration);
    }
}
