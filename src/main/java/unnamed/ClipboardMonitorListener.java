/*
 * Saves the clipboard-monitor switch state, then broadcasts it on LiveEventBus so that subscribers
 * get the new value without reading storage.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.CompoundButton;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ClipboardMonitorListener implements CompoundButton.OnCheckedChangeListener {
    public final QuickTriggersFragment fragment;

    public ClipboardMonitorListener(QuickTriggersFragment quickTriggersFragment) {
        this.fragment = quickTriggersFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // switch changes.
        MmkvUtils store = MmkvUtils.getInstance(this.fragment.requireContext());
        store.putBoolean("CLIPBOARD_MONITOR_ENABLED", z);
        // The value is stored before it is posted, so a subscriber that reads the key sees the new
        // value.
        LiveEventBus.get("CLIPBOARD_MONITOR_VALUE_CHANGE", Boolean.class).post(Boolean.valueOf(z));
    }
}
