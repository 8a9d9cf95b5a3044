/*
 * Declares an empty helper class with no fields or methods.
 */
package com.mg.translation.floatview.mode;

public class FloatBallHelper {
}
