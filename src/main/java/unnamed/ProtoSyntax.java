/*
 * Enumerates three syntax kinds; ordinals follow declaration order, PROTO2 first.
 */
package unnamed;

public enum ProtoSyntax {
    PROTO2,
    PROTO3,
    EDITIONS;
}
