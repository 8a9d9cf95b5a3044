/*
 * Declares PopWindowUtil as an empty class with no fields or methods.
 */
package com.pelvalix.translate.google.view;

public class PopWindowUtil  {  //弹窗
}
