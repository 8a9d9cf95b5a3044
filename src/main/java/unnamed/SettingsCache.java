/*
 * Holds the current settings and reads cached settings from a JSON file. The constructor seeds
 * cachedSettings with defaults, so getCachedSettings has a value from the start.
 * loadCachedSettings reads the cache file unless told to skip it and picks a parser by
 * settings_version. It returns the parsed settings only if they have not expired or expiry is
 * ignored; every failure yields null.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class SettingsCache {
    public final AtomicReference<Settings> cachedSettings = new AtomicReference<>();
    public final FileStore cacheFileStore;
    public final Context context;
    public final SettingsParserConfig jsonTransform;
    public final CrashlyticsCollection eventLogger;
    public final SettingsTimeProvider timeProvider;
    /**
     * Starts with a TaskCompletionSource that has not been completed.
     */
    public final AtomicReference<TaskCompletionSource<Settings>> settingsTask = new AtomicReference<>(new TaskCompletionSource());
    public final SettingsRequest settingsSource;

    public SettingsCache(Context context, SettingsRequest settingsRequest, CurrentTimeSource currentTimeSource, SettingsParserConfig parserConfig, FileStore fileStore, SettingsTimeProvider settingsTimeProvider, CrashlyticsCollection crashlyticsCollection) {
        this.context = context;
        this.settingsSource = settingsRequest;
        this.jsonTransform = parserConfig;
        this.cacheFileStore = fileStore;
        this.timeProvider = settingsTimeProvider;
        this.eventLogger = crashlyticsCollection;
        this.cachedSettings.set(DefaultSettingsParser.defaultSettings(currentTimeSource));
    }

    public final Settings loadCachedSettings(CacheBehavior behavior) {
        JSONObject jSONObject;
        Settings settings = null;
        try {
            // SKIP_CACHE_LOOKUP returns null without opening the file.
            if (!CacheBehavior.SKIP_CACHE_LOOKUP.equals(behavior)) {
                FileStore fileStore = this.cacheFileStore;
                FileInputStream fileInputStream = null;
                try {
                    File file = (File) fileStore.file;
                    // A missing file leaves jSONObject null, so the method returns null.
                    if (file.exists()) {
                        fileInputStream = new FileInputStream(file);
                        jSONObject = new JSONObject(IoUtils.readFully(fileInputStream));
                    } else {
                        jSONObject = null;
                    }
                } catch (Exception unused) {
                    // Read or JSON errors also leave jSONObject null.
                    jSONObject = null;
                } catch (Throwable th) {
                    // Throwables that are not Exceptions still close the stream before they
                    // propagate.
                    IoUtils.closeQuietly(fileInputStream);
                    throw th;
                }
                IoUtils.closeQuietly(fileInputStream);
                if (jSONObject != null) {
                    SettingsParserConfig parserConfig = this.jsonTransform;
                    // Version 3 uses SettingsV3Parser and any other version uses the default
                    // parser. A missing settings_version makes getInt throw, and the outer catch
                    // turns that into null.
                    Settings parsed = (jSONObject.getInt("settings_version") != 3 ? new DefaultSettingsParser() : new SettingsV3Parser()).parse((CurrentTimeSource) parserConfig.timeSource, jSONObject);
                    jSONObject.toString();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: settings that expired a second ago are dropped unless
                    // IGNORE_CACHE_EXPIRATION is given.
                    if (CacheBehavior.IGNORE_CACHE_EXPIRATION.equals(behavior) || parsed.expiresAtMillis >= currentTimeMillis) {
                        settings = parsed;
                    }
                }
            }
        } catch (Exception unused2) {
        }
        return settings;
    }

    public final Settings getCachedSettings() {
        return this.cachedSettings.get();
    }
}
