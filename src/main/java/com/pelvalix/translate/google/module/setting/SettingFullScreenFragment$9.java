/*
 * Stores the flag of the picked speech queue item in MMKV under SPEED_QUEUE_KEY whenever a spinner
 * selection changes.
 */
package com.pelvalix.translate.google.module.setting;

import android.view.View;
import android.widget.AdapterView;

import com.mg.base.MmkvUtils;
import com.mg.base.vo.SpeechQueueVO;

import java.util.ArrayList;

class SettingFullScreenFragment$9 implements AdapterView.OnItemSelectedListener {

    /**
     * Must list the same entries in the same order as the spinner, because the selected position
     * is used directly as an index into this list.
     */
    public final ArrayList items;
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$9(SettingFullScreenFragment actFragment, ArrayList list) {
        this.items = list;
        this.fragment = actFragment;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        SpeechQueueVO speedVO = (SpeechQueueVO) items.get(position);
        MmkvUtils.getInstance(this.fragment.requireContext()).putInt(speedVO.getFlag(), "SPEED_QUEUE_KEY");
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
