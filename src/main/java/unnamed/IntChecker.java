/*
 * Single-method interface, so a lambda can supply the rule for accepting an int.
 */
package unnamed;

/** 判断一个整数值是否被接受。 */
public interface IntChecker {
   boolean accepts(int tag);
}
