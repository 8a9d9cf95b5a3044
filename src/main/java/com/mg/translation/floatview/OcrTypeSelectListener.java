/*
 * Handles a tap on an engine in the float OCR type picker. Engines with flag 12 are not chosen
 * directly. Instead the dialog registers a forever observer for a confirmation event, dismisses
 * itself and posts an event asking for a confirm screen, leaving the outcome to that observer.
 * VIP-only engines are refused with a toast for non-VIP users. Otherwise the dialog's
 * selectedListener receives the engine and the dialog closes. The view field is cast to
 * FloatOcrTypeSelectView here and to AppPickerDialogView in AppItemClickListener.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.R;
import com.mg.translation.adapter.FloatOcrTypeSingleAdapter;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.utils.TranslateUtils;

public final class OcrTypeSelectListener implements AppPickerDialogView.OnAppClickListener, FloatOcrTypeSingleAdapter.OnItemClickListener {
    public final BaseFloatView view;

    public OcrTypeSelectListener(BaseFloatView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(OcrTypeVO vo) {
        // This cast throws ClassCastException if the listener was built with any other kind of
        // view.
        FloatOcrTypeSelectView view = (FloatOcrTypeSelectView) this.view;
        Context context = view.appContext;
        vo.getFlag();
        vo.getName();
        vo.getFlag();
        if (vo.getFlag() == 12) {
            // Drop a confirmation observer left over from an earlier selection
            if (view.resultObserver != null && view.resultKey != null) {
                LiveEventBus.get(view.resultKey, String.class).removeObserver(view.resultObserver);
                view.resultObserver = null;
                view.resultKey = null;
            }
            view.resultKey = "EVENT_ZHIPU_OCR_CONFIRMED";
            // The observer is created with this engine and kept on the view together with its key,
            // so a later pick can unregister it.
            view.resultObserver = new FloatOcrTypeSelectView.EngineConfirmObserver(view, vo);
            // observeForever is not tied to a lifecycle, so the observer stays registered until it
            // is removed explicitly.
            LiveEventBus.get("EVENT_ZHIPU_OCR_CONFIRMED", String.class).observeForever(view.resultObserver);
            view.dismiss();
            // The request is posted only after the observer is registered, so a confirmation sent
            // in reply finds it already in place.
            LiveEventBus.get("EVENT_SHOW_ZHIPU_OCR_CONFIRM", String.class).post("");
            return;
        }
        // The VIP check applies only to engines other than flag 12, since those have already
        // returned above.
        if (vo.isVip() && !TranslateUtils.isVip(context)) {
            Toast.makeText(context, R.string.ocr_vip_engine_only, Toast.LENGTH_LONG).show();
            return;
        }
        if (view.selectedListener != null) {
            view.selectedListener.onSelected(vo);
        }
        view.dismiss();
    }
}
