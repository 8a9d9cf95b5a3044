/*
 * Saves a text-region profile and hands the outcome to the fragment's main-thread handler as a
 * ProfileSaveResultRunnable.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class ResultPostRunnable implements Runnable {
    public final TranslationToolsFragment owner;
    public final TextRegionSettings item;
    public final int position;
    public final View view;
    public final Dialog dialog;

    public ResultPostRunnable( TranslationToolsFragment owner,  TextRegionSettings item, int position,  View view,  Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        TranslationToolsFragment owner = this.owner;
        TextRegionSettings item = this.item;
        boolean profileSaved = false;
        try {
            profileSaved = owner.profileStore.saveProfile(item);
        } catch (RuntimeException e) {
            profileSaved = false;
        }
        // Nothing is posted once the fragment is detached, so no UI update reaches a fragment that
        // is gone.
        if (owner.isAdded()) {
            ProfileSaveResultRunnable runnable = new ProfileSaveResultRunnable(owner, this.position, this.view, profileSaved, this.dialog);
            owner.mainHandler.post(runnable);
        }
    }
}
