/*
 * Runnable that keeps a final reference to the OnCombineEventListener passed to its constructor,
 * for use whenever run is called.
 */
package com.mg.translation.floatview;

class AsscessibilityFloatWindow$OnCombineEventListener$2 implements Runnable {

    public final AsscessibilityFloatWindow.OnCombineEventListener listener;

    public AsscessibilityFloatWindow$OnCombineEventListener$2(AsscessibilityFloatWindow.OnCombineEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        throw null;
    }
}
