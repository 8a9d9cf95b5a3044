package unnamed;

import com.mg.translation.floatview.BaseFloatView;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ClickDispatcher10 implements android.view.View.OnClickListener {
    public final byte type;
    public final Object target;

    public ClickDispatcher10(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((FontTypeDialog) obj).dismiss();
                return;
            case 1:
                ((ComicTranslateFragment) obj).onActionClick();
                return;
            case 2:
                ((FileTranslateFragment) obj).selectFileType("doc");
                return;
            case 3:
                BaseFloatView overlaySheet = (OverlaySheet) obj;
                overlaySheet.bounceThen(view, new AutoAction(overlaySheet, (byte) 1));
                return;
            case 4:
                ((TranslationReadingSettingView) obj).onOptionClick(view);
                return;
            case 5:
                Fragment fragment = (SubtitleSettingFragment) obj;
                fragment.requireActivity().finish();
                return;
            default:
                ((TextTranslateFragment) obj).applyStyle("formal");
                return;
        }
    }
}
