/*
 * One callback object serving four float-view listener interfaces through the shared
 * dispatchAction method. Kind picks which view the FloatWindowManager removes: 0 removes the area
 * progress bar, 1 the tips view, and any other value the toast view.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.floatview.AreaProgressBarView;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.SpeedSettingView;
import com.mg.translation.floatview.TipsView;
import com.mg.translation.floatview.ToastView;

public final class FloatWindowCallback implements AreaProgressBarView.AreaProgressBarListen, TipsView.OnTipsListen, ToastView.ToastListen, SpeedSettingView.SpeedSettingCallBack {
    public final int kind;
    public final FloatWindowManager manager;
    public final Context context;
    public FloatWindowCallback(FloatWindowManager manager,Context context,int kind) {
       this.kind=kind;
       this.manager=manager;
       this.context=context;
    }

    @Override
    public void dispatchAction() {
      switch (this.kind) {
         case 0:
            this.manager.removeAreaProgressBarView(this.context);
            return;
         case 1:
            this.manager.removeTipsView(this.context);
            return;
         // Every kind other than 0 and 1 removes the toast view, so no kind removes a speed
         // setting view.
         default:
            this.manager.removeToastView(this.context);
            return;
      }
    }
}
