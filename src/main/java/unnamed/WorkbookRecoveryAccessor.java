/*
 * Reads or inserts a file recovery properties element of a CTWorkbookImpl at an Integer index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

/**
 * Selector 0 reads the existing element at the index, and any other selector inserts a new one at
 * that position.
 */
public final class WorkbookRecoveryAccessor implements Function { public final int selector; public final CTWorkbookImpl workbook; public WorkbookRecoveryAccessor(CTWorkbookImpl cTWorkbookImpl, int i) { this.selector = i; this.workbook = cTWorkbookImpl; } @Override public final Object apply(Object obj) { int i = this.selector; CTWorkbookImpl cTWorkbookImpl = this.workbook; int intValue = ((Integer) obj).intValue(); if (i != 0) { return cTWorkbookImpl.insertNewFileRecoveryPr(intValue); } return cTWorkbookImpl.getFileRecoveryPrArray(intValue); } }
