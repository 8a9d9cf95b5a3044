/*
 * Wraps one indexed accessor of a spreadsheet client-data XML bean as a Function from an Integer
 * index to the element at that index. The selector fixes which child array is addressed and
 * whether the call reads an existing element (get/xget) or creates a new one at that position
 * (insertNew).
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataIndexFunction implements Function {
   /**
    * Values 0 to 28 each select one accessor. Anything else, including negatives, falls through to
    * insertNewFirstButton, so an out-of-range selector adds to the bean instead of failing.
    */
   public final int selector;
   public final CTClientDataImpl clientData;

   public ClientDataIndexFunction(CTClientDataImpl ctClientDataImpl, int i) {
      this.selector = i;
      this.clientData = ctClientDataImpl;
   }

   @Override
   public final Object apply(Object obj) {
      // The argument must be a non-null Integer, or the unboxing throws before any accessor runs;
      // bounds checking of the index is left to the bean.
      int intValue = ((Integer) obj).intValue();
      switch (this.selector) {
         case 0:
            return this.clientData.getTextVAlignArray(intValue);
         case 1:
            return this.clientData.getFmlaGroupArray(intValue);
         case 2:
            return this.clientData.getDefaultSizeArray(intValue);
         case 3:
            return this.clientData.getDropStyleArray(intValue);
         case 4:
            return this.clientData.getSizeWithCellsArray(intValue);
         case 5:
            return this.clientData.getCheckedArray(intValue);
         case 6:
            return this.clientData.xgetHorizArray(intValue);
         case 7:
            return this.clientData.getColHiddenArray(intValue);
         case 8:
            // Unlike the read cases, insert cases change the bean, so applying the function twice
            // adds two elements.
            return this.clientData.insertNewHoriz(intValue);
         case 9:
            return this.clientData.getNoThreeDArray(intValue);
         case 10:
            return this.clientData.xgetRowHiddenArray(intValue);
         case 11:
            return this.clientData.insertNewRowHidden(intValue);
         case 12:
            return this.clientData.xgetHelpArray(intValue);
         case 13:
            return this.clientData.insertNewHelp(intValue);
         case 14:
            return this.clientData.getMultiLineArray(intValue);
         case 15:
            return this.clientData.xgetIncArray(intValue);
         case 16:
            return this.clientData.insertNewInc(intValue);
         case 17:
            return this.clientData.xgetJustLastXArray(intValue);
         case 18:
            return this.clientData.insertNewJustLastX(intValue);
         case 19:
            return this.clientData.xgetVTEditArray(intValue);
         case 20:
            return this.clientData.insertNewVTEdit(intValue);
         case 21:
            return this.clientData.xgetRecalcAlwaysArray(intValue);
         case 22:
            return this.clientData.insertNewRecalcAlways(intValue);
         case 23:
            return this.clientData.getValidIdsArray(intValue);
         case 24:
            return this.clientData.xgetMapOCXArray(intValue);
         case 25:
            return this.clientData.insertNewMapOCX(intValue);
         case 26:
            return this.clientData.getSecretEditArray(intValue);
         case 27:
            return this.clientData.xgetWidthMinArray(intValue);
         case 28:
            return this.clientData.xgetFirstButtonArray(intValue);
         default:
            return this.clientData.insertNewFirstButton(intValue);
      }
   }
}
