/*
 * Builds a fresh list of stream combinations on each call. Each combination is a PermutationSolver
 * holding item rules, and every one assembled here starts from a PRIV rule at 1080p 16:9. That
 * rule is then paired with a second PRIV rule at another size or with a YUV rule.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Supplies a list of {@link PermutationSolver} entries, each built from PRIV and YUV rules at the
 * 1080p, 1440p and UHD sizes.
 */
public final class CameraFormatsProvider implements Supplier0 {
    @Override
    public final Object invoke() {
        ArrayList formats = new ArrayList<>();
        PermutationSolver session = new PermutationSolver();
        // appendRule gets the created rule followed by the type, size and option it was built
        // from, all PRIV at 1080p 16:9 here.
        RuleHelpers.appendRule(session, ((ItemRule.Factory) null).create(ItemRule.ConfigType.PRIV, ItemRule.ConfigSize.S1080P_16_9, ItemRule.DEFAULT_OPTION),
                ItemRule.ConfigType.PRIV, ItemRule.ConfigSize.S1080P_16_9, ItemRule.DEFAULT_OPTION);
        // appendNew gets the result list and the first solver, and returns the solver that the
        // 1440p pair is then added to.
        PermutationSolver session1 = MultiHelper.appendNew(formats, session);
        session1.addItem(((ItemRule.Factory) null).create(ItemRule.ConfigType.PRIV, ItemRule.ConfigSize.S1080P_16_9, ItemRule.DEFAULT_OPTION));
        session1.addItem(((ItemRule.Factory) null).create(ItemRule.ConfigType.PRIV, ItemRule.ConfigSize.S1440P_16_9, ItemRule.DEFAULT_OPTION));
        formats.add(session1);
        // A new solver keeps the UHD pairing's rules apart from the 1440p pairing already in the
        // list.
        PermutationSolver session2 = new PermutationSolver();

        session2.addItem(((ItemRule.Factory) null).create(ItemRule.ConfigType.PRIV, ItemRule.ConfigSize.S1080P_16_9, ItemRule.DEFAULT_OPTION));
        session2.addItem(((ItemRule.Factory) null).create(ItemRule.ConfigType.PRIV, ItemRule.ConfigSize.UHD, ItemRule.DEFAULT_OPTION));
        formats.add(session2);

        PermutationSolver session3 = new PermutationSolver();
        session3.addItem(((ItemRule.Factory) null).create(ItemRule.ConfigType.PRIV, ItemRule.ConfigSize.S1080P_16_9, ItemRule.DEFAULT_OPTION));
        // The YUV 1080p rule goes in through appendRule, so this solver pairs a PRIV stream with a
        // YUV stream of the same size.
        RuleHelpers.appendRule(session3, ((ItemRule.Factory) null).create(ItemRule.ConfigType.YUV, ItemRule.ConfigSize.S1080P_16_9, ItemRule.DEFAULT_OPTION),
                ItemRule.ConfigType.PRIV, ItemRule.ConfigSize.S1080P_16_9, ItemRule.DEFAULT_OPTION);
        formats.add(session3);
        // The list order follows the add calls: the 1440p pairing, then UHD, then the YUV pairing.
        return formats;
    }
}
