/*
 * Declares a public class whose body is empty: no fields or methods.
 */
package com.mg.base;

public class RomUtils {
}
