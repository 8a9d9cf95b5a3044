/*
 * Declares nineteen boolean getters and nothing else; implementations decide each value, and the
 * interface holds no state or defaults.
 */
package unnamed;

public interface ImageFeatureFlags {
  boolean isFeatureA();

  boolean isFeatureC();

  boolean isFeatureF();

  boolean isFeatureH();

  boolean isFeatureL();

  boolean isFeatureN();

  boolean isFeatureO();

  boolean isFeatureP();

  boolean isFeatureR();

  boolean isFeatureZzA();

  boolean isFeatureZzB();

  boolean isFeatureZzC();

  boolean isFeatureZzD();

  boolean isFeatureZzE();

  boolean isFeatureZzJ();

  boolean isFeatureZzK();

  boolean isFeatureZzL();

  boolean isFeatureZzN();

  boolean isFeatureZzO();

}
