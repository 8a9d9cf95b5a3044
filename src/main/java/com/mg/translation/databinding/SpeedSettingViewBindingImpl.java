package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class SpeedSettingViewBindingImpl extends SpeedSettingViewBinding {

    /**
     * Keys are layout ids and values are indices running from 1 to 19 with no gaps or repeats. A
     * put with an existing key overwrites the earlier index, so each id must appear once.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.translation_result_root_view, 1);
        sViewsWithIds.put(R.id.speed_top_view, 2);
        sViewsWithIds.put(R.id.setting_title_textiew, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.speed_setting_hide_source_textview, 5);
        sViewsWithIds.put(R.id.speed_setting_hide_source_switch, 6);
        sViewsWithIds.put(R.id.speed_option_view, 7);
        sViewsWithIds.put(R.id.speed_option_switch, 8);
        sViewsWithIds.put(R.id.space_view, 9);
        sViewsWithIds.put(R.id.text_size_textview, 10);
        sViewsWithIds.put(R.id.textsize_seekbar, 11);
        sViewsWithIds.put(R.id.size_textsize, 12);
        sViewsWithIds.put(R.id.text_apha_textview, 13);
        sViewsWithIds.put(R.id.textapha_seekbar, 14);
        sViewsWithIds.put(R.id.apha_textsize, 15);
        sViewsWithIds.put(R.id.text_background_textview, 16);
        sViewsWithIds.put(R.id.recyclerview, 17);
        sViewsWithIds.put(R.id.textcolor_textview, 18);
        sViewsWithIds.put(R.id.textcolorrecyclerview, 19);
    }

    /**
     * 0 means nothing pending. d() clears it, l() sets it to 1 and j() reports whether it is
     * nonzero; every access in this class holds this object's monitor.
     */
    public long mDirtyFlags;

    public SpeedSettingViewBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView titleText,
        LinearLayout settingsContainer, ImageView iconImage, RecyclerView optionsList,
        TextView hideSourceText, AppCompatCheckBox hideSourceCheck, TextView optionText,
        AppCompatCheckBox optionCheck, TextView textSizeLabel, ImageView textSizeIcon,
        SeekBar textSizeSeekBar, RecyclerView colorList, SeekBar alphaSeekBar,
        ConstraintLayout settingsRoot) {
        // Forwards every view unchanged, in the order the base constructor declares them.
        super(_bindingComponent, _root, titleText, settingsContainer, iconImage, optionsList,
                hideSourceText, hideSourceCheck, optionText, optionCheck, textSizeLabel,
                textSizeIcon, textSizeSeekBar, colorList, alphaSeekBar, settingsRoot);
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so r() never runs while this object's monitor is held
        // here.
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) { return false; }
}
