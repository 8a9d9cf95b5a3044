/*
 * Reports how many children of one type an XML schema element currently holds, with the type fixed
 * by kind. Kinds 0 to 9 count attributes, annotations, simple types, elements, includes, attribute
 * groups, imports, redefines, complex types and notations; any other kind counts groups. Each call
 * asks the schema again, and the int is boxed because the raw Supplier returns Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaCounter implements Supplier {
    /**
     * Unchecked, so a mistyped kind yields the group count instead of an error.
     */
    public final int kind;
    public final SchemaDocumentImpl.SchemaImpl owner;

    public SchemaCounter(SchemaDocumentImpl.SchemaImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0 -> {
                return owner.sizeOfAttributeArray();
            }
            case 1 -> {
                return owner.sizeOfAnnotationArray();
            }
            case 2 -> {
                return owner.sizeOfSimpleTypeArray();
            }
            case 3 -> {
                return owner.sizeOfElementArray();
            }
            case 4 -> {
                return owner.sizeOfIncludeArray();
            }
            case 5 -> {
                return owner.sizeOfAttributeGroupArray();
            }
            case 6 -> {
                return owner.sizeOfImportArray();
            }
            case 7 -> {
                return owner.sizeOfRedefineArray();
            }
            case 8 -> {
                return owner.sizeOfComplexTypeArray();
            }
            case 9 -> {
                return owner.sizeOfNotationArray();
            }
            default -> {
                return owner.sizeOfGroupArray();
            }
        }
    }
}
