package unnamed;

/**
 * Audio descriptor that can produce another descriptor offset by a given amount.
 */
public interface TimedSource extends AudioDescriptor {
    AudioDescriptor offset(long amount);
}
