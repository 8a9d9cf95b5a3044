/*
 * Opens the floating settings panels of the translation service and keeps them registered in a
 * shared FloatWindowManager. Each show method removes any earlier panel of its kind, creates the
 * view with a listener class that holds this manager, stores it in the matching window manager
 * field and adds it as a full-screen window. If the add fails, the field is cleared again. The
 * listeners call back into this class: the main menu leads to the comic and area settings, and the
 * sub-panels lead to showBottomLanguageSelect.
 */
package com.mg.translation.service;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationSettingMainViewBinding;
import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.FloatWindowAnimHelper;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.SettingMainView;

import unnamed.SettingClickListener2;

/**
 * Manages the settings float windows.
 */
public class FloatSettingsManager {

    /**
     * Declares no methods. Listeners cast it to UnifiedCaptureService$3 to reach its service,
     * which starts activities and requests permissions.
     */
    public interface Callback {
    }

    public final Context context;
    public final FloatWindowManager windowManager;
    public final FloatSettingsManager.Callback callback;

    public FloatSettingsManager(Context context, FloatWindowManager windowManager, Callback callback) {
        // The application context is kept and shared by every panel and listener, so the panels
        // are not tied to a shorter-lived context passed by the caller.
        this.context = context.getApplicationContext();
        this.windowManager = windowManager;
        this.callback = callback;
    }

    /**
     * The main menu is wired here, not by its own constructor. Each of the eight rows gets a
     * SettingClickListener2 with a distinct index from 0 to 7.
     */
    public final void showMainSettings() {
        FloatSettingsManager$1 listener = new FloatSettingsManager$1(this);
        windowManager.removeSettingMainView(context);

        SettingMainView view = new SettingMainView(context);
        // The listener is set before inflation and wiring, so it is already in place when any row
        // can be clicked.
        view.listener = listener;
        // Inflating with attachToParent true adds the layout's views to the SettingMainView
        // itself, and the binding is then kept on the view.
        TranslationSettingMainViewBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.translation_setting_main_view, view, true, null);
        view.binding = binding;
        view.setupLayout(binding.settingRootLayout, binding.settingContentLayout);
        view.binding.comicSettingLayout.setOnClickListener(new SettingClickListener2(view, 0));
        view.binding.quickTriggerSettingLayout.setOnClickListener(new SettingClickListener2(view, 1));
        view.binding.floatSettingLayout.setOnClickListener(new SettingClickListener2(view, 2));
        view.binding.resultSettingLayout.setOnClickListener(new SettingClickListener2(view, 3));
        view.binding.speedSettingLayout.setOnClickListener(new SettingClickListener2(view, 4));
        view.binding.areaSettingLayout.setOnClickListener(new SettingClickListener2(view, 5));
        view.binding.commonSettingLayout.setOnClickListener(new SettingClickListener2(view, 6));
        view.binding.closeView.setOnClickListener(new SettingClickListener2(view, 7));

        windowManager.settingMainView = view;
        // The field is set before adding so the enter animation can read it, and it is cleared
        // when the add fails.
        boolean ok = windowManager.addViewSafely(context, view, FloatWindowManager.createFullScreenParams(context));
        if (ok) {
            FloatWindowAnimHelper.startEnterAnimation(windowManager.settingMainView);
            return;
        }
        windowManager.settingMainView = null;
    }

    public final void showAreaSettings(boolean area) {
        // Area settings using full screen window to support dragging over the whole screen
        FloatSettingsManager$2 listener = new FloatSettingsManager$2(this);

        windowManager.removeAreaSettingView(context);

        // area is passed unchanged to AreaSettingView, and the main menu passes true.
        AreaSettingView view = new AreaSettingView(context, area, listener);
        windowManager.areaSettingView = view;
        boolean ok = windowManager.addViewSafely(context, view, FloatWindowManager.createFullScreenParams(context));
        if (ok) {
            FloatWindowAnimHelper.startEnterAnimation(windowManager.areaSettingView);
            return;
        }
        windowManager.areaSettingView = null;
    }


    public final void showComicSettings() {
        FloatSettingsManager$4 listener = new FloatSettingsManager$4(this);

        windowManager.removeComicSettingView(context);

        ComicSettingView view = new ComicSettingView(context, listener);
        windowManager.comicSettingView = view;
        // Unlike the main and area panels, the comic panel is added without an enter animation.
        boolean ok = windowManager.addViewSafely(context, view, FloatWindowManager.createFullScreenParams(context));
        if (!ok) {
            windowManager.comicSettingView = null;
        }
    }

    /**
     * Every listener that changes languages comes through here. autoTranslate is true only from
     * the area and area screen listeners. type is 0 except where the common and reading panels
     * pass their own.
     */
    public final void showBottomLanguageSelect(boolean isSelectSource, int type, String source, String target, int areaCount, boolean autoTranslate) {
        FloatSettingsManager$11 listener = new FloatSettingsManager$11(this);

        // Any previous selector is removed first, so opening a new one replaces it.
        windowManager.removeBottomLanguageSelectView(context);

        BottomLanguageSelectView view = new BottomLanguageSelectView(context, isSelectSource, areaCount, type, source, target, autoTranslate, listener);
        windowManager.bottomLanguageSelectView = view;
        // The selector uses the touch variant of the full-screen parameters, while every other
        // panel here uses createFullScreenParams.
        boolean ok = windowManager.addViewSafely(context, view, FloatWindowManager.createFullScreenTouchParams(context));
        if (!ok) {
            windowManager.bottomLanguageSelectView = null;
        }

    }
}
