/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.pelvalix.translate.google.module.userinfo.mine;

public class MenuItem {
}
