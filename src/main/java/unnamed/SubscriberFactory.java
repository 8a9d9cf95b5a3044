/*
 * A FileProcessor2 of DecodedResource values that can also create a DecodeSubscriber for given
 * DecodeOptions.
 */
package unnamed;

public interface SubscriberFactory<T> extends FileProcessor2<DecodedResource<T>> {
    DecodeSubscriber createSubscriber(DecodeOptions options);
}
