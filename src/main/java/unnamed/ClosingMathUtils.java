/*
 * Provides small static helpers of three kinds: arithmetic on four numbers, string builders that
 * append a value and return the builder's whole text, and close routines that pick an action from
 * the argument's runtime type. Each close routine tests the types in a fixed order: AutoCloseable,
 * ExecutorService, TypedArray, MediaMetadataRetriever, then MediaDrm. It acts on the first match
 * and passes anything unmatched to CloseSupport.handleUnknownType. Executors are shut down and
 * awaited until they terminate, with the thread's interrupt status restored afterward. The
 * variants differ only in parameter type and in whether failures leave as declared checked
 * exceptions or are rethrown unchecked through rethrowUnchecked.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Point;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.Display;

import androidx.camera.camera2.pipe.FrameCapture;
import androidx.camera.camera2.pipe.compat.CameraCaptureSessionWrapper;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.crypto.tink.internal.ProtoKeySerialization;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Flow;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Declared abstract and holding only static methods, so it cannot be instantiated directly.
 */
public abstract class ClosingMathUtils {

    /**
     * Multiplies the first two values, adds the third, then scales the sum by the fourth: (2, 3,
     * 1, 4) gives (6 + 1) * 4 = 28.
     */
    public static double mulAddTimes(double d, double d2, double d3, double d4) {
        return (d * d2 + d3) * d4;
    }

    /**
     * Offsets f by f2, scales by f3, then shifts by f4: (5, 2, 3, 1) gives 3 * 3 + 1 = 10.
     */
    public static float subMulAdd(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * Integer form of the same formula, so (7, 2, 3, 1) gives 5 * 3 + 1 = 16; results beyond int
     * range wrap around under Java int arithmetic.
     */
    public static int subMulAddInt(int i, int i2, int i3, int i4) {
        return (i - i2) * i3 + i4;
    }

    /**
     * Fills a fresh Point through Display.getRealSize, which reports the display's full size
     * without subtracting system decorations, and returns it.
     */
    public static Point getRealSize(Display display) {
        Point point = new Point();
        display.getRealSize(point);
        return point;
    }

    /**
     * Adds surfaceConfig to the first combination, appends surfaceCombination2 to the list, and
     * returns a new empty SurfaceCombination for the caller to continue filling; the two list and
     * config steps touch different objects.
     */
    public static SurfaceCombination addConfigAndStartNew(SurfaceCombination surfaceCombination, SurfaceConfig surfaceConfig, ArrayList arrayList, SurfaceCombination surfaceCombination2) {
        surfaceCombination.addSurfaceConfig(surfaceConfig);
        arrayList.add(surfaceCombination2);
        return new SurfaceCombination();
    }

    /**
     * Counts from the end with a 1-based offset: i = 1 returns the last element. An i of 0, a
     * negative i or an i above the size is out of range, and ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList arrayList, int i) {
        return arrayList.get(arrayList.size() - i);
    }

    /**
     * Builds str + i + str2 + i2 + str3 in that order, so formatTwoInts(3, "w=", 4, " h=", "")
     * yields "w=3 h=4".
     */
    public static String formatTwoInts(int i, String str, int i2, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    /**
     * Integer.toHexString writes the value as unsigned lowercase hex, so 255 adds "ff" and -1 adds
     * "ffffffff". The caller's builder keeps the appended text.
     */
    public static String appendHex(int i, StringBuilder sb) {
        sb.append(Integer.toHexString(i));
        return sb.toString();
    }

    /**
     * Appends a single space-led line naming the RecyclerView, its adapter, its layout manager and
     * its context. Null parts show as "null", and the full builder text is returned.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * Appends the serialization's type URL to the caller's builder and returns the builder's
     * entire text, not just the URL.
     */
    public static String appendTypeUrl(ProtoKeySerialization protoKeySerialization, StringBuilder sb) {
        sb.append(protoKeySerialization.getTypeUrl());
        return sb.toString();
    }

    /**
     * File's toString is its path as given, so the result is str followed by that path.
     */
    public static String concatFile(File file, String str) {
        return new StringBuilder(str).append(file).toString();
    }

    /**
     * A null exception message is appended as the text "null", since StringBuilder.append does so
     * for a null String.
     */
    public static String appendMessage(Exception exc, StringBuilder sb) {
        sb.append(exc.getMessage());
        return sb.toString();
    }

    /**
     * The fragment is appended through its toString between the prefix and the suffix.
     */
    public static String describeFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    /**
     * Uses a StringBuffer, which synchronizes each append; the resulting text equals str + str2.
     */
    public static String concatBuffered(String str, String str2) {
        return new StringBuffer(str).append(str2).toString();
    }

    /**
     * getName gives the runtime class's binary name, so a nested class shows as Outer$Inner,
     * followed by the suffix.
     */
    public static String appendClassName(StringBuilder sb, Object obj, String str) {
        sb.append(obj.getClass().getName());
        sb.append(str);
        return sb.toString();
    }

    /**
     * Appends the string, then the single char, and returns the full builder text.
     */
    public static String appendWithChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Appends the difference before the suffix: appendDifference(sb, " left", 10, 3) adds "7
     * left".
     */
    public static String appendDifference(StringBuilder sb, String str, int i, int i2) {
        sb.append(i - i2);
        sb.append(str);
        return sb.toString();
    }

    // Closes, shuts down or releases the resource according to its runtime type.
    public static void closeFrameCapture(FrameCapture frameCapture) {
        // The first matching instanceof test decides the action and returns, so later tests are
        // not reached for an object that matches several types. Any throwable is caught below and
        // rethrown unchanged.
        try {
            if (frameCapture instanceof AutoCloseable) {
                frameCapture.close();
                return;
            }
            if (frameCapture instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) frameCapture;
                // The shared common pool is left alone; only other executors are shut down here.
                if (executorService != ForkJoinPool.commonPool()) {
                    // An executor that has already terminated skips shutdown and the waiting loop
                    // entirely.
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        // shutdown refuses new tasks but lets queued and running ones finish, and
                        // the loop then waits in one-day slices until termination is reported.
                        executorService.shutdown();
                        int interrupted = 0;
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // Only the first interrupt escalates to shutdownNow, which
                                // interrupts running tasks. Later interrupts are absorbed and the
                                // wait simply continues.
                                if (interrupted == 0) {
                                    executorService.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        // The caught InterruptedException cleared the thread's interrupt status,
                        // so it is set again for callers that check it.
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            // After recycle, the TypedArray goes back to the framework for reuse and must not be
            // read again.
            if (frameCapture instanceof TypedArray) {
                ((TypedArray) frameCapture).recycle();
                return;
            }
            if (frameCapture instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) frameCapture).release();
                return;
            }
            // Widening to Object keeps the MediaDrm instanceof test legal at compile time
            // regardless of how MediaDrm relates to the parameter's static type.
            if ((Object) frameCapture instanceof MediaDrm) {
                ((MediaDrm) (Object) frameCapture).release();
                return;
            }
            // Reached when no type test matched, which includes a null argument, because
            // instanceof is false for null.
            CloseSupport.handleUnknownType();
        } catch (Throwable thrown) {
            // The throwable keeps its original type, so checked exceptions can escape this method
            // even though it declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Same type dispatch and executor shutdown as closeFrameCapture, applied to a camera session
     * wrapper; close failures leave unchecked through rethrowUnchecked.
     */
    public static void closeSessionWrapper(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
        try {
            if (cameraCaptureSessionWrapper instanceof AutoCloseable) {
                cameraCaptureSessionWrapper.close();
                return;
            }
            if (cameraCaptureSessionWrapper instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) cameraCaptureSessionWrapper;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        int interrupted = 0;
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (interrupted == 0) {
                                    executorService.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (cameraCaptureSessionWrapper instanceof TypedArray) {
                ((TypedArray) cameraCaptureSessionWrapper).recycle();
                return;
            }
            if (cameraCaptureSessionWrapper instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) cameraCaptureSessionWrapper).release();
                return;
            }
            if ((Object) cameraCaptureSessionWrapper instanceof MediaDrm) {
                ((MediaDrm) (Object) cameraCaptureSessionWrapper).release();
                return;
            }
            // Reached for a null wrapper or one matching none of the listed types.
            CloseSupport.handleUnknownType();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Same dispatch without the surrounding try, so an exception from close propagates directly as
     * the declared Exception. A null argument fails every test and reaches
     * CloseSupport.handleUnknownType.
     */
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    int interrupted = 0;
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (interrupted == 0) {
                                executorService.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
            return;
        }
        if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
            return;
        }
        CloseSupport.handleUnknownType();
    }

    public static void failSubscriber(Flow.Subscriber subscriber) {
        throw null;
    }

    /**
     * Same numerator as mulAddTimes but divided by d4: (2, 3, 1, 7) gives 7 / 7 = 1.0. A zero d4
     * yields infinity or NaN under double arithmetic rather than throwing.
     */
    public static double mulAddDivide(double d, double d2, double d3, double d4) {
        return (d * d2 + d3) / d4;
    }

    /**
     * Clamps i - i2 into [i4, i3]: min applies the upper bound, then max the lower. (10, 3, 5, 0)
     * gives 5, and (1, 3, 5, 0) gives 0; when i4 exceeds i3 the result is i4.
     */
    public static int clampDifference(int i, int i2, int i3, int i4) {
        return Math.max(i4, Math.min(i3, i - i2));
    }

    /**
     * Same dispatch as closeFrameCapture, but exceptions from close propagate as the declared
     * Exception instead of passing through rethrowUnchecked.
     */
    public static void closeFrameCaptureChecked(FrameCapture frameCapture) throws Exception {
        if (frameCapture instanceof AutoCloseable) {
            frameCapture.close();
            return;
        }
        if (frameCapture instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) frameCapture;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    int interrupted = 0;
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (interrupted == 0) {
                                executorService.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (frameCapture instanceof TypedArray) {
            ((TypedArray) frameCapture).recycle();
            return;
        }
        if (frameCapture instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) frameCapture).release();
            return;
        }
        if ((Object) frameCapture instanceof MediaDrm) {
            ((MediaDrm) (Object) frameCapture).release();
            return;
        }
        CloseSupport.handleUnknownType();
    }

    /**
     * Accepts any object. Because every throwable goes through rethrowUnchecked, failures other
     * than the declared IOException can also escape.
     */
    public static void closeObject(Object obj) throws IOException {
        try {
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
                return;
            }
            if (obj instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) obj;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        int interrupted = 0;
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (interrupted == 0) {
                                    executorService.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
                return;
            }
            if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
                return;
            }
            if (obj instanceof MediaDrm) {
                ((MediaDrm) obj).release();
                return;
            }
            CloseSupport.handleUnknownType();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sums the product of the first two values with the other two: (2, 3, 1, 4) gives 6 + 1 + 4 =
     * 11.
     */
    public static double mulAddAdd(double d, double d2, double d3, double d4) {
        return d * d2 + d3 + d4;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable is thrown as is. At call sites T is inferred as RuntimeException, which lets
        // callers write throw rethrowUnchecked(t) without a throws clause.
        throw (T) thrown;
    }
}
