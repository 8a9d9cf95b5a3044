/*
 * Inpaint ready callback whose onReady and onCancelled each raise a NullPointerException through
 * throw null.
 */
package com.pelvalix.translate.google.module.file;

import com.mg.translation.erasure.InpaintEngineGate;

/**
 * Unused callback; every call throws.
 */
class ThrowingReadyCallback implements InpaintEngineGate.ReadyCallback {
    @Override
    public void onReady() {
        throw null;
    }

    @Override
    public void onCancelled() {
        throw null;
    }
}
