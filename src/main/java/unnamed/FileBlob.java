/*
 * Crash-report attachment that holds a filename and raw bytes, with equality and hashing based on
 * both.
 */
package unnamed;

import java.util.Arrays;

public final class FileBlob extends CrashReportModel.AttachedFiles.Item {
    public final byte[] contents;
    public final String filename;

    /**
     * Neither argument is checked for null; a null filename makes equals and hashCode throw
     * NullPointerException. The array is stored and returned by reference, so changing it later
     * changes the equality result and the hash.
     */
    public FileBlob(String str, byte[] bArr) {
        this.filename = str;
        this.contents = bArr;
    }

    @Override
    public final byte[] getContents() {
        return this.contents;
    }

    @Override
    public final String getFilename() {
        return this.filename;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashReportModel.AttachedFiles.Item) {
            CrashReportModel.AttachedFiles.Item item = (CrashReportModel.AttachedFiles.Item) obj;
            if (this.filename.equals(item.getFilename())) {
                // Any Item implementation can match; for another FileBlob the field is read
                // directly instead of calling the getter.
                if (Arrays.equals(this.contents, item instanceof FileBlob ? ((FileBlob) item).contents : item.getContents())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The filename hash is XORed with 1000003 and multiplied by it, then XORed with the
        // content hash, so both fields that equals checks feed the hash.
        return ((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("File{filename=");
        builder.append(this.filename);
        builder.append(", contents=");
        builder.append(Arrays.toString(this.contents));
        builder.append("}");
        return builder.toString();
    }
}
