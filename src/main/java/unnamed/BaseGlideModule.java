package unnamed;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.pelvalix.translate.google.config.MyGlideModule;

public abstract class BaseGlideModule extends ResettableBase {
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    // False only for the app's own configured module
    public boolean isEnabled() {
        return !(this instanceof MyGlideModule);
    }
}
