/*
 * Applies a colour picked in the SpeedSettingView style lists. Kind 0 stores it as the result
 * background colour, refreshes the options list adapter and posts SETTING_BACKGROUND_VALUE_CHANGE;
 * any other kind stores it as the result text colour, queues a SpeedSettingViewTask on the colour
 * list and posts SETTING_TEXTCOLOR_VALUE_CHANGE.
 */
package unnamed;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.ResultStyleVO;
import com.mg.translation.adapter.SpeedStyleItemAdapter;
import com.mg.translation.floatview.SpeedSettingView;
import com.mg.translation.utils.RecyclerViewSafeNotifier;

public final class SpeedStyleClickListener implements SpeedStyleItemAdapter.OnItemClickListen {

    public final SpeedSettingView view;
    public final int kind;

    @Override // com.mg.translation.adapter.SpeedStyleItemAdapter.OnItemClickListen
    public final void onItemClick(ResultStyleVO resultStyleVO) {
        int kind = this.kind;
        SpeedSettingView speedSettingView = this.view;
        switch (kind) {
            case 0:
                int defaultIndex = SpeedSettingView.DEFAULT_INDEX;
                Context context = speedSettingView.appContext;
                // putInt takes the value first and the key second; the colour is stored before the
                // event is posted.
                MmkvUtils.getInstance(context).putInt(resultStyleVO.getColor(), "result_BackgroundColor");
                RecyclerViewSafeNotifier.notifyAdapterSafely(speedSettingView.binding.optionsList, speedSettingView.styleAdapter);
                // The event payload is an empty string; the colour itself travels only through
                // MMKV.
                LiveEventBus.get("SETTING_BACKGROUND_VALUE_CHANGE", String.class).post("");
                break;
            default:
                int defaultIndex2 = SpeedSettingView.DEFAULT_INDEX;
                Context appContext = speedSettingView.appContext;
                MmkvUtils.getInstance(appContext).putInt(resultStyleVO.getColor(), "result_TextColor");
                // The text-colour branch posts its refresh to the colour list's message queue
                // instead of refreshing inline.
                speedSettingView.binding.colorList.post(new SpeedSettingViewTask(speedSettingView, 2));
                LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class).post("");
                break;
        }
    }

    public SpeedStyleClickListener(SpeedSettingView speedSettingView, int kind) {
        this.kind = kind;
        this.view = speedSettingView;
    }
}
