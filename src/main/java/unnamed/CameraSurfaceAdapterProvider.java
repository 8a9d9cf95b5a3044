/*
 * Lets CameraX build its surface manager. Each newInstance call constructs a new
 * CameraSurfaceAdapter from the context, camera manager object and available camera id set it
 * receives, and this provider keeps none of them.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.adapter.CameraSurfaceAdapter;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class CameraSurfaceAdapterProvider implements CameraDeviceSurfaceManager.Provider {
	@Override
	public final CameraDeviceSurfaceManager newInstance(final Context context, final Object cameraManager, final Set availableCameraIds) throws InitializationException {
		return new CameraSurfaceAdapter(context, cameraManager, availableCameraIds);
	}
}
