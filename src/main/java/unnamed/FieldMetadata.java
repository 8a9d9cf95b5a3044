/*
 * Annotation that gives a field its number and an integer encoding, which defaults to DEFAULT.
 */
package unnamed;

public @interface FieldMetadata {
    IntEncoding getFieldType() default IntEncoding.DEFAULT;

    int getNumber();
}
