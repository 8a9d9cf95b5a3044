package unnamed;

/**
 * An interface to retrieve target identifier from.
 *
 * <p>The target can be a {@link Class} or {@link String}.
 *
 */
public interface CameraTarget<T> extends ConfigDelegate {
  Option2 TARGET_NAME_OPTION =
      ConfigOptions.INSTANCE.create(String.class, "camerax.core.target.name");

  Option2 TARGET_CLASS_OPTION =
      ConfigOptions.INSTANCE.create(Class.class, "camerax.core.target.class");

  /**
   * An unchecked cast: the option is declared with String.class, so only strings should be stored
   * under it.
   */
  default String getTargetName() {
      return (String) retrieveOption(TARGET_NAME_OPTION);
  }

  default String getTargetNameOr(String valueIfMissing) {
      return getOrDefault(TARGET_NAME_OPTION, valueIfMissing);
  }
}
