/*
 * One object serves three callback interfaces, and what target, argument and time mean depends on
 * which interface the caller uses. As a Resolver it hands a stored future, scheduler, time and the
 * completer to Futures.d. As a CriticalSection it passes an Uploader, a TransportContext and the
 * time to Uploader.g. As an AI translate callback it posts the result to a ProcessTextActivity's
 * UI thread. Each method casts the shared fields, so using an instance through the wrong interface
 * throws ClassCastException.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.util.concurrent.ListenableFuture;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.ai.AiEnhancementResult;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;
import com.pelvalix.translate.google.module.text.TranslateResultTask;

import java.util.concurrent.ScheduledExecutorService;

public final class TranslateTaskCallback implements CallbackToFutureAdapter.Resolver, AiEnhancementManager.AiTranslateCallback, SynchronizationGuard.CriticalSection {
    public final Object target;
    public final Object argument;
    public final long time;

    public TranslateTaskCallback(long j, Object obj, Object obj2) {
        this.target = obj;
        this.argument = obj2;
        this.time = j;
    }

    /**
     * Fixes the field types that onResult expects: the activity as target and the string as
     * argument.
     */
    public TranslateTaskCallback(ProcessTextActivity processTextActivity, long j, String str) {
        this.target = processTextActivity;
        this.time = j;
        this.argument = str;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.d((ListenableFuture) this.target, (ScheduledExecutorService) this.argument, this.time, completer);
    }

    @Override
    public Object execute() {
        return Uploader.g((Uploader) this.target, (TransportContext) this.argument, this.time);
    }

    @Override
    public void onResult(AiEnhancementResult aiEnhancementResult) {
        ProcessTextActivity processTextActivity = (ProcessTextActivity) this.target;
        String str = (String) this.argument;
        int i = ProcessTextActivity.requestCode;
        // The result is wrapped in a task run via runOnUiThread, so onResult may arrive on a
        // background thread.
        processTextActivity.runOnUiThread(new TranslateResultTask(processTextActivity, this.time, str, aiEnhancementResult));
    }
}
