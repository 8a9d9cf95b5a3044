/*
 * Adapts a Call to another object; a nested Factory picks one per Type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {
    Object adapt(Call call);

    Type getResponseType();

    abstract class Factory {
        public abstract CallAdapter get(Type type, Annotation[] annotations);
    }
}
