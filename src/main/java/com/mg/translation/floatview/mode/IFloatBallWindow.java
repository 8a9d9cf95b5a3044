/*
 * Declares an empty interface with no methods.
 */
package com.mg.translation.floatview.mode;

public interface IFloatBallWindow {
}
