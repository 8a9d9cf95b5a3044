/*
 * Empty implementation of AreaSelectionHandler.AreaSelectionCallback for the float window.
 */
package com.mg.translation.floatview;

class AsscessibilityFloatWindow$2 implements AreaSelectionHandler.AreaSelectionCallback {

}
