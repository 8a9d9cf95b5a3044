/*
 * Stand-in for the part of ML Kit on-device translation (com.google.mlkit:translate, not served
 * here) that tells ML Kit's RemoteModelManager how to manage TranslateRemoteModel. The manifest
 * names it in MlKitComponentDiscoveryService, as the library's manifest does for its registrar.
 * No translation model can be had: none is downloaded, a download fails as unavailable (as
 * Translation's downloadModelIfNeeded does), deleting finds nothing to delete.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class TranslateModelRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        RemoteModelManagerInterface<TranslateRemoteModel> models = new RemoteModelManagerInterface<TranslateRemoteModel>() {
            @Override
            public Task<Void> deleteDownloadedModel(TranslateRemoteModel model) {
                return Tasks.forResult(null);
            }

            @Override
            public Task<Void> download(TranslateRemoteModel model, DownloadConditions conditions) {
                return Tasks.forException(new MlKitException(
                        "Translation model download is not available.", MlKitException.UNAVAILABLE));
            }

            @Override
            public Task<Set<TranslateRemoteModel>> getDownloadedModels() {
                return Tasks.forResult(Collections.<TranslateRemoteModel>emptySet());
            }

            @Override
            public Task<Boolean> isModelDownloaded(TranslateRemoteModel model) {
                return Tasks.forResult(false);
            }
        };
        return Collections.<Component<?>>singletonList(Component.intoSet(
                new RemoteModelManager.RemoteModelManagerRegistration(TranslateRemoteModel.class, () -> models),
                RemoteModelManager.RemoteModelManagerRegistration.class));
    }
}
