package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.AnnotationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.NamedAttributeGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.NamedGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineArraySetter implements BiConsumer {
    public final int kind;
    public final RedefineDocumentImpl.RedefineImpl redefine;

    @Override
    public final void accept(Object n, Object object) {
        // The index is unboxed from an Integer and the value is cast to the type the chosen setter
        // needs. A value of the wrong type therefore throws ClassCastException before the element
        // changes.
        switch (this.kind) {
            case 0:
                this.redefine.setAttributeGroupArray(((Integer)n).intValue(), (NamedAttributeGroup)object);
                return;
            case 1:
                this.redefine.setComplexTypeArray(((Integer)n).intValue(), (TopLevelComplexType)object);
                return;
            case 2:
                this.redefine.setAnnotationArray(((Integer)n).intValue(), (AnnotationDocument.Annotation)object);
                return;
            case 3:
                this.redefine.setGroupArray(((Integer)n).intValue(), (NamedGroup)object);
                return;
            default:
                this.redefine.setSimpleTypeArray(((Integer)n).intValue(), (TopLevelSimpleType)object);
                return;
        }
    }

    public RedefineArraySetter(RedefineDocumentImpl.RedefineImpl redefineImpl, int n) {
        this.kind = n;
        this.redefine = redefineImpl;
    }
}
