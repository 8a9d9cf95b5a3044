/*
 * Contract for building a Key from typed parameters and an Integer, where creation may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyCreator<ParametersT extends ReadyCheck> {
	Key createKey(ParametersT parametersT, Integer n) throws GeneralSecurityException;
}
