/*
 * Declares an empty public class ClickUtil with no fields or methods.
 */
package com.pelvalix.translate.google.module.userinfo;

public class ClickUtil {
}
