/*
 * Supplies one property of a NameXPxg, picked by the selector.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.NameXPxg;

/**
 * Selector 0 gives the boxed external workbook number, 1 gives the sheet name, and any other value
 * gives the name itself.
 */
public final class NameXPxgAccessor implements Supplier { public final int selector; public final NameXPxg name; public NameXPxgAccessor(NameXPxg nameXPxg, int i) { this.selector = i; this.name = nameXPxg; } @Override public final Object get() { int i = this.selector; NameXPxg nameXPxg = this.name; if (i == 0) { return Integer.valueOf(nameXPxg.getExternalWorkbookNumber()); } if (i != 1) { return nameXPxg.getNameName(); } return nameXPxg.getSheetName(); } }
