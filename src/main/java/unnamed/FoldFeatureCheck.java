/*
 * Deferred check run through invoke, with the byte type choosing the work. Type 0 delegates to
 * ComponentActivity.e on the target activity. Every other type uses reflection to check that the
 * window extensions' DisplayFoldFeature class has the method shapes the code depends on. The
 * result comes back as an Object, which is a boxed Boolean on the reflection path.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class FoldFeatureCheck implements t83 {
    public final byte type;
    public final Object target;

    public FoldFeatureCheck(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        boolean isValid;
        try {
            switch (this.type) {
                case 0:
                    return ComponentActivity.e((ComponentActivity) this.target);
                default:
                    // Checks that DisplayFoldFeature exposes the expected public methods.
                    Class<?> featureClass = ((WindowExtensionsLoader) this.target).classLoader.loadClass("androidx.window.extensions.layout.DisplayFoldFeature");
                    featureClass.getClass();
                    // getMethod throws NoSuchMethodException when a method is absent. That
                    // exception, like a missing class from loadClass, is not turned into false but
                    // is rethrown through the catch below.
                    Method getTypeMethod = featureClass.getMethod("getType", new Class[0]);
                    Method hasPropertyMethod = featureClass.getMethod("hasProperty", Integer.TYPE);
                    Method hasPropertiesMethod = featureClass.getMethod("hasProperties", int[].class);
                    getTypeMethod.getClass();
                    // The result is true only if all three checks pass: getType is public and
                    // returns int, and hasProperty(int) and hasProperties(int[]) are public and
                    // return boolean. A single miss, such as a non-public getType, gives false.
                    if (Modifier.isPublic(getTypeMethod.getModifiers()) && Integer.TYPE.equals(getTypeMethod.getReturnType())) {
                        hasPropertyMethod.getClass();
                        if (Modifier.isPublic(hasPropertyMethod.getModifiers()) && Boolean.TYPE.equals(hasPropertyMethod.getReturnType())) {
                            hasPropertiesMethod.getClass();
                            if (Modifier.isPublic(hasPropertiesMethod.getModifiers()) && Boolean.TYPE.equals(hasPropertiesMethod.getReturnType())) {
                                isValid = true;
                                return Boolean.valueOf(isValid);
                            }
                        }
                    }
                    isValid = false;
                    return Boolean.valueOf(isValid);
            }
        } catch (Throwable th) {
            // Rethrows any exception unchanged, checked ones included, even though invoke declares
            // none.
            throw sneakyThrow(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
     * checked exception here. The return type lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
