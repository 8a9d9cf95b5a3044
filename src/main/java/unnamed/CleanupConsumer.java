/*
 * Routes one object to one of 23 single-argument actions chosen by the selector: a null check, PDF
 * destination handling, DOM normalisation, running, clearing, closing, polling, provider
 * registration, and unsetting single sides of Word table borders and cell margins. Each branch
 * casts the argument to the type its action needs, so a caller must pair each selector with a
 * matching object. A mismatch throws ClassCastException before the action runs. Nothing but the
 * selector is kept between calls.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.itextpdf.kernel.pdf.DestinationResolverCopyFilter;
import com.itextpdf.kernel.pdf.navigation.PdfDestination;

import java.io.Closeable;
import java.util.Deque;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Consumer;

import org.apache.commons.collections4.bloomfilter.LayerManager;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;
import org.apache.logging.log4j.spi.Provider;
import org.apache.logging.log4j.util.ProviderUtil;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class CleanupConsumer implements Consumer {
	public final int selector;

	public CleanupConsumer(final int selector) {
		this.selector = selector;
	}

	@Override
	public final void accept(final Object o) {
		switch (this.selector) {
			case 0: {
				// Only validates the argument: checkNotNull throws NullPointerException for null,
				// and its return value is discarded.
				Preconditions.checkNotNull(o);
				return;
			}
			case 1: {
				DestinationResolverCopyFilter.f((PdfDestination)o);
				return;
			}
			case 2: {
				DestinationResolverCopyFilter.e((PdfDestination)o);
				return;
			}
			case 3: {
				DestinationResolverCopyFilter.a((PdfDestination)o);
				return;
			}
			case 4: {
				DomImpl.node_normalize((DomImpl.Dom)o);
				return;
			}
			case 5: {
				Failable.j((FailableRunnable)o);
				return;
			}
			case 6: {
				((ConcurrentMap)o).clear();
				return;
			}
			case 7: {
				((FileAlterationObserver)o).checkAndNotify();
				return;
			}
			case 8: {
				// closeQuietly ignores a null argument and swallows IOException from close, so
				// this branch never throws for close failures.
				IOUtils.closeQuietly((Closeable)o);
				return;
			}
			case 9: {
				LayerManager.Cleanup.c((Deque)o);
				return;
			}
			case 10: {
				LayerManager.Cleanup.b((Deque)o);
				return;
			}
			case 11: {
				ProviderUtil.addProvider((Provider)o);
				return;
			}
			case 12: {
				((Runnable)o).run();
				return;
			}
			case 13: {
				((CTTblCellMar)o).unsetTop();
				return;
			}
			case 14: {
				((CTTblCellMar)o).unsetLeft();
				return;
			}
			case 15: {
				((CTTblBorders)o).unsetBottom();
				return;
			}
			case 16: {
				((CTTblBorders)o).unsetInsideH();
				return;
			}
			case 17: {
				((CTTblBorders)o).unsetInsideV();
				return;
			}
			case 18: {
				((CTTblBorders)o).unsetLeft();
				return;
			}
			case 19: {
				((CTTblBorders)o).unsetTop();
				return;
			}
			case 20: {
				((CTTblBorders)o).unsetRight();
				return;
			}
			case 21: {
				((CTTblCellMar)o).unsetBottom();
				return;
			}
			// Every selector above 21 or below 0 lands here and treats the argument as
			// CTTblCellMar.
			default: {
				((CTTblCellMar)o).unsetRight();
			}
		}
	}
}
