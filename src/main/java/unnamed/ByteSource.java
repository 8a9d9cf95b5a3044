/*
 * Wraps a non-null origin object for byte access. The base class treats origin as a byte array in
 * both toByteArray and openStream, and toString shows the simple class name and the origin.
 * InputStreamSource overrides both methods: openStream returns the stream itself, and toByteArray
 * drains it through a LimitedInputStream into a ByteArrayBuffer, rejecting results above
 * 2147483639 bytes. ByteArraySource keeps the base behavior with a byte array origin.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public abstract class ByteSource<T, B extends ByteSource<T, B>> extends AbstractValueReader {

	public final T origin;
	
	/**
	 * @param origin not null
	 */
	public ByteSource(final T origin) {
		super(0);
		this.origin = Objects.requireNonNull(origin, "origin");		
	}

	/**
	 * The cast throws ClassCastException unless origin is a byte[]. The array itself is returned,
	 * so changes to it show in the origin.
	 */
	public byte[] toByteArray() throws IOException {
		return (byte[]) origin;
	}
	
	public InputStream openStream() throws IOException {
		return new ByteArrayInputStream((byte[]) origin);
	}
	
	@Override
	public final String toString() {
		return new StringBuilder(getClass().getSimpleName()).append("[").append(origin.toString()).append("]").toString();
	}

	public static final class InputStreamSource extends ByteSource<InputStream, InputStreamSource> {
		
		public InputStreamSource(final Object origin) {
			super((InputStream) origin);
		}

		@Override
		public final byte[] toByteArray() throws IOException {

			final InputStream input = origin;
			final byte[] emptyBytes = IoHelpers.EMPTY_BYTES;
			final int defaultSize = ByteArrayBuffer.DEFAULT_SIZE;

			final ByteArrayBuffer.Builder bufferBuilder = new ByteArrayBuffer.Builder();
			bufferBuilder.sizeChecker.applyAsInt(8192);
			bufferBuilder.bufferSize = 8192;
			final ByteArrayBuffer buffer = bufferBuilder.build();

			try {
				final int eof = LimitedInputStream.EOF;
				final LimitedInputStream.Builder streamBuilder = new LimitedInputStream.Builder();
				streamBuilder.maxCount = Math.max(-1L, 2147483640L);
				streamBuilder.propagateClose = false;
				streamBuilder.origin = new InputStreamSource(input);

				try (LimitedInputStream limited = new LimitedInputStream(streamBuilder)) {
					buffer.writeImpl(limited);
				}
			} catch (Throwable e) {
				try {
					buffer.close();
				} catch (Throwable suppressed) {
					e.addSuppressed(suppressed);
				}
				throw e;
			}
			buffer.close();

			// The size check runs after the copy, so an oversized input is read in full before the
			// IOException is thrown.
			if (buffer.size() > 2147483639) {
				throw new IOException(
						String.format("Cannot read more than %,d into a byte array",
								Integer.valueOf(2147483639)));
			}

			return buffer.toByteArrayImpl();
		}
		
		@Override
		public final InputStream openStream() {
			// This is the wrapped stream itself, so reading from it consumes the same data that
			// toByteArray would read.
			return origin;
		}
		
	}

	public static final class ByteArraySource extends ByteSource<byte[], ByteArraySource> {

		public ByteArraySource(Object origin) {
			super((byte[]) origin);
		}

	}
	
}
