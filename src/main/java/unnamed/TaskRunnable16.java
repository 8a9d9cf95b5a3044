package unnamed;

import android.hardware.SensorEventListener;
import android.widget.LinearLayout;

import androidx.core.util.Consumer;

import com.google.android.material.button.MaterialButton;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.concurrent.atomic.AtomicReference;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * One Runnable for several deferred actions. type picks the action, and target and argument are
 * cast to that action's types, so a mismatch throws ClassCastException.
 */
public final class TaskRunnable16 implements Runnable {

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
                BaseFragment.runToast((BaseFragment) target, (CharSequence) argument);
                return;
            case 1:
                ((CallbackFunction) target).invoke(((ValueHolder) argument).value);
                return;
            case 2:
                Cursor.Ja((Cursor) target, (String) argument);
                return;
            case 3:
                FileTranslateFragment fragment = (FileTranslateFragment) target;
                TranslationHistoryItem item = (TranslationHistoryItem) argument;
                // Copies the original text formatted for its file type and shows
                // copied_original_text.
                fragment.copyToClipboard(
                        HistoryTextUtils.getOriginalDisplayText(item.getFileType(), item.getOriginalText()),
                        fragment.getString(R.string.copied_original_text));
                return;
            case 4:
                MaterialButton button = (MaterialButton) target;
                Runnable runnable = (Runnable) argument;
                int[] stateSet = MaterialButton.P;
                // Runs the argument first, then restores any saved layout params. Clearing z keeps
                // a later run from restoring them again.
                runnable.run();
                LinearLayout.LayoutParams params = button.z;
                if (params != null) {
                    button.setLayoutParams(params);
                    button.z = null;
                    button.w = -2.1474836E09F;
                }
                button.requestLayout();
                return;
            case 5:
                Disposable2 disposable = (Disposable2) target;
                ((Consumer) ((AtomicReference) argument).get()).accept(new DisposableHandle(disposable));
                return;
            default:
                // Any type outside 0..5 ends up here.
                com.applovin.impl.h0.b((com.applovin.impl.h0) target,
                        (SensorEventListener) argument);
        }
    }

    /**
     * The constructor takes type last, unlike the field order.
     */
    public TaskRunnable16(Object target, Object argument, byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
