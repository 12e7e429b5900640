/*
 * Appends a TransformElement to a modifier chain, and wraps a node and config in a NodeWrapper
 * with false as its third argument.
 */
package unnamed;

public abstract class LayoutModifiersKt {
    public static final ModifierChain appendTransform(ModifierChain modifier, TransformSpec spec, TransformOptions options) {
        return modifier.append(new TransformElement(spec, options));
    }

    public static final NodeWrapper toNodeWrapper(WrappedNode node, WrapperConfig config) {
        node.getClass();
        config.getClass();
        return new NodeWrapper(node, config, false);
    }
}
