/*
 * Holds one shared FieldSpec, created when the interface is first initialized.
 */
package unnamed;

public interface DefaultHolder {
    public static final FieldSpec DEFAULT = new FieldSpec();
}
