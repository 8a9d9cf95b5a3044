/*
 * Decides from the text alone whether its first non-blank line reads as a title. If it does, the
 * result is a SpannableString with bold and 1.15x size spans over just that line. Otherwise the
 * input String itself comes back, and null stays null.
 */
package unnamed

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

/** The title styling of a text preview's first line. */
class TextStyleUtils {

    companion object {
        // Bolds and enlarges a short leading line that is followed by a blank line and more text.
        @JvmStatic
        fun boldFirstLine(original: String?): CharSequence? {
            if (original == null) return null
            val sentenceEnders = ".。!！?？;；,，:：、"
            var contentStart = 0
            while (contentStart < original.length && Character.isWhitespace(original[contentStart])) contentStart++
            var lineEnd = contentStart
            while (lineEnd < original.length && Character.isWhitespace(original[lineEnd])) lineEnd++
            val newline = original.indexOf('\n', lineEnd)
            var boldEnd = -1
            if (lineEnd < original.length && newline >= 0) {
                val firstLine = original.substring(lineEnd, newline).trim { it <= ' ' }
                // A line ending in any ASCII or full-width punctuation from the list counts as a
                // sentence, so "Note:" stays plain.
                val validShort = firstLine.isNotEmpty() && firstLine.length <= 60 && sentenceEnders.indexOf(firstLine[firstLine.length - 1]) < 0
                val hasSecondLine = newline + 1 < original.length && (original[newline + 1] == '\n' || original[newline + 1] == '\r') && original.substring(newline + 1).trim { it <= ' ' }.isNotEmpty()
                if (validShort && hasSecondLine) {
                    // Trailing whitespace, including a '\r' before the newline, is cut before
                    // measuring. For "  Title\n\nBody", contentStart is 2, newline is 7 and
                    // boldEnd is 5 + 2 = 7.
                    boldEnd = original.substring(lineEnd, newline).replace(Regex("\\s+$"), "").length + lineEnd
                }
            }
            if (boldEnd <= contentStart) return original
            val bold = SpannableString(original)
            bold.setSpan(StyleSpan(1), contentStart, boldEnd, 33)
            bold.setSpan(RelativeSizeSpan(1.15f), contentStart, boldEnd, 33)
            return bold
        }
    }
}
