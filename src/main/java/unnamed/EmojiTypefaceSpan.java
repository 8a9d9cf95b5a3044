/*
 * Span that draws one emoji glyph with the emoji metadata's typeface, swapping it into the
 * caller's paint only for the draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class EmojiTypefaceSpan extends BaseEmojiSpan {

    public EmojiTypefaceSpan(EmojiMetadataLookup emojiMetadata) {
        super(emojiMetadata);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        androidx.emoji2.text.d.a();
        EmojiMetadataLookup emojiMetadata = this.metadata;
        androidx.emoji2.text.h repo = emojiMetadata.metadataRepo;
        Typeface metadataTypeface = repo.d;
        Typeface paintTypeface = paint.getTypeface();
        paint.setTypeface(metadataTypeface);
        // The offset is the metadata index doubled, so index 3 starts at 6, and 2 is passed as the
        // length argument.
        int codepointIndex = emojiMetadata.index * 2;
        canvas. drawText(repo.b, codepointIndex, 2, x, y, paint);
        // Restores the original typeface so later text drawn with the same paint is unaffected.
        paint.setTypeface(paintTypeface);
    }
}
