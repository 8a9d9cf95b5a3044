package unnamed;

import android.view.View;

/**
 * Full-screen settings: a tap on a locked text-background row explains the lock.
 */
public final class SettingClickDispatcher implements View.OnClickListener {
    public final byte kind;
    public final FullScreenSettingFragment fragment;

    public SettingClickDispatcher(FullScreenSettingFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.isSettingLocked();
    }
}
