/*
 * Provides a fair one-permit semaphore for callers to serialize ONNX Runtime use.
 */
package com.mg.translation.onnx;

/** 同一进程内串行化使用 ONNX Runtime */
public final class OnnxRuntimeGate {
    public static final java.util.concurrent.Semaphore inferenceSemaphore =
            new java.util.concurrent.Semaphore(1, true);
}
