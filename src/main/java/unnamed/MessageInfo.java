/*
 * Holds a message's default instance, its info string and its object table, along with flags
 * decoded from the start of that string that getCategory and isProto2 test bit by bit.
 */
package unnamed;

public final class MessageInfo implements FieldInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(LiteMessage message, String str, Object[] objArr) {
        this.defaultInstance = message;
        this.info = str;
        this.objects = objArr;
        // The flags are stored at the start of the info string, 13 bits per char above 0xD800.
        int charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Each char at or above 0xD800 contributes its low 13 bits at shift 0, 13, 26 and so on.
        // The first char below 0xD800 ends the run and fills the bits above. For example, chars
        // 0xE005 then 0x0003 give 5 | (3 << 13) = 24581.
        int i = charAt & 8191;
        int i2 = 1;
        int i3 = 13;
        char charAt2;
        while (true) {
            int i4 = i2 + 1;
            charAt2 = str.charAt(i2);
            if (charAt2 < 55296) {
                break;
            }
            i |= (charAt2 & 8191) << i3;
            i3 += 13;
            i2 = i4;
        }
        this.flags = i | (charAt2 << i3);
    }

    @Override
    public final int getCategory() {
        int i = this.flags;
        // Bit value 1 takes precedence over 4: flags 5 give category 1, flags 4 give 3, and flags
        // 0 give 2.
        if ((i & 1) != 0) {
            return 1;
        }
        if ((i & 4) == 4) {
            return 3;
        }
        return 2;
    }

    @Override
    public final boolean isProto2() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final LiteMessage getDefaultInstance() {
        return this.defaultInstance;
    }
}
