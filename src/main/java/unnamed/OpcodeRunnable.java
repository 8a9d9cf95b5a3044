package unnamed;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.BasicApp;

public final class OpcodeRunnable implements Runnable {
    public final byte opcode;
    public final Object target;

    public OpcodeRunnable(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Kind 2 is BaseFragment's delayed image-ad check; kind 3 is the same check for the
     * base.BaseFragment screens (TaggedCallback 10), posted only for users with ads. The other kinds were copies of library
     * code (animation frames, AppCompat locales) or targets that no class holds, and are gone.
     */
    @Override
    public final void run() {
        if (opcode == 2) {
            BaseFragment.logImageAdShown((BaseFragment) target);
        } else if (opcode == 3 && ((Fragment) target).isAdded()) {
            PassiveAdHelper.tryShowPassiveAd(BasicApp.instance2, "image_ad_show");
        }
    }
}
