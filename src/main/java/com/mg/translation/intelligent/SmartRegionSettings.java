/*
 * Reads and writes smart-region detection preferences in an MmkvUtils store under smart_region_*
 * keys. One sensitivity level from 0 to 4 drives both the adjusted minimum confidence and the
 * merge threshold: higher levels lower the confidence bar and raise the merge threshold.
 * buildDetectionConfig reads the current values into an immutable DetectionConfig. applyPreset
 * writes a coordinated group of values at once.
 */
package com.mg.translation.intelligent;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.base.BaseActivity;

public class SmartRegionSettings {
    public final Context context;
    public final MmkvUtils preferences;

    /**
     * Immutable snapshot of detection settings. The constructor takes sensitivity first and the
     * two thresholds last, unlike the field order, so callers must match arguments to parameter
     * position.
     */
    public static class DetectionConfig {
        public final float mergeThreshold;
        public final float minConfidence;
        public final int sensitivity;
        public final boolean smartMergeEnabled;
        public final boolean multiLanguageSupported;

        public DetectionConfig(int sensitivity, boolean smartMerge,
                               boolean multiLanguage, float mergeThreshold,
                               float minConfidence) {
            this.mergeThreshold = mergeThreshold;
            this.minConfidence = minConfidence;
            this.sensitivity = sensitivity;
            this.smartMergeEnabled = smartMerge;
            this.multiLanguageSupported = multiLanguage;
        }

        @Override
        public final String toString() {
            return "DetectionConfig{" +
                    "mergeThreshold=" + mergeThreshold +
                    ", minConfidence=" + minConfidence +
                    ", sensitivity=" + sensitivity +
                    ", smartMergeEnabled=" + smartMergeEnabled +
                    ", multiLanguageSupported=" + multiLanguageSupported +
                    '}';
        }
    }

    /**
     * Keeps the activity's application context rather than the activity itself, and opens the
     * preference store with it.
     */
    public SmartRegionSettings(BaseActivity baseActivity) {
        this.context = baseActivity.getApplicationContext();
        preferences = MmkvUtils.getInstance(context);
    }

    /**
     * Returns the stored level, or 2 when no level has been stored.
     */
    public final int getSensitivity() {
        return preferences.getInt(
                "smart_region_sensitivity",
                2
        );
    }

    /**
     * Clamps into 0 to 4, so 7 is stored as 4 and -1 as 0.
     */
    public final void setSensitivity(int sensitivity) {
        if (sensitivity < 0) sensitivity = 0;
        if (sensitivity > 4) sensitivity = 4;
        preferences.putInt(sensitivity, "smart_region_sensitivity");
    }

    /**
     * Adjusts the stored base confidence by sensitivity, with a floor when lowering it and a cap
     * when raising it. With the default base 0.6, level 4 gives about 0.4, level 3 about 0.5,
     * level 1 about 0.7 and level 0 about 0.8. A stored level outside 0 to 4 falls to the default
     * branch and returns the base unchanged.
     */
    public final float getMinConfidence() {
        int sensitivity = getSensitivity();
        float baseConfidence = preferences.getFloat(
                "smart_region_min_confidence",
                0.6f
        );

        switch (sensitivity) {
            case 4:
                return Math.max(baseConfidence - 0.2f, 0.2f);
            case 3:
                return Math.max(baseConfidence - 0.1f, 0.3f);
            case 1:
                return Math.min(baseConfidence + 0.1f, 0.8f);
            case 0:
                return Math.min(baseConfidence + 0.2f, 0.9f);
            case 2:
            default:
                return baseConfidence;
        }
    }

    /**
     * Clamps into 0.1 to 1.0 before storing. This is the base value that getMinConfidence adjusts.
     */
    public final void setMinConfidence(float confidence) {
        if (confidence < 0.1f) confidence = 0.1f;
        if (confidence > 1.0f) confidence = 1.0f;
        preferences.putFloat("smart_region_min_confidence", confidence);
    }

    /**
     * The merge threshold rises by 0.1 per level, from 0.2 at level 0 to 0.6 at level 4. Level 2
     * and any out-of-range level give 0.4. Smart merge and multi-language default to true when
     * unset.
     */
    public final DetectionConfig buildDetectionConfig() {
        float mergeThreshold;
        switch (getSensitivity()) {
            case 0:
                mergeThreshold = 0.2f;
                break;
            case 1:
                mergeThreshold = 0.3f;
                break;
            case 3:
                mergeThreshold = 0.5f;
                break;
            case 4:
                mergeThreshold = 0.6f;
                break;
            default:
                mergeThreshold = 0.4f;
                break;
        }

        return new DetectionConfig(
                getSensitivity(),
                preferences.getBoolean("smart_region_smart_merge", true),
                preferences.getBoolean("smart_region_multilang", true),
                mergeThreshold,
                getMinConfidence()
        );
    }

    public enum PresetType {
        CONSERVATIVE,
        BALANCED,
        AGGRESSIVE,
        MAXIMUM
    }

    /**
     * Three presets write sensitivity, base confidence, smart merge and auto-select. CONSERVATIVE
     * sets level 1 and base 0.8, which gives an effective confidence of min(0.9, 0.8) = 0.8.
     * MAXIMUM sets level 4 and base 0.2, which gives max(0.0, 0.2) = 0.2.
     */
    public final void applyPreset(PresetType preset) {
        switch (preset) {
            case MAXIMUM:
                setSensitivity(4);
                setMinConfidence(0.2f);
                preferences.putBoolean("smart_region_smart_merge", true);
                preferences.putBoolean("smart_region_auto_select", false);
                break;

            case AGGRESSIVE:
                setSensitivity(3);
                setMinConfidence(0.4f);
                preferences.putBoolean("smart_region_smart_merge", true);
                preferences.putBoolean("smart_region_auto_select", true);
                break;

            // BALANCED delegates to applyDefaults, which also writes the enable, show-info,
            // animation, vibration and multi-language keys that the other presets leave untouched.
            case BALANCED:
                applyDefaults();
                break;

            case CONSERVATIVE:
                setSensitivity(1);
                setMinConfidence(0.8f);
                preferences.putBoolean("smart_region_smart_merge", false);
                preferences.putBoolean("smart_region_auto_select", false);
                break;
        }
    }

    /**
     * Writes a default for every key this class uses, which includes turning the enable flag off.
     */
    public final void applyDefaults() {
        preferences.putBoolean("smart_region_enable", false);
        preferences.putBoolean("smart_region_auto_select", false);
        setSensitivity(2);
        setMinConfidence(0.6f);
        preferences.putBoolean("smart_region_show_info", true);
        preferences.putBoolean("smart_region_animation", true);
        preferences.putBoolean("smart_region_vibration", true);
        preferences.putBoolean("smart_region_smart_merge", true);
        preferences.putBoolean("smart_region_multilang", true);
    }
}
