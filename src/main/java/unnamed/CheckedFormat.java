/*
 * Declares a runtime-visible method annotation with a required string array and a non-ASCII flag
 * that is off by default.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CheckedFormat {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
