/*
 * One holder of two objects that serves as three callbacks, each of which casts first and second
 * to its own pair of types. As a Consumer it opens a task URL for a TaskFragment. As a
 * Config.Listener it streams script bytes through a pipe into a JsEvaluator's isolate. As an
 * OcrCallback it builds a message string for a settings controller. An instance must be created
 * with the pair that matches the interface it is called through, or the casts throw
 * ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.DeadObjectException;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.mg.translation.translate.vo.TranslateTypeVO;
import com.pelvalix.translate.google.R;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class CallbackDispatcher3 implements Config.Listener, TranslateApi.OcrCallback, Consumer {

    public final Object first;
    public final Object second;

    public CallbackDispatcher3(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object obj) {
        TaskFragment taskFragment = (TaskFragment) this.first;
        Task task = (Task) this.second;
        String url = (String) obj;
        // Does nothing once the fragment is no longer added, because requireContext would throw
        // without a host.
        if (taskFragment.isAdded()) {
            taskFragment.adapter.update(null);
            EventLogger3.logEventWithMessage(taskFragment.requireContext(), "task_center_open", task.kind);

            // A failed open shows a toast; the event has already been logged either way.
            if (!OfferwallHelper.openUrl(taskFragment.requireContext(), url)) {
                taskFragment.showToast(R.string.task_center_open_failed);
            }
        }

    }

    @Override
    public Object attach(Config.ConfigCallback listener) {
        JsEvaluator jsEvaluator = (JsEvaluator) this.first;
        byte[] scriptBytes = (byte[]) this.second;
        JsEvaluator.ResultCallback resultCallback = jsEvaluator.new ResultCallback(listener);
        try {
            Executor executor = jsEvaluator.sandbox.connection.executor;
            // The script is delivered through a pipe. A PipeWriteTask on the sandbox executor
            // writes the bytes into the write end while the isolate reads from the read end.
            ParcelFileDescriptor[] fileDescriptors = ParcelFileDescriptor.createPipe();
            ParcelFileDescriptor readDescriptor = fileDescriptors[0];
            ParcelFileDescriptor writeDescriptor = fileDescriptors[1];
            ParcelFileDescriptor.AutoCloseOutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(writeDescriptor);
            try {
                executor.execute(new PipeWriteTask(scriptBytes, outputStream, (byte) 3));
            } catch (RejectedExecutionException rejectedExecutionException) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
                throw rejectedExecutionException;
            }
            // The descriptor's length is the script size. Try-with-resources closes the read end
            // after evaluate returns or throws.
            try (AssetFileDescriptor assetFileDescriptor = new AssetFileDescriptor(readDescriptor, 0L, scriptBytes.length)) {
                try {
                    jsEvaluator.isolate.evaluate(assetFileDescriptor, resultCallback);
                    // The listener is added to pendingCallbacks under the lock only after evaluate
                    // succeeds.
                    synchronized (jsEvaluator.lock) {
                        jsEvaluator.pendingCallbacks.add(listener);
                    }
                } catch (DeadObjectException deadObjectException) {
                    listener.setException(jsEvaluator.markDead().getException());
                } catch (RemoteException | RuntimeException exception) {
                    jsEvaluator.markDead();
                    throw exception instanceof RuntimeException ? (RuntimeException) exception : new RuntimeException(exception);
                }
            }
            return "evaluateJavascript Future";
        } catch (IOException ioException) {
            throw new UncheckedIOException(ioException);
        }
    }

    @Override
    public void invoke() {
        SettingsHolder holder = (SettingsHolder) this.first;
        TranslateTypeVO translateType = (TranslateTypeVO) this.second;
        ReadingListenerHolder listenerHolder = holder.settingView.listener;
        if (listenerHolder != null) {
            Context context = holder.settingView.context;
            // Joins the translate type name, the unknown-type tips string and the current content
            // text with single spaces.
            String reading = OcrTypeLabels.getTranslateTypeName(context, translateType)
                    + " " +
                    context.getString(R.string.translate_unknow_tips)
                    + " " +
                    holder.settingView.binding.contentText.getText().toString();

            SettingsController controller = (SettingsController) listenerHolder.target;
            controller.handler.show(controller.owner, reading);
        }
    }
}
