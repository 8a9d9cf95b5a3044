/*
 * Builds a combined AEAD-style primitive from a keyset by grouping each enabled key's primitive
 * under its output prefix. createPrimitive walks the keyset, takes each key's prefix from one of
 * two supported key types, rejects prefixes that are not 0 or 5 bytes, and adds entries to a list
 * per prefix. The result encrypts with the primary key alone and decrypts by trying, in list
 * order, each entry the prefix map returns for the ciphertext.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PrefixedAeadWrapper implements PrimitiveFactory<KeyProto, KeyProto> {
    public static final PrefixedAeadWrapper INSTANCE = new PrefixedAeadWrapper();
    public static final PrimitiveWrapper PRIMITIVE_CONSTRUCTOR =
            new PrimitiveWrapper(KeysetHandle.class, KeyProto.class, new MessageFormatter());

    @Override
    public Class<KeyProto> getPrimitiveClass() {
        return KeyProto.class;
    }

    @Override
    public Object createPrimitive(ByteStringInput keyset, SecurityContext monitor, ExtensionRegistryLite context) throws GeneralSecurityException {
        HashMap aeadAndDailyPeadMap = new HashMap();

        // Entries are visited in keyset order, so each prefix list keeps that order, and that
        // order is the order decrypt tries them in.
        for (int index = 0; index < ((KeysetView) keyset).entries.size(); index++) {
            KeysetView.Entry key = ((KeysetView) keyset).entry(index);
            // Keys in any other status are skipped, so they never get a map entry and can't
            // decrypt.
            if (key.status == KeyStatus.ENABLED) {
                Key signature = key.key();
                Bytes output;
                // BaseController keys supply the prefix through getPresenter and KeysetHandle keys
                // through getOutputPrefix; any other key class throws.
                if (!(signature instanceof BaseController)) {
                    if (!(signature instanceof KeysetHandle)) {
                        throw new GeneralSecurityException("Cannot get output prefix for key of class " + signature.getClass().getName() + " with parameters " + signature.getParameters());
                    }
                    output = ((KeysetHandle) signature).getOutputPrefix();
                } else {
                    output = ((BaseController) signature).getPresenter();
                }

                PrefixedAeadWrapper.PrimitiveEntry entry = new PrefixedAeadWrapper.PrimitiveEntry((KeyProto) context.getPrimitive(key), key.id);
                byte[] prefix = output.data;
                // Only empty or 5-byte prefixes pass; a 3-byte prefix, for example, goes to
                // throwGeneralSecurity.
                if (prefix.length != 0 && prefix.length != 5) {
                    KeyFactory3.throwGeneralSecurity("PrefixMap only supports 0 and 5 byte prefixes");
                    return null;
                }
                List aeadAndDaeadList;
                // Lookup uses the HashMap's equals and hashCode on the Bytes object; keys whose
                // prefixes compare equal share one list in the order they were added.
                if (aeadAndDailyPeadMap.containsKey(output)) {
                    aeadAndDaeadList = (List) aeadAndDailyPeadMap.get(output);
                } else {
                    aeadAndDaeadList = new ArrayList();
                    aeadAndDailyPeadMap.put(output, aeadAndDaeadList);
                }

                aeadAndDaeadList.add(entry);
            }
        }

        if (!monitor.extensions.isEmpty()) {
            MonitoringRegistry.GLOBAL.getClient().getClass();
        }
        // The primary primitive is fetched separately from the map, so encryption always uses the
        // primary key; both monitors are ExecutorHolder.DIRECT.
        return new PrefixedAeadWrapper.PrefixMapAead(new PrefixedAeadWrapper.PrimitiveEntry((KeyProto) context.getPrimitive(((KeysetView) keyset).primary()), ((KeysetView) keyset).primary().id), new ImmutableMapWrapper<>(aeadAndDailyPeadMap), ExecutorHolder.DIRECT, ExecutorHolder.DIRECT);
    }

    @Override
    public Class<KeyProto> getKeyClass() {
        return KeyProto.class;
    }

    /**
     * Encrypts with the primary entry and decrypts with the entries grouped by prefix.
     */
    public static final class PrefixMapAead implements KeyProto {
        public final PrefixedAeadWrapper.PrimitiveEntry primary;
        public final ImmutableMapWrapper<PrefixedAeadWrapper.PrimitiveEntry> prefixMap;
        public final Executors.Executor encryptMonitor;
        public final Executors.Executor decryptMonitor;

        public PrefixMapAead(PrefixedAeadWrapper.PrimitiveEntry primary, ImmutableMapWrapper<PrefixedAeadWrapper.PrimitiveEntry> prefixMap, Executors.Executor encryptMonitor, Executors.Executor decryptMonitor) {
            this.primary = primary;
            this.prefixMap = prefixMap;
            this.encryptMonitor = encryptMonitor;
            this.decryptMonitor = decryptMonitor;
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            Executors.Executor encryptMonitor = this.encryptMonitor;

            try {
                // The primary's ciphertext is returned as produced, with no prefix added here.
                byte[] output = this.primary.primitive.encrypt(plaintext, associatedData);
                int index = plaintext.length;
                encryptMonitor.getClass();
                return output;
            } catch (GeneralSecurityException e) {
                encryptMonitor.getClass();
                throw e;
            }
        }

        /**
         * Tries every primitive whose prefix matches the ciphertext.
         */
        @Override
        public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // An empty result skips the loop and goes straight to the failure below.
            Iterator<PrefixedAeadWrapper.PrimitiveEntry> entries = this.prefixMap.get(ciphertext).iterator();

            while (entries.hasNext()) {
                PrefixedAeadWrapper.PrimitiveEntry entry = entries.next();

                // A failing entry's exception is swallowed and the next entry is tried; the first
                // success is returned.
                try {
                    byte[] decrypted = entry.primitive.decrypt(ciphertext, associatedData);
                    this.decryptMonitor.getClass();
                    return decrypted;
                } catch (GeneralSecurityException ignored) {
                }
            }

            this.decryptMonitor.getClass();
            // Reached only after every matching entry has failed, or when none matched.
            KeyFactory3.throwGeneralSecurity("decryption failed");
            return null;
        }
    }

    public static final class PrimitiveEntry {
        public final KeyProto primitive;

        public PrimitiveEntry(KeyProto primitive, int keyId) {
            this.primitive = primitive;
        }
    }
}
