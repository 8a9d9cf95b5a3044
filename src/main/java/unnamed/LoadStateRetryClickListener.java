package unnamed;

import android.view.View;

import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;

// 加载状态视图点击,两个变体都调用适配器的 i();持 kind 区分变体
public final class LoadStateRetryClickListener implements View.OnClickListener {

    public final int kind;
    public final DefaultTrailingLoadStateAdapter target;

    public LoadStateRetryClickListener(DefaultTrailingLoadStateAdapter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 breaks after its call, and every other kind reaches the default and makes the
            // identical call once.
            case 0:
                ((DefaultTrailingLoadStateAdapter) this.target).i();
                break;
            default:
                ((DefaultTrailingLoadStateAdapter) this.target).i();
        }
    }
}
