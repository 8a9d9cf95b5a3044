/*
 * Supplies one fixed value from an ArrayPtg, picked by the selector given at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.ArrayPtg;

/**
 * Selector 3 gives the column count and 4 the row count, both boxed as Integer. Selectors 0, 1 and
 * 2, and every other value, go to ArrayPtg's static helpers instead.
 */
public final class ArrayPtgSizeSupplier implements Supplier { public final int selector; public final ArrayPtg ptg; public ArrayPtgSizeSupplier(ArrayPtg arrayPtg, int i) { this.selector = i; this.ptg = arrayPtg; } @Override public final Object get() { int i = this.selector; ArrayPtg arrayPtg = this.ptg; switch (i) { case 0: return ArrayPtg.c(arrayPtg); case 1: return ArrayPtg.d(arrayPtg); case 2: return ArrayPtg.a(arrayPtg); case 3: return Integer.valueOf(arrayPtg.getColumnCount()); case 4: return Integer.valueOf(arrayPtg.getRowCount()); default: return ArrayPtg.b(arrayPtg); } } }
