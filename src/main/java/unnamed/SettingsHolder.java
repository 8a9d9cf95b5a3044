/*
 * Shared implementation behind several small interfaces, where each method reads the untyped
 * holder as a different type: a settings JSON file, a logging host reference, a context holder, a
 * settings snapshot, a string or a consent form config. Only the methods that match the object an
 * instance was built with may be called; the others fail their cast with ClassCastException. The
 * kind byte affects only toString.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

public final class SettingsHolder implements InstanceProvider, WebViewStartUpConfigBoundaryInterface, ValueSupplier10 {
    public final Object holder;
    public final byte kind;

    /**
     * Kind 0 makes toString fall back to Object's form, and the holder is the settings JSON file
     * inside the store directory.
     */
    public SettingsHolder(FileStoreDir fileStoreDir) {
        this.kind = (byte) 0;
        this.holder = new File(fileStoreDir.directory, "com.crashlytics.settings.json");
    }

    // Picks the log channel for the level and flags, then logs the message with up to three arguments.
    public void log(int level, String message, List args, boolean useDefault, boolean fromService) {
        LoggingHost host = (LoggingHost) ((LoggingHostRef) this.holder).host;
        // The level picks the channel through index = level - 1: 1 is info, 2 is error, 4 is
        // debug, 5 is warn, and every other level, including 3, is verbose. For error and warn,
        // useDefault picks the plain channel; otherwise fromService picks the service channel over
        // the internal one.
        int index = level - 1;
        LogChannel channel;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        HostLogger logger = host.logger;
                        // Every branch calls ensureInitialized on the logger before reading its
                        // channel field.
                        LoggingHost.ensureInitialized(logger);
                        channel = logger.verboseLog;
                    } else if (useDefault) {
                        HostLogger logger = host.logger;
                        LoggingHost.ensureInitialized(logger);
                        channel = logger.warnLog;
                    } else if (!fromService) {
                        HostLogger logger = host.logger;
                        LoggingHost.ensureInitialized(logger);
                        channel = logger.internalWarnLog;
                    } else {
                        HostLogger logger = host.logger;
                        LoggingHost.ensureInitialized(logger);
                        channel = logger.serviceWarnLog;
                    }
                } else {
                    HostLogger logger = host.logger;
                    LoggingHost.ensureInitialized(logger);
                    channel = logger.debugLog;
                }
            } else if (useDefault) {
                HostLogger logger = host.logger;
                LoggingHost.ensureInitialized(logger);
                channel = logger.errorLog;
            } else if (!fromService) {
                HostLogger logger = host.logger;
                LoggingHost.ensureInitialized(logger);
                channel = logger.internalErrorLog;
            } else {
                HostLogger logger = host.logger;
                LoggingHost.ensureInitialized(logger);
                channel = logger.serviceErrorLog;
            }
        } else {
            HostLogger logger = host.logger;
            LoggingHost.ensureInitialized(logger);
            channel = logger.infoLog;
        }
        // The argument count chooses the overload. With 1, 2 or 3 arguments they are passed along;
        // with 0 or more than 3, only the bare message is logged, so four arguments are all
        // dropped.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            channel.logWithTwoArgs(message, args.get(0), args.get(1));
            return;
        }
        // The one-argument overload takes the argument before the message, unlike the two- and
        // three-argument ones.
        channel.logWithOneArg(args.get(0), message);
    }

    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.holder).context;
        return new ContextComponent(context);
    }

    @Override
    public Executor getBackgroundExecutor() {
        return ((SettingsSnapshot2) this.holder).config;
    }

    @Override
    public Set getProfileNamesToLoad() {
        return ((SettingsSnapshot2) this.holder).keys;
    }

    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return ((SettingsSnapshot2) this.holder).enabled;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                // Kind 2 builds its text from '<', the string holder and '>'; other kinds use
                // Object's toString.
                return CryptoKeyAdapter.appendChar(new StringBuilder("<"), (String) this.holder, '>');
            default:
                return super.toString();
        }
    }

    @Override
    public Object getValue() {
        ReentrantSafeExecutor reentrantSafeExecutor = SharedExecutors.reentrantSafe;
        // The shared reentrant-safe executor must already be set; checkNotNull guards it before it
        // goes to the loader with the config holder.
        Checks.checkNotNull(reentrantSafeExecutor);
        return new ConsentFormLoader((ConsentFormConfig) this.holder, reentrantSafeExecutor);
    }

    public SettingsHolder(Object obj, byte b) {
        this.kind = b;
        this.holder = obj;
    }
}
