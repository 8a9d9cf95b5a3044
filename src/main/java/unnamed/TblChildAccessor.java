/*
 * Gets or inserts one kind of child element of a Word table (CTTblImpl) at an Integer index, with
 * the fixed selector choosing which of thirty operations runs.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

/**
 * Each case pairs an element kind with one of two calls. A get...Array(index) call reads the
 * existing element, and an insertNew...(index) call creates a new one at that position. Many
 * kinds, such as bookmark end, proof error and custom XML, come as a read and insert pair on
 * adjacent selectors. Selector 28 reads a permission end, while selector 29 and above, and any
 * negative selector, insert a new permission end. The argument is unboxed first, so a null index
 * fails before any element is touched.
 */
public final class TblChildAccessor implements Function { public final int selector; public final CTTblImpl table; public TblChildAccessor(CTTblImpl cTTblImpl, int i) { this.selector = i; this.table = cTTblImpl; } @Override public final Object apply(Object obj) { int i = this.selector; CTTblImpl cTTblImpl = this.table; int intValue = ((Integer) obj).intValue(); switch (i) { case 0: return cTTblImpl.getMoveToArray(intValue); case 1: return cTTblImpl.getCustomXmlInsRangeStartArray(intValue); case 2: return cTTblImpl.insertNewCustomXmlInsRangeStart(intValue); case 3: return cTTblImpl.getCustomXmlMoveToRangeStartArray(intValue); case 4: return cTTblImpl.insertNewCustomXmlMoveToRangeStart(intValue); case 5: return cTTblImpl.getDelArray(intValue); case 6: return cTTblImpl.getBookmarkEndArray(intValue); case 7: return cTTblImpl.insertNewBookmarkEnd(intValue); case 8: return cTTblImpl.getCustomXmlArray(intValue); case 9: return cTTblImpl.insertNewCustomXml(intValue); case 10: return cTTblImpl.getProofErrArray(intValue); case 11: return cTTblImpl.insertNewProofErr(intValue); case 12: return cTTblImpl.getCommentRangeEndArray(intValue); case 13: return cTTblImpl.insertNewCommentRangeEnd(intValue); case 14: return cTTblImpl.insertNewDel(intValue); case 15: return cTTblImpl.getMoveToRangeStartArray(intValue); case 16: return cTTblImpl.insertNewMoveToRangeStart(intValue); case 17: return cTTblImpl.getCustomXmlInsRangeEndArray(intValue); case 18: return cTTblImpl.insertNewCustomXmlInsRangeEnd(intValue); case 19: return cTTblImpl.getCustomXmlMoveToRangeEndArray(intValue); case 20: return cTTblImpl.insertNewCustomXmlMoveToRangeEnd(intValue); case 21: return cTTblImpl.getMoveFromRangeStartArray(intValue); case 22: return cTTblImpl.insertNewMoveFromRangeStart(intValue); case 23: return cTTblImpl.getCommentRangeStartArray(intValue); case 24: return cTTblImpl.insertNewCommentRangeStart(intValue); case 25: return cTTblImpl.insertNewMoveTo(intValue); case 26: return cTTblImpl.getCustomXmlMoveFromRangeStartArray(intValue); case 27: return cTTblImpl.insertNewCustomXmlMoveFromRangeStart(intValue); case 28: return cTTblImpl.getPermEndArray(intValue); default: return cTTblImpl.insertNewPermEnd(intValue); } } }
