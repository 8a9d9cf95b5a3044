package com.mg.translation.story;

class ForegroundAppDetector$1 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
