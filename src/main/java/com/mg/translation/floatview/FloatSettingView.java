/*
 * Builds a settings panel that assigns one action to each of three gestures (click, double click
 * and long click) from a shared list of eight options. The constructor fills the options and wires
 * four controls to click handlers. It then reads each gesture's stored flag from MmkvUtils and
 * shows the matching option name through indexOfValue. The three nested listeners run the reverse
 * path: a chosen list position becomes its option's flag, which is written back under that
 * gesture's key before the label is refreshed. The options list is the shared state that maps
 * between stored flags and list positions.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationFloatSettingViewBinding;
import com.mg.translation.vo.KeyVo;

import java.util.ArrayList;

import unnamed.FloatSettingClickHandler;

public class FloatSettingView extends BaseFloatView {

    /**
     * Position that indexOfValue returns when a stored flag matches no option, so such a value
     * shows the first option's name.
     */
    public static final int DEFAULT_INDEX = 0;

    public final FloatSettingViewListen listener;
    public final TranslationFloatSettingViewBinding binding;

    /**
     * Options in display order, where position and flag differ: flag 5 is placed last, after flags
     * 6 and 7. Stored settings hold the flag, never the position.
     */
    public final ArrayList<KeyVo> options = new ArrayList<>();

    public FloatSettingView(Context context, FloatSettingViewListen listen) {
        super(context);
        this.listener = listen;
        LayoutInflater layoutInflater = (LayoutInflater) this.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.translation_float_setting_view, this, true, null);

        options.clear();

        Context viewContext = this.appContext;
        // All eight options share one icon, so only the name and the flag tell them apart.
        options.add(new KeyVo(viewContext.getString(R.string.function_full_translate_str), 0, R.mipmap.long_area_icon));
        options.add(new KeyVo(viewContext.getString(R.string.function_area_translate_str), 1, R.mipmap.long_area_icon));
        options.add(new KeyVo(viewContext.getString(R.string.function_menu_translate_str), 2, R.mipmap.long_area_icon));

        options.add(new KeyVo(viewContext.getString(R.string.function_auto_translate_str), 3, R.mipmap.long_area_icon));
        options.add(new KeyVo(viewContext.getString(R.string.setting_long_subtit_translate_str), 4, R.mipmap.long_area_icon));
        options.add(new KeyVo(viewContext.getString(R.string.setting_long_tap_translate_str), 6, R.mipmap.long_area_icon));
        options.add(new KeyVo(viewContext.getString(R.string.main_conversation_translate_str), 7, R.mipmap.long_area_icon));
        // Flag 5 comes last, so its position is 7: a stored 5 maps to index 7, not 5.
        options.add(new KeyVo(viewContext.getString(R.string.setting_long_none_translate_str), 5, R.mipmap.long_area_icon));

        bindViews(binding.settingsContainer, binding.rootLayoutContainer);

        // One handler class serves all four controls, and the second argument (0 to 3) tells them
        // apart.
        binding.closeButton.setOnClickListener(new FloatSettingClickHandler(this, 0));
        binding.clickTypeLayout.setOnClickListener(new FloatSettingClickHandler(this, 1));
        binding.doubleClickTypeLayout.setOnClickListener(new FloatSettingClickHandler(this, 2));
        binding.longClickTypeLayout.setOnClickListener(new FloatSettingClickHandler(this, 3));

        Context prefsContext = this.appContext;
        // Each gesture has its own key and default flag: click 0, double click 5, long click 2.
        // With nothing stored, click resolves to position 0, double click to position 7 and long
        // click to position 2.
        int index = indexOfValue(MmkvUtils.getInstance(prefsContext).getInt("FLOAT_KEY_CLICK_VALUE", 0));
        // indexOfValue always returns a position inside a non-empty list, so this check only
        // matters for an empty list.
        if (!options.isEmpty()) {
            if (index >= 0 && index < options.size()) {
                KeyVo keyVo = options.get(index);
                binding.clickTypeText.setText(keyVo.getName());
            }
        }

        index = indexOfValue(MmkvUtils.getInstance(prefsContext).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5));
        if (!options.isEmpty()) {
            if (index >= 0 && index < options.size()) {
                KeyVo keyVo = options.get(index);
                binding.doubleClickTypeText.setText(keyVo.getName());
            }
        }

        index = indexOfValue(MmkvUtils.getInstance(prefsContext).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2));
        if (!options.isEmpty()) {
            if (index >= 0 && index < options.size()) {
                KeyVo keyVo = options.get(index);
                binding.longClickTypeText.setText(keyVo.getName());
            }
        }
    }

    /**
     * Forwards the base view's layout-change hook to the listener's onDestroy; without a listener
     * it does nothing.
     */
    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    /**
     * Maps a stored flag to its position in options by searching with a probe KeyVo, which can
     * match only if KeyVo equality compares the flag and ignores name and icon. Example: value 6
     * finds position 5, while a flag not in the list, or an empty list, gives DEFAULT_INDEX.
     */
    public final int indexOfValue(int value) {
        if (!options.isEmpty()) {
            // probe item that only carries the flag to look up
            int index = options.indexOf(new KeyVo("", value, 1));
            if (index != -1) {
                return index;
            }
        }
        return DEFAULT_INDEX;
    }

    /**
     * Callback the owner supplies; onLayoutChanged calls its single method.
     */
    public interface FloatSettingViewListen {
        void onDestroy();
    }

    /**
     * Applies a choice from a FloatOptionSelectView to the single-click setting. The name argument
     * is not used, because the label comes from options.
     */
    static class ClickKeySelectedListener implements FloatOptionSelectView.OnOptionSelectedListener {
       public final FloatSettingView owner;

       public ClickKeySelectedListener(FloatSettingView owner) {
          this.owner = owner;
       }

       @Override
       public final void onOptionSelected(int index, String name) {
          FloatSettingView active = this.owner;
          ArrayList options = active.options;
          // A position outside options is ignored, leaving both the stored value and the label
          // unchanged.
          if (index >= 0 && index < options.size()) {
             KeyVo keyVo = (KeyVo)options.get(index);
             // Hands the option's flag, not its position, to MmkvUtils together with the click
             // key, the same key the constructor reads back.
             MmkvUtils.getInstance(active.appContext).putInt(keyVo.getFlag(), "FLOAT_KEY_CLICK_VALUE");
             active.binding.clickTypeText.setText(keyVo.getName());
          }
       }
    }

    /**
     * Same flow as ClickKeySelectedListener, but for the double-click key and label.
     */
    static class DoubleClickKeySelectedListener implements FloatOptionSelectView.OnOptionSelectedListener {
       public final FloatSettingView owner;

       public DoubleClickKeySelectedListener(FloatSettingView owner) {
          this.owner = owner;
       }

       @Override
       public final void onOptionSelected(int index, String name) {
          FloatSettingView active = this.owner;
          ArrayList options = active.options;
          if (index >= 0 && index < options.size()) {
             KeyVo keyVo = (KeyVo)options.get(index);
             MmkvUtils.getInstance(active.appContext).putInt(keyVo.getFlag(), "FLOAT_KEY_DOUBLE_CLICK_VALUE");
             active.binding.doubleClickTypeText.setText(keyVo.getName());
          }
       }
    }

    /**
     * Same flow as ClickKeySelectedListener, but for the long-click key and label.
     */
    static class LongClickKeySelectedListener implements FloatOptionSelectView.OnOptionSelectedListener {
       public final FloatSettingView owner;

       public LongClickKeySelectedListener(FloatSettingView owner) {
          this.owner = owner;
       }

       @Override
       public final void onOptionSelected(int index, String name) {
          FloatSettingView active = this.owner;
          ArrayList options = active.options;
          if (index >= 0 && index < options.size()) {
             KeyVo keyVo = (KeyVo)options.get(index);
             MmkvUtils.getInstance(active.appContext).putInt(keyVo.getFlag(), "FLOAT_KEY_LONG_CLICK_VALUE");
             active.binding.longClickTypeText.setText(keyVo.getName());
          }
       }
    }
}
