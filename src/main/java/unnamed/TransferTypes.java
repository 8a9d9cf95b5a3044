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
        public int flags;
        public String path;
        public long size;
        public String name;
        public String mimeType;
        public String checksum;
        public long timestamp;
        public boolean complete;

        public TransferRecord() {
        }

        public TransferRecord(int i) {
        }
    }
}
