/*
 * Routes clicks for a QuickTriggerSettingView: kind 0 forwards the clicked view to the target's
 * onViewClick, kind 1 toggles the first switch in its binding, and any other kind toggles the
 * second.
 */
package unnamed;

// QuickTriggerSettingView 点击处理与开关 toggle() 方法引用
public final class QuickTriggerClickListener2 implements android.view.View.OnClickListener {
    public final int kind;
    public final com.mg.translation.floatview.QuickTriggerSettingView target;
    public QuickTriggerClickListener2(com.mg.translation.floatview.QuickTriggerSettingView target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(android.view.View v) {
        switch (kind) {
            case 0: {
                int DEFAULT_OPTION = com.mg.translation.floatview.QuickTriggerSettingView.DEFAULT_OPTION;
                target.onViewClick(v);
                break;
            }
            case 1:
                // Toggling goes through the target's binding field at click time, so that binding
                // must already be set when the click arrives.
                target.binding.firstSwitch.toggle();
                break;
            default:
                target.binding.secondSwitch.toggle();
                break;
        }
    }
}
