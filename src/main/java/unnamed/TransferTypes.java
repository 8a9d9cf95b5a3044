/*
 * Groups two plain data holders: a key naming a transfer with its size, and a mutable record for a
 * stored translation pair with its languages, hit count, confirmation flag and creation time.
 */
package unnamed;

public interface TransferTypes {

    final class TransferKey {
        public final String name;
        public final long size;

        public TransferKey(String name, long size, boolean autoReset) {
            this.name = name;
            this.size = size;
        }
    }

    final class TransferRecord {
        public long id;
        public String sourceText;
        public String translatedText;
        public String sourceLanguage;
        public String targetLanguage;
        public int hitCount;
        public boolean isUserConfirmed;
        public long createdAt;

        public TransferRecord() {
        }

        public TransferRecord(int i) {
        }
    }
}
