/*
 * Overlay panel for quick-trigger settings: a volume-key shortcut switch, a quick-entry item, a
 * clipboard-monitor switch and a more item. The volume-key switch depends on two sources, the
 * accessibility service state and a stored preference. It is recomputed whenever the view becomes
 * visible or regains window focus. Accessibility connect and disconnect events reach
 * accessibilityObserver only while the view is attached. Closing removes the view through the
 * SettingsController's window manager.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import com.mg.base.MmkvUtils;
import com.mg.translation.utils.AccessibilityUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;

public final class QuickTriggerView extends LegacyBaseOverlay {
    public final AccessibilityStateObserver accessibilityObserver = new AccessibilityStateObserver(this);
    public final SettingsController operate;
    public final QuickTriggerSettingBinding binding;

    /**
     * Inflates the layout with attachToParent true, so the binding's root is already a child of
     * this view. The listeners are wired next, and both switches are set from stored state.
     */
    public QuickTriggerView(Context context, SettingsController floatWindowOperate) {
        super(context);
        this.operate = floatWindowOperate;
        QuickTriggerSettingBinding inflated = (QuickTriggerSettingBinding) DataBindingUtil.inflate((LayoutInflater) this.context.getSystemService("layout_inflater"), R.layout.translation_quick_trigger_setting_view, this, true, null);
        this.binding = inflated;
        initHeader(inflated.titleLayout, inflated.closeView);
        inflated.volumeKeyItem.setOnClickListener(new MultiClickListener(this, (byte) 5));
        updateVolumeKeySwitch();
        inflated.quickEntryItem.setOnClickListener(new ClickDispatcher4(this, (byte) 1));
        boolean c = MmkvUtils.getInstance(this.context).getBoolean("CLIPBOARD_MONITOR_ENABLED", false);
        SwitchCompat switchCompat = inflated.clipboardSwitch;
        // The listener is cleared before setChecked so that restoring the saved value does not run
        // the change handler; it is reattached afterwards.
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(c);
        switchCompat.setOnCheckedChangeListener(new ClipboardSwitchListener(this, (byte) 0));
        inflated.moreItem.setOnClickListener(new ClickDispatcher8(this, (byte) 4));
    }

    @Override
    public final void onCloseClick() {
        SettingsController floatWindowOperate = this.operate;
        if (floatWindowOperate != null) {
            var session = floatWindowOperate.session;
            FloatWindowManager manager = session.outer;
            manager.host.removeView(manager.view);
            session.outer.host.setShowing(false);
        }
    }

    /**
     * The switch is on only when the accessibility service is enabled and the shortcut preference
     * is true. A true preference with the service off shows the switch as off.
     */
    public final void updateVolumeKeySwitch() {
        Context context = this.context;
        boolean serviceEnabled = AccessibilityUtil.isAccessibilityServiceEnabled(context);
        boolean shortcutEnabled = MmkvUtils.getInstance(context).getBoolean("VOLUME_KEY_SHORTCUT_ENABLED", false);
        boolean z = serviceEnabled && shortcutEnabled;
        QuickTriggerSettingBinding binding = this.binding;
        CompoundButton compoundButton = binding.volumeKeySwitch;
        SwitchCompat switchCompat = binding.volumeKeySwitch;
        // compoundButton and switchCompat are the same view. Clearing the listener first keeps
        // this programmatic update from running VolumeKeySwitchListener.
        compoundButton.setOnCheckedChangeListener(null);
        switchCompat.setChecked(z);
        switchCompat.setOnCheckedChangeListener(new VolumeKeySwitchListener(this));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever is not tied to a lifecycle, so both registrations have to be paired with
        // the removals in onDetachedFromWindow.
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_CONNECTED", Boolean.class).observeForever(this.accessibilityObserver);
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_DISCONNECTED", Boolean.class).observeForever(this.accessibilityObserver);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_CONNECTED", Boolean.class).removeObserver(this.accessibilityObserver);
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_DISCONNECTED", Boolean.class).removeObserver(this.accessibilityObserver);
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        // 0 is View.VISIBLE, so the switch is refreshed each time the view is shown.
        if (i == 0) {
            updateVolumeKeySwitch();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Refreshing on focus gain picks up any state that changed while the panel was unfocused.
        if (z) {
            updateVolumeKeySwitch();
        }
    }
}
