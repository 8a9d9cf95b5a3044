package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The answer to a daily sign-in sent again from the pending list. A sign-in the server did not
 * accept goes back on the list, as a failed request does.
 */
public final class SigninSuccessConsumer implements Consumer {
    public final CreditsManager owner;
    public final String type;

    public SigninSuccessConsumer(CreditsManager creditsManager, String type) {
        this.owner = creditsManager;
        this.type = type;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ApiRepository.Result result = (ApiRepository.Result) obj;
        if (result == null || !result.success) {
            this.owner.savePendingTask(this.type);
        }
    }
}
