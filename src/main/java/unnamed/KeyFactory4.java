package unnamed;

import java.security.GeneralSecurityException;

/**
 * Subclasses build a Key from a KeyTemplate. params is set once in the constructor and may not be
 * reassigned.
 */
public abstract class KeyFactory4<SerializationT extends KeyTemplate> {
  public final Bytes params;

  /* An interface to call a factory on one serialized representation. */
  public interface Creator<SerializationT extends KeyTemplate> {
    Key create(KeyTemplate serialized) throws GeneralSecurityException;
  }

  public KeyFactory4(Bytes params) {
    this.params = params;
  }

  /** Creates a new key based on the given serialized representation. */
  public abstract Key coerce(KeyTemplate keyFormat) throws GeneralSecurityException;
}
