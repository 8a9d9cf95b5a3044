/*
 * Describes a message through its default instance, a proto2 flag and a category number.
 */
package unnamed;

public interface FieldInfo {
    LiteMessage getDefaultInstance();

    boolean isProto2();

    int getCategory();
}
