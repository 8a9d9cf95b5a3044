/*
 * An abstract BaseRecord subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseModel extends BaseRecord {
}
