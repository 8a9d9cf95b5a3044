/*
 * Consumer that forwards each accepted number, together with a float array and an int array
 * captured at construction, to a static helper chosen by kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.hemf.draw.HemfGraphics;
import org.apache.poi.sl.draw.DrawPaint;

// 把传入的数值连同两个数组交给 DrawPaint.d / HemfGraphics.b 处理
public final class FloatArrayConsumer implements Consumer
{
    public final int kind;
    public final float[] values;
    public final int[] indices;

    public FloatArrayConsumer( float[] values, int[] indices, int kind )
    {
        this.kind = kind;
        this.values = values;
        this.indices = indices;
    }

    @Override
    public final void accept( Object value )
    {
        switch( kind )
        {
        // Kind 0 needs a Float, so an Integer throws ClassCastException here; every other kind
        // accepts any Number, including an Integer.
        case 0:  DrawPaint.d( values, indices, (Float) value ); return;
        default: HemfGraphics.b( values, indices, (Number) value ); return;
        }
    }
}
