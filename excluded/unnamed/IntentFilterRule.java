/*
 * BaseRule subclass that only forwards its three constructor arguments.
 */
package unnamed;

public final class IntentFilterRule extends BaseRule {
    public IntentFilterRule(RuleSource source, Alignments alignments, RuleContext context) {
        super(source, alignments, context);
    }
}
