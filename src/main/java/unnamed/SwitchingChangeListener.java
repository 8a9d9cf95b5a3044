/*
 * LiveData observer that switches on a kind byte. Every kind takes the same branch, which treats
 * the target as a ComicSettingFragment and sets its content text to the orientation name read from
 * settings.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;

public final class SwitchingChangeListener implements Observer {
    public final byte kind;
    public final Object target;

    public SwitchingChangeListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object owner = this.target;
        switch (kind) {
            default: {
                // The text shown comes from the stored comic orientation read through BaseUtils,
                // not from the changed value.
                ComicSettingFragment comicSettingFragment = (ComicSettingFragment) owner;
                String value = (String) obj;
                ((TranslationItemHolder) comicSettingFragment.mViewDataBinding).contentText.setText(comicSettingFragment.getOrientationName(BaseUtils.getComicOrientation(comicSettingFragment.requireContext())));
                return;
            }
        }
    }
}
