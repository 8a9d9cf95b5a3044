/*
 * Key subclass built with 0 that holds a WebMessagePortBoundaryInterface assigned after
 * construction.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebMessagePortHolder extends Key {

    public WebMessagePortBoundaryInterface boundaryInterface;

    public WebMessagePortHolder() {
        super(0);
    }
}
