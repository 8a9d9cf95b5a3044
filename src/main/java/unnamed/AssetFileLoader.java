/*
 * Holds process-wide static state: a shared session created once on demand, an asset manager whose
 * presence decides readiness, and two shared instances. The static helpers turn a request into a
 * map through a Gson round trip, and make sure a directory exists before naming a file inside it.
 * provide() returns a new object created by the encoder held in LazyEncoderHolder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.mg.translation.http.req.YoudaoOcrReq;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class AssetFileLoader implements TypeMarker {
    public static com.google.android.play.core.hsdp.service.c sharedSession;
    public static AssetManager assets;
    public static final Continuation2[] EMPTY_ARRAY;
    public static final AssetFileLoader INSTANCE;
    public static final AssetFileLoader ALT_INSTANCE;

    static {
        EMPTY_ARRAY = new Continuation2[0];
        INSTANCE = new AssetFileLoader();
        ALT_INSTANCE = new AssetFileLoader();
    }

    public static Map requestToMap(YoudaoOcrReq request) {
        Gson gson = new Gson();
        Type type = new StringMapTypeToken().getType();
        // Serializing to JSON and parsing it back yields the request's JSON field names as map
        // keys, in the map type StringMapTypeToken describes.
        return (Map) gson.fromJson(gson.toJson(request), type);
    }

    public static File getOrCreateFile(String directory, String name) {
        File dir = new File(directory);
        // A plain file sitting at the directory path is deleted so mkdirs can create a directory
        // there; the returned file itself is not created.
        if (dir.isFile()) {
            dir.delete();
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return new File(dir, name);
    }

    public static boolean isAssetsReady() {
        return AssetFileLoader.assets != null;
    }

    /**
     * Prepares the directory the same way as getOrCreateFile, but the returned file's name is name
     * joined with ".temp".
     */
    public static File getTempFile(String directory, String name) {
        File dir = new File(directory);
        if (dir.isFile()) {
            dir.delete();
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return new File(dir, BridgeUtils.concat(name, ".temp"));
    }

    /**
     * Synchronized so concurrent first calls still create only one session; once it exists, later
     * calls return it and ignore their context and intent.
     */
    public static synchronized com.google.android.play.core.hsdp.service.o getSharedSession(Context context, Intent intent) {
        com.google.android.play.core.hsdp.service.c session = AssetFileLoader.sharedSession;
        if (session == null) {
            // The application context is stored rather than the caller's, so the long-lived
            // session does not hold an activity.
            session = new com.google.android.play.core.hsdp.service.c(context.getApplicationContext(), intent);
            session.b.e.add(session);
            AssetFileLoader.sharedSession = session;
        }

        return session;
    }

    @Override
    public Object provide() {
        List features = FeatureRegistry.FEATURES;
        return LazyEncoderHolder.INSTANCE.get().create();
    }
}
