/*
 * Function that combines two strings into one string.
 */
package unnamed;

public interface StringBinaryOperator {
    String combine(String str, String str2);
}
