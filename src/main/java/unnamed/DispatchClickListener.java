/*
 * Single click listener whose kind byte selects the action taken on target when a view is clicked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.pelvalix.translate.google.R;

import java.io.File;
import java.util.ArrayList;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * 0 hides a translation area setting view, 2 opens a file fragment's bottom dialog, and any
     * other value clicks an image view.
     */
    public final byte kind;
    public final Object target;

    public DispatchClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        Object target = this.target;

        switch(this.kind) {
        
            case 0: ((TranslationAreaSettingView) target).hideWithPress(view); break;
            case 2: ((FileTranslateFragment) target).showBottomDialog(); break;
            // Forwards the click only while the image view is enabled, so a disabled view gets no
            // click.
            default: {
                ImageView imageView = (ImageView) target;
                if(imageView.isEnabled()) {
                    imageView.performClick();
                }
            }
        }
    }
}
