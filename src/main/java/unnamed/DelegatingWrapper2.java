/*
 * Adds daa to n8a, passing the delegate to its constructor, and declares nothing else.
 */
package unnamed;

public final class DelegatingWrapper2 extends n8a implements daa {

    public DelegatingWrapper2(s8a delegate) {
        super(delegate);
    }
}
