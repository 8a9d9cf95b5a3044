/*
 * Empty implementation of the float window's method-less OnCombineEventCallback interface.
 */
package com.mg.translation.floatview;

class AsscessibilityFloatWindow$1 implements AsscessibilityFloatWindow.OnCombineEventCallback {

}
