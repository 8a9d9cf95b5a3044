/*
 * Typed access to a PDF structure tree root dictionary: each getter and setter reads or writes one
 * entry (StructParents, RoleMap, Kids, K or ParentTree) of the AttributeConfig returned by
 * getDictionary. Getters return null, -1 or an empty map when the entry is missing or has an
 * unexpected type. Nested dictionaries are wrapped in KidsArrayImpl or ParentTreeRef. Values set
 * here replace the whole entry.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class StructTreeRootDictionary
extends DictionaryBase {
    private static final String TYPE_NAME = "StructTreeRoot";

    public StructTreeRootDictionary() {
        // Creates a new dictionary with type StructTreeRoot; the other constructor wraps an
        // existing one.
        super(TYPE_NAME);
    }

    public StructTreeRootDictionary(AttributeConfig attributeConfig) {
        super(attributeConfig);
    }

    public void setStructParents(int n) {
        this.getDictionary().setInt(AttributeKey.STRUCT_PARENTS, n);
    }

    /**
     * A fresh role-map dictionary is built on each call, so roles absent from map are dropped
     * rather than merged; each name becomes a key via AttributeKey.of.
     */
    public void setRoleMap(Map<String, String> map) {
        AttributeConfig attributeConfig = new AttributeConfig();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String string2 = entry.getKey();
            String string3 = entry.getValue();
            attributeConfig.putString(AttributeKey.of(string2), string3);
        }
        this.getDictionary().setItem(AttributeKey.ROLE_MAP, attributeConfig);
    }

    public KidsArray<StructureElement> getKids() {
        AttributeValue attributeValue = this.getDictionary().getItem(AttributeKey.KIDS);
        if (attributeValue instanceof AttributeConfig) {
            AttributeConfig attributeConfig = (AttributeConfig)attributeValue;
            return new KidsArrayImpl(attributeConfig);
        }
        return null;
    }

    public AttributeValue getK() {
        return this.getDictionary().getItem(AttributeKey.K);
    }

    @Deprecated
    public PdfArray getKElement() {
        AttributeValue attributeValue;
        AttributeConfig attributeConfig = this.getDictionary();
        AttributeKey attributeKey = AttributeKey.K;
        AttributeValue attributeValue2 = attributeConfig.getItem(attributeKey);
        // K may be a dictionary holding its own K array, or the array itself; either array is
        // returned, and anything else gives null.
        if (attributeValue2 instanceof AttributeConfig && (attributeValue = ((AttributeConfig)attributeValue2).getItem(attributeKey)) instanceof PdfArray) {
            return (PdfArray)attributeValue;
        }
        if (attributeValue2 instanceof PdfArray) {
            return (PdfArray)attributeValue2;
        }
        return null;
    }

    public ParentTreeRef getParentTree() {
        AttributeValue attributeValue = this.getDictionary().getItem(AttributeKey.PARENT_TREE);
        if (attributeValue instanceof AttributeConfig) {
            AttributeConfig attributeConfig = (AttributeConfig)attributeValue;
            return new ParentTreeRef(attributeConfig);
        }
        return null;
    }

    public int getStructParents() {
        // Returns -1 when StructParents is absent.
        return this.getDictionary().getInt(AttributeKey.STRUCT_PARENTS, null, -1);
    }

    public Map<String, Object> getRoleMap() {
        AttributeValue attributeValue = this.getDictionary().getItem(AttributeKey.ROLE_MAP);
        if (attributeValue instanceof AttributeConfig) {
            AttributeConfig attributeConfig = (AttributeConfig)attributeValue;
            try {
                return SyncedMap.fromSource(attributeConfig);
            }
            catch (IOException iOException) {
                iOException.getMessage();
            }
        }
        // Both a missing role map and a failed read end here, with a new empty map that is not
        // connected to the dictionary.
        return new HashMap();
    }

    public void setKids(KidsArray<StructureElement> kidsArray) {
        // Kids and ParentTree go through setValue, unlike K and RoleMap, which use setItem.
        this.getDictionary().setValue(AttributeKey.KIDS, kidsArray);
    }

    public void setK(AttributeValue attributeValue) {
        this.getDictionary().setItem(AttributeKey.K, attributeValue);
    }

    public void setParentTree(ParentTreeRef parentTreeRef) {
        this.getDictionary().setValue(AttributeKey.PARENT_TREE, parentTreeRef);
    }
}
