/*
 * Plain mutable holder with ten public fields and no logic; each field starts as null, including
 * the Boolean, the raw Map and the raw List.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ObfuscatedHolder
{
  public String title;
  public String description;
  public ObfuscatedOptions options;
  public String subtitle;
  public Boolean enabled;
  public Map properties;
  public ValueKind2 kind;
  public ObfuscatedSettings settings;
  public ObfuscatedConfig config;
  public List items;
}
