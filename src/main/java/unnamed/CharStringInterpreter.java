/*
 * Interprets Type 2 charstring bytes into one flat list of numbers and operator objects, expanding
 * local and global subroutine calls inline. execute optionally resets the stack and stem counts,
 * then reads byte by byte, sending numbers to readNumber and operators to readOperator. Subroutine
 * bodies are executed recursively into the same stack. Stem counts gathered from stem operators
 * size the hint-mask bytes that follow operators 19 and 20, so the bytes must be processed in
 * order with the same interpreter.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CharStringInterpreter {
    /**
     * Running total of horizontal stems: half the trailing numbers before each horizontal stem
     * operator.
     */
    public int hstemCount;
    public int vstemCount;
    /**
     * Shared output of execute and every nested subroutine call; readOperator inspects its tail.
     */
    public ArrayList stack;

    // Type 2 charstrings allow subroutine calls to nest at most 10 levels deep
    private static final int MAX_SUBR_NESTING = 10;
    
    /**
     * Walks back from the end until it meets a non-number and returns that trailing run of numbers
     * in their original order. An empty stack, or one ending in an operator, gives an empty list.
     */
    public final ArrayList collectTrailingNumbers() {
        ArrayList numbers = new ArrayList();
        for (int index = this.stack.size() - 1; index > -1; index--) {
            Object obj = this.stack.get(index);
            if (obj instanceof Number) {
                numbers.add(0, (Number) obj);
            } else {
                return numbers;
            }
        }
        return numbers;
    }
    
    public final CharStringOp readOperator(int op, CharStringReader charStringReader) throws IOException {
        // Ops 1 and 18 add horizontal stems, and 3, 19, 20 and 23 add vertical ones. Each stem
        // takes two numbers, so 5 trailing numbers add 2 stems and the odd one is ignored.
        if (op == 1 || op == 18) {
            this.hstemCount += collectTrailingNumbers().size() / 2;
        } else if (op == 3 || op == 19 || op == 20 || op == 23) {
            this.vstemCount += collectTrailingNumbers().size() / 2;
        }
        // Op 12 is an escape: the next byte selects the two-byte operator.
        if (op == 12) {
            return new CharStringOp(op, charStringReader.readUnsignedByte());
        }
        if (op != 19 && op != 20) {
            return new CharStringOp(op);
        }
        // Operators 19 and 20 are followed by one mask bit per stem, rounded up to whole bytes
        int hstems = this.hstemCount;
        int vstems = this.vstemCount;
        // Example: 3 horizontal and 6 vertical stems make 9 mask bits, which round up to 2 bytes;
        // the array length is 3, with the op in slot 0.
        int maskLength = (((hstems + vstems) / 8) + ((((hstems + vstems) % 8) > 0 ? 1 : 0))) + 1;
        int[] mask = new int[maskLength];
        mask[0] = op;
        for (int index = 1; index < maskLength; index++) {
            mask[index] = charStringReader.readUnsignedByte();
        }
        CharStringOp charStringOp = new CharStringOp();
        CharStringOp.OpData opData = new CharStringOp.OpData();
        opData.values = mask;
        charStringOp.opData = opData;
        return charStringOp;
    }
    
    public final List<Object> execute(byte[] bytes, byte[][] globalSubrs, byte[][] localSubrs, boolean reset) throws IOException {
        return execute(bytes, globalSubrs, localSubrs, reset, 0);
    }

    private List<Object> execute(byte[] bytes, byte[][] globalSubrs, byte[][] localSubrs, boolean reset, int depth) throws IOException {
        if (reset) {
            this.hstemCount = 0;
            this.vstemCount = 0;
            this.stack = new ArrayList();
        }
        CharStringReader charStringReader = new CharStringReader(bytes);
        // Calls are expanded only when the matching subroutine table is non-empty; otherwise bytes
        // 10 and 29 are recorded as plain operators further down.
        boolean hasLocalSubrs = localSubrs != null && localSubrs.length > 0;
        boolean hasGlobalSubrs = globalSubrs != null && globalSubrs.length > 0;
        while (charStringReader.position < charStringReader.data.length) {
            int op = charStringReader.readUnsignedByte();
            if (op == 10 && hasLocalSubrs) {
                Object top = this.stack.isEmpty() ? null : this.stack.remove(this.stack.size() - 1);
                // The operand is biased by 107, 1131 or 32768, depending on the table size. For
                // example, with 500 local subroutines an operand of -100 selects index 7. A
                // missing or non-integer operand gives -1.
                int subrIndex = top instanceof Integer ? (localSubrs.length < 1240 ? 107 : localSubrs.length < 33900 ? 1131 : 32768) + ((Integer) top).intValue() : -1;
                // An index out of range, or nesting past the limit, skips the call; the popped
                // operand stays consumed.
                if (subrIndex >= 0 && subrIndex < localSubrs.length && depth < MAX_SUBR_NESTING) {
                    execute(localSubrs[subrIndex], globalSubrs, localSubrs, false, depth + 1);
                    Object fromEnd = CryptoHelper.getFromEnd(1, this.stack);
                    // If the subroutine ends with an operator whose first value is 11, that return
                    // is removed, so the caller continues as if the body were inlined.
                    if ((fromEnd instanceof CharStringOp) && ((CharStringOp) fromEnd).opData.values[0] == 11) {
                        ArrayList ops = this.stack;
                        ops.remove(ops.size() - 1);
                    }
                }
            } else if (op == 29 && hasGlobalSubrs) {
                Object top = this.stack.isEmpty() ? null : this.stack.remove(this.stack.size() - 1);
                int subrIndex = top instanceof Integer ? (globalSubrs.length < 1240 ? 107 : globalSubrs.length < 33900 ? 1131 : 32768) + ((Integer) top).intValue() : -1;
                if (subrIndex >= 0 && subrIndex < globalSubrs.length && depth < MAX_SUBR_NESTING) {
                    execute(globalSubrs[subrIndex], globalSubrs, localSubrs, false, depth + 1);
                    Object fromEnd = CryptoHelper.getFromEnd(1, this.stack);
                    if ((fromEnd instanceof CharStringOp) && ((CharStringOp) fromEnd).opData.values[0] == 11) {
                        ArrayList ops = this.stack;
                        ops.remove(ops.size() - 1);
                    }
                }
            } else {
                // Bytes 0 to 27 and 29 to 31 are operators, 28 starts a 16-bit integer, and 32 to
                // 255 start numbers.
                if (op >= 0 && op <= 27) {
                    this.stack.add(readOperator(op, charStringReader));
                } else if (op == 28) {
                    this.stack.add(readNumber(op, charStringReader));
                } else if (op >= 29 && op <= 31) {
                    this.stack.add(readOperator(op, charStringReader));
                } else if (op < 32 || op > 255) {
                    Errors.fail();
                    return null;
                } else {
                    this.stack.add(readNumber(op, charStringReader));
                }
            }
        }
        return this.stack;
    }
    
    /**
     * Decodes one number from its lead byte. Byte 139 gives 0. Byte 247 followed by 0 gives 108,
     * and 251 followed by 0 gives -108. Byte 28 reads a signed 16-bit integer, and 255 reads a
     * signed 16-bit integer part plus a fraction over 65535.
     */
    public static Number readNumber(int i, CharStringReader charStringReader) throws IOException {
        if (i == 28) {
            return Integer.valueOf((int) ((short) charStringReader.readUnsignedShort()));
        }
        if (i >= 32 && i <= 246) {
            return Integer.valueOf(i - 139);
        }
        if (i >= 247 && i <= 250) {
            return Integer.valueOf(((i - 247) * 256) + charStringReader.readUnsignedByte() + 108);
        }
        if (i >= 251 && i <= 254) {
            return Integer.valueOf((((-(i - 251)) * 256) - charStringReader.readUnsignedByte()) - 108);
        }
        if (i == 255) {
            // Example: the words 0x0001 and 0x8000 give 1 + 32768/65535, about 1.5.
            return Double.valueOf(((short) charStringReader.readUnsignedShort()) + (charStringReader.readUnsignedShort() / 65535.0d));
        }
        Errors.fail();
        return null;
    }
}
