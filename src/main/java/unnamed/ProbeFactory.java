/*
 * Each d(call) ignores its call and returns a new TimingEventListener tagged "probe" with this
 * factory's priority.
 */
package unnamed;

public final class ProbeFactory implements fm2.d {
    public final int priority;

    public ProbeFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public final fm2 d(qt5 call) {
        return new TimingEventListener(this.priority, "probe");
    }
}
