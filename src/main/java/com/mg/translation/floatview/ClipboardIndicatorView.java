/*
 * A tappable clipboard bubble shown over a full-size root, with one click listener on the bubble
 * and another on the root. The constructor starts a main-thread timer that calls the listener's
 * onDismiss after 4 seconds.
 */
package com.mg.translation.floatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.ClipboardIndicatorViewBinding;

import unnamed.ClipboardIndicatorClickListener;

@SuppressLint("ViewConstructor")
public class ClipboardIndicatorView extends FrameLayout {
    /**
     * May be null; the timeout checks for null before calling onDismiss.
     */
    public final ClipboardIndicatorListener listener;
    /**
     * Bound to the main looper, so the timeout runs on the UI thread whichever thread builds the
     * view.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable dismissRunnable;

    public interface ClipboardIndicatorListener {
        void onCopy(String text);
        void onDismiss();

    }

    public ClipboardIndicatorView(Context context, ClipboardIndicatorListener listener) {
        super(context);
        this.listener = listener;
        // Unless a click removes it first, the timeout ends like a tap on the backdrop.
        this.dismissRunnable = () -> {
            if (this.listener != null) {
                this.listener.onDismiss();
            }
        };

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ClipboardIndicatorViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.clipboard_indicator_view, this, true, null);

        binding.clipboardBubble.setOnClickListener(new ClipboardIndicatorClickListener(this, 0));
        binding.indicatorRoot.setOnClickListener(new ClipboardIndicatorClickListener(this, 1));

        // Fires 4000 ms after construction.
        handler.postDelayed(dismissRunnable, 4000);
    }


}
