/*
 * A single click listener class serves several targets, choosing its behaviour from the kind byte
 * given at construction; the target is cast to the type that kind expects, and kinds other than 3
 * and 4 do nothing.
 */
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
                ArrayList<BottomOptionSheet.OptionItem> options = new ArrayList<BottomOptionSheet.OptionItem>();
                // Builds one sheet option per queue option, each with a null first argument and
                // the option text as its label.
                for (int index = 0; index < fragment.getQueueOptions().size(); ++index) {
                    BottomOptionSheet.OptionItem option = new BottomOptionSheet.OptionItem(null, (CharSequence) fragment.getQueueOptions().get(index));
                    options.add(option);
                }
                MmkvUtils mmkv = MmkvUtils.getInstance(fragment.requireContext());
                // With no saved choice this falls back to index 0, so the first option shows as
                // selected.
                int selected = mmkv.getInt("SPEED_QUEUE_KEY", 0);
                // The CallbackWrapper built with kind 2 on the same fragment receives the user's
                // pick from the sheet.
                BottomOptionSheet sheet = new BottomOptionSheet(fragment.requireActivity(), fragment.getString(R.string.play_play_queque_setting), options, selected, new CallbackWrapper(fragment, (byte) 2));
                sheet.show();
                break;
            }
            case 4:
                // A tap on the message overlay takes it off the screen.
                ((ToastCallback) this.target).dismiss();
                break;
        }
    }
}
