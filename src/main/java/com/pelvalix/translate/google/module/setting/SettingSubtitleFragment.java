/*
 * Builds the subtitle appearance screen: a grid of six style swatches, a grid of six text-color
 * swatches, a typeface row, a transparency bar and a text-size bar, above a preview view.
 * onViewCreated() fills both lists, wires each grid's adapter and click handler, and seeds every
 * control from BaseUtils before attaching its listener. The seek-bar listeners write to MMKV and
 * post an empty string on a LiveEventBus channel as a change signal that carries no payload.
 * initView() and setupWindow() add and remove the same fontTypeObserver on
 * SETTING_KEY_FONT_TYPE_CHANGE.
 */
package com.pelvalix.translate.google.module.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.ResultStyleVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.ResultColorItemAdapter;
import com.pelvalix.translate.google.adapter.ResultStyleItemAdapter;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentSubtitleSettingBinding;
import com.pelvalix.translate.google.module.pop.BottomTypeFaceDialog;
import com.pelvalix.translate.google.view.GridSpaceItemDecoration;

import java.util.ArrayList;

import unnamed.FontDialogClickListener;
import unnamed.ObserverDispatcher;
import unnamed.SubtitleSettingItemClickListener;

public class SettingSubtitleFragment extends BaseFragment<FragmentSubtitleSettingBinding> {


    public static final int defaultIndex;

    public ArrayList<ResultStyleVO> styleItems;
    public ArrayList<ResultStyleVO> colorItems;
    public ResultStyleItemAdapter styleAdapter;
    public ResultColorItemAdapter colorAdapter;
    /**
     * Kept as a field so setupWindow() removes the same instance that initView() added.
     */
    public final ObserverDispatcher fontTypeObserver = new ObserverDispatcher(this, (byte) 20);

    static {
        defaultIndex = 0;
        ArrayList<Float> fonts = new ArrayList<>();
        fonts.add(0.5f);
        fonts.add(1f);
        fonts.add(1.5f);
        fonts.add(2f);
        fonts.add(2.5f);
        fonts.add(3f);
    }

    /**
     * Names the stored typeface codes 0 to 4; any other code shows an empty label.
     */
    public final String getTypeFaceName(int fontsType) {
        switch (fontsType) {
            case 1: return "Default Bold";
            case 3: return "Serif";
            case 4: return "Sans_Serif";
            case 2: return "Monospace";
            case 0: return "Default";
            default: return "";
        }
    }

    public BottomTypeFaceDialog typeFaceDialog;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_subtitle_setting;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        styleItems = new ArrayList<>();


        // Each style item pairs a code with a label, and all of them share the same 135 and 14
        // arguments. The codes run 0, 2, 1, 5, 4, 3, so on-screen order, which follows list order,
        // differs from code order.
        ResultStyleVO item = new ResultStyleVO(0, 135, 14, getString(com.mg.translation.R.string.result_clolor_black_str));
        styleItems.add(item);
        item = new ResultStyleVO(2, 135, 14, getString(com.mg.translation.R.string.result_clolor_green_str));
        styleItems.add(item);
        item = new ResultStyleVO(1, 135, 14, getString(com.mg.translation.R.string.result_clolor_blue_str));
        styleItems.add(item);
        item = new ResultStyleVO(5, 135, 14, getString(com.mg.translation.R.string.result_clolor_yellow_str));
        styleItems.add(item);
        item = new ResultStyleVO(4, 135, 14, getString(com.mg.translation.R.string.result_clolor_red_str));
        styleItems.add(item);
        item = new ResultStyleVO(3, 135, 14, getString(com.mg.translation.R.string.result_clolor_purple_str));
        styleItems.add(item);

        colorItems = new ArrayList<>();
        // Color items use the two-argument constructor, a code and a color resource. Their codes
        // are 0, 7, 6, 5, 4, 2, so only 0, 2, 4 and 5 also appear in the style list.
        item = new ResultStyleVO(0, com.mg.base.R.color.result_black_item);
        colorItems.add(item);
        item = new ResultStyleVO(7, com.mg.base.R.color.result_grey_item);
        colorItems.add(item);
        item = new ResultStyleVO(6, com.mg.base.R.color.result_white_item);
        colorItems.add(item);
        item = new ResultStyleVO(5, com.mg.base.R.color.result_yellow_item);
        colorItems.add(item);
        item = new ResultStyleVO(4, com.mg.base.R.color.result_red_item);
        colorItems.add(item);
        item = new ResultStyleVO(2, com.mg.base.R.color.result_green_item);
        colorItems.add(item);



        // With three columns, each six-item list fills exactly two rows.
        int spCount = 3;
        GridLayoutManager layoutManagerStyle = new GridLayoutManager(requireContext(), spCount);
        styleAdapter = new ResultStyleItemAdapter(requireActivity());
        binding.recyclerView.setLayoutManager(layoutManagerStyle);
        int spacing = requireContext().getResources().getDimensionPixelOffset(com.mg.translation.R.dimen.result_space);
        // Spacing is the same in both directions, and each grid gets its own decoration instance.
        GridSpaceItemDecoration itemDecoratione = new GridSpaceItemDecoration(spacing, spacing);
        binding.recyclerView.addItemDecoration(itemDecoratione);
        binding.recyclerView.setAdapter(styleAdapter);
        styleAdapter.setItems(styleItems);
        // The shared listener class is told index 0 for the style grid and 1 for the color grid.
        styleAdapter.setOnItemClickListener(new SubtitleSettingItemClickListener(this, 0));

        GridLayoutManager layoutManagerColor = new GridLayoutManager(requireContext(), spCount);
        colorAdapter = new ResultColorItemAdapter(requireActivity());
        binding.textColorRecyclerView.setLayoutManager(layoutManagerColor);
        GridSpaceItemDecoration itemDecorationeColor = new GridSpaceItemDecoration(spacing, spacing);
        binding.textColorRecyclerView.addItemDecoration(itemDecorationeColor);
        binding.textColorRecyclerView.setAdapter(colorAdapter);
        colorAdapter.setItems(colorItems);
        colorAdapter.setOnItemClickListener(new SubtitleSettingItemClickListener(this, 1));


        // The stored typeface code becomes its name; an unknown code leaves the row text empty.
        binding.typefaceTextView.setText(getTypeFaceName(BaseUtils.getTypefaceType(requireContext())));
        binding.typefaceLayout.setOnClickListener(new FontDialogClickListener(this, 1));


        // The stored result_alpha is opacity from 0 to 255, but the bar shows transparency in
        // percent. 255 gives 0%, 0 gives 100%, and 128 gives 1-128/255≈0.498, which truncates to
        // 49%.
        float alphaPer = 1 - BaseUtils.getResultAlpha(requireContext()) / 255f;
        int alpha = (int) (alphaPer * 100);
        binding.alphaProgressTextView.setText(alpha + "%");
        // Progress is set before the listener exists, so restoring it does not write the value
        // back or post an event.
        binding.alphaSeekBar.setProgress(alpha);
        binding.alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));


        // Text size is stored as the raw bar progress, with no scaling in either direction.
        int textSize = BaseUtils.getResultTextSize(requireContext());
        binding.textSizeSeekBar.setProgress(textSize);
        binding.textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));

        // The preview view is given the slogan string as its content.
        binding.cropResultView.setResultList(getString(com.mg.translation.R.string.slogan_str));
        binding.backButton.setOnClickListener(new FontDialogClickListener(this, 0));

    }

    @Override
    public final void initView() {
        // Tied to this fragment as the lifecycle owner.
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observe(this, fontTypeObserver);
    }

    @Override
    public final void setupWindow() {
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).removeObserver(fontTypeObserver);
    }


    /**
     * Turns the transparency percent back into 0-255 opacity, stores it and posts
     * SETTING_ALPHA_VALUE_CHANGE on every progress step, including each step of a drag.
     */
    static class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final SettingSubtitleFragment fragment;

        public AlphaSeekListener(SettingSubtitleFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            SettingSubtitleFragment fragment = this.fragment;
            int defaultIndex = SettingSubtitleFragment.defaultIndex;
            // The percent label is updated before the value is converted and stored.
            fragment.binding.alphaProgressTextView.setText(progress + "%");
            // 透明度百分比换算为 0-255 的 alpha 值
            float alphaPer = 1 - ((float) (progress)) / 100.0f;
            // Truncation applies here as well: 49% gives 0.51*255≈130.05, stored as 130. 0% stores
            // 255 and 100% stores 0.
            int alphaRet = (int) (alphaPer * 255);
            // This putInt takes the value first and the key second.
            MmkvUtils.getInstance(fragment.requireContext()).putInt(alphaRet, "result_alpha");
            LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).post("");
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    static class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final SettingSubtitleFragment fragment;

        public TextSizeSeekListener(SettingSubtitleFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress goes to result_TextSize unchanged, with the value before the key as in the
            // alpha listener. The posted event carries an empty string.
            MmkvUtils.getInstance(this.fragment.requireContext()).putInt(progress, "result_TextSize");
            LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).post("");
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
