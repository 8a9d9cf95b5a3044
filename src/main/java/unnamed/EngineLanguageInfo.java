package unnamed;

/**
 * One language of an engine: the app's language key (code), the engine's own code for it (id),
 * its name, its name in its own language and an optional variant suffix.
 */
public final class EngineLanguageInfo {
    public final String code;
    public final String id;
    public final String name;
    public final String nativeName;
    public final String suffix;

    public EngineLanguageInfo(String code, String id, String name, String nativeName, String suffix) {
        this.code = code;
        this.id = id;
        this.name = name;
        this.nativeName = nativeName;
        this.suffix = suffix;
    }
}
