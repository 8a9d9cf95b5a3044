/*
 * Reads whatever remains in a file stream into a single byte array. readFully fills a series of
 * chunks that grow from 128 bytes and keeps them in a deque. It then hands them to concatChunks,
 * which joins them into an array of exactly the length read. The total is capped at 2147483639
 * bytes (Integer.MAX_VALUE - 8).
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;

/**
 * 字节流工具：读取输入流的全部字节。
 * 注意：调用者需自行管理流的生命周期，本类不关闭任何流。
 */
public final class ByteStreamUtils {

    public static final int RESERVED;
    private static final int BUFFER_SIZE = 8192;
    private static final int TO_BYTE_ARRAY_DEQUE_SIZE = 20;

    static {
        RESERVED = 0;
        // 丢弃所有写入数据的输出流，仅在类初始化时创建。
        new OutputStream() {
            @Override
            public void write(int b) {
            }

            @Override
            public void write(byte[] b) {
                Objects.requireNonNull(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                Objects.requireNonNull(b);
                ValueKind2.checkPositionIndexes(off, off + len, b.length);
            }

            @Override
            public String toString() {
                return "ByteStreams.nullOutputStream()";
            }
        };
    }

    /**
     * Consumes the deque. The first chunk is returned uncopied when it already holds totalLength
     * bytes; otherwise it is widened with Arrays.copyOf and later chunks fill the rest. Example:
     * chunks of 128 and 512 bytes with totalLength 300 take 172 bytes from the second. The chunks
     * must hold at least totalLength bytes, or remove throws NoSuchElementException.
     */
    public static byte[] concatChunks(ArrayDeque<byte[]> chunks, int totalLength) {
        if (chunks.isEmpty()) return new byte[0];
        byte[] first = chunks.remove();
        if (first.length == totalLength) return first;
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        int numBytesToCopy;
        for (; remaining > 0; remaining -= numBytesToCopy) {
            byte[] current = chunks.remove();
            numBytesToCopy = Math.min(remaining, current.length);
            System.arraycopy(current, 0, result, totalLength - remaining, numBytesToCopy);
        }
        return result;
    }

    /**
     * 从当前位置读取 {@code in} 的全部字节（不关闭流）。
     *
     * @throws IOException 若发生 I/O 错误
     * @throws OutOfMemoryError 若流的字节数超出字节数组的容量
     */
    public static byte[] readFully(FileInputStream in) throws IOException {
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(TO_BYTE_ARRAY_DEQUE_SIZE);
        // highestOneBit(0) is 0, so this always yields 128; later sizes are not bounded by
        // BUFFER_SIZE, giving 128, 512, 2048, 8192, 16384 and so on.
        int bufSize = Math.min(BUFFER_SIZE, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalLen = 0;
        while (totalLen < 2147483639) {
            int chunkSize = Math.min(bufSize, 2147483639 - totalLen);
            byte[] buf = new byte[chunkSize];
            chunks.add(buf);
            int off = 0;
            // A read may return fewer bytes than asked, so each chunk is filled completely before
            // a new one is allocated.
            while (off < chunkSize) {
                int read = in.read(buf, off, chunkSize - off);
                if (read == -1) {
                    // totalLen counts only the bytes actually read, so concatChunks drops the
                    // unused tail of the last chunk.
                    return concatChunks(chunks, totalLen);
                }
                off += read;
                totalLen += read;
            }
            // 小缓冲区增长四倍，之后增长两倍，并限制在 int 范围内
            long nextSize = (long) bufSize * (bufSize < 4096 ? 4 : 2);
            if (nextSize > Integer.MAX_VALUE) {
                bufSize = Integer.MAX_VALUE;
            } else if (nextSize < Integer.MIN_VALUE) {
                bufSize = Integer.MIN_VALUE;
            } else {
                bufSize = (int) nextSize;
            }
        }
        // The loop stopped at the cap, so one extra read tells whether any byte lies beyond it.
        if (in.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(chunks, 2147483639);
    }
}
