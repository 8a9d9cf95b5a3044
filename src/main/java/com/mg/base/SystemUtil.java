/*
 * Declares an empty class with no fields or methods.
 */
package com.mg.base;

public class SystemUtil {
}
