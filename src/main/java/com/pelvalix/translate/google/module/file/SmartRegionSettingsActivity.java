/*
 * Edits the smart region settings held by SmartRegionSettings through switches, two seek bars and
 * a preset radio group. onCreate binds the controls, then loadSettingsToUi copies the stored
 * values into them. The updatingUi flag guards against feedback: while it is true, the seek bar
 * callbacks and syncPresetSelection return early, so programmatic control updates are not written
 * back. After each user change to sensitivity or confidence, syncPresetSelection checks the preset
 * whose values match the current ones, or clears the check when none match.
 */
package com.pelvalix.translate.google.module.file;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.chip.Chip;
import com.mg.translation.intelligent.SmartRegionSettings;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseActivity;

import unnamed.CheckedChangeListener;
import unnamed.EditorRadioListener;
import unnamed.SettingsButtonClickListener;

public class SmartRegionSettingsActivity extends BaseActivity {
    public static final int defaultValue = 0;

    /**
     * Guard flag set while controls are filled in code, so listeners skip writing settings or
     * re-syncing presets.
     */
    public boolean updatingUi = false;

    /**
     * The master switch is left out of setControlsEnabled, so it stays usable to turn the other
     * controls back on.
     */
    public SwitchCompat enableSwitch;

    public SwitchCompat autoSelectSwitch;

    public SwitchCompat showInfoSwitch;

   public SwitchCompat animationSwitch;

   public SwitchCompat vibrationSwitch;

   public SwitchCompat smartMergeSwitch;

   public SwitchCompat multiLanguageSwitch;

    public SeekBar sensitivitySeekBar;

    public TextView sensitivityLabel;

    public SeekBar confidenceSeekBar;

    public TextView confidenceLabel;

    public RadioGroup presetGroup;

    public Button resetButton;

    public Button saveButton;

    public SmartRegionSettings settings;

    /**
     * 启用/禁用所有设置控件
     */
    public final void setControlsEnabled(boolean enabled) {
        // Called when the settings load and, through the master switch's listener, to gate every
        // dependent control together.
        autoSelectSwitch.setEnabled(enabled);
        showInfoSwitch.setEnabled(enabled);
        animationSwitch.setEnabled(enabled);
        vibrationSwitch.setEnabled(enabled);
        smartMergeSwitch.setEnabled(enabled);
        multiLanguageSwitch.setEnabled(enabled);
        sensitivitySeekBar.setEnabled(enabled);
        confidenceSeekBar.setEnabled(enabled);
        presetGroup.setEnabled(enabled);

        // 设置预设按钮组中所有Chip子控件的状态
        for (int i = 0; i < presetGroup.getChildCount(); i++) {
            // Disabling the RadioGroup alone does not disable its children, so each RadioButton
            // child is switched here too.
            View child = presetGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                child.setEnabled(enabled);
            }
        }
    }

    /**
     * 同步预设选择,仅在当前配置与某个预设完全一致时选中对应Chip
     */
    public final void syncPresetSelection() {
        // Returns during loadSettingsToUi and any nested call. updatingUi stays true while
        // presetGroup changes below, so seek bar callbacks fired meanwhile return early.
        if (updatingUi) {
            return;
        }
        updatingUi = true;
        // Each preset is applied to a separate SmartRegionSettings and compared field by field
        // with the current settings; the first preset matching all four fields wins.
        SmartRegionSettings reference = new SmartRegionSettings(this);
        SmartRegionSettings.PresetType matchedType = null;
        for (SmartRegionSettings.PresetType type : SmartRegionSettings.PresetType.values()) {
            reference.applyPreset(type);
            boolean sameSensitivity = settings.getSensitivity() == reference.getSensitivity();
            // Confidence is a float, so it is compared within 0.01; 0.7 and 0.705 count as equal.
            boolean sameConfidence = Math.abs(settings.getMinConfidence()
                            - reference.getMinConfidence()) < 0.01f;
            // These preference defaults match those used by loadSettingsToUi, so unset keys
            // compare the same way on both sides.
            boolean sameMerge = settings.preferences.getBoolean("smart_region_smart_merge", true) == reference.preferences.getBoolean("smart_region_smart_merge", true);
            boolean sameAutoSelect = settings.preferences.getBoolean("smart_region_auto_select", false) == reference.preferences.getBoolean("smart_region_auto_select", false);

            if (sameSensitivity && sameConfidence && sameMerge && sameAutoSelect) {
                matchedType = type;
                break;
            }
        }

        // The check is cleared first, so no preset stays checked when the values match none.
        presetGroup.clearCheck();
        if (matchedType != null) {
            int checkId = 0;
            switch (matchedType) {
                case CONSERVATIVE:
                    checkId = R.id.chip_conservative;
                    break;
                case AGGRESSIVE:
                    checkId = R.id.chip_aggressive;
                    break;
                case BALANCED:
                    checkId = R.id.chip_balanced;
                    break;
                case MAXIMUM:
                    checkId = R.id.chip_maximum;
                    break;
                default:
                    break;
            }
            // checkId stays 0 for a preset type without a chip, and then nothing is checked.
            if (checkId != 0) {
                presetGroup.check(checkId);
            }
        }
        updatingUi = false;
    }

    /**
     * 更新灵敏度标签
     */
    public final void updateSensitivityLabel(int level) {
        String levelText;
        int[] levelLabels = {
                R.string.smart_region_sensitivity_lowest,
                R.string.smart_region_sensitivity_low,
                R.string.smart_region_sensitivity_medium,
                R.string.smart_region_sensitivity_high,
                R.string.smart_region_sensitivity_highest
        };
        // Levels 0 to 4 map to the five labels and anything else shows the unknown label; level 2
        // gives the medium label and the number 2 in the format.
        if (level >= 0 && level < levelLabels.length) {
            levelText = getString(levelLabels[level]);
        } else {
            levelText = getString(R.string.smart_region_sensitivity_unknown);
        }
        sensitivityLabel.setText(getString(R.string.smart_region_current_label_format, levelText, level));
    }

    @Override
    public final boolean onNavigateUp() {
        // The action bar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_region_settings;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化设置
        settings = new SmartRegionSettings(this);

        // 设置标题
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.smart_region_settings_title);
        }

        // 初始化UI组件
        enableSwitch = findViewById(R.id.switch_enable_smart_region);
        autoSelectSwitch = findViewById(R.id.switch_auto_select);
        showInfoSwitch = findViewById(R.id.switch_show_info);
        animationSwitch = findViewById(R.id.switch_animation);
        vibrationSwitch = findViewById(R.id.switch_vibration);
        smartMergeSwitch = findViewById(R.id.switch_smart_merge);
        multiLanguageSwitch = findViewById(R.id.switch_multi_language);
        sensitivitySeekBar = findViewById(R.id.slider_sensitivity);
        sensitivityLabel = findViewById(R.id.label_sensitivity_value);
        confidenceSeekBar = findViewById(R.id.slider_confidence);
        confidenceLabel = findViewById(R.id.label_confidence_value);
        presetGroup = findViewById(R.id.chip_group_presets);
        RadioButton conservativeChip = findViewById(R.id.chip_conservative);
        RadioButton balancedChip = findViewById(R.id.chip_balanced);
        RadioButton aggressiveChip = findViewById(R.id.chip_aggressive);
        RadioButton maximumChip = findViewById(R.id.chip_maximum);
        resetButton = findViewById(R.id.btn_reset);
        saveButton = findViewById(R.id.btn_save);

        // 设置范围,灵敏度 0-4 (5级),置信度 0-10 (10个0.1间隔)
        sensitivitySeekBar.setMax(4);
        confidenceSeekBar.setMax(10);

        // 设置监听器
        enableSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        // Each updater is given the settings and an index from 0 to 5 that tells it which stored
        // setting its switch writes.
        bindSwitch(autoSelectSwitch, new SwitchUpdaterListener(settings, 0));
        bindSwitch(showInfoSwitch, new SwitchUpdaterListener(settings, 1));
        bindSwitch(animationSwitch, new SwitchUpdaterListener(settings, 2));
        bindSwitch(vibrationSwitch, new SwitchUpdaterListener(settings, 3));
        bindSwitch(smartMergeSwitch, new SwitchUpdaterListener(settings, 4));
        bindSwitch(multiLanguageSwitch, new SwitchUpdaterListener(settings, 5));

        sensitivitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both checks are needed: updatingUi stops re-entry during syncing, and fromUser
                // stops setProgress in loadSettingsToUi from writing the value back.
                if (updatingUi) {
                    return;
                }
                if (fromUser) {
                    settings.setSensitivity(progress);
                    updateSensitivityLabel(progress);
                    syncPresetSelection();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        confidenceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (updatingUi) {
                    return;
                }
                // Progress 7 gives 0.7, stored as minimum confidence and shown as "当前: 70.0%".
                float confidence = progress / 10.0f;
                if (fromUser) {
                    settings.setMinConfidence(confidence);
                    confidenceLabel.setText(String.format("当前: %.1f%%", confidence * 100));
                    syncPresetSelection();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Preset chips are handled by EditorRadioListener with code 1.
        presetGroup.setOnCheckedChangeListener(new EditorRadioListener(this, 1));

        // 按钮事件
        resetButton.setOnClickListener(new SettingsButtonClickListener(this, 0));
        saveButton.setOnClickListener(new SettingsButtonClickListener(this, 1));

        // 初始化状态
        loadSettingsToUi();
    }

    /**
     * 加载设置到UI
     */
    public final void loadSettingsToUi() {
        // Set before any control changes, so the seek bar callbacks fired by setProgress below
        // return early.
        updatingUi = true;

        // 加载总开关
        boolean enabled = settings.preferences.getBoolean("smart_region_enable", false);
        enableSwitch.setChecked(enabled);
        // Dependent controls follow the stored master flag, which defaults to off.
        setControlsEnabled(enabled);

        // 加载开关状态
        autoSelectSwitch.setChecked(settings.preferences.getBoolean("smart_region_auto_select", false));
        showInfoSwitch.setChecked(settings.preferences.getBoolean("smart_region_show_info", true));
        animationSwitch.setChecked(settings.preferences.getBoolean("smart_region_animation", true));
        vibrationSwitch.setChecked(settings.preferences.getBoolean("smart_region_vibration", true));
        smartMergeSwitch.setChecked(settings.preferences.getBoolean("smart_region_smart_merge", true));
        multiLanguageSwitch.setChecked(settings.preferences.getBoolean("smart_region_multilang", true));

        // 加载灵敏度（直接显示等级）
        int sensitivity = settings.getSensitivity();
        sensitivitySeekBar.setProgress(sensitivity);
        updateSensitivityLabel(sensitivity);

        // 加载置信度
        float confidence = settings.getMinConfidence();
        // The cast truncates toward zero, so a stored confidence of 0.75 sets progress 7.
        confidenceSeekBar.setProgress((int)(confidence * 10));
        confidenceLabel.setText(String.format("当前: %.1f%%", confidence * 100));

        // Cleared before syncPresetSelection, because that method returns at once while updatingUi
        // is true.
        updatingUi = false;
        syncPresetSelection();
    }

    public final void bindSwitch(SwitchCompat switchCompat, SwitchUpdater updater) {
        // Each switch gets a SwitchChangeListener built from this activity and its updater.
        switchCompat.setOnCheckedChangeListener(new SwitchChangeListener(this, updater));
    }

    /**
     * Single callback taking the switch's new checked state; the SwitchUpdaterListener instances
     * built in onCreate are passed here as updaters.
     */
    public interface SwitchUpdater {
        void apply(boolean enabled);
    }
}
