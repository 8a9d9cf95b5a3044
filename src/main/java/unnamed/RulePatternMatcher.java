/*
 * Rule.RPattern that tests a CharSequence by passing the stored pattern, the flag and the input to
 * one of three static Rule helpers, chosen by kind. Kinds other than 0 and 1 use the third helper.
 */
package unnamed;

import org.apache.commons.codec.language.bm.Rule;

public final class RulePatternMatcher implements Rule.RPattern {
    public final int kind;
    public final boolean flag;
    public final String pattern;

    /**
     * The parameters come in the order kind, pattern, flag, which differs from the order the
     * fields are declared in.
     */
    public RulePatternMatcher(int kind, String pattern, boolean flag) {
        this.kind = kind;
        this.pattern = pattern;
        this.flag = flag;
    }

    @Override
    public final boolean isMatch(CharSequence charSequence) {
        switch (this.kind) {
            case 0:
                return Rule.g(this.pattern, this.flag, charSequence);
            case 1:
                return Rule.f(this.pattern, this.flag, charSequence);
            default:
                return Rule.j(this.pattern, this.flag, charSequence);
        }
    }
}
