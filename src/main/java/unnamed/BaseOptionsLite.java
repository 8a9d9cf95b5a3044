/*
 * Abstract options base over OptionsBase that adds a zero-valued flag constant.
 */
package unnamed;

public abstract class BaseOptionsLite extends OptionsBase implements OptionsContract {
   public static final int NO_FLAGS = 0;
}
