/*
 * Click listener that opens the settings fragment's key dialog, mapping the type code to the
 * dialog argument: 0 passes 1, 1 passes 2, and any other code passes 3. The clicked view itself is
 * not used.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.setting.SettingFloatFragment;

public final class FloatFragmentClickListener
implements View.OnClickListener {
      public final int type;
      public final SettingFloatFragment fragment;

      @Override
      public final void onClick(View view) {
         switch (this.type) {
            case 0: {
                this.fragment.showKeyDialog(1);
                return;
            }
            case 1: {
                this.fragment.showKeyDialog(2);
                return;
            }
        }
        this.fragment.showKeyDialog(3);
    }

    public FloatFragmentClickListener(SettingFloatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
