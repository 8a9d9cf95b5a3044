/*
 * Declares a field annotation kept only in source, carrying a LogTagDescriptor built from the key
 * android_log_tag and String.class.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface AndroidLogTag {
    LogTagDescriptor DESCRIPTOR = new LogTagDescriptor("android_log_tag", String.class, false, false);
}
