package unnamed;

import com.mg.translation.floatview.BaseFloatView;

import com.mg.base.MmkvUtils;

import android.view.View;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;

public final class ClickDispatcher13 implements View.OnClickListener {

    public final byte kind;
    public final Object target;

    public ClickDispatcher13(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3: {
                FullScreenSettingFragment fragment = (FullScreenSettingFragment) this.target;
                ArrayList<BottomOptionSheet.OptionItem> list2 = new ArrayList<BottomOptionSheet.OptionItem>();
                for (int i2 = 0; i2 < fragment.getQueueOptions().size(); ++i2) {
                    BottomOptionSheet.OptionItem info2 = new BottomOptionSheet.OptionItem(null, (CharSequence) fragment.getQueueOptions().get(i2));
                    list2.add(info2);
                }
                MmkvUtils builder2 = MmkvUtils.getInstance(fragment.requireContext());
                int selected2 = builder2.getInt("SPEED_QUEUE_KEY", 0);
                BottomOptionSheet sheet2 = new BottomOptionSheet(fragment.requireActivity(), fragment.getString(R.string.play_play_queque_setting), list2, selected2, new CallbackWrapper(fragment, (byte) 2));
                sheet2.show();
                break;
            }
            case 4:
                // A tap on the message overlay takes it off the screen.
                ((ToastCallback) this.target).dismiss();
                break;
        }
    }
}
