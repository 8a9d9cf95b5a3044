package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatDelegate;

import com.mg.translation.main.TranslationActivity;
import com.mg.translation.vo.CaptureVO;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Objects;
import java.util.SortedSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds a kind byte that getValue switches on, plus unrelated static helpers.
 */
public class PrimitiveKind implements TypeMarker {
    /**
     * Comma and semicolon separators, covering full-width and Arabic forms and two ASCII forms
     * with a trailing space.
     */
    public static final String[] SEPARATORS = {"，", ", ", "、", "،", "；", "; "};
    public static final PrimitiveKind INT_KIND = new PrimitiveKind((byte) 1);
    public static final PrimitiveKind BOOLEAN_KIND = new PrimitiveKind((byte) 13);
    public static final PrimitiveKind SECONDARY_INT_KIND = new PrimitiveKind((byte) 14);
    public final byte kind;

    public PrimitiveKind(byte b) {
        this.kind = b;
    }

    /**
     * Maps the stored setting to an AppCompat night mode: 1 stays 1 (no), 2 stays 2 (yes), and
     * anything else becomes -1 (follow system).
     */
    public static void applyNightMode(int mode) {
        int nightMode;
        if (mode != 1) {
            if (mode != 2) {
                nightMode = -1;
            } else {
                nightMode = 2;
            }
        } else {
            nightMode = 1;
        }
        Object executor = AppCompatDelegate.sSerialExecutorForLocalesStorage;
        // Rejects unknown modes and skips an unchanged mode, so activities are not re-themed for
        // nothing.
        if (nightMode != -1 && nightMode != 0 && nightMode != 1 && nightMode != 2 || AppCompatDelegate.sDefaultNightMode == nightMode) {
            return;
        }
        AppCompatDelegate.sDefaultNightMode = nightMode;
        // Iterates the delegates under AppCompat's own lock so the set cannot change mid-loop, and
        // skips delegates whose weak reference has been cleared.
        synchronized (AppCompatDelegate.sActivityDelegatesLock) {
            CompactArraySet<WeakReference<AppCompatDelegate>> delegates = AppCompatDelegate.sActivityDelegates;
            IndexedIterator iterator = delegates.new ElementIterator();
            while (iterator.hasNext()) {
                AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                if (delegate != null) {
                    delegate.applyDayNight();
                }
            }
        }
    }

    public static void checkProvidedNotNull(Object value) {
        if (value != null) {
            return;
        }
        ErrorHelper.fail("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Places a span of the given length inside [start, end], at least padding from each edge when
     * there is room. Example: value 50, length 20, range 0..100, padding 10 gives 50, and value 90
     * gives 70. A span wider than the range returns the lower bound, negative start, length or
     * padding count as 0, and an end below start gives an empty range.
     */
    public static int clampOffset(int value, int length, int start, int end, int padding) {
        int lower = Math.max(0, start);
        int upper = Math.max(lower, end);
        int size = Math.max(0, length);
        int range = upper - lower;
        if (size > range) {
            return lower;
        }
        // Padding is capped at half the slack so that both edges can still be honoured.
        int min = Math.min(Math.max(0, padding), (range - size) / 2);
        return Math.max(lower + min, Math.min(value, (upper - size) - min));
    }

    /**
     * With no primary error, a failure from close propagates. With one, it is attached as
     * suppressed so the original is not lost. A null closeable is ignored.
     */
    public static final void closeQuietly(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    AccessibilityUtils2.addSuppressed(th, th2);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Nulls sort first, and identical references, two nulls included, are equal without calling
     * compareTo.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    public static ByteArrayConverter createStrategy(int i) {
        // Only 1 selects ByteConverter; 0 and every other value use DefaultConverter.
        return (i == 0 || i != 1) ? new DefaultConverter() : new ByteConverter((byte) 2);
    }

    /**
     * Chooses a factor from the share of max heap still free. Below 30% free it is 0.1 (2.0 if
     * preferSmaller is false), below 60% it is 0.5 (1.5), and otherwise 1.0. Example: 800 of 1000
     * MB used leaves 20% free, giving 0.1.
     */
    public static float getMemoryScaleFactor(boolean preferSmaller) {
        int i;
        long maxMemory = Runtime.getRuntime().maxMemory();
        long totalMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        // A maxMemory of 0 would divide by zero, so -1 falls through to the neutral 1.0.
        if (maxMemory == 0) {
            i = -1;
        } else {
            i = 100 - (int) (totalMemory * 100.0f / maxMemory);
        }
        if (i >= 0) {
            if (i < 30) {
                return preferSmaller ? 0.1f : 2.0f;
            }
            if (i < 60) {
                return preferSmaller ? 0.5f : 1.5f;
            }
        }
        return 1.0f;
    }

    public static int readDarkModeSetting(Context context) {
        int i = MmkvUtils.getInstance(context).getInt("dark_mode_setting", 0);
        // Stored values outside 0..2 fall back to 0.
        if (i < 0 || i > 2) {
            return 0;
        }
        return i;
    }

    /**
     * Looks up a key in a set whose hashes array is sorted, by binary search on the hash and then
     * a scan both ways through equal hashes. It returns the index, or a negative insertion point
     * after the run of equal hashes.
     */
    public static final int indexOf(CompactArraySet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = ArrayHelpers.binarySearch(size, hash, set.hashes);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // A negative result means the hash is absent and is already the insertion point.
        if (index < 0 || EqualityUtils.equal(key, set.array[index])) {
            return index;
        }
        int end;
        for (end = index + 1; end < size && set.hashes[end] == hash; end++) {
            if (EqualityUtils.equal(key, set.array[end])) {
                return end;
            }
        }
        index--;
        for (; index >= 0 && set.hashes[index] == hash; index--) {
            if (EqualityUtils.equal(key, set.array[index])) {
                return index;
            }
        }
        return ~end;
    }

    /**
     * Fills each %s with the next argument and appends leftovers in brackets, so ("a %s b", 1, 2)
     * gives "a 1 b [2]". Null prints "null", and a failing toString is logged and replaced by a
     * marker. The args array is overwritten with the strings.
     */
    public static String lenientFormat(String template, Object... args) {
        int i = 0;
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String name = arg.getClass().getName();
                    String objectToString = new StringBuilder(name).append('@')
                            .append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = StringBuilderHelper.of("<", objectToString, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[index] = arg;
        }
        int length = template.length();
        // Presizes the builder for about 16 characters per argument.
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int templateStart = 0;
        for (; i < args.length; i++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int rest = i + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static void setBackgroundElevation(ViewGroup viewGroup, float f) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof ElevationDrawable) {
            ((ElevationDrawable) background).setElevation(f);
        }
    }

    /**
     * Sums the elevation of every View ancestor into the drawable. This runs only when the overlay
     * is enabled, and updateZ is called only when the sum changed.
     */
    public static void setParentAbsoluteElevation(View view, ElevationDrawable drawable) {
        ElevationOverlay overlay = drawable.state.overlay;
        if (overlay != null && overlay.enabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0f;
            for (; parent instanceof View; parent = parent.getParent()) {
                elevation += ((View) parent).getElevation();
            }
            ElevationDrawable.State state = drawable.state;
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation;
                drawable.updateZ();
            }
        }
    }

    public static void setParentAbsoluteElevation(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof ElevationDrawable) {
            setParentAbsoluteElevation(viewGroup, (ElevationDrawable) background);
        }
    }

    public static void startTranslationActivity(Context context, CaptureVO captureVO) {
        Intent intent = new Intent(context, TranslationActivity.class);
        // FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a context that is not an
        // Activity.
        intent.setFlags(268435456);
        intent.putExtra("fromService", captureVO);
        context.startActivity(intent);
    }

    /**
     * Accepts 0 <= index < size; the message distinguishes a negative index, a negative size and
     * an index that is too large.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                ArgumentErrors.fail(StringConcat.withPrefix(size, "negative size: "));
                return;
            }
            message = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = MessageFormatter.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * True only if the collection sorts by an equal comparator. A SortedSet with a null comparator
     * counts as natural order, and other collection types that are not OrderedCollection give
     * false.
     */
    public static boolean hasSameComparator(Comparator comparator, Collection collection) {
        Objects.requireNonNull(comparator);
        Objects.requireNonNull(collection);
        Comparator otherComparator;
        if (collection instanceof SortedSet) {
            otherComparator = ((SortedSet) collection).comparator();
            if (otherComparator == null) {
                otherComparator = NaturalOrder.INSTANCE;
            }
        } else {
            if (!(collection instanceof OrderedCollection)) {
                return false;
            }
            otherComparator = ((OrderedCollection) collection).comparator();
        }
        return comparator.equals(otherComparator);
    }

    /**
     * Requires 0 <= start <= end <= size; the message names the first failing bound, checking
     * start before end.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
        }
    }

    public static String badPositionIndex(int index, int size, String description) {
        if (index < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", description, index);
        }
        if (size >= 0) {
            return MessageFormatter.format("%s (%s) must not be greater than size (%s)", description, index, size);
        }
        ArgumentErrors.fail(StringConcat.withPrefix(size, "negative size: "));
        return null;
    }

    @Override
    public Object getValue() {
        // Kind 13 reads the boolean flag, and every other kind, 1 and 14 included, reads the
        // numeric flag narrowed to int.
        switch (this.kind) {
            case 13: {
                boolean enabled = BooleanFlagHolder.INSTANCE.get().enabled();
                return new Boolean(enabled);
            }
            default: {
                List keys = ConfigKeys2.keys;
                return (int) NumericFlagHolder.INSTANCE.get().value();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged, and the return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
