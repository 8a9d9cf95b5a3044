/*
 * Abstract base that records a key class and leaves subclasses to turn a key into a serialized
 * form; the nested factory turns a key into a PrefixedKeyHolder.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyTypeManager2<KeyT extends o90, SerializationT extends ci6> {
    public final Class<KeyT> keyClass;

    public interface KeyFormatFactory<KeyT extends o90, SerializationT extends ci6> {
        PrefixedKeyHolder toKeyFormat(o90 key) throws GeneralSecurityException;
    }

    /**
     * The raw Class is stored unchecked, so the caller must pass the class matching KeyT.
     */
    public KeyTypeManager2(Class serializable) {
        this.keyClass = serializable;
    }

    public abstract ci6 toSerialization(o90 key) throws GeneralSecurityException;
}
