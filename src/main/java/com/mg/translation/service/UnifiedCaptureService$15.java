/*
 * Maps each action of the floating ball's long-press menu to a service call, keeping the ball mode
 * that was current when the menu was built. Several actions reuse other entry points: conversation
 * and auto both open the float panel, home starts text input, settings acts as a ball click and
 * switch-mode opens area selection. Subtitle opens a mode picker. Tap and fullscreen start
 * activities by class name, restricted to this app's package. Dismissing the menu clears the
 * service's reference to it.
 */
package com.mg.translation.service;

import android.content.Context;
import android.content.Intent;

import com.mg.translation.R;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.StorySettingView;
import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.translation.floatview.mode.ModeSelectDialogView;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.utils.TranslationUtils;

class UnifiedCaptureService$15 implements LongPressMenuView.OnMenuActionListener {
    public final FloatBallMode mode;
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$15(UnifiedCaptureService service, FloatBallMode mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void onConversation() {
        this.service.openFloatPanel();
    }

    @Override
    public final void onImage() {
        // Shows a tip only when auto-translate is not running; while it runs, this action does
        // nothing.
        if (!this.service.autoTranslateActive) {
            this.service.showTip(10, this.service.getString(R.string.tranlsate_double_auto_tips_str));
        }

    }

    @Override
    public final void onVoice() {
        // Non-VIP users get the subtitle VIP prompt instead of the location selection.
        if (!TranslateUtils.isVipUser(this.service.getApplicationContext())) {
            this.service.showSubtitleVipTips();
        } else {
            this.service.showLocationSelect();
        }

    }

    @Override
    public final void onSubtitle() {
        UnifiedCaptureService service = this.service;
        FloatBallMode mode = this.mode;
        ModeSelectDialogView menuView = new ModeSelectDialogView(service.getApplicationContext(), mode);
        // The picker's listener switches mode only when a mode different from the captured one is
        // chosen.
        menuView.setOnModeSelectedListener(new UnifiedCaptureService$16(service, mode));
        // isShowing guards against adding the view twice. It is set only after addView succeeds,
        // so a failed add leaves it false and only the message is read.
        if (menuView.isShowing) {
            return;
        }
        try {
            menuView.prepareLayout();
            menuView.windowManager.addView(menuView, menuView.layoutParams);
            menuView.isShowing = true;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onTap() {
        Context context = this.service;
        try {
            Intent intent = new Intent(TranslationUtils.getImageActivityClassName(context.getApplicationContext()));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a
            // service context. A failed launch is ignored.
            intent.setFlags(268435456);
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }

    @Override
    public final void onAuto() {
        this.service.openFloatPanel();
    }

    @Override
    public final void onArea() {
        // Chooses the settings screen from the ordinal of the mode captured at construction.
        // Ordinal 0 opens reading settings, 2 opens area settings with false, 3 opens story
        // settings and 4 opens comic settings. Any other ordinal, including 1, opens the main
        // settings.
        int ordinal = this.mode.ordinal();
        FloatSettingsManager settingsManager = this.service.floatSettingsManager;
        switch (ordinal) {
            case 0: {
                FloatWindowManager manager = settingsManager.floatWindowManager;
                Context context = settingsManager.context;
                FloatSettingsManager$8 listener = new FloatSettingsManager$8(settingsManager);
                manager.removeReadingSettingView(context);
                // The old view is removed first, and the new one is stored before it is added. If
                // addViewSafely returns false, the field goes back to null so the manager keeps no
                // view that never reached the window.
                if (!manager.addViewSafely(context, manager.readingSettingView = new ReadingSettingView(context, listener), FloatWindowManager.createFullScreenParams(context))) {
                    manager.readingSettingView = null;
                }
                break;
            }
            case 2:
                settingsManager.showAreaSettings(false);
                break;
            case 3: {
                FloatWindowManager manager = settingsManager.floatWindowManager;
                Context context = settingsManager.context;
                FloatSettingsManager$9 listener = new FloatSettingsManager$9(settingsManager);
                manager.removeStorySettingView(context);
                // Same remove, store and roll-back pattern as the reading case, for the story
                // settings view.
                if (!manager.addViewSafely(context, manager.storySettingView = new StorySettingView(context, listener), FloatWindowManager.createFullScreenParams(context))) {
                    manager.storySettingView = null;
                }
                break;
            }
            case 4:
                settingsManager.showComicSettings();
                break;
            default:
                settingsManager.showMainSettings();
        }

    }

    @Override
    public final void onFullscreen() {
        Context context = this.service;
        try {
            Intent intent = new Intent(TranslationUtils.getMainActivityClassName(context.getApplicationContext()));
            // 335544320 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TOP, so an
            // existing main activity is brought forward rather than stacked. Launch failures are
            // ignored.
            intent.setFlags(335544320);
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }

    @Override
    public final void onHome() {
        this.service.translateInput();
    }

    @Override
    public final void onSettings() {
        this.service.onFloatBallClick();
    }

    @Override
    public final void onSwitchMode() {
        this.service.showAreaSelect();
    }

    @Override
    public final void onDismiss() {
        // Drops the service's reference so the dismissed menu is not kept.
        this.service.longPressMenu = null;
    }
}
