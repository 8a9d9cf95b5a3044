/*
 * Reports the length of one typed array inside an Office document-properties vector as a boxed
 * Integer, with the array chosen by an integer code fixed when the object is built. get reads the
 * code and the CTVectorImpl captured by the constructor and calls one sizeOf...Array method on
 * that vector, so each call reflects the vector's current contents rather than a stored count.
 * Both fields are final, so one instance always answers for the same vector and array type.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class ArraySizeSupplier implements Supplier {
    /**
     * Selector for the element type: 0 Bstr, 1 Ui2, 2 Ui4, 3 Date, 4 Clsid, 5 I2, 6 Bool, 7 R4, 8
     * I1, 9 Filetime, 10 Lpstr, 11 R8, 12 I4, 13 Ui8, 14 Lpwstr, 15 Error, 16 Variant, 17 I8, 18
     * Cy; every other value, including negatives, falls through to Ui1.
     */
    public final int kind;
    public final CTVectorImpl vector;

    public ArraySizeSupplier(CTVectorImpl vector, int kind) {
        this.kind = kind;
        this.vector = vector;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The nested checks peel off one code per level, so the innermost return handles
        // everything not matched above; for example kind 7 passes the tests for 0 through 6, fails
        // kind != 7, and returns sizeOfR4Array.
        int kind = this.kind;
        CTVectorImpl vector = this.vector;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    if (kind != 7) {
                                        if (kind != 8) {
                                            if (kind != 9) {
                                                if (kind != 10) {
                                                    if (kind != 11) {
                                                        if (kind != 12) {
                                                            if (kind != 13) {
                                                                if (kind != 14) {
                                                                    if (kind != 15) {
                                                                        if (kind != 16) {
                                                                            if (kind != 17) {
                                                                                if (kind != 18) {
                                                                                    // Reached for 19 and above or any negative code, so
                                                                                    // an unexpected code reports the Ui1 count rather
                                                                                    // than being rejected.
                                                                                    return Integer.valueOf(vector.sizeOfUi1Array());
                                                                                }
                                                                                return Integer.valueOf(vector.sizeOfCyArray());
                                                                            }
                                                                            return Integer.valueOf(vector.sizeOfI8Array());
                                                                        }
                                                                        return Integer.valueOf(vector.sizeOfVariantArray());
                                                                    }
                                                                    return Integer.valueOf(vector.sizeOfErrorArray());
                                                                }
                                                                return Integer.valueOf(vector.sizeOfLpwstrArray());
                                                            }
                                                            return Integer.valueOf(vector.sizeOfUi8Array());
                                                        }
                                                        return Integer.valueOf(vector.sizeOfI4Array());
                                                    }
                                                    return Integer.valueOf(vector.sizeOfR8Array());
                                                }
                                                return Integer.valueOf(vector.sizeOfLpstrArray());
                                            }
                                            return Integer.valueOf(vector.sizeOfFiletimeArray());
                                        }
                                        return Integer.valueOf(vector.sizeOfI1Array());
                                    }
                                    return Integer.valueOf(vector.sizeOfR4Array());
                                }
                                return Integer.valueOf(vector.sizeOfBoolArray());
                            }
                            return Integer.valueOf(vector.sizeOfI2Array());
                        }
                        return Integer.valueOf(vector.sizeOfClsidArray());
                    }
                    return Integer.valueOf(vector.sizeOfDateArray());
                }
                return Integer.valueOf(vector.sizeOfUi4Array());
            }
            return Integer.valueOf(vector.sizeOfUi2Array());
        }
        // Code 0 is tested first, so the Bstr count is the one path with no nested checks.
        return Integer.valueOf(vector.sizeOfBstrArray());
    }
}
