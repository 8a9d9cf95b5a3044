/*
 * Feeds each received String into a shared StringBuilder: tag 0 passes it to CodeGenUtil.a, tag 1
 * passes it to FastDateParser.a, and any other tag appends it unchanged. The builder reference is
 * kept as given, so the caller reads the accumulated text from its own reference.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.commons.lang3.time.FastDateParser;
import org.apache.xmlbeans.impl.tool.CodeGenUtil;

public final class StringAppendConsumer implements Consumer {
    public final int $tag;
    public final StringBuilder builder;

    public StringAppendConsumer(int i, StringBuilder sb) {
        this.$tag = i;
        this.builder = sb;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.$tag) {
            case 0:
                CodeGenUtil.a((String) obj, this.builder);
                return;
            case 1:
                FastDateParser.a((String) obj, this.builder);
                return;
            default:
                this.builder.append((String) obj);
                return;
        }
    }
}
