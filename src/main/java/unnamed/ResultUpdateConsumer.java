/*
 * Receives an offer list for one resource id. It stores the list as a success in the fragment's
 * state and re-renders the tasks.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ResultUpdateConsumer implements Consumer {
    public final TaskFragment fragment;
    /**
     * The user id current when the request started, compared with fragment.userId when the result
     * arrives.
     */
    public final String key;
    public final String id;

    public ResultUpdateConsumer(TaskFragment fragment, String key, String id) {
        this.fragment = fragment;
        this.key = key;
        this.id = id;
    }

    @Override
    public final void accept(Object obj) {
        OfferJsonParser.OfferList list = (OfferJsonParser.OfferList) obj;
        TaskFragment fragment = this.fragment;
        // A detached fragment, missing state, or changed user discards the result. This keeps a
        // late response for a previous user from overwriting the current user's list.
        if (fragment.isAdded() && fragment.state != null && this.key.equals(fragment.userId)) {
            // withResource returns a new state, and the fragment's field is replaced before
            // rendering so renderTasks sees the update.
            fragment.state = fragment.state.withResource(this.id, new TaskWallModels.ResourceSuccess<>(list, null));
            fragment.renderTasks();
        }
    }
}
