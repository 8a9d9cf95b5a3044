/*
 * Handles a tap on a comic-orientation option: stores the chosen item's flag through MmkvUtils,
 * posts a change event on LiveEventBus, then dismisses the dialog.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.vo.ComicTypeVo;

import java.util.ArrayList;

public final class ComicOrientationClickListener implements PlanAdapterBase.OnItemClickListener {
    public final OrientationDialog dialog;
    public final ArrayList items;

    public ComicOrientationClickListener(OrientationDialog dialog, ArrayList items) {
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public final void onItemClick(PlanAdapterBase base, View view, int i) {
        // The tapped position indexes items, so items must be in the same order as the list rows.
        ComicTypeVo comicTypeVo = (ComicTypeVo) this.items.get(i);
        Context context = this.dialog.context;
        MmkvUtils.getInstance(context).putInt(comicTypeVo.getFlag(), "setting_comic_Orientation_key");
        // The event carries an empty string, so the new value is only in storage.
        LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).post("");
        this.dialog.dismiss();
    }
}
