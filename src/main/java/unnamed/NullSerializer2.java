/*
 * Shared ResultCallback4 instance for MessageValue and ValueWriter2 arguments. When the class
 * loads, its initializer passes DescriptorFactory.create a FieldAnnotation descriptor built on
 * FieldSpec2(1) with tag 2.
 */
package unnamed;

import java.io.IOException;

public final class NullSerializer2 implements ResultCallback4 {

    public static final NullSerializer2 INSTANCE = new NullSerializer2();

    static {
        Class<FieldAnnotation> annotationType = FieldAnnotation.class;
        DescriptorFactory.create(AnnotationSupport.with(FieldAnnotation.class,
                TagSupport.withTag(AnnotationSupport.with(annotationType, new FieldSpec2(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MessageValue messageValue = (MessageValue) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
