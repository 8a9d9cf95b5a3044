/*
 * Fills the app picker list and carries render work for the full screen translation view in two
 * stages. A kind 2 run reads a RenderRequest, stores layout state on the view, and builds the
 * per-text ViewConfig list along with the joined result and source text. It then posts a kind 3
 * runnable holding a PreparedRenderData to the view, and that run replaces the view's child views.
 * The requestId carried in the prepared data is compared with the view's current requestId, and a
 * mismatch drops the result. However a kind 3 run ends, it calls startNextRender.
 */
package com.mg.translation.floatview;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationDownloadViewBinding;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.TaggedRunnable2;

/**
 * One Runnable whose behaviour is picked by kind: 0 fills the app picker list, 2 prepares render
 * data, and any other value applies prepared data. The target and
 * payload types must match kind or the casts throw ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                AppPickerDialogView picker = (AppPickerDialogView) this.target;
                List apps = (List) this.payload;
                // The spinner is hidden and the list shown.
                picker.binding.loadingProgress.setVisibility(View.GONE);
                picker.binding.appList.setVisibility(View.VISIBLE);
                // The adapter keeps a reference to the payload list rather than a copy, and
                // notifyDataSetChanged redraws every row.
                picker.adapter.apps = apps;
                picker.adapter.notifyDataSetChanged();
                break;

            }
            case 2: {
                FullTranslationView fullView = (FullTranslationView) this.target;
                FullTranslationView.RenderRequest request = (FullTranslationView.RenderRequest) this.payload;

                try {
                    // A released view or a missing or recycled bitmap ends with release and no
                    // render. Any exception while preparing ends with onRenderFailed.
                    if (fullView.destroyed) {
                        // release is posted rather than called directly, so it runs from the
                        // view's message queue.
                        fullView.post(fullView::release);
                        return;
                    }
                    if (request.sourceBitmap == null || request.sourceBitmap.isRecycled()) {
                        fullView.post(fullView::release);
                        return;
                    }

                    // The view's own rightToLeft flag is derived from sourceText, while the
                    // configs and the prepared data receive the request's rightToLeft field.
                    fullView.verticalTextEnabled = TranslateUtils.isVerticalLanguage(request.sourceText);
                    fullView.rightToLeft = TranslateUtils.isRtlLanguage(request.sourceText);
                    fullView.bitmap = request.sourceBitmap;
                    fullView.offsetX = request.viewX;
                    fullView.offsetY = request.viewY;

                    // This order puts the bitmap, offsets, flags, paints and OCR layout in place
                    // before buildViewConfigs is called.
                    fullView.resetPaints();
                    fullView.layoutOcrResults(request.ocrResults);

                    // Both builders start empty and are read back only after buildViewConfigs
                    // returns, so their content is whatever it appended.
                    StringBuilder resultBuilder = new StringBuilder();
                    StringBuilder sourceBuilder = new StringBuilder();
                    ArrayList<ViewConfig> configs =
                            fullView.buildViewConfigs(request.ocrResults, request.rightToLeft, resultBuilder, sourceBuilder);
                    FullTranslationView.PreparedRenderData prepared = new FullTranslationView.PreparedRenderData(
                            request.requestId,
                            request.rightToLeft,
                            configs,
                            resultBuilder.toString(),
                            sourceBuilder.toString()
                    );
                    // Applying is posted as a separate kind 3 runnable, and the requestId travels
                    // with it so the apply step can compare it with the view's current id.
                    fullView.post(new DispatchRunnable(fullView, prepared, 3));
                } catch (Exception e) {
                    fullView.post(fullView::onRenderFailed);
                }
                break;

            }
            default: {
                FullTranslationView fullView = (FullTranslationView) this.target;
                FullTranslationView.PreparedRenderData prepared = (FullTranslationView.PreparedRenderData) this.payload;

                try {
                    // A requestId that no longer matches the view's value ends the run without
                    // touching the views, though finally still calls startNextRender.
                    if (fullView.destroyed || prepared.requestId != fullView.requestId.get()) {
                        return;
                    }
                    // Without a binding, or while the view is detached, there is no layout to
                    // fill.
                    if (fullView.binding == null || !fullView.isAttachedToWindow()) {
                        return;
                    }

                    fullView.updateBackground(prepared.autoSize);
                    fullView.resultStr = new StringBuilder(prepared.resultText);
                    fullView.sourceStrBuilder = new StringBuilder(prepared.sourceText);
                    // Old text views are removed first, so each apply replaces the previous result
                    // instead of adding to it.
                    fullView.binding.rootLayout.removeAllViews();
                    // Large result sets are added without the fade-in animation
                    boolean animate = prepared.configs.size() <= 20;
                    // index advances only for views that were created and animated, so a skipped
                    // null config does not widen the stagger.
                    int index = 0;
                    for (Object item : prepared.configs) {
                        ViewConfig config = (ViewConfig) item;
                        View textView = fullView.createTextView(config);
                        // createTextView can return null for a config, and that entry is then left
                        // out.
                        if (textView == null) {
                            continue;
                        }
                        FrameLayout.LayoutParams layoutParams =
                                new FrameLayout.LayoutParams(config.width, config.height);
                        layoutParams.leftMargin = config.left;
                        layoutParams.topMargin = config.top;
                        textView.setLayoutParams(layoutParams);
                        if (animate) {
                            // Each animated view starts fully transparent and 16 px lower, with a
                            // hardware layer for the duration of the animation.
                            textView.setAlpha(0f);
                            textView.setTranslationY(16f);
                            textView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            fullView.binding.rootLayout.addView(textView, layoutParams);
                            // Each view starts 30 ms after the one before it, capped at 360 ms.
                            // For example, index 4 waits 120 ms, and index 12 onward waits 360 ms.
                            long delay = Math.min(
                                    index * 30L,
                                    360L
                            );
                            textView.animate()
                                    .alpha(1f)
                                    .translationY(0f)
                                    .setStartDelay(delay)
                                    .setDuration(280L)
                                    .setInterpolator(new DecelerateInterpolator(2.0f))
                                    .withEndAction(new TaggedRunnable2(textView, 18))
                                    .start();
                            index++;
                        } else {
                            fullView.binding.rootLayout.addView(textView, layoutParams);
                        }
                    }
                    // complete is reached only after every view has been added, and never after an
                    // early return.
                    if (fullView.listener != null) {
                        fullView.listener.complete();
                    }
                } finally {
                    // startNextRender runs on every path through this block, including the early
                    // returns and any exception.
                    fullView.startNextRender();
                }
                break;

            }
        }
    }
}
