/*
 * Supplier that reads one of two values from a textbox record wrapper each time it is called; kind
 * 0 gives the shape id, and every other kind gives the wrapped Escher record.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.EscherTextboxWrapper;

// 返回 wrapper 的 getShapeId() / getEscherRecord()
public final class TextboxSupplier implements Supplier
{
    public final EscherTextboxWrapper wrapper;
    public final int kind;

    public TextboxSupplier( EscherTextboxWrapper wrapper, int kind )
    {
        this.kind = kind;
        this.wrapper = wrapper;
    }

    @Override
    public final Object get()
    {
        final EscherTextboxWrapper w = wrapper;
        switch( kind )
        {
            // A primitive result is boxed on return, since Supplier returns Object.
            case 0:  return w.getShapeId();
            default: return w.getEscherRecord();
        }
    }
}
