/*
 * Tip bubble shown beside the floating ball. It reads the ball's saved position and puts the
 * bubble on the side of the screen that faces the ball, showing the tail on that side. It defers
 * the vertical placement to PositionUpdater until after the bubble has been laid out. The close
 * and acknowledge buttons share one SwitchClickListener. onLayoutChanged forwards to the
 * callback's host when a callback was given.
 */
package unnamed;

import com.mg.translation.floatview.BaseFloatView;

import androidx.databinding.DataBindingUtil;
import com.mg.base.ScreenUtil;
import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mg.translation.databinding.TranslationTipsViewBinding;
import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;

public final class TranslationTipsView extends BaseFloatView {
    public final TipsCallback listener;
    public final TranslationTipsViewBinding binding;

    // 创建悬浮球旁的翻译提示视图
    public TranslationTipsView(Context context, String text, TipsCallback source) {
        super(context);
        // 保存回调
        this.listener = source;
        // 加载提示布局
        this.binding = (TranslationTipsViewBinding) DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.translation_tips_view, this, true, null);
        // 设置提示文本
        TextView tipsText = this.binding.tipsView;
        View balloon = this.binding.bubbleLayout;
        tipsText.setText(text);

        // 设置确认按钮文本
        TextView ackButton = this.binding.ackText;
        ackButton.setText(DialogHelper.getAckButtonText(context));
        // 屏幕尺寸
        int screenW = ScreenUtil.getScreenWidth(context);
        int screenH = ScreenUtil.getScreenHeight(context);

        // 悬浮球尺寸
        int floatSize = context.getResources().getDimensionPixelSize(R.dimen.float_width);
        // 读取悬浮球存储位置，默认放到右侧中间
        int floatX = MmkvUtils.getInstance(context).getInt("FH_FLOAT_X_POSITION", -1);
        int floatY = MmkvUtils.getInstance(context).getInt("FH_FLOAT_Y_POSITION", -1);
        // -1 marks an unsaved coordinate, so a missing X or Y resets both.
        if (floatX == -1 || floatY == -1) {
            floatX = screenW - floatSize;
            floatY = screenH / 2;
        }
        // 约束到屏幕内
        floatX = Math.min(floatX, screenW - floatSize);
        floatX = Math.max(0, floatX);
        int floatCenterX = floatX + floatSize / 2;
        int floatCenterY = floatY + floatSize / 2;
        // 浮窗位于左半还是右半
        boolean onRight = floatCenterX > screenW / 2;

        // 留出尾巴方向的气泡间距
        Resources re = context.getResources();
        float density = re.getDisplayMetrics().density;
        int itemPadding = (int) (12 * density);
        // Each term is truncated on its own. At density 2.75 the offset is 8 + 11 = 19 and the
        // padding is 33.
        int offset = (int) (3 * density) + (int) (density * 4);
        FrameLayout.LayoutParams balloonParams = (FrameLayout.LayoutParams) balloon.getLayoutParams();
        balloonParams.gravity = Gravity.TOP | (onRight ? Gravity.RIGHT : Gravity.LEFT);
        if (onRight) {
            // Continuing the example: 1080 − 930 + 19 = 169, minus 33, gives a right margin of
            // 136. A negative result is clamped to 0.
            int margin = screenW - floatX + offset;
            balloonParams.rightMargin = Math.max(0, margin - itemPadding);
        } else {
            // Measured from the ball's right edge. For X 0 and size 150 the margin is 150 + 19 −
            // 33 = 136.
            int margin = floatX + floatSize + offset;
            balloonParams.leftMargin = Math.max(0, margin - itemPadding);
        }
        balloon.setLayoutParams(balloonParams);
        // 尾巴朝向悬浮球
        this.binding.rightTail.setVisibility(onRight ? View.VISIBLE : View.GONE);
        this.binding.leftTail.setVisibility(onRight ? View.GONE : View.VISIBLE);

        // 测量后设置气泡 Y
        balloon.post(new PositionUpdater(this, onRight, density, itemPadding, floatCenterY, screenH));

        SwitchClickListener switchClickListener = new SwitchClickListener(this, (byte) 8);
        // The close and acknowledge buttons share one listener instance.
        this.binding.closeButton.setOnClickListener(switchClickListener);
        ackButton.setOnClickListener(switchClickListener);
    }

    @Override
    public final void onLayoutChanged() {
        TipsCallback source = this.listener;
        // The callback may be null, in which case the change is ignored.
        if (source != null) {
            source.host.onTipsClosed(source.arg);
        }
    }
}
