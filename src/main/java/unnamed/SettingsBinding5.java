/*
 * Data binding for a settings screen with a close button, a title bar and switch rows for the
 * volume-key shortcut and clipboard monitor. No variables are bound: dirtyFlags only records that
 * a rebind was requested, and executeBindings clears it. VIEW_ID_MAP, filled when the class loads,
 * maps the layout's view ids to the indices 1 through 7.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.pelvalix.translate.google.R;

public final class SettingsBinding5 extends BindingBase {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * A nonzero value means bindings are pending. Every access shown holds this object's lock.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Because the clear happens under the lock, an invalidateAll that runs concurrently
            // either comes first and is consumed here, or comes after and stays pending.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before the rebind is requested, so the rebind sees pending work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public SettingsBinding5(@Nullable BindingComponent component, @NonNull View view,
                                         @NonNull LinearLayout clipboardMonitorLayout,
                                         @NonNull SwitchCompat clipboardMonitorSwitch,
                                         @NonNull ImageView closeBtn,
                                         @NonNull LinearLayout rootLayout,
                                         @NonNull FrameLayout topTitleview,
                                         @NonNull LinearLayout volumeKeyShortcutLayout,
                                         @NonNull SwitchCompat volumeKeyShortcutSwitch) {
        super(component, view, clipboardMonitorLayout, clipboardMonitorSwitch, closeBtn, rootLayout,
                topTitleview, volumeKeyShortcutLayout, volumeKeyShortcutSwitch);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Nothing observable is bound, so a field change never asks for a rebind.
        return false;
    }

    static {
        VIEW_ID_MAP.put(R.id.root_layout, 1);
        VIEW_ID_MAP.put(R.id.top_titleview, 2);
        VIEW_ID_MAP.put(R.id.close_btn, 3);
        VIEW_ID_MAP.put(R.id.volume_key_shortcut_layout, 4);
        VIEW_ID_MAP.put(R.id.volume_key_shortcut_switch, 5);
        VIEW_ID_MAP.put(R.id.clipboard_monitor_layout, 6);
        VIEW_ID_MAP.put(R.id.clipboard_monitor_switch, 7);
    }

}
