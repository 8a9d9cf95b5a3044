package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.ocr.lib.NativeLib;
import com.mg.base.vo.PhoneUser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers for event logging, image-region geometry, screen sizes and a native-library
 * cache. As a ByteArrayConverter2, an instance passes byte arrays through unchanged.
 */
public final class EventLogger3 implements ByteArrayConverter2 {
    /**
     * Holds the 16-hex-digit native signature hash once one has been computed. It is volatile so
     * other threads see it, and threads that race may each compute it.
     */
    public static volatile String cachedSignature = null;
    public static DetectorInstanceMap libraryCache;
    public static final EventLogger3 primary = new EventLogger3();
    public static final EventLogger3 secondary = new EventLogger3();

    /**
     * Renders bytes as the body of a quoted literal. Quote, apostrophe and backslash get a
     * backslash, the named control characters use letter escapes, and other printable ASCII passes
     * through. Everything else becomes a three-digit octal escape. Output is never shorter than
     * the input, so the initial capacity is only a lower bound.
     */
    public static String escapeBytes(ByteString2 byteString) {
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte b = byteString.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // byte is signed, so every byte at or above 0x80 is negative here
                                // and takes this octal branch, along with the low control
                                // characters.
                                if (b < 32 || b > 126) {
                                    sb.append('\\');
                                    // The masks take the unsigned byte's bits in 2-3-3 groups even
                                    // after sign extension: 0xFF (-1) becomes \377 and 0x00
                                    // becomes \000.
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) b);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Returns margins {left, top, right, bottom} to add around the box. Obstacles must be int[]
     * {left, top, right, bottom}; any other element type fails the cast.
     */
    public static int[] computeBorderPadding(int left, int top, int right, int bottom, ArrayList obstacles, int width, int height) {
        // A degenerate or inverted box is treated as size 1, which still gives the 4-pixel minimum
        // before clamping to the available room.
        int size = Math.min(right - left, bottom - top);
        if (size < 1) {
            size = 1;
        }
        // Each side is a fixed fraction of the shorter edge (left 25%, top 15%, right 50%, bottom
        // 35%), clamped to 4..32. A 40-pixel box gives {10, 6, 20, 14}; a 400-pixel box gives 32
        // on every side.
        int[] padding = {Math.max(4, Math.min(32, Math.round(size * 0.25f))), Math.max(4, Math.min(32, Math.round(size * 0.15f))), Math.max(4, Math.min(32, Math.round(size * 0.5f))), Math.max(4, Math.min(32, Math.round(size * 0.35f)))};
        // Room to the image edge with a 2-pixel border kept free. This can be negative when the
        // box is already that close to the edge.
        int[] available = {left - 2, top - 2, (width - 2) - right, (height - 2) - bottom};
        for (int side = 0; side < 4; side++) {
            // Never below zero, so a side with no room gets no margin and the probe loop is
            // skipped.
            int pad = Math.max(0, Math.min(padding[side], available[side]));
            // Shrink the margin on this side until its strip no longer overlaps any obstacle rectangle.
            probe:
            while (pad > 0) {
                int stripLeft;
                int stripTop;
                int stripRight;
                int stripBottom;
                if (side == 0) {
                    stripLeft = left - pad;
                    stripRight = left;
                    stripTop = top;
                    stripBottom = bottom;
                } else if (side == 1) {
                    stripBottom = top;
                    stripRight = right;
                    stripTop = top - pad;
                    stripLeft = left;
                } else if (side == 2) {
                    stripTop = top;
                    stripBottom = bottom;
                    stripRight = right + pad;
                    stripLeft = right;
                } else {
                    stripRight = right;
                    stripTop = bottom;
                    stripBottom = bottom + pad;
                    stripLeft = left;
                }
                for (Object obstacle : obstacles) {
                    int[] rect = (int[]) obstacle;
                    // Comparisons are strict, so a strip that only touches an obstacle edge does
                    // not count. Each strip ends exactly on the box edge, so the box itself in the
                    // list never blocks. Every hit shrinks the strip by one and rechecks all
                    // obstacles, at most 32 times per side.
                    if (stripLeft < rect[2] && rect[0] < stripRight && stripTop < rect[3] && rect[1] < stripBottom) {
                        pad--;
                        continue probe;
                    }
                }
                break;
            }
            padding[side] = pad;
        }
        return padding;
    }

    /**
     * Returns a crop {left, top, right, bottom} around the padded box. It returns null when the
     * box is not inside the image or the crop would exceed 240,000 pixels. padding is ordered
     * {left, top, right, bottom}, as computeBorderPadding returns it.
     */
    public static int[] computeClipBounds(int left, int top, int right, int bottom, int width, int height, int[] padding) {
        if (width <= 0 || height <= 0 || left >= right || top >= bottom || left < 0 || top < 0 || right > width || bottom > height) {
            return null;
        }
        int paddedLeft = left - padding[0];
        int paddedTop = top - padding[1];
        int paddedRight = right + padding[2];
        int paddedBottom = bottom + padding[3];
        // 72 is a 36-pixel margin on both sides. If the padded box grown by 36 all round would
        // exceed 240,000 pixels, only a 6-pixel margin is used. For example, a 200x150 padded box
        // gives 272*222 = 60,384, so 36 applies. The long product keeps large boxes from
        // overflowing int.
        int margin = ((long) (paddedRight - paddedLeft + 72) * (paddedBottom - paddedTop + 72) > 240000L) ? 6 : 36;
        // Clamping to the image can make the crop smaller than the padded box plus margin.
        int max = Math.max(0, paddedLeft - margin);
        int max2 = Math.max(0, paddedTop - margin);
        int min = Math.min(width, paddedRight + margin);
        int min2 = Math.min(height, paddedBottom + margin);
        // The size cap is checked again after clamping. A box too large even with the 6-pixel
        // margin yields null, not a partial crop.
        if (max >= min || max2 >= min2 || (long) (min - max) * (min2 - max2) > 240000L) {
            return null;
        }
        return new int[]{max, max2, min, min2};
    }

    /**
     * Forwards an analytics event. When analytics is disabled it returns before touching the
     * bundle. Otherwise bundle must be non-null and is modified in place with the common fields
     * below.
     */
    public static void logEvent(Context context, Bundle bundle, String eventName) {
        // The flag is read through the application context, so every caller consults the same
        // preference store.
        if (context != null && MmkvUtils.getInstance(context.getApplicationContext()).getBoolean("ANALYTICS_DISABLED", false)) {
            return;
        }
        if (context != null && eventName != null) {
            // Only names in EVENT_NAMES reach the client reporter; every other name still goes
            // through the enrichment below.
            if (ClientEventReporter.EVENT_NAMES.contains(eventName)) {
                HashMap<String, Object> params = new HashMap<>();
                // Parameters are copied before the common fields are added, so the client report
                // carries only the caller's own keys.
                for (String paramKey : bundle.keySet()) {
                    params.put(paramKey, bundle.get(paramKey));
                }
                ClientEventReporter clientEventReporter = ClientEventReporter.getInstance(context);
                JsonObject jsonObject = new JsonObject();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    // At most 10 properties are sent. HashMap order is unspecified, so with more
                    // than 10 usable entries, which ones survive is arbitrary.
                    if (jsonObject.size() >= 10) {
                        break;
                    }
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (!(key == null || value == null)) {
                        // Keys listed in PARAM_KEYS are left out of the client report.
                        if (!ClientEventReporter.PARAM_KEYS.contains(key)) {
                            // Numbers and booleans keep their JSON types. Anything else is sent as
                            // its string form, dropped when empty and cut to 100 characters.
                            if (value instanceof Number) {
                                jsonObject.addProperty(key, (Number) value);
                            } else if (value instanceof Boolean) {
                                jsonObject.addProperty(key, (Boolean) value);
                            } else {
                                String text = String.valueOf(value);
                                if (!text.isEmpty()) {
                                    if (text.length() > 100) {
                                        text = text.substring(0, 100);
                                    }
                                    jsonObject.addProperty(key, text);
                                }
                            }
                        }
                    }
                }
                // The timestamp is taken here, so it records the call time rather than the time
                // the executor runs the task.
                long currentTimeMillis = System.currentTimeMillis();
                clientEventReporter.executor.execute(new RecordEventRunnable(clientEventReporter, eventName, currentTimeMillis, jsonObject));
            }
        }
        // Common fields overwrite any caller key of the same name.
        bundle.putString("channel", BaseUtils.getUmengChannel(context));
        bundle.putString("version", BaseUtils.getVersionName(context));
        bundle.putString("sign", BaseUtils.getSignatureHash(context));
        // "na" stays when the native signature is empty or hashing throws; "error" is used when
        // the native library did not load. Neither value is cached, so later calls try again.
        String signatureHash = "na";
        if (cachedSignature != null) {
            signatureHash = cachedSignature;
        } else if (!NativeLib.getInstance().isLoadSuccess()) {
            signatureHash = "error";
        } else {
            try {
                String signature = NativeLib.getInstance().getSignature(context);
                if (!TextUtils.isEmpty(signature)) {
                    // Only the first 8 digest bytes are kept, as 16 lowercase hex digits. The &
                    // 255 prevents sign-extended "ffffff.." output for negative bytes, and
                    // Locale.US keeps the digits ASCII.
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.getBytes(StandardCharsets.UTF_8));
                    StringBuilder sb = new StringBuilder(16);
                    for (int index = 0; index < 8; index++) {
                        sb.append(String.format(Locale.US, "%02x", Integer.valueOf(digest[index] & 255)));
                    }
                    signatureHash = sb.toString();
                    cachedSignature = signatureHash;
                }
            } catch (Exception ignored) {
                // the "na" placeholder is reported when hashing fails
            }
        }
        bundle.putString("signNative", signatureHash);
        BaseApp instance = BaseApp.instance;
        PhoneUser user;
        String userId;
        // userId is empty when there is no app instance or no current user.
        if (instance != null && (user = instance.getCurrentUser()) != null) {
            userId = String.valueOf(user.getId());
        } else {
            userId = "";
        }
        bundle.putString("userId", userId);
        bundle.putString("package", context.getPackageName());
        ((EventBridge.Holder) null).analytics.logEvent(bundle, eventName);
    }

    /**
     * Same as logEventWithMessage, but no message key is set.
     */
    public static void logSimpleEvent(Context context, String eventName) {
        logEventWithMessage(context, eventName, "");
    }

    /**
     * Each call gets a fresh bundle; the message key is set only for a non-empty message.
     */
    public static void logEventWithMessage(Context context, String eventName, String message) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(message)) {
            bundle.putString("message", message);
        }
        logEvent(context, bundle, eventName);
    }

    /**
     * Maps the rectangle's corners from a source frame rotated by rotation degrees into a
     * targetWidth x targetHeight frame. Returns 8 floats: x,y of the top-left, top-right,
     * bottom-right and bottom-left corners.
     */
    public static float[] mapRectPoints(Rect rect, int sourceWidth, int sourceHeight, int rotation, int targetWidth, int targetHeight) {
        float[] points = {rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
        Matrix matrix = new Matrix();
        matrix.setRotate((float) rotation);
        RectF rectF = new RectF(0.0f, 0.0f, (float) sourceWidth, (float) sourceHeight);
        // Rotating about the origin moves the frame into negative coordinates, and its bounds give
        // the offset to undo. For 90 degrees on 640x480 the bounds are (-480, 0, 0, 640), so x
        // shifts by 480 and the scale divides by 480 and 640. Other angles use the rotated
        // bounding box.
        matrix.mapRect(rectF);
        // Post-operations apply after the rotation, so the translate and scale act in rotated
        // coordinates.
        matrix.postTranslate(-rectF.left, -rectF.top);
        matrix.postScale(((float) targetWidth) / rectF.width(), ((float) targetHeight) / rectF.height());
        matrix.mapPoints(points);
        return points;
    }

    /**
     * UTF-8 continuation bytes are 0x80..0xBF, which as signed bytes are -128..-65. Anything above
     * -65 is ASCII or a lead byte.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    public static int dpToPx(Activity activity, int dp) {
        // Adding 0.5 before the cast rounds non-negative values to nearest. For example, density
        // 2.75 and 10 dp give 27.5 + 0.5, which becomes 28.
        return (int) ((activity.getResources().getDisplayMetrics().density * ((float) dp)) + 0.5f);
    }

    public static int getScreenHeightPx(Activity activity) {
        return dpToPx(activity, activity.getResources().getConfiguration().screenHeightDp);
    }

    /**
     * Returns the shared map's entry for libraryName, creating the map on first use. A null name
     * throws before the map is touched.
     */
    public static ModelManager getNativeLibrary(String libraryName) {
        ModelManager modelManager;
        synchronized (EventLogger3.class) {
            if (libraryName != null) {
                LoggingOptions loggingOptions = new LoggingOptions(libraryName);
                // This lock is reentrant on the same class monitor, so it adds no further
                // exclusion. Every read and write of libraryCache here happens under it.
                synchronized (EventLogger3.class) {
                    DetectorInstanceMap cache = libraryCache;
                    if (cache == null) {
                        cache = new DetectorInstanceMap();
                        libraryCache = cache;
                    }
                    modelManager = (ModelManager) cache.get(loggingOptions);
                }
            } else {
                throw new NullPointerException("Null libraryName");
            }
        }
        return modelManager;
    }

    public static int getScreenWidthPx(Activity activity) {
        return dpToPx(activity, activity.getResources().getConfiguration().screenWidthDp);
    }

    /**
     * Binds each message class to a shared singleton encoder. Several classes map to encoders with
     * unrelated names, so the pairing cannot be inferred from names.
     */
    public void registerAdapters(TypeAdapterRegistry typeAdapterRegistry) {
        typeAdapterRegistry.register(AmberMessage.class, AmberMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(AnchorMessage.class, AnchorMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(ArborMessage.class, ArborMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(ThrowingValue3.class, ProtoRegistry.INSTANCE);
        typeAdapterRegistry.register(EqualityHolderB.class, EqualityHolderBEncoder.INSTANCE);
        typeAdapterRegistry.register(AtlasMessage.class, AtlasMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(AuroraMessage.class, ObfuscatedLoader.INSTANCE);
        typeAdapterRegistry.register(BadgeMessage.class, BadgeMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(SettingsSnapshot3.class, SettingsSnapshot3Encoder.INSTANCE);
        typeAdapterRegistry.register(BasinMessage.class, BasinCodec.INSTANCE);
        typeAdapterRegistry.register(BeaconMessage.class, BeaconMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(BirchMessage.class, BirchMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(BoltMessage.class, BoltMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(BrambleMessage.class, BrambleMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(BreezeMessage.class, BreezeMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(BrookMessage.class, ToStringWriter.INSTANCE);
        typeAdapterRegistry.register(CanyonMessage.class, CanyonMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(CedarMessage.class, InferenceLogEncoder.INSTANCE);
        typeAdapterRegistry.register(Options2.class, Options2Encoder.INSTANCE);
        typeAdapterRegistry.register(CinderMessage.class, ErrorCodeEncoder.INSTANCE);
        typeAdapterRegistry.register(CloverMessage.class, CloverMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(CometMessage.class, CometMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(CoralMessage.class, CoralMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(CrestMessage.class, CrestMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(CrystalMessage.class, CrystalMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(DeltaMessage.class, DeltaMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(DuneMessage.class, DuneMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(EmberMessage.class, EmberMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(OpaqueValue2.class, OpaqueValue2Encoder.INSTANCE);
        typeAdapterRegistry.register(FernMessage.class, FernMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(FjordMessage.class, FjordMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(FlintMessage.class, FlintMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(ForgeMessage.class, ForgeMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(FrostMessage.class, ProtoEncoder4.INSTANCE);
        typeAdapterRegistry.register(GarnetMessage.class, MessageEncoder2.INSTANCE);
        typeAdapterRegistry.register(GlacierMessage.class, GlacierMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(GroveMessage.class, GroveMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(HarborMessage.class, MessageEncoder4.INSTANCE);
        typeAdapterRegistry.register(HazelMessage.class, HazelMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(HeathMessage.class, HeathMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(HorizonMessage.class, HorizonMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(IndigoMessage.class, MessageEncoderTwo.INSTANCE);
        typeAdapterRegistry.register(IslandMessage.class, ResponseEncoder.INSTANCE);
        typeAdapterRegistry.register(IvoryMessage.class, IvoryMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(JadeMessage.class, JadeMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(JuniperMessage.class, JuniperMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(KestrelMessage.class, ObjectEncoderRegistry.INSTANCE);
        typeAdapterRegistry.register(LagoonMessage.class, ObjectEncoder.INSTANCE);
        typeAdapterRegistry.register(LanternMessage.class, LanternMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(LarchMessage.class, LarchMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(EncodedBatch.class, PairedMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(LaurelMessage.class, Encoder3.INSTANCE);
        typeAdapterRegistry.register(ProtoMessage23.class, ProtoMessage23Encoder.INSTANCE);
        typeAdapterRegistry.register(LotusMessage.class, LotusMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(MapleMessage.class, MapleMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(MarbleMessage.class, MarbleMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(MeadowMessage.class, NullEncoder2.INSTANCE);
        typeAdapterRegistry.register(MesaMessage.class, MessageEncoder3.INSTANCE);
        typeAdapterRegistry.register(MistMessage.class, MistMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(MossMessage.class, MossMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(NebulaMessage.class, NebulaMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(NectarMessage.class, NectarMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(NimbusMessage.class, NimbusMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(ResultPayload.class, ResultPayloadEncoder.INSTANCE);
        typeAdapterRegistry.register(OakMessage.class, OakMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(OasisMessage.class, OasisMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(OnyxMessage.class, OnyxMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(IdentityKey.class, IdentityKeyEncoder.INSTANCE);
        typeAdapterRegistry.register(OrbitMessage.class, OrbitMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(OrchidMessage.class, WriterBindingOne.INSTANCE);
        typeAdapterRegistry.register(PebbleMessage.class, PebbleMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(StubValue2.class, StubValue2Encoder.INSTANCE);
        typeAdapterRegistry.register(PineMessage.class, TypeRegistrationWriter.INSTANCE);
        typeAdapterRegistry.register(PrairieMessage.class, ProtoDescriptorConfig.INSTANCE);
        typeAdapterRegistry.register(ResultTuple.class, ResultTupleEncoder.INSTANCE);
        typeAdapterRegistry.register(CacheKey2.class, CacheKey2Encoder.INSTANCE);
        typeAdapterRegistry.register(PrismMessage.class, PrismMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(QuarryMessage.class, QuarryMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(QuartzMessage.class, QuartzMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(QuillMessage.class, SchemaWriter2.INSTANCE);
        typeAdapterRegistry.register(ModelMessage.class, ModelSerializer.INSTANCE);
        typeAdapterRegistry.register(RavenMessage.class, RavenMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(ReefMessage.class, ReefMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(RidgeMessage.class, Serializer.INSTANCE);
        typeAdapterRegistry.register(RiverMessage.class, ProtoSerializer2.INSTANCE);
        typeAdapterRegistry.register(RobinMessage.class, MessageSchemaInit.INSTANCE);
        typeAdapterRegistry.register(SaffronMessage.class, SaffronMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(SageMessage.class, SageMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(PropertyRecord.class, PropertyEncoder.INSTANCE);
        typeAdapterRegistry.register(SierraMessage.class, SierraMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(SlateMessage.class, SlateMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(SparrowMessage.class, MessageEncoder.INSTANCE);
        typeAdapterRegistry.register(SpruceMessage.class, SpruceMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(SummitMessage.class, SummitMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(TundraMessage.class, WireEncoder.INSTANCE);
        typeAdapterRegistry.register(ThistleMessage.class, WireSerializerFactory.INSTANCE);
        typeAdapterRegistry.register(TimberMessage.class, TimberMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(TopazMessage.class, MessageWriter7.INSTANCE);
        typeAdapterRegistry.register(TulipMessage.class, TulipMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(ValleyMessage.class, ValleyMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(PlaceholderValue.class, PlaceholderValueEncoder.INSTANCE);
        typeAdapterRegistry.register(VelvetMessage.class, VelvetMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(VistaMessage.class, VistaMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(WillowMessage.class, WriterRegistry.INSTANCE);
        typeAdapterRegistry.register(WrenMessage.class, WrenMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(ZenithMessage.class, ZenithMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(ZephyrMessage.class, ZephyrMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(AcornMessage.class, AcornMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(AlderMessage.class, AlderMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(AlpineMessage.class, AlpineMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(AspenMessage.class, AspenMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(AzureMessage.class, AzureMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(BambooMessage.class, BambooMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(BarleyMessage.class, BarleyMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(BasaltMessage.class, BasaltMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(BayMessage.class, BayMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(BluffMessage.class, BluffMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(NoValueSentinel.class, NoValueSentinelEncoder.INSTANCE);
        typeAdapterRegistry.register(BoulderMessage.class, BoulderMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(BriarMessage.class, BriarMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(BronzeMessage.class, BronzeMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(CairnMessage.class, CairnMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(CamelliaMessage.class, MessageEncoderOne.INSTANCE);
        typeAdapterRegistry.register(ThrowingEqualityHolder.class, ThrowingEqualityHolderEncoder.INSTANCE);
        typeAdapterRegistry.register(CascadeMessage.class, CascadeMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(ChestnutMessage.class, ChestnutMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(ProtoRecord5.class, ProtoRecord5Encoder.INSTANCE);
        typeAdapterRegistry.register(CliffMessage.class, CliffMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(CloudMessage.class, SchemaEncoder.INSTANCE);
        typeAdapterRegistry.register(CobaltMessage.class, CobaltMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(CopperMessage.class, CopperMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(CoveMessage.class, CoveMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(CreekMessage.class, CreekMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(CypressMessage.class, CypressMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(DaisyMessage.class, WrappedObjectEncoder.INSTANCE);
        typeAdapterRegistry.register(DawnMessage.class, DawnMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(ProtoMessage2.class, ProtoEncoder.INSTANCE);
        typeAdapterRegistry.register(DewMessage.class, DewMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(DriftwoodMessage.class, DriftwoodMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(DuskMessage.class, DuskMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(EagleMessage.class, EagleMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(UnsupportedKey.class, UnsupportedKeyEncoder.INSTANCE);
        typeAdapterRegistry.register(EclipseMessage.class, EclipseMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(ElmMessage.class, ElmMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(EstuaryMessage.class, EstuaryMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(FalconMessage.class, FalconMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(FeatherMessage.class, FeatherMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(FieldMessage.class, FieldMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(FireflyMessage.class, FireflyMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(FlaxMessage.class, FlaxMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(FoothillMessage.class, FoothillMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(FountainMessage.class, FountainMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(FoxgloveMessage.class, DescriptorSerializer.INSTANCE);
        typeAdapterRegistry.register(GalaxyMessage.class, GalaxyMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(GeyserMessage.class, GeyserMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(GingerMessage.class, GingerMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(GraniteMessage.class, GraniteMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(UnsupportedEqualityStub.class, UnsupportedEqualityStubEncoder.INSTANCE);
        typeAdapterRegistry.register(GravelMessage.class, GravelMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(GullMessage.class, LiteSchemaHolderB.INSTANCE);
        typeAdapterRegistry.register(HawthornMessage.class, HawthornMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(HeronMessage.class, HeronMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(HickoryMessage.class, HickoryMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(HollyMessage.class, NullSerializer.INSTANCE);
        typeAdapterRegistry.register(EncodeContext.class, EncoderRegistration.INSTANCE);
        typeAdapterRegistry.register(IrisMessage.class, WireEncoder2.INSTANCE);
        typeAdapterRegistry.register(Message3.class, MessageWriter3.instance);
        typeAdapterRegistry.register(IvyMessage.class, IvyMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(EncodedLog.class, SingleMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(JasmineMessage.class, CodecRegistry.INSTANCE);
        typeAdapterRegistry.register(StubValueObject.class, WriterEncoder.INSTANCE);
        typeAdapterRegistry.register(KelpMessage.class, ObjectEncoder4.INSTANCE);
        typeAdapterRegistry.register(LakeMessage.class, Codec.INSTANCE);
        typeAdapterRegistry.register(LavenderMessage.class, LavenderMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(LichenMessage.class, ObjectSerializer.INSTANCE);
        typeAdapterRegistry.register(LilacMessage.class, LilacMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(LimestoneMessage.class, ProtoMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(LindenMessage.class, LindenMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(MagnoliaMessage.class, EncoderRegistrar.INSTANCE);
        typeAdapterRegistry.register(MarshMessage.class, MarshMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(MeteorMessage.class, MeteorMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(MulberryMessage.class, MulberryMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(MyrtleMessage.class, MyrtleMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(NettleMessage.class, NettleMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(NutmegMessage.class, NutmegMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(ObsidianMessage.class, ObsidianMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(OliveMessage.class, OliveMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(OpalMessage.class, OpalMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(OspreyMessage.class, OspreyMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(PalmMessage.class, EventEncoder.INSTANCE);
        typeAdapterRegistry.register(PeakMessage.class, PeakMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(PearlMessage.class, EmptyWriter.INSTANCE);
        typeAdapterRegistry.register(PelicanMessage.class, PelicanMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(PeonyMessage.class, PeonyMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(PepperMessage.class, PepperMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(PlateauMessage.class, ProtoEncoderB.INSTANCE);
        typeAdapterRegistry.register(PlumMessage.class, PlumMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(PondMessage.class, PondMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(PoplarMessage.class, PoplarMessageEncoder.INSTANCE);
        typeAdapterRegistry.register(PuffinMessage.class, PuffinMessageEncoder.INSTANCE);
    }

    /**
     * Identity cast: a byte[] comes back as the same array, null stays null, and any other type
     * throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        return (byte[]) obj;
    }
}
