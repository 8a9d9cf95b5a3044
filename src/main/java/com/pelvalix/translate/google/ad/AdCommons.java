/*
 * Declares an empty public class that has no members and no behavior.
 */
package com.pelvalix.translate.google.ad;

public class AdCommons {
}
