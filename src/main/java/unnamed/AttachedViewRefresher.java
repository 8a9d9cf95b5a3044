package unnamed;

public final class AttachedViewRefresher implements ChangeObserver {
    public final TranslationResultView view;

    public AttachedViewRefresher(TranslationResultView view) {
        this.view = view;
    }

    @Override // unnamed.ChangeObserver
    public final void onChanged(Object obj) {
        String str = (String) obj;
        TranslationResultView resultView = this.view;
        if (resultView.isAttachedToWindow()) {
            resultView.refreshAiQuotaView();
        }
    }
}
