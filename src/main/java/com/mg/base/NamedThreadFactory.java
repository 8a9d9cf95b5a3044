package com.mg.base;

import java.util.concurrent.ThreadFactory;

/**
 * Throwing null raises a NullPointerException on every newThread call.
 */
public class NamedThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        // No thread is ever created here; calling this always fails
        throw null;
    }
}
