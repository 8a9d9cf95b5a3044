package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.media.ImageReader
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelvalix.translate.google.R
import com.pelvalix.translate.google.databinding.ActivityPreviewBinding
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.atomic.AtomicLong

/**
 * Supplies a value chosen by [kind]; also holds shared counter, bitmap and view helpers.
 */
class FlagValueSupplier(@JvmField val kind: Byte) : TypeMarker, SerializerTag,
    FileProcessor2<ByteBuffer> {

    /**
     * This is the dp-to-px scale, so 2.0 means 1 dp = 2 px.
     */
    override fun displayDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    /**
     * An IOException becomes false, while any other exception from the write propagates.
     */
    override fun process(source: ByteBuffer?, file: File?, options: LoadOptions?): Boolean {
        try {
            ByteBufferWriter.writeToFile(source, file)
            return true
        } catch (e: IOException) {
            return false
        }
    }

    override fun resolve(): Any? {
        // Kinds 12 to 14 pick a specific value, and every other kind, including 0 to 4 and 15,
        // falls back to the count.
        return when (kind.toInt()) {
            12 -> {
                SingletonProvider.supplier.get().isEnabled()
            }
            13 -> {
                LazyEncoderHolder.supplier.get().getValues()
            }
            14 -> {
                LazyEncoderHolder.supplier.get().getAllValues()
            }
            else -> {
                LazyEncoderHolder.supplier.get().getCount().toInt()
            }
        }
    }

    companion object {
        @JvmField
        val KIND_ZERO = FlagValueSupplier(0)
        @JvmField
        val KIND_ONE = FlagValueSupplier(1)
        /**
         * This is a DefaultSubclass, not a FlagValueSupplier.
         */
        @JvmField
        val SHARED_MARKER = DefaultSubclass()
        @JvmField
        val KIND_THREE = FlagValueSupplier(3)
        @JvmField
        val KIND_FOUR = FlagValueSupplier(4)
        @JvmField
        val KIND_TWELVE = FlagValueSupplier(12)
        @JvmField
        val KIND_THIRTEEN = FlagValueSupplier(13)
        @JvmField
        val KIND_FOURTEEN = FlagValueSupplier(14)
        @JvmField
        val KIND_FIFTEEN = FlagValueSupplier(15)

        /**
         * Attempts to add a long value to an integer value, throwing an exception if the result overflows.
         *
         * @param x The base integer value.
         * @param y The long value to add to x.
         * @return The result of adding y to x as an integer.
         * @throws IllegalArgumentException if the result overflows or if y is too large to be represented as an integer.
         */
        @JvmStatic
        fun addExactInt(x: Int, y: Long): Int {
            // For example, (1, 2L) gives 3, while (Int.MAX_VALUE, 1L) and (0, 1L shl 32) both
            // throw.
            return try {
                // Math.toIntExact throws ArithmeticException if y doesn't fit in an int
                val yi = Math.toIntExact(y)
                // Math.addExact throws ArithmeticException if the result overflows
                Math.addExact(x, yi)
            } catch (e: ArithmeticException) {
                // The ArithmeticException is kept as the cause.
                throw IllegalArgumentException("Argument too large or result overflows", e)
            }
        }

        @JvmStatic
        fun addCapped(requested: AtomicLong, n: Long) {
            // The CAS loop recomputes from a fresh read whenever another thread wins the update.
            while (true) {
                val current = requested.get()
                // Long.MAX_VALUE is sticky, so once reached this method never changes it.
                if (current == Long.MAX_VALUE) {
                    // Already unbounded; nothing to add.
                    return
                }
                var newValue = current + n
                // For example, Long.MAX_VALUE - 1 plus 5 wraps negative, so the result saturates
                // at Long.MAX_VALUE.
                if (newValue < 0) {
                    // Overflow occurred
                    newValue = Long.MAX_VALUE
                }
                if (requested.compareAndSet(current, newValue)) {
                    // Successfully updated, no more spinning needed
                    break
                }
                // Another thread changed the value; retry
            }
        }

        @JvmStatic
        fun createImageReader(maxWidth: Int, maxHeight: Int, format: Int, maxImages: Int): ImageReaderHolder {
            // maxImages caps how many images can be acquired from the reader at the same time.
            val reader = ImageReader.newInstance(maxWidth, maxHeight, format, maxImages)
            return ImageReaderHolder(reader)
        }

        @JvmStatic
        fun fillRectWithBorderMedian(bitmap: Bitmap?, rect: Rect) {
            // setPixels throws on an immutable bitmap, so recycled or immutable bitmaps are left
            // untouched.
            if (bitmap == null || bitmap.isRecycled || !bitmap.isMutable) return
            val bmp_w = bitmap.width
            val bmp_h = bitmap.height
            if (bmp_w <= 0 || bmp_h <= 0) return

            // Clamp the rectangle to the bounds of the bitmap.
            val validRect = Rect(
                Math.max(0, rect.left),
                Math.max(0, rect.top),
                Math.min(bmp_w, rect.right),
                Math.min(bmp_h, rect.bottom)
            )
            // A rectangle lying wholly outside the bitmap clamps to empty and is ignored.
            if (validRect.width() <= 0 || validRect.height() <= 0) return

            // Optional: ещё раз проверим, что это действительно «маленькая плашка»
            val maxSide = Math.min(bmp_w, bmp_h) / 2
            // For example, a 200x100 bitmap gives a maxSide of 50, so only rectangles at most 50
            // px per side get filled.
            if (validRect.width() > maxSide || validRect.height() > maxSide) {
                // Это скорее текстовая область, а не обвод — не трогаем
                return
            }

            // --- 1. Вычисляем прямоугольник обводки (кольцо) вокруг textRect ---
            // Рамка будет ровно на 1px больше, чем текстовый прямоугольник.
            val borderRect = Rect(
                Math.max(0, validRect.left - 1),
                Math.max(0, validRect.top - 1),
                Math.min(bmp_w, validRect.right + 1),
                Math.min(bmp_h, validRect.bottom + 1)
            )
            // The ring is one pixel wide but clipped at the bitmap edge, so a side touching the
            // edge contributes no pixels.
            val borderW = borderRect.width()
            val borderH = borderRect.height()

            // --- 2. Читаем пиксели внутри borderRect ---
            val pixels = IntArray(borderW * borderH)
            // The stride equals borderW, so local pixel (x, y) sits at index y * borderW + x.
            bitmap.getPixels(pixels, 0, borderW, borderRect.left, borderRect.top, borderW, borderH)

            // Локальные координаты текстового прямоугольника внутри borderRect
            val textLeft = validRect.left - borderRect.left
            val textTop = validRect.top - borderRect.top
            val textRight = textLeft + validRect.width()
            val textBottom = textTop + validRect.height()

            // --- 3. Собираем цвета только с периметра обводки ---
            var border = IntArray((borderW + borderH) * 2) // grow при необходимости
            // At most 2 * (borderW + borderH) - 4 pixels lie outside the hole, e.g. 7x5 gives 20,
            // so the initial size already fits.
            var idx = 0
            for (y in 0 until borderH) {
                for (x in 0 until borderW) {
                    // Пропускаем всё, что находится под самим текстовым прямоугольником
                    val insideTextHole = x in textLeft until textRight &&
                            y in textTop until textBottom
                    if (insideTextHole) continue

                    val color = pixels[y * borderW + x]

                    if (idx == border.size) {
                        border = Arrays.copyOf(border, idx * 2)
                    }
                    border[idx++] = color
                }
            }

            // Если по какой-то причине не набрали ни одной точки (очень тонкий прямоугольник),
            // просто выходим, чтобы не закрасить в чёрный.
            if (idx == 0) return

            // --- 4. Вычисляем медианный цвет кольца ---
            val rVals = IntArray(idx)
            val gVals = IntArray(idx)
            val bVals = IntArray(idx)
            for (i in 0 until idx) {
                val c = border[i]
                // Channels are split and sorted separately, so the median may mix channels from
                // different pixels, and the source alpha is dropped.
                rVals[i] = (c shr 16) and 0xFF
                gVals[i] = (c shr 8) and 0xFF
                bVals[i] = c and 0xFF
            }
            Arrays.sort(rVals)
            Arrays.sort(gVals)
            Arrays.sort(bVals)
            // With an even count this takes the upper middle value, so idx 20 gives index 10.
            val mid = idx / 2 // (0..n-1)
            val medR = rVals[mid]
            val medG = gVals[mid]
            val medB = bVals[mid]

            // Фон полностью непрозрачный, поэтому a = 0xFF.
            val bgColor = (0xFF shl 24) or (medR shl 16) or (medG shl 8) or medB

            // --- 5. Заполняем только текст-плашку bgColor ---
            for (yy in textTop until textBottom) {
                val rowOffset = yy * borderW
                // Only the text columns of each text row are overwritten, and the ring pixels are
                // written back as read.
                Arrays.fill(pixels, rowOffset + textLeft, rowOffset + textRight, bgColor)
            }

            // --- 6. Возвращаем область borderRect обратно в bitmap ---
            // Пиксели кольца обводки при этом не изменены.
            bitmap.setPixels(
                pixels,
                0,
                borderW,
                borderRect.left,
                borderRect.top,
                borderW,
                borderH
            )
        }

        @JvmStatic
        fun subtractRequested(requested: AtomicLong, produced: Long) {
            // This uses the same CAS retry as addCapped, but clamps at zero instead of saturating.
            while (true) {
                val current = requested.get()
                if (current == Long.MAX_VALUE) {
                    // Unbounded: nothing to subtract
                    return
                }
                var newValue = current - produced
                // For example, requested 3 and produced 5 gives -2, which is reported and stored
                // as 0.
                if (newValue < 0) {
                    // More produced than requested: report and clamp to zero
                    ErrorReporter.report(IllegalStateException("More produced than requested: $newValue"))
                    newValue = 0L
                }
                if (requested.compareAndSet(current, newValue)) {
                    return
                }
            }
        }

        @JvmStatic
        fun selectSegment(segmentBar: ActivityPreviewBinding?, index: Int) {
            // A null control is ignored.
            if (segmentBar == null) return
            // Any index other than 0 or 1 leaves both segments unselected.
            styleSegment(segmentBar.sourceBtn, index == 0)
            styleSegment(segmentBar.translateBtn, index == 1)
        }

        @JvmStatic
        fun styleSegment(view: TextView, selected: Boolean) {
            view.isSelected = selected
            // Resource id 0 clears the background of an unselected segment.
            view.setBackgroundResource(if (selected) R.drawable.bg_segment_selected else 0)
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    if (selected) R.color.primary else R.color.text_secondary_v4
                )
            )
            // A null typeface with a style uses the default family in bold or normal.
            view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, template: String, vararg args: Any?) {
            // The message is formatted only when the check fails.
            if (!expression) {
                throw IllegalArgumentException(String.format(template, *args))
            }
        }
    }
}
