/*
 * Shows a feedback screen whose buttons act as a single-choice group. Each click passes its button
 * to setSelectedButton, which paints it selected and repaints the previously stored button as
 * unselected. selectedButton is the only state that links one click to the next. The view model is
 * created but not read in this class.
 */
package com.pelvalix.translate.google.module.setting.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentFeedbackBinding;

public class FeedbackFragment extends BaseFragment<FragmentFeedbackBinding> {
    public FeedbackViewModel viewModel;
    /**
     * Last button painted selected; null until the first click.
     */
    public Button selectedButton;

    /**
     * Styles the clicked button first and then restores the old one, so one button carries the
     * selected look after each call.
     */
    public void setSelectedButton(MaterialButton button) {
        button.setBackgroundResource(R.drawable.personal_bg_button_feed_back_select);
        button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));

        // The identity check matters: clicking the current choice again would otherwise repaint it
        // unselected right after painting it selected.
        if (selectedButton != null && selectedButton != button) {
            selectedButton.setBackgroundResource(R.drawable.bg_button_feed_back_un_selected);
            selectedButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_light_text_color));
        }

        selectedButton = button;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setupWindow() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);

        // 设置点击事件
        binding.thirdButton.setOnClickListener(v -> setSelectedButton(binding.thirdButton));
        binding.fourthButton.setOnClickListener(v -> setSelectedButton(binding.fourthButton));
        binding.fifthButton.setOnClickListener(v -> setSelectedButton(binding.fifthButton));
        binding.sixthButton.setOnClickListener(v -> setSelectedButton(binding.sixthButton));
        binding.secondButton.setOnClickListener(v -> setSelectedButton(binding.secondButton));
        // Buttons two to six get listeners but are then hidden, so of these six only firstButton
        // is left visible.
        binding.thirdButton.setVisibility(View.GONE);
        binding.fourthButton.setVisibility(View.GONE);
        binding.fifthButton.setVisibility(View.GONE);
        binding.sixthButton.setVisibility(View.GONE);
        binding.secondButton.setVisibility(View.GONE);
        binding.firstButton.setOnClickListener(v -> setSelectedButton(binding.firstButton));

        // 设置 RecyclerView 网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        // Three columns per row.
        binding.recyclerView.setLayoutManager(gridLayoutManager);
    }
}
