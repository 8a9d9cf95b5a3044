/*
 * Drags a crop result window owned by TranslatorHelper and moves it off the crop region on
 * release. Moves offset the window from its press position by the finger's travel, bounding y to
 * the screen with the fixed viewHeight while x is left unbounded. On release, if the window's top
 * or bottom edge lies strictly inside the band from anchorY to anchorY plus anchorHeight, the
 * window jumps to just below or just above that band. The final x and y are then written to MMKV.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.mg.base.MmkvUtils;

public final class CropTouchListener implements View.OnTouchListener {
    public int downX, downY;
    public float x, y;
    public final WindowManager.LayoutParams mparams;
    public final int anchorY;
    public final int anchorHeight;
    public final Context context;
    public final int viewHeight;
    public final int screenHeight;
    public final TranslatorHelper manager;

    public CropTouchListener(TranslatorHelper manager, WindowManager.LayoutParams layoutParams, int anchorY,
            int anchorHeight, Context context, int viewHeight, int screenHeight) {
        this.mparams = layoutParams;
        this.anchorY = anchorY;
        this.anchorHeight = anchorHeight;
        this.context = context;
        this.viewHeight = viewHeight;
        this.screenHeight = screenHeight;
        this.manager = manager;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX=mparams.x;
                downY=mparams.y;
                x = event.getRawX();
                y = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int xx = (int) (event.getRawX() - x);
                int yy = (int) (event.getRawY() - y);
                // Only y is bounded: the window may be dragged partly off the left or right edge.
                int paramsY = downY + yy;
                if (paramsY < 0) {
                    paramsY = 0;
                }
                if (paramsY + this.viewHeight > this.screenHeight) {
                    paramsY = this.screenHeight - this.viewHeight;
                }
                mparams.x = downX + xx;
                mparams.y = paramsY;
                if (null != manager.cropResultView) {
                    manager.getWindowManager(context).updateViewLayout(manager.cropResultView, mparams);
                }
                break;
            case MotionEvent.ACTION_UP: {
                if (null != manager.cropResultView) {
                    // The release check uses the view's measured height at that moment, while
                    // moves bound with the viewHeight passed at construction.
                    int height = manager.cropResultView.getHeight();
                    int top = mparams.y;
                    int bottom = top + height;
                    // 结果窗口与裁剪区域重叠时移到区域上方或下方
                    if (top > anchorY && top < anchorY + anchorHeight || bottom > anchorY && bottom < anchorY + anchorHeight) {
                        if (top > anchorY + anchorHeight / 2) {
                            top = anchorY + anchorHeight;
                        } else {
                            top = anchorY - height;
                        }
                        mparams.y = top;
                        manager.getWindowManager(context).updateViewLayout(manager.cropResultView, mparams);
                    }
                    // putInt takes the value first and the key second. Both values are saved
                    // whether or not a jump happened.
                    MmkvUtils.getInstance(context).putInt(mparams.x,"FH_RESULT_X_POSITION");
                    MmkvUtils.getInstance(context).putInt(mparams.y,"FH_RESULT_Y_POSITION");
                }
                break;
            }
            default:
                // ACTION_CANCEL and other actions are not consumed, so no jump or save happens.
                return false;
        }
        return true;
    }
}
