/*
 * PropertyLookup backed by a Properties object with a fixed priority of 200. Presence and value
 * lookups both use getProperty, so entries from the Properties defaults chain count too.
 */
package unnamed;

import java.util.Properties;

public class PropertiesSource implements PropertyLookup {
  public final Properties properties;

  public PropertiesSource(Properties properties) {
    this.properties = properties;
  }

  @Override
  public final boolean hasProperty(String key) {
    return properties.getProperty(key) != null;
  }

  @Override
  public final CharSequence join(Iterable<? extends CharSequence> values) {
    String joined = PropertyLookup.JOINER.join(values);
    // An empty join yields null rather than an empty string; a non-empty join is returned as a
    // String.
    return joined.length() > 0 ? "" + joined : null;
  }

  @Override
  public final int getPriority() {
    return 200;
  }

  @Override
  public final String getProperty(String propertyKey) {
    return properties.getProperty(propertyKey);
  }
}
