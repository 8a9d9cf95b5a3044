/*
 * Reacts to a change on the comic settings screen by reading the current setting again from the
 * context, so the delivered value is ignored. Kind 0 handles a font change by storing the typeface
 * type, relabelling it, notifying and re-rendering; any other kind only relabels the orientation
 * text.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.module.setting.SettingComicFragment;

public final class ComicSettingObserver implements Observer {
    public final int kind;
    public final SettingComicFragment fragment;

    public ComicSettingObserver(SettingComicFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0 -> {
                // The new type is stored before the label update, the static notification and the
                // refresh run, in that order.
                int fontType = BaseUtils.getTypefaceType(fragment.requireContext());
                MmkvUtils.getInstance(fragment.requireContext()).putInt(fontType, "COMIC_FONT_TYPE");
                fragment.binding.typefaceTextView.setText(fragment.getFontName(fontType));
                SettingComicFragment.notifyRenderSettingsChanged();
                fragment.refreshRendering();
            }
            default -> fragment.binding.comicOrientationTextView.setText(
                    fragment.getOrientationName(BaseUtils.getComicOrientation(fragment.requireContext())));
        }
    }
}
