package unnamed;

/**
 * One engine of the translation config as the engine pickers list it: its type (the engine code),
 * shown name, icon, whether it needs VIP, its description and the AI/slow marks.
 */
public final class EngineInfo {
    public final int engineType;
    public final String name;
    public final int order;
    public final boolean vip;
    public final String description;
    public final boolean ai;
    public final boolean slow;

    public EngineInfo(int engineType, String name, int order, boolean vip, String description, boolean ai, boolean slow) {
        this.engineType = engineType;
        this.name = name;
        this.order = order;
        this.vip = vip;
        this.description = description;
        this.ai = ai;
        this.slow = slow;
    }
}
