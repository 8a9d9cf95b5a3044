/*
 * Relays inpaint model download events to the status text of a DownloadBubble. Each callback first
 * checks that the bubble is showing. Progress and status updates also require the DOWNLOADING
 * state, and success is ignored once the bubble is dismissed. Failure moves the bubble to ERROR.
 * Success moves it to DONE and posts a follow-up task on the container 800 ms later.
 */
package unnamed;

import com.mg.translation.erasure.InpaintModelManager;

import android.content.Context;

import com.pelvalix.translate.google.R;

public final class ModelDownloadListener implements InpaintModelManager.DownloadListener {
    public final DownloadBubble owner;

    public ModelDownloadListener(DownloadBubble downloadbubble) {
        this.owner = downloadbubble;
    }

    @Override
    public final void onStart() {
        DownloadBubble downloadbubble = owner;
        if (!downloadbubble.isShowing()) {
            return;
        }
        // Fills the downloading text with 0 at the start; onStatusChanged later fills the same
        // string with the reported value.
        downloadbubble.binding.statusText.setText(downloadbubble.getContext().getString(R.string.bubble_model_downloading, 0));
    }


    @Override
    public final void onRetry(int i, int j) {
        DownloadBubble downloadbubble = owner;
        if (!downloadbubble.isShowing()) {
            return;
        }
        // Shows the two retry numbers in the order received.
        downloadbubble.binding.statusText.setText(downloadbubble.getContext().getString(R.string.bubble_model_retrying, i, j));
    }

    @Override
    public final void onFailure(Exception exception) {
        DownloadBubble downloadbubble = owner;
        if (!downloadbubble.isShowing()) {
            return;
        }
        String s = exception.getMessage();
        // An exception without a message shows an empty reason rather than the text null.
        if (s == null) {
            s = "";
        }
        downloadbubble.binding.statusText.setText(downloadbubble.getContext().getString(R.string.bubble_model_download_failed, s));
        // The state changes after the text is set. Because progress and status callbacks need
        // DOWNLOADING, later calls no longer overwrite the error text.
        downloadbubble.setState(DownloadBubble.State.ERROR);
    }

    @Override
    public final void onDownloadProgress(long j, long l, long l1, int i) {
        DownloadBubble downloadbubble = owner;
        if (!downloadbubble.isShowing() || downloadbubble.state != DownloadBubble.State.DOWNLOADING) {
            return;
        }
        // The arguments go in the order i, j, l, l1, so the format string's placeholders follow
        // that order and not the order of the callback's parameters.
        downloadbubble.binding.statusText.setText(downloadbubble.getContext().getString(R.string.bubble_model_downloading_detail, new Object[]{
                Integer.valueOf(i), Long.valueOf(j), Long.valueOf(l), Long.valueOf(l1)
        }));
    }

    @Override
    public final void onStatusChanged(int i) {
        DownloadBubble downloadbubble = owner;
        if (!downloadbubble.isShowing() || downloadbubble.state != DownloadBubble.State.DOWNLOADING) {
            return;
        }
        Context context = downloadbubble.getContext();
        Object[] args = new Object[1];
        args[0] = i;
        downloadbubble.binding.statusText.setText(context.getString(R.string.bubble_model_downloading, args));
    }

    @Override
    public final void onSuccess() {
        DownloadBubble downloadbubble = owner;
        // dismissed is checked only here, so a bubble that is dismissed but still showing does not
        // switch to DONE.
        if (!downloadbubble.isShowing() || downloadbubble.dismissed) {
            return;
        }
        downloadbubble.setState(DownloadBubble.State.DONE);
        downloadbubble.binding.statusText.setText(R.string.bubble_model_download_success);
        // A DispatchRunnable10 of kind 5, bound to this listener, runs 800 ms after the success
        // text appears.
        downloadbubble.binding.container.postDelayed(new DispatchRunnable10(this, (byte) 5), 800L);
    }
}
