/*
 * A floating settings panel with switches for a volume-key shortcut and clipboard monitoring,
 * whose stored values come from MMKV. The volume switch is on only when the accessibility service
 * is enabled and the stored flag is true. refreshVolumeKeyState recomputes it at construction,
 * when the view becomes visible, when the window regains focus, and whenever an accessibility
 * connected or disconnected event arrives on LiveEventBus. The bus observers are registered in
 * onAttachedToWindow and removed in onDetachedFromWindow.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationQuickTriggerSettingViewBinding;
import com.mg.translation.utils.AccessibilityUtil;

public class QuickTriggerSettingView extends BaseFloatView {

    public static final int DEFAULT_OPTION = 0;

    public final TranslationQuickTriggerSettingViewBinding binding;
    public final QuickTriggerSettingViewListen listener;
    /**
     * One observer serves both bus events. Its Boolean payload is ignored; the state is read again
     * from the system and from storage.
     */
    public final Observer<Boolean> accessibilityObserver = (aBoolean) -> refreshVolumeKeyState();

    /**
     * onSettingChanged has an empty default body, so implementers have to provide only onDestroy.
     */
    public interface QuickTriggerSettingViewListen {
        default void onSettingChanged() {
        }

        void onDestroy();

    }

    public QuickTriggerSettingView(Context context, QuickTriggerSettingViewListen listener) {
        super(context);
        this.listener = listener;

        // 加载布局
        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.translation_quick_trigger_setting_view, this, true, null);

        bindViews(binding.dialogCard, binding.closeButton);

        // 无障碍设置按钮
        binding.accessibilitySettingsButton.setOnClickListener(v -> {
            /* no-op */
        });

        // 刷新音量键开关状态（需要无障碍服务已开启 + 用户已开启）
        refreshVolumeKeyState();

        binding.volumeKeySettingsButton.setOnClickListener(v -> {
            /* no-op */
        });

        // 剪切板开关：读取初始状态，设置前先移除监听避免触发回调
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(appContext);
        // Defaults to false when the key has never been stored.
        boolean clipboardEnabled = mmkvUtils.getBoolean("CLIPBOARD_MONITOR_ENABLED", false);
        SwitchCompat clipboardSwitch = binding.clipboardSwitch;
        // The listener is removed before setChecked so that setting the initial value does not run
        // the change handler, and it is attached again afterwards.
        clipboardSwitch.setOnCheckedChangeListener(null);
        clipboardSwitch.setChecked(clipboardEnabled);
        clipboardSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            /* no-op */
        });


        binding.clipboardSettingsButton.setOnClickListener(v -> {
            /* no-op */
        });
    }

    /**
     * Forwards every layout change to the listener's onDestroy, when a listener is present.
     */
    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    /**
     * Both conditions must hold. For example, with the stored flag true but the service disabled,
     * the switch shows off. The same remove, set, reattach order as for the clipboard switch keeps
     * this refresh from looking like a user toggle.
     */
    public final void refreshVolumeKeyState() {
        Context ctx = appContext;
        boolean isAccessibilityEnabled = AccessibilityUtil.isAccessibilityServiceEnabled(ctx);
        MmkvUtils mmkv = MmkvUtils.getInstance(ctx);
        boolean isUserEnabled = mmkv.getBoolean("VOLUME_KEY_SHORTCUT_ENABLED", false);
        boolean isChecked = isAccessibilityEnabled && isUserEnabled;

        CompoundButton volumeKeySwitch = binding.volumeKeySwitch;
        volumeKeySwitch.setOnCheckedChangeListener(null);
        volumeKeySwitch.setChecked(isChecked);
        volumeKeySwitch.setOnCheckedChangeListener((buttonView, checked) -> {
            /* no-op */
        });
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever ties the observer to no lifecycle owner, so the removal in
        // onDetachedFromWindow is what stops delivery. Without it, the observer, and this view
        // through the lambda, would stay registered.
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_CONNECTED", Boolean.class)
                .observeForever(accessibilityObserver);
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_DISCONNECTED", Boolean.class)
                .observeForever(accessibilityObserver);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_CONNECTED", Boolean.class)
                .removeObserver(accessibilityObserver);
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_DISCONNECTED", Boolean.class)
                .removeObserver(accessibilityObserver);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            // 对话框变为可见时刷新无障碍开关状态
            refreshVolumeKeyState();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // 焦点回到浮窗对话框时刷新无障碍状态
            refreshVolumeKeyState();
        }
    }

}
