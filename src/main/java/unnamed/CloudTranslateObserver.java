/*
 * Reacts to a changed observed string by refreshing the wrapped fragment's language views.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.module.file.cloud.CloudTranslateFragment;

import java.util.HashSet;

public final class CloudTranslateObserver implements Observer {
    public final int mode;
    public final CloudTranslateFragment fragment;

    public CloudTranslateObserver(CloudTranslateFragment cloudTranslateFragment, int mode) {
        this.mode = mode;
        this.fragment = cloudTranslateFragment;
    }

    @Override
    public final void onChanged(Object object) {
        CloudTranslateFragment cloudTranslateFragment = this.fragment;
        // A value that is not a String fails this cast before any view is updated.
        String string2 = (String)object;
        HashSet hashSet = CloudTranslateFragment.supportedExtensions;
        // Mode 0 and the default path both call updateLanguageViews, so the mode does not change
        // the outcome.
        switch (this.mode) {
            default: {
                cloudTranslateFragment.updateLanguageViews();
                return;
            }
            case 0: 
        }
        cloudTranslateFragment.updateLanguageViews();
    }
}
