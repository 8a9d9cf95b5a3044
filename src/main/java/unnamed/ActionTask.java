/*
 * Runs one of two deferred actions on a stored target, chosen by a type code fixed at
 * construction. Code 1 treats the target as the application and runs the security check on its
 * application context. Code 5 shows a short invalid-file-path toast from a history fragment. Any
 * other code does nothing.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

public final class ActionTask implements Runnable {
    public final byte taskType;
    public final Object target;

    public ActionTask(Object target, byte taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target's runtime type must match the code, or the cast throws ClassCastException.
        switch (this.taskType) {
            case 1: {
                Context context = (BasicApp) this.target;
                BasicApp app = BasicApp.instance2;
                "secure".equals(AppSecurityChecker.checkSecurity(context.getApplicationContext()));
                return;
            }
            case 5:
                TranslationHistoryFragment translationHistoryFragment = (TranslationHistoryFragment) this.target;
                Toast.makeText(translationHistoryFragment.requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
