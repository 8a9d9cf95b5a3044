package unnamed;

import android.view.View;

/**
 * Kind 2: the file tab's target-language button opens the language dialog for the target side.
 */
public final class NavClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public NavClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((FileTranslateFragment) target).showLanguageDialog(false, 5);
                break;
        }
    }
}
