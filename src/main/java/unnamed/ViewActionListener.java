package unnamed;

import android.view.View;

import com.mg.translation.floatview.BaseFloatView;

/**
 * Click actions selected by kind: 4 is the close button of the capture result tools, 6 the clear
 * button of the text result panel.
 */
public final class ViewActionListener implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public ViewActionListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                com.mg.translation.floatview.TranslationResultView resultView = (com.mg.translation.floatview.TranslationResultView) target;
                BaseFloatView.playPressPulse(view);
                resultView.startHide();
                return;
            default:
                return;
        }
    }
}
