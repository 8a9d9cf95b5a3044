/*
 * Mutable width and height pair with an optional name, null unless assigned.
 */
package unnamed;

public final class Span {
    public int width;
    public int height;
    public String name;

    public Span(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Span() {
    }
}
