/*
 * Wraps one indexed accessor of an XML Schema document's schema element as a Function from an
 * Integer position to a child element. The selector decides which kind of child is addressed and
 * whether the position reads an existing child or creates a new one there. Read cases leave the
 * schema unchanged, while insert cases grow it by one child per call.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaImplIndexFunction implements Function {
   /**
    * Values 0 to 20 each name one accessor; every other value, including negatives, reaches
    * insertNewGroup.
    */
   public final int selector;
   public final SchemaDocumentImpl.SchemaImpl schema;

   public SchemaImplIndexFunction(SchemaDocumentImpl.SchemaImpl schemaImpl, int i) {
      this.selector = i;
      this.schema = schemaImpl;
   }

   @Override
   public final Object apply(Object obj) {
      // The argument must be a non-null Integer; range checks on the index are left to the schema
      // bean.
      int intValue = ((Integer) obj).intValue();
      switch (this.selector) {
         case 0 -> {
            return this.schema.getComplexTypeArray(intValue);
         }
         case 1 -> {
            return this.schema.getAttributeArray(intValue);
         }
         case 2 -> {
            return this.schema.insertNewAttribute(intValue);
         }
         case 3 -> {
            return this.schema.getAnnotationArray(intValue);
         }
         case 4 -> {
            return this.schema.insertNewAnnotation(intValue);
         }
         case 5 -> {
            return this.schema.getSimpleTypeArray(intValue);
         }
         case 6 -> {
            return this.schema.insertNewSimpleType(intValue);
         }
         case 7 -> {
            return this.schema.getElementArray(intValue);
         }
         case 8 -> {
            return this.schema.insertNewElement(intValue);
         }
         case 9 -> {
            // Complex types are split: reading is selector 0 and inserting is selector 9, whereas
            // for the other kinds the insert case directly follows the read case.
            return this.schema.insertNewComplexType(intValue);
         }
         case 10 -> {
            return this.schema.getIncludeArray(intValue);
         }
         case 11 -> {
            return this.schema.insertNewInclude(intValue);
         }
         case 12 -> {
            return this.schema.getAttributeGroupArray(intValue);
         }
         case 13 -> {
            return this.schema.insertNewAttributeGroup(intValue);
         }
         case 14 -> {
            return this.schema.getImportArray(intValue);
         }
         case 15 -> {
            return this.schema.insertNewImport(intValue);
         }
         case 16 -> {
            return this.schema.getRedefineArray(intValue);
         }
         case 17 -> {
            return this.schema.insertNewRedefine(intValue);
         }
         case 18 -> {
            return this.schema.getNotationArray(intValue);
         }
         case 19 -> {
            return this.schema.insertNewNotation(intValue);
         }
         case 20 -> {
            return this.schema.getGroupArray(intValue);
         }
         default -> {
            return this.schema.insertNewGroup(intValue);
         }
      }
   }
}
