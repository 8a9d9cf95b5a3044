/*
 * Runnable that dispatches on a type byte to act on an untyped target. Only type 1 is handled: the
 * target is an ImageFragment, and the content view of its host activity is asked to reapply window
 * insets. Any other type does nothing.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.setting.SettingsAutoActivity;

public final class DispatchRunnable9 implements Runnable
{
    public final byte type;
    public final Object target;
    public DispatchRunnable9(Object object, byte type)
    {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void run()
    {
        Object o = this.target;
        switch (this.type)
        {
            case 1:
                Fragment imageFragment = (com.pelvalix.translate.google.module.image.ImageFragment)o;
                View view;
                // A fragment that is not attached has no activity, so the lookup is skipped and
                // the null-view guard below turns the run into a no-op.
                if (imageFragment.getActivity() != null)
                {
                    view = imageFragment.getActivity().findViewById(R.id.content);
                }
                else
                {
                    view = null;
                }

                if (view != null)
                {
                    ViewCompat.requestApplyInsets(view);
                }

                return;
        }
    }
}
