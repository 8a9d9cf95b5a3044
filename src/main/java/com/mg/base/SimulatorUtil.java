/*
 * Declares a public class with an empty body, holding no fields or methods.
 */
package com.mg.base;

public class SimulatorUtil {
}
