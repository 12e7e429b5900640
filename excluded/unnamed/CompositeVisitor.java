/*
 * Passes one visitor to each child in array order, so a group of Visitables acts as one.
 */
package unnamed;

public final class CompositeVisitor implements Visitable {
    public final Visitable[] children;

    public CompositeVisitor(Visitable[] children) {
        this.children = children;
    }

    @Override
    public final void accept(Visitor visitor) {
        for (Visitable child : children) {
            child.accept(visitor);
        }
    }
}
