/*
 * Subclass of ru bound to AssetFileDescriptor, built from an AssetManager and an asset path; a()
 * returns AssetFileDescriptor.class.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

public final class mr2 extends ru<AssetFileDescriptor> {
    public mr2(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public final Class<AssetFileDescriptor> a() {
        return AssetFileDescriptor.class;
    }
}
