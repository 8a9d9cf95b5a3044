/*
 * A TextWatcher that, after each edit, queues the runnable on the text view with post. The
 * runnable therefore runs later from the view's message queue, not inside the text-change
 * callback.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

// Posts a task after text changes (using the view's message queue)
public final class PostingTextWatcher implements TextWatcher
{
    public final TextView textView;
    public final Runnable runnable;

    public PostingTextWatcher(TextView textView, Runnable runnable) {
        this.textView = textView;
        this.runnable = runnable;
    }


    @Override
    public final void afterTextChanged(Editable s)
    {
        // Each change posts again, so rapid edits queue the runnable once per change.
        this.textView.post(this.runnable);
    }

    /**
     * Only afterTextChanged acts, and this callback and onTextChanged do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
