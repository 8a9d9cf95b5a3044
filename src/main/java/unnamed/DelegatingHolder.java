/*
 * Returns its public, mutable delegate field through the LocaleSource getter.
 */
package unnamed;

public final class DelegatingHolder implements LocaleSource {
  public AttributeConfig delegate;

  @Override
  public final AttributeValue getDelegate() {
    return delegate;
  }
}
