/*
 * Observer whose kind picks the reaction to a new value. Kind 0 shows a credits balance in a
 * fragment's text view. Any other kind treats the value as an exported file and reports success or
 * failure to an export callback.
 */
package unnamed;

import com.pelvalix.translate.google.R;

import java.io.File;
import androidx.lifecycle.Observer;

public final class MultiObserver implements Observer {
    public final byte kind;
    public final Object target;

    public MultiObserver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onChanged(Object value) {
        File file;
        switch (this.kind) {
            case 0:
                CreditsCenterFragment creditsCenterFragment = (CreditsCenterFragment) this.target;
                Long l = (Long) value;
                // Updates are dropped when the fragment's binding is gone or the value is null. A
                // value of -1 shows the loading text, and any other number is shown as digits,
                // e.g. 250 shows "250".
                if (creditsCenterFragment.binding != null && l != null) {
                    long longValue = l.longValue();
                    FragmentCreditsCenterBinding binding = creditsCenterFragment.binding;
                    if (longValue == -1) {
                        binding.balanceText.setText(R.string.credits_loading);
                        return;
                    } else {
                        binding.balanceText.setText(String.valueOf(l));
                        return;
                    }
                } else {
                    return;
                }
            default:
                TranslationExporter.ExportCallback exportCallback = (TranslationExporter.ExportCallback) this.target;
                File result = (File) value;
                // A null result and a file missing on disk both lead to onError; only an existing
                // file reaches onSuccess.
                if (result == null || !result.exists()) {
                    file = null;
                } else {
                    file = result;
                }
                if (file != null) {
                    file.getAbsolutePath();
                    exportCallback.onSuccess(file);
                    return;
                }
                exportCallback.onError();
                return;
        }
    }
}
