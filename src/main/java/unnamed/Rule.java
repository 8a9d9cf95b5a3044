/*
 * Annotation with a required level and a policy that defaults to RulePolicy.DEFAULT; with no
 * @Retention it is not visible at run time.
 */
package unnamed;

public @interface Rule {
    RulePolicy policy() default RulePolicy.DEFAULT;
    int level();
}
