/*
 * Reads every source under src/main/java as plain text and checks it against the app Robolectric
 * builds. Each R.<type>.<name> reference must resolve through Resources.getIdentifier. Each class
 * given as .class to new Intent, setClass or new ComponentName must be declared as an activity,
 * service, receiver or provider. Each intent built from one of the app's own action strings must
 * resolve to an activity. Both tests gather failures in a sorted set and assert once, so one run
 * lists them all.
 */
package com.pelvalix.translate.google;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources the sources name and the components they start, against the built apk. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesAndManifestTest {
    private static final Path SRC = Paths.get("src/main/java");
    /**
     * The lookbehind stops a match from starting inside a longer name. Group 1 is an optional
     * package prefix such as "android.", group 2 the resource type and group 3 the name;
     * "android.R.string.ok" gives "android.", "string" and "ok".
     */
    private static final Pattern R_REF =
            Pattern.compile("(?<![\\w.])((?:[a-z][a-z0-9_]*\\.)+)?R\\.([a-z]+)\\.(\\w+)");
    /**
     * The lazy [^;]*? takes the first ", X.class)" before a semicolon. It matches a capitalised
     * simple or nested name such as Main.Inner, or a lower-case qualified name that ends in a
     * capitalised class.
     */
    private static final Pattern STARTED = Pattern.compile(
            "(?:new Intent|setClass|new ComponentName)\\([^;]*?,\\s*([A-Z][\\w.]*|[a-z][\\w.]*\\.[A-Z]\\w*)\\.class\\)");
    private static final Pattern OWN_ACTION =
            Pattern.compile("new Intent\\(\"(com\\.pelvalix\\.translate\\.google\\.[\\w.]+)\"");

    private static List<Path> sources() throws IOException {
        try (Stream<Path> files = Files.walk(SRC)) {
            List<Path> list = new ArrayList<>();
            // Path.endsWith compares whole name elements, so only files named exactly R.java are
            // left out; a file such as IR.java is still scanned.
            files.filter(p -> p.toString().endsWith(".java") && !p.endsWith("R.java")).forEach(list::add);
            return list;
        }
    }

    private static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    @Test
    public void everyResourceTheSourcesNameResolves() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        Set<String> missing = new TreeSet<>();
        for (Path file : sources()) {
            Matcher m = R_REF.matcher(read(file));
            while (m.find()) {
                String type = m.group(2);
                // References to framework resources and styleable entries are not looked up.
                if ("android.".equals(m.group(1)) || "styleable".equals(type)) {
                    continue;
                }
                // getIdentifier returns 0 when the app package has no resource of that type and
                // name.
                if (res.getIdentifier(m.group(3), type, context.getPackageName()) == 0) {
                    missing.add(type + "/" + m.group(3) + " (" + SRC.relativize(file) + ")");
                }
            }
        }
        assertTrue("not in the apk: " + missing, missing.isEmpty());
    }

    @Test
    public void manifestDeclaresEveryComponentTheCodeStarts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES
                | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS);
        Set<String> declared = new TreeSet<>();
        // Any of the four arrays can be null when the package declares no component of that kind.
        for (ComponentInfo[] group : new ComponentInfo[][] {info.activities, info.services, info.receivers, info.providers}) {
            if (group != null) {
                for (ComponentInfo c : group) {
                    declared.add(c.name);
                }
            }
        }
        Set<String> missing = new TreeSet<>();
        for (Path file : sources()) {
            if (!inBuild(file)) {
                continue;
            }
            String text = read(file);
            Matcher m = STARTED.matcher(text);
            while (m.find()) {
                String cls = resolve(file, text, m.group(1));
                if (cls != null && !declared.contains(cls)) {
                    missing.add(cls + " (" + SRC.relativize(file) + ")");
                }
            }
            Matcher a = OWN_ACTION.matcher(text);
            while (a.find()) {
                // With flags 0, resolveActivity returns null when no declared activity takes the
                // action.
                if (pm.resolveActivity(new Intent(a.group(1)), 0) == null) {
                    missing.add("action " + a.group(1));
                }
            }
        }
        assertTrue("not declared: " + missing, missing.isEmpty());
    }

    /** Whether the file's class is built (files left out of the build start nothing). */
    private static boolean inBuild(Path file) {
        // For example, src/main/java/a/b/C.java gives a.b.C. Only '/' is replaced as a separator.
        String name = SRC.relativize(file).toString().replaceAll("\\.java$", "").replace('/', '.');
        try {
            // The false argument loads the class without running its static initialisers.
            // LinkageError is caught as well, because loading can fail when a class it depends on
            // is absent.
            Class.forName(name, false, ResourcesAndManifestTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** The class a simple or qualified name stands for, if its source is in the tree. */
    private static String resolve(Path file, String text, String name) {
        String fqcn = name;
        // Only capitalised names need an import or the package line; lower-case ones are already
        // qualified.
        if (Character.isUpperCase(name.charAt(0))) {
            String simple = name.split("\\.")[0];
            Matcher imp = Pattern.compile("import ([\\w.]+\\." + simple + ");").matcher(text);
            Matcher pkg = Pattern.compile("package ([\\w.]+);").matcher(text);
            // With "import x.y.Outer;", "Outer.Inner" becomes x.y.Outer.Inner. Without the import,
            // under "package p;", it becomes p.Outer.Inner.
            fqcn = imp.find() ? imp.group(1) + name.substring(simple.length())
                    : (pkg.find() ? pkg.group(1) + "." : "") + name;
        }
        String top = fqcn;
        // Drops trailing segments until a source file exists, so x.y.Outer.Inner stops at
        // x.y.Outer.
        while (!Files.exists(SRC.resolve(top.replace('.', '/') + ".java")) && top.contains(".")) {
            top = top.substring(0, top.lastIndexOf('.'));
        }
        if (!Files.exists(SRC.resolve(top.replace('.', '/') + ".java"))) {
            // Classes with no source in the tree, such as library or platform classes, give null
            // and are not checked.
            return null;
        }
        // The segments after the top-level class are joined with '$', giving x.y.Outer$Inner, the
        // binary form compared with ComponentInfo.name.
        return top.equals(fqcn) ? fqcn : top + fqcn.substring(top.length()).replace('.', '$');
    }
}
