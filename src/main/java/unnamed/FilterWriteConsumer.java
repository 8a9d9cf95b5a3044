/*
 * Captures a source buffer, two int bounds and a selector, then, as an IOConsumer, passes them
 * with the received target to one of four static helpers. Selectors 0 to 2 expect a Writer target
 * and a CharSequence, char[] or String source, handled by FilterCollectionWriter; any other
 * selector expects an ObservableInputStream.Observer and a byte[] source.
 */
package unnamed;

import java.io.Writer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.FilterCollectionWriter;

public final class FilterWriteConsumer implements IOConsumer {
    public final int id;
    public final Object obj;
    public final int off;
    public final int offSet;

    /**
     * Argument order differs from field order: the selector comes third, after the two bounds, so
     * new FilterWriteConsumer(0, 5, 1, chars) stores off 0 and offSet 5 and selects the char[]
     * case.
     */
    public FilterWriteConsumer(int i, int i2, int i3, Object obj) {
        this.id = i3;
        this.obj = obj;
        this.off = i;
        this.offSet = i2;
    }

    @Override
    public final void accept(Object obj) {
        // Nothing checks the source type at construction, so a source that does not match the
        // selector raises ClassCastException only here, when accept runs.
        switch (this.id) {
            case 0:
                CharSequence charSequence = (CharSequence) this.obj;
                int i = this.off;
                int i2 = this.offSet;
                Writer writer = (Writer) obj;
                FilterCollectionWriter.e(charSequence, i, i2, writer);
                return;
            case 1:
                char[] cArr = (char[]) this.obj;
                int i3 = this.off;
                int i4 = this.offSet;
                Writer writer2 = (Writer) obj;
                FilterCollectionWriter.u(cArr, i3, i4, writer2);
                return;
            case 2:
                String str = (String) this.obj;
                int i5 = this.off;
                int i6 = this.offSet;
                Writer writer3 = (Writer) obj;
                FilterCollectionWriter.h(str, i5, i6, writer3);
                return;
            default:
                byte[] bArr = (byte[]) this.obj;
                int i7 = this.off;
                int i8 = this.offSet;
                ObservableInputStream.Observer observer = (ObservableInputStream.Observer) obj;
                ObservableInputStream.e(bArr, i7, i8, observer);
                return;
        }
    }
}
