/*
 * Runnable that carries three untyped values and a tag. Only tag 0 does work: it calls retryOrFail
 * on the first value as a RapidAiTranslateEngine, using that engine's context, with the second as
 * NodeState and the third as ResultListener.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final byte tag;
    public final Object third;
    public final Object second;
    public final Object first;

    public TaskRunnable3(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        byte tag = this.tag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 0:
                ((RapidAiTranslateEngine) first).retryOrFail(((RapidAiTranslateEngine) first).context, (NodeState) second, (ResultListener) third);
        }
    }
}
