package unnamed;

/**
 * CONTINUOUS requests (live capture) are served by the providers only.
 */
public enum RequestMode {
    STANDARD, CONTINUOUS
}
