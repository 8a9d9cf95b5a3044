/*
 * Listens for focus changes on a view and, whether focus was gained or lost, feeds the panel's
 * current state straight back into applyState.
 */
package unnamed;

import android.view.View;

public final class PanelFocusListener implements View.OnFocusChangeListener {
  public final AnimatedView panel;

  public PanelFocusListener(AnimatedView panel) {
    this.panel = panel;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    // 焦点变化时按面板当前状态重新应用
    panel.applyState(panel.currentState());
  }
}
