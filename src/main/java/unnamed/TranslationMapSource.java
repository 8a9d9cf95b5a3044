/*
 * Interface for sources that expose translations as a string map, with a shared DEFAULT
 * LazyEntries built from the builder's defaults.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface TranslationMapSource {
    /**
     * Interface fields are static and final, so DEFAULT is created once, when the interface is
     * initialized.
     */
    LazyEntries DEFAULT = createDefault();

    static LazyEntries createDefault() {
        Object initialDefaults = LazyEntries.Builder.DEFAULTS;
        Map<String, List<EntryFactory>> defaults = LazyEntries.Builder.DEFAULTS;
        return new LazyEntries(defaults);
    }

    Map<String, String> asMap();
}
