/*
 * Loads parsed resources by path and caches them in a static concurrent map shared by all callers.
 * Parsing runs with strict mode off.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public static ParsedResource load(String resourcePath) throws IOException {
        ParsedResource model = (ParsedResource) cache.get(resourcePath);
        // A cached entry is returned without opening the resource again.
        if (model != null) {
            return model;
        }

        ResourceParser loader = new ResourceParser();
        BufferedInputStream stream = null;
        try {
            stream = ResourceParser.openStream(resourcePath);
            loader.strict = false;
            model = loader.parse(stream);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }

        cache.put(model.key, model);


        return model;
    }
}
