/*
 * Gives name-based access to the attribute store inherited from BaseAttributeHolder. Names come
 * from the store's entry map, with the reserved key left out. Reads go through the store's lookup.
 * A write replaces the entry and then passes the old and new values to notifyChanged. toString
 * extends the parent's text with each reported name and its current value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AttributeContainer extends BaseAttributeHolder {
  public AttributeContainer() {}

  public AttributeContainer(AttributeConfig config) {
    super(config);
  }

  public List<String> getAttributeNames() {
    List<String> names = new ArrayList<>();
    // The entry map is iterated raw, so each key is cast to AttributeKey, and names come out in
    // the map's iteration order.
    for (Object object : getStore().entries.entrySet()) {
      Map.Entry entry = (Map.Entry) object;
      AttributeKey key = (AttributeKey) entry.getKey();
      // The reserved key is not reported as an attribute.
      if (AttributeKey.RESERVED.equals(key)) {
        continue;
      }
      names.add(key.name);
    }
    return names;
  }

  public AttributeValue getAttribute(String name) {
    return getStore().lookup(name);
  }

  public AttributeValue getAttributeOrDefault(String name, AttributeValue defaultValue) {
    AttributeValue value = getStore().lookup(name);
    // Any null from lookup, whatever its cause, yields defaultValue.
    if (value == null) {
      return defaultValue;
    }
    return value;
  }

  public void setAttribute(String name, AttributeValue value) {
    // The old value is read before put so that notifyChanged receives the value being replaced.
    AttributeValue oldValue = getAttribute(name);
    getStore().put(AttributeKey.of(name), value);
    notifyChanged(oldValue, value);
  }

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(super.toString());
    stringBuilder.append(", attributes={");
    Iterator iterator = getAttributeNames().iterator();
    while (iterator.hasNext()) {
      String attribute = (String) iterator.next();
      stringBuilder.append(attribute);
      stringBuilder.append('=');
      stringBuilder.append(getAttribute(attribute));
      // The separator goes only between entries, so two attributes print as {a=1, b=2} with no
      // trailing comma.
      if (iterator.hasNext()) {
        stringBuilder.append(", ");
      }
    }
    return stringBuilder.append('}').toString();
  }
}
