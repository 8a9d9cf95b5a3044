/*
 * Reads one flag of an ExEmbedAtom lazily, chosen by selector, so the read can be passed around as
 * a Supplier.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.ExEmbedAtom;

public final class EmbedAtomFlagSupplier implements Supplier {
	public final int selector;
	public final ExEmbedAtom atom;

	public EmbedAtomFlagSupplier(final ExEmbedAtom atom, final int selector) {
		this.selector = selector;
		this.atom = atom;
	}

	@Override
	public final Object get() {
		final int selector = this.selector;
		final ExEmbedAtom exEmbedAtom = this.atom;
		// Selector 0 calls ExEmbedAtom.e, 1 reads getCantLockServerB and 2 reads
		// getNoSizeToServerB; any other value, negatives included, reads getIsTable.
		return ((selector != 0) ? ((selector != 1) ? ((selector != 2) ? exEmbedAtom.getIsTable() : exEmbedAtom.getNoSizeToServerB()) : exEmbedAtom.getCantLockServerB()) : ExEmbedAtom.e(exEmbedAtom));
	}
}
