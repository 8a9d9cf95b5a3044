/*
 * Turns one indexed operation on an XML schema attribute group into a Function that takes an int
 * index. The kind picks whether nested attribute groups or attributes are read or inserted at that
 * index.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

// 0: AttributeGroupImpl::getAttributeGroupArray
// 1: AttributeGroupImpl::insertNewAttributeGroup
// 2: AttributeGroupImpl::getAttributeArray
// 3: AttributeGroupImpl::insertNewAttribute
public final class AttributeGroupAccessor implements Function {
    public final int kind;
    public final AttributeGroupImpl group;

    public AttributeGroupAccessor(AttributeGroupImpl group, int kind) {
        this.kind = kind;
        this.group = group;
    } // AttributeGroupAccessor

    @Override
    public final Object apply(Object arg0) {
        // The argument is unboxed as an int, so null throws NullPointerException and a non-Integer
        // throws ClassCastException. Kind 3 and any value outside 0 to 2 insert a new attribute.
        switch (this.kind) {
            default: return this.group.insertNewAttribute((int) arg0);
            case 0: return this.group.getAttributeGroupArray((int) arg0);
            case 1: return this.group.insertNewAttributeGroup((int) arg0);
            case 2: return this.group.getAttributeArray((int) arg0);
        } // switch
    } // apply

} // class
