/*
 * Shows a message in an inflated toast layout and reports the toast's end through the callback's
 * dispatchAction. That happens either when the toast is tapped or when a delayed task on the main
 * looper fires. Tapping cancels the pending task before calling the callback, and detaching also
 * cancels it.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationToastViewBinding;

import unnamed.FloatWindowCallback;

public class ToastView extends LinearLayout {
    public final static int DEFAULT_FLAG = 0;
    public final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable timeoutTask;
    public interface ToastListen{
        void dispatchAction();
    }

    public ToastView(Context context,String message,FloatWindowCallback listen) {
        super(context);
        this.context=context;
        final TranslationToastViewBinding binding= DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.translation_toast_view,this, true,null);
        binding.textView.setText(message);
        // Posted on the main looper to run 3500 ms after construction. It is removed if the
        // toast is tapped or detached first.
        timeoutTask = listen::dispatchAction;
        mainHandler.postDelayed(timeoutTask, 3500);
        // A tap removes the pending task first, so dispatchAction does not run a second time when
        // the delay would have expired.
        this.setOnClickListener(v -> {
            mainHandler.removeCallbacks(timeoutTask);
            listen.dispatchAction();
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mainHandler.removeCallbacks(timeoutTask);
    }

}
