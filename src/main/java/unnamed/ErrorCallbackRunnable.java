/*
 * Runnable that reports a failure to a generation callback when run; both switch branches do the
 * same work, dereferencing the exception and then calling onFailure.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.utils.TranslatedFileGenerator;

// 出错时通知回调（getMessage 的结果未使用）
public final class ErrorCallbackRunnable implements Runnable
{
    public final Exception error;
    public final TranslatedFileGenerator.GenerateCallback callback;
    /**
     * Picks the switch branch; any value other than 0 takes the default branch, which behaves the
     * same as case 0.
     */
    public final int kind;

    public ErrorCallbackRunnable( TranslatedFileGenerator.GenerateCallback callback, Exception error, int kind )
    {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run()
    {
        final Throwable e = error;
        final TranslatedFileGenerator.GenerateCallback cb = callback;
        switch( kind )
        {
        case 0:
            // Dereferencing the exception means a null error throws NullPointerException before
            // the callback is reached.
            e.getMessage();
            // onFailure takes no arguments, so the exception itself never reaches the callback.
            cb.onFailure();
            return;
        default:
            e.getMessage();
            cb.onFailure();
            return;
        }
    }
}
