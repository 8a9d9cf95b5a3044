/*
 * BiConsumer that replaces the element at a given index in one of five lists of a run track
 * change. It takes the index as a boxed Integer first and the replacement element second.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class TrackChangeRangeSetter implements BiConsumer {
	/**
	 * 0 sets a comment range end, 1 a comment range start, 2 a bookmark end, 3 a custom XML insert
	 * range start, and any other value a custom XML move-to range start.
	 */
	public final int kind;
	public final CTRunTrackChangeImpl target;

	public TrackChangeRangeSetter(CTRunTrackChangeImpl cTRunTrackChangeImpl, int n) {
		this.kind = n;
		this.target = cTRunTrackChangeImpl;
	}

	@Override
	public final void accept(Object object, Object object2) {
		int n = this.kind;
		CTRunTrackChangeImpl cTRunTrackChangeImpl = this.target;
		// The second argument is cast according to kind: kinds 0 to 2 need a CTMarkupRange and the
		// rest a CTTrackChange, or the cast throws ClassCastException.
		int n2 = (Integer)object;
		switch (n) {
			default: {
				cTRunTrackChangeImpl.setCustomXmlMoveToRangeStartArray(n2, (CTTrackChange)object2);
				return;
			}
			case 3: {
				cTRunTrackChangeImpl.setCustomXmlInsRangeStartArray(n2, (CTTrackChange)object2);
				return;
			}
			case 2: {
				cTRunTrackChangeImpl.setBookmarkEndArray(n2, (CTMarkupRange)object2);
				return;
			}
			case 1: {
				cTRunTrackChangeImpl.setCommentRangeStartArray(n2, (CTMarkupRange)object2);
				return;
			}
			case 0: 
		}
		cTRunTrackChangeImpl.setCommentRangeEndArray(n2, (CTMarkupRange)object2);
	}
}
