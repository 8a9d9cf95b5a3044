/*
 * Handles the two outcomes of a reactive Microsoft translation request, selected by kind: 0
 * consumes the result object and any other value consumes the error. A result with code 200 and at
 * least one item is joined into text, stored on the translate VO and reported to the listener.
 * Every other outcome, errors included, falls back to translateWithProviders with the same
 * context, VO and listener.
 */
package unnamed;

public final class MicrosoftTranslateConsumer implements io.reactivex.functions.Consumer {

    /**
     * Use 0 for the success consumer. Any other value makes accept cast its argument to Throwable,
     * so each instance must be wired to the matching RxJava callback or a ClassCastException
     * follows.
     */
    public final int kind;
    public final com.mg.translation.translate.MicrosoftTranslate translate;
    public final com.mg.translation.translate.vo.BaseTranslateVO translateVo;

    public final com.mg.translation.translate.base.TranslateListener listener;

    public MicrosoftTranslateConsumer(com.mg.translation.translate.MicrosoftTranslate microsoftTranslate, com.mg.translation.translate.vo.BaseTranslateVO baseTranslateVO, com.mg.translation.translate.base.TranslateListener translateListener, int kind) {
        this.kind = kind;
        this.translate = microsoftTranslate;
        this.translateVo = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        com.mg.translation.translate.base.TranslateListener translateListener = this.listener;
        com.mg.translation.translate.vo.BaseTranslateVO baseTranslateVO = this.translateVo;
        com.mg.translation.translate.MicrosoftTranslate microsoftTranslate = this.translate;
        switch (this.kind) {
            case 0:
                com.mg.translation.translate.vo.MicrosoftTranslateResult microsoftTranslateResult = (com.mg.translation.translate.vo.MicrosoftTranslateResult) value;
                android.content.Context context = microsoftTranslate.context;
                // A null result, or any code other than 200, skips the item check and goes
                // straight to the provider fallback in the else branch.
                if (microsoftTranslateResult != null && microsoftTranslateResult.getCode() == 200) {
                    java.util.List<com.mg.translation.translate.vo.MicrosoftTranslateItemResult> result = microsoftTranslateResult.getResult();
                    // A 200 response with a null or empty item list is treated like a failure and
                    // also falls back to the other providers.
                    if (result == null || result.isEmpty()) {
                        microsoftTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                    } else {
                        int size = result.size();
                        StringBuilder sb = new StringBuilder();
                        // Only the first translation of each item is used, one per line. Items
                        // without translations are skipped. If every item is skipped, an empty
                        // string is still reported through onSuccess rather than falling back.
                        for (int index = 0; index < size; index++) {
                            com.mg.translation.translate.vo.MicrosoftTranslateItemResult microsoftTranslateItemResult = result.get(index);
                            if (microsoftTranslateItemResult != null && microsoftTranslateItemResult.getTranslations() != null && !microsoftTranslateItemResult.getTranslations().isEmpty()) {
                                sb.append(microsoftTranslateItemResult.getTranslations().get(0).getText());
                                sb.append("\n");
                            }
                        }
                        // Trimming drops the newline added after the last item, plus any outer
                        // whitespace. For example, items Hola and Mundo build Hola, newline,
                        // Mundo, newline, and the stored result is Hola, newline, Mundo.
                        baseTranslateVO.setTranslateResult(sb.toString().trim());
                        translateListener.onSuccess(baseTranslateVO, 15, false);
                    }
                } else {
                    microsoftTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                }
                break;
            default:
                ((java.lang.Throwable) value).getMessage();
                // Every error, whatever its message, ends in the same provider fallback, using the
                // translator's stored context and the captured VO and listener.
                microsoftTranslate.translateWithProviders(microsoftTranslate.context, baseTranslateVO, translateListener);
                break;
        }
    }
}
