/*
 * Factory hook that builds a new CameraUseCaseAdapter for the given Context on every newInstance
 * call; no instance is kept.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class CameraUseCaseAdapterProvider implements UseCaseConfigFactory.Provider {
    @Override
    public final UseCaseConfigFactory newInstance(Context context) {
        return new CameraUseCaseAdapter(context);
    }
}
