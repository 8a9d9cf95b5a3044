/*
 * Holds an app promotion's package, name, campaign and store URL, and pulls the app id out of a
 * store link. It also keeps a fixed map from certain package names to click event names.
 */
package unnamed;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PlayStoreLinkParser {
    public static final Pattern playStorePattern = Pattern.compile(
            "^https://play\\.google\\.com/store/apps/details\\?(?:.*&)?id=([A-Za-z0-9_.]+)(?:&.*)?$"
    );
    public static final Pattern galaxyStorePattern = Pattern.compile(
            "^https://galaxystore\\.samsung\\.com/detail/([A-Za-z0-9_.]+)/?$"
    );
    /**
     * Filled once in the static block and keyed by package name.
     */
    public static final HashMap clickEventNames;

    static {
        HashMap eventNames = new HashMap();
        clickEventNames = eventNames;

        eventNames.put("com.subtitle.google", "ad_video_voice_click");
        eventNames.put("com.subtitle.voice", "ad_voice_click");
        eventNames.put("com.subflowai.app", "ad_subflow_click");
        eventNames.put("com.mg.notification", "ad_notice_click");
        eventNames.put("com.fengqu.translation.laos", "ad_laolingo_click");
    }

    public final String packageName;
    public final String appName;
    public final String campaign;
    public final String url;

    public PlayStoreLinkParser(String packageName, String appName, String campaign, String url) {
        this.packageName = packageName;
        this.appName = appName;
        this.campaign = campaign;
        this.url = url;
    }

    /**
     * Tries the Play pattern first and the Galaxy pattern second. It returns the first captured
     * id, or null when neither pattern matches.
     */
    public final String extractPackageId() {
        Pattern[] patterns = {
                playStorePattern,
                galaxyStorePattern
        };

        for (int i = 0; i < 2; i++) {
            Matcher matcher = patterns[i].matcher(this.url);
            if (matcher.matches()) {
                return matcher.group(1);
            }
        }

        return null;
    }
}
