/*
 * Handles taps on the smart-detection result view; the mode fixed at construction chooses a layout
 * refresh, a pause toggle or a clearing of the results. The toggle and clear branches update the
 * view's own fields and text first and only then notify the optional callback, so listeners are
 * told after the view shows the new state.
 */
package unnamed;

import android.view.View;

import com.mg.translation.R;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.SmartDetectionResultView;
import com.mg.translation.story.SmartDetectionResultAdapter;

public final class SmartDetectionClickListener implements View.OnClickListener {
// 0 updates the layout, 1 toggles pause, anything else clears the results
public final int mode;
public final SmartDetectionResultView resultView;
public SmartDetectionClickListener(SmartDetectionResultView resultView, int mode) {
this.mode = mode;
this.resultView = resultView;
}
@Override
public final void onClick(View view) {
int mode = this.mode;
SmartDetectionResultView resultView = this.resultView;
switch(mode) {
case 0:
resultView.onLayoutChanged();
return;
case 1:
// The flag flips before the icon and status text refresh, so both show the new state; with no
// callback, only the view changes.
BaseFloatView.playPressPulse(resultView.binding.statusDot);
resultView.paused = !resultView.paused;
resultView.updatePauseIcon();
resultView.updateStatusText();
SmartDetectionResultView.SmartDetectionCallback pauseCallback = resultView.callback;
if (pauseCallback != null) {
if (resultView.paused) {
pauseCallback.onPause();
return;
}
pauseCallback.onResume();
}
return;
default:
BaseFloatView.playPressPulse(resultView.binding.dragHandle);
SmartDetectionResultAdapter adapter = resultView.adapter;
adapter.runAfterLayout(0, new TaskRunnable(adapter, 21));
// The count is reset before updateEmptyState and updateStatusText so that both reflect zero
// results; the cleared message is then reported through onCopySuccess.
resultView.totalCount = 0;
resultView.updateEmptyState();
resultView.updateStatusText();
String clearedMessage = resultView.context.getString(R.string.smart_detection_cleared);
SmartDetectionResultView.SmartDetectionCallback clearCallback = resultView.callback;
if (clearCallback != null) {
clearCallback.onCopySuccess(clearedMessage);
}
}
}
}
