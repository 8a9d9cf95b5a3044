package unnamed;

import androidx.camera.camera2.pipe.config.ThreadConfigModule;
import androidx.fragment.app.FragmentTransition;

import java.util.ArrayList;

/**
 * Runnable over one list, stored as given. Op 0 hands it to FragmentTransition.c with 4, and any
 * other op hands it to ThreadConfigModule.d.
 */
public final class FragmentListRunnable implements Runnable
{
    public final int op;
    public final ArrayList list;

    public FragmentListRunnable(ArrayList list, int op)
    {
        this.op = op;
        this.list = list;
    }

    @Override
    public final void run()
    {
        switch (this.op)
        {
            case 0:
                FragmentTransition.c(this.list, 4);
                return;
            default:
                ThreadConfigModule.d(this.list);
        }
    }
}
