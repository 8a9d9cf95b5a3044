/*
 * Replaces one indexed entry in an XMLBeans attribute group. Selector 0 writes the
 * attribute-group-reference list and any other selector writes the attribute list.
 */
package unnamed;

public final class AttributeGroupArraySetter implements java.util.function.BiConsumer {

    public final int kind;
    public final org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl attributeGroup;

    public AttributeGroupArraySetter(org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl attributeGroupImpl, int i) {
        this.kind = i;
        this.attributeGroup = attributeGroupImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl attributeGroupImpl = this.attributeGroup;
        // The first argument must be a non-null Integer. Unboxing it throws NullPointerException
        // on null and ClassCastException on any other type, before either list is touched.
        int iIntValue = ((Integer) obj).intValue();
        // The second argument is cast to the element type of the chosen list, so a mismatched
        // element fails with ClassCastException.
        switch (i) {
            case 0:
                attributeGroupImpl.setAttributeGroupArray(iIntValue, (org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef) obj2);
                break;
            default:
                attributeGroupImpl.setAttributeArray(iIntValue, (org.apache.xmlbeans.impl.xb.xsdschema.Attribute) obj2);
                break;
        }
    }
}
