/*
 * Runnable declared for the accessibility float window; all of its behavior is in run.
 */
package com.mg.translation.floatview;

class AsscessibilityFloatWindow$7 implements Runnable {

    @Override
    public final void run() {
        throw null;
    }
}
