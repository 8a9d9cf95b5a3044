/*
 * Lazily supplies a window-layout backend for the running device. It loads the platform
 * WindowLayoutComponent through WindowBackendProvider's class loader, then wraps it in the adapter
 * that matches the reported extensions version. It returns null when there is no class loader, no
 * component, or any Throwable along the way.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowExtensionsFactory implements Function0 {

    @Override
    public final Object invoke() {
        try {
            // A null loader leaves loaded null, which falls through to return null.
            ClassLoader loader = WindowBackendProvider.class.getClassLoader();
            LayoutComponentLoader loaded = null;
            if (loader != null) {
                CallbackAdapter adapterClassLoader = new CallbackAdapter(loader);
                loaded = new LayoutComponentLoader(loader, adapterClassLoader);
            }
            if (loaded != null) {
                // A null component means the device exposes no layout extension, so null is
                // returned.
                WindowLayoutComponent component = loaded.getLayoutComponent();
                if (component != null) {
                    CallbackAdapter defaultClassLoader = new CallbackAdapter(loader);
                    // Highest threshold first. Version 7 gets V6, 9 or more gets V9, 2 to 5 gets
                    // V2, 1 gets V1, and 0 or below gets the empty backend.
                    int windowExtensionsVersion = ExtensionsVersion.getVersion();
                    Object windowLayoutComponentAdapter = null;
                    if (windowExtensionsVersion >= 9) {
                        windowLayoutComponentAdapter = new ExtensionBackendV9(component, defaultClassLoader);
                    } else if (windowExtensionsVersion >= 6) {
                        windowLayoutComponentAdapter = new ExtensionBackendV6(component, defaultClassLoader);
                    } else if (windowExtensionsVersion >= 2) {
                        windowLayoutComponentAdapter = new ExtensionBackendV2(component, defaultClassLoader);
                    } else if (windowExtensionsVersion == 1) {
                        windowLayoutComponentAdapter = new ExtensionBackendV1(component, defaultClassLoader);
                    } else {
                        windowLayoutComponentAdapter = new EmptyExtensionBackend();
                    }
                    return windowLayoutComponentAdapter;
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }
}
