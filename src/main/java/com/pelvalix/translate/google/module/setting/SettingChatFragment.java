/*
 * Builds the chat settings page. It shows the stored chat style name with a clickable row and a
 * switch bound to the edit-text chat preference, both read from MMKV when the view is created. The
 * page registers no bus observers, so initView and setupWindow do nothing.
 */
package com.pelvalix.translate.google.module.setting;

import android.os.Bundle;
import android.view.View;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentChatSettingBinding;
import com.pelvalix.translate.google.dialog.ChatStyleDialog;

import unnamed.CheckedChangeListener;
import unnamed.ClickHandler;

public class SettingChatFragment extends BaseFragment<FragmentChatSettingBinding> {

    public ChatStyleDialog chatStyleDialog;

    @Override
    public final int getLayoutId() {
        return com.pelvalix.translate.google.R.layout.fragment_chat_setting;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to 0, which getStyleName shows as the simple style.
        int type = MmkvUtils.getInstance(requireContext()).getInt("STYLE_KEY", 0);
        binding.editTextTitleView.setText(getStyleName(type));
        binding.editTextLayout.setOnClickListener(new ClickHandler(this, 23));

        // Unlike the other switches, this one defaults to true when the key is unset.
        boolean isEditTextChat = MmkvUtils.getInstance(requireContext()).getBoolean("CHAT_EDITTEXT_TYPE_KEY", true);
        binding.editTextSwitch.setChecked(isEditTextChat);
        binding.editTextSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
    }

    @Override
    public final void setupWindow() {

    }

    /**
     * Maps 0, 1 and 2 to the simple, ordinary and speed labels. Any other value returns "".
     */
    public final String getStyleName(int type) {
        String result = "";
        if (type == 0) {
            result = getString(R.string.style_simple_str);
        } else if (type == 1) {
            result = getString(R.string.style_ordinary_str);
        } else if (type == 2) {
            result = getString(R.string.style_speed_str);
        }
        return result;
    }
}
