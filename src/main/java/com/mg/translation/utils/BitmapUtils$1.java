package com.mg.translation.utils;

class BitmapUtils$1 implements Runnable {
    @Override
    public final void run() {
        // Always ends with a NullPointerException
        try {
            throw null;
        } catch (Exception e) {
            // The catch replaces the first NullPointerException with a new one, so the caller
            // never sees a normal return.
            throw null;
        }
    }
}
