package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A daily sign-in sent again from the pending list that failed: it goes back on the list.
 */
public final class SigninErrorConsumer implements Consumer {
    public final String type;
    public final CreditsManager owner;

    public SigninErrorConsumer(String type, CreditsManager creditsManager) {
        this.type = type;
        this.owner = creditsManager;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.owner.savePendingTask(this.type);
    }
}
