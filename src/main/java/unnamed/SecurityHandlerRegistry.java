package unnamed;

import java.util.HashMap;

public final class SecurityHandlerRegistry {
    public static final SecurityHandlerRegistry INSTANCE = new SecurityHandlerRegistry();
    public final HashMap handlers = new HashMap<>();
    public final HashMap registrar = new HashMap<>();

    public SecurityHandlerRegistry() {
        if (handlers.containsKey("Standard")) {
            CryptoHelper.throwIllegal("The security handler name is already registered");
            throw null;
        }
        handlers.put("Standard", StandardSecurityHandler.class);
        registrar.put(StandardSecurityHandlerKey.class, StandardSecurityHandler.class);
        if (handlers.containsKey("Adobe.PubSec")) {
            CryptoHelper.throwIllegal("The security handler name is already registered");
            throw null;
        }
        handlers.put("Adobe.PubSec", PubSecSecurityHandler.class);
        registrar.put(PubSecKey.class, PubSecSecurityHandler.class);
    }
}
