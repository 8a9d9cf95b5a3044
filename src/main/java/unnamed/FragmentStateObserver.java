/*
 * Observes a String LiveData for an image fragment. On each change it refreshes one language label
 * and translates the current image again: kind 0 refreshes the source label, and any other kind
 * refreshes the target label.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.module.image.ImageFragment;

public final class FragmentStateObserver
implements Observer {
    public final int kind;
    public final ImageFragment fragment;

    public FragmentStateObserver(ImageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        ImageFragment imageFragment = this.fragment;
        String newValue = (String)value;
        switch (kind) {
            default: {
                // A change delivered while the fragment is not added is ignored, so nothing
                // touches a detached fragment's views.
                if (!imageFragment.isAdded()) return;
                imageFragment.showTargetLanguage();
                imageFragment.translateCurrentImage();
                return;
            }
            case 0: 
        }
        if (!imageFragment.isAdded()) return;
        imageFragment.showSourceLanguage();
        imageFragment.translateCurrentImage();
    }
}
