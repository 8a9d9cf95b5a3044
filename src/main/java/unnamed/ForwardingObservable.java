/*
 * Lets a subscriber receive setup, error and a() signals but none of the items. c(observer) wraps
 * the observer in a ForwardingObserver and hands it to a.a. The wrapper keeps the upstream handle
 * for dispose, ignores every value given to c, and passes the rest straight through.
 */
package unnamed;

public final class ForwardingObservable<T> extends s1<T, T> {

    // Passes on completion and errors, drops every item.
    public static final class ForwardingObserver<T> implements v25<T>, h72 {
        public final v25<? super T> downstream;
        public h72 upstream;

        public ForwardingObserver(v25<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final void b(h72 d) {
            // Stored before calling downstream, because downstream may call dispose() from inside
            // b, and dispose() reads upstream.
            this.upstream = d;
            this.downstream.b(this);
        }

        @Override
        public final void c(T t) {
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void a() {
            this.downstream.a();
        }
    }

    @Override
    public final void c(v25<? super T> observer) {
        this.a.a(new ForwardingObserver(observer));
    }

    public ForwardingObservable(o25<T> source) {
        super(source);
    }
}
