/*
 * Routes clicks in the conversation result window, by kind, to the window manager's callback. Kind
 * 0 sends with false, and any kind outside 0 to 4 sends with true, both passing the source and
 * target language names. Kinds 1 and 2 destroy the window, kind 3 enlarges it and kind 4 shrinks
 * it. Each branch returns without effect when the view has no callback, and the send branches also
 * return when either language is unset. Resizing reads the manager's stored width and height and
 * writes the callback's layout params, applies them with updateViewLayout when the result view
 * exists, and saves position and size as fractions of the screen.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import com.mg.base.MmkvUtils;
import com.mg.translation.language.LanguageVO;

import unnamed.ClosingMathUtils;
import unnamed.Helpers;

public final class ConversationResultClickListener implements View.OnClickListener {
    public final int kind;
    public final ConversationResultView view;

    public ConversationResultClickListener(ConversationResultView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Every branch casts the callback to FloatWindowManager$7, so any other
                // ConversationCallBack implementation throws ClassCastException.
                ConversationResultView.ConversationCallBack callback = view.callback;
                if (callback == null) {
                    return;
                }
                // If the source or the target language is missing, the click ends without a send.
                LanguageVO sourceLanguage = view.sourceLanguage;
                if (sourceLanguage == null) {
                    return;
                }
                LanguageVO targetLanguage = view.translateLanguage;
                if (targetLanguage == null) {
                    return;
                }
                ((FloatWindowManager$7) callback).onSend(sourceLanguage.name, targetLanguage.name, false);
                break;
            // Kinds 1 and 2 behave the same way: both only call onDestroy.
            case 1:
                callback = view.callback;
                if (callback == null) {
                    return;
                }
                ((FloatWindowManager$7) callback).onDestroy();
                break;
            case 2:
                callback = view.callback;
                if (callback == null) {
                    return;
                }
                ((FloatWindowManager$7) callback).onDestroy();
                break;
            case 3:
                callback = view.callback;
                if (callback == null) {
                    return;
                }
                FloatWindowManager$7 windowCallback = (FloatWindowManager$7) callback;
                int screenHeight = windowCallback.screenHeight;
                int screenWidth = windowCallback.screenWidth;
                Context context = windowCallback.context;
                // The layout params come from the callback, and the values written into them are
                // what updateViewLayout applies to the window.
                WindowManager.LayoutParams animationParams = windowCallback.params;
                int nextX = animationParams.x;
                int nextY = animationParams.y;
                FloatWindowManager outer = windowCallback.manager;

                // First grow towards the default size, then towards the full screen
                int currentWidth = outer.conversationResultWidth;
                // Phase one grows the width toward maxWidthLimit by 10% of the current width,
                // truncated, and moves x left by half the growth to keep the window centred; the
                // last step snaps to the limit. For example, with width 500 and limit 600, the
                // first click adds 50, giving width 550 and x−25. On the next click 55 would
                // overshoot, so the width becomes 600 and x moves by (600−550)/2 = 25.
                int nextWidth = windowCallback.maxWidthLimit;
                boolean animate;
                if (currentWidth < nextWidth) {
                    int growWidth = (int) (currentWidth * 0.1);
                    int grownWidth = growWidth + currentWidth;
                    if (grownWidth >= nextWidth) {
                        nextX -= (nextWidth - currentWidth) / 2;
                    } else {
                        nextX -= growWidth / 2;
                        nextWidth = grownWidth;
                    }
                    // x is clamped at 0 so that centring near the left edge cannot give a negative
                    // offset.
                    if (nextX < 0) {
                        nextX = 0;
                    }
                    animate = true;
                } else {
                    nextWidth = currentWidth;
                    animate = false;
                }

                int currentHeight = outer.conversationResultHeight;
                // Height follows the same rule toward maxHeightLimit. animate ends up true when
                // either dimension still grew, and false only when both were already at or past
                // their limits.
                int nextHeight = windowCallback.maxHeightLimit;
                if (currentHeight < nextHeight) {
                    int growHeight = (int) (currentHeight * 0.1);
                    int grownHeight = growHeight + currentHeight;
                    if (grownHeight >= nextHeight) {
                        nextY -= (nextHeight - currentHeight) / 2;
                    } else {
                        nextY -= growHeight / 2;
                        nextHeight = grownHeight;
                    }
                    if (nextY < 0) {
                        nextY = 0;
                    }
                    animate = true;
                } else {
                    nextHeight = currentHeight;
                }

                // Phase two runs only once both dimensions are at or past their defaults. The
                // width grows by 10% of the current width until it fills screenWidth, with x then
                // set to 0, and only after that does the height grow. For example, width 1000 on a
                // 1080 screen: 1000+100 ≥ 1080, so the width becomes 1080 and x becomes 0.
                if (!animate) {
                    if (nextWidth < screenWidth) {
                        int growWidth = (int) (currentWidth * 0.1);
                        nextWidth += growWidth;
                        if (nextWidth >= screenWidth) {
                            nextWidth = screenWidth;
                            nextX = 0;
                        } else {
                            nextX -= growWidth / 2;
                            if (nextX < 0) {
                                nextX = 0;
                            }
                        }
                        // The width step writes x and width and updates the layout here, and the
                        // final block below then writes all four values again.
                        animationParams.x = nextX;
                        animationParams.width = nextWidth;
                        outer.conversationResultWidth = nextWidth;
                        if (outer.conversationResultView != null) {
                            outer.windowManager.updateViewLayout(outer.conversationResultView, animationParams);
                        }
                    } else {
                        int growHeight = (int) (currentHeight * 0.1);
                        // In this phase nextHeight equals currentHeight, so the height grows by
                        // 10% of itself. When it reaches screenHeight it snaps to that value, and
                        // y moves up by half of the remaining gap.
                        int grownHeight = growHeight + nextHeight;
                        if (grownHeight >= screenHeight) {
                            nextY -= (screenHeight - nextHeight) / 2;
                            nextHeight = screenHeight;
                        } else {
                            nextY -= growHeight / 2;
                            nextHeight = grownHeight;
                        }
                        if (nextY < 0) {
                            nextY = 0;
                        }
                    }
                }

                // Both offsets are pulled back so the right and bottom edges stay within
                // screenWidth and screenHeight. For example, y 1500 with height 600 on a 1920
                // screen becomes 1320.
                nextY = nextY + nextHeight > screenHeight ? screenHeight - nextHeight : nextY;
                animationParams.x = nextX + nextWidth > screenWidth ? screenWidth - nextWidth : nextX;
                animationParams.y = nextY;
                animationParams.width = nextWidth;
                animationParams.height = nextHeight;
                outer.conversationResultWidth = nextWidth;
                outer.conversationResultHeight = nextHeight;
                if (outer.conversationResultView != null) {
                    outer.windowManager.updateViewLayout(outer.conversationResultView, animationParams);
                }

                // These fractions are taken against the real display size from getRealSize, while
                // the shrink branch divides by the callback's screenWidth and screenHeight. For
                // example, x 108 on a 1080-wide display is stored as 0.1.
                Point point = ClosingMathUtils.getRealSize(windowCallback.windowManager.getDefaultDisplay());
                int displayWidth = point.x;
                int displayHeight = point.y;
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_X_POSITION", 1.0F * (float) animationParams.x / (float) displayWidth);
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_Y_POSITION", 1.0F * (float) animationParams.y / (float) displayHeight);
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_WIDTH", 1.0F * (float) animationParams.width / (float) displayWidth);
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_HEIGHT", 1.0F * (float) animationParams.height / (float) displayHeight);
                break;
            case 4:
                callback = view.callback;
                if (callback == null) {
                    return;
                }
                windowCallback = (FloatWindowManager$7) callback;
                screenHeight = windowCallback.screenHeight;
                screenWidth = windowCallback.screenWidth;
                // newHeight starts at minHeight and acts as the floor in both shrink paths. It is
                // replaced only when the shrunken height stays above that floor.
                int newHeight = windowCallback.minHeight;
                context = windowCallback.context;
                animationParams = windowCallback.params;
                nextX = animationParams.x;
                nextY = animationParams.y;
                outer = windowCallback.manager;
                currentHeight = outer.conversationResultHeight;
                currentWidth = outer.conversationResultWidth;
                // Shrink the height first; once it is back to the default, shrink both sides
                if (currentHeight > windowCallback.maxHeightLimit) {
                    // While the height is above maxHeightLimit, only the height shrinks, by 10%
                    // per click, with y moving down by half the cut. For example, height 1000,
                    // limit 600 and minHeight 300 give a cut of 100, height 900 and y+50.
                    int shrinkHeight = (int) (currentHeight * 0.1);
                    int shrunkHeight = currentHeight - shrinkHeight;
                    int newY;
                    if (shrunkHeight <= newHeight) {
                        // When the cut would reach minHeight, the height snaps to minHeight and y
                        // comes from Helpers.scaledOffset with the new and current heights.
                        newY = Helpers.scaledOffset(newHeight, currentHeight, 2, nextY);
                    } else {
                        newY = shrinkHeight / 2 + nextY;
                        newHeight = shrunkHeight;
                    }

                    animationParams.y = newY;
                    animationParams.height = newHeight;
                    outer.conversationResultHeight = newHeight;
                    if (outer.conversationResultView != null) {
                        outer.windowManager.updateViewLayout(outer.conversationResultView, animationParams);
                    }
                } else {
                    // At or below maxHeightLimit both dimensions shrink by 10% per click, with the
                    // width floored at minWidth and the height at minHeight. For example, width
                    // 600 with minWidth 400 gives a cut of 60, width 540 and x+30.
                    int shrinkWidth = (int) (currentWidth * 0.1);
                    int shrunkWidth = currentWidth - shrinkWidth;
                    int newWidth = windowCallback.minWidth;
                    int newX;
                    if (shrunkWidth <= newWidth) {
                        newX = Helpers.scaledOffset(newWidth, currentWidth, 2, nextX);
                    } else {
                        newX = shrinkWidth / 2 + nextX;
                        newWidth = shrunkWidth;
                    }

                    int shrinkHeight = (int) (currentHeight * 0.1);
                    int shrunkHeight = currentHeight - shrinkHeight;
                    int newY;
                    if (shrunkHeight <= newHeight) {
                        newY = Helpers.scaledOffset(newHeight, currentHeight, 2, nextY);
                    } else {
                        newY = shrinkHeight / 2 + nextY;
                        newHeight = shrunkHeight;
                    }

                    animationParams.x = newX;
                    animationParams.y = newY;
                    animationParams.width = newWidth;
                    animationParams.height = newHeight;
                    outer.conversationResultWidth = newWidth;
                    outer.conversationResultHeight = newHeight;
                    if (outer.conversationResultView != null) {
                        outer.windowManager.updateViewLayout(outer.conversationResultView, animationParams);
                    }
                }

                // Unlike the enlarge branch, these fractions use the callback's screenWidth and
                // screenHeight as denominators.
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_X_POSITION", 1.0F * (float) animationParams.x / (float) screenWidth);
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_Y_POSITION", 1.0F * (float) animationParams.y / (float) screenHeight);
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_WIDTH", 1.0F * (float) animationParams.width / (float) screenWidth);
                MmkvUtils.getInstance(context).putFloat("FH_CONVERSATION_RESULT_HEIGHT", 1.0F * (float) animationParams.height / (float) screenHeight);
                break;
            default:
                // Any kind outside 0 to 4 sends exactly like kind 0, except that it passes true as
                // the third argument.
                callback = view.callback;
                if (callback == null) {
                    return;
                }
                sourceLanguage = view.sourceLanguage;
                if (sourceLanguage == null) {
                    return;
                }
                targetLanguage = view.translateLanguage;
                if (targetLanguage == null) {
                    return;
                }
                ((FloatWindowManager$7) callback).onSend(sourceLanguage.name, targetLanguage.name, true);
                break;
        }

    }
}
