/*
 * Encoder that writes a ModelInfo through a ValueWriter2 as three named fields, each described by
 * a FieldDescriptor built once in the static initializer.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ModelInfoEncoder implements ResultCallback4 {
    public static final FieldDescriptor IS_DOWNLOADED;
    public static final FieldDescriptor MODEL_NAME;
    public static final FieldDescriptor MODEL_TYPE;
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        // Each descriptor carries an unmodifiable map keyed by FieldAnnotation, holding FieldSpec2
        // with 1, 2 or 3 for modelType, isDownloaded and modelName.
        HashMap hashMap = MapHelper.mapOf(FieldAnnotation.class, new FieldSpec2(1));
        MODEL_TYPE = new FieldDescriptor("modelType", ValueUtils.unmodifiableCopy(hashMap));
        HashMap hashMap2 = MapHelper.mapOf(FieldAnnotation.class, new FieldSpec2(2));
        IS_DOWNLOADED = new FieldDescriptor("isDownloaded", ValueUtils.unmodifiableCopy(hashMap2));
        HashMap hashMap3 = MapHelper.mapOf(FieldAnnotation.class, new FieldSpec2(3));
        MODEL_NAME = new FieldDescriptor("modelName", ValueUtils.unmodifiableCopy(hashMap3));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException unless the arguments are a ModelInfo and a
        // ValueWriter2.
        ModelInfo modelInfo = (ModelInfo) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        valueWriter2.writeObject(MODEL_TYPE, modelInfo.modelType);
        valueWriter2.writeObject(IS_DOWNLOADED, modelInfo.isDownloaded);
        // The modelName field is always written with null, whatever modelInfo holds.
        valueWriter2.writeObject(MODEL_NAME, (Object) null);
    }
}
