package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.setting.offline.OfflineModelManagerFragment;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Runnable over one list, stored as given. Op 6: the offline model screen shows the models found
 * on the device (the list holds their language codes) in place of the stored set it showed first.
 */
public final class FragmentListRunnable implements Runnable
{
    public final int op;
    public final OfflineModelManagerFragment fragment;
    public final ArrayList list;

    public FragmentListRunnable(OfflineModelManagerFragment fragment, ArrayList list, int op)
    {
        this.op = op;
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void run()
    {
        fragment.binding.progressLayout.setVisibility(View.GONE);
        ArrayList items = fragment.buildItemList(new HashSet(list));
        items.sort(new SortByKindComparator(20));
        fragment.updateList(items);
    }
}
