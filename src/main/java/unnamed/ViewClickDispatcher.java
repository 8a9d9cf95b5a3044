/*
 * Routes a click by the kind byte. Only kind 1 has an action, which sends an OCR result's two
 * texts and the stored languages to the result view's listener; every other kind does nothing.
 */
package unnamed;

import android.view.View;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.BaseFloatView;

/**
 * Click answers by kind.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ViewClickDispatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // The OCR result sheet's share button: both texts and both stored languages go to
                // its listener.
                TranslateResultView resultView = (TranslateResultView) this.target;
                // The pulse plays on the share button itself, whichever view was clicked, and it
                // plays even when no listener is set.
                BaseFloatView.playPressPulse(resultView.binding.shareButton);
                if (resultView.listener != null) {
                    MmkvUtils prefs = MmkvUtils.getInstance(resultView.context.getApplicationContext());
                    // Either language is passed as null when it was never stored, since null is
                    // the default given to getString.
                    resultView.listener.onShare(resultView.result.getSourceStr(), resultView.result.getDestStr(),
                            prefs.getString("source_country_language", null), prefs.getString("translate_country_language", null));
                }
                return;
            }
        }
    }
}
