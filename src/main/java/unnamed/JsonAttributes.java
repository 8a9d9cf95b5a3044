/*
 * Typed accessors over the attribute node returned by getNode(). Getters read an item by key and
 * convert it to strings, ints, floats, arrays or wrappers, and return null or a caller default
 * when the item is missing or has another type. Each setter reads the old item, writes the new
 * value, then reads the stored item back and passes both to notifyChanged, so listeners see the
 * objects the node actually holds.
 */
package unnamed;

public abstract class JsonAttributes extends BaseAttributeHolder {
    /**
     * Sentinel default. getFloat returns it for a missing key, and getFloatOrArray turns a default
     * equal to it into null, so getFloat alone cannot tell a stored -1 from no value.
     */
    protected static final float NO_VALUE = -1.0F;

    public JsonAttributes() {
    }

    /**
     * Returns null unless the item is an array, and an empty array gives an empty String[]. Each
     * element is cast to AttributeKey, so an array holding any other element type throws
     * ClassCastException.
     */
    public String[] getStringArray(String name) {
        AttributeValue attrVal = getNode().getItem(name);
        if (attrVal instanceof PdfArray) {
            PdfArray arr = (PdfArray) attrVal;
            String[] result = new String[arr.items.size()];

            for(int i = 0; i < arr.items.size(); ++i) {
                result[i] = ((AttributeKey) arr.getObject(i)).name;
            }

            return result;
        } else {
            return null;
        }
    }

    public NodeValueWrapper getArray(String name) {
        // The cast expects either an array or nothing: a missing key gives null, and a value of
        // another type throws ClassCastException.
        PdfArray array = (PdfArray) getNode().getItem(name);
        return array != null ? new NodeValueWrapper(array) : null;
    }

    /**
     * Picks the wrapper by array length: three items give a NodeValueWrapper and four give an
     * ArrayValueWrapper. Any other length, or a missing key, gives null.
     */
    public Object getObject(String name) {
        PdfArray array = (PdfArray) getNode().getItem(name);
        if (array != null) {
            if (array.items.size() == 3) {
                return new NodeValueWrapper(array);
            }

            if (array.items.size() == 4) {
                return new ArrayValueWrapper(array);
            }
        }

        return null;
    }

    public int getInt(String key, int defaultValue) {
        return getNode().getInt(AttributeKey.valueOf(key), (AttributeKey)null, defaultValue);
    }

    public String getString(String key) {
        return getNode().getNameString(AttributeKey.valueOf(key));
    }

    public String getStringOrDefault(String key, String defaultValue) {
        String value = getNode().getNameString(AttributeKey.valueOf(key));
        return value == null ? defaultValue : value;
    }

    /**
     * Unlike getStringArray, elements that are not keys leave null slots instead of throwing: key
     * A, number 5, key B gives {"A", null, "B"}. A lone key returns its name as a String, so
     * callers must check the returned type. Anything else returns defaultValue.
     */
    public Object getStringOrArray(String key, String defaultValue) {
        AttributeValue attrVal = getNode().getItem(key);
        if (attrVal instanceof PdfArray) {
            PdfArray arr = (PdfArray) attrVal;
            String[] result = new String[arr.items.size()];

            for(int i = 0; i < arr.items.size(); ++i) {
                AttributeValue item = arr.getObject(i);
                if (item instanceof AttributeKey) {
                    result[i] = ((AttributeKey) item).name;
                }
            }

            return result;
        } else if (attrVal instanceof AttributeKey) {
            return ((AttributeKey)attrVal).name;
        } else {
            return defaultValue;
        }
    }

    public float getFloat(String key) {
        return getNode().getFloat(AttributeKey.valueOf(key), -1.0F);
    }

    public float getFloatOrDefault(String key, float defaultValue) {
        return getNode().getFloat(AttributeKey.valueOf(key), defaultValue);
    }

    /**
     * Elements that are not numbers stay 0.0 in the result array, and a lone number comes back as
     * a boxed Float. Otherwise defaultValue is returned, except that -1 gives null: a missing key
     * with default 2.5 gives 2.5, but with default -1 it gives null.
     */
    public Object getFloatOrArray(String key, float defaultValue) {
        AttributeValue attrVal = getNode().getItem(key);
        if (attrVal instanceof PdfArray) {
            PdfArray arr = (PdfArray) attrVal;
            float[] result = new float[arr.items.size()];

            for(int i = 0; i < arr.items.size(); ++i) {
                AttributeValue item = arr.getObject(i);
                if (item instanceof JsonNumber) {
                    result[i] = ((JsonNumber) item).floatValue();
                }
            }

            return result;
        } else if (attrVal instanceof JsonNumber) {
            return ((JsonNumber) attrVal).floatValue();
        } else {
            return defaultValue == -1.0F ? null : defaultValue;
        }
    }

    /**
     * A number item returns a Float and a key item returns its name. Any other item, or a missing
     * key, returns the default.
     */
    public Object getValueOrDefault(String key, String defaultValue) {
        AttributeValue attrVal = getNode().getItem(key);
        if (attrVal instanceof JsonNumber) {
            return ((JsonNumber) attrVal).floatValue();
        } else {
            return attrVal instanceof AttributeKey ? ((AttributeKey) attrVal).name : defaultValue;
        }
    }

    public String getStringField(String key) {
        return getNode().getStringValue(AttributeKey.valueOf(key));
    }

    public void setIntField(String key, int value) {
        // The old item is read before the write, because the write replaces it. The new item is
        // read back afterwards so notifyChanged receives the stored object.
        AttributeValue oldValue = getNode().getItem(key);
        getNode().setInt(AttributeKey.valueOf(key), value);
        AttributeValue newValue = getNode().getItem(key);
        this.notifyChanged(oldValue, newValue);
    }

    public void setStringField(String key, String value) {
        AttributeValue oldValue = getNode().getItem(key);
        getNode().setStringValue(AttributeKey.valueOf(key), value);
        AttributeValue newValue = getNode().getItem(key);
        this.notifyChanged(oldValue, newValue);
    }

    public void setNameArray(String key, String[] items) {
        AttributeValue oldValue = getNode().getItem(key);
        // Each string becomes an AttributeKey, so the array holds names of the kind getStringArray
        // reads back. An empty input stores an empty array.
        PdfArray arr = new PdfArray();

        for (String item : items) {
            arr.add(AttributeKey.valueOf(item));
        }

        getNode().setItem(AttributeKey.valueOf(key), arr);
        AttributeValue newValue = getNode().getItem(key);
        this.notifyChanged(oldValue, newValue);
    }

    public void setFloatArray(String key, float[] items) {
        // Only the order relative to setItem matters here: the old item is still read before the
        // write.
        PdfArray arr = new PdfArray();

        for (float item : items) {
            arr.add(new FloatValue(item));
        }
        AttributeValue oldValue = getNode().getItem(key);
        getNode().setItem(AttributeKey.valueOf(key), arr);
        AttributeValue newValue = getNode().getItem(key);
        this.notifyChanged(oldValue, newValue);

    }

    public void setStringArray(String key, String[] items) {
        AttributeValue oldValue = getNode().getItem(key);
        // Elements are wrapped as StringValue rather than AttributeKey, unlike in setNameArray.
        PdfArray arr = new PdfArray();

        for (String item : items) {
            arr.add(new StringValue(item));
        }

        getNode().setItem(AttributeKey.valueOf(key), arr);
        AttributeValue newValue = getNode().getItem(key);
        this.notifyChanged(oldValue, newValue);
    }

    public void setArray(String key, NodeValueWrapper array) {
        AttributeValue oldValue = getNode().getItem(key);
        getNode().setObjectItem(AttributeKey.valueOf(key), array);
        // The new value is taken from the wrapper instead of being read back from the node. A null
        // wrapper reports null as the new value.
        AttributeValue newValue = array == null ? null : array.array;
        this.notifyChanged(oldValue, newValue);

    }

    public void setObject(String key, ArrayValueWrapper obj) {
        AttributeValue oldValue = getNode().getItem(key);
        getNode().setObjectItem(AttributeKey.valueOf(key), obj);
        // Same steps as setArray, except that the new value reported is the wrapper's getNode()
        // result.
        AttributeValue newValue = obj == null ? null : obj.getNode();
        this.notifyChanged(oldValue, newValue);
    }

    /**
     * True for any stored item, whatever its type.
     */
    public boolean hasKey(String key) {
        return this.getNode().getItem(key) != null;
    }

    public void setInt(String key, int value) {
        // Same read, write, read back and notify steps as setIntField.
        AttributeValue oldValue = getNode().getItem(key);
        getNode().setInt(AttributeKey.valueOf(key), value);
        AttributeValue newValue = getNode().getItem(key);
        this.notifyChanged(oldValue, newValue);
    }

    public void setString(String key, String value) {
        AttributeValue oldValue = getNode().getItem(key);
        // Writes through setNameString, the counterpart of the getNameString call in getString.
        getNode().setNameString(AttributeKey.valueOf(key), value);
        AttributeValue newValue = getNode().getItem(key);
        this.notifyChanged(oldValue, newValue);
    }

    public void setFloat(String key, float value) {
        AttributeValue oldValue = getNode().getItem(key);
        getNode().setFloat(AttributeKey.valueOf(key), value);
        AttributeValue newValue = getNode().getItem(key);
        this.notifyChanged(oldValue, newValue);

    }

    public JsonAttributes(AttributeConfig config) {
        super(config);
    }
}
