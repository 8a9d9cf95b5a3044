/*
 * Holds a nested LowPassFilter type; neither class declares any members.
 */
package com.pelvalix.translate.google.module.ar;

public class OneEuroFilter {

    public static class LowPassFilter {
    }
}
