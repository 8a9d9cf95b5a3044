/*
 * Consumer that removes one reference from a section's properties at the boxed index it receives.
 * It removes the footer reference when kind is 0 and the header reference for any other kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

public final class SectPrReferenceRemover implements Consumer {
	public final int kind;
	public final CTSectPrImpl target;

	public SectPrReferenceRemover(CTSectPrImpl cTSectPrImpl, int n) {
		this.kind = n;
		this.target = cTSectPrImpl;
	}

	@Override
	public final void accept(Object object) {
		int n = this.kind;
		CTSectPrImpl cTSectPrImpl = this.target;
		int n2 = (Integer)object;
		switch (n) {
			default: {
				cTSectPrImpl.removeHeaderReference(n2);
				return;
			}
			case 0: 
		}
		cTSectPrImpl.removeFooterReference(n2);
	}
}
