/*
 * LocaleSource backed by an AttributeConfig, which it exposes as the base object.
 */
package unnamed;

public final class FloatDictionaryWrapper implements LocaleSource {
    public final AttributeConfig dictionary;

    /**
     * This constructor seeds the default key and value; the other uses the given config as is.
     */
    public FloatDictionaryWrapper() {
        AttributeConfig attributeConfig = new AttributeConfig();
        this.dictionary = attributeConfig;
        attributeConfig.put(AttributeKey.DEFAULT_KEY, AttributeKey.DEFAULT_VALUE);
    }

    /**
     * A missing key or a value that is not a JsonNumber yields null.
     */
    public final Float getFloat(AttributeKey attributeKey) {
        AttributeValue attributeValue = this.dictionary.get(attributeKey);
        if (attributeValue instanceof JsonNumber) {
            return ((JsonNumber) attributeValue).floatValue();
        }
        return null;
    }

    @Override // unnamed.LocaleSource
    public final AttributeValue getBaseObject() {
        return this.dictionary;
    }

    public FloatDictionaryWrapper(AttributeConfig dictionary) {
        this.dictionary = dictionary;
    }
}
