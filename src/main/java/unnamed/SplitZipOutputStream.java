/*
 * Output stream that writes into numbered segment files and moves to a new segment when the
 * current one has no room. segmentPath derives the next file name from the current file's base
 * name plus a two-digit index, rollToNextSegment closes the current writer and switches files, and
 * write splits an incoming chunk at the segment boundary.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public final class SplitZipOutputStream extends ChunkedOutputStream {
    /**
     * While zero, the next roll renames the current file to segment 01.
     */
    public int segmentIndex;
    public long bytesWritten;
    public Path file;
    public SegmentWriter output;

    @Override
    public final void writeChunk(int n, long verifyOffset, byte[] buf) throws IOException {
        if (n > 0) {
            throw null;
        }
    }

    public final Path segmentPath(Integer targetSegmentIndexObj) throws IOException {
        int targetSegmentIndex;
        // With no explicit index the target is segmentIndex + 2; an index of 1 gives segment 03.
        if (targetSegmentIndexObj == null) {
            targetSegmentIndex = this.segmentIndex + 1 + 1;
        } else {
            targetSegmentIndex = targetSegmentIndexObj;
        }
        String fileName = FileNames.baseName(this.file);
        StringBuilder suffix = new StringBuilder("");
        // Indexes up to 9 get a leading zero, so 3 becomes 03 and 12 stays 12; the suffix is
        // appended to the base name inside the parent directory, or "." when the file has none.
        if (targetSegmentIndex <= 9) {
            suffix.append("0");
            suffix.append(targetSegmentIndex);
        } else {
            suffix.append(targetSegmentIndex);
        }
        Path parentDir = this.file.getParent();
        String parentPath = parentDir != null ? parentDir.toAbsolutePath().toString() : ".";
        Path targetPath = this.file.getFileSystem().getPath(parentPath, KeyTemplateFactory.newBuilder(fileName).append(suffix.toString()).toString());
        // An existing file at the target path is logged and null is returned instead of
        // overwriting it.
        if (Files.exists(targetPath)) {
            SegmentLogger.warn("split ZIP segment ", targetPath, " already exists");
            return null;
        }
        return targetPath;
    }

    public final void rollToNextSegment() throws IOException {
        if (this.segmentIndex == 0) {
            this.output.close();
            Path targetPath = segmentPath(1);
            // The atomic move leaves the file either wholly at its old path or wholly at the new
            // one.
            Files.move(this.file, targetPath, StandardCopyOption.ATOMIC_MOVE);

            throw null;
        } else {
            // The next path is computed before the writer is closed; a new writer then opens on
            // it, the byte count resets and the index advances.
            Path targetPath = segmentPath(null);
            this.output.close();
            this.output = new SegmentWriter(targetPath);
            bytesWritten = 0;
            this.file = targetPath;
            segmentIndex++;

            throw null;
        }
    }

    @Override
    public final void close() throws IOException {
    }

    @Override
    public final void write(byte[] a, int offset, int length) throws IOException {
        // Zero or negative lengths write nothing.
        if (length <= 0) {
            return;
        }

        long bytesWritten2 = this.bytesWritten;
        if (bytesWritten2 >= 0) {
            rollToNextSegment();

            throw null;
        }

        // Room left in the segment is the negation of bytesWritten; a chunk that fits goes
        // straight to the writer and is added to the count.
        long segmentRemaining = 0 - bytesWritten2;
        if (length <= segmentRemaining) {
            output.write(a, offset, length);
            this.bytesWritten += length;
        } else {
            // A chunk that doesn't fit is cut: the part that fits is written first through this
            // same method, then the stream rolls.
            int initialBytes = 0 - (int) bytesWritten2;

            write(a, offset, initialBytes);
            rollToNextSegment();

            throw null;
        }
    }

    @Override
    public final void write(byte[] a) throws IOException {
        // Writes the whole array through the ranged overload.
        write(a, 0, a.length);
    }

    @Override
    public final void write(int datum) throws IOException {
        throw null;
    }
}
