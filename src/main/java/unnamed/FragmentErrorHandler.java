package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class FragmentErrorHandler extends AdParsingUtils
{
    public final TextTranslateFragment fragment;
    public FragmentErrorHandler(TextTranslateFragment g)
    {
        super(0);
        this.fragment = g;
    }

    @Override
    public final void logEvent(int i, String str, String str2)
    {
        Fragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        if (fragment.isAdded() && activity != null && !activity.isFinishing())
        {
            activity.runOnUiThread(new DispatchRunnable17(this, (byte) 7));
        }
    }
}
