/*
 * Function over an Integer index into a data-fields bean. Type 0 returns the existing data field
 * at that index; any other type inserts a new data field at that position and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;

public final class DataFieldsFunction
implements Function {
      public final int type;
      public final CTDataFieldsImpl dataFields;

      @Override
      public final Object apply(Object index) {
         switch (this.type) {
            case 0: {
               return this.dataFields.getDataFieldArray((Integer)index);
            }
         }
         return this.dataFields.insertNewDataField((Integer)index);
      }

      public DataFieldsFunction(CTDataFieldsImpl dataFields, int type) {
         this.type = type;
         this.dataFields = dataFields;
      }
   }
