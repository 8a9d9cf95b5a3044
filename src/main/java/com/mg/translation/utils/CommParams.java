/*
 * Groups shared parameter types; the nested AdType interface declares no members.
 */
package com.mg.translation.utils;

public class CommParams {
    public interface AdType {
    }
}
