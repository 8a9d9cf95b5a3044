/*
 * Chooses how reflective method calls are described and how interface default methods are handled.
 * The base class labels parameters by position and reports no default methods. DefaultMethodsNamed
 * adds real parameter names and default-method calls. DefaultMethodsJava8 adds default-method
 * calls but keeps positional labels.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public class MethodDefaults {
    public String describeParameter(Method method, int index) {
        // The index is zero-based, so index 0 gives "parameter #1".
        return "parameter #" + (index + 1);
    }

    public boolean isDefaultMethod(Method method) {
        return false;
    }

    public Object invokeDefault(Method method, Class<?> service, Object proxy, Object[] args) throws Throwable {
        // isDefaultMethod in this class always returns false. Calling invokeDefault here throws
        // AssertionError.
        throw new AssertionError();
    }

    public static final class DefaultMethodsNamed extends MethodDefaults {
        @Override
        public final String describeParameter(Method method, int index) {
            Parameter parameter = method.getParameters()[index];
            // isNamePresent is true only when the class file keeps parameter names. For example, a
            // parameter named id gives "parameter 'id'". Otherwise the label falls back to the
            // position.
            if (parameter.isNamePresent()) {
                return "parameter '" + parameter.getName() + "'";
            }
            return super.describeParameter(method, index);
        }

        @Override
        public final boolean isDefaultMethod(Method method) {
            return method.isDefault();
        }

        @Override
        public final Object invokeDefault(Method method, Class<?> service, Object proxy, Object[] args) throws Throwable {
            return DefaultMethodSupport.invoke(method, service, proxy, args);
        }
    }

    /**
     * Inherits the positional describeParameter, but shares the default-method check and call of
     * DefaultMethodsNamed.
     */
    public static final class DefaultMethodsJava8 extends MethodDefaults {

        @Override
        public final Object invokeDefault(Method method, Class<?> service, Object proxy, Object[] args) throws Throwable {
            return DefaultMethodSupport.invoke(method, service, proxy, args);
        }

        @Override
        public final boolean isDefaultMethod(Method method) {
            return method.isDefault();
        }
    }
}
