/*
 * Turns one WordprocessingML ruby-content element into a Function from an Integer position to a
 * child element. A kind code fixed at construction chooses the child list, and whether to read the
 * child already at that position or insert a new one there. Fifteen lists each have one read and
 * one insert code, spread over codes 0 to 28 plus the default. apply() unboxes the position and
 * returns the chosen call's result as Object.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyChildFunction
implements Function {
    public final int kind;
    public final CTRubyContentImpl rubyContent;

    public RubyChildFunction(CTRubyContentImpl cTRubyContentImpl, int n) {
        this.kind = n;
        this.rubyContent = cTRubyContentImpl;
    }

    @Override
    public final Object apply(Object object) {
        // Unboxing happens before the switch, so a null position throws NullPointerException
        // whatever the kind.
        int n = (Integer)object;
        switch (this.kind) {
            // Codes above 28, and negative codes, insert into the oMathPara list, whose read code
            // is 28.
            default: {
                return this.rubyContent.insertNewOMathPara(n);
            }
            case 28: {
                return this.rubyContent.getOMathParaArray(n);
            }
            case 27: {
                return this.rubyContent.insertNewR(n);
            }
            case 26: {
                return this.rubyContent.getRArray(n);
            }
            case 25: {
                return this.rubyContent.insertNewCustomXmlMoveFromRangeStart(n);
            }
            case 24: {
                return this.rubyContent.getCustomXmlMoveFromRangeStartArray(n);
            }
            case 23: {
                return this.rubyContent.insertNewBookmarkStart(n);
            }
            case 22: {
                return this.rubyContent.getBookmarkStartArray(n);
            }
            // Code 21 inserts into the proofErr list, whose read form is code 0 at the end of the
            // method.
            case 21: {
                return this.rubyContent.insertNewProofErr(n);
            }
            case 20: {
                return this.rubyContent.insertNewMoveFromRangeStart(n);
            }
            case 19: {
                return this.rubyContent.getMoveFromRangeStartArray(n);
            }
            case 18: {
                return this.rubyContent.insertNewCustomXmlInsRangeStart(n);
            }
            case 17: {
                return this.rubyContent.getCustomXmlInsRangeStartArray(n);
            }
            case 16: {
                return this.rubyContent.insertNewCommentRangeEnd(n);
            }
            case 15: {
                return this.rubyContent.getCommentRangeEndArray(n);
            }
            // Code 14 inserts into the permEnd list, whose read form is code 5, so this pair is
            // not adjacent.
            case 14: {
                return this.rubyContent.insertNewPermEnd(n);
            }
            case 13: {
                return this.rubyContent.insertNewMoveFrom(n);
            }
            case 12: {
                return this.rubyContent.getMoveFromArray(n);
            }
            case 11: {
                return this.rubyContent.insertNewCustomXmlMoveFromRangeEnd(n);
            }
            case 10: {
                return this.rubyContent.getCustomXmlMoveFromRangeEndArray(n);
            }
            case 9: {
                return this.rubyContent.insertNewMoveToRangeEnd(n);
            }
            case 8: {
                return this.rubyContent.getMoveToRangeEndArray(n);
            }
            case 7: {
                return this.rubyContent.insertNewCommentRangeStart(n);
            }
            case 6: {
                return this.rubyContent.getCommentRangeStartArray(n);
            }
            case 5: {
                return this.rubyContent.getPermEndArray(n);
            }
            case 4: {
                return this.rubyContent.insertNewCustomXmlMoveToRangeStart(n);
            }
            case 3: {
                return this.rubyContent.getCustomXmlMoveToRangeStartArray(n);
            }
            case 2: {
                return this.rubyContent.insertNewMoveTo(n);
            }
            case 1: {
                return this.rubyContent.getMoveToArray(n);
            }
            // Case 0 has no body, so it leaves the switch and reads from the proofErr list below.
            case 0: 
        }
        return this.rubyContent.getProofErrArray(n);
    }
}
