/*
 * Function over an Integer index into a conditional-formatting bean's cfRule list. Type 0 reads
 * the existing rule at that index; any other type inserts a new rule there and returns it, which
 * changes the bean.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;

public final class ConditionalFormattingFunction
implements Function {
      public final int type;
      public final CTConditionalFormattingImpl formatting;

      @Override
      public final Object apply(Object index) {
         switch (this.type) {
            case 0: {
               return this.formatting.getCfRuleArray((Integer)index);
            }
         }
         return this.formatting.insertNewCfRule((Integer)index);
      }

      public ConditionalFormattingFunction(CTConditionalFormattingImpl formatting, int type) {
         this.type = type;
         this.formatting = formatting;
      }
   }
