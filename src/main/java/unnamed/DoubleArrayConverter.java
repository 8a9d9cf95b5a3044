/*
 * Lets one object serve both iText conversion interfaces, passing its stored variant and value
 * along with the data to BaseInputOutPutConvertors: a for bytes-to-doubles, b for
 * doubles-to-bytes.
 */
package unnamed;

import com.itextpdf.kernel.pdf.function.BaseInputOutPutConvertors;

public final class DoubleArrayConverter implements BaseInputOutPutConvertors.IOutputConversionFunction, BaseInputOutPutConvertors.IInputConversionFunction {
    public final int variant;
    public final double value;

    public DoubleArrayConverter(int i, double d) {
        this.variant = i;
        this.value = d;
    }

    @Override // com.itextpdf.kernel.pdf.function.BaseInputOutPutConvertors.IInputConversionFunction
    public final double[] convert(byte[] bArr, int i, int i2) {
        return BaseInputOutPutConvertors.a(this.variant, this.value, bArr, i, i2);
    }

    @Override // com.itextpdf.kernel.pdf.function.BaseInputOutPutConvertors.IOutputConversionFunction
    public final byte[] convert(double[] dArr) {
        return BaseInputOutPutConvertors.b(this.variant, this.value, dArr);
    }
}
