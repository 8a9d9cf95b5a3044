/*
 * Runnable that holds an index, a timestamp and a text, and when run passes them to updateResult
 * on the translator that encloses the callback.
 */
package unnamed;

import com.pelvalix.translate.google.module.image.ImageTranslator$Callback;

public final class TimedPostTask implements Runnable {

    public final ImageTranslator$Callback owner;

    public final long timestamp;

    public final int index;

    public final String text;

    public TimedPostTask(ImageTranslator$Callback owner, long timestamp, int index, String text) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.index = index;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String currentText = this.text;
        this.owner.this$0.updateResult(this.index, this.timestamp, currentText);
    }
}
