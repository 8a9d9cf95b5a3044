/*
 * Annotation giving a field's number and integer encoding, which is DEFAULT when omitted.
 */
package unnamed;

public @interface FieldAnnotation {
    int number();

    IntegerEncoding type() default IntegerEncoding.DEFAULT;
}
