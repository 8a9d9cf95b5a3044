/*
 * Runs an ordered series of device, process and package integrity checks and reduces them to one
 * status string: "secure", or a code for the first check that failed. checkSecurity runs the
 * checks synchronously in a fixed order and stores the outcome, with a timestamp, in lastResult.
 * getSecurityStatus serves that cached value for 30 seconds. When the value is stale or missing on
 * the main thread, it queues a refresh on the single-thread executor instead of blocking, and
 * checkRunning keeps at most one refresh pending. The static helpers read signing certificates,
 * hash them with SHA-256 and compare the hashes with a built-in allow list.
 */
package unnamed;

import com.mg.base.security.LocalSecurityBaseline;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Debug;
import android.os.Looper;
import android.text.TextUtils;

import com.google.ocr.lib.NativeLib;
import com.pelvalix.translate.google.BasicApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 应用安全检测工具类
 */
public final class AppSecurityChecker {

    /**
     * Most recent outcome of checkSecurity. It is volatile so that main-thread readers in
     * getSecurityStatus see a result written by the background worker thread.
     */
    public static volatile CheckResult lastResult = null;
    /**
     * A single worker thread, so queued checks run one after another and never in parallel.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new SecurityCheckThreadFactory());
    /**
     * Set by the main thread before queueing a background check, so at most one is pending. The
     * check clears it when it ends, or this class does when queueing fails.
     */
    public static final AtomicBoolean checkRunning = new AtomicBoolean(false);

    /**
     * Immutable pair of a status string and the wall-clock time it was computed; getSecurityStatus
     * subtracts timestampMillis from the current time to decide whether the status is still fresh.
     */
    public static final class CheckResult {
        public final String result;
        public final long timestampMillis;
        public CheckResult(String result, long timestampMillis) {
            this.result = result;
            this.timestampMillis = timestampMillis;
        }
    }

    /**
     * Returns the code of the first failing check, in this order: debugger, root, hook tools,
     * debuggable flag, shell package, allowBackup flag, signature allow list, then the
     * native-versus-Java signature comparison. Any throwable raised by a check becomes
     * "security_check_error:" plus its simple class name. Every outcome except the null-context
     * case is stored in lastResult. Because the checks can spawn processes and open sockets,
     * getSecurityStatus avoids calling this on the main thread.
     */
    public static String checkSecurity(Context context) {
        if (context == null) {
            return "context_null";
        }
        String result ;
        try {
            if (isDebuggerAttached()) {
                result =  "debugger_detected";
            }else if (isRooted()) {
                result = "root_detected";
            }else if (isHookFrameworkPresent(context)) {
                result = "hook_framework_detected";
            }else if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                result = "debuggable_app";
            }else {
                // A non-empty package name from the baseline check is appended to the code, so the
                // caller sees which package triggered it.
                String shellPkg = LocalSecurityBaseline.detectShell(context);
                if (!TextUtils.isEmpty(shellPkg)) {
                    result = "shell_detected:" + shellPkg;
                }else {
                    ApplicationInfo ai = context.getApplicationInfo();
                    // Allowing backup fails the check on its own, before any signature is
                    // examined.
                    boolean allowBackup = (ai != null && (ai.flags & ApplicationInfo.FLAG_ALLOW_BACKUP) != 0);

                    if (allowBackup) {
                        result = "allow_backup_enabled";
                    } else {
                        // isSignatureAllowed is true when the allow list is empty or when any
                        // certificate hash is in it.
                        boolean match = isSignatureAllowed(context);
                        if (!match) {
                            String currentSignature = null;
                            try {
                                // On a mismatch, the SHA-256 of the first certificate is appended
                                // so the actual signer shows in the status; if reading or hashing
                                // fails, the bare code is used instead.
                                List<Signature> ss = getSignatures(context);
                                if (!ss.isEmpty()) {
                                    currentSignature = sha256Hex(ss.get(0).toByteArray());
                                }
                            } catch (Exception ignored) {}
                            if (!TextUtils.isEmpty(currentSignature)) {
                                result =  "signature_mismatch:" + currentSignature;
                            } else {
                                result =  "signature_mismatch";
                            }
                        }else {
                            // 本地库检测失败时视为不匹配
                            match = false;
                            // Because match was reset to false above, a throwable from the native
                            // library, swallowed below, ends as "native_signature_mismatch".
                            try {
                                NativeLib lib = NativeLib.getInstance();
                                // If the native library did not load, the comparison is skipped
                                // and match is true, so the result is "secure".
                                if(lib.isLoadSuccess()) {
                                    String nativeSig = lib.getSignature(context);
                                    String javaSig = null;
                                    try {
                                        PackageInfo pi = context.getPackageManager()
                                                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                                        if (pi != null && pi.signatures != null && pi.signatures.length != 0 && pi.signatures[0] != null) {
                                            javaSig = pi.signatures[0].toCharsString();
                                        }
                                    } catch (Exception ignored) {}

                                    // Only a non-empty native value that differs from a non-empty
                                    // Java value counts as a mismatch; if either side is empty,
                                    // the check passes.
                                    match = TextUtils.isEmpty(nativeSig) || TextUtils.isEmpty(javaSig) || nativeSig.equals(javaSig);
                                } else {
                                    match = true;
                                }
                            }catch (Throwable ignored) {}
                            if (!match) {
                                result = "native_signature_mismatch";
                            }else {
                                result = "secure";
                            }
                        }
                    }
                }
            }
        }catch (Throwable t) {
            // For example, a SecurityException from any check yields
            // "security_check_error:SecurityException".
            result = "security_check_error:" + t.getClass().getSimpleName();
        }
        lastResult = new CheckResult(result, System.currentTimeMillis());
        "secure".equals(result);
        return result;
    }

    /**
     * Returns the cached status while it is younger than 30 seconds: a result stored 12000 ms ago
     * is returned as is, while one 45000 ms old is stale. For a stale or missing result, a call
     * off the main thread runs checkSecurity synchronously. A call on the main thread instead
     * queues a background check and returns the stale value, or "secure" if nothing has been
     * computed yet.
     */
    public static String getSecurityStatus(Context context) {
        if (context == null) {
            return "context_null";
        }
        CheckResult cached = lastResult;
        if (cached != null) {
            long ageMillis = System.currentTimeMillis() - cached.timestampMillis;
            if (ageMillis < 30_000L){
                return cached.result;
            }

            if (Looper.myLooper() == Looper.getMainLooper()) {
                // The task gets the application context rather than the caller's context, which
                // may be shorter-lived.
                Context appCtx = context.getApplicationContext();
                // compareAndSet lets only one caller queue a task; later callers simply return the
                // cached value until the flag is cleared.
                if (checkRunning.compareAndSet(false, true)) {
                    try {
                        executor.execute(new SecurityCheckTask(appCtx, (byte)0));
                    }catch (Throwable ignored){
                        // If the executor rejects the task, the flag is cleared here; otherwise no
                        // later call could ever queue another check.
                        checkRunning.set(false);
                    }
                }
                return cached.result;
            }else {
                return checkSecurity(context);
            }

        }else {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Context appCtx = context.getApplicationContext();
                if (checkRunning.compareAndSet(false, true)) {
                    try {
                        executor.execute(new SecurityCheckTask(appCtx, (byte)0));
                    }catch (Throwable ignored){
                        checkRunning.set(false);
                    }
                }
                // With no result yet, the main thread is answered "secure" while the first check
                // runs in the background.
                return "secure";
            }else {
                return checkSecurity(context);
            }
        }

    }

    /**
     * Reads the signers of an APK file on disk rather than of an installed package. On API 28 and
     * up, a multi-signer archive returns the content signers, and a single-signer one returns its
     * signing history; older APIs use the legacy signatures field. An archive that cannot be
     * parsed, or that has no signatures, gives an empty list.
     */
    public static List getApkSigners(BasicApp application, String archivePath) {
        PackageManager pm = application.getPackageManager();
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo archive = pm.getPackageArchiveInfo(archivePath, PackageManager.GET_SIGNING_CERTIFICATES);
            Signature[] signatures = archive != null && archive.signingInfo != null
                    ? (archive.signingInfo.hasMultipleSigners()
                    ? archive.signingInfo.getApkContentsSigners()
                    : archive.signingInfo.getSigningCertificateHistory())
                    : null;
            // The empty case returns the shared immutable Collections.EMPTY_LIST, so callers must
            // not add to the result.
            return signatures != null ? new ArrayList<>(Arrays.asList(signatures)) : Collections.EMPTY_LIST;
        }
        PackageInfo archive2 = pm.getPackageArchiveInfo(archivePath, PackageManager.GET_SIGNATURES);
        return archive2 != null && archive2.signatures != null ? new ArrayList<>(Arrays.asList(archive2.signatures)) : Collections.EMPTY_LIST;
    }

    /**
     * Splits a fixed string on runs of commas, semicolons or whitespace and normalizes each piece
     * to uppercase hex. Pieces that normalize to nothing are dropped, so an empty set would mean
     * no restriction in isSignatureAllowed.
     */
    public static HashSet getAllowedSignatureHashes() {
        HashSet set = new HashSet<>();
        String allowedSHA256 = "9E7D161F29321827B40CB95406AD85D70182EA60318FF1CCE73B392126582D6B";
        if (!TextUtils.isEmpty(allowedSHA256)) {
            String[] hashes = allowedSHA256.split("[,;\\s]+");
            for (String hash : hashes) {
                String normalized = normalizeHash(hash);
                if (!TextUtils.isEmpty(normalized)) {
                    set.add(normalized);
                }
            }
        }
        return set;
    }

    /**
     * Applies the same signer selection as getApkSigners to this installed package; a failed
     * package lookup throws, and callers catch it.
     */
    public static List<Signature> getSignatures(Context context) throws Exception {
        PackageManager pm = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            Signature[] signatures = pi.signingInfo != null
                    ? (pi.signingInfo.hasMultipleSigners()
                    ? pi.signingInfo.getApkContentsSigners()
                    : pi.signingInfo.getSigningCertificateHistory())
                    : null;
            return signatures != null ? new ArrayList<>(Arrays.asList(signatures)) : Collections.EMPTY_LIST;
        }
        PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        return packageInfo.signatures != null ? new ArrayList<>(Arrays.asList(packageInfo.signatures)) : Collections.EMPTY_LIST;
    }

    /**
     * Checks three signals in turn: a connected Java debugger, a non-zero TracerPid in
     * /proc/self/status, then loop timing. A line "TracerPid:\t1234" splits into "TracerPid" and
     * "\t1234", which trims and parses to 1234, so a tracer is attached. An unreadable file or an
     * unparsable number leaves tracerAttached false.
     */
    public static boolean isDebuggerAttached() {
        if (Debug.isDebuggerConnected()) {
            return true;
        }
        BufferedReader bufferedReader = null;
        boolean tracerAttached = false;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/self/status"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                } else if (readLine.startsWith("TracerPid:")) {
                    String[] split = readLine.split(":");
                    if (split.length > 1) {
                        tracerAttached = Integer.parseInt(split[1].trim()) != 0;
                        break;
                    }
                }
            }
            try {
                bufferedReader.close();
            } catch (Exception e) {
            }
        } catch (Exception e2) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e3) {
                }
            }
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e4) {
                }
            }
            throw th;
        }
        if (tracerAttached) {
            return true;
        }
        // 取五次空循环耗时的中位数，过慢视为被调试
        long[] timings = new long[5];
        for (int i = 0; i < 5; i++) {
            long nanoTime = System.nanoTime();
            for (int i2 = 0; i2 < 1000; i2++) {
            }
            timings[i] = System.nanoTime() - nanoTime;
        }
        Arrays.sort(timings);
        // After sorting, index 2 holds the median of five samples, so one slow sample caused by
        // scheduling does not trigger detection. Only a median above 50,000,000 ns (50 ms) for
        // 1000 empty iterations returns true.
        return timings[2] > 50000000;
    }

    /**
     * Returns true at the first hit among fixed file paths, then "which" lookups, then the build
     * tags.
     */
    public static boolean isRooted() {
        String[] rootPaths = {"/system/app/Superuser.apk", "/system/app/SuperSU.apk", "/system/app/Superuser", "/system/app/SuperSU", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su", "/su/bin", "/system/xbin/daemonsu", "/system/etc/init.d/99teleportd", "/dev/com.koushikdutta.superuser.daemon/", "/system/xbin/busybox", "/sbin/.magisk", "/sbin/magisk", "/system/xbin/magisk", "/data/adb/magisk", "/data/adb/modules"};
        for (String path : rootPaths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        for (String command : new String[]{"which su", "which busybox", "which magisk"}) {
            BufferedReader bufferedReader = null;
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(command);
                bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                // A non-empty first line of output means the binary was found on the path. A
                // failure to exec counts as not found.
                if (!TextUtils.isEmpty(bufferedReader.readLine())) {
                    try {
                        bufferedReader.close();
                        return true;
                    } catch (Exception e) {
                        return true;
                    }
                } else {
                    try {
                        bufferedReader.close();
                    } catch (Exception e2) {
                    }
                }
            } catch (Exception e3) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception e4) {
                    }
                }
            } catch (Throwable th) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception e5) {
                    }
                }
                throw th;
            } finally {
                // The spawned process is destroyed in finally, whether or not any output was read.
                if (process != null) {
                    process.destroy();
                }
            }
        }
        // Build.TAGS containing "test-keys" counts as rooted; null tags do not.
        String tags = Build.TAGS;
        if (tags == null || !tags.contains("test-keys")) {
            return false;
        }
        return true;
    }

    /**
     * First scans its own stack trace for hook-framework classes. Then it tries to find a field on
     * a bridge class through the system class loader, and success returns true. Only when that
     * lookup fails do the file, loopback-port, process-list, memory-map, class and
     * installed-package checks run. The method returns false only after all of these find nothing.
     */
    public static boolean isHookFrameworkPresent(Context context) {
        try {
            // Throwing and catching gives the current call stack; any frame whose class name
            // contains either package prefix returns true.
            throw new Exception("xposed-check");
        } catch (Exception e) {
            for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                String className = stackTraceElement.getClassName();
                if (className.contains("de.robv.android.xposed") || className.contains("com.saurik.substrate")) {
                    return true;
                }
            }
            try {
                ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge").getDeclaredField("disableHooks");
            } catch (Exception e2) {
                for (String path : new String[]{"/system/lib/libxposed_art.so", "/system/lib64/libxposed_art.so", "/system/xposed.prop", "/data/data/de.robv.android.xposed.installer", "/data/data/io.va.exposed", "/data/data/me.weishu.exp"}) {
                    if (new File(path).exists()) {
                        return true;
                    }
                }
                for (int port : new int[]{27042, 27043}) {
                    try {
                        // A successful TCP connect to either fixed loopback port counts as
                        // detection; a refused connection throws and is ignored.
                        new Socket("127.0.0.1", port).close();
                        return true;
                    } catch (Exception e3) {
                    }
                }
                BufferedReader processReader = null;
                Process psProcess = null;
                try {
                    // Lists all processes and lowercases each line so that the keyword match
                    // ignores case.
                    psProcess = Runtime.getRuntime().exec("ps -A");
                    processReader = new BufferedReader(new InputStreamReader(psProcess.getInputStream()));
                    while (true) {
                        String readLine = processReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        String lowerCase = readLine.toLowerCase(Locale.US);
                        if (lowerCase.contains("frida") || lowerCase.contains("gum-js-loop")) {
                            try {
                                processReader.close();
                            } catch (Exception e5) {
                            }
                            return true;
                        }
                    }
                    try {
                        processReader.close();
                    } catch (Exception e4) {
                    }
                } catch (Exception e6) {
                    if (processReader != null) {
                        try {
                            processReader.close();
                        } catch (Exception e7) {
                        }
                    }
                } catch (Throwable th) {
                    if (processReader != null) {
                        try {
                            processReader.close();
                        } catch (Exception e8) {
                        }
                    }
                    throw th;
                } finally {
                    if (psProcess != null) {
                        psProcess.destroy();
                    }
                }
                BufferedReader mapsReader = null;
                try {
                    // Scans this process's memory mappings for any line containing either keyword.
                    mapsReader = new BufferedReader(new FileReader("/proc/self/maps"));
                    while (true) {
                        String readLine2 = mapsReader.readLine();
                        if (readLine2 == null) {
                            try {
                                mapsReader.close();
                                break;
                            } catch (Exception e9) {
                                break;
                            }
                        } else {
                            String lowerCase2 = readLine2.toLowerCase(Locale.US);
                            if (lowerCase2.contains("frida") || lowerCase2.contains("gadget")) {
                                try {
                                    mapsReader.close();
                                } catch (Exception e10) {
                                }
                                return true;
                            }
                        }
                    }
                } catch (Exception e11) {
                    if (mapsReader != null) {
                        try {
                            mapsReader.close();
                        } catch (Exception e12) {
                        }
                    }
                } catch (Throwable th3) {
                    if (mapsReader != null) {
                        try {
                            mapsReader.close();
                        } catch (Exception e13) {
                        }
                    }
                    throw th3;
                }
                try {
                    ClassLoader.getSystemClassLoader().loadClass("com.saurik.substrate.MS");
                } catch (ClassNotFoundException e15) {
                    String[] magiskPaths = {"/sbin/.core", "/sbin/.magisk", "/dev/.magisk.unblock", "/cache/.disable_magisk"};
                    for (String path : magiskPaths) {
                        if (new File(path).exists()) {
                            return true;
                        }
                    }
                    // The remaining checks need a PackageManager; with a null context, the method
                    // stops here and reports nothing found.
                    if (context == null) {
                        return false;
                    }
                    PackageManager packageManager = context.getPackageManager();
                    for (String packageName : new String[]{"de.robv.android.xposed.installer", "io.va.exposed", "me.weishu.exp", "com.saurik.substrate", "org.meowcat.edxposed.manager", "com.topjohnwu.magisk", "me.weishu.kernelsu"}) {
                        try {
                            // getPackageInfo throws NameNotFoundException for a package that is
                            // not installed, so returning normally means the package is present.
                            packageManager.getPackageInfo(packageName, 0);
                            return true;
                        } catch (PackageManager.NameNotFoundException e14) {
                        }
                    }
                    return false;
                }
            }
            // Reached when the bridge-class field lookup succeeds, or when the second class loads.
            return true;
        }
    }

    /**
     * Strips every non-hex character and uppercases the rest: "ab:cd 12" becomes "ABCD12". Returns
     * null for null, for empty input, or when no hex digits remain. This lets colon-separated
     * fingerprints compare equal to the output of sha256Hex.
     */
    public static String normalizeHash(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String replaceAll = str.replaceAll("[^A-Fa-f0-9]", "");
        if (TextUtils.isEmpty(replaceAll)) {
            return null;
        }
        return replaceAll.toUpperCase(Locale.US);
    }

    /**
     * b & 255 maps a signed byte to 0–255, so byte -1 becomes 255, which becomes "ff". A
     * single-digit value gets a leading zero so that each byte is two characters, giving 64 for
     * SHA-256. Returns null if the digest cannot be computed.
     */
    public static String sha256Hex(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                int i = b & 255;
                String hexString = Integer.toHexString(i);
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString);
            }
            return sb.toString().toUpperCase(Locale.US);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True if the allow list is empty or any of this app's certificate hashes is in it; false if
     * none match or if reading the signatures throws.
     */
    public static boolean isSignatureAllowed(Context context) {
        HashSet allowedSignatureHashes = getAllowedSignatureHashes();
        if (allowedSignatureHashes.isEmpty()) {
            return true;
        }
        try {
            for (Signature signature : getSignatures(context)) {
                String hash = normalizeHash(sha256Hex(signature.toByteArray()));
                if (!TextUtils.isEmpty(hash) && allowedSignatureHashes.contains(hash)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
