/*
 * A lookup key that pairs a class with an annotation type, and two keys are equal only when both
 * parts match. Keys made by of() carry the nested Qualifier type, which toString prints as the
 * bare class name.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotatedKey<T> {
    public final Class<? extends Annotation> annotationType;
    public final Class<T> type;

    public @interface Qualifier {
    }

    public AnnotatedKey(Class<? extends Annotation> annotationType, Class<T> type) {
        this.annotationType = annotationType;
        this.type = type;
    }

    public static <T> AnnotatedKey<T> of(Class<T> cls) {
        return new AnnotatedKey<>(Qualifier.class, cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check needs the exact runtime class, so null or any other type compares unequal.
        if (obj == null || AnnotatedKey.class != obj.getClass()) {
            return false;
        }
        AnnotatedKey annotatedKey = (AnnotatedKey) obj;
        return this.type.equals(annotatedKey.type) && this.annotationType.equals(annotatedKey.annotationType);
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, which keeps it consistent with equals: keys that are equal
        // share the same type and annotation, so they hash the same.
        return this.annotationType.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Class<T> cls = this.type;
        Class<? extends Annotation> cls2 = this.annotationType;
        // With annotation A on String the text is "@" + A's name + " java.lang.String";
        // of(String.class) gives just "java.lang.String".
        if (cls2 != Qualifier.class) {
            return "@" + this.annotationType.getName() + " " + cls.getName();
        }
        return cls.getName();
    }
}
