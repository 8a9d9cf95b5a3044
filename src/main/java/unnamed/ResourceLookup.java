/*
 * Looks up attribute values in a two-level AttributeConfig, where the first key selects a
 * sub-dictionary and the second selects the entry within it. The dictionary comes from a
 * constructor argument or, in the no-argument form, from a new AttributeConfig.
 */
package unnamed;

import java.util.HashMap;

public final class ResourceLookup implements LocaleSource {
    public final AttributeConfig dictionary;
    public final HashMap cache;
    public final ResourceContext context;

    public ResourceLookup() {
        this.cache = new HashMap();
        this.dictionary = new AttributeConfig();
        this.context = null;
    }

    public ResourceLookup(AttributeConfig attributeConfig, ResourceContext resourceContext) {
        this.cache = new HashMap();
        this.dictionary = attributeConfig;
        this.context = resourceContext;
    }

    public ResourceLookup(AttributeConfig attributeConfig) {
        this.cache = new HashMap();
        // This constructor rejects a null config through Logger4.throwIllegalArgument with a fixed
        // message.
        if (attributeConfig != null) {
            this.dictionary = attributeConfig;
            this.context = null;
            return;
        }
        Logger4.throwIllegalArgument("resourceDictionary is null");
        throw null;
    }

    @Override
    public final AttributeValue getDictionary() {
        return this.dictionary;
    }

    public final AttributeValue lookupValue(AttributeKey attributeKey, AttributeKey attributeKey2) {
        AttributeConfig subDictionary = this.dictionary.getSubDictionary(attributeKey);
        // A missing sub-dictionary yields null rather than an error.
        if (subDictionary == null) {
            return null;
        }
        return subDictionary.getValue(attributeKey2);
    }

    public final AttributeSetter lookupSetter(AttributeKey attributeKey, AttributeKey attributeKey2) {
        AttributeConfig subDictionary = this.dictionary.getSubDictionary(attributeKey);
        if (subDictionary != null) {
            // Reads the raw entry and returns it only if it is an AttributeSetter; any other
            // entry, or no entry, gives null.
            AttributeValue rawValue = subDictionary.getRawValue(attributeKey2);
            if (rawValue instanceof AttributeSetter) {
                return (AttributeSetter) rawValue;
            }
        }
        return null;
    }
}
