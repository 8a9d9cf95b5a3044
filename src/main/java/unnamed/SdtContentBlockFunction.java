/*
 * Function bound to one Word content-control block (sdtContent) that turns an integer index into a
 * child element. It either fetches the existing child at that index or inserts a new one there,
 * and the type fixed at construction picks both the kind of child and whether to get or insert.
 * Input must be an Integer; null fails on unboxing with NullPointerException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentBlockFunction implements Function {
    public final int type;
    public final CTSdtContentBlockImpl contentBlock;

    public SdtContentBlockFunction(CTSdtContentBlockImpl contentBlock, int type) {
        this.type = type;
        this.contentBlock = contentBlock;
    }

    @Override
    public final Object apply(Object object) {
        // Most child kinds use two adjacent types, the lower one fetching and the higher one
        // inserting. For example, 0 gets and 1 inserts a comment range end, 2 and 3 handle custom
        // XML deletion range starts, and 24 and 25 handle nested content controls. Permission
        // range ends break this pattern, with 10 getting and 19 inserting.
        switch (this.type) {
            default: {
                // Types outside 0 to 26 land here, so an unknown type inserts a math paragraph
                // instead of failing; type 26 is the matching get.
                final int i = (Integer)object;
                return this.contentBlock.insertNewOMathPara(i);
            }
            case 26: {
                final int index26 = (Integer)object;
                // Get branches return the element already at that index; an index past the end
                // throws IndexOutOfBoundsException from the XMLBeans accessor.
                return this.contentBlock.getOMathParaArray(index26);
            }
            case 25: {
                final int index25 = (Integer)object;
                // Insert branches put the new element at that index, so existing children of the
                // same kind from that index on move up by one; an index taken from an earlier get
                // no longer matches after an insert.
                return this.contentBlock.insertNewSdt(index25);
            }
            case 24: {
                final int index24 = (Integer)object;
                return this.contentBlock.getSdtArray(index24);
            }
            case 23: {
                final int index23 = (Integer)object;
                return this.contentBlock.insertNewCustomXmlMoveFromRangeStart(index23);
            }
            case 22: {
                final int index22 = (Integer)object;
                return this.contentBlock.getCustomXmlMoveFromRangeStartArray(index22);
            }
            case 21: {
                final int index21 = (Integer)object;
                return this.contentBlock.insertNewCustomXmlMoveFromRangeEnd(index21);
            }
            case 20: {
                final int index20 = (Integer)object;
                return this.contentBlock.getCustomXmlMoveFromRangeEndArray(index20);
            }
            case 19: {
                final int index19 = (Integer)object;
                // Inserts a permission range end; its matching get is type 10, not 18.
                return this.contentBlock.insertNewPermEnd(index19);
            }
            case 18: {
                final int index18 = (Integer)object;
                return this.contentBlock.insertNewMoveTo(index18);
            }
            case 17: {
                final int index17 = (Integer)object;
                return this.contentBlock.getMoveToArray(index17);
            }
            case 16: {
                final int index16 = (Integer)object;
                return this.contentBlock.insertNewIns(index16);
            }
            case 15: {
                final int index15 = (Integer)object;
                return this.contentBlock.getInsArray(index15);
            }
            case 14: {
                final int index14 = (Integer)object;
                return this.contentBlock.insertNewCommentRangeStart(index14);
            }
            case 13: {
                final int index13 = (Integer)object;
                return this.contentBlock.getCommentRangeStartArray(index13);
            }
            case 12: {
                final int index12 = (Integer)object;
                return this.contentBlock.insertNewCustomXml(index12);
            }
            case 11: {
                final int index11 = (Integer)object;
                return this.contentBlock.getCustomXmlArray(index11);
            }
            case 10: {
                final int index10 = (Integer)object;
                return this.contentBlock.getPermEndArray(index10);
            }
            case 9: {
                final int index9 = (Integer)object;
                return this.contentBlock.insertNewBookmarkEnd(index9);
            }
            case 8: {
                final int index8 = (Integer)object;
                return this.contentBlock.getBookmarkEndArray(index8);
            }
            case 7: {
                final int index7 = (Integer)object;
                return this.contentBlock.insertNewMoveFromRangeEnd(index7);
            }
            case 6: {
                final int index6 = (Integer)object;
                return this.contentBlock.getMoveFromRangeEndArray(index6);
            }
            case 5: {
                final int index5 = (Integer)object;
                return this.contentBlock.insertNewCustomXmlMoveToRangeStart(index5);
            }
            case 4: {
                final int index4 = (Integer)object;
                return this.contentBlock.getCustomXmlMoveToRangeStartArray(index4);
            }
            case 3: {
                final int index3 = (Integer)object;
                return this.contentBlock.insertNewCustomXmlDelRangeStart(index3);
            }
            case 2: {
                final int index2 = (Integer)object;
                return this.contentBlock.getCustomXmlDelRangeStartArray(index2);
            }
            case 1: {
                final int index1 = (Integer)object;
                return this.contentBlock.insertNewCommentRangeEnd(index1);
            }
            case 0: {
                final int index0 = (Integer)object;
                return this.contentBlock.getCommentRangeEndArray(index0);
            }
        }
    }
}
