/*
 * Logger facade that forwards every call to whichever LoggerFacade its atomic reference holds,
 * with DefaultLogger behind the shared DEFAULT instance. Each call reads the reference again, so a
 * logger stored in it applies from the next call on any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class SwappableLogger extends LoggerFacade {
   public static final SwappableLogger DEFAULT = new SwappableLogger(DefaultLogger.INSTANCE);
   public final AtomicReference delegate;

   public SwappableLogger(LoggerFacade logger) {
      this.delegate = new AtomicReference<>(logger);
   }

   @Override
   public final BaseSingleton getClock() {
      return ((LoggerFacade) this.delegate.get()).getClock();
   }

   @Override
   public final void log(String message, Level level, boolean flag) {
      ((LoggerFacade) this.delegate.get()).log(message, level, flag);
   }

   @Override
   public final LoggerSettings getSettings() {
      return ((LoggerFacade) this.delegate.get()).getSettings();
   }
}
