/*
 * Converts between enum constants and other objects in both directions using two maps filled
 * through a Builder, and reports a missing mapping in either direction as a
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EnumConverter<E extends Enum<E>, O> {

    public final Map<E, O> enumToObject;

    public final Map<O, E> objectToEnum;

    public static final class Builder<E extends Enum<E>, O> {

        public HashMap enumToObject;

        public HashMap objectToEnum;

        /**
         * Each put records the pair in both maps; repeating an enum or an object replaces only
         * that key's entry, while the other map keeps the earlier pairing.
         */
        public final void put(Enum enumR, Object obj) {
            this.enumToObject.put(enumR, obj);
            this.objectToEnum.put(obj, enumR);
        }

        public final EnumConverter<E, O> build() {
            // The result wraps the builder's own maps in read-only views, so puts made after build
            // still show through.
            return new EnumConverter<>(Collections.unmodifiableMap(this.enumToObject), Collections.unmodifiableMap(this.objectToEnum));
        }
    }

    public EnumConverter(Map<E, O> map, Map<O, E> map2) {
        this.enumToObject = map;
        this.objectToEnum = map2;
    }

    /**
     * Builders must come from here, because a Builder created directly has null maps and put would
     * throw NullPointerException.
     */
    public static <E extends Enum<E>, O> Builder<E, O> builder() {
        Builder builder = new Builder<>();
        builder.enumToObject = new HashMap();
        builder.objectToEnum = new HashMap();
        return builder;
    }

    public final O toObject(E e) throws GeneralSecurityException {
        O o = this.enumToObject.get(e);
        if (o != null) {
            return o;
        }
        // A missing enum is passed with the message prefix to the helper, and null is returned
        // only if that helper returns normally.
        CompositeCallback.throwGeneralSecurityException(e, "Unable to convert proto enum: ");
        return null;
    }

    public final E toEnum(O o) throws GeneralSecurityException {
        E enumR = this.objectToEnum.get(o);
        if (enumR != null) {
            return enumR;
        }
        throw new GeneralSecurityException(MessageHelper.concatObject(o, "Unable to convert object enum: "));
    }
}
