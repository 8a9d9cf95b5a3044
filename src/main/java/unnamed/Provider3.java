/*
 * Single-method interface that supplies a GeneratedMessageLite3.
 */
package unnamed;

public interface Provider3 {
    GeneratedMessageLite3 getProvider();
}
