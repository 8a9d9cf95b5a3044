/*
 * Lookup contract that returns the Dispatcher found for a given string.
 */
package unnamed;

public interface TranslatorProvider {
    Dispatcher findTranslator(String str);
}
