/*
 * Resolves a context by handing its target to the subclass's resolveFor; DEFAULT is a shared
 * IndexedStrategy.
 */
package unnamed;

public abstract class ResolverBase extends ResolverRoot {
    public static final IndexedStrategy DEFAULT = new IndexedStrategy(28);

    public abstract Resolution resolveFor(ResolveTarget target);

    @Override
    public final Resolution resolve(ResolveContext context) {
        return resolveFor(context.target());
    }
}
