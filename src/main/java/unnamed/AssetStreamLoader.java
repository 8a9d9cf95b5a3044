/*
 * Loads data as InputStreams opened from an AssetManager. The superclass receives the manager and
 * scheme, f opens a path, a reports InputStream as the data type, and c closes a stream once it is
 * finished.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamLoader
		extends ru<InputStream> {
	public AssetStreamLoader(AssetManager assetManager, String uriScheme) {
		super(assetManager, uriScheme);
	}

	@Override
	public final Class<InputStream> a() {
		return InputStream.class;
	}

	@Override
	public final void c(Object data)
			throws IOException {
		((InputStream) data).close();
	}

	@Override
	public final Object f(AssetManager assetManager, String path)
			throws IOException {
		// AssetManager.open throws an IOException when no asset exists at the path, and that
		// exception propagates to the caller.
		return assetManager.open(path);
	}

}
