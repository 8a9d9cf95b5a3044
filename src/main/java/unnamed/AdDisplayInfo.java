/*
 * Exposes a loaded ad's response, its size and the sizes it supports.
 */
package unnamed;

import java.util.List;

public interface AdDisplayInfo {
    AdResponse getAdResponse();

    AdSize getAdSize();

    List getSupportedAdSizes();

    boolean isLoaded();
}
