package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaRemover implements Consumer {
    public final int kind;
    public final SchemaDocumentImpl.SchemaImpl schema;

    @Override
    public final void accept(Object n) {
        // The index is unboxed from an Integer, so a null argument throws NullPointerException and
        // a non-Integer throws ClassCastException before anything is removed.
        switch (this.kind) {
            case 0:
                this.schema.removeAttribute(((Integer)n).intValue());
                return;
            case 1:
                this.schema.removeAnnotation(((Integer)n).intValue());
                return;
            case 2:
                this.schema.removeSimpleType(((Integer)n).intValue());
                return;
            case 3:
                this.schema.removeElement(((Integer)n).intValue());
                return;
            case 4:
                this.schema.removeInclude(((Integer)n).intValue());
                return;
            case 5:
                this.schema.removeAttributeGroup(((Integer)n).intValue());
                return;
            case 6:
                this.schema.removeComplexType(((Integer)n).intValue());
                return;
            case 7:
                this.schema.removeImport(((Integer)n).intValue());
                return;
            case 8:
                this.schema.removeRedefine(((Integer)n).intValue());
                return;
            case 9:
                this.schema.removeNotation(((Integer)n).intValue());
                return;
            // Kinds such as 10, 11 or -1 all land here and remove a group.
            default:
                this.schema.removeGroup(((Integer)n).intValue());
            
        }
    }

    public SchemaRemover(SchemaDocumentImpl.SchemaImpl schemaImpl, int n) {
        this.kind = n;
        this.schema = schemaImpl;
    }
}
