/*
 * Adapts an XMLBeans ConfigImpl to a BiConsumer that replaces the element at an Integer index in
 * one of four config lists, picked by kind: 0 namespace, 1 extension, 2 usertype, and any other
 * value qname.
 */
package unnamed;

// org.apache.xmlbeans ConfigDocumentImpl$ConfigImpl 写入方法引用
public final class ConfigSetterConsumer implements java.util.function.BiConsumer {
    public final int kind;
    public final org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl.ConfigImpl target;
    public ConfigSetterConsumer(org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl.ConfigImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(Object index, Object value) {
        // Casting value to the list's element type throws ClassCastException on a mismatch, so
        // kind and value type must agree; a non-Integer or null index fails before the switch.
        int i = (Integer) index;
        switch (kind) {
            case 0: target.setNamespaceArray(i, (org.apache.xmlbeans.impl.xb.xmlconfig.Nsconfig) value); break;
            case 1: target.setExtensionArray(i, (org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig) value); break;
            case 2: target.setUsertypeArray(i, (org.apache.xmlbeans.impl.xb.xmlconfig.Usertypeconfig) value); break;
            default: target.setQnameArray(i, (org.apache.xmlbeans.impl.xb.xmlconfig.Qnameconfig) value); break;
        }
    }
}
