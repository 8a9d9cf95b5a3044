package com.pelvalix.translate.google.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.mg.base.MmkvUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DarkModeManager {
    
    /**
     * SOURCE retention drops the annotation from class files, and it lists no allowed values, so
     * any int is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DarkMode {}
    
    /**
     * Apply the selected dark mode setting
     * (1 = light, 2 = dark, anything else follows the system)
     * @param darkMode The dark mode setting to apply
     */
    public static void setDarkMode(@DarkMode int darkMode) {
        // 0 and every unrecognized value follow the system setting.
        int nightMode;
        if (darkMode == 1) {
            nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        } else if (darkMode == 2) {
            nightMode = AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
        // This applies app-wide to AppCompat activities and may recreate ones already running.
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }
    
    /**
     * Get the current dark mode setting
     * @param context Application context
     * @return Current dark mode setting (0 to 2, 0 if the stored value is out of range)
     */
    public static @DarkMode int getDarkMode(Context context) {
        MmkvUtils prefs = MmkvUtils.getInstance(context);
        int darkMode = prefs.getInt("dark_mode_setting", 0);
        // Out-of-range stored values are read as 0, which follows the system.
        if (darkMode < 0 || darkMode > 2) {
            darkMode = 0;
        }
        return darkMode;
    }
}
