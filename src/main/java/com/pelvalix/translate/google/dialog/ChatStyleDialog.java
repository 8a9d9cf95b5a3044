/*
 * Lets the user pick one of three translation output styles. onCreate inflates the translate-mode
 * layout and builds three TranslateStyleVO entries with flags 0, 1 and 2 and localized names and
 * descriptions. It reads the saved style from MMKV under "STYLE_KEY" (default 0) and hands the
 * entries and that flag to TranslateStyleAdapter in a vertical RecyclerView with dividers. Item
 * clicks go to a TaggedCallback that holds this dialog, and the window is then centred.
 */
package com.pelvalix.translate.google.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.TranslateStyleAdapter;
import com.pelvalix.translate.google.databinding.TranslateModeViewBinding;
import com.pelvalix.translate.google.vo.TranslateStyleVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.TaggedCallback;

public class ChatStyleDialog extends BaseDialog {

    public TranslateModeViewBinding binding;
    /**
     * The FragmentActivity passed in, used for the inflater, the strings and MMKV.
     */
    public final Context context2;
    public TranslateStyleAdapter adapter;

    public static final int DEFAULT_FLAG=0;
    public ChatStyleDialog(FragmentActivity context, int themeResId) {
        super(context, themeResId);
        this.context2=context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the attach flag has no effect on inflation.
        binding= DataBindingUtil.inflate(inflater, R.layout.translate_mode_view,null,true,null);

        setContentView(binding.getRoot());
        //初始化界面数据
        binding.tipTextView.setText(R.string.show_result_str);

        final List<TranslateStyleVO> data=new ArrayList<>();
        TranslateStyleVO vo=new TranslateStyleVO();
        vo.setName(context2.getString(com.mg.translation.R.string.style_simple_str));
        // Flags are the values compared with the saved style; because getInt defaults to 0, the
        // simple style is selected when nothing is stored.
        vo.setFlag(0);
        vo.setContent(context2.getString(com.mg.translation.R.string.style_simple_content_str));
        data.add(vo);

        vo=new TranslateStyleVO();
        vo.setName(context2.getString(com.mg.translation.R.string.style_ordinary_str));
        vo.setFlag(1);
        vo.setContent(context2.getString(com.mg.translation.R.string.style_ordinary_content_str));
        data.add(vo);

        vo=new TranslateStyleVO();
        vo.setName(context2.getString(com.mg.translation.R.string.style_speed_str));
        vo.setFlag(2);
        vo.setContent(context2.getString(com.mg.translation.R.string.style_speed_content_str));
        data.add(vo);

        int outPutStyle = MmkvUtils.getInstance(context2).getInt("STYLE_KEY",0);

        adapter=new TranslateStyleAdapter(context2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Marks the entry whose flag equals the stored style; a stored 2, for example, selects the
        // speed entry.
        adapter.selectedFlag = outPutStyle;
        adapter.setItems(data);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context2, DividerItemDecoration.VERTICAL);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter.setOnItemClickListener(new TaggedCallback(this,19));

        // Runs after setContentView, as the centred-window setup expects.
        applyCenteredWindow();
    }
}
