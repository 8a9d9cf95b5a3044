/*
 * One click listener class serves several buttons of the translation overlay, with kind fixed per
 * button when the listener is created. Handlers either fade the view out, delegate to static
 * helpers on the view, or call back into the view's optional listener. Three branches play the
 * press pulse on the clicked view before acting.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.vo.CaptureVO;

import java.util.List;

// TranslationView 的点击监听器分发（kind 区分各按钮）
public final class TranslationViewClickListener implements View.OnClickListener
{
    public final TranslationView view;
    public final int kind;

    public TranslationViewClickListener( TranslationView view, int kind )
    {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick( View v )
    {
        final TranslationView tv = view;
        switch( kind )
        {
        case 0:
        {
            final int flags = TranslationView.DEFAULT_FLAG;
            BaseFloatView.playPressPulse( v );
            tv.fadeOut();
            return;
        }
        case 1:
            TranslationView.copyTranslation( tv, v );
            return;
        case 2:
            TranslationView.copySource( tv, v );
            return;
        case 3:
        {
            final int flags = TranslationView.DEFAULT_FLAG;
            BaseFloatView.playPressPulse( v );
            final TranslationView.TranslationListen listener = tv.listener;
            // The comic result is delivered only when a listener, a captured bitmap and OCR
            // results all exist; if any is missing, the click does nothing beyond the pulse.
            if( listener != null )
            {
                final Bitmap bitmap = tv.captureBitmap;
                if( bitmap != null )
                {
                    final List results = tv.ocrResults;
                    if( results != null )
                    {
                        // Set before the listener call, so it is already true during the callback,
                        // and it stays true even if the callback throws.
                        tv.ownsBitmap = true;
                        final String sourceStr = tv.sourceStr;
                        final CaptureVO captureInfo = tv.captureInfo;
                        // The last argument is true only when capture info exists and its flag
                        // equals 11; missing capture info counts as false.
                        listener.onComicResult( bitmap, results, sourceStr, captureInfo != null && captureInfo.getFlag() == 11 );
                    }
                }
            }
            return;
        }
        case 4:
        {
            // Reads the stored click-to-close setting, which defaults to true when never saved, so
            // a tap closes the view unless the setting was saved as false.
            if( MmkvUtils.getInstance( tv.context ).getBoolean( "setting_click_close_state", true ) )
            {
                tv.fadeOut();
                return;
            }
            return;
        }
        case 5:
            TranslationView.speakResult( tv, v );
            return;
        // Every kind outside 0 to 5, including negatives, lands here.
        default:
        {
            final int flags = TranslationView.DEFAULT_FLAG;
            BaseFloatView.playPressPulse( v );
            // The "setting" event is logged on every click of this branch, even when no listener
            // is set to receive the refresh.
            ErrorMessageUtils.logEvent( tv.context, "setting" );
            final TranslationView.TranslationListen listener = tv.listener;
            if( listener != null )
            {
                listener.onRefresh();
                return;
            }
            return;
        }
        }
    }
}
