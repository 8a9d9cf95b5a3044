package unnamed;

import java.util.TimeZone;

public final class FlagSetter implements DbFunction {
    public final ComicSession session;

    /**
     * Captures the session. invoke ignores its argument and always returns UnitValue.INSTANCE.
     */
    public FlagSetter(ComicSession comicSession) {
        this.session = comicSession;
    }

    // Marks the session as having hit an I/O error.
    @Override
    public final Object invoke(Object obj) {
        TimeZone timeZone = DefaultTimeZone.ZONE;
        this.session.ioErrorOccurred = true;
        return UnitValue.INSTANCE;
    }
}
