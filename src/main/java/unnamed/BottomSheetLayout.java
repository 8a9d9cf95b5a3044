/*
 * Base for bottom panels built from an optional dimming overlay and a content view. A subclass
 * calls setupViews, which stretches the content to screen width, caps its height with
 * adjustContentHeight, wires tap listeners and plays the fadeInViews entrance. Back and settings
 * key presses, and bounceAndDismiss, end in dismissViews, which runs the hideViewsWithFade exit
 * and then DismissAction. The animating flag is shared by showViews, both hide methods and
 * fadeOutThen, so only one of them runs at a time; fadeInViews, fadeIn and pressBounce ignore it.
 * Window attach and detach are forwarded to backHandler.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import com.mg.base.ScreenUtil;

/**
 * 底部面板布局基类，继承 LinearLayout，提供 BottomSheet 通用行为。
 * <p>
 * 子类调用 {@link #setupViews(View, View)} 绑定 overlay 和 content 两个视图并触发入场动画。
 * <p>
 * 统一提供：
 * <ul>
 *     <li>入场/退场动画</li>
 *     <li>按钮点击按压效果（scaleX/Y 缩放弹跳）</li>
 *     <li>链式动画（按压 → 延迟 → 任务执行）</li>
 *     <li>自适应高度（{@link #adjustContentHeight()}）</li>
 *     <li>按键拦截（{@link #dispatchKeyEvent} 拦截 KEYCODE_BACK 和 KEYCODE_SETTINGS）</li>
 * </ul>
 */
public abstract class BottomSheetLayout extends LinearLayout {

	/** 应用级 Context，由构造函数初始化 */
	public final Context appContext;

	/** 半透明背景遮罩层 */
	public View overlayView;
	/** 内容面板 */
	public View contentView;
	/** 动画执行中标志，防止重复触发 */
	public boolean animating = false;

	/** 返回键处理 */
	public final LifecycleHelper backHandler = new LifecycleHelper(this, new BackPressListener(this, (byte) 0));

	/**
	 * The application context, not the passed one, is kept and used for every screen-size and
	 * resource lookup. backHandler already holds this instance when the body runs, because field
	 * initializers run right after super.
	 */
	public BottomSheetLayout(Context context) {
		super(context);
		appContext = context.getApplicationContext();
	}

	/**
	 * 绑定 overlay 和 content 两个容器视图，
	 * 统一设置宽度、点击事件，然后触发入场动画。
	 *
	 * @param overlay 遮罩层（半透明背景），为 null 时跳过
	 * @param content 内容面板视图
	 */
	public final void setupViews(View overlay, View content) {
		// Both fields are set first because adjustContentHeight and dismissViews read the fields,
		// not these parameters.
		this.overlayView = overlay;
		this.contentView = content;

		// 容器宽度设为屏幕宽度
		if (contentView != null) {
			// The width is applied only when the content already has layout params; without them
			// the content keeps its width.
			int screenWidth = ScreenUtil.getScreenWidth(appContext);
			ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
			if (contentParams != null) {
				contentParams.width = screenWidth;
				contentView.setLayoutParams(contentParams);
			}
		}

		// 限制面板最大高度
		adjustContentHeight();

		if (overlayView != null) {
			// The cast assumes the concrete subclass is a BottomSheetPanel; any other subclass
			// that passes a non-null overlay gets a ClassCastException here.
			overlayView.setOnClickListener(new ActionClickListener2((BottomSheetPanel) this, (byte) 1));
		}
		if (contentView != null) {
			// Giving the content its own click listener makes it clickable, so a tap inside the
			// panel is consumed there instead of reaching the overlay listener behind it.
			contentView.setOnClickListener(new NoOpClickListener());
		}
		// The entrance does not touch animating, so a hide started during it is not blocked.
		fadeInViews(overlayView, contentView);
	}

	// ============================================================
	//  生命周期：返回键处理
	// ============================================================

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registration follows super here, while on detach the handler is released before super
		// runs, the reverse order.
		backHandler.onAttached();
	}

	@Override
	public void onDetachedFromWindow() {
		backHandler.onDetached();
		super.onDetachedFromWindow();
	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent event) {
		// Only ACTION_DOWN of these two keys is intercepted; the matching ACTION_UP and every
		// other key go to super. Returning true consumes the press, and a second press during the
		// exit is dropped by the animating guard in hideViewsWithFade.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS)
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			backHandler.onKeyEvent(event);
			dismiss();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	/** 关闭当前面板，子类可重写以清理额外资源 */
	public void dismiss() {
		// An override should still reach dismissViews, or the panel never plays its exit.
		dismissViews();
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Runs after super so subclasses see the updated configuration.
		refreshLayout();
	}

	/**
	 * 配置变化时调用，由子类刷新布局。
	 */
	public abstract void refreshLayout();

	// ============================================================
	//  自适应高度
	// ============================================================

	/**
	 * 按 {@link #getMaxHeightRatio()} 限制 contentView 的最大高度。
	 * <p>
	 * 高度为 {@code wrap_content} 时交由 post 处理，固定高度超过上限时直接压缩。
	 */
	public void adjustContentHeight() {
		if (contentView == null) return;

		float maxRatio = getMaxHeightRatio();
		// Example: a 2000 px screen height with a 0.8 ratio gives a cap of 1600 px; the cast drops
		// any fraction.
		int maxHeight = (int) (ScreenMetrics.getScreenHeight(appContext) * maxRatio);

		ViewGroup.LayoutParams params = contentView.getLayoutParams();
		if (params == null) return;

		// WRAP_CONTENT is a negative constant, so the comparison below could never catch it; the
		// real height is known only after layout, hence the posted HeightClampRunnable.
		// MATCH_PARENT is negative too and is left unclamped.
		if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
			// wrap_content：在 post 中处理
			contentView.post(new HeightClampRunnable(this, maxHeight));
		} else if (params.height > maxHeight) {
			// 固定高度超过限制 → 压缩
			params.height = maxHeight;
			contentView.setLayoutParams(params);
		}
	}

	/**
	 * 返回当前设备允许的 BottomSheet 最大高度占屏幕高度的比例。
	 * <p>
	 * 默认策略：
	 * <ul>
	 *   <li>宽高比 1.0 ~ 1.5 且短边 600 ~ 900dp：0.7</li>
	 *   <li>大屏（短边 ≥ 600dp）：0.65</li>
	 *   <li>横屏：0.85</li>
	 *   <li>其他：0.8</li>
	 * </ul>
	 *
	 * @return 高度比例（0.0 ~ 1.0）
	 */
	public float getMaxHeightRatio() {
		// 方向
		boolean isLandscape = appContext.getResources().getConfiguration().orientation == 2;

		// 屏幕尺寸
		DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		float density = metrics.density;
		// Shortest side in dp, truncated: 1080 x 2400 px at density 2.75 gives 392 dp, so the
		// screen is not large.
		int screenWidthDp = (int) (Math.min(width, height) / density);
		boolean isLargeScreen = screenWidthDp >= 600;

		// 宽高比
		DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
		int w = dm.widthPixels;
		int h = dm.heightPixels;
		// Always at least 1.0 because the larger side is divided by the smaller; 1080 x 2400 gives
		// about 2.22.
		float ratio = (float) Math.max(w, h) / Math.min(w, h);
		boolean isNearSquare = ratio >= 1.0f && ratio <= 1.5f;
		int shortestDp = (int) (Math.min(w, h) / dm.density);

		// Checked first because every screen it matches also counts as large. Example: 1800 x 2200
		// px at density 2.5 is 720 dp with ratio 1.22 and gets 0.7, while 1600 x 2560 px at
		// density 2 is 800 dp with ratio 1.6 and falls through to 0.65.
		if (isNearSquare && shortestDp >= 600 && shortestDp <= 900) {
			return 0.7f;
		}
		if (isLargeScreen) {
			return 0.65f;
		}
		// Orientation only matters for screens under 600 dp: a 392 dp phone gets 0.85 turned
		// sideways and 0.8 upright.
		if (isLandscape) {
			return 0.85f;
		}
		return 0.8f;
	}

	// ============================================================
	//  公共工具方法
	// ============================================================

	/**
	 * 执行点击按钮的缩放弹跳效果。
	 * <p>
	 * 动画流程：1.0 → 0.92（快速缩小按压感）→ 1.0（过冲回弹），总时长 ~160ms。
	 * <p>
	 * 可用于任何需要按压反馈的按钮，子类和非 BottomSheetLayout 的组件均可调用。
	 *
	 * @param target 需要执行按压效果的目标视图，为 null 时安全返回
	 */
	public static void pressBounce(View target) {
		if (target == null) return;

		ObjectAnimator pressScaleX = ObjectAnimator.ofFloat(target, "scaleX", 1.0F, 0.92F);
		ObjectAnimator pressScaleY = ObjectAnimator.ofFloat(target, "scaleY", 1.0F, 0.92F);
		ObjectAnimator bounceScaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.92F, 1.0F);
		ObjectAnimator bounceScaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.92F, 1.0F);

		pressScaleX.setDuration(60);
		pressScaleY.setDuration(60);
		bounceScaleX.setDuration(100);
		bounceScaleY.setDuration(100);
		// Overshoot tension 2 makes the scale pass 1.0 briefly before settling, which produces the
		// bounce.
		bounceScaleX.setInterpolator(new OvershootInterpolator(2.0F));
		bounceScaleY.setInterpolator(new OvershootInterpolator(2.0F));

		AnimatorSet pressSet = new AnimatorSet();
		pressSet.playTogether(pressScaleX, pressScaleY);

		AnimatorSet bounceSet = new AnimatorSet();
		bounceSet.playTogether(bounceScaleX, bounceScaleY);

		AnimatorSet fullSet = new AnimatorSet();
		fullSet.playSequentially(pressSet, bounceSet);
		// Static and unguarded, so repeated calls start overlapping animators on the same
		// properties.
		fullSet.start();
	}

	/**
	 * 对目标视图执行缩放弹跳效果，延迟 80ms 后执行回调任务。
	 *
	 * @param target   需要执行按压效果的目标视图，为 null 时直接执行回调
	 * @param runnable 要执行的任务，不能为 null
	 */
	public final void bounceThen(View target, Runnable runnable) {
		if (target == null) {
			// 无目标视图时直接执行回调
			runnable.run();
			return;
		}
		pressBounce(target);
		// The 80 ms delay lands inside the 100 ms return phase, so the task starts before the
		// bounce ends; the panel is not dismissed here.
		postDelayed(new AreaAction(runnable, (byte) 2), 80);
	}

	/**
	 * 对目标视图执行缩放弹跳效果，然后关闭面板。
	 *
	 * @param target 需要执行按压效果的目标视图，为 null 时直接关闭
	 */
	public final void bounceAndDismiss(View target) {
		if (target != null) {
			pressBounce(target);
		}
		// The exit starts at once alongside the bounce, not after it, and dismissViews is called
		// directly, so an overridden dismiss() is bypassed.
		dismissViews();
	}

	// ============================================================
	//  视图动画
	// ============================================================

	/**
	 * 通用淡入缩放入场动画。
	 * <ul>
	 *     <li>初始状态：alpha=0, scale=0.9, translationY=20</li>
	 *     <li>减速插值，300ms</li>
	 * </ul>
	 */
	public static void fadeInViews(View overlay, View content) {
		// 初始状态
		if (overlay != null) overlay.setAlpha(0.0F);
		if (content != null) {
			// The start state is set before the animators are built so the first frame does not
			// show the content at full opacity or size.
			content.setAlpha(0.0F);
			content.setScaleX(0.9F);
			content.setScaleY(0.9F);
			content.setTranslationY(20.0F);
		}

		// 构建动画集合
		AnimatorSet animatorSet = new AnimatorSet();

		ObjectAnimator overlayFadeIn = null;
		if (overlay != null) {
			overlayFadeIn = ObjectAnimator.ofFloat(overlay, "alpha", 0.0F, 1.0F);
			overlayFadeIn.setDuration(300);
			animatorSet.play(overlayFadeIn);
		}

		if (content != null) {
			ObjectAnimator fadeIn = ObjectAnimator.ofFloat(content, "alpha", 0.0F, 1.0F);
			ObjectAnimator scaleX = ObjectAnimator.ofFloat(content, "scaleX", 0.9F, 1.0F);
			ObjectAnimator scaleY = ObjectAnimator.ofFloat(content, "scaleY", 0.9F, 1.0F);
			ObjectAnimator translateY = ObjectAnimator.ofFloat(content, "translationY", 20.0F, 0.0F);

			fadeIn.setDuration(300);
			scaleX.setDuration(300);
			scaleY.setDuration(300);
			translateY.setDuration(300);

			AnimatorSet contentSet = new AnimatorSet();
			contentSet.playTogether(fadeIn, scaleX, scaleY, translateY);

			if (overlayFadeIn != null) {
				// overlayFadeIn already sits in the set from the play call above; with() makes the
				// content set start together with it.
				animatorSet.play(contentSet).with(overlayFadeIn);
			} else {
				animatorSet.play(contentSet);
			}
		}

		// 减速插值
		animatorSet.setInterpolator(new DecelerateInterpolator());
		animatorSet.start();
	}

	public final void dismissViews() {
		// Uses the fade exit; if another guarded animation is running, the call is ignored
		// entirely and DismissAction never runs.
		hideViewsWithFade(overlayView, contentView, new DismissAction(this, (byte) 0));
	}

	/**
	 * 内容面板从底部滑入 + 遮罩层淡入。
	 * <p>
	 * 动画参数：
	 * <ul>
	 *     <li>animView：translationY 从 getHeight() → 0（Y 轴滑入）</li>
	 *     <li>fadeView：alpha 从 0 → 1（同步淡入）</li>
	 *     <li>入场过程中 animating 标志置为 true，防止重复触发</li>
	 * </ul>
	 *
	 * @param fadeView 需要淡入的视图
	 * @param animView 需要滑入的视图
	 */
	public final void showViews(View fadeView, View animView) {
		// A second call while any guarded animation runs returns without touching either view.
		if (animating) return;
		animating = true;

		if (fadeView != null) fadeView.setAlpha(0.0F);
		if (animView != null) {
			// Starts one full own height below; a view not yet laid out has height 0 and so does
			// not slide.
			animView.setTranslationY(animView.getHeight());
			animView.setAlpha(1.0F);
		}

		AnimatorSet animatorSet = new AnimatorSet();

		ObjectAnimator overlayFade = null;
		if (fadeView != null) {
			overlayFade = ObjectAnimator.ofFloat(fadeView, "alpha", 0.0F, 1.0F);
			overlayFade.setDuration(250);
			overlayFade.setInterpolator(new DecelerateInterpolator());
			animatorSet.play(overlayFade);
		}

		if (animView != null) {
			ObjectAnimator slideEnter = ObjectAnimator.ofFloat(animView, "translationY",
					animView.getHeight(), 0.0F);
			slideEnter.setDuration(300);
			slideEnter.setInterpolator(new DecelerateInterpolator());
			if (overlayFade != null) {
				animatorSet.play(slideEnter).with(overlayFade);
			} else {
				animatorSet.play(slideEnter);
			}
		}

		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// The flag is cleared only when the whole set ends.
				animating = false;
			}
		});
		animatorSet.start();
	}

	/**
	 * 执行退场动画：向下滑出 + 淡出。
	 * <p>
	 * 1. animView 从当前位置向下滑动自身高度（translationY → height），结束后设为 INVISIBLE。<br>
	 * 2. fadeView 同步淡出（alpha → 0），结束后设为 INVISIBLE。<br>
	 * 3. animating 标志置为 true 防止重复触发。
	 *
	 * @param fadeView 需要淡出的视图
	 * @param animView 需要滑出的视图
	 * @param onEnd    动画结束后的回调
	 */
	public final void hideViewsWithSlide(View fadeView, View animView, Runnable onEnd) {
		if (animating) return;
		animating = true;

		AnimatorSet animatorSet = new AnimatorSet();

		ObjectAnimator overlayFade = null;
		if (fadeView != null) {
			overlayFade = ObjectAnimator.ofFloat(fadeView, "alpha", 1.0F, 0.0F);
			overlayFade.setDuration(200);
			overlayFade.setInterpolator(new AccelerateInterpolator());
			animatorSet.play(overlayFade);
		}

		if (animView != null) {
			// The slide starts at 0 whatever the current translation is and ends one own height
			// down; a 600 px panel goes from 0 to 600.
			ObjectAnimator slideOut = ObjectAnimator.ofFloat(animView, "translationY",
					0.0F, animView.getHeight());
			slideOut.setDuration(250);
			slideOut.setInterpolator(new AccelerateInterpolator());
			if (overlayFade != null) {
				animatorSet.play(slideOut).with(overlayFade);
			} else {
				animatorSet.play(slideOut);
			}
		}

		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				animating = false;
				// Views are hidden before onEnd runs, so onEnd sees them INVISIBLE; onEnd must not
				// be null.
				if (animView != null) animView.setVisibility(INVISIBLE);
				if (fadeView != null) fadeView.setVisibility(INVISIBLE);
				onEnd.run();
			}
		});
		animatorSet.start();
	}

	/**
	 * 执行退场动画：遮罩层淡出 + 内容面板缩小消失。
	 * <p>
	 * 1. fadeView 从 alpha=1 → 0。<br>
	 * 2. scaleView 同时缩放（scaleX/Y: 1→0.95）、下移（translationY: 0→15）、淡出（alpha: 1→0）。<br>
	 * 3. animating 标志置为 true 防止重复触发；结束后两者设为 alpha=0、INVISIBLE。
	 *
	 * @param fadeView  遮罩层视图（淡出）
	 * @param scaleView 内容面板视图（缩放 + 淡出）
	 * @param onEnd     动画结束后的回调
	 */
	public final void hideViewsWithFade(View fadeView, View scaleView, Runnable onEnd) {
		if (animating) return;
		animating = true;

		AnimatorSet animatorSet = new AnimatorSet();

		ObjectAnimator contentFade = null;
		if (scaleView != null) {
			contentFade = ObjectAnimator.ofFloat(scaleView, "alpha", 1.0F, 0.0F);
			ObjectAnimator contentScaleX = ObjectAnimator.ofFloat(scaleView, "scaleX", 1.0F, 0.95F);
			ObjectAnimator contentScaleY = ObjectAnimator.ofFloat(scaleView, "scaleY", 1.0F, 0.95F);
			ObjectAnimator contentTranslateY = ObjectAnimator.ofFloat(scaleView, "translationY", 0.0F, 15.0F);

			contentFade.setDuration(250);
			contentScaleX.setDuration(250);
			contentScaleY.setDuration(250);
			contentTranslateY.setDuration(250);

			// All four content animators start together; the overlay fade below joins them through
			// with(contentFade).
			animatorSet.playTogether(contentFade, contentScaleX, contentScaleY, contentTranslateY);
		}

		if (fadeView != null) {
			ObjectAnimator overlayFade = ObjectAnimator.ofFloat(fadeView, "alpha", 1.0F, 0.0F);
			overlayFade.setDuration(250);
			if (contentFade != null) {
				animatorSet.play(overlayFade).with(contentFade);
			} else {
				animatorSet.play(overlayFade);
			}
		}

		// Replaces each child's interpolator, so the fade and the shrink decelerate together.
		animatorSet.setInterpolator(new DecelerateInterpolator());

		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				animating = false;
				// Alpha is pinned to 0; the content keeps scale 0.95 and translationY 15 until
				// fadeInViews resets them on the next entrance.
				if (fadeView != null) {
					fadeView.setAlpha(0.0F);
					fadeView.setVisibility(INVISIBLE);
				}
				if (scaleView != null) {
					scaleView.setAlpha(0.0F);
					scaleView.setVisibility(INVISIBLE);
				}
				onEnd.run();
			}
		});
		animatorSet.start();
	}

	// ============================================================
	//  淡入淡出过渡动画（作用于自身）
	// ============================================================

	/**
	 * 从透明淡入到完全可见，时长 400ms。
	 */
	public final void fadeIn() {
		// Unguarded and applied to this layout itself; alpha is zeroed first so the animation
		// starts from invisible.
		setAlpha(0.0F);

		ObjectAnimator alphaIn = ObjectAnimator.ofFloat(this, "alpha", 0.0F, 1.0F);
		alphaIn.setDuration(400);
		alphaIn.setInterpolator(new DecelerateInterpolator());
		alphaIn.start();
	}

	/**
	 * 淡出消失。
	 * <p>
	 * 动画参数：alpha 从 1 → 0，时长 250ms。
	 * 动画结束后执行回调任务。
	 *
	 * @param runnable 动画结束后执行的任务，不能为 null
	 */
	public final void fadeOutThen(Runnable runnable) {
		if (animating) return;
		animating = true;

		ObjectAnimator alphaOut = ObjectAnimator.ofFloat(this, "alpha", 1.0F, 0.0F);
		alphaOut.setDuration(250);
		alphaOut.setInterpolator(new DecelerateInterpolator());
		// The flag is set above and nothing in this method clears it; the runnable is handed to
		// FadeOutListener along with this layout.
		alphaOut.addListener(new FadeOutListener(this, this, runnable));
		alphaOut.start();
	}
}
