/*
 * Singleton encoder for RuleMessage; loading the class builds a nested chain of five singleton
 * maps keyed by Rule.class and hands it to ProtoRegistry2.complete.
 */
package unnamed;

import java.io.IOException;

public final class RuleEncoder implements ResultCallback4 {
    public static final RuleEncoder INSTANCE;
    static {
        // INSTANCE is assigned before the registry chain is built.
        INSTANCE = new RuleEncoder();
        Class<Rule> ruleClass = Rule.class;
        Class<Rule> ruleClass2 = Rule.class;
        Class<Rule> ruleClass3 = Rule.class;
        Class<Rule> ruleClass4 = Rule.class;
        // Nesting starts innermost with TagSpecBuilder(1) and wraps it with withIndex 2, 3, 4 and
        // 5 in turn, so index 5 ends up outermost.
        ProtoRegistry2.complete(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withIndex(PoiUtils.newSingletonMap(ruleClass4, FieldSpec.withIndex(PoiUtils.newSingletonMap(ruleClass3, FieldSpec.withIndex(PoiUtils.newSingletonMap(ruleClass2, FieldSpec.withIndex(PoiUtils.newSingletonMap(ruleClass, new TagSpecBuilder(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void writeTo(Object object, Object valueWriter) throws IOException {
        RuleMessage ruleMessage = (RuleMessage) object;
        ValueWriter2 writer = (ValueWriter2) valueWriter;
        throw null;
    }
}
