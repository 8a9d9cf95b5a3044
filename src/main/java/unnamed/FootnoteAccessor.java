/*
 * Maps an Integer position to a child element of a footnote or endnote, either returning the
 * element already at that position or inserting a new one there and returning it. The mode fixed
 * at construction picks one of 30 calls. Reads and inserts of the same element type take separate
 * modes: for example, 1 reads an alternate chunk and 2 inserts one, and 12 reads a table and 13
 * inserts one.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FootnoteAccessor implements Function {
// selects which element apply() reads or inserts
public final int mode;
public final CTFtnEdnImpl footnote;
public FootnoteAccessor(CTFtnEdnImpl footnote, int mode) {
this.mode = mode;
this.footnote = footnote;
}
@Override
public final Object apply(Object value) {
int mode = this.mode;
CTFtnEdnImpl footnote = this.footnote;
// Non-Integer input throws ClassCastException, and null throws NullPointerException on unboxing.
int index = (Integer)value;
switch(mode) {
case 0:
return footnote.getMoveFromArray(index);
case 1:
return footnote.getAltChunkArray(index);
case 2:
return footnote.insertNewAltChunk(index);
case 3:
return footnote.getProofErrArray(index);
case 4:
return footnote.insertNewProofErr(index);
case 5:
return footnote.getOMathParaArray(index);
case 6:
return footnote.getOMathArray(index);
case 7:
return footnote.insertNewOMath(index);
case 8:
return footnote.getBookmarkEndArray(index);
case 9:
return footnote.insertNewBookmarkEnd(index);
case 10:
return footnote.getCustomXmlArray(index);
case 11:
return footnote.insertNewCustomXml(index);
case 12:
return footnote.getTblArray(index);
case 13:
return footnote.insertNewTbl(index);
case 14:
// Pairs with mode 5, which reads the same kind of element.
return footnote.insertNewOMathPara(index);
case 15:
return footnote.getMoveToRangeStartArray(index);
case 16:
return footnote.insertNewMoveToRangeStart(index);
case 17:
return footnote.getCustomXmlMoveFromRangeStartArray(index);
case 18:
return footnote.insertNewCustomXmlMoveFromRangeStart(index);
case 19:
return footnote.getCustomXmlMoveToRangeStartArray(index);
case 20:
return footnote.insertNewCustomXmlMoveToRangeStart(index);
case 21:
return footnote.getCustomXmlDelRangeEndArray(index);
case 22:
return footnote.insertNewCustomXmlDelRangeEnd(index);
case 23:
return footnote.getCustomXmlInsRangeStartArray(index);
case 24:
return footnote.insertNewCustomXmlInsRangeStart(index);
case 25:
return footnote.getCustomXmlInsRangeEndArray(index);
case 26:
return footnote.insertNewCustomXmlInsRangeEnd(index);
case 27:
return footnote.getMoveFromRangeStartArray(index);
case 28:
return footnote.insertNewMoveFromRangeStart(index);
// Any mode outside 0 to 28 inserts a moveFrom element, the counterpart of the read in mode 0.
default:
return footnote.insertNewMoveFrom(index);
}
}
}
