package unnamed;

import android.view.View;

import com.mg.translation.floatview.TranslationResultView;

/**
 * The play button of the result tools: speaks the translation.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final TranslationResultView view;

    public ToolbarClickListener(TranslationResultView view, byte kind) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.speakResult(v);
    }
}
