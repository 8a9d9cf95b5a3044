/*
 * Declares an empty public class with no fields or methods.
 */
package com.mg.translation.image;

public class ImageCompareUtils {}
