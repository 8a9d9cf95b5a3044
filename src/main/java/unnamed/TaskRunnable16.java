package unnamed;

import android.hardware.SensorEventListener;
import android.widget.LinearLayout;

import androidx.core.util.Consumer;

import com.google.android.material.button.MaterialButton;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.concurrent.atomic.AtomicReference;

import org.apache.xmlbeans.impl.store.Cursor;

public final class TaskRunnable16 implements Runnable {

    /**
     * Selects the action in run: 0 shows a toast on a BaseFragment, 3 copies a history item's
     * original text; any other value makes run do nothing.
     */
    public final byte type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        byte type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                // Here the argument must be a CharSequence, the message shown.
                BaseFragment.runToast((BaseFragment) target, (CharSequence) argument);
                return;
            case 3:
                FileTranslateFragment fragment = (FileTranslateFragment) target;
                TranslationHistoryItem item = (TranslationHistoryItem) argument;
                // The copied text comes from the item's original text formatted for its file type;
                // the string resource supplies the confirmation message.
                fragment.copyToClipboard(
                        HistoryTextUtils.getOriginalDisplayText(item.getFileType(), item.getOriginalText()),
                        fragment.getString(R.string.copied_original_text));
                return;
        }
    }

    /**
     * Takes target and argument before the type code, unlike the field order.
     */
    public TaskRunnable16(Object target, Object argument, byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
