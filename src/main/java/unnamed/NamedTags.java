/*
 * Abstract holder that exposes a name and a list of string tags.
 */
package unnamed;

import java.util.List;

public abstract class NamedTags {
    public abstract List<String> getTags();

    public abstract String getName();
}
