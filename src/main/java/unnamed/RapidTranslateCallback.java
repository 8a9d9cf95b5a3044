/*
 * An RxJava Consumer that handles one outcome of a RapidMultiTranslate request for a fixed
 * translate value object and listener. For types 0 and 2 it takes a list of rows, joins the first
 * string of each row with newlines, stores the trimmed text as the result and reports success; a
 * null or empty list instead falls back to translateWithProviders. Type 1 and any other value
 * ignore what they receive and go straight to that fallback.
 */
package unnamed;

import com.mg.translation.translate.RapidMultiTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

public final class RapidTranslateCallback implements Consumer {
    public final int type;
    public final RapidMultiTranslate translate;
    public final BaseTranslateVO vo;
    public final TranslateListener listener;

    public RapidTranslateCallback(RapidMultiTranslate rapidMultiTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener, int type) {
        this.type = type;
        this.translate = rapidMultiTranslate;
        this.vo = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int type = this.type;
        TranslateListener translateListener = this.listener;
        BaseTranslateVO baseTranslateVO = this.vo;
        RapidMultiTranslate rapidMultiTranslate = this.translate;
        // Types 0 and 2 behave the same, as do 1 and every other value; the type only decides
        // whether the received item is read.
        switch (type) {
            case 0:
                List list = (List) obj;
                if (list != null && !list.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each row must be a non-empty List whose first element is a String; only
                        // that element is kept. Example: rows [["Hola","x"],["Mundo"]] build
                        // "Hola\nMundo\n".
                        sb.append((String) ((List) it.next()).get(0)).append("\n");
                    }
                    // trim drops the newline the loop appends after the last row, so
                    // "Hola\nMundo\n" is stored as "Hola\nMundo"; it also strips outer whitespace
                    // of the first and last rows.
                    baseTranslateVO.setTranslateResult(sb.toString().trim());
                    // The listener receives the same value object that now holds the result, with
                    // the constant 34 and false as its other arguments.
                    translateListener.onSuccess(baseTranslateVO, 34, false);
                    return;
                }
                // The same value object and listener are handed to translateWithProviders with the
                // translator's own context, so this callback reports nothing itself on this path.
                rapidMultiTranslate.translateWithProviders(rapidMultiTranslate.context, baseTranslateVO, translateListener);
                return;
            case 1:
                rapidMultiTranslate.translateWithProviders(rapidMultiTranslate.context, baseTranslateVO, translateListener);
                return;
            case 2:
                List rows = (List) obj;
                if (rows != null && !rows.isEmpty()) {
                    StringBuilder joinedRows = new StringBuilder();
                    Iterator rowIterator = rows.iterator();
                    while (rowIterator.hasNext()) {
                        joinedRows.append((String) ((List) rowIterator.next()).get(0)).append("\n");
                    }
                    baseTranslateVO.setTranslateResult(joinedRows.toString().trim());
                    translateListener.onSuccess(baseTranslateVO, 34, false);
                    return;
                }
                rapidMultiTranslate.translateWithProviders(rapidMultiTranslate.context, baseTranslateVO, translateListener);
                return;
            default:
                rapidMultiTranslate.translateWithProviders(rapidMultiTranslate.context, baseTranslateVO, translateListener);
                return;
        }
    }
}
