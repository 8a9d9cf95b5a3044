/*
 * Declares an empty final class with no members.
 */
package com.mg.translation.erasure;

public final class BgColorSampler {
}
