/*
 * Two values, SELF and CHILD, naming a traversal scope.
 */
package unnamed;

public enum TraversalScope {
    SELF,
    CHILD,
}
