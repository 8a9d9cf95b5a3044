/*
 * Decides whether translation engines can be used right now and picks one for a request, and also
 * holds separate arithmetic on integers modulo 2^255 - 19 stored as ten signed limbs.
 * checkProviderState returns null for a usable engine or a short reason string.
 * findFirstAvailableTranslator walks PROVIDER_ORDER with it and opens the first store that covers
 * the request's languages. When nothing is usable, selectTranslator may claim a shared,
 * time-limited retry window, schedule retries for engines in cooldown and search once more.
 * Cooldowns live in CooldownStore, reachability of the GOOGLE and GOOGLE_FREE_CLIENT engines in
 * the shared ProbeTracker, and the retry window in TranslateStates.lastSequence.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateUtils;

public class ProviderAvailability {
    /**
     * Byte index where each limb's four-byte window starts in the 32-byte encoding. With
     * LIMB_SHIFTS the limb's first bit is 8*offset+shift, e.g. limb 3 starts at 8*9+5 = 77 and
     * limb 9 at 8*28+6 = 230.
     */
    public static final int[] OFFSETS = new int[]{0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    /**
     * Bit shift of each limb inside its window. Offsets and shifts together give start bits 0, 26,
     * 51, 77, 102, 128, 153, 179, 204, 230, and shift plus width never exceeds 32, so each shifted
     * limb fits its window.
     */
    public static final int[] LIMB_SHIFTS = new int[]{0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /**
     * Masks for even (26-bit) and odd (25-bit) limbs, indexed by i & 1.
     */
    public static final int[] LIMB_MASKS = new int[]{0x3ffffff, 0x1ffffff};
    /**
     * Widths of even and odd limbs; ten limbs total 5*26 + 5*25 = 255 bits.
     */
    public static final int[] LIMB_BITS = new int[]{26, 25};
    /**
     * Engine ids in the order findFirstAvailableTranslator and selectTranslator try them; an
     * earlier id wins.
     */
    public static final int[] PROVIDER_ORDER = new int[]{8, 48, 53, 54, 55, 2, 43, 49, 45, 52, 50, 46, 4, 36, 34, 32, 15, 23, 1, 18, 19, 14, 9, 31, 16, 51};
    public static final ProviderAvailability INSTANCE = new ProviderAvailability();

    /**
     * Returns null when the engine may be used, else the first failing reason: "not_configured",
     * then "vip", then "cooldown" from the per-engine attempt cooldown, then engine-specific
     * checks. VIP status is read through the ServiceLocator's context, not the context argument.
     */
    public static String checkProviderState(Context context, int engineId, boolean hasKeys) {
        if (!TranslatorRegistry.isConfigured(engineId)) {
            return "not_configured";
        }
        boolean isVip = TranslateUtils.isVip(((ContextProvider) ServiceLocator.getInstance().contextProvider).context);
        // A VIP-only engine is refused when hasKeys is set or the user is not VIP, so it passes
        // only for a VIP user with hasKeys false.
        if (TranslatorRegistry.requiresVip(engineId) && (hasKeys || !isVip)) {
            return "vip";
        }
        CooldownStore analytics = CooldownStore.getInstance(context);
        String durationKey = KmsAeadKeyParser.appendNumber(engineId, "PROVIDER_ATTEMPT_COOLDOWN_");
        long now = System.currentTimeMillis();
        boolean elapsed;
        // Access to the shared store is serialized on the store instance; 300000 ms is five
        // minutes.
        synchronized (analytics) {
            elapsed = analytics.isCooldownOver(300000L, now, 0L, durationKey);
        }
        if (!elapsed) {
            return "cooldown";
        }
        // Engines 8 and 2 report each failure separately: a disabled state gives "cooldown", the
        // user-activity throttle gives "gate", and a failed reachability check gives
        // "unreachable". isGoogleReachable returns false while a probe is only being started, so
        // that case reports "unreachable".
        if (engineId == 8 || engineId == 2) {
            String stateKey = engineId == 8 ? "GOOGLE_FREE_CLIENT_STATE_NEW" : "GOOGLE_FREE_TRANSLATE_STATE_NEW";
            ApiConstants gate = engineId == 8 ? ApiConstants.GOOGLE_FREE_CLIENT : ApiConstants.GOOGLE;
            if (!isProviderEnabled(context, stateKey, gate)) return "cooldown";
            if (!UserActivityThrottle.isCooldownElapsed(context)) return "gate";
            if (!isGoogleReachable(engineId)) return "unreachable";
            return null;
        }
        // Other engines are matched on the enum ordinal, so reordering ApiConstants changes which
        // case applies. Ordinals 12 and 13 are always ready; a null engine or an ordinal with no
        // case leaves ready false and yields "cooldown".
        ApiConstants engine = ApiConstants.fromCode(engineId);
        boolean ready = false;
        if (engine != null) {
            switch (engine.ordinal()) {
                case 1: ready = isProviderEnabled(context, "QWEN_TRANSLATE_STATE", ApiConstants.QWEN); break;
                case 2: ready = isProviderEnabled(context, "DEEPSEEK_TRANSLATE_STATE", ApiConstants.DEEPSEEK); break;
                // Cases 3 to 6 pass an empty state key to the cooldown store.
                case 3: ready = isProviderEnabled(context, "", ApiConstants.HY_MT2); break;
                case 4: ready = isProviderEnabled(context, "", ApiConstants.GPT_4O_MINI); break;
                case 5: ready = isProviderEnabled(context, "", ApiConstants.GEMMA); break;
                case 6: ready = isProviderEnabled(context, "", ApiConstants.EXTRA_LLM); break;
                case 9: ready = isProviderEnabled(context, "ZHIPU_TRANSLATE_STATE", ApiConstants.ZHIPU_FLASH); break;
                // The enabled check runs first, then reachability, then the throttle; && skips the
                // rest once one fails, so no probe starts for a disabled engine.
                case 10: ready = isProviderEnabled(context, "GOOGLE_FREE_TRANSLATE_STATE_NEW", ApiConstants.GOOGLE) && isGoogleReachable(engineId) && UserActivityThrottle.isCooldownElapsed(context); break;
                case 11: ready = isProviderEnabled(context, "GOOGLE_FREE_CLIENT_STATE_NEW", ApiConstants.GOOGLE_FREE_CLIENT) && isGoogleReachable(engineId) && UserActivityThrottle.isCooldownElapsed(context); break;
                case 12:
                case 13: ready = true; break;
                case 14: ready = isProviderEnabled(context, "BD_TRANSLATE_STATE", ApiConstants.BD); break;
                case 15: ready = isProviderEnabled(context, "MICROSOFT_TRANSLATE_STATE", ApiConstants.MICROSOFT); break;
                case 16: ready = isProviderEnabled(context, "MEMORY_TRANSLATE_STATE", ApiConstants.MEMORY); break;
                case 18: ready = isProviderEnabled(context, "SELF_HOSTED_GOOGLE_TRANSLATE_STATE", ApiConstants.SELF_HOSTED_GOOGLE); break;
                case 19: ready = isProviderEnabled(context, "SELF_HOSTED_YOUDAO_TRANSLATE_STATE", ApiConstants.SELF_HOSTED_YOUDAO); break;
                case 20: ready = isProviderEnabled(context, "SELF_HOSTED_DEEPL_TRANSLATE_STATE", ApiConstants.SELF_HOSTED_DEEPL); break;
                case 21: ready = isProviderEnabled(context, "SELF_HOSTED_YANDEX_TRANSLATE_STATE", ApiConstants.SELF_HOSTED_YANDEX); break;
                case 22: ready = isProviderEnabled(context, "AI_TRANSLATE_STATE", ApiConstants.AI); break;
                case 24: ready = isProviderEnabled(context, "DEEP_TRANSLATE_STATE", ApiConstants.DEEP); break;
                case 26: ready = isProviderEnabled(context, "PLUS_TRANSLATE_STATE", ApiConstants.PLUS); break;
                case 30: ready = isProviderEnabled(context, "WEBSITE_PLUS_TRANSLATE_STATE", ApiConstants.WEBSITE_PLUS); break;
                case 31: ready = isProviderEnabled(context, "MULTI_TRANSLATE_STATE", ApiConstants.MULTI); break;
                case 32: ready = isProviderEnabled(context, "IRCTCAPI_TRANSLATE_STATE", ApiConstants.IRCTCAPI); break;
                case 34: ready = isProviderEnabled(context, "YOUDAO_TRANSLATE_STATE", ApiConstants.YOUDAO); break;
                case 35: ready = isProviderEnabled(context, "MICROSOFT_VIP_TRANSLATE_STATE", ApiConstants.MICROSOFT_VIP); break;
                default: break;
            }
        }
        return ready ? null : "cooldown";
    }

    /**
     * Asks the CooldownStore whether the cooldown under stateKey has ended, passing the engine's
     * cooldownMillis first. The third argument is 300000 ms for every engine except GOOGLE and
     * GOOGLE_FREE_CLIENT, which pass their own cooldownMillis there as well. engine must be
     * non-null, since its cooldownMillis is read in every case.
     */
    public static boolean isProviderEnabled(Context context, String stateKey, ApiConstants engine) {
        long timeout = (engine != ApiConstants.GOOGLE && engine != ApiConstants.GOOGLE_FREE_CLIENT) ? 300000L : engine.cooldownMillis;
        return CooldownStore.getInstance(context).isCooldownOver(engine.cooldownMillis, System.currentTimeMillis(), timeout, stateKey);
    }

    /**
     * Packs a field element into its unique 32-byte little-endian form. Borrows lift negative
     * limbs, carries bring every limb within its width, and one conditional subtraction of 2^255 -
     * 19 leaves a value below the modulus. Works on a copy, so hLimbs is left unchanged; it needs
     * at least ten entries.
     */
    public static byte[] toBytes(long[] hLimbs) {
        long[] h = Arrays.copyOf(hLimbs, 10);
        int[] limbBitSizes = LIMB_BITS;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 9; i++) {
                long limb = h[i];
                int bits = limbBitSizes[i & 1];
                // For a negative limb within int range, (limb >> 31 & limb) >> bits is minus the
                // number of borrows needed, so neg is that count; for a non-negative one it is 0.
                // E.g. limb -5 with 26 bits gives neg 1, the limb becomes 2^26 - 5 and the next
                // limb loses 1.
                int neg = -(int) ((limb >> 31 & limb) >> bits);
                h[i] = limb + (neg << bits);
                h[i + 1] -= (long) neg;
            }
            // A borrow out of the top limb is worth 2^255, which equals 19 modulo 2^255 - 19, so
            // it is taken from limb 0 nineteen times over.
            long limb = h[9];
            int neg = -(int) ((limb >> 31 & limb) >> 25);
            h[9] = limb + (neg << 25);
            h[0] -= neg * 19L;
        }
        // The ×19 borrow of the second pass can leave limb 0 negative again, so it is lifted once
        // more before the carry passes.
        long first = h[0];
        int carry0 = -(int) ((first >> 31 & first) >> 26);
        h[0] = first + (carry0 << 26);
        h[1] -= (long) carry0;
        int[] masks = LIMB_MASKS;
        // Masking keeps each limb's low bits and pushes the rest into the next limb; the second
        // pass carries anything the first pass created late.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 9; i++) {
                long limb = h[i];
                int parity = i & 1;
                int bits = limbBitSizes[parity];
                h[i] = limb & masks[parity];
                h[i + 1] += (long) (int) (limb >> bits);
            }
        }
        // Carries out of limb 9 wrap into limb 0 times 19, the same identity as the borrow above.
        long top = h[9];
        h[9] = top & 0x1ffffffL;
        h[0] = (int) (top >> 25) * 19L + h[0];
        // All-ones when the value is at least 2^255 - 19, so it can be subtracted in constant time
        int geMask = ~((int) h[0] - 67108845 >> 31);
        // The value is at least the modulus only when limb 0 is at least 2^26 - 19 (67108845) and
        // every other limb equals its full mask. The shift-and-AND ladder sets bit 31 of x7 & x7
        // << 1 only when all 32 bits of x3 are ones, i.e. the limb equals its mask, and >> 31
        // turns that into -1 or 0.
        for (int i = 1; i < 10; i++) {
            int x3 = ~((int) h[i] ^ masks[i & 1]);
            int x4 = x3 & x3 << 16;
            int x5 = x4 & x4 << 8;
            int x6 = x5 & x5 << 4;
            int x7 = x6 & x6 << 2;
            geMask &= (x7 & x7 << 1) >> 31;
        }
        // Subtracts the modulus limbwise (2^26 - 19 from limb 0, full masks from the rest) when
        // geMask is all ones; otherwise every term is zero, so the same steps run either way.
        h[0] -= (long) (0x3ffffed & geMask);
        long oddMask = 0x1ffffff & geMask;
        h[1] -= oddMask;
        for (int i = 2; i < 10; i += 2) {
            h[i] -= (long) (0x3ffffff & geMask);
            h[i + 1] -= oddMask;
        }
        // Every limb is now within its width, so after the shift each still fits in 32 bits.
        for (int i = 0; i < 10; i++) {
            h[i] <<= LIMB_SHIFTS[i];
        }
        byte[] s = new byte[32];
        // Windows of neighbouring limbs share a byte, so bytes are ORed rather than assigned; e.g.
        // limb 0 fills bits 0-25 and limb 1, shifted by 2 at offset 3, begins at bit 26 inside
        // byte 3.
        for (int i = 0; i < 10; i++) {
            int offset = OFFSETS[i];
            long limb = h[i];
            s[offset] = (byte) (s[offset] | limb & 0xffL);
            s[offset + 1] = (byte) (s[offset + 1] | limb >> 8 & 0xffL);
            s[offset + 2] = (byte) (s[offset + 2] | limb >> 16 & 0xffL);
            s[offset + 3] = (byte) (s[offset + 3] | limb >> 24 & 0xffL);
        }
        return s;
    }

    /**
     * Inverse of toBytes: reads four little-endian bytes at each offset, shifts right by the
     * limb's shift and masks to 26 or 25 bits. bytes needs at least 32 entries; bit 255, the top
     * bit of byte 31, lies above limb 9's mask and is dropped. No reduction is done, so an input
     * at or above 2^255 - 19 comes back as is.
     */
    public static long[] fromBytes(byte[] bytes) {
        long[] n = new long[10];
        for (int i = 0; i < 10; i++) {
            int offset = OFFSETS[i];
            n[i] = ((((long) (bytes[offset] & 0xff)) | (((long) (bytes[offset + 1] & 0xff)) << 8) | (((long) (bytes[offset + 2] & 0xff)) << 16) | (((long) (bytes[offset + 3] & 0xff)) << 24)) >> LIMB_SHIFTS[i]) & ((long) LIMB_MASKS[i & 1]);
        }
        return n;
    }

    /**
     * Returns a copy, so callers may change it without touching PROVIDER_ORDER.
     */
    public static int[] getProviderIds() { return PROVIDER_ORDER.clone(); }

    /**
     * Returns an open store for the request or null, and returns null at once for a null,
     * completed or empty-id request. When the ordered search finds nothing, engines merely in
     * cooldown and due for retry become candidates. If one of them covers the languages and this
     * call wins the shared retry window, retries are scheduled, the scheduled ids are removed from
     * the request's id list and the search runs once more.
     */
    public static RecordStore selectTranslator(Context context, NodeState scraper, boolean deepl) {
        if (scraper == null || scraper.getIds().isEmpty() || scraper.isCompleted()) return null;
        RecordStore result = findFirstAvailableTranslator(context, scraper, deepl);
        if (result != null) return result;
        int anyConfigured = 0;
        boolean retried = false;
        AtomicLong tmLastTriggerTime = TranslateStates.lastSequence;
        if (context != null && !scraper.cancelled && !scraper.isEmptyLocator() && scraper.getRemainingMillis() > 0) {
            long now = System.currentTimeMillis();
            ArrayList<Integer> eligible = new ArrayList<>();
            for (int id : getProviderIds()) {
                ApiConstants engine = ApiConstants.fromCode(id);
                if (TranslateStates.getTranslateStateName(id) != null && engine != null) {
                    if ((!deepl || engine != ApiConstants.MEMORY) && !scraper.hasCode(id)) {
                        // A candidate must report exactly "cooldown"; engines refused for
                        // configuration, VIP, gate or reachability are left out, as are non-VIP
                        // engines on a forced request.
                        if (!(scraper.forced && !TranslatorRegistry.requiresVip(id)) && "cooldown".equals(checkProviderState(context, id, scraper.hasKeys)) && ThrowableUtils.isRetryDue(context, id, now)) {
                            eligible.add(id);
                        }
                    }
                }
            }
            // Coverage is tested only when a target language is set; with a null key anyConfigured
            // stays 0 and no retry is attempted.
            String lang = scraper.key;
            if (lang != null) {
                for (int pid : eligible) {
                    RecordStore rec = openTranslatorForLanguages(context, pid, scraper.name, lang);
                    if (rec != null) {
                        boolean has = rec.getColumnIndex(lang) >= 0;
                        // This probe store is closed whatever it reports; only
                        // findFirstAvailableTranslator hands an open store back.
                        rec.close();
                        if (has) { anyConfigured = 1; break; }
                    }
                }
            }
            if (anyConfigured != 0) {
                ArrayList<Integer> triggered = new ArrayList<>();
                boolean win = false;
                synchronized (ThrowableUtils.class) {
                    // Filtering, the scraper.retry test and the window claim run under the
                    // ThrowableUtils.class lock, and the TranslateStates.class lock is taken
                    // inside it.
                    eligible.removeIf(new RetryCandidateFilter(scraper, context));
                    if (!eligible.isEmpty() && !scraper.retry && scraper.getRemainingMillis() > 0 && !scraper.isEmptyLocator()) {
                        long nano = System.nanoTime();
                        // One retry burst per window: 3 s when a fast retry is flagged, 30 s otherwise
                        synchronized (TranslateStates.class) {
                            // Long.MIN_VALUE marks a window never claimed. The loop repeats only
                            // when compareAndSet loses to another update; e.g. with the fast flag
                            // clear and the last claim 10 s ago, 10 s is under 30 s and the loop
                            // breaks without a win.
                            while (true) {
                                AtomicLong ta = TranslateStates.lastSequence;
                                long tb = ta.get();
                                AtomicBoolean fast = TranslateStates.initialized;
                                long tcd = TimeUnit.MILLISECONDS.toNanos(fast.get() ? 3000L : 30000L);
                                if (tb != Long.MIN_VALUE && nano - tb < tcd) {
                                    break;
                                }
                                if (ta.compareAndSet(tb, nano)) {
                                    // Winning clears the fast flag, so the next window is 30 s
                                    // unless the flag is set again.
                                    fast.set(false);
                                    win = true;
                                    break;
                                }
                            }
                        }
                        if (win) {
                            scraper.retry = true;
                            // rem.remove(x) is given an Integer, so it removes the first equal id,
                            // not the element at index x.
                            ArrayList<Integer> rem = new ArrayList<>(scraper.getIds());
                            for (Integer x : eligible) {
                                if (ThrowableUtils.scheduleRetry(context, x, TranslateStates.getTranslateStateName(x), scraper)) {
                                    rem.remove(x);
                                    triggered.add(x);
                                }
                            }
                            scraper.setIds(rem);
                        }
                    }
                }
                if (win) {
                    ThreadPoolExecutor executor = NetworkTaskUtils.executor;
                    retried = !triggered.isEmpty();
                }
            }
        }
        // retried is true only if this call won the window and scheduled at least one retry.
        if (retried) {
            return findFirstAvailableTranslator(context, scraper, deepl);
        }
        return null;
    }

    /**
     * Opens the store for engineId and returns it only when both languages appear in its
     * attributes; every refusal closes the store first, and a returned store is the caller's to
     * close. Matching relies on LanguageVO equality against a LanguageVO built from the normalized
     * string with 0 and "". A source of "Auto" skips the list check and requires the store to
     * report isOpen instead.
     */
    public static RecordStore openTranslatorForLanguages(Context context, int engineId, String source, String target) {
        String src = TextNormalizer.normalize(source);
        String tgt = TextNormalizer.normalize(target);
        if (!TranslatorRegistry.isConfigured(engineId)) return null;
        RecordStore translator = StoreFactory.create(context, engineId);
        List<LanguageVO> languages = translator.getAttributes();
        if (languages == null || languages.isEmpty()) { translator.close(); return null; }
        if ("Auto".equals(src)) {
            if (!translator.isOpen()) { translator.close(); return null; }
        } else if (languages.indexOf(new LanguageVO(src, 0, "")) == -1) {
            translator.close(); return null;
        }
        if (languages.indexOf(new LanguageVO(tgt, 0, "")) == -1) {
            translator.close(); return null;
        }
        return translator;
    }

    /**
     * True as soon as one key of settings.quotas is supported; an empty quota map gives false.
     */
    public static boolean hasAnyActiveProvider() {
        for (Integer id : ServiceLocator.getInstance().settings.quotas.keySet()) {
            if (TranslatorRegistry.isSupported(id)) return true;
        }
        return false;
    }

    /**
     * Returns true only for GOOGLE or GOOGLE_FREE_CLIENT engines with a success in the last two
     * minutes, while the GOOGLE_STATE preference is on, some provider is active, the tracker is
     * not disabled, the network is available and no failure cooldown runs. Otherwise it may start
     * a background probe and returns false, so callers see the outcome on a later call.
     */
    public static boolean isGoogleReachable(int engineId) {
        ServiceLocator locator = ServiceLocator.getInstance();
        ContextProvider provider = locator.contextProvider;
        boolean googleEnabled = true;
        try {
            googleEnabled = MmkvUtils.getInstance(provider.context).getBoolean("GOOGLE_STATE", true);
        } catch (RuntimeException e) {
            // keep the default when the preference cannot be read
        }
        if (googleEnabled && hasAnyActiveProvider()) {
            ProbeTracker probe = locator.probeTracker;
            // All probe state is read and changed under the tracker's lock.
            synchronized (probe) {
                if (!probe.disabled) {
                    long ver = probe.versionSource.getAsLong();
                    // When the tracker's version source changes, every probe state is reset before
                    // use.
                    if (probe.lastVersion != ver) {
                        probe.lastVersion = ver;
                        probe.resetProbeStates();
                    }
                    ApiConstants eng = ApiConstants.fromCode(engineId);
                    if (eng == ApiConstants.GOOGLE || eng == ApiConstants.GOOGLE_FREE_CLIENT) {
                        // With no network the probe states are reset and the call returns false.
                        if (!ValueKind.isNetworkAvailable(probe.configStore)) {
                            probe.resetProbeStates();
                        } else {
                            ProbeTracker.ProbeState ds = probe.stateByCode.computeIfAbsent(engineId, k -> new ProbeTracker.ProbeState());
                            long now = System.currentTimeMillis();
                            CooldownStore ana = probe.getAnalytics();
                            String failKey = "GOOGLE_PROBE_FAILED_AT_" + engineId;
                            long cooldown = eng.cooldownMillis;
                            boolean elapsed;
                            synchronized (ana) {
                                // While the failure cooldown under GOOGLE_PROBE_FAILED_AT_ plus
                                // the engine id has not ended, the call returns false without
                                // reusing or starting a probe.
                                elapsed = ana.isCooldownOver(cooldown, now, 0L, failKey);
                            }
                            if (elapsed) {
                                long lastSuccess = ds.timestamp;
                                // A successful probe stays valid for two minutes
                                if (lastSuccess >= 0L && now >= lastSuccess && now - lastSuccess < 120000L) {
                                    return true;
                                }
                                // At most one probe per engine is in flight. The version is bumped
                                // and passed to the task, and if scheduling throws, that same
                                // version is recorded as a failure at once.
                                if (!ds.probing) {
                                    ds.probing = true;
                                    long curVer = ds.version + 1L;
                                    ds.version = curVer;
                                    try {
                                        probe.clock.schedule(engineId, new GoogleProbeTask(probe, engineId, curVer));
                                    } catch (RuntimeException e) {
                                        probe.recordProbeResult(curVer, engineId, false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Walks PROVIDER_ORDER and returns the first store whose engine passes checkProviderState and
     * covers the request's languages; the caller owns and must close it. Ids already in the
     * request's list, MEMORY when deepl is set and non-VIP engines on a forced request are
     * skipped. Once no time remains every id is skipped, so the result is null.
     */
    public static RecordStore findFirstAvailableTranslator(Context context, NodeState scraper, boolean deepl) {
        for (int id : PROVIDER_ORDER) {
            ApiConstants engine = ApiConstants.fromCode(id);
            if (engine == null) continue;
            if (deepl && engine == ApiConstants.MEMORY) continue;
            if (scraper.getRemainingMillis() <= 0) continue;
            String source = scraper.name;
            String target = scraper.key;
            List<Integer> tried = scraper.getIds();
            boolean hasKeys = scraper.hasKeys;
            boolean vipOnly = scraper.forced;
            if (tried.contains(Integer.valueOf(id))) continue;
            if (vipOnly && !TranslatorRegistry.requiresVip(id)) {
                ThreadPoolExecutor executor = NetworkTaskUtils.executor;
                ServiceLocator.getInstance();
                continue;
            }
            if (checkProviderState(context, id, hasKeys) != null) {
                ThreadPoolExecutor executor = NetworkTaskUtils.executor;
                ServiceLocator.getInstance();
                continue;
            }
            RecordStore rec = openTranslatorForLanguages(context, id, source, target);
            if (rec == null) {
                TranslatorRegistry.isConfigured(id);
                ThreadPoolExecutor executor = NetworkTaskUtils.executor;
                ServiceLocator.getInstance();
            } else if (target != null && rec.getColumnIndex(target) >= 0 && !tried.contains(rec.getRowCount())) {
                return rec;
            } else {
                ThreadPoolExecutor executor = NetworkTaskUtils.executor;
                ServiceLocator.getInstance();
                rec.close();
            }
        }
        return null;
    }

    // ========== Cryptographic Helper Methods ==========
    // Field arithmetic modulo 2^255 - 19 on ten limbs of alternating 26 and 25 bits.

    public static void add(long[] output, long[] left, long[] right) {
        // Adds limbwise without carrying, so limbs can outgrow their widths. Each index is read
        // before it is written, so output may be the same array as left or right.
        for (int i = 0; i < 10; i++) {
            output[i] = left[i] + right[i];
        }
    }

    public static void subtract(long[] output, long[] left, long[] right) {
        // Limbs may turn negative here; carry keeps negative remainders and toBytes lifts them.
        for (int i = 0; i < 10; i++) {
            output[i] = left[i] - right[i];
        }
    }

    /**
     * Schoolbook product: coefficient k sums left[i]*right[j] over i + j = k, doubled when i and j
     * are both odd, because two odd limbs' start bits add to one more than coefficient k's, e.g.
     * 26 + 26 = 52 against 51 for k = 2. All inputs are copied to locals first, so output may
     * alias left or right.
     */
    public static void multiply(long[] output, long[] left, long[] right) {
        long left0 = left[0], left1 = left[1], left2 = left[2], left3 = left[3];
        long left4 = left[4], left5 = left[5], left6 = left[6], left7 = left[7];
        long left8 = left[8], left9 = left[9];
        long right0 = right[0], right1 = right[1], right2 = right[2], right3 = right[3];
        long right4 = right[4], right5 = right[5], right6 = right[6], right7 = right[7];
        long right8 = right[8], right9 = right[9];

        reduce(new long[]{
                left0 * right0,
                left1 * right0 + left0 * right1,
                left2 * right0 + (left0 * right2 + left1 * 2L * right1),
                left3 * right0 + (left0 * right3 + (left2 * right1 + left1 * right2)),
                left4 * right0 + (left0 * right4 + ((left3 * right1 + left1 * right3) * 2L + left2 * right2)),
                left5 * right0 + (left0 * right5 + (left4 * right1 + (left1 * right4 + (left3 * right2 + left2 * right3)))),
                left6 * right0 + (left0 * right6 + (left4 * right2 + (left2 * right4 + (left5 * right1 + (left1 * right5 + left3 * right3)) * 2L))),
                left7 * right0 + (left0 * right7 + (left6 * right1 + (left1 * right6 + (left5 * right2 + (left2 * right5 + (left4 * right3 + left3 * right4)))))),
                left8 * right0 + (left0 * right8
                        + (left6 * right2 + (left2 * right6 + ((left7 * right1 + (left1 * right7 + (left5 * right3 + left3 * right5))) * 2L + left4 * right4)))),
                right0 * left9 + (left0 * right9
                        + (left8 * right1 + (left1 * right8 + (left7 * right2 + (left2 * right7 + (left6 * right3 + (left3 * right6 + (left5 * right4 + left4 * right5)))))))),
                left8 * right2 + (left2 * right8
                        + (left6 * right4 + (left4 * right6 + (right1 * left9 + (left1 * right9 + (left7 * right3 + (left3 * right7 + left5 * right5)))) * 2L))),
                right2 * left9 + (left2 * right9 + (left8 * right3 + (left3 * right8 + (left7 * right4 + (left4 * right7 + (left6 * right5 + left5 * right6)))))),
                left8 * right4 + (left4 * right8 + ((right3 * left9 + (left3 * right9 + (left7 * right5 + left5 * right7))) * 2L + left6 * right6)),
                right4 * left9 + (left4 * right9 + (left8 * right5 + (left5 * right8 + (left7 * right6 + left6 * right7)))),
                left8 * right6 + (left6 * right8 + (right5 * left9 + (left5 * right9 + left7 * right7)) * 2L),
                right6 * left9 + (left6 * right9 + (left8 * right7 + left7 * right8)),
                (right7 * left9 + left7 * right9) * 2L + left8 * right8,
                right8 * left9 + left8 * right9,
                left9 * 2L * right9
        }, output);
    }

    /**
     * Same as multiply with both inputs equal: each cross product appears once and is doubled, on
     * top of the odd-odd doubling; e.g. coefficient 4 is 2*in0*in4 + 4*in1*in3 + in2*in2.
     */
    public static void square(long[] output, long[] input) {
        long in0 = input[0];
        long twoIn0 = in0 * 2L;
        long in1 = input[1], in2 = input[2], in3 = input[3];
        long in4 = input[4], in5 = input[5], in6 = input[6], in7 = input[7];
        long in8 = input[8], in9 = input[9];

        reduce(new long[]{
                in0 * in0,
                twoIn0 * in1,
                (in0 * in2 + in1 * in1) * 2L,
                (in0 * in3 + in1 * in2) * 2L,
                twoIn0 * in4 + (in1 * 4L * in3 + in2 * in2),
                (in0 * in5 + (in1 * in4 + in2 * in3)) * 2L,
                (in1 * 2L * in5 + (in0 * in6 + (in2 * in4 + in3 * in3))) * 2L,
                (in0 * in7 + (in1 * in6 + (in2 * in5 + in3 * in4))) * 2L,
                ((in3 * in5 + in1 * in7) * 2L + (in0 * in8 + in2 * in6)) * 2L + in4 * in4,
                (in0 * in9 + (in1 * in8 + (in2 * in7 + (in3 * in6 + in4 * in5)))) * 2L,
                ((in1 * in9 + in3 * in7) * 2L + (in2 * in8 + (in4 * in6 + in5 * in5))) * 2L,
                (in2 * in9 + (in3 * in8 + (in4 * in7 + in5 * in6))) * 2L,
                ((in3 * in9 + in5 * in7) * 2L + in4 * in8) * 2L + in6 * in6,
                (in4 * in9 + (in5 * in8 + in6 * in7)) * 2L,
                (in5 * 2L * in9 + (in6 * in8 + in7 * in7)) * 2L,
                (in6 * in9 + in7 * in8) * 2L,
                in7 * 4L * in9 + in8 * in8,
                in8 * 2L * in9,
                2L * in9 * in9
        }, output);
    }

    /**
     * Carries each limb into the next using Java division, which truncates toward zero, so
     * negative limbs keep negative remainders. Needs at least 11 entries: index 10 collects the
     * carry out of limb 9, worth 2^255, which is added to limb 0 times 19 (16 + 2 + 1); a last
     * carry from limb 0 into limb 1 settles that fold.
     */
    public static void carry(long[] limbs) {
        // Index 10 is cleared first; when called from reduce its old value has already been folded
        // into limb 0.
        limbs[10] = 0;
        for (int i = 0; i < 10; i += 2) {
            long carry = limbs[i] / (1 << 26);
            limbs[i] -= carry * (1 << 26);
            limbs[i + 1] += carry;

            carry = limbs[i + 1] / (1 << 25);
            limbs[i + 1] -= carry * (1 << 25);
            limbs[i + 2] += carry;
        }
        limbs[0] += 16 * limbs[10] + 2 * limbs[10] + limbs[10];
        limbs[10] = 0;

        long carry = limbs[0] / (1 << 26);
        limbs[0] -= carry * (1 << 26);
        limbs[1] += carry;
    }

    /**
     * Turns the 19 coefficients of a product into ten limbs: coefficient k + 10 weighs 2^255 times
     * coefficient k, so it is added to coefficient k times 19. Input of another length is
     * zero-padded or cut to 19 entries; input of exactly 19 entries is changed in place. After the
     * carry pass only the first ten entries are copied to output.
     */
    public static void reduce(long[] input, long[] output) {
        if (input.length != 19) {
            input = Arrays.copyOf(input, 19);
        }

        // Each step reads only indices 10 to 18, which no step writes, so the order of these lines
        // does not matter.
        input[8] += 16 * input[18] + 2 * input[18] + input[18];
        input[7] += 16 * input[17] + 2 * input[17] + input[17];
        input[6] += 16 * input[16] + 2 * input[16] + input[16];
        input[5] += 16 * input[15] + 2 * input[15] + input[15];
        input[4] += 16 * input[14] + 2 * input[14] + input[14];
        input[3] += 16 * input[13] + 2 * input[13] + input[13];
        input[2] += 16 * input[12] + 2 * input[12] + input[12];
        input[1] += 16 * input[11] + 2 * input[11] + input[11];
        input[0] += 16 * input[10] + 2 * input[10] + input[10];

        carry(input);
        System.arraycopy(input, 0, output, 0, 10);
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged and returns normally
     * for any other throwable, leaving it to the caller.
     */
    public static void rethrowFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

}
