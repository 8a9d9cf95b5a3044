/*
 * Marks an extra field under the fixed header id TYPE_CODE; both constructors hand their arguments
 * straight to UnicodeExtraFieldBase.
 */
package unnamed;

public final class CodeTypeFactory extends UnicodeExtraFieldBase {

	/**
	 * Made once and shared, so every instance reports the same header id object.
	 */
	public static final ZipShortValue TYPE_CODE = new ZipShortValue(25461);

	@Override
	public final ZipShortValue getHeaderId() {
		return TYPE_CODE;
	}

	public CodeTypeFactory() {
		super();
	}

	public CodeTypeFactory(final String text, final byte[] bytes, final int offset, final int length) {
		super(text, bytes, offset, length);
	}

}
