/*
 * Stand-in for ML Kit on-device translation (com.google.mlkit:translate), not served here. No
 * translation model can be had: downloads fail as unavailable and translate() fails because the
 * model is not on the device, so the app's own fallback runs.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            @Override
            public Task<String> translate(String text) {
                return Tasks.forException(new MlKitException(
                        "Translation model is not available on this device.", MlKitException.NOT_FOUND));
            }

            @Override
            public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
                return Tasks.forException(new MlKitException(
                        "Translation model download is not available.", MlKitException.UNAVAILABLE));
            }

            @Override
            public void close() {
            }
        };
    }
}
