/*
 * Declares a public class in the image package that has no fields or methods.
 */
package com.mg.translation.image;

public class NV21_Converter {
}
