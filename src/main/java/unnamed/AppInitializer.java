/*
 * Finds startup components listed in a metadata bundle and creates each one once, after its
 * dependencies, caching what each returns. getInstance lazily builds one shared instance with
 * double-checked locking. discoverAndInit scans the bundle and then drives doInitialize, which
 * recurses depth-first through each component's dependencies(). One initializing set is shared
 * across a single discovery pass, so a class met again while it is still being built is reported
 * as a cycle. initializedComponents keeps each finished result keyed by its class, so a later
 * request returns the same object.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.pelvalix.translate.google.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {

    /**
     * volatile lets the unlocked null check in getInstance see a fully built instance once another
     * thread has published it.
     */
    public static volatile AppInitializer instance;
    public static final Object LOCK = new Object();
    public final Context appContext;
    public final HashSet<Class<?>> discoveredClasses;
    public final HashMap<Class<?>, Object> initializedComponents;

    public AppInitializer(Context context) {
        // Stores the application context rather than the caller's context, so the shared instance
        // does not hold on to whatever context was passed in.
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet<>();
        this.initializedComponents = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // Only the first caller's context is used; later calls ignore their argument
                    // and return the existing instance.
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // ── 核心发现与初始化 ────────────────────────────────────────────────────

    public final void discoverAndInit(Bundle bundle) {
        HashSet<Class<?>> initializing;
        String prefix = this.appContext.getString(
                R.string.androidx_startup);
        try {
            if (bundle == null) {
                return;
            }
            initializing = new HashSet<>();
            for (String key : bundle.keySet()) {
                // A key counts only when its string value equals the androidx_startup resource
                // string; keys with other values, or with no string value, are skipped.
                if (prefix.equals(bundle.getString(key, null))) {
                    Class<?> cls = Class.forName(key);
                    // A name that resolves to a class that is not a StartupComponent is ignored,
                    // but a name that does not resolve at all aborts the whole pass with
                    // ConfigException.
                    if (StartupComponent.class.isAssignableFrom(cls)) {
                        discoveredClasses.add(cls);
                    }
                }
            }
            // discoveredClasses keeps classes from earlier calls, so a second call visits them
            // again; doInitialize then returns their cached results instead of creating new
            // instances.
            for (Class<?> cls2 : discoveredClasses) {
                doInitialize(cls2, initializing);
            }
        } catch (ClassNotFoundException e) {
            throw new ConfigException(e);
        }
    }

    // ── 单个组件初始化 ──────────────────────────────────────────────────────

    public final Object doInitialize(Class<?> cls, HashSet<Class<?>> initializing) {
        HashMap<Class<?>, Object> map = this.initializedComponents;
        boolean isTraceEnabled = StartupTrace.isEnabled();
        try {
            if (isTraceEnabled) {
                StartupTrace.beginSection(cls.getSimpleName());
            }
            // Cycle example: A depends on B and B depends on A. A is added to initializing and B
            // is entered; B asks for A, which is still in the set, so this throws.
            if (initializing.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!map.containsKey(cls)) {
                initializing.add(cls);
                try {
                    // Needs a public no-argument constructor. Any failure here, in dependencies()
                    // or in create(), including a cycle found in a nested call, is rethrown
                    // wrapped in ConfigException.
                    StartupComponent component = (StartupComponent) cls.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<?> dependency : (List<Class<?>>) dependencies) {
                            if (!map.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    Object result = component.create(this.appContext);
                    initializing.remove(cls);
                    map.put(cls, result);
                    return result;
                } catch (Throwable t) {
                    throw new ConfigException(t);
                }
            }
            // Reached when the class already has a result, so no new instance is made.
            return map.get(cls);
        } finally {
            Trace.endSection();
        }
    }

}
