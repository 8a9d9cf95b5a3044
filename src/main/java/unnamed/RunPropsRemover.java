/*
 * Removes the element at an Integer index from one of fifteen child lists of the stored run
 * properties, with the selector picking the list. Values 0 to 13 are mapped below, and any other
 * value removes a vertAlign.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropsRemover implements Consumer {
  // Chooses which element this instance removes.
  public final int selector;
  
  public final CTRPrEltImpl runProperties;
  
  public RunPropsRemover(CTRPrEltImpl runProperties, int selector) {
    this.selector = selector;
    this.runProperties = runProperties;
  }
  
  @Override
  public final void accept(Object value) {
    int i = this.selector;
    CTRPrEltImpl runProperties = this.runProperties;
    // The index is unboxed before the switch, so a null value throws NullPointerException whatever
    // the selector.
    int index = ((Integer)value).intValue();
    // Example: selector 9 with value 0 removes the first sz child. Selector 0 breaks out of the
    // switch and reaches the charset removal that follows it.
    switch (i) {
      default:
        runProperties.removeVertAlign(index);
        return;
      case 13:
        runProperties.removeExtend(index);
        return;
      case 12:
        runProperties.removeShadow(index);
        return;
      case 11:
        runProperties.removeRFont(index);
        return;
      case 10:
        runProperties.removeFamily(index);
        return;
      case 9:
        runProperties.removeSz(index);
        return;
      case 8:
        runProperties.removeB(index);
        return;
      case 7:
        runProperties.removeScheme(index);
        return;
      case 6:
        runProperties.removeOutline(index);
        return;
      case 5:
        runProperties.removeI(index);
        return;
      case 4:
        runProperties.removeCondense(index);
        return;
      case 3:
        runProperties.removeColor(index);
        return;
      case 2:
        runProperties.removeU(index);
        return;
      case 1:
        runProperties.removeStrike(index);
        return;
      case 0:
        break;
    } 

    runProperties.removeCharset(index);
  }
}
