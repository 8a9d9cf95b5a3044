package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ValueKind implements FlagProvider {
    public static final ValueKind TYPE_ZERO = new ValueKind((byte) 0);
    public static final ValueKind TYPE_ONE = new ValueKind((byte) 1);
    public static final ValueKind TYPE_TWO = new ValueKind((byte) 2);
    public static final ValueKind TYPE_TEN = new ValueKind((byte) 10);
    public static final ValueKind TYPE_ELEVEN = new ValueKind((byte) 11);

    @Override
    public Object get() {
        byte b = this.type;
        switch (b) {
            case 10:
                boolean bool = SingletonProvider.INSTANCE.get().isEnabled();
                return Boolean.valueOf(bool);
            default:
                List flags = FlagDefinitions.ALL;
                return (int) LongFlagProvider.INSTANCE.get().getLongValue();
        }
    }


    public final byte type;

    public ValueKind(byte type) {
        this.type = type;
    }

    public static final byte[] computeSha1Prefix(byte[] data, byte[] signature) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        digest.update(new byte[]{});
        digest.update(data);
        digest.update(signature);
        byte[] hash = digest.digest();
        if (hash.length < 4) {
            return null;
        }
        // a zero byte followed by the first four bytes of the hash
        return new byte[]{0, hash[0], hash[1], hash[2], hash[3]};
    }

    public static final double convertDuration(double duration, DurationUnit sourceUnit, DurationUnit targetUnit) {
        TimeUnit targetTimeUnit = targetUnit.timeUnit;
        TimeUnit sourceTimeUnit = sourceUnit.timeUnit;
        long factor = targetTimeUnit.convert(1L, sourceTimeUnit);
        if (factor > 0L) {
            return duration * factor;
        }
        return duration / sourceTimeUnit.convert(1L, targetTimeUnit);
    }

    public static final long saturatedMillis(long timeout, DurationUnit unit) {
        long multiplier;
        switch (unit.ordinal()) {
            case 2:
                multiplier = 1L;
                break;
            case 3:
                multiplier = 1000L;
                break;
            case 4:
                multiplier = 60000L;
                break;
            case 5:
                multiplier = 3600000L;
                break;
            case 6:
                multiplier = 86400000L;
                break;
            default:
                ErrorHelper.fail(unit, "Wrong unit for millisMultiplier: ");
                return 0L;
        }
        if (timeout == 0L) {
            return 0L;
        }
        if (timeout == 1L) {
            if (multiplier <= 4611686018427387903L) {
                return multiplier;
            }
        } else if (multiplier == 1L) {
            if (timeout <= 4611686018427387903L) {
                return timeout;
            }
        } else {
            // number of significant bits of the product
            int bits = 128 - Long.numberOfLeadingZeros(timeout) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return timeout * multiplier;
            }
            if (bits <= 63) {
                long product = timeout * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    public static ArrayList filterOcrResults(int width, int height, List list) {
        ArrayList objs = new ArrayList();
        if (list == null){
            return objs;
        }
        int totalSize = 0;
        for (Object obj : list) {
            OcrResultVO ocrResultVO = (OcrResultVO) obj;
            if (ocrResultVO != null && !TextUtils.isEmpty(ocrResultVO.getSourceStr()) && ocrResultVO.getRect() != null) {
                Rect rect = new Rect(ocrResultVO.getRect());
                if (rect.intersect(0, 0, width, height) && rect.width() >= 3 && rect.height() >= 3 && totalSize + ocrResultVO.getSourceStr().length() <= 16000) {
                    OcrResultVO ocrResultVO2 = new OcrResultVO(ocrResultVO.getSourceStr());
                    ocrResultVO2.setDestStr(ocrResultVO.getDestStr());
                    ocrResultVO2.setRect(rect);
                    ocrResultVO2.setLines(Math.max(1, ocrResultVO.getLines()));
                    ocrResultVO2.setOcrFlag(ocrResultVO.getOcrFlag());
                    ocrResultVO2.setOcrLanguage(ocrResultVO.getOcrLanguage());
                    ocrResultVO2.setVerticalState(ocrResultVO.isVerticalState());
                    objs.add(ocrResultVO2);
                    totalSize += ocrResultVO.getSourceStr().length();
                    if (objs.size() == 32) {
                        return objs;
                    }
                }
            }
        }
        return objs;
    }

    // 查找上下文的Activity
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    public static final boolean isModifyingMethod(String method) {
        return method.equals("POST") ||
                method.equals("PATCH") ||
                method.equals("PUT") ||
                method.equals("DELETE") ||
                method.equals("MOVE");
    }


    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager conn = (ConnectivityManager)context.getSystemService("connectivity");
        if (conn == null){
            return false;
        }
        Network currentNetwork = conn.getActiveNetwork();
        if (currentNetwork == null){
            return false;
        }
        NetworkCapabilities capabilities = conn.getNetworkCapabilities(currentNetwork);
        if (capabilities == null || !capabilities.hasCapability(12) || !capabilities.hasCapability(16)) {
            return false;
        }
        return true;
    }

    public static final boolean hasRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }


    public static final Object runUndispatched(ContinuationBase contionuation) {
        final CoroutineContinuation context = contionuation.getContext();
        JobChecks.ensureActive(context);
        ResumableContinuation delegate = ContinuationUtils.intercepted(contionuation);
        DispatchedContinuation dispatched = null;
        if (delegate instanceof DispatchedContinuation) {
            dispatched = (DispatchedContinuation)delegate;
        }

        Object result = UnitValue.INSTANCE;
        CoroutineMarker suspendedMarker = CoroutineMarker.COROUTINE_SUSPENDED;

        if (dispatched == null) {
            result = UnitValue.INSTANCE;
        } else {
            Dispatcher dispatcher = dispatched.dispatcher;
            if (DispatchUtils.isDispatchNeeded(dispatcher, context)) {
                dispatched.resumeState = result;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(context, dispatched);
                result = suspendedMarker;
            } else {
                // re-dispatch
                YieldContext eventLoop = new YieldContext();
                CoroutineContinuation yieldContext = context.plus(eventLoop);
                dispatched.resumeState = result;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(yieldContext, dispatched);
                if (eventLoop.dispatcherWasUnconfined) { // the dispatcher was unconfined
                    EventLoop newEventLoop = EventLoops.current();
                    TaskQueue queue = newEventLoop.unconfinedQueue;
                    if (queue != null ? !queue.isEmpty() : false) {
                        if (newEventLoop.useCount >= 4294967296L) {
                            dispatched.resumeState = result;
                            dispatched.resumeMode = 1;
                            newEventLoop.dispatchUnconfined(dispatched);
                            result = suspendedMarker;
                        } else {
                            newEventLoop.incrementUseCount(true);
                            try {
                                dispatched.run();
                                while (true) {
                                    if (!newEventLoop.processUnconfinedEvent()) {
                                        break;
                                    }
                                }
                            } catch (Throwable e)  {
                                dispatched.handleFatalException(e);
                            } finally {
                                newEventLoop.decrementUseCount(true);
                            }
                            result = UnitValue.INSTANCE;
                        }
                    } else {
                        result = UnitValue.INSTANCE;
                    }
                } else {
                    // the dispatcher took the continuation
                    result = suspendedMarker;
                }
            }
        }
        if (result == suspendedMarker) {
            return suspendedMarker;
        }
        return result;
    }
}
