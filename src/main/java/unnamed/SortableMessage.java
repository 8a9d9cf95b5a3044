/*
 * Self-typed comparable message contract exposing initialization state, unknown fields and schema.
 */
package unnamed;

public interface SortableMessage<T extends SortableMessage<T>> extends Comparable<T> {
  boolean isInitialized();

  UnknownFields getUnknownFields();

  SchemaInfo getMessageSchema();
}
