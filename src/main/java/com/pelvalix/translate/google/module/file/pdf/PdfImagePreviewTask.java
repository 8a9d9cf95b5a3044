/*
 * Runs a readiness check for a PdfImagePreviewFragment: if the fragment is attached and not
 * translating, it calls InpaintEngineGate.ensureReady with the fragment's context and a new
 * EngineReadyCallback wrapping that fragment. Both switch branches run the same steps, so kind
 * does not change what happens.
 */
package com.pelvalix.translate.google.module.file.pdf;

import android.content.Context;

import com.mg.translation.erasure.InpaintEngineGate;

public final class PdfImagePreviewTask implements Runnable {
    /**
     * Chooses the switch branch; 0 takes the first case and any other value takes the default.
     */
    public final int kind;
    public final PdfImagePreviewFragment fragment;

    public PdfImagePreviewTask(PdfImagePreviewFragment pdfImagePreviewFragment, int kind) {
        this.kind = kind;
        this.fragment = pdfImagePreviewFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PdfImagePreviewFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Returns early on a detached fragment because requireContext below throws
                // IllegalStateException when the fragment is not added.
                if (!fragment.isAdded() || fragment.translating || !fragment.isAdded()) {
                    return;
                }
                Context context = fragment.requireContext();
                InpaintEngineGate.ensureReady(context, new PdfImagePreviewFragment.EngineReadyCallback(fragment));
                return;
            }
            default: {
                if (!fragment.isAdded() || fragment.translating || !fragment.isAdded()) {
                    return;
                }
                Context context = fragment.requireContext();
                InpaintEngineGate.ensureReady(context, new PdfImagePreviewFragment.EngineReadyCallback(fragment));
                return;
            }
        }
    }
}
