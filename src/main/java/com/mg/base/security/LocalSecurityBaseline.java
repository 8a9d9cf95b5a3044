/*
 * Checks whether the running app appears to be wrapped by a known packer or shell, and returns a
 * tagged description of the first match or null. detectShell runs four probes in a fixed order:
 * the application class chain, the manifest application name, known class names that can be
 * loaded, and files in the native library directory. It stops at the first non-empty result.
 * Keyword and library-name matching ignores case by lowercasing with Locale.US. Each probe catches
 * its own failures, so an error during detection reads as no match.
 */
package com.mg.base.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public final class LocalSecurityBaseline {
    /**
     * Number of SHELL_CLASS_NAMES entries that detectKnownShellClass probes. It equals the array's
     * nine entries, and any entry past this count is not checked.
     */
    private static final int SHELL_CLASS_COUNT = 9;

    /**
     * Lowercase substrings searched for in class names. When several match, array order decides
     * which keyword is reported.
     */
    public static final String[] SHELL_KEYWORDS = {
            "killerapplication",
            "stubapp",
            "shellapplication",
            "wrapperapplication",
            "proxyapplication",
            "protectapplication",
            "txappentry"
    };

    public static final String[] SHELL_CLASS_NAMES = {
            "com.qihoo.util.StubApp",
            "com.stub.StubApp",
            "com.secneo.apkwrapper.ApplicationWrapper",
            "com.secneo.apkwrapper.DexInstall",
            "com.baidu.protect.StubApplication",
            "com.baidu.protect.AntiService",
            "com.tencent.StubShell.TxAppEntry",
            "com.ali.mobisecenhance.StubApplication",
            "s.h.e.l.l.S"
    };

    public static final String[] SHELL_LIBRARY_NAMES = {
            "libjiagu.so",
            "libjiagu_art.so",
            "libDexHelper.so",
            "libsecshell.so",
            "libexec.so",
            "libexecmain.so",
            "libshella.so",
            "libshell-super.so"
    };

    public static String detectShell(Context context) {
        if (context == null) {
            return null;
        }
        String result = detectApplicationHierarchy(context);
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        result = detectManifestApplication(context);
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        result = detectKnownShellClass();
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        return detectNativeLibrary(context);
    }

    private static String detectApplicationHierarchy(Context context) {
        try {
            // Starts from the class of the live application object and walks up through its
            // superclasses until getSuperclass returns null, so a class that extends a shell class
            // is also reported, for example application_hierarchy:com.stub.StubApp:stubapp.
            Class<?> clazz = context.getApplicationContext().getClass();
            while (clazz != null) {
                String className = clazz.getName();
                String keyword = findShellKeyword(className);
                if (keyword != null) {
                    return "application_hierarchy:" + className + ":" + keyword;
                }
                clazz = clazz.getSuperclass();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    private static String detectManifestApplication(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // className is empty or null when the manifest declares no Application class, and this
            // probe then finds nothing.
            if (applicationInfo != null && !TextUtils.isEmpty(applicationInfo.className)) {
                String keyword = findShellKeyword(applicationInfo.className);
                if (keyword != null) {
                    return "manifest_application:" + applicationInfo.className + ":" + keyword;
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    private static String detectKnownShellClass() {
        ClassLoader loader = LocalSecurityBaseline.class.getClassLoader();
        for (int i = 0; i < SHELL_CLASS_COUNT; i++) {
            String className = SHELL_CLASS_NAMES[i];
            try {
                // Passing initialize=false only checks that the class can be loaded, without
                // running its static initializers. A ClassNotFoundException or any other Throwable
                // moves on to the next name.
                Class.forName(className, false, loader);
                return "known_shell_class:" + className;
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    private static String detectNativeLibrary(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null || TextUtils.isEmpty(applicationInfo.nativeLibraryDir)) {
                return null;
            }
            File libDir = new File(applicationInfo.nativeLibraryDir);
            // listFiles returns null when the directory is missing or cannot be read.
            File[] children = libDir.listFiles();
            if (children == null) {
                return null;
            }
            for (File child : children) {
                String name = child.getName().toLowerCase(Locale.US);
                for (String suspicious : SHELL_LIBRARY_NAMES) {
                    // Matches the whole file name, not a substring, so libjiagu_x86.so would not
                    // match libjiagu.so.
                    if (name.equals(suspicious.toLowerCase(Locale.US))) {
                        // Reports the file name in its original case, not the lowercased copy.
                        return "native_lib:" + child.getName();
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Returns the first keyword, in array order, found in the lowercased value. For example,
     * com.Foo.StubApplication becomes com.foo.stubapplication, which contains stubapp. Null or
     * empty input yields null.
     */
    public static String findShellKeyword(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String lower = value.toLowerCase(Locale.US);
        for (String keyword : SHELL_KEYWORDS) {
            if (lower.contains(keyword)) {
                return keyword;
            }
        }
        return null;
    }
}
